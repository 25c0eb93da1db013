#version 120
// Cubed's world shader, fragment part: texture, lightmap and fog as the fixed pipeline does them,
// then the mod's effects: dynamic lights, night vision, surreality and the last song.

uniform sampler2D tex0; // texture
uniform sampler2D tex1; // lightmap
uniform sampler2D tex2;
uniform sampler2D tex3;
uniform sampler2D tex4;
uniform sampler2D tex5;
uniform sampler2D tex6;
uniform sampler2D tex7;
uniform int texture2DEnabled;
uniform int lightmapEnabled;
uniform int blendFunc;
uniform int fogMode;
uniform vec4 overrideColor; // used when its alpha is not negative

uniform int worldTime;
uniform float ticks;     // partial tick
uniform float seed;
uniform vec3 playerPos;

uniform float dynamicLightsValues[30]; // range, 0 for no light
uniform float dynamicLightsColors[30]; // 0xRRGGBB
uniform float dynamicLightsX[30];      // offset from the player
uniform float dynamicLightsY[30];
uniform float dynamicLightsZ[30];

uniform float nightVision;
uniform float surreality;
uniform float surrealityStabilizer;
uniform float surrealityStabilizerConst;
uniform vec3 lastSongPosition;         // offset from the player
uniform float lastSongEffect;

varying vec4 color;
varying vec2 texCoord;
varying vec2 lightmapCoord;
varying vec3 playerOffset;
varying float fogDistance;

void main()
{
    vec4 fragColor = color;
    if (texture2DEnabled != 0)
    {
        fragColor *= texture2D(tex0, texCoord);
    }
    if (overrideColor.a >= 0.0)
    {
        fragColor = vec4(overrideColor.rgb, overrideColor.a * fragColor.a);
    }

    vec3 light = vec3(1.0);
    if (lightmapEnabled != 0)
    {
        light = texture2D(tex1, lightmapCoord).rgb;
        for (int i = 0; i < 30; i++)
        {
            if (dynamicLightsValues[i] > 0.0)
            {
                vec3 lightOffset = vec3(dynamicLightsX[i], dynamicLightsY[i], dynamicLightsZ[i]) - playerOffset;
                float strength = max(1.0 - length(lightOffset) / dynamicLightsValues[i], 0.0);
                float c = dynamicLightsColors[i];
                vec3 lightColor = vec3(floor(c / 65536.0), mod(floor(c / 256.0), 256.0), mod(c, 256.0)) / 255.0;
                light = max(light, lightColor * strength);
            }
        }
        light = mix(light, vec3(0.6, 1.0, 0.6), nightVision * 0.8);
    }
    fragColor.rgb *= light;

    float time = float(worldTime) + ticks;

    // the reality stabilizer keeps reality around the player and weakens surreality everywhere
    float surreal = clamp(surreality - surrealityStabilizerConst * 0.1, 0.0, 1.0)
        * clamp((length(playerOffset) - surrealityStabilizer) / 16.0, 0.0, 1.0);
    float wave = sin((playerPos.y + playerOffset.y) * 0.5 + time * 0.05) * 0.1;
    fragColor.rgb = mix(fragColor.rgb, fragColor.rgb * vec3(0.8, 0.4, 1.0) + wave, surreal);

    float song = lastSongEffect * max(1.0 - length(playerOffset - lastSongPosition) / 32.0, 0.0);
    vec3 songColor = 0.5 + 0.5 * sin(vec3(0.0, 2.0, 4.0) + time * 0.1);
    fragColor.rgb = mix(fragColor.rgb, fragColor.rgb * songColor, min(song, 1.0));

    float grain = fract(sin(dot(gl_FragCoord.xy, vec2(12.9898, 78.233)) + seed) * 43758.5453) - 0.5;
    fragColor.rgb += grain * nightVision * 0.05;

    float fog;
    if (fogMode == 2048) // GL_EXP
    {
        fog = exp(-gl_Fog.density * fogDistance);
    }
    else
    {
        fog = (gl_Fog.end - fogDistance) * gl_Fog.scale;
    }
    vec3 fogColor = blendFunc == 1 ? vec3(0.0) : gl_Fog.color.rgb; // additive blending fades to black
    fragColor.rgb = mix(fogColor, fragColor.rgb, clamp(fog, 0.0, 1.0));

    gl_FragColor = fragColor;
}
