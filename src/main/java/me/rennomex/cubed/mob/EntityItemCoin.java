/*
 * Item that is collected on touch and never merges: on the server it plays a sound, reports the
 * pickup and removes itself.
 */
package me.rennomex.cubed.mob;

import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.ModLoader;
import unnamed.World;

/**
 * Item that can be collected
 */
public class EntityItemCoin extends EntityItem {

    public EntityItemCoin(World par1World) {
        super(par1World);

        // Age starts 6000 below zero, so reaching any despawn age takes 6000 extra ticks.
        age = -6000;
    }

    public EntityItemCoin(World par1World, double par2, double par4, double par6, ItemStack par8ItemStack) {
        super(par1World, par2, par4, par6, par8ItemStack);

        age = -6000;
    }

    @Override
    public void onCollideWithPlayer(EntityPlayer player) {
        if (worldObj.isRemote) {
            return;
        }

        // Collected only once the pickup delay is exactly zero.
        if (delayBeforeCanPickup == 0) {
            ModLoader.onItemPickup(player, getEntityItem());
            // Pitch is ((a-b)*0.7+1)*2 with a-b in (-1,1), giving 0.6 to 3.4.
            worldObj.playSoundAtEntity(this, "random.levelupm", 0.2F, ((rand.nextFloat() - rand.nextFloat()) * 0.7F + 1.0F) * 2.0F);
            player.onItemPickup(this, getEntityItem().stackSize);

            setDead();
        }
    }

    @Override
    public boolean combineItems(EntityItem par1EntityItem) {
        // Returning false keeps coins from ever merging into one stack.
        return false;
    }
}
