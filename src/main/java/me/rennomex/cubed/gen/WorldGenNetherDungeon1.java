/*
 * Builds a sealed stone-brick room, 11 by 15 blocks, with a floor at y-1 and a ceiling at y+4. Six
 * spawners stand along its two long walls, and each one's mob is set from getRandomVanillaMob. The
 * room is built only when world.u holds at (x, y, z) and at the far corner (x+10, y+4, z+14).
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;
import unnamed.Block;
import unnamed.TileEntityMobSpawner;
import unnamed.TileEntity;

public class WorldGenNetherDungeon1 extends StructureBase {
	
	public WorldGenNetherDungeon1(World world, Random random) {
		super(world, random);
		// The constructor replaces the inherited stoneBrick with Block.bE's id before any generate
		// call reads it.
		stoneBrick = Block.bE.blockID;
	}
	
	public boolean generate(int x, int y, int z) {
		if(!world.u(x, y, z) || !world.u(x+10, y+4, z+14)) return false;
		
		genStructureSpace(x, y, z, 10, 14, 3);
		
		//Outer walls
		genXWallStoneBrick(x, y, z, 11, 3, stoneBrick);
		genXWallStoneBrick(x, y, z+14, 11, 3, stoneBrick);
		genZWallStoneBrick(x, y, z, 14, 3, stoneBrick);
		genZWallStoneBrick(x+10, y, z, 14, 3, stoneBrick);
		
		//Floor and ceiling
		genFlatStoneBrick(x, y-1, z, 11, 14, stoneBrick);
		genFlatStoneBrick(x, y+4, z, 11, 14, stoneBrick);
		
		//Lights
		for(int i = 0; i <= 8; i += 2) {
			world.f(x+2, y-1, z + 4 + i, stoneBrick, 4, 3);
			world.f(x+8, y-1, z + 4 + i, stoneBrick, 4, 3);
		}
		
		world.c(x+2, y-1, z+2, glowstone);
		world.c(x+8, y-1, z+2, glowstone);
		world.f(x+4, y-1, z+2, stoneBrick, 4, 3);
		world.f(x+6, y-1, z+2, stoneBrick, 4, 3);
		
		world.c(x+2, y-1, z+12, glowstone);
		world.c(x+8, y-1, z+12, glowstone);
		world.f(x+4, y-1, z+12, stoneBrick, 4, 3);
		world.f(x+6, y-1, z+12, stoneBrick, 4, 3);
		
		//Mobs
		world.c(x+1, y, z+1, spawner);
		world.c(x+1, y, z+7, spawner);
		world.c(x+1, y, z+13, spawner);
		
		world.c(x+9, y, z+1, spawner);
		world.c(x+9, y, z+7, spawner);
		world.c(x+9, y, z+13, spawner);

		// Tile entities are read back only after all six spawner calls. Each must be a
		// TileEntityMobSpawner, or the cast in the loop throws ClassCastException.
		TileEntity[] spawners = {
			world.r(x+1, y, z+1),
			world.r(x+1, y, z+7),
			world.r(x+1, y, z+13),
			world.r(x+9, y, z+1),
			world.r(x+9, y, z+7),
			world.r(x+9, y, z+13)
		};
		
		for(TileEntity te : spawners) {
			((TileEntityMobSpawner) te).a().a(getRandomVanillaMob());
		}
		
		return false;
	}
	
	/**
	 * This override makes every spawner in this room get "Creeper".
	 */
	@Override
	protected String getRandomVanillaMob() {
        return "Creeper";
	}
}
