#version 120
// Cubed's world shader, vertex part: the fixed pipeline's position, colour and texture coordinates,
// plus the point's offset from the player (for the dynamic lights and effects in shader.frag).

uniform vec2 screenSize;
// Screen pixels from the centre (y down) times depth -> offset from the player (CubedRenderHelper)
uniform mat3 inverseViewMatrix;

varying vec4 color;
varying vec2 texCoord;
varying vec2 lightmapCoord;
varying vec3 playerOffset;
varying float fogDistance;

void main()
{
    gl_Position = ftransform();
    color = gl_Color;
    texCoord = (gl_TextureMatrix[0] * gl_MultiTexCoord0).st;
    lightmapCoord = (gl_TextureMatrix[1] * gl_MultiTexCoord1).st;
    playerOffset = inverseViewMatrix * vec3(gl_Position.xy * vec2(0.5, -0.5) * screenSize, gl_Position.w);
    fogDistance = length((gl_ModelViewMatrix * gl_Vertex).xyz);
}
