/*
 * Registers seven targets at outputs 0 to 6. Four blocks map at metadata 0, and Block.bq metadata
 * 1 to 3 map to outputs 4 to 6.
 */
package me.rennomex.cubed;

import unnamed.Material;
import unnamed.Block;

public class BlockIndestructableStone extends BlockIndestructable{

	public BlockIndestructableStone(int par1) {
		super(par1, Material.e);
	}

	@Override
	protected void addBlockList() {
		this.addBlock(Block.x.blockID, 0);
		this.addBlock(Block.A.blockID, 1);
		this.addBlock(Block.as.blockID, 2);
		this.addBlock(Block.bq.blockID, 3);
		this.addBlock(Block.bq.blockID, 1, 4);
		this.addBlock(Block.bq.blockID, 2, 5);
		this.addBlock(Block.bq.blockID, 3, 6);
	}

}
