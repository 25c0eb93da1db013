/*
 * Draws an animated GUI emblem with immediate-mode OpenGL: three cubes rotating together, an
 * additive glow quad, a spray of fading light rays and twelve small cubes orbiting the centre.
 * drawCube sets up the shared translate and scale, then calls renderLights and renderCubes inside
 * that transform. Motion comes from the static ticks plus partialTicks, and each helper seeds its
 * Random with a fixed value on every call, so their offsets repeat from frame to frame and only
 * the time argument moves them. The decToHex overloads pack four colour components into one int.
 */
package me.rennomex.cubed.utils;

import java.util.Random;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.RenderHelper;
import unnamed.Tessellator;
import unnamed.MathHelper;

public class GuiHelper {

	/**
	 * Animation clock read by drawCube; nothing in this class advances it.
	 */
	public static int ticks = 0;
	
	//args: x and y: the center of the cube, size scales the whole drawing.
	public static void drawCube(int xPos, int yPos, float size, float partialTicks)
	{
		//common, most used variables
		float actualTicks = ticks + partialTicks;
		
		// rotX swings with time/55 scaled by 80, while rotY grows 3 degrees per tick without bound
		// and rotZ stays 0.
		float rotX = MathHelper.a(actualTicks/55f)*80;
		float rotY = actualTicks*3;
		float rotZ = 0;
		
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        
		GL11.glPushMatrix();
			GL11.glTranslated(xPos, yPos, -100.0*size);
			GL11.glScalef(size, size, size);
			// The inner push keeps the cube rotations on the three cubes only; the glow, rays and
			// orbiters share just the translate and scale.
			GL11.glPushMatrix();
				GL11.glRotatef(rotY, 0f, 1f, 0f);
				GL11.glRotatef(rotX, 1f, 0f, 0f);
				GL11.glRotatef(rotZ, 0f, 0f, 1f);
				// Binding texture 0 gives the cubes their plain colour instead of whatever texture
				// was last bound.
				GL11.glBindTexture(GL11.GL_TEXTURE_2D , 0);
				Tessellator t = Tessellator.a;
				//first cube, inner black
				GL11.glColor3f(0f, 0f, 0f);
				CubedRenderHelper.drawNormalCube(t, -25f, 0.9f, false);
				//2nd cube, inner black, too
				GL11.glColor3f(0f, 0f, 0f);
				CubedRenderHelper.drawNormalCube(t, 10f, 0.9f, false);
				//3rd cube, outer celeste
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
				GL11.glColor3f(0f, 1f, 1f);
				CubedRenderHelper.drawNormalCube(t, -12f, 0.8f, false);
			GL11.glPopMatrix();
			//4th thing, additive glow
			float size2D = 8;
			// Drawn after the inner pop, so the 16-unit glow quad, centred with UVs 0 to 1, faces
			// the screen without rotating.
			Minecraft.x().renderEngine.b("/cubed/guis/glowBlend.png");
	        GL11.glColor3f(1, 1, 1);
			Tessellator tessellator = Tessellator.a;
	        tessellator.b();
	        tessellator.a(-size2D, -size2D,  0, 0, 0);
	        tessellator.a(-size2D,  size2D,  0, 0, 1);
	        tessellator.a( size2D,  size2D,  0, 1, 1);
	        tessellator.a( size2D, -size2D,  0, 1, 0);
	        tessellator.a();
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glPushMatrix();
				GL11.glScalef(2.5f, 2.5f, 2.5f);
				// renderLights sets its own additive blend and returns with blending and culling
				// disabled, so the orbiting cubes after it draw unblended.
				renderLights(actualTicks, 65535, 0.3f, 30);
			GL11.glPopMatrix();
			//end 4th thing
			//5th thing, the lego dots
			GL11.glColor3f(0f, 0f, 0f);
			// size is passed again, so the orbit radius of size*20 is scaled a second time by the
			// outer glScalef: size 2 gives 40 units, drawn at 80.
			renderCubes(actualTicks, 12, size, t);
		GL11.glPopMatrix();
		
		GL11.glColor3f(1f, 1f, 1f);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
		
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		
		RenderHelper.a();
	}

	/**
	 * Each cube turns about Y and then Z by time*4 plus its own random offset, is pushed out by
	 * size*20 along X onto a sphere around the centre, then spins in place by a second pair of
	 * angles; both X angles stay 0.
	 */
	public static void renderCubes(float ticks, int number, float size, Tessellator t)
	{
		//common variables for every cube
		float rotX = 0, rotY = 0, rotZ = 0;
		float aboutX = 0, aboutY = 0, aboutZ = 0;
		// Seed 264 yields the same four offsets per cube on every call, so cube i always sits at
		// the same point of its orbit for a given time.
		Random random = new Random(264);
		
		for(int i = 0; i < number; i++)
		{
			GL11.glPushMatrix();
			{
				rotX = 0;
				rotY = ticks*4+random.nextFloat()*360;
				rotZ = ticks*4+random.nextFloat()*360;

				aboutX = 0;
				aboutY = ticks*4+random.nextFloat()*360;
				aboutZ = ticks*4+random.nextFloat()*360;
								
				GL11.glRotatef(rotY, 0f, 1f, 0f);
				GL11.glRotatef(rotX, 1f, 0f, 0f);
				GL11.glRotatef(rotZ, 0f, 0f, 1f);
				GL11.glTranslated(size*20f, 0, 0);
				GL11.glRotatef(aboutY, 0f, 1f, 0f);
				GL11.glRotatef(aboutX, 1f, 0f, 0f);
				GL11.glRotatef(aboutZ, 0f, 0f, 1f);
				CubedRenderHelper.drawNormalCube(t, 2.5f, 1.0f, false);
			}
			GL11.glPopMatrix();
		}
	}
	//draws the light rays around the cube, each one fading in and out over time
	public static void renderLights(float time, int color, float A_MULT, int number)
	{
		float trSize = 2.5f;//level of triangle from middle
        Tessellator tessellator = Tessellator.a;

        RenderHelper.a();
        // spin*90 adds 0.45 degrees per tick to the last rotation of each ray.
        float spin = time/200f;
    	// Values are drawn only for visible rays, so when one ray fades out, every later ray takes
    	// different random values and jumps to a new direction.
    	Random random = new Random(432);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_CULL_FACE);
        // Depth writes are off so overlapping translucent rays do not hide one another; they are
        // turned back on after the loop.
        GL11.glDepthMask(false);
        // One push around the whole loop: rotations accumulate from ray to ray, so each ray's
        // direction builds on the ones before it.
        GL11.glPushMatrix();

        for (int lightI = 0; lightI < number; ++lightI)//draw all lights
        {
            // lightI/number*28493 spreads the rays' starting points; dividing by 10 makes phase
            // grow 0.1 per tick, so one 20-wide cycle lasts 200 ticks.
            float phase = (((float)lightI / (float)number) * 28493 + time) / 10.0F;
            // Folding at 10 turns phase%20 into a triangle wave from 0 to 10 and back: phase 13
            // becomes 7.
            float lightAlpha = phase % 20;

            if (lightAlpha > 10F)
            {
                lightAlpha = 20f - lightAlpha;
            }
            //logistic curve for a smooth fade
            lightAlpha = 1.0F / (1.0F + (float)Math.pow(2.71828F, -0.8F*lightAlpha)*99);
            // The logistic curve gives about 0.01 at 0, 0.5 near 5.74 and about 0.97 at 10, so
            // rays near the bottom of the wave are skipped.
            if (lightAlpha > 0.01F)
            {
                GL11.glRotatef(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 0.0F, 1.0F);
                GL11.glRotatef(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(random.nextFloat() * 360.0F + spin * 90.0F, 0.0F, 0.0F, 1.0F);
                tessellator.b(6);//start the triangle fan
                // length runs from 5 to 25 and spread from 1 to 3; the far triangle sits at height
                // length with half-width trSize*spread.
                float length = random.nextFloat() * 20.0F + 5.0F;
                float spread = random.nextFloat() * 2.0F + 1.0F;
                // The integer here is 255*A_MULT*lightAlpha, about 74 at peak with A_MULT 0.3; the
                // outer vertices get 0 and smooth shading blends between them.
                tessellator.a(color, (int)(255.0F * A_MULT * lightAlpha));
                tessellator.a(0.0D, 0.0D, 0);//center
                tessellator.a(color, 0);//out
                tessellator.a((double)-trSize * spread, length, -0.5F * spread);//triangle
                tessellator.a((double)trSize * spread, length, -0.5F * spread);//triangle
                tessellator.a(0.0D, length, 1.0F * spread);//triangle
                tessellator.a((double)-trSize * spread, length, -0.5F * spread);//triangle to close
                tessellator.a();//done with triangle.
            }
        }
        // On return blending and culling are off and the shade model is flat, whatever the caller
        // had set.
        GL11.glPopMatrix();

        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        RenderHelper.b();
	}
	public static int decToHex(int red, int green, int blue)
	{
		return decToHex(255, red, green, blue);
	}
	
	public static int decToHex(int a, int r, int g, int b)
	{
		// Worked: get(255) is 2*36+5*6+5 = 107, and a negative component becomes 255.
		return ((get(a) << 24) + (get(r) << 16) + (get(g) << 8) + get(b));
	}
	
	//combines the hundreds, tens and ones digits of c as hundreds*36 + tens*6 + ones
	private static int get(int c) 
	{
	    if (c < 0) return 255;

	    int numeric = (c / 100) % 10;
	    int ten = (c / 10) % 10;
	    int single = c % 10;

	    return numeric * 36 + ten * 6 + single;
	}
}
