package me.rennomex.cubed;

import unnamed.Material;
import unnamed.Block;

public class BlockIndestructableStone extends BlockIndestructable{

	public BlockIndestructableStone(int par1) {
		super(par1, Material.e);
	}

	@Override
	protected void addBlockList() {
		this.addBlock(Block.x.cz, 0);
		this.addBlock(Block.A.cz, 1);
		this.addBlock(Block.as.cz, 2);
		this.addBlock(Block.bq.cz, 3);
		this.addBlock(Block.bq.cz, 1, 4);
		this.addBlock(Block.bq.cz, 2, 5);
		this.addBlock(Block.bq.cz, 3, 6);
	}

}
