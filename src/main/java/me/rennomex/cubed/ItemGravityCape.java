package me.rennomex.cubed;

import unnamed.EntityPlayer;
import unnamed.World;

/**
 * A cape, equipped as an EQ item or worn in the chestplate slot, that slows the player's fall.
 */
public class ItemGravityCape extends ItemEQ {

	public ItemGravityCape(int id) {
		super(id);
		maxStackSize = 1;
	}

	@Override
	public String getName() {
		return "Gravity Cape";
	}

	@Override
	public String getDescription() {
		return "Slows your fall while you wear it";
	}

	@Override
	public void onTick(World world, EntityPlayer entityPlayer, double xPos, double yPos, double zPos, int tick, int offCooldown) {
		if (!entityPlayer.isInWater() && entityPlayer.motionY < -0.1D) {
			entityPlayer.motionY *= 0.9D;
		}
	}
}
