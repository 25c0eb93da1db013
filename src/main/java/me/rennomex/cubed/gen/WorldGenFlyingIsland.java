package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.Block;
import unnamed.World;
import unnamed.WorldGenTrees;
import unnamed.WorldGenerator;

/**
 * A floating island: a cone of stone under dirt and grass, with a tree and a flying island chest on top.
 */
public class WorldGenFlyingIsland extends WorldGenerator
{
	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		int radius = 4 + random.nextInt(5);
		for (int depth = 0; depth < radius; depth++)
		{
			int r = radius - depth;
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++)
					if (dx * dx + dz * dz <= r * r)
						world.setBlock(x + dx, y - depth, z + dz, depth == 0 ? Block.grass.blockID : (depth < 3 ? Block.dirt.blockID : Block.stone.blockID), 0, 2);
		}
		new WorldGenTrees(false).generate(world, random, x + 2, y + 1, z);
		WorldGenChest.generateChest(world, random, x, y + 1, z, WorldGenChest.flyingIsland);
		return true;
	}
}
