/*
 * Wraps one ARB program object. trySettingUpShader reads both sources from the jar, checks the
 * three ARB extensions, compiles each through createShader and links them, setting shaderActive
 * only on success. useShader and stopUsingShader bind and unbind the program, and the uniform
 * setters look up a location by name on each call. deleteShader frees the program and returns to
 * the inactive state. All GL calls need a current OpenGL context on the calling thread.
 */
package me.rennomex.cubed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.ARBFragmentShader;
import org.lwjgl.opengl.ARBShaderObjects;
import org.lwjgl.opengl.ARBVertexShader;
import org.lwjgl.opengl.ContextCapabilities;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GLContext;
import org.lwjgl.util.vector.Matrix3f;

/**
 * One GLSL program, linked from a vertex and a fragment shader file in the jar (ARB shader objects).
 * While it is not set up, using it and setting its uniforms do nothing.
 */
public class IvShaderInstance
{
    /**
     * Program handle; 0 means no program exists.
     */
    private int shaderID;
    private boolean shaderActive;

    public void trySettingUpShader(String vertexShaderFile, String fragmentShaderFile)
    {
        String vertexSource = IvFileHelper.getContentsOfFileInJarAsString(vertexShaderFile);
        String fragmentSource = IvFileHelper.getContentsOfFileInJarAsString(fragmentShaderFile);
        if (vertexSource == null || fragmentSource == null)
        {
            System.err.println("Could not set up shader: " + (vertexSource == null ? vertexShaderFile : fragmentShaderFile) + " not found");
            return;
        }

        ContextCapabilities capabilities = GLContext.getCapabilities();
        // All three ARB extensions are required; this check comes after loading the files, so a
        // missing file is reported first.
        if (!capabilities.GL_ARB_shader_objects || !capabilities.GL_ARB_vertex_shader || !capabilities.GL_ARB_fragment_shader)
        {
            System.err.println("Could not set up shader: the graphics card has no GLSL shaders");
            return;
        }

        int vertexShader = createShader(vertexShaderFile, vertexSource, ARBVertexShader.GL_VERTEX_SHADER_ARB);
        int fragmentShader = createShader(fragmentShaderFile, fragmentSource, ARBFragmentShader.GL_FRAGMENT_SHADER_ARB);
        // If either compile failed, no program is made and shaderActive stays false, though any
        // shader that did compile is still deleted below.
        if (vertexShader != 0 && fragmentShader != 0)
        {
            shaderID = ARBShaderObjects.glCreateProgramObjectARB();
            ARBShaderObjects.glAttachObjectARB(shaderID, vertexShader);
            ARBShaderObjects.glAttachObjectARB(shaderID, fragmentShader);
            ARBShaderObjects.glLinkProgramARB(shaderID);
            if (ARBShaderObjects.glGetObjectParameteriARB(shaderID, ARBShaderObjects.GL_OBJECT_LINK_STATUS_ARB) == GL11.GL_FALSE)
            {
                System.err.println("Could not link shader " + vertexShaderFile + " + " + fragmentShaderFile + ": " + getInfoLog(shaderID));
                // A failed link frees the program and resets shaderID to 0, leaving the instance
                // inactive.
                deleteShader();
            }
            else
            {
                shaderActive = true;
            }
        }
        // Flagged for deletion; they stay as long as the program uses them
        if (vertexShader != 0) ARBShaderObjects.glDeleteObjectARB(vertexShader);
        if (fragmentShader != 0) ARBShaderObjects.glDeleteObjectARB(fragmentShader);
    }

    /**
     * Returns the compiled shader object, or 0 after logging the info log and deleting the object
     * if compiling failed.
     */
    private int createShader(String file, String source, int type)
    {
        int shader = ARBShaderObjects.glCreateShaderObjectARB(type);
        ARBShaderObjects.glShaderSourceARB(shader, source);
        ARBShaderObjects.glCompileShaderARB(shader);
        if (ARBShaderObjects.glGetObjectParameteriARB(shader, ARBShaderObjects.GL_OBJECT_COMPILE_STATUS_ARB) == GL11.GL_FALSE)
        {
            System.err.println("Could not compile shader " + file + ": " + getInfoLog(shader));
            ARBShaderObjects.glDeleteObjectARB(shader);
            return 0;
        }
        return shader;
    }

    private static String getInfoLog(int object)
    {
        // The log length is queried first so glGetInfoLogARB is asked for exactly that many
        // characters.
        return ARBShaderObjects.glGetInfoLogARB(object, ARBShaderObjects.glGetObjectParameteriARB(object, ARBShaderObjects.GL_OBJECT_INFO_LOG_LENGTH_ARB));
    }

    public boolean useShader()
    {
        if (shaderActive)
        {
            ARBShaderObjects.glUseProgramObjectARB(shaderID);
        }
        // Returns false without touching GL state when the program is not active.
        return shaderActive;
    }

    public void stopUsingShader()
    {
        if (shaderActive)
        {
            ARBShaderObjects.glUseProgramObjectARB(0);
        }
    }

    /**
     * Also used after a failed link; because shaderID is reset to 0, a repeated call deletes
     * nothing.
     */
    public void deleteShader()
    {
        if (shaderID != 0)
        {
            ARBShaderObjects.glDeleteObjectARB(shaderID);
        }
        shaderID = 0;
        shaderActive = false;
    }

    /** One to four values set a float or vecN uniform; more set a float array. */
    public void setUniformFloats(String key, float[] floats)
    {
        if (!shaderActive) return;

        // Looked up on every call; a name the program lacks gives location -1, which OpenGL
        // ignores.
        int location = ARBShaderObjects.glGetUniformLocationARB(shaderID, key);
        FloatBuffer buffer = BufferUtils.createFloatBuffer(floats.length);
        // flip() sets the limit to the array length, so LWJGL passes exactly floats.length values.
        buffer.put(floats).flip();
        // Length 1 and lengths above 4 fall to glUniform1ARB, whose count comes from the buffer;
        // for example, 6 floats set six elements of a float array.
        switch (floats.length)
        {
            case 2: ARBShaderObjects.glUniform2ARB(location, buffer); break;
            case 3: ARBShaderObjects.glUniform3ARB(location, buffer); break;
            case 4: ARBShaderObjects.glUniform4ARB(location, buffer); break;
            default: ARBShaderObjects.glUniform1ARB(location, buffer);
        }
    }

    /** One to four values set an int, sampler or ivecN uniform; more set an int array. */
    public void setUniformInts(String key, int[] ints)
    {
        if (!shaderActive) return;

        int location = ARBShaderObjects.glGetUniformLocationARB(shaderID, key);
        IntBuffer buffer = BufferUtils.createIntBuffer(ints.length);
        buffer.put(ints).flip();
        switch (ints.length)
        {
            case 2: ARBShaderObjects.glUniform2ARB(location, buffer); break;
            case 3: ARBShaderObjects.glUniform3ARB(location, buffer); break;
            case 4: ARBShaderObjects.glUniform4ARB(location, buffer); break;
            default: ARBShaderObjects.glUniform1ARB(location, buffer);
        }
    }

    public void setUniformMatrix(String key, Matrix3f matrix)
    {
        if (!shaderActive) return;

        // Nine floats hold the 3x3 matrix; transpose is false, so the uniform receives the order
        // Matrix3f.store writes.
        FloatBuffer buffer = BufferUtils.createFloatBuffer(9);
        matrix.store(buffer);
        buffer.flip();
        ARBShaderObjects.glUniformMatrix3ARB(ARBShaderObjects.glGetUniformLocationARB(shaderID, key), false, buffer);
    }

    public static void outputShaderInfo()
    {
        ContextCapabilities capabilities = GLContext.getCapabilities();
        System.out.println("Graphics card: " + GL11.glGetString(GL11.GL_RENDERER) + " (" + GL11.glGetString(GL11.GL_VENDOR) + ")");
        System.out.println("OpenGL version: " + GL11.glGetString(GL11.GL_VERSION));
        // The GLSL version string is only queried when the context reports OpenGL 2.0, since
        // GL_SHADING_LANGUAGE_VERSION is a 2.0 constant.
        System.out.println("GLSL version: " + (capabilities.OpenGL20 ? GL11.glGetString(GL20.GL_SHADING_LANGUAGE_VERSION) : "none"));
        System.out.println("ARB shader objects: " + capabilities.GL_ARB_shader_objects + ", vertex shaders: " + capabilities.GL_ARB_vertex_shader + ", fragment shaders: " + capabilities.GL_ARB_fragment_shader);
    }
}
