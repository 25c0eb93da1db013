#version 120
// A plain vertex shader for screen-space passes: position, colour and texture coordinates.

varying vec4 color;
varying vec2 texCoord;

void main()
{
    gl_Position = ftransform();
    color = gl_Color;
    texCoord = gl_MultiTexCoord0.st;
}
