package me.rennomex.cubed;

import java.util.ArrayList;
import java.util.List;

import unnamed.CreativeTabs;
import unnamed.EntityPlayer;
import unnamed.EntitySpawner;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

/**
 * A creative tool that places the mod's entities that have no spawn egg: the item's damage picks one of registeredMobs (entity ids).
 */
public class ItemEntityPlacer extends Item {

	public static List registeredMobs = new ArrayList();

	public ItemEntityPlacer(int id) {
		super(id);
		setHasSubtypes(true);
		setCreativeTab(CreativeTabs.tabMisc);
	}

	@Override
	public boolean onItemUse(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (registeredMobs.isEmpty()) {
			return false;
		}
		if (!world.isRemote) {
			EntitySpawner.spawn(world, ((Integer) registeredMobs.get(itemStack.getItemDamage() % registeredMobs.size())).intValue(), x + 0.5D, y + 1, z + 0.5D);
		}
		return true;
	}

	@Override
	public void getSubItems(int id, CreativeTabs creativeTabs, List list) {
		for (int i = 0; i < registeredMobs.size(); i++) {
			list.add(new ItemStack(id, 1, i));
		}
	}
}
