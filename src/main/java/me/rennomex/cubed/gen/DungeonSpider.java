/*
 * Builds a spider-themed underground dungeon in three stages. generate checks the surface, sinks a
 * ring-walled shaft from the surface down to a random depth and builds a furnished main room
 * beneath it. The room's east wall starts a chain of corridors: genXShaft and genZShaft call each
 * other, sharing the shafts counter and shaftLimit. Each corridor appends an end point to
 * shaftPoints, and generate then reads that list to place a nest at the point farthest from the
 * entrance. Most block choices roll against the random field.
 */
package me.rennomex.cubed.gen;

import java.util.ArrayList;
import java.util.Random;

import me.rennomex.cubed.BlockFloorWeb;
import me.rennomex.cubed.BlockWallWeb;
import me.rennomex.cubed.Point2D;

import unnamed.Block;
import unnamed.CubedBlocks;
import unnamed.Material;
import unnamed.MathHelper;
import unnamed.TileEntityMobSpawner;
import unnamed.World;

public class DungeonSpider extends DungeonBase {
	
	/**
	 * Vertical distance from the surface y down to newY, set by generate. With y 70 and newY 30 it
	 * is 40, and each pillar started at y - depth with height depth covers 30 through 70
	 * inclusive.
	 */
	public int depth;
	
	public DungeonSpider(World world, Random random) {
		super(world, random);
	}
	
	/**
	 * Raw list of Point2D end points, one per corridor, filled by genXShaft and genZShaft and read
	 * by generate to place the nest. It is never cleared, so points from earlier calls on the same
	 * instance remain.
	 */
	public ArrayList shaftPoints = new ArrayList();
	private boolean generatedNest = false;
	
	@Override
	public boolean generate(World world, Random random, int x, int y, int z) {
		// Both (x, z) and (x + 5, z + 5) must hold dirt or grass, and the two world.c checks ten
		// blocks lower must both be false.
		if (!canGenHere(x, y, z)) return false;
		super.generate(x, y, z);
		System.out.println("Generating spider dungeon at: "+x+" "+z);
		// depth is derived from this value, and the nest's height is later offset from it.
		int newY = MathHelper.a(random, 20, 50);
		depth = y - newY;
		
		// Twelve cobble columns form a ring around the shaft core, spanning offsets 1 to 6 on both
		// axes.
		genPillar(x + 2, y - depth, z + 2, depth, cobble); 
		genPillar(x + 3, y - depth, z + 1, depth, cobble); 
		genPillar(x + 4, y - depth, z + 1, depth, cobble); 
		genPillar(x + 5, y - depth, z + 2, depth, cobble);
		genPillar(x + 6, y - depth, z + 3, depth, cobble);
		genPillar(x + 6, y - depth, z + 4, depth, cobble);
		genPillar(x + 5, y - depth, z + 5, depth, cobble);
		genPillar(x + 4, y - depth, z + 6, depth, cobble);
		genPillar(x + 3, y - depth, z + 6, depth, cobble);
		genPillar(x + 2, y - depth, z + 5, depth, cobble);
		genPillar(x + 1, y - depth, z + 4, depth, cobble);
		genPillar(x + 1, y - depth, z + 3, depth, cobble);
		
		// The floor is laid after the ring but before the core is cleared, so the clearing below
		// cuts through it at the y - depth layer.
		genFlat(x, y - depth, z, 13, 13, stone);
		
		// The same twelve core columns are cleared from the bottom layer up. Because block is 0,
		// the override puts Block.aa's id in each cell on a 1-in-3 roll, else id 0.
		genPillar(x + 2, y - depth, z + 3, depth, 0); 
		genPillar(x + 2, y - depth, z + 4, depth, 0); 
		genPillar(x + 5, y - depth, z + 3, depth, 0); 
		genPillar(x + 5, y - depth, z + 4, depth, 0); 
		genPillar(x + 3, y - depth, z + 2, depth, 0); 
		genPillar(x + 4, y - depth, z + 2, depth, 0); 
		genPillar(x + 3, y - depth, z + 5, depth, 0); 
		genPillar(x + 4, y - depth, z + 5, depth, 0); 
		
		genPillar(x + 3, y - depth, z + 3, depth, 0); 
		genPillar(x + 4, y - depth, z + 3, depth, 0); 
		genPillar(x + 3, y - depth, z + 4, depth, 0); 
		genPillar(x + 4, y - depth, z + 4, depth, 0);
		
		// These calls use the base genPillar, not the override, so the 1-in-3 Block.aa roll does
		// not apply to the ten blocks above the surface.
		super.genPillar(x + 2, y, z + 3, 10, 0); 
		super.genPillar(x + 2, y, z + 4, 10, 0); 
		super.genPillar(x + 5, y, z + 3, 10, 0); 
		super.genPillar(x + 5, y, z + 4, 10, 0); 
		
		super.genPillar(x + 3, y, z + 2, 10, 0); 
		super.genPillar(x + 4, y, z + 2, 10, 0); 
		super.genPillar(x + 3, y, z + 5, 10, 0); 
		super.genPillar(x + 4, y, z + 5, 10, 0);
		
		super.genPillar(x + 3, y, z + 3, 10, 0); 
		super.genPillar(x + 4, y, z + 3, 10, 0); 
		super.genPillar(x + 3, y, z + 4, 10, 0); 
		super.genPillar(x + 4, y, z + 4, 10, 0);
		
		// The room origin is shifted by -3 on x and z and sits four below the shaft bottom. The
		// shaft core at x + 2 to x + 5 therefore lands at room offsets 5 to 8, and the room's top
		// layer, y - depth - 1, sits just under the cleared bottom layer.
		generateMainArea(random, x - 3, y - depth - 4, z - 3);
		
		// The nest goes at the shaft end farthest from the entrance
		double dist = 0;
		// genPoint keeps x + 25, z + 25 only when no stored point is strictly farther than 0 from
		// the entrance. generateMainArea always adds at least one point.
		Point2D start = new Point2D(x, z);
		Point2D genPoint = new Point2D(x + 25, z + 25);
		for (Point2D p: (ArrayList<Point2D>) shaftPoints) {
			double d = Point2D.getDistanceToPoint(p, start);
			if (d > dist) {
				dist = d;
				genPoint = p;
			}
		}
		
		// nextInt(7) gives 0 to 6, signed by a coin flip. With newY 30, a roll of 4 and false, the
		// nest's base is 26.
		generateNest(genPoint.x, newY + random.nextInt(7) * (random.nextBoolean() ? 1 : -1), genPoint.z);
		
		return true;
	}
	
	/**
	 * Clears the room, walls it with stone, lays a floor, then furnishes it with rows,
	 * bookshelves, chests, furnaces and a workbench. Finally it scatters webs and starts the first
	 * corridor.
	 */
	public void generateMainArea(Random random, int x, int y, int z) {
		genStructureSpace(x, y, z, 13, 13, 3);
		genXWall(x - 1, y, z - 1, 13, 3, stone);
		genXWall(x - 1, y, z + 14, 13, 3, stone);
		
		genZWall(x - 1, y, z - 1, 13, 3, stone);
		genZWall(x + 14, y, z - 1, 13, 3, stone);
		
		genFlat(x, y - 1, z, 14, 14, stone);
		
		// After the shift, offsets are measured from the wall corner, so (x + 1, z + 1) is the
		// first interior cell.
		x -= 1; z -= 1;
		
		for (int i = 0; i < 3; i++) {
			world.f(x + 1 + i, y, z + 6, Block.bS.blockID, 8, 3);
			world.f(x + 1 + i, y, z + 9, Block.bS.blockID, 8, 3);
		}
		for (int i = 0; i < 6; i++) {
			world.f(x + 6, y, z + 1 + i, Block.bS.blockID, 8, 3);
			world.f(x + 6, y, z + 9 + i, Block.bS.blockID, 8, 3);
		}
		for (int i = 0; i < 5; i++) {
			world.f(x + 10 + i, y, z + 5, Block.bS.blockID, 8, 3);
			world.f(x + 10 + i, y, z + 10, Block.bS.blockID, 8, 3);
		}
		world.f(x + 7, y, z + 5, Block.bS.blockID, 8, 3);
		world.f(x + 7, y, z + 10, Block.bS.blockID, 8, 3);
		
		// Passing Block.ar's id makes the genPillar override call
		// WorldGenBookshelf.generateBookshelf for each of the four cells. The seven columns form
		// an L along the x + 1 and z + 1 edges.
		genPillar(x + 1, y, z + 1, 3, Block.ar.blockID);
		genPillar(x + 1, y, z + 2, 3, Block.ar.blockID);
		genPillar(x + 1, y, z + 3, 3, Block.ar.blockID);
		genPillar(x + 1, y, z + 4, 3, Block.ar.blockID);
		genPillar(x + 2, y, z + 1, 3, Block.ar.blockID);
		genPillar(x + 3, y, z + 1, 3, Block.ar.blockID);
		genPillar(x + 4, y, z + 1, 3, Block.ar.blockID);
		
		WorldGenChest.generateChest(world, random, x + 5, y, z + 1, 4);
		WorldGenChest.generateChest(world, random, x + 1, y, z + 5, 4);
		
		world.c(x + 1, y, z + 10, furnace);
		world.c(x + 1, y, z + 11, furnace);
		
		WorldGenChest.generateChest(world, random, x + 1, y, z + 12, 4);
		WorldGenChest.generateChest(world, random, x + 1, y, z + 13, 4);
		
		world.c(x + 1, y, z + 14, workbench);
		WorldGenChest.generateChest(world, random, x + 2, y, z + 14, 4);
		WorldGenChest.generateChest(world, random, x + 3, y, z + 14, 4);
		
		world.c(x + 4, y, z + 14, furnace);
		world.c(x + 5, y, z + 14, furnace);
		
		// Covers the room and its walls, one block beyond each side. A cell passing world.c gets a
		// 1-in-5 try at placeWallWeb, and only if that places nothing does a further 1-in-20 roll
		// put Block.aa there.
		for (int i = -1; i <= 15; i++) {
			for (int j = -1; j <= 15; j++) {
				for (int k = 0; k <= 3; k++) {
					if (world.c(x + i, y + k, z + j) && this.random.nextInt(5) == 0 && !placeWallWeb(x + i, y + k, z + j)) {
						if (this.random.nextInt(20) == 0)
							world.c(x + i, y + k, z + j, Block.aa.blockID);
					}
				}
			}
		}
		// start is true, so this corridor is never flipped toward negative x and always tries both
		// branches while below the limit.
		genXShaft(x + 14, y, z + 6, true);
		
		// Each of the three spots gets its own 1-in-3 roll, with a vertical offset of up to 4
		// either way.
		if (this.random.nextInt(3) == 0) createExplosion(world, x + 8, y + this.random.nextInt(5) * (this.random.nextInt(2) == 0 ? 1 : -1), z + 8, 2);
		if (this.random.nextInt(3) == 0) createExplosion(world, x + 12, y + this.random.nextInt(5) * (this.random.nextInt(2) == 0 ? 1 : -1), z + 12, 2);
		if (this.random.nextInt(3) == 0) createExplosion(world, x + 20, y + this.random.nextInt(5) * (this.random.nextInt(2) == 0 ? 1 : -1), z + 20, 2);
		
		
	}
	
	/**
	 * Carves a central chamber with side openings, then coats the surroundings in spiderNest and
	 * dungeonStone. After that come webs and scattered Block.aa, and finally the floor layer
	 * below.
	 */
	public void generateNest(int x, int y, int z) {
		System.out.println("NEST gen at \tX:"+x+"\tY:"+y+"\tZ:"+z);
		generatedNest = true;
		genStructureSpace(x + 3, y, z + 3, 10, 10, 4);
		
		genStructureSpace(x + 1, y, z + 6, 1, 4, 4);
		genStructureSpace(x + 14, y, z + 6, 1, 4, 4);
		genStructureSpace(x + 6, y, z + 1, 4, 1, 4);
		genStructureSpace(x + 6, y, z + 14, 4, 1, 4);
		
		// A width of 0 still clears one cell, because genStructureSpace loops inclusively.
		genStructureSpace(x + 2, y, z + 4, 0, 1, 4);
		genStructureSpace(x + 2, y, z + 11, 0, 1, 4);
		genStructureSpace(x + 14, y, z + 4, 0, 1, 4);
		genStructureSpace(x + 14, y, z + 11, 0, 1, 4);
		
		genStructureSpace(x + 4, y, z + 2, 1, 0, 4);
		genStructureSpace(x + 11, y, z + 2, 1, 0, 4);
		genStructureSpace(x + 4, y, z + 14, 1, 0, 4);
		genStructureSpace(x + 11, y, z + 14, 1, 0, 4);
		
		for (int i = -1; i <= 20; i++) {
			for (int j = -1; j <= 20; j++) {
				for (int k = 0; k <= 5; k++) {
					if ((random.nextInt(100) < 75) && world.t(x + i, y+k, z + j) && isTouchingAir(x + i, y+k, z + j)) {
						world.c(x + i, y + k, z + j, CubedBlocks.spiderNest.blockID);
					}
					// This is tested again after the 75% step, so the result depends on what that
					// step left in the cell. The metadata is 0, 1 or 2.
					if (world.t(x + i, y+k, z + j)) {
						world.f(x + i, y + k, z + j, CubedBlocks.dungeonStone.blockID, random.nextInt(3), 3);
					}
				}
			}
		}
		
		for (int i = -3; i <= 22; i++) {
			for (int j = -3; j <= 22; j++) {
				for (int k = -1; k <= 6; k++) {
					if (world.c(x + i, y + k, z + j) && isTouchingBlock(x + i, y + k, z + j) && !placeWallWeb(x + i, y + k, z + j)) {
						if (random.nextInt(30) == 0)
							world.c(x + i, y + k, z + j, Block.aa.blockID);
					}
				}
			}
		}
		
		for (int i = -3; i <= 20; i++) {
			for (int j = -3; j <= 20; j++) {
				if (random.nextInt(10) == 0 && world.t(x + i, y-1, z + j) && isTouchingAir(x + i, y-1, z + j)) {
					world.c(x + i, y-1, z + j, CubedBlocks.spiderNest.blockID);
				}
				// Cells just turned into spiderNest no longer match stone and keep that block.
				if (world.a(x + i, y - 1, z + j) == stone) {
					world.f(x + i, y - 1, z + j, CubedBlocks.dungeonStone.blockID, random.nextInt(3), 3);
				}
			}
		}
	}
	
	/**
	 * A value of 0 means unset. The first genXShaft call draws the limit, and neither counter is
	 * reset, so they carry over between generate calls on one instance.
	 */
	private int shaftLimit = 0;
	private int shafts = 0;
	/**
	 * Carves an east-west corridor length + 1 blocks long and 4 wide and high, with a plank floor.
	 * It then decorates the corridor, records its end point and may branch into genZShaft. A
	 * non-start corridor flips half the time so it runs toward negative x.
	 */
	public void genXShaft(int x, int y, int z, boolean start) {
		if (shaftLimit == 0) {
			shaftLimit = MathHelper.a(random, 10, 25);
		}
		shafts++;
		int length = MathHelper.a(random, 30, 50);
		if ((random.nextInt(2) == 0) && !start) 
			x -= length;
		genStructureSpace(x, y, z, length, 3, 3);
		genFillerFlat(x, y - 1, z, length, 3, plank);
		
		// Here j runs along x and i along z. The scan covers a 2-block margin around the corridor,
		// where qualifying ores are set to 0.
		for (int i = -2; i <= 5; i++) {
			for (int j = -2; j <= length + 2; j++) {
				for (int k = -2; k <= 5; k++) {
					if (blockWorthMining(x + j, y + k, z + i))
						world.c(x + j, y +  k, z + i, 0);
				}
			}
		}
		
		for (int i = 0; i <= 3; i++) {
			for (int j = 0; j <= length; j++) {
				for (int k = 0; k <= 3; k++) {
					if (isTouchingBlock(x + j, y + k, z + i) && world.c(x + j, y + k, z + i) && random.nextInt(20) == 0) {
						world.c(x + j, y + k, z + i, Block.aa.blockID);
					}
				}
			}
		}
		
		// Steps of 5 to 7 blocks. nextInt(1) returns 0, so each explosion sits at z + 1.
		for (int i = 0; i < length; i += random.nextInt(3) + 5) {
			createExplosion(world, x + i, y + 2, z + 1 + random.nextInt(1), 3);
		}
		
		// Every fourth block gets a frame of up to ten fences: the z side, the ceiling row at y +
		// 3 and the z + 3 side, each kept on a 3-in-4 roll. A length of 30 gives frames at 4, 8
		// and so on up to 28, seven in all.
		for (int i = 4; i < length; i += 4) {
			if (random.nextInt(4) != 0) world.c(x + i, y, z, fence);
			if (random.nextInt(4) != 0) world.c(x + i, y + 1, z, fence);
			if (random.nextInt(4) != 0) world.c(x + i, y + 2, z, fence);
			if (random.nextInt(4) != 0) world.c(x + i, y + 3, z, fence);
			
			if (random.nextInt(4) != 0) world.c(x + i, y + 3, z + 1, fence);
			if (random.nextInt(4) != 0) world.c(x + i, y + 3, z + 2, fence);
			if (random.nextInt(4) != 0) world.c(x + i, y + 3, z + 3, fence);
			
			if (random.nextInt(4) != 0) world.c(x + i, y + 2, z + 3, fence);
			if (random.nextInt(4) != 0) world.c(x + i, y + 1, z + 3, fence);
			if (random.nextInt(4) != 0) world.c(x + i, y, z + 3, fence);
		}
		
		// Steps of 1 to 8 blocks. A chest goes on one of the two side walls on a 1-in-15 roll. A
		// spawner sits in the floor layer, in the middle column, on a separate 1-in-15 roll:
		// "Spider" 1 time in 3, otherwise "CaveSpider".
		for (int i = 0; i <= length; i += random.nextInt(8) + 1) {
			if (random.nextBoolean()) {
				if (random.nextInt(15) == 0 && world.c(x + i, y, z) && world.u(x + i, y - 1, z)) {
					placeShaftChest(random, x + i, y, z);
				}
			}
			else if (random.nextInt(15) == 0 && world.c(x + i, y, z + 3) && world.u(x + i, y - 1, z + 3)) {
				placeShaftChest(random, x + i, y, z + 3);
			}
			if (random.nextInt(15) == 0) {
				int j = random.nextInt(2) + 1;
				if (world.u(x + i, y - 2, z + j)) {
					world.c(x + i, y - 1, z + j, spawner);
					TileEntityMobSpawner tes = (TileEntityMobSpawner) world.r(x + i, y - 1, z + j);
					tes.a().a(random.nextInt(3) == 0 ? "Spider" : "CaveSpider");
				}
			}
		}
		// The recorded point is always 5 short of the high-x end, in the corridor's middle column.
		// For a flipped corridor that is the end near its parent.
		shaftPoints.add(new Point2D(x + length - 5, z + 2));
		
		// The limit is checked once, before both calls. The second branch still runs after the
		// first branch's chain reaches the limit, so shafts can end above shaftLimit. If the
		// divisor call returns 250, 250 / 100 = 2 and a 40-long corridor branches at 20.
		if (shafts < shaftLimit) {
			int shaftOneLoc = (length / (MathHelper.a(random, 100, 300) / 100));
			int shaftTwoLoc = (length / (MathHelper.a(random, 100, 300) / 100));
			
			if (random.nextInt(2) == 0 || start) genZShaft(x + shaftOneLoc, y + (random.nextBoolean() ? 1 : -1), z);
			if (random.nextInt(2) == 0 || start) genZShaft(x + shaftTwoLoc, y + (random.nextBoolean() ? 1 : -1), z);
		}
	}
	
	/**
	 * Mirror of genXShaft along z: it never takes the start path, always may flip toward negative
	 * z, and branches only into genXShaft with start false.
	 */
	public void genZShaft(int x, int y, int z) {
		shafts++;
		int length = MathHelper.a(random, 30, 50);
		if (random.nextInt(2) == 0) z -= length;
		genStructureSpace(x, y, z, 3, length, 3);
		genFillerFlat(x, y - 1, z, 3, length, plank);
		
		for (int i = -2; i <= 5; i++) {
			for (int j = -2; j <= length + 2; j++) {
				for (int k = -2; k <= 5; k++) {
					if (blockWorthMining(x + i, y + k, z + j))
						world.c(x + i, y +  k, z + j, 0);
				}
			}
		}
		
		for (int i = 0; i <= 3; i++) {
			for (int j = 0; j <= length; j++) {
				for (int k = 0; k <= 3; k++) {
					if (isTouchingBlock(x + i, y + k, z + j) && world.c(x + i, y + k, z + j) && random.nextInt(20) == 0) {
						world.c(x + i, y + k, z + j, Block.aa.blockID);
					}
				}
			}
		}
		
		for (int i = 0; i < length; i += random.nextInt(3) + 5) {
			createExplosion(world, x + 1 + random.nextInt(1), y + 2, z + i, 3);
		}
		
		for (int i = 4; i < length; i += 4) {
			if (random.nextInt(4) != 0) world.c(x, y, z + i, fence);
			if (random.nextInt(4) != 0) world.c(x, y + 1, z + i, fence);
			if (random.nextInt(4) != 0) world.c(x, y + 2, z + i, fence);
			if (random.nextInt(4) != 0) world.c(x, y + 3, z + i, fence);
			
			if (random.nextInt(4) != 0) world.c(x + 1, y + 3, z + i, fence);
			if (random.nextInt(4) != 0) world.c(x + 2, y + 3, z + i, fence);
			if (random.nextInt(4) != 0) world.c(x + 3, y + 3, z + i, fence);
			
			if (random.nextInt(4) != 0) world.c(x + 3, y + 2, z + i, fence);
			if (random.nextInt(4) != 0) world.c(x + 3, y + 1, z + i, fence);
			if (random.nextInt(4) != 0) world.c(x + 3, y, z + i, fence);
		}
		
		
		for (int i = 0; i <= length; i += random.nextInt(8) + 1) {
			if (random.nextBoolean()) {
				if (random.nextInt(15) == 0 && world.c(x, y, z + i) && !world.c(x, y - 1, z + i))
					placeShaftChest(random, x, y, z + i);
			}
			else if (random.nextInt(15) == 0 && world.c(x + 3, y, z + i) && !world.c(x + 3, y - 1, z + i))
				placeShaftChest(random, x + 3, y, z + i);
			if (random.nextInt(15) == 0) {
				int j = random.nextInt(2) + 1;
				if (world.u(x + j, y - 2, z + i)) {
					world.c(x + j, y - 1, z + i, spawner);
					TileEntityMobSpawner tes = (TileEntityMobSpawner) world.r(x + j, y - 1, z + i);
					tes.a().a(random.nextInt(3) == 0 ? "Spider" : "CaveSpider");
				}
			}
		}
		// The point is 5 short of the high-z end, in the middle column.
		shaftPoints.add(new Point2D(x + 2, z + length - 5));
		
		if (shafts < shaftLimit) {
			int shaftOneLoc = (length / (MathHelper.a(random, 100, 300) / 100));
			int shaftTwoLoc = (length / (MathHelper.a(random, 100, 300) / 100));
			
			if (random.nextInt(2) == 0) genXShaft(x, y + (random.nextBoolean() ? 1 : -1), z + shaftOneLoc, false);
			if (random.nextInt(2) == 0) genXShaft(x, y + (random.nextBoolean() ? 1 : -1), z + shaftTwoLoc, false);
		}
	}

	/**
	 * The loops are inclusive, so a width of 13 clears 14 cells. Cells holding Block.ay's id are
	 * left in place.
	 */
	@Override
	protected void genStructureSpace(int x, int y, int z, int width, int length, int height) {
		for (int i = 0; i <= width; i++) {
			for (int j = 0; j <= length; j++) {
				for (int k = 0; k <= height; k++) {
					if (world.a(x + i, y + k, z + j) != Block.ay.blockID)
						world.c(x + i , y + k, z + j, 0);
				}
			}
		}
	}
	private void placeShaftChest(Random random, int x, int y, int z) {
		WorldGenChest.generateChest(world, random, x, y, z, 4);
	}
	
	private boolean canGenHere(int x, int y, int z) {
		if (world.a(x, y, z) != dirt && world.a(x, y, z) != grass )
			return false;
		if (world.a(x + 5, y, z + 5) != dirt && world.a(x + 5, y, z + 5) != grass)
			return false;
		return !(world.c(x, y - 10, z) || world.c(x + 5, y - 10, z + 5));
	}
	/**
	 * Tries, in order: a floor web on the block below (1 in 10), then the +z, -z, +x and -x wall
	 * sides (9 in 10 each), then a floor web in the cell itself (1 in 5). It returns true once
	 * something is placed, and false lets callers fall back to their own Block.aa roll.
	 */
	private boolean placeWallWeb(int x, int y, int z) {
	    if (((BlockFloorWeb)CubedBlocks.floorWeb).c(world, x, y - 1, z)) {
	    	if (random.nextInt(10) == 0) {
				world.c(x, y, z, CubedBlocks.floorWeb.blockID);
				return true;
    		}
		}
		// The metadata picks which neighbouring wall the web hangs from
		if (((BlockWallWeb)CubedBlocks.wallWeb).canBePlacedOn(world.a(x, y, z + 1))) {
			if (random.nextInt(10) != 0) {
				world.f(x, y, z, CubedBlocks.wallWeb.blockID, 1, 3);
				return true;
			}
		}
		if (((BlockWallWeb)CubedBlocks.wallWeb).canBePlacedOn(world.a(x, y, z - 1))) {
			if (random.nextInt(10) != 0) {
				world.f(x, y, z, CubedBlocks.wallWeb.blockID, 4, 3);
				return true;
			}
		}
		if (((BlockWallWeb)CubedBlocks.wallWeb).canBePlacedOn(world.a(x + 1, y, z))) {
			if (random.nextInt(10) != 0) {
				world.f(x, y, z, CubedBlocks.wallWeb.blockID, 8, 3);
				return true;
			}
		}
		if (((BlockWallWeb)CubedBlocks.wallWeb).canBePlacedOn(world.a(x - 1, y, z))) {
			if (random.nextInt(10) != 0) {
				world.f(x, y, z, CubedBlocks.wallWeb.blockID, 2, 3);
				return true;
			}
		} 
		if (((BlockFloorWeb)CubedBlocks.floorWeb).c(world, x, y, z)) {
		    if (random.nextInt(5) == 0) {
				world.c(x, y, z, CubedBlocks.floorWeb.blockID);
				return true;
		    }
		}
		return false;
    }
	
	/**
	 * The loop is inclusive, so it affects height + 1 cells. An id of 0 rolls Block.aa 1 time in
	 * 3, Block.ar's id places bookshelves, and any other id is placed as is.
	 */
	@Override
	protected void genPillar(int x, int y, int z, int height, int block) {		
		for (int i = 0; i <= height; i++) {
			if (block == 0) world.c(x, y + i, z, random.nextInt(3) == 0 ? Block.aa.blockID : 0);
			else if (block == Block.ar.blockID) WorldGenBookshelf.generateBookshelf(world, random, x, y + i, z, 1);
			else world.c(x, y + i, z, block);
		}
	}
	
	/**
	 * Works on the single layer y. A cell is replaced only where world.c passes or its material is
	 * Material.h, and other blocks stay.
	 */
	@Override
	protected void genFillerFlat(int x, int y, int z, int width, int height, int block) {
		for (int i = 0; i <= width; i++) {
			for (int j = 0; j <= height; j++) {
				if (world.c(x + i, y, z + j) || world.g(x + i, y, z + j) == Material.h) {
					world.c(x + i, y, z + j, block);
				}
			}
		}
	}
	/**
	 * The two 1-in-3 rolls are independent and the later one wins. That gives Block.aa 1/3,
	 * spiderNest 2/9 and stone 4/9.
	 */
	private void genWall(int x, int y, int z, int width, int length, int height) {
		int block = stone;
		if (random.nextInt(3) == 0) block = CubedBlocks.spiderNest.blockID;
		if (random.nextInt(3) == 0) block = Block.aa.blockID;
		genArea(x, y, z, width, length, height, block);
	}
	/**
	 * The 1-in-3 veto comes before the id test, so even a matching block is kept a third of the
	 * time.
	 */
	public boolean blockWorthMining(int x, int y, int z) {
		int block = world.a(x, y, z);
		if (random.nextInt(3) == 0)
		return false;
		return block == Block.M.blockID || block == Block.aA.blockID || block == Block.K.blockID || block == Block.L.blockID || block == Block.R.blockID || block == Block.aR.blockID;
	}
	
	@Override
	public String getName() {
		return "Spider Dungeon";
	}

	@Override
	public StructureInfo getStructureInfo() {
		return null;
	}

}
