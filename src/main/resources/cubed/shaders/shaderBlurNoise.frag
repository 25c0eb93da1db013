#version 120
// Blurs the copied screen and adds noise, both growing with strength.

uniform sampler2D tex0;
uniform vec2 pixelSize;
uniform float totalAlpha;
uniform float seed;
uniform float strength;

varying vec2 texCoord;

void main()
{
    vec2 offset = pixelSize * strength * 4.0;
    vec3 blurred = (texture2D(tex0, texCoord).rgb
        + texture2D(tex0, texCoord + vec2(offset.x, 0.0)).rgb
        + texture2D(tex0, texCoord - vec2(offset.x, 0.0)).rgb
        + texture2D(tex0, texCoord + vec2(0.0, offset.y)).rgb
        + texture2D(tex0, texCoord - vec2(0.0, offset.y)).rgb) / 5.0;
    float noise = fract(sin(dot(texCoord, vec2(12.9898, 78.233)) + seed * 43.758) * 43758.5453) - 0.5;
    gl_FragColor = vec4(blurred + noise * min(strength, 1.0) * 0.3, totalAlpha);
}
