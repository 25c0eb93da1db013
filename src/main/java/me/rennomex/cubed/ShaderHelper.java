/*
 * A static hub for a GLSL render pipeline. trySettingUpShader compiles a world shader and a
 * blur-noise post shader, and it allocates a clamped, linearly filtered cache texture. Each frame,
 * update eases two effect levels, and useShader binds the world shader and feeds it camera,
 * player, light, item and caller-supplied uniforms. apply2DShaders then copies the frame into the
 * cache texture and redraws it through the blur-noise shader while activePower is above zero. The
 * setters and handleDynamicLights dereference the static shaderInstance without a null check, so
 * trySettingUpShader must run before them.
 */
package me.rennomex.cubed;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import me.rennomex.cubed.utils.CubedRenderHelper;

import net.minecraft.client.Minecraft;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Matrix3f;

import unnamed.CubedItems;
import unnamed.DiamondJukeboxTileEntity;
import unnamed.AxisAlignedBB;
import unnamed.Tessellator;
import unnamed.MathHelper;
import unnamed.Entity;
import unnamed.EntityLiving;

public abstract class ShaderHelper
{
	
	public static IvShaderInstance shaderInstance;
	public static IvShaderInstance shaderBlurNoiseInstance;
	public static boolean shaderEnabled = true;
	public static boolean shader2DEnabled = true;
	/**
	 * GL texture name created by trySettingUpShader; apply2DShaders copies the current frame into
	 * it and draws it back.
	 */
	public static int realtimeCacheTexture;
	
	// Shader Variables for Dynamic Lights
	public static int maxDynamicLightSources = 0;
	/**
	 * With maxDynamicLightSources at 0, no entity search happens and every light slot stays zero;
	 * otherwise the search covers a cube reaching this many blocks from the render entity along
	 * each axis.
	 */
	public static int maxDynamicLightRange = 0;
	
	/**
	 * update clears this once its r() is true or mc.theWorld.r at its coordinates returns a
	 * different object.
	 */
	public static DiamondJukeboxTileEntity lastSongPlayer;
	/**
	 * Eased toward a target derived from diamondsSpawned and sent to the shader as lastSongEffect.
	 */
	public static float activeLastSongEffect;
	/**
	 * powerGoal decays in update and is raised by addPowerSource; activePower follows it and sets
	 * the blur-noise strength.
	 */
	public static float powerGoal, activePower;
	
	public static void setShaderEnabled(boolean enabled)
    {
    	shaderEnabled = enabled;
    }
	
	public static void setShader2DEnabled(boolean enabled)
	{
		shader2DEnabled = enabled;
	}
    
    public static void trySettingUpShader()
    {
    	shaderInstance = new IvShaderInstance();
    	shaderInstance.trySettingUpShader("/cubed/shaders/shader.vert", "/cubed/shaders/shader.frag");
    	shaderBlurNoiseInstance = new IvShaderInstance();
    	shaderBlurNoiseInstance.trySettingUpShader("/cubed/shaders/shaderBasic.vert", "/cubed/shaders/shaderBlurNoise.frag");
    	// The cache texture is configured once here and reused every frame as the copy target in
    	// apply2DShaders.
    	realtimeCacheTexture = GL11.glGenTextures();
    	GL11.glBindTexture(GL11.GL_TEXTURE_2D, realtimeCacheTexture);
    	GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S,GL11.GL_CLAMP);
    	GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T,GL11.GL_CLAMP);
    	GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER,GL11.GL_LINEAR);
    	GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER,GL11.GL_LINEAR);
    }
    
    public static void update(Minecraft mc)
    {
    	float wantedLastSongEffect = 0F;
    	if(lastSongPlayer != null && (lastSongPlayer.r() || mc.theWorld.r(lastSongPlayer.xCoord, lastSongPlayer.yCoord, lastSongPlayer.zCoord) != lastSongPlayer))
    	{
    		lastSongPlayer = null;
    	}
    	if(lastSongPlayer != null)
    	{
    		// The target grows by 0.2 per diamond past 100 and is clamped at 0, e.g. 150 diamonds
    		// gives 10 and 80 gives 0.
    		wantedLastSongEffect = (float)(lastSongPlayer.diamondsSpawned - 100) *0.2F;
    		if(wantedLastSongEffect < 0F)
    		{
    			wantedLastSongEffect = 0F;
    		}
    	}
    	// Each call closes 5% of the remaining gap, so going from 0 toward 10 gives 0.5 after one
    	// call.
    	activeLastSongEffect += (wantedLastSongEffect-activeLastSongEffect) * 0.05F;
    	
    	// The goal loses 2% and then a further 0.02 per call, e.g. 1.0 becomes 0.96, and it never
    	// drops below 0.
    	powerGoal *= 0.98F;
    	powerGoal -= 0.02F;
    	
    	if(powerGoal < 0)
    	{
    		powerGoal = 0;
    	}
    	// After closing 10% of the gap, the checks below finish the step: a remaining gap of 0.02
    	// or more snaps activePower to powerGoal, while a smaller gap lowers activePower by a
    	// further 0.02.
    	activePower += (powerGoal-activePower) * 0.1F;
    	
    	if(activePower < powerGoal)
    	{
    		if(powerGoal-activePower < 0.02F)
    		{
    			activePower -= 0.02F;
    		}else
    		{
    			activePower = powerGoal;
    		}
    	}
    	if(activePower > powerGoal)
    	{
    		if(activePower-powerGoal < 0.02F)
    		{
    			activePower -= 0.02F;
    		}else
    		{
    			activePower = powerGoal;
    		}
    	}
    }
    
    public static void useShader(float ticks, Minecraft mc, Hashtable shaderVariables)
    {
    	// Nothing is sent unless the shader exists, is enabled, and useShader() reports it bound.
    	if(shaderInstance != null && shaderEnabled && shaderInstance.useShader())
    	{
    		EntityLiving renderEntity = mc.h;
    		shaderInstance.setUniformFloats("screenSize", new float[]{mc.displayWidth, mc.displayHeight});
	        shaderInstance.setUniformFloats("ticks", new float[]{ticks});
	        shaderInstance.setUniformInts("worldTime", new int[]{(int)mc.theWorld.I()});
	        // The argument is ticks minus MathHelper.d(ticks); handleDynamicLights recomputes the
	        // same position the same way.
	        double[] intPPos = renderEntity.getInterpolatedPosition(ticks-MathHelper.d(ticks));
	        shaderInstance.setUniformFloats("playerPos", new float[]{(float)intPPos[0], (float)intPPos[1], (float)intPPos[2]});
	        
	        // Binds the sampler uniforms tex0 to tex7 to texture units 0 to 7.
	        for(int i = 0; i < 8; i++)
	        {
	        	shaderInstance.setUniformInts("tex" + i, new int[]{i});
	        }
	        
	        shaderInstance.setUniformFloats("seed", new float[]{mc.theWorld.rand.nextFloat()});
	        
	        // Resets per-draw state to defaults every frame; the null colour gives white with
	        // alpha -1.
	        setOverrideColor(null, -1F);
	        setTexture2DEnabled(true);
	        setLightmapEnabled(true);
	        setBlendFunc(GL11.GL_ONE_MINUS_SRC_ALPHA);
	        // Every caller key is sent as a one-float uniform, so keys must be String and values
	        // Float, or the casts throw ClassCastException.
	        Object[] activeKeys = shaderVariables.keySet().toArray();
	        
	        for(int i = 0; i < activeKeys.length; i++)
	        {
	        	float value = 0F;
	        	if(shaderVariables.containsKey(activeKeys[i]))
	        	{
	        		value = ((Float)shaderVariables.get(activeKeys[i])).floatValue();
	        	}
	        	shaderInstance.setUniformFloats((String)activeKeys[i], new float[]{value});
	        }
	        
	        // realityStabilizer is scaled by 20 and by 8 for the two uniforms, e.g. 0.5 gives 10
	        // and 4.
	        shaderInstance.setUniformFloats("surrealityStabilizer", new float[]{(float)mc.thePlayer.realityStabilizer*20F});
	        shaderInstance.setUniformFloats("surrealityStabilizerConst", new float[]{(float)mc.thePlayer.realityStabilizer*8F});
	        
	        ShaderHelper.handleDynamicLights(ticks, mc, shaderVariables, renderEntity);
	        
	        // nightVision is 1 only when inventory.f(3) is non-null and its b() is
	        // CubedItems.nightVisionHelmet.
	        if(mc.thePlayer.inventory.f(3) != null && mc.thePlayer.inventory.f(3).b() == CubedItems.nightVisionHelmet)
	        {
	        	shaderInstance.setUniformFloats("nightVision", new float[]{1F});
	        }else
	        {
	        	shaderInstance.setUniformFloats("nightVision", new float[]{0F});
	        }
	        
	        // The position is the block centre (+0.5 on each axis) relative to renderEntity's
	        // non-interpolated position. It is skipped when lastSongPlayer is null, while
	        // lastSongEffect is still sent and eases toward 0.
	        if(lastSongPlayer != null)
	        {
	        	shaderInstance.setUniformFloats("lastSongPosition", new float[]{((float)lastSongPlayer.xCoord+0.5F) - (float)renderEntity.posX, ((float)lastSongPlayer.yCoord+0.5F) - (float)renderEntity.posY, ((float)lastSongPlayer.zCoord+0.5F) - (float)renderEntity.posZ});
	        }
	        shaderInstance.setUniformFloats("lastSongEffect", new float[]{activeLastSongEffect});
    	}
    }
    
    public static void handleDynamicLights(float ticks, Minecraft mc, Hashtable shaderVariables, EntityLiving renderEntity)
    {
        double[] intPPos = renderEntity.getInterpolatedPosition(ticks-MathHelper.d(ticks));
		
        float degToRad = 0.0174532925F;
        // Yaw is negated, and both angles are converted with degToRad (pi/180). In the call from
        // useShader, renderEntity is mc.h, so both angles come from one entity.
        Matrix3f inverseViewMatrix = CubedRenderHelper.getInverseProjectionMatrix(-renderEntity.rotationYaw * degToRad, mc.h.rotationPitch * degToRad, 0.0F, mc.displayWidth, mc.displayHeight, mc.u.a(1.0F, true));
		shaderInstance.setUniformMatrix("inverseViewMatrix", inverseViewMatrix);
		
		// These are fixed 30-slot arrays; slots not filled below stay 0, so the shader sees zero
		// range for them.
		float[] lightValues = new float[30];
		float[] lightValuesColors = new float[30];
		float[] lightValuesX = new float[30];
		float[] lightValuesY = new float[30];
		float[] lightValuesZ = new float[30];
		
		ArrayList dynamicLightSources = new ArrayList();
    	
    	if(maxDynamicLightSources > 0)
    	{
    		// Each entity inside the cube appends its own light sources to the shared list.
    		List dynamicLightEntitiesInRange = mc.theWorld.a(Entity.class, AxisAlignedBB.a(renderEntity.posX-maxDynamicLightRange, renderEntity.posY-maxDynamicLightRange, renderEntity.posZ-maxDynamicLightRange, renderEntity.posX+maxDynamicLightRange, renderEntity.posY+maxDynamicLightRange, renderEntity.posZ+maxDynamicLightRange));
    		
            for (Iterator iterator = dynamicLightEntitiesInRange.iterator(); iterator.hasNext();)
            {
            	Entity entity = (Entity)iterator.next();
                entity.addDynamicLightsources(dynamicLightSources);
            }
                    
            // Drop the least visible light sources until the limit is met
            while(dynamicLightSources.size() > maxDynamicLightSources)
            {
            	// Each pass scores every light and removes the lowest. leastVisible starts at
            	// index 0, so if every score is at or above 1e9, that first light is removed.
            	DynamicLightsource leastVisible = (DynamicLightsource)dynamicLightSources.get(0);
            	float leastVisibleValue = 1000000000F;
            	
    			for (Iterator iterator2 = dynamicLightSources.iterator(); iterator2.hasNext();)
    			{
    				DynamicLightsource lightsource = (DynamicLightsource)iterator2.next();
    				float red = ((float)(lightsource.color >> 16 & 255) / 255F);
		            float green = ((float)(lightsource.color >> 8 & 255) / 255F);
		            float blue = ((float)(lightsource.color >> 0 & 255) / 255F);
    				double[] intLPos = lightsource.getInterpolatedPosition(ticks-MathHelper.d(ticks));
                    // The score is range times summed RGB over the squared distance to the player,
                    // e.g. range 10, white (sum 3), 5 blocks away gives 30 / 25 = 1.2.
                    float newValue = lightsource.range*(red+green+blue)/(float)((intLPos[0]-intPPos[0])*(intLPos[0]-intPPos[0])+(intLPos[1]-intPPos[1])*(intLPos[1]-intPPos[1])+(intLPos[2]-intPPos[2])*(intLPos[2]-intPPos[2]));
                    
                    if(newValue < leastVisibleValue)
                    {
                    	leastVisible = lightsource;
                    	leastVisibleValue = newValue;
                    }
    			}
    			dynamicLightSources.remove(leastVisible);
           	}
    	}
        
        for(int i = 0; i < dynamicLightSources.size(); i++)
        {
        	DynamicLightsource lightsource = (DynamicLightsource)dynamicLightSources.get(i);
        	lightValues[i] = lightsource.range;
        	// The packed RGB int is stored as a float.
        	lightValuesColors[i] = lightsource.color;
        	double[] intLPos = lightsource.getInterpolatedPosition(ticks-MathHelper.d(ticks));
			// Positions are sent relative to the interpolated player position, matching playerPos.
			lightValuesX[i] = (float)(intLPos[0]-intPPos[0]);
			lightValuesY[i] = (float)(intLPos[1]-intPPos[1]);
			lightValuesZ[i] = (float)(intLPos[2]-intPPos[2]);
        }
        
        shaderInstance.setUniformFloats("dynamicLightsValues", lightValues);
        shaderInstance.setUniformFloats("dynamicLightsColors", lightValuesColors);
        shaderInstance.setUniformFloats("dynamicLightsX", lightValuesX);
        shaderInstance.setUniformFloats("dynamicLightsY", lightValuesY);
        shaderInstance.setUniformFloats("dynamicLightsZ", lightValuesZ);
    }
    
    public static void setTexture2DEnabled(boolean enabled)
    {
    	shaderInstance.setUniformInts("texture2DEnabled", new int[]{enabled ? 1 : 0});
    }
    
    /**
     * The uniform name embeds the layer, e.g. layer 1 sets texture2D1Enabled.
     */
    public static void setTexture2DEnabled(int layer, boolean enabled)
    {
    	shaderInstance.setUniformInts("texture2D" + layer + "Enabled", new int[]{enabled ? 1 : 0});
    }
    
    public static void setLightmapEnabled(boolean enabled)
    {
    	shaderInstance.setUniformInts("lightmapEnabled", new int[]{enabled ? 1 : 0});
    }
    
    public static void setBlendFunc(int func)
    {
    	shaderInstance.setUniformInts("blendFunc", new int[]{func});
    }
    
    /**
     * A null colour means white; otherwise only the first three entries of color are read.
     */
    public static void setOverrideColor(float[] color, float alpha)
    {
    	if(color != null)
    	{
    		shaderInstance.setUniformFloats("overrideColor", new float[]{color[0], color[1], color[2], alpha});
    	}else
    	{
    		shaderInstance.setUniformFloats("overrideColor", new float[]{1F, 1F, 1F, alpha});
    	}
    }
    
    public static void setRenderMode(int mode)
    {
    	shaderInstance.setUniformInts("renderMode", new int[]{mode});
    }
    
    public static void setGLLightEnabled(boolean enabled)
    {
    	shaderInstance.setUniformInts("glLightEnabled", new int[]{enabled ? 1 : 0});
    }
    
    /**
     * Number 0 writes glLightPos0 as (x, y, z) and glLightStrength0 as (strength, specular).
     */
    public static void setGLLight(int number, float x, float y, float z, float strength, float specular)
    {
    	shaderInstance.setUniformFloats("glLightPos" + number, new float[]{x, y, z});
    	shaderInstance.setUniformFloats("glLightStrength" + number, new float[]{strength, specular});
    }
    
    public static void setGLLightAmbient(float strength)
    {
    	shaderInstance.setUniformFloats("glLightAmbient", new float[]{strength});
    }
    
    public static void setFogMode(int mode)
    {
    	shaderInstance.setUniformInts("fogMode", new int[]{mode});
    }
    
    public static void apply2DShaders(Minecraft mc, float ticks)
    {
    	if(shader2DEnabled)
    	{
	    	// Depth is cleared and an orthographic projection is set with y = 0 at the top, so
	    	// drawRectFullScreen's pixel coordinates span the display.
	    	GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
	        GL11.glMatrixMode(GL11.GL_PROJECTION);
	        GL11.glLoadIdentity();
	        GL11.glOrtho((double)0, (double)mc.displayWidth, (double)mc.displayHeight, (double)0, 1000D, 3000D);
	        GL11.glMatrixMode(GL11.GL_MODELVIEW);
	        GL11.glLoadIdentity();
	        // Geometry at z 0 is moved to depth 2000, inside the 1000 to 3000 clip range set
	        // above.
	        GL11.glTranslatef(0F, 0F, -2000F);
	        
	        GL11.glBindTexture(GL11.GL_TEXTURE_2D, realtimeCacheTexture);
	        
	        float blurNoise = activePower;
	        if(blurNoise > 0F)
			{
				useBlurNoiseShader(mc);
				// Copies the framebuffer at display size into the bound cache texture before it is
				// redrawn through the blur-noise shader.
				GL11.glCopyTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, 0, 0, mc.displayWidth, mc.displayHeight, 0);
				shaderBlurNoiseInstance.setUniformFloats("totalAlpha", new float[]{1F});
				shaderBlurNoiseInstance.setUniformFloats("seed", new float[]{mc.theWorld.rand.nextFloat()});
				// Strength grows with the square of activePower, e.g. 0.5 gives 0.5 and 1.0 gives
				// 2.
				shaderBlurNoiseInstance.setUniformFloats("strength", new float[]{blurNoise * blurNoise * 2F});
				
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, realtimeCacheTexture);
				drawRectFullScreen(mc);
			}
	        
	        // This runs whether or not the blur pass drew.
	        ShaderHelper.stopUsingShaders();
    	}
    }
    
    public static void useBlurNoiseShader(Minecraft mc)
    {
    	// Uniforms are set only when the blur shader exists, 2D shaders are enabled, and
    	// useShader() reports it bound.
    	if(shaderBlurNoiseInstance != null && shader2DEnabled && shaderBlurNoiseInstance.useShader())
		{
    		for(int i = 0; i < 1; i++)
	    	{
	    		shaderBlurNoiseInstance.setUniformInts("tex" + i, new int[]{i});
	    	}
        	// pixelSize is one texel in texture coordinates, e.g. 1/1920 across a 1920-wide
        	// display.
        	shaderBlurNoiseInstance.setUniformFloats("pixelSize", new float[]{1F/(float)mc.displayWidth, 1F/(float)mc.displayHeight});
		}
    }
    
    public static void drawRectFullScreen(Minecraft mc)
    {
    	Tessellator tessellator = Tessellator.a;
        tessellator.b();
        // The corners go top-left, bottom-left, bottom-right, top-right in screen pixels. The last
        // argument is 1 on the top edge and 0 on the bottom, reversed against screen y.
        tessellator.a(0D, 0D, 0D, 0D, 1D);
        tessellator.a(0D, mc.displayHeight, 0D, 0D, 0D);
        tessellator.a(mc.displayWidth, mc.displayHeight, 0D, 1D, 0D);
        tessellator.a(mc.displayWidth, 0D, 0D, 1D, 1D);
        tessellator.a();
    }
    
    public static void stopUsingShaders()
    {
    	shaderInstance.stopUsingShader();
    }
    
    public static void deleteShaders()
    {
    	shaderInstance.deleteShader();
    	shaderBlurNoiseInstance.deleteShader();
    }
    
    public static FloatBuffer getInverseViewMatrixBuffer(Matrix3f matrix)
    {
        // Writes the matrix row by row (m00, m01, m02, then m10 onward) and rewinds to position 0
        // so a reader starts at m00; a null matrix yields nine zeros.
        FloatBuffer buffer = BufferUtils.createFloatBuffer(9);
        if(buffer != null && matrix != null)
        {
        	buffer.put(matrix.m00);
        	buffer.put(matrix.m01);
        	buffer.put(matrix.m02);
        	buffer.put(matrix.m10);
        	buffer.put(matrix.m11);
        	buffer.put(matrix.m12);
        	buffer.put(matrix.m20);
        	buffer.put(matrix.m21);
        	buffer.put(matrix.m22);
        	buffer.position(0);
        }
        return buffer;
    }
    
    public static void addPowerSource(float source)
    {
    	// Keeps only the largest value, so several sources in one frame leave the strongest, and
    	// update then decays it.
    	if(powerGoal < source)
    	{
    		powerGoal = source;
    	}
    }
    
    public static void outputShaderInfo()
    {
    	System.out.println("-------------------------------------------------");
        System.out.println("------Graphics card info, provided by Cubed------");
        System.out.println("-------------------------------------------------");
        IvShaderInstance.outputShaderInfo();
        System.out.println("---------------------------------------------");
    }
}
