/*
 * Placer item in the misc creative tab that spawns a pigman at the clicked block's coordinates on
 * every use on a block, then returns whatever the base Item use returns.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.mob.EntityPigman;

import unnamed.CreativeTabs;
import unnamed.EntitySpawner;
import unnamed.EntityIdLookup;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.EntityPlayer;
import unnamed.World;

public class ItemCustomPlacer extends Item {
	public ItemCustomPlacer(int par1)
    {
		super(par1);
        this.setCreativeTab(CreativeTabs.tabMisc);
    }
    @Override
    public boolean onItemUse(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World world, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
    {	
        // A spare EntityPigman is built only to look up its entity type id for the spawner.
        EntitySpawner.spawn(world, EntityIdLookup.getTypeId(new EntityPigman(world)), par4, par5, par6);
        return super.onItemUse(par1ItemStack, par2EntityPlayer, world, par4, par5, par6, par7, par8, par9, par10);
    }
}
