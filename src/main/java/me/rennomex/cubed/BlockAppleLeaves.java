/*
 * Leaves kept alive by vanilla wood logs rather than nether logs, reusing the parent's decay scan,
 * and dropping a red apple instead of nothing.
 */
package me.rennomex.cubed;

import java.util.Random;

import unnamed.Block;
import unnamed.Item;
import unnamed.Material;

public class BlockAppleLeaves extends BlockNetherLeaves {

	public BlockAppleLeaves(int id) {
		super(id, Material.leaves);
		this.setHardness(0.2F);
		this.setLightOpacity(1);
		this.setStepSound(Block.soundGrassFootstep);
	}

	@Override
	protected boolean isLog(int id) {
		return id == Block.wood.blockID;
	}

	/**
	 * Now and then an apple.
	 */
	@Override
	public int idDropped(int metadata, Random random, int fortune) {
		return Item.appleRed.itemID;
	}

	@Override
	public int quantityDropped(Random random) {
		// One chance in twenty (nextInt(20) returns 0) of a single apple; otherwise the leaves
		// drop nothing.
		return random.nextInt(20) == 0 ? 1 : 0;
	}
}
