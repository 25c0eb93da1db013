/*
 * Builds a stone tower on a mountain with a chest room and a two-colour flag on a pole, with (x,
 * y, z) as the base corner. generate first calls shouldGen, then rolls the tower's sizes and flag
 * colours into fields. It draws the shaft, the upper room, the three roof layers and the flag in
 * that order, raising y after each stage so that each stage's offsets are relative to its own
 * floor. The fields are overwritten on every call, so one instance keeps only the latest tower's
 * dimensions.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;
import unnamed.Block;
import unnamed.MathHelper;
import unnamed.vs;

public class WorldGenMountainTower1 extends StructureBase {
	
	public WorldGenMountainTower1(World world, Random random) {
		super(world, random);
	}
	
	/**
	 * Set at the start of each generate call. totalHeight is mainHeight + topHeight and is the
	 * height passed to genStructureSpace for the whole tower.
	 */
	private int mainHeight, topHeight, totalHeight;
	private int flagCol1, flagCol2;
	
	public boolean generate(World world, Random random, int x, int y, int z) {
		if(!shouldGen(world, x, y, z)) return false;
		
		mainHeight = MathHelper.a(random, 7, 15);
		topHeight = MathHelper.a(random, 3, 6);
		totalHeight = mainHeight + topHeight;
		
		// nextInt(15) gives 0 to 14 for each colour. flagCol1 is used for the top and bottom flag
		// rows, and flagCol2 for the middle row.
		flagCol1 = random.nextInt(15);
		flagCol2 = random.nextInt(15);
		
		//Base
		genStructureSpace(x-2, y, z-2, 10, 10, totalHeight);
		genStructureFloor(x-1, y-1, z-1, 8, 8, 3); //Surrounding base
		
		genFlat(x+1, y-1, z+1, 4, 4, stone);
		// These two stone cells at x+3, one row below y, lie at z and z-1. They reach outward from
		// the front wall, in line with the opening at (x+3, z) made below.
		world.c(x+3, y-1, z, stone);
		world.c(x+3, y-1, z-1, stone);
		
		// Corner pillars sit at offsets 1 and 5 on both axes. The four walls sit at offsets 0 and
		// 6 and start at offset 2 on the other axis, between the pillars.
		genPillar(x+1, y, z+1, mainHeight, cobble);
		genPillar(x+5, y, z+1, mainHeight, cobble);
		genPillar(x+1, y, z+5, mainHeight, cobble);
		genPillar(x+5, y, z+5, mainHeight, cobble);
		
		genZWall(x,   y, z+2, 2, mainHeight, cobble);
		genZWall(x+6, y, z+2, 2, mainHeight, cobble);
		genXWall(x+2, y, z  , 2, mainHeight, cobble);
		genXWall(x+2, y, z+6, 2, mainHeight, cobble);
		
		world.c(x+3, y, z, 0);
		world.c(x+3, y+1, z, 0);
		
		vs.a(world, x+3, y, z, 1, Block.aP);
	
		//Gates
		genPillar(x+3, y+3, z, mainHeight-5, fence);
		
		genPillar(x, y+1, z+3, mainHeight-3, fence);
		genPillar(x+6, y+1, z+3, mainHeight-3, fence);
		genPillar(x+3, y+1, z+6, mainHeight-3, fence);
		
		// From here y is the top of the shaft. The upper walls below use offsets 1 and 5, one
		// block inward of the shaft walls at 0 and 6.
		y += mainHeight; //Move up by mainHeight
		
		//Top
		genZWall(x+1, y, z+2, 2, topHeight, cobble);
		genZWall(x+5, y, z+2, 2, topHeight, cobble);
		genXWall(x+2, y, z+1, 2, topHeight, cobble);
		genXWall(x+2, y, z+5, 2, topHeight, cobble);
		
		genFlat(x+2, y, z+2, 2, 2, halfSlab, 3);
		// Block.A is passed for the corner (x+2, z+2) after the slab area that contains it. That
		// cell is directly under the chest position.
		world.c(x+2, y, z+2, Block.A.blockID);
		
		WorldGenChest.generateChest(world, random, x+2, y+1, z+2, 2);
		
		// Upper fences are topHeight-3 tall: 0 when topHeight is 3, and 3 when it is 6.
		genPillar(x+3, y+1, z+1, topHeight-3, fence);
		genPillar(x+1, y+1, z+3, topHeight-3, fence);
		genPillar(x+5, y+1, z+3, topHeight-3, fence);
		genPillar(x+3, y+1, z+5, topHeight-3, fence);
		
		//Gates
		genFlat(x+1, y,   z  , 4, 0, halfSlab, 2);
		genFlat(x  , y,   z+1, 0, 4, halfSlab, 2);
		genFlat(x+1, y, z+6, 4, 0, halfSlab, 2);
		genFlat(x+6, y,   z+1, 0, 4, halfSlab, 2);
		
		//PILLAR LIGHTS
		world.f(x+1, y, z+1, halfSlab, 2, 3);
		world.f(x+1, y, z+5, halfSlab, 2, 3);
		world.f(x+5, y, z+1, halfSlab, 2, 3);
		world.f(x+5, y, z+5, halfSlab, 2, 3);
		
		// Both cells are in the centre column below the upper floor, so the glowstone ends up two
		// blocks under the room, inside the top of the shaft.
		world.c(x+3, y-1, z+3, fence);
		world.c(x+3, y-2, z+3, glowstone);
		
		//PILLAR TOP
		y += topHeight; //Move up by topHeight
		
		// The roof corners return to offsets 0 and 6, the shaft's footprint. Each of the four edge
		// rows passes its own Block.cb metadata: 2 for row z, 0 for column x, 1 for column x+6 and
		// 3 for row z+6.
		world.f(x, y, z, halfSlab, 2, 3);
		world.f(x+6, y, z, halfSlab, 2, 3);
		world.f(x, y, z+6, halfSlab, 2, 3);
		world.f(x+6, y, z+6, halfSlab, 2, 3);
		
		genFlat(x+1, y, z, 4, 0, Block.cb.blockID, 2);
		genFlat(x, y, z+1, 0, 4, Block.cb.blockID, 0);
		genFlat(x+6, y, z+1, 0, 4, Block.cb.blockID, 1);
		genFlat(x+1, y, z+6, 4, 0, Block.cb.blockID, 3);
		
		genFlat(x+1, y, z+1, 4, 4, planks); 
		world.c(x+3, y, z+3, glowstone);
		
		//Layer 1
		y++;
		
		// Each roof layer narrows by one block: layer 1 uses offsets 1 to 5, and layer 2 uses 2 to
		// 4 around the planks at the centre (x+3, z+3).
		world.f(x+1, y, z+1, halfSlab, 2, 3);
		world.f(x+1, y, z+5, halfSlab, 2, 3);
		world.f(x+5, y, z+1, halfSlab, 2, 3);
		world.f(x+5, y, z+5, halfSlab, 2, 3);
		
		genFlat(x+2, y, z+1, 2, 0, Block.cb.blockID, 2);
		genFlat(x+1, y, z+2, 0, 2, Block.cb.blockID, 0);
		genFlat(x+5, y, z+2, 0, 2, Block.cb.blockID, 1);
		genFlat(x+2, y, z+5, 2, 0, Block.cb.blockID, 3);
		
		//Layer 2
		y++;
		
		world.f(x+2, y, z+2, halfSlab, 2, 3);
		world.f(x+2, y, z+4, halfSlab, 2, 3);
		world.f(x+4, y, z+2, halfSlab, 2, 3);
		world.f(x+4, y, z+4, halfSlab, 2, 3);
		
		world.f(x+3, y, z+2, Block.cb.blockID, 2, 3);
		world.f(x+2, y, z+3, Block.cb.blockID, 0, 3);
		world.f(x+4, y, z+3, Block.cb.blockID, 1, 3);
		world.f(x+3, y, z+4, Block.cb.blockID, 3, 3);
		
		world.c(x+3, y, z+3, planks);
		
		y++;
		
		int poleHeight = MathHelper.a(random, 5, 8);
		genPillar(x+3, y, z+3, poleHeight, fence);
		
		// y now sits at the top of the pole, and the flag hangs from there.
		y += poleHeight;
		
		// Each flag row runs diagonally from (x+2, z+3) out to (x-1, z+1). Rows y and y-2 use
		// flagCol1, and row y-1 between them uses flagCol2.
		world.f(x+2, y, z+3, Block.af.blockID, flagCol1, 3);
		world.f(x+1, y, z+2, Block.af.blockID, flagCol1, 3);
		world.f(x, y, z+2, Block.af.blockID, flagCol1, 3);
		world.f(x-1, y, z+1, Block.af.blockID, flagCol1, 3);
		
		world.f(x+2, y-2, z+3, Block.af.blockID, flagCol1, 3);
		world.f(x+1, y-2, z+2, Block.af.blockID, flagCol1, 3);
		world.f(x, y-2, z+2, Block.af.blockID, flagCol1, 3);
		world.f(x-1, y-2, z+1, Block.af.blockID, flagCol1, 3);
		
		world.f(x+2, y-1, z+3, Block.af.blockID, flagCol2, 3);
		world.f(x+1, y-1, z+2, Block.af.blockID, flagCol2, 3);
		world.f(x, y-1, z+2, Block.af.blockID, flagCol2, 3);
		world.f(x-1, y-1, z+1, Block.af.blockID, flagCol2, 3);
		
		return true;
	}
	
	/**
	 * The checks run cheapest first: height range, then a random draw, then the block scans.
	 */
	private boolean shouldGen(World world, int x, int y, int z) {
		// Only y from 100 to 200 inclusive can pass.
		if(y < 100 || y > 200) return false;
		// Only one of nextInt(80)'s 80 values passes, so roughly one call in 80 that meets the
		// height range goes on to the scans.
		if(random.nextInt(80) != 0) return false;
		
		//Section above is space
		for(int xx=-2; xx<=2; xx++) {
			// The scanned box is 5 by 12 by 5, or 300 cells, covering x-2 to x+2, y+1 to y+12 and
			// z-2 to z+2. Any cell failing world.c rejects the site.
			for(int yy=1; yy<=12; yy++) {
				for(int zz=-2; zz<=2; zz++) {
					if(!world.c(x+xx, y+yy, z+zz)) return false;
				}
			}
		}
		
		//Ground beneath is solid
		if(!world.u(x, y-1, z) || !world.u(x+3, y-1, z)) {
			return false;
		}
		
		//Pillars on edge are space
		
		if(!world.c(x, y, z) || !world.c(x+5, y, z+5)) {
			return false;
		}
		
		//Top of tower
		if(!world.c(x, y+10, z) || !world.c(x+5, y+10, z+5)) {
			return false;
		}
		
		return true;
	}
	
	boolean addedLootItem = false;
}
