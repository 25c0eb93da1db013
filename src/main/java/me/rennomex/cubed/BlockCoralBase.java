/*
 * A plain block of the given material with hardness 1.5, listed in the building-blocks creative
 * tab.
 */
package me.rennomex.cubed;

import unnamed.Block;
import unnamed.CreativeTabs;
import unnamed.Material;

public class BlockCoralBase extends Block {

	public BlockCoralBase(int id, Material material) {
		super(id, material);
		this.setHardness(1.5F);
		this.setCreativeTab(CreativeTabs.tabBlock);
	}
}
