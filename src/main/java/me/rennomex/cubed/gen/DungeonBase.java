/*
 * Abstract structure base for dungeons: subclasses implement the five-argument generate, while the
 * three-argument generate does nothing.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;

public abstract class DungeonBase extends StructureBase
{
	public DungeonBase(World world, Random random)
	{
		super(world, random);
	}

	public abstract boolean generate(World world, Random random, int i, int j, int k);

	public void generate(int x, int y, int z)
	{
	}
}
