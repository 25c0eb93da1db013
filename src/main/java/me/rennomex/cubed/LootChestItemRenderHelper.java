package me.rennomex.cubed;

import unnamed.Block;
import unnamed.TileEntityRenderer;

/**
 * Draws the loot chest in the inventory, through its tile entity renderer.
 */
public class LootChestItemRenderHelper {
	public static LootChestItemRenderHelper instance = new LootChestItemRenderHelper();
	private TileEntityLootChest chest = new TileEntityLootChest();

	public void renderChest(Block block) {
		TileEntityRenderer.instance.renderTileEntityAt(chest, 0.0D, 0.0D, 0.0D, 0.0F);
	}
}
