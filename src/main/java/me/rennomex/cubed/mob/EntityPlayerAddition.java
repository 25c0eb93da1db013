/*
 * Per-tick player logic: perk updates, fairy list pruning, structure lookup and three equipment
 * items. An oxygen tank in armour slot 2 loses one durability every 20 ticks while the block above
 * the player's feet is water, and regains one otherwise. A gravity cape in that same slot slows
 * falling. A reality stabilizer in slot 3 sets the target that realityStabilizer moves toward, and
 * it drains while the surreality shader variable is positive. Invulnerable players keep both the
 * tank and the stabilizer at full durability.
 */
package me.rennomex.cubed.mob;

import me.rennomex.cubed.gen.StructureSaveHandler;

import unnamed.CubedItems;
import unnamed.Material;
import unnamed.EntityPlayer;
import unnamed.ItemStack;

public class EntityPlayerAddition {
	public static void onUpdate(EntityPlayer player){
		if(!player.worldObj.isRemote)
		{
			// Perks run only on the server, since the manager casts the player to EntityPlayerMP
			// to send packets.
			player.perkManager.onUpdate(player);
		}
		if(player.ticksLeftForLevelUpGraphic>0){
			player.ticksLeftForLevelUpGraphic--;
		}
		for(int i=0; i<player.fairyEntities.size(); i++)
		{
			if(((EntityFairy)player.fairyEntities.get(i)).isDead)
			{
				player.fairyEntities.remove(i);
				// Stepping back keeps the element that shifted into index i from being skipped.
				i--;
			}
		}
		// The structure lookup is refreshed only once every 20 ticks.
		if(player.ticksExisted%20==0) player.currentStructure=StructureSaveHandler.getStructureInside(player);
		if (player.inventory.armorInventory[2] != null && player.inventory.armorInventory[2].getItem().itemID == CubedItems.oxygenTank.itemID)
        {
			// Damage above the maximum is clamped back to the maximum.
			if(player.inventory.armorInventory[2].getMaxDamage() - player.inventory.armorInventory[2].getDamage() < 0)
			{
				player.inventory.armorInventory[2].setDamage(player.inventory.armorInventory[2].getMaxDamage());
			}
			if(player.ticksExisted%20==0)
			{
				// Checks the block one above the player's position, roughly head height.
				if(player.worldObj.getBlockMaterial((int)player.posX, (int)player.posY+1, (int)player.posZ)==Material.water)
				{
					if(player.inventory.armorInventory[2].getMaxDamage() - player.inventory.armorInventory[2].getDamage() > 0)
					{
						player.inventory.armorInventory[2].setDamage(player.inventory.armorInventory[2].getDamage()+1);
					}
				}
				else
				{
					if(player.inventory.armorInventory[2].getDamage() > 0)
					{
						player.inventory.armorInventory[2].setDamage(player.inventory.armorInventory[2].getDamage()-1);
					}
				}
			}
			if(player.playerAbilities.invulnerable)
			{
				player.inventory.armorInventory[2].setDamage(0);
			}
        }
		// Only while out of water and falling faster than 0.1 per tick. Each tick cuts downward
		// speed by 10%.
		if (player.inventory.armorInventory[2] != null && player.inventory.armorInventory[2].itemID == CubedItems.gravityCape.itemID && !player.isInWater() && player.motionY < -0.1)
        {
			player.motionY *= 0.9D;
        }
		
		float max = 0;
		if(player.inventory.armorInventory[3] != null && player.inventory.armorInventory[3].itemID == CubedItems.realityStabilizer.itemID)
		{
			// The remaining durability fraction times 10, capped at 1. The target stays 1 until
			// less than 10% durability is left; for example, 5% left gives 0.5. Without a
			// stabilizer the target is 0.
			max = (float)(player.inventory.armorInventory[3].getMaxDamage()-player.inventory.armorInventory[3].getDamage())/(float)player.inventory.armorInventory[3].getMaxDamage();
			max *= 10;
			if(max>1) max=1;
		}
		// Moves 0.01 per tick toward the target, so going from 0 to 1 takes about 100 ticks. It is
		// not clamped, so it can step just past the target and back.
		if(player.realityStabilizer < max)
    	{
    		player.realityStabilizer += 0.01F;
    	}
    	else if(player.realityStabilizer > 0)
    	{
    		player.realityStabilizer -= 0.01F;
    	}
		
		if (player.inventory.armorInventory[3] != null && player.inventory.armorInventory[3].getItem().itemID == CubedItems.realityStabilizer.itemID)
        {
			ItemStack stabilizerStack = player.inventory.armorInventory[3];
			if(stabilizerStack.getMaxDamage() - stabilizerStack.getDamage() < 0)
			{
				stabilizerStack.setDamage(stabilizerStack.getMaxDamage());
			}
			if(player.ticksExisted%20==0)
			{
				// The surreality entry is cast to Float, so it must be in the map as a Float.
				if((Float)player.worldObj.shaderManager.getShaderVariables().get("surreality") > 0)
				{
					if(stabilizerStack.getMaxDamage() - stabilizerStack.getDamage() > 0)
					{
						stabilizerStack.setDamage(stabilizerStack.getDamage()+1);
					}
				}
				else
				{
					if(stabilizerStack.getDamage() > 0)
					{
						stabilizerStack.setDamage(stabilizerStack.getDamage()-1);
					}
				}
			}
			if(player.playerAbilities.invulnerable)
			{
				stabilizerStack.setDamage(0);
			}
        }
	}
}
