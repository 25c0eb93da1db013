/*
 * Checks that the shader sources in the jar declare every uniform the program sets on them. It
 * also checks that an IvShaderInstance whose files cannot be read stays unusable and accepts
 * uniform, stop and delete calls without failing.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import org.junit.Test;
import org.lwjgl.util.vector.Matrix3f;

public class IvShaderInstanceTest
{
    /**
     * The vertex and fragment texts are joined, so a uniform counts if either file declares it;
     * the regex wants the word uniform, a type, and then the exact name, and the closing word
     * boundary keeps tex0 from matching a longer name such as tex01.
     */
    private static void assertDeclares(String vertFile, String fragFile, String... uniforms)
    {
        String source = IvFileHelper.getContentsOfFileInJarAsString(vertFile) + IvFileHelper.getContentsOfFileInJarAsString(fragFile);
        for (String uniform : uniforms)
        {
            assertTrue(fragFile + " lacks " + uniform, Pattern.compile("uniform \\w+ " + uniform + "\\b").matcher(source).find());
        }
    }

    @Test
    public void shadersDeclareTheUniformsShaderHelperSets()
    {
        // Checked on its own: if the read gave null, the joined source would just hold the text
        // null.
        assertNotNull(IvFileHelper.getContentsOfFileInJarAsString("/cubed/shaders/shader.vert"));
        assertDeclares("/cubed/shaders/shader.vert", "/cubed/shaders/shader.frag", "screenSize", "ticks", "worldTime", "playerPos",
                "tex0", "tex7", "seed", "overrideColor", "texture2DEnabled", "lightmapEnabled", "blendFunc", "fogMode", "surreality",
                "surrealityStabilizer", "surrealityStabilizerConst", "inverseViewMatrix", "dynamicLightsValues", "dynamicLightsColors",
                "dynamicLightsX", "dynamicLightsY", "dynamicLightsZ", "nightVision", "lastSongPosition", "lastSongEffect");
        assertDeclares("/cubed/shaders/shaderBasic.vert", "/cubed/shaders/shaderBlurNoise.frag", "tex0", "pixelSize", "totalAlpha", "seed", "strength");
    }

    @Test
    public void aShaderWithoutItsFilesIsNotUsed()
    {
        IvShaderInstance shader = new IvShaderInstance();
        shader.trySettingUpShader("/cubed/shaders/missing.vert", "/cubed/shaders/shader.frag");
        assertFalse(shader.useShader());
        // nothing set up, so none of these reaches the graphics card
        shader.setUniformFloats("ticks", new float[] {1F});
        shader.setUniformInts("tex0", new int[] {0});
        shader.setUniformMatrix("inverseViewMatrix", new Matrix3f());
        shader.stopUsingShader();
        shader.deleteShader();
        // Even after stop and delete, the shader still reports that it cannot be used.
        assertFalse(shader.useShader());
    }
}
