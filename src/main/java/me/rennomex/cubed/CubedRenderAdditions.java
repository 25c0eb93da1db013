/*
 * Draws block-selection highlights in the world for the local player. Viewer position is
 * interpolated by the partial tick, and each selection corner is turned into a camera-relative
 * offset. The full selection gets a translucent box and an opaque outline, and each set point gets
 * its own single-block outline. The hovered block is also outlined while the floating selector is
 * held. renderBlockSelection wraps each draw in GL state changes and restores that state
 * afterward.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.utils.CubedRenderHelper;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.CubedItems;
import unnamed.EntityRenderer;
import unnamed.RenderGlobal;
import unnamed.Tessellator;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;

public class CubedRenderAdditions {
    
    public static void renderWorldAlphaAdditions(float time, EntityRenderer entityRenderer, EntityLiving renderEntity, RenderGlobal renderGlobal) {
        EntityPlayer player = Minecraft.getMinecraft().thePlayer;
        // Linear interpolation between ticks: prevPosX 10, posX 11 and time 0.25 give 10.25, so
        // boxes stay aligned to the world while the camera moves between ticks.
        double cX = renderEntity.prevPosX + (renderEntity.posX - renderEntity.prevPosX) * time;
        double cY = renderEntity.prevPosY + (renderEntity.posY - renderEntity.prevPosY) * time;
        double cZ = renderEntity.prevPosZ + (renderEntity.posZ - renderEntity.prevPosZ) * time;
        if(ItemBlockSelector.pointsSet(player)) {
            int[] bounds = ItemBlockSelector.getSmallerPoint(player);
            double[] offsetBounds = {bounds[0] - cX, bounds[1] - cY, bounds[2] - cZ};
            int[] lengths = ItemBlockSelector.getLengths(player);
            double[] offsetlengths = {lengths[0], lengths[1], lengths[2]};
            // The fill is drawn first at alpha 0.4, then the outline at full alpha. The colour is
            // reset to white after each block so later rendering is not tinted.
            GL11.glColor4f(0.9F,0.9F,1F,0.4F);
            renderBlockSelection(offsetBounds, offsetlengths, false);
            GL11.glColor4f(0.9F,0.9F,1F,1F);
            renderBlockSelection(offsetBounds, offsetlengths, true);
            GL11.glColor3f(1F,1F,1F);
        }
        // Each point is outlined separately, so a single chosen corner shows before both are set.
        if(ItemBlockSelector.pointSet(player.selectedPos1)) {
            int[] bounds = player.selectedPos1;
            double[] offsetBounds = {bounds[0] - cX, bounds[1] - cY, bounds[2] - cZ};
            GL11.glColor4f(0.7F,1F,0.7F,0.8F);
            renderBlockSelection(offsetBounds, new double[] {1,1,1}, true);
            GL11.glColor3f(1F,1F,1F);
        }
        if(ItemBlockSelector.pointSet(player.selectedPos2)) {
            int[] bounds = player.selectedPos2;
            double[] offsetBounds = {bounds[0] - cX, bounds[1] - cY, bounds[2] - cZ};
            GL11.glColor4f(0.7F,0.7F,1F,0.8F);
            renderBlockSelection(offsetBounds, new double[] {1,1,1}, true);
            GL11.glColor3f(1F,1F,1F);
        }
        if(renderEntity.getHeldItem() != null && renderEntity.getHeldItem().itemID == CubedItems.blockSelectorFloating.itemID) {
            int[] bounds = ItemBlockSelectorFloating.getHoveredBlock(renderEntity);
            double[] offsetBounds = {bounds[0] - cX, bounds[1] - cY, bounds[2] - cZ};
            GL11.glColor4f(0.9F,1F,0.9F,1F);
            renderBlockSelection(offsetBounds, new double[] {1,1,1}, true);
            GL11.glColor3f(1F,1F,1F);
        }
    }
    
    /**
     * Blending is enabled, and texturing, lightmap and depth writes are turned off for the draw.
     * With depth writes off, the translucent fill does not hide geometry drawn after it. Each
     * change is undone at the end in reverse order.
     */
    public static void renderBlockSelection(double[] startPoint, double[] lengths, boolean lined) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
        ShaderHelper.setLightmapEnabled(false);
        ShaderHelper.setTexture2DEnabled(false);
        Tessellator tessellator = Tessellator.instance;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        GL11.glPushMatrix();
        // The translate moves to the box centre, start plus half of each length. The scale is each
        // length plus 0.1342, so a 3-block edge becomes 3.1342 and the box sits slightly outside
        // the blocks.
        GL11.glTranslated(startPoint[0]+0.5*lengths[0], startPoint[1]+0.5*lengths[1],startPoint[2]+0.5*lengths[2]);
        GL11.glScaled(lengths[0]+0.1342, lengths[1]+0.1342, lengths[2]+0.1342);
        if(lined) {
            GL11.glLineWidth(2.0F);
            CubedRenderHelper.drawNormalCube(Tessellator.instance, 0.5F, 1F, true);
        } else {
            CubedRenderHelper.drawNormalCube(Tessellator.instance, 0.5F, 1F, false);
            CubedRenderHelper.drawNormalCube(Tessellator.instance, -0.5F, 1F, false);
        }
        GL11.glPopMatrix();
        ShaderHelper.setLightmapEnabled(true);
        ShaderHelper.setTexture2DEnabled(true);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }
}
