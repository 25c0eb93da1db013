/*
 * Grows a tree on netherrack (Block.bf_2) out of logs, leaves and obsidian. a calls
 * canGenerateHere first, then builds a ring base, a trunk of stacked segments that may drift
 * sideways, a stepped canopy, and a fringe of hanging leaves below it. The trunk position x, y, z
 * is moved as segments are stacked, so the canopy and roots are centred wherever the last segment
 * ended rather than on (sx, sy, sz).
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.CubedBlocks;
import unnamed.World;
import unnamed.WorldGenerator;
import unnamed.Block;

public class WorldGenNetherTree extends WorldGenerator
{
	/**
	 * These ids are read from CubedBlocks and Block when each instance is created.
	 */
	private int log = CubedBlocks.netherLog.blockID;
	private int leaves = CubedBlocks.netherLeaves.blockID;
	private int obsidian = Block.at.blockID;
	private int netherrack = Block.bf_2.blockID;

	@Override
	public boolean a(World world, Random random, int sx, int sy, int sz)
	{
		if(!canGenerateHere(world, random, sx, sy, sz)) return false;
		
		int x = sx, y = sy, z = sz;
		
		//Base one layer
		
		//Logging
		world.f(x+1, y, z, log, 0, 3);
		world.f(x-1, y, z, log, 0, 3);
		world.f(x, y, z+1, log, 0, 3);
		world.f(x, y, z-1, log, 0, 3);
		
		world.f(x+1, y+1, z, log, 0, 3);
		world.f(x-1, y+1, z, log, 0, 3);
		world.f(x, y+1, z+1, log, 0, 3);
		world.f(x, y+1, z-1, log, 0, 3);
		
		//Corners
		world.f(x+1, y, z+1, obsidian, 0, 3);
		world.f(x-1, y, z-1, obsidian, 0, 3);
		world.f(x-1, y, z+1, obsidian, 0, 3);
		world.f(x+1, y, z-1, obsidian, 0, 3);
		
		//Extensions
		world.c(x+1, y-1, z, netherrack);
		world.c(x-1, y-1, z, netherrack);
		world.c(x, y-1, z+1, netherrack);
		world.c(x, y-1, z-1, netherrack);
		world.c(x+1, y-1, z+1, netherrack);
		world.c(x-1, y-1, z-1, netherrack);
		world.c(x-1, y-1, z+1, netherrack);
		world.c(x+1, y-1, z-1, netherrack);
		
		//Log it
		int sections = random.nextInt(2) + 2;
		
		for(int i=0; i<sections; i++) {
			int sectionHeight = random.nextInt(4) + 4;
			
			for(int j=0; j<sectionHeight; j++) {
				world.f(x, y+j, z, log, random.nextInt(2), 3);
				// Side blocks appear only from the second segment up. Each side passes its own
				// coin flip and then picks leaves or log by a second flip.
				if(i > 0) {
					if(random.nextBoolean()) world.f(x+1, y+j, z, random.nextBoolean() ? leaves : log, random.nextInt(2), 3);
					if(random.nextBoolean()) world.f(x-1, y+j, z, random.nextBoolean() ? leaves : log, random.nextInt(2), 3);
					if(random.nextBoolean()) world.f(x, y+j, z+1, random.nextBoolean() ? leaves : log, random.nextInt(2), 3);
					if(random.nextBoolean()) world.f(x, y+j, z-1, random.nextBoolean() ? leaves : log, random.nextInt(2), 3);
				}
			}
			
			// Each axis shifts with chance 1/2, to +1 or -1 with equal odds. y advances by
			// sectionHeight-1, so a 5-tall segment at y fills y to y+4 and the next one starts at
			// y+4, overlapping by one.
			x += random.nextBoolean() ? 0 : (random.nextBoolean() ? 1 : -1);
			z += random.nextBoolean() ? 0 : (random.nextBoolean() ? 1 : -1);
			
			y += sectionHeight-1;
		}
		
		//Make leaves
		int xRadBase = random.nextInt(3) + 3, zRadBase = random.nextInt(3) + 3;
		
		// Four canopy levels rise from the trunk top, with each radius shrinking by one per level.
		// A cell is included when xDiff²+zDiff² ≤ xRad*zRad. With bases 3 and 5, level 0 accepts
		// squared distances up to 15, and level 3 has radii 0 and 2, so only the centre passes.
		for(int level = 0; level < 4; level++) {
			int xRad = xRadBase - level;
			int zRad = zRadBase - level;
			for(int xx = x-xRad; xx <= x+xRad; xx++) {
				for(int zz = z-zRad; zz <= z+zRad; zz++) {
					int xDiff = xx - x, zDiff = zz - z;
					if(xDiff * xDiff + zDiff * zDiff <= xRad * zRad) {
						world.c(xx, y+level, zz, leaves);
					}
				}
			}
		}
		
		//Hang roots
		for(int xx = x-xRadBase-1; xx <= x+xRadBase+1; xx++) {
			for(int zz = z-zRadBase-1; zz <= z+zRadBase+1; zz++) {
				int xDiff = xx - x, zDiff = zz - z;
				
				// The hanging ring covers squared distances above (xRadBase-1)(zRadBase-1) and at
				// most xRadBase*zRadBase; for bases 3 and 3 that is 4 < d² ≤ 9. It takes leaves
				// for three layers below y. Every other cell in the box, in those layers, is
				// passed id 0 unless it holds leaves or log.
				if(xDiff * xDiff + zDiff * zDiff <= xRadBase * zRadBase && xDiff * xDiff + zDiff * zDiff > (xRadBase-1) * (zRadBase-1)) {
					for(int yy=1; yy<4; yy++) {
						world.c(xx, y - yy, zz, leaves);
					}
				}
				else {
					for(int yy=1; yy<4 ; yy++) {
						if(world.a(xx, y-yy, zz)!=leaves && world.a(xx, y-yy, zz)!=log)world.f(xx, y-yy, zz, 0, 0, 3);
					}
				}
			}
		}
		
		return true;
	}
	
	private boolean canGenerateHere(World world, Random random, int x, int y, int z) {
		// The start block must be Block.bf_2, and world.c must hold one above it. The scan then
		// covers 15 by 15 columns on every second layer from y+3 to y+25, 12 layers in all. Any
		// cell where world.t is true rejects the site.
		if(world.a(x, y, z) != Block.bf_2.blockID || !world.c(x, y+1, z)) return false;
		//Space above must be clear
		for(int xx = x-7; xx<= x+7; xx++) {
			for(int zz = z-7; zz<= z+7; zz++) {
				for(int yy = y+3; yy<= y+25; yy+= 2) {
					if(world.t(xx, yy, zz)) return false;
				}
			}
		}
		
		return true;
	}
}
