/*
 * Builds a skeleton dungeon: generate first tests a few sample blocks with canGenHere, then lowers
 * the start by three, picks a random main-floor height and builds an entrance hall with a shaft
 * down to a square main room. The height difference is kept in the depth field, which generate
 * must set before generateEntrance reads it for the shaft. The helpers draw on the inherited world
 * and random fields and on the dungeonStone and dungeonStoneStairs ids. Dungeon stone always gets
 * metadata from nextInt(3), so 0 to 2.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.Block;
import unnamed.BlockSpecial;
import unnamed.CubedBlocks;
import unnamed.MathHelper;
import unnamed.World;

public class DungeonSkeleton extends DungeonBase
{
	public DungeonSkeleton(World world, Random random)
	{
		super(world, random);
	}

	/**
	 * Main room floor height, chosen afresh on each generate call that passes canGenHere; depth is
	 * the lowered entrance y minus it.
	 */
	private int mainY;
	private int depth;

	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		// Rejects the site before any block is placed; canGenHere reads the inherited world field,
		// not the world parameter.
		boolean result = canGenHere(x, y, z);

		if (!result)
		{
			return (false);
		}

		super.generate(x, y, z);

		// Every part built below uses this lowered y, three below the position canGenHere tested,
		// and the log line prints it too.
		y = y - 3;

		System.out.println("Generated skeleton dungeon at: " + x + ", " + y + ", " + z);

		// Here random is the parameter, which shadows the inherited field the helpers use. For
		// example, y 70 lowers to 67, and with mainY 40 depth is 27.
		mainY = MathHelper.randomInRange(random, 30, 50);
		depth = y - mainY;

		generateEntrance(x, y, z);

		// areaX equals x and areaZ is z - 5, while y - depth works back to mainY; with x 100, y
		// 67, z 200 and depth 27 the room origin is (100, 40, 195). Depth is positive only when
		// the lowered y lies above mainY.
		int areaX = x + 8 - 8;
		int areaY = y - depth;
		int areaZ = z + 3 - 8;

		generateMainArea(areaX, areaY, areaZ);

		// False is returned after building as well, so the result alone does not show whether
		// blocks were placed.
		return (false);
	}

	/**
	 * Every block pair below is mirrored between the line z+3/z+4 sides (z+1 with z+6, z+2 with
	 * z+5, z with z+7, z-1 with z+8), and stairs get metadata 7 on the low-z side and 6 on the
	 * high-z side.
	 */
	private void generateEntrance(int x, int y, int z)
	{
		genStructureSpace(x, y, z, 6, 7, 3);
		genStructureSpace(x, y + 4, z + 1, 6, 4, 0);
		genStructureSpace(x, y + 5, z + 2, 6, 2, 0);

		genFlatDungeonStone(x, y - 1, z, 6, 7);
		genFlatDungeonStone(x, y + 6, z, 6, 7);

		genXWallDungeonStone(x, y, z, 6, 6);
		genXWallDungeonStone(x, y, z + 7, 6, 6);

		genXWallDungeonStone(x, y + 5, z + 1, 6, 0);
		genXWallDungeonStone(x, y + 5, z + 6, 6, 0);

		genXWall(x, y + 4, z + 1, 4, 0, dungeonStoneStairs, 7);
		genXWall(x, y + 4, z + 6, 4, 0, dungeonStoneStairs, 6);

		genXWall(x, y + 5, z + 2, 4, 0, dungeonStoneStairs, 7);
		genXWall(x, y + 5, z + 5, 4, 0, dungeonStoneStairs, 6);

		world.setBlockAndMetadata(x + 5, y + 4, z + 1, dungeonStone, random.nextInt(3), 3);
		world.setBlockAndMetadata(x + 5, y + 4, z + 6, dungeonStone, random.nextInt(3), 3);

		world.setBlockAndMetadata(x + 5, y + 5, z + 2, dungeonStone, random.nextInt(3), 3);
		world.setBlockAndMetadata(x + 5, y + 5, z + 5, dungeonStone, random.nextInt(3), 3);

		world.setBlockAndMetadata(x + 5, y + 4, z + 2, dungeonStoneStairs, 7, 3);
		world.setBlockAndMetadata(x + 5, y + 4, z + 5, dungeonStoneStairs, 6, 3);

		world.setBlockAndMetadata(x + 5, y + 5, z + 3, dungeonStoneStairs, 7, 3);
		world.setBlockAndMetadata(x + 5, y + 5, z + 4, dungeonStoneStairs, 6, 3);

		world.setBlockAndMetadata(x + 5, y + 3, z + 1, dungeonStoneStairs, 7, 3);
		world.setBlockAndMetadata(x + 5, y + 3, z + 6, dungeonStoneStairs, 6, 3);

		// The x+6 rows repeat the x+5 pattern one block lower at each z, so the stone and stair
		// profile drops one y per step in x.
		world.setBlockAndMetadata(x + 6, y + 4, z + 2, dungeonStone, random.nextInt(3), 3);
		world.setBlockAndMetadata(x + 6, y + 4, z + 5, dungeonStone, random.nextInt(3), 3);

		world.setBlockAndMetadata(x + 6, y + 5, z + 3, dungeonStone, random.nextInt(3), 3);
		world.setBlockAndMetadata(x + 6, y + 5, z + 4, dungeonStone, random.nextInt(3), 3);

		world.setBlockAndMetadata(x + 6, y + 3, z + 1, dungeonStone, random.nextInt(3), 3);
		world.setBlockAndMetadata(x + 6, y + 3, z + 6, dungeonStone, random.nextInt(3), 3);

		world.setBlockAndMetadata(x + 6, y + 3, z + 2, dungeonStoneStairs, 7, 3);
		world.setBlockAndMetadata(x + 6, y + 3, z + 5, dungeonStoneStairs, 6, 3);

		world.setBlockAndMetadata(x + 6, y + 4, z + 3, dungeonStoneStairs, 7, 3);
		world.setBlockAndMetadata(x + 6, y + 4, z + 4, dungeonStoneStairs, 6, 3);

		world.setBlockAndMetadata(x + 6, y + 2, z + 1, dungeonStoneStairs, 7, 3);
		world.setBlockAndMetadata(x + 6, y + 2, z + 6, dungeonStoneStairs, 6, 3);

		// The parts from x+7 to x+10 surround the column at z+3 to z+4 that the shaft below
		// continues.
		genZWallDungeonStone(x + 7, y, z, 7, 4);

		genStructureSpace(x + 7, y, z + 3, 2, 2, 2);

		genZWallDungeonStone(x + 10, y, z + 3, 1, 3);

		genXWallDungeonStone(x + 7, y, z + 2, 2, 2);
		genXWallDungeonStone(x + 7, y, z + 5, 2, 2);

		genFlatDungeonStone(x + 7, y - 1, z + 3, 2, 1);
		genFlatDungeonStone(x + 7, y + 3, z + 3, 2, 1);

		// The shaft starts at y - depth, which is mainY, and takes depth as its height so it
		// reaches back up to the lowered entrance y; its four walls take depth - 1.
		genStructureSpace(x + 8, y - depth, z + 3, 1, 1, depth);
		genXWallDungeonStone(x + 8, y - depth, z + 2, 1, depth - 1);
		genXWallDungeonStone(x + 8, y - depth, z + 5, 1, depth - 1);
		genZWallDungeonStone(x + 7, y - depth, z + 3, 1, depth - 1);
		genZWallDungeonStone(x + 10, y - depth, z + 3, 1, depth - 1);

		// Four chest spots: a chest at y+2 in the z or z+7 row with dungeonStone behind it, and
		// block id 0 at y-1 over dungeonStone at y-2 one row inward.
		world.setBlock(x + 1, y - 1, z + 1, 0);
		world.setBlock(x + 1, y - 2, z + 1, dungeonStone);
		world.setBlock(x + 1, y + 2, z, Block.chest.blockID);
		world.setBlock(x + 1, y + 2, z - 1, dungeonStone);

		world.setBlock(x + 4, y - 1, z + 1, 0);
		world.setBlock(x + 4, y - 2, z + 1, dungeonStone);
		world.setBlock(x + 4, y + 2, z, Block.chest.blockID);
		world.setBlock(x + 4, y + 2, z - 1, dungeonStone);

		world.setBlock(x + 1, y - 1, z + 6, 0);
		world.setBlock(x + 1, y - 2, z + 6, dungeonStone);
		world.setBlock(x + 1, y + 2, z + 7, Block.chest.blockID);
		world.setBlock(x + 1, y + 2, z + 8, dungeonStone);

		world.setBlock(x + 4, y - 1, z + 6, 0);
		world.setBlock(x + 4, y - 2, z + 6, dungeonStone);
		world.setBlock(x + 4, y + 2, z + 7, Block.chest.blockID);
		world.setBlock(x + 4, y + 2, z + 8, dungeonStone);
	}

	/**
	 * Offsets run from 0 to 17 in x and z; floor parts go at y-1 and ceiling parts at y+6 with
	 * matching offsets and sizes, and the four walls sit at x offset 0, x 17, z 0 and z 17.
	 */
	private void generateMainArea(int x, int y, int z)
	{
		genStructureSpace(x + 3, y, z + 3, 11, 11, 5);

		genStructureSpace(x + 6, y, z + 1, 5, 1, 5);

		genStructureSpace(x + 1, y, z + 6, 1, 5, 5);

		genStructureSpace(x + 6, y, z + 15, 5, 1, 5);

		genStructureSpace(x + 15, y, z + 6, 1, 5, 5);

		genStructureSpace(x + 4, y, z + 2, 1, 0, 5);
		genStructureSpace(x + 12, y, z + 2, 1, 0, 5);

		genStructureSpace(x + 2, y, z + 4, 0, 1, 5);
		genStructureSpace(x + 2, y, z + 12, 0, 1, 5);

		genStructureSpace(x + 4, y, z + 15, 1, 0, 5);
		genStructureSpace(x + 12, y, z + 15, 1, 0, 5);

		genStructureSpace(x + 15, y, z + 4, 0, 1, 5);
		genStructureSpace(x + 15, y, z + 12, 0, 1, 5);

		genFlatDungeonStone(x + 3, y - 1, z + 3, 11, 11);

		genFlatDungeonStone(x + 6, y - 1, z + 1, 5, 1);

		genFlatDungeonStone(x + 1, y - 1, z + 6, 1, 5);

		genFlatDungeonStone(x + 6, y - 1, z + 15, 5, 1);

		genFlatDungeonStone(x + 15, y - 1, z + 6, 1, 5);

		genFlatDungeonStone(x + 4, y - 1, z + 2, 1, 0);
		genFlatDungeonStone(x + 12, y - 1, z + 2, 1, 0);

		genFlatDungeonStone(x + 2, y - 1, z + 4, 1, 0);
		genFlatDungeonStone(x + 2, y - 1, z + 12, 1, 0);

		genFlatDungeonStone(x + 4, y - 1, z + 15, 1, 0);
		genFlatDungeonStone(x + 12, y - 1, z + 15, 1, 0);

		genFlatDungeonStone(x + 15, y - 1, z + 4, 1, 0);
		genFlatDungeonStone(x + 15, y - 1, z + 12, 1, 0);

		genFlatDungeonStone(x + 3, y + 6, z + 3, 11, 11);

		genFlatDungeonStone(x + 6, y + 6, z + 1, 5, 1);

		genFlatDungeonStone(x + 1, y + 6, z + 6, 1, 5);

		genFlatDungeonStone(x + 6, y + 6, z + 15, 5, 1);

		genFlatDungeonStone(x + 15, y + 6, z + 6, 1, 5);

		genFlatDungeonStone(x + 4, y + 6, z + 2, 1, 0);
		genFlatDungeonStone(x + 12, y + 6, z + 2, 1, 0);

		genFlatDungeonStone(x + 2, y + 6, z + 4, 1, 0);
		genFlatDungeonStone(x + 2, y + 6, z + 12, 1, 0);

		genFlatDungeonStone(x + 4, y + 6, z + 15, 1, 0);
		genFlatDungeonStone(x + 12, y + 6, z + 15, 1, 0);

		genFlatDungeonStone(x + 15, y + 6, z + 4, 1, 0);
		genFlatDungeonStone(x + 15, y + 6, z + 12, 1, 0);

		// At the centre offset (8, 8), genFlat is given block 0 in both the floor and ceiling
		// layers, with a dungeonStone layer at y-2 under the floor one.
		genFlat(x + 8, y - 1, z + 8, 1, 1, 0);
		genFlatDungeonStone(x + 8, y - 2, z + 8, 1, 1);
		genFlat(x + 8, y + 6, z + 8, 1, 1, 0);

		genXWallDungeonStone(x + 6, y, z, 5, 5);
		genZWallDungeonStone(x, y, z + 6, 5, 5);
		genXWallDungeonStone(x + 6, y, z + 17, 5, 5);
		genZWallDungeonStone(x + 17, y, z + 6, 5, 5);

		// Pillar columns such as (5,1) stepping down to (1,5) form a stepped line across each
		// corner between the wall segments.
		genPillarDungeonStone(x + 5, y, z + 1, 5);
		genPillarDungeonStone(x + 4, y, z + 1, 5);

		genPillarDungeonStone(x + 3, y, z + 2, 5);
		genPillarDungeonStone(x + 2, y, z + 2, 5);

		genPillarDungeonStone(x + 2, y, z + 3, 5);
		genPillarDungeonStone(x + 1, y, z + 4, 5);
		genPillarDungeonStone(x + 1, y, z + 5, 5);

		genPillarDungeonStone(x + 1, y, z + 12, 5);
		genPillarDungeonStone(x + 1, y, z + 13, 5);

		genPillarDungeonStone(x + 2, y, z + 14, 5);
		genPillarDungeonStone(x + 2, y, z + 15, 5);

		genPillarDungeonStone(x + 3, y, z + 15, 5);
		genPillarDungeonStone(x + 3, y, z + 16, 5);

		genPillarDungeonStone(x + 4, y, z + 16, 5);

		genPillarDungeonStone(x + 12, y, z + 1, 5);
		genPillarDungeonStone(x + 13, y, z + 1, 5);

		genPillarDungeonStone(x + 14, y, z + 2, 5);
		genPillarDungeonStone(x + 15, y, z + 2, 5);

		genPillarDungeonStone(x + 15, y, z + 3, 5);
		genPillarDungeonStone(x + 16, y, z + 3, 5);
		genPillarDungeonStone(x + 16, y, z + 4, 5);

		genPillarDungeonStone(x + 16, y, z + 13, 5);
		genPillarDungeonStone(x + 16, y, z + 14, 5);

		genPillarDungeonStone(x + 15, y, z + 14, 5);
		genPillarDungeonStone(x + 15, y, z + 15, 5);

		genPillarDungeonStone(x + 14, y, z + 15, 5);

		genPillarDungeonStone(x + 13, y, z + 16, 5);
		genPillarDungeonStone(x + 12, y, z + 16, 5);

		// Sweeps offsets -2 to 18 in x and z and -1 to 7 in y, so 21 × 21 × 9 = 3969 positions,
		// reaching past the room footprint to recase the surrounding rock.
		for (int i = -2; i <= 18; i++)
		{
			for (int j = -2; j <= 18; j++)
			{
				for (int k = -1; k <= 7; k++)
				{
					// Only stone or a BlockSpecial is replaced; if the blocksByID entry is null,
					// instanceof yields false, so that position is skipped unless its id equals
					// stone.
					if (world.getBlockId(x + i, y + k, z + j) != stone && !(Block.blocksByID[world.getBlockId(x + i, y + k, z + j)] instanceof BlockSpecial))
					{
						continue;
					}

					world.setBlockAndMetadata(x + i, y + k, z + j, dungeonStone, random.nextInt(3), 3);
				}

			}

		}

		// Chests are set after the sweep, in the ceiling layer at (6,6), (11,6), (6,11) and
		// (11,11), each with dungeonStone above at y+7 and block id 0 in the floor layer below.
		world.setBlock(x + 6, y + 6, z + 6, Block.chest.blockID);
		world.setBlock(x + 6, y + 7, z + 6, dungeonStone);
		world.setBlock(x + 6, y - 1, z + 6, 0);

		world.setBlock(x + 11, y + 6, z + 6, Block.chest.blockID);
		world.setBlock(x + 11, y + 7, z + 6, dungeonStone);
		world.setBlock(x + 11, y - 1, z + 6, 0);

		world.setBlock(x + 6, y + 6, z + 11, Block.chest.blockID);
		world.setBlock(x + 6, y + 7, z + 11, dungeonStone);
		world.setBlock(x + 6, y - 1, z + 11, 0);

		world.setBlock(x + 11, y + 6, z + 11, Block.chest.blockID);
		world.setBlock(x + 11, y + 7, z + 11, dungeonStone);
		world.setBlock(x + 11, y - 1, z + 11, 0);
	}

	/**
	 * Tests only sampled points at the unlowered y: air at (x,y,z) and five above; non-air at z+5
	 * on both heights; a normal cube at x+2 on either z; and non-air at x+6 on both z, at (x+3,
	 * y-10, z+3) and at (x+3, y-15, z). True only when all hold, and short-circuiting stops at the
	 * first failing test.
	 */
	private boolean canGenHere(int x, int y, int z)
	{
		if (world.isAirBlock(x, y, z) && world.isAirBlock(x, y + 5, z) && !world.isAirBlock(x, y, z + 5) && !world.isAirBlock(x, y + 5, z + 5))
		{
			if ((world.isBlockNormalCube(x + 2, y, z) || world.isBlockNormalCube(x + 2, y, z + 5)) && !world.isAirBlock(x + 6, y, z) && !world.isAirBlock(x + 6, y, z + 5)
					&& !world.isAirBlock(x + 3, y - 10, z + 3) && !world.isAirBlock(x + 3, y - 15, z))
			{
				return (true);
			}
			return (false);
		}
		return (false);
	}

	/** The ID of the block to use. */
	public int dungeonStone = CubedBlocks.dungeonStone.blockID;
	/**
	 * Stair block id; the entrance always pairs it with metadata 7 or 6, never the random
	 * nextInt(3) used for dungeonStone.
	 */
	public int dungeonStoneStairs = CubedBlocks.dungeonStoneStairs.blockID;

	@Override
	public String getName()
	{
		return "Skeleton Dungeon";
	}

	/**
	 * No StructureInfo is built for this dungeon; callers receive null.
	 */
	@Override
	public StructureInfo getStructureInfo()
	{
		return (null);
	}
}
