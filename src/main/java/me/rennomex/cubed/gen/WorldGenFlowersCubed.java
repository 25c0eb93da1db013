package me.rennomex.cubed.gen;

import unnamed.WorldGenBush;

/**
 * Scatters the mod's flowers of one kind (the metadata) around a spot, like the vanilla flower generator.
 */
public class WorldGenFlowersCubed extends WorldGenBush
{
	public WorldGenFlowersCubed(int blockId, int metadata)
	{
		super(blockId, metadata);
	}
}
