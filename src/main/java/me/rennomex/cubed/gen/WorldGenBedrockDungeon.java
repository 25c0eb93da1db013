/*
 * Builds a closed cobble-or-mossy room, 10 by 12 and 3 tall, with eight mob spawners round its
 * edge and a loot chest in the middle. Walls, the floor at y-1 and the ceiling at y+3 go first;
 * then a floor gap with one bedrock block, the spawners with random mobs, and a chest from
 * WorldGenChest with source 1. No site check is done, so generate returns true every time.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.Block;
import unnamed.TileEntity;
import unnamed.TileEntityChest;
import unnamed.TileEntityMobSpawner;
import unnamed.World;

public class WorldGenBedrockDungeon extends StructureBase {

	public WorldGenBedrockDungeon(World parWorld, Random parRand) {
		super(parWorld, parRand);
	}
	
	public boolean generate(World parWorld, Random parRand, int x, int y, int z) {
		genStructureSpace(x, y, z, 10, 12, 3);
		genXWallCobbleOrMossy(x, y, z, 10, 3);
		genXWallCobbleOrMossy(x, y, z + 12, 10, 3);
		genZWallCobbleOrMossy(x, y, z, 12, 3);
		genZWallCobbleOrMossy(x + 10, y, z, 12, 3);
		
		genFlatCobbleOrMossy(x, y - 1, z, 10, 12);
		genFlatCobbleOrMossy(x, y + 3, z, 10, 12);
		
		// A 2 by 2 patch of floor starting at (x+4, z+5) is cleared to air, then bedrock goes at
		// (x+5, z+6), right below the chest at (x+5, y, z+6).
		genFlat(x + 4, y - 1, z + 5, 2, 2, Block.air.blockID);
		parWorld.setBlock(x + 5, y - 1, z + 6, Block.bedrock.blockID);
		
		
		parWorld.setBlock(x + 2, y, z + 2, spawner);
		parWorld.setBlock(x + 5, y, z + 2, spawner);
		parWorld.setBlock(x + 8, y, z + 2, spawner);
		
		parWorld.setBlock(x + 2, y, z + 6, spawner);
		parWorld.setBlock(x + 8, y, z + 6, spawner);

		parWorld.setBlock(x + 2, y, z + 10, spawner);
		parWorld.setBlock(x + 5, y, z + 10, spawner);
		parWorld.setBlock(x + 8, y, z + 10, spawner);
		
		// These positions must match the spawner placements above one to one, because the loop
		// casts each tile entity to a mob spawner.
		TileEntity[] spawners = {
			parWorld.getTileEntity(x + 2, y, z + 2),
			parWorld.getTileEntity(x + 5, y, z + 2),
			parWorld.getTileEntity(x + 8, y, z + 2),
			
			parWorld.getTileEntity(x + 2, y, z + 6),
			parWorld.getTileEntity(x + 8, y, z + 6),

			parWorld.getTileEntity(x + 2, y, z + 10),
			parWorld.getTileEntity(x + 5, y, z + 10),
			parWorld.getTileEntity(x + 8, y, z + 10)
		};
		
		for (TileEntity te : spawners) {
			((TileEntityMobSpawner) te).getSpawner().setEntityName(getRandomVanillaMob());
		}
		
		WorldGenChest.generateChest(parWorld, parRand, x + 5, y, z + 6, 1);
		
		TileEntityChest chest = (TileEntityChest) parWorld.getTileEntity(x + 5, y, z + 6);
		for (int j = 0; j < (parRand.nextInt(3) + 4); j++) {
		}
		
		return true;
	}

}
