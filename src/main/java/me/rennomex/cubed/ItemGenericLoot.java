/*
 * An item with subtypes whose damage chooses an entry of textures. That entry names both its icon
 * and the suffix of its unlocalized name, and subclasses can pass their own list.
 */
package me.rennomex.cubed;

import java.util.List;

import unnamed.CreativeTabs;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemStack;

/**
 * Treasure found in generated chests: one kind (the item's damage) per texture.
 */
public class ItemGenericLoot extends Item {

	public String[] textures;
	private Icon[] icons;

	public ItemGenericLoot(int id) {
		this(id, new String[] {"goldenCup", "silverRing", "rubyNecklace", "oldCoin", "crown", "ancientScroll"});
	}

	protected ItemGenericLoot(int id, String[] textures) {
		super(id);
		this.textures = textures;
		// Sized from textures so both arrays line up index by index.
		this.icons = new Icon[textures.length];
		setHasSubtypes(true);
	}

	@Override
	public String getUnlocalizedName(ItemStack itemStack) {
		// Damage wraps by the list length, so damage 7 with six textures gives the suffix
		// silverRing (7 % 6 = 1).
		return getUnlocalizedName() + "." + textures[itemStack.getItemDamage() % textures.length];
	}

	@Override
	public Icon getIconFromDamage(int damage) {
		return icons[damage % icons.length];
	}

	@Override
	public void registerIcons(IconRegister iconRegister) {
		for (int i = 0; i < textures.length; i++) {
			icons[i] = iconRegister.registerIcon(textures[i]);
		}
	}

	@Override
	public void getSubItems(int id, CreativeTabs creativeTabs, List list) {
		// One creative stack per texture, damage 0 to length - 1.
		for (int i = 0; i < textures.length; i++) {
			list.add(new ItemStack(id, 1, i));
		}
	}
}
