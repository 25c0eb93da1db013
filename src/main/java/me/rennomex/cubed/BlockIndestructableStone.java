package me.rennomex.cubed;

import unnamed.aif;
import unnamed.apa;

public class BlockIndestructableStone extends BlockIndestructable{

	public BlockIndestructableStone(int par1) {
		super(par1, aif.e);
	}

	@Override
	protected void addBlockList() {
		this.addBlock(apa.x.cz, 0);
		this.addBlock(apa.A.cz, 1);
		this.addBlock(apa.as.cz, 2);
		this.addBlock(apa.bq.cz, 3);
		this.addBlock(apa.bq.cz, 1, 4);
		this.addBlock(apa.bq.cz, 2, 5);
		this.addBlock(apa.bq.cz, 3, 6);
	}

}
