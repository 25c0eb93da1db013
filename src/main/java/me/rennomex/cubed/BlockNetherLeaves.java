/*
 * Randomly ticking leaves that look for a log, as defined by the overridable isLog, in a cube
 * around themselves and break when none is there. By default they drop nothing.
 */
package me.rennomex.cubed;

import java.util.Random;

import unnamed.Block;
import unnamed.Material;
import unnamed.World;

public class BlockNetherLeaves extends Block {

	public BlockNetherLeaves(int id) {
		this(id, Material.netherLeaves);
	}

	protected BlockNetherLeaves(int id, Material material) {
		super(id, material);
		this.setTickRandomly(true);
	}

	/**
	 * The log that keeps these leaves alive.
	 */
	protected boolean isLog(int id) {
		return Block.blocksList[id] instanceof BlockNetherLog;
	}

	/**
	 * Decays when no log is within four blocks.
	 */
	@Override
	public void updateTick(World world, int x, int y, int z, Random random) {
		// Offsets -4 to 4 on each axis cover 729 blocks, the leaves' own spot included; the first
		// log found ends the scan.
		for(int i = -4; i <= 4; i++) {
			for(int j = -4; j <= 4; j++) {
				for(int k = -4; k <= 4; k++) {
					if(isLog(world.getBlockId(x + i, y + j, z + k))) {
						return;
					}
				}
			}
		}
		// Metadata is passed on so subclasses that do drop items keep its damage; quantityDropped
		// decides the count.
		this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
		world.setBlockToAir(x, y, z);
	}

	@Override
	public int quantityDropped(Random random) {
		return 0;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}
}
