/*
 * Draws a spikes tile as four crosses of flat quads at the quarter points of the block, lifted by
 * half of the interpolated spike height. Every quad is emitted twice with opposite winding so it
 * is visible from both sides. The quads are textured with the top half of the block's side-3 icon
 * for its metadata.
 */
package me.rennomex.cubed;

import unnamed.Icon;
import unnamed.TileEntity;
import unnamed.TileEntitySpecialRenderer;
import unnamed.Tessellator;

public class TileEntitySpikesRenderer extends TileEntitySpecialRenderer {
	@Override
	public void renderTileEntityAt(TileEntity tileentity, double x, double y, double z, float tick) {
		Tessellator tessellator = Tessellator.instance;
		// Adds the last change, scaled by the partial tick, to the current height, then clamps the
		// result. For example, last 0.4, current 0.8 and tick 0.5 give 0.8 + 0.4 × 0.5 = 1.0.
		float spikesHeight = ((TileEntitySpikes) tileentity).spikesHeight + (((TileEntitySpikes) tileentity).spikesHeight - ((TileEntitySpikes) tileentity).lastSpikesHeight) * tick;
		if(spikesHeight > 1.0f) spikesHeight = 1.0f;
		if(spikesHeight < 0.0f) spikesHeight = 0.0f;
		Icon iicon = tileentity.getBlockType().getBlockTextureFromSideAndMetadata(3, tileentity.blockMetadata);
		double minu = iicon.getMinU();
		double maxu = iicon.getMaxU();
		// Halfway between minV and maxV; the quads map minV to their top edge and this value to
		// their bottom edge, so only the upper half of the icon is shown.
		double middlev = iicon.getMinV() + (iicon.getMaxV() - iicon.getMinV()) / 2.0f;
		double minv = iicon.getMinV();
		// The icon's UVs index the terrain atlas, so that texture must be bound before drawing.
		bindTextureByName("/terrain.png");

		tessellator.startDrawingQuads();
		// spx and spz each take 0.25 and 0.75, giving four spike positions per block.
		for(float spx = 0.25f; spx < 1.0f; spx += 0.5f) {
			for(float spz = 0.25f; spz < 1.0f; spz += 0.5f) {
				// Each quad is 0.5 wide and 0.5 tall, spanning from 0.5 × height to 0.5 × height +
				// 0.5 above the block's base, so at full height its top reaches the top of the
				// block.
				tessellator.addVertexWithUV(x + spx - 0.25f, y + 0.5f * spikesHeight + 0.5f, z + spz, minu, minv);
				tessellator.addVertexWithUV(x + spx + 0.25f, y + 0.5f * spikesHeight + 0.5f, z + spz, maxu, minv);
				tessellator.addVertexWithUV(x + spx + 0.25f, y + 0.5f * spikesHeight, z + spz, maxu, middlev);
				tessellator.addVertexWithUV(x + spx - 0.25f, y + 0.5f * spikesHeight, z + spz, minu, middlev);

				tessellator.addVertexWithUV(x + spx - 0.25f, y + 0.5f * spikesHeight + 0.5f, z + spz, minu, minv);
				tessellator.addVertexWithUV(x + spx - 0.25f, y + 0.5f * spikesHeight, z + spz, minu, middlev);
				tessellator.addVertexWithUV(x + spx + 0.25f, y + 0.5f * spikesHeight, z + spz, maxu, middlev);
				tessellator.addVertexWithUV(x + spx + 0.25f, y + 0.5f * spikesHeight + 0.5f, z + spz, maxu, minv);

				// The second pair lies along Z, crossing the first pair at the same centre.
				tessellator.addVertexWithUV(x + spx, y + 0.5f * spikesHeight + 0.5f, z + spz - 0.25f, minu, minv);
				tessellator.addVertexWithUV(x + spx, y + 0.5f * spikesHeight + 0.5f, z + spz + 0.25f, maxu, minv);
				tessellator.addVertexWithUV(x + spx, y + 0.5f * spikesHeight, z + spz + 0.25f, maxu, middlev);
				tessellator.addVertexWithUV(x + spx, y + 0.5f * spikesHeight, z + spz - 0.25f, minu, middlev);

				tessellator.addVertexWithUV(x + spx, y + 0.5f * spikesHeight + 0.5f, z + spz - 0.25f, minu, minv);
				tessellator.addVertexWithUV(x + spx, y + 0.5f * spikesHeight, z + spz - 0.25f, minu, middlev);
				tessellator.addVertexWithUV(x + spx, y + 0.5f * spikesHeight, z + spz + 0.25f, maxu, middlev);
				tessellator.addVertexWithUV(x + spx, y + 0.5f * spikesHeight + 0.5f, z + spz + 0.25f, maxu, minv);
			}
		}
		tessellator.draw();
	}
}
