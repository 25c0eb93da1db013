/*
 * Handles a right-click on the server side: it scans a box reaching 8 blocks past the player's
 * bounding box and messages the player the closest living entity's name and health.
 */
package me.rennomex.cubed;

import java.util.List;

import unnamed.EntityIdLookup;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

/**
 * Right-clicked, tells the player what the nearest living creature within 8 blocks is and how much health it has.
 */
public class ItemSoulScanner extends Item {

	public ItemSoulScanner(int id) {
		super(id);
		maxStackSize = 1;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemStack, World world, EntityPlayer player) {
		if (!world.isRemote) {
			EntityLiving nearest = null;
			List entities = world.getEntitiesWithinAABBExcludingEntity(player, player.boundingBox.expand(8.0D, 8.0D, 8.0D));
			for (int i = 0; i < entities.size(); i++) {
				// Keeps the closest candidate by getDistanceToEntity; on a tie, the earlier one in
				// the list stays.
				if (entities.get(i) instanceof EntityLiving && (nearest == null || player.getDistanceToEntity((EntityLiving) entities.get(i)) < player.getDistanceToEntity(nearest))) {
					nearest = (EntityLiving) entities.get(i);
				}
			}
			player.sendMessage(nearest == null ? "No soul nearby" : EntityIdLookup.getEntityString(nearest) + ": " + nearest.getHealth() + "/" + nearest.getMaxHealth() + " health");
		}
		// The stack is returned unchanged, so the item is not used up.
		return itemStack;
	}
}
