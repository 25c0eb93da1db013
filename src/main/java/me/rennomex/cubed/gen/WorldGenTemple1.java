/*
 * Builds a layout of floor, pillars, slabs and a chest around a column offset (5, 5) from the
 * origin, but only when the block under that column is grass or dirt. The building steps go
 * through StructureBase helpers, and the chest goes through WorldGenChest.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;

public class WorldGenTemple1 extends StructureBase
{
	public WorldGenTemple1(World world, Random random)
	{
		super(world, random);
	}

	public boolean generate(World world, Random random, int x, int y, int z)
	{
		if(world.getBlockId(x + 5, y - 1, z + 5) != StructureBase.grass && world.getBlockId(x + 5, y - 1, z + 5) != StructureBase.dirt)
		{
			return false;
		}
		else
		{
			// The floor starts two blocks before the origin on x and z and is given a 14 by 14
			// size, so it reaches beyond the pillars, which span offsets 0 to 10.
			this.genStructureFloor(x - 2, y - 1, z - 2, 14, 14, StructureBase.grass);
			// Sixteen pillars trace the edge of an 11 by 11 square with its corners drawn in by
			// one block. Each takes random.nextInt(3)+1 in this order, so reordering them changes
			// the output for a seed.
			this.genPillarCobbleOrMossy(x + 1, y, z + 1, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x, y, z + 3, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x, y, z + 5, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x, y, z + 7, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x + 1, y, z + 9, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x + 3, y, z, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x + 5, y, z, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x + 7, y, z, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x + 9, y, z + 1, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x + 10, y, z + 3, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x + 10, y, z + 5, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x + 10, y, z + 7, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x + 9, y, z + 9, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x + 3, y, z + 10, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x + 5, y, z + 10, random.nextInt(3) + 1);
			this.genPillarCobbleOrMossy(x + 7, y, z + 10, random.nextInt(3) + 1);
			this.genFlat(x + 3, y, z + 3, 4, 4, StructureBase.halfSlab, 3);
			this.genFlatCobbleOrMossy(x + 4, y, z + 4, 2, 2);
			// The chest sits on the same column whose ground was tested above.
			WorldGenChest.generateChest(world, random, x + 5, y, z + 5, 4);
			return false;
		}
	}
}
