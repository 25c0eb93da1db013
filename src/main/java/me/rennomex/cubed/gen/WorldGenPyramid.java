/*
 * Builds a stepped pyramid of stacked maze levels around a centre point, then ties it into the
 * terrain below. generate starts at the widest level and shrinks the half-width by 4 per level.
 * Each level gets a maze from the shared WorldGenMaze2D, randomly placed stair runs, one climbable
 * column, a ceiling, outer walls above the bottom level, and ramps on all four sides up to the
 * next level. Afterwards it fills pads beside each side, cuts ground-level gaps through the sides
 * and fills under the whole footprint with Block.I via genWallUntilFloor.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;
import unnamed.Block;

public class WorldGenPyramid extends StructureBase {
	/**
	 * Field initialisers run after the super call, so the maze generator receives the world and
	 * random fields as the StructureBase constructor has set them. The constructor then configures
	 * it once, and every level reuses it.
	 */
	WorldGenMaze2D mazeGen = new WorldGenMaze2D(world, random);
	public WorldGenPyramid(World w, Random r) {
		super(w, r);
		
		mazeGen.blockStyle = 1;
		// nextFloat scaled by 0.25 gives a value in [0, 0.25).
		mazeGen.randomPaths = random.nextFloat() * 0.25F;
		mazeGen.chestType = 0;
		
		mazeGen.pathLengths = new int[] { 2, 1, 2 };
		mazeGen.pathWidths = new int[][] { { 2, 3, 2 }, { 1, 1, 1 }, { 2, 3, 2 } };
		mazeGen.roomWidths = new int[] { 2, 3, 2 };
	}
	
	public boolean generate(int x, int y, int z) {
		// Half-width of the bottom level is one of 16, 20, 24, 28 or 32. Because it is a multiple
		// of 4 and each level takes off 4, 16 yields levels of half-width 16, 12, 8 and 4.
		int pyramidWidth = random.nextInt(5) * 4 + 16;
		int level = 0;
		int levelHeight = 4;
		for(int width = pyramidWidth; width > 3; width -= 4) {
			// generate maze
			mazeGen.size = new int[] { width * 2, levelHeight + 1, width * 2 };
			// The maze spans 2*width cells in x and z starting at x-width, so it covers x-width to
			// x+width-1. It is one block taller than a level.
			mazeGen.generateMaze(x - width, y + (level * levelHeight), z - width);
			
			// add stairs up
			int stairsMax = (width * width / 25) + 1;
			// The stair quota is width*width/25+1, so width 16 gives 256/25 = 10, plus 1, which is
			// 11. There are 40 attempts per stair, 440 for width 16, and the loop stops when
			// either count runs out.
			int tries = 40 * stairsMax;
			do {
				boolean done = true;
				
				// nextInt(2*width-2) minus width gives offsets from -width to width-3, the same
				// range the ceiling covers.
				int xStart = random.nextInt((width * 2) + 1 - 3) - width;
				int zStart = random.nextInt((width * 2) + 1 - 3) - width;
				
				int direction = random.nextBoolean() ? 1 : -1;
				
				if(random.nextBoolean()) { 
					// try an x direction
					boolean adjacentWall = false;
					// A run along x is accepted only if a Block.U sits beside its start cell on
					// one of the two z sides.
					if(world.a(x + xStart, y + level * levelHeight, z + zStart - 1) == Block.U.blockID) adjacentWall = true;
					if(world.a(x + xStart, y + level * levelHeight, z + zStart + 1) == Block.U.blockID) adjacentWall = true;
					if(!adjacentWall) done = false;
					
					// Each of the levelHeight cells along the run must read 0 from world.a, both
					// at floor height and two blocks below it.
					for(int i = 0; i < (levelHeight); i++) {
						if(!(world.a(x + xStart + (i * direction), y + (level * levelHeight), z + zStart) == 0) || !(world.a(x + xStart + (i * direction), y + (level * levelHeight) - 2, z + zStart) == 0)) done = false;
					}	
					
					if(done) {
						// Each step places Block.ao one block lower than the previous one, so the
						// run descends one block for every block it moves along the axis.
						for(int i = 0; i < (levelHeight); i++) {
							world.c(x + xStart + (i * direction), y + (level * levelHeight) - 1, z + zStart, 0);
							world.f(x + xStart + (i * direction), (y + (level * levelHeight) - 1) - i, z + zStart, Block.ao.blockID, 1, 3);
						}	
					}
				} else {
					// Uses the same test and placement as the x branch with the axes swapped: the
					// neighbour check is in x and the run goes along z.
					boolean adjacentWall = false;
					if(world.a(x + xStart - 1, y + level * levelHeight, z + zStart) == Block.U.blockID) adjacentWall = true;
					if(world.a(x + xStart + 1, y + level * levelHeight, z + zStart) == Block.U.blockID) adjacentWall = true;
					if(!adjacentWall) done = false;
					
					for(int i = 0; i < (levelHeight); i++) {
						if(!(world.a(x + xStart, y + (level * levelHeight), z + zStart + (i * direction)) == 0) || !(world.a(x + xStart, y + (level * levelHeight) - 2, z + zStart + (i * direction)) == 0)) done = false;
					}	
					
					if(done) {
						for(int i = 0; i < (levelHeight); i++) {
							world.c(x + xStart, y + (level * levelHeight) - 1, z + zStart + (i * direction), 0);
							world.f(x + xStart, (y + (level * levelHeight) - 1) - i, z + zStart + (i * direction), Block.ao.blockID, 1, 3);
						}	
					}
				}
				
				tries--;
				
				// Only a placed run counts toward the quota; failed tries just use up attempts.
				if(done) stairsMax--;
			} while(stairsMax > 0 && tries > 0);
			
			// add a climbable column against a wall
			tries = 40;
			boolean done;
			do {
				done = false;
				
				int xStart = random.nextInt((width * 2) + 1 - 3) - width;
				int zStart = random.nextInt((width * 2) + 1 - 3) - width;
				
				int meta = -1;
				// When several sides hold Block.U, the last matching test wins. The z checks
				// therefore take precedence, in the order meta 2, then 3, then 4, then 5.
				if(world.a(x + xStart - 1, y + level * levelHeight, z + zStart) == Block.U.blockID) meta = 5;
				if(world.a(x + xStart + 1, y + level * levelHeight, z + zStart) == Block.U.blockID) meta = 4;
				if(world.a(x + xStart, y + level * levelHeight, z + zStart - 1) == Block.U.blockID) meta = 3;
				if(world.a(x + xStart, y + level * levelHeight, z + zStart + 1) == Block.U.blockID) meta = 2;
				
				// For the first 21 tries (tries 40 down to 20), a Block.U neighbour is required.
				// Later tries accept any spot where the cell just below floor height is Block.U
				// and the floor cell reads 0.
				if((tries >= 20 && meta < 0 ? false : true) && world.a( x + xStart, y + level * levelHeight - 1, z + zStart) == Block.U.blockID && world.a( x + xStart, y + level * levelHeight, z + zStart) == 0) {
					// If no neighbour was found, a meta from 2 to 5 is picked at random.
					if(meta < 0) meta = random.nextInt(4) + 2;
					
					for(int i = 0; i < levelHeight; i++) {
						world.f(x + xStart, y + (level * levelHeight) - 1 - i, z + zStart, Block.aJ.blockID, meta, 3);
						
						// The offset follows the meta: 5 is x-1, 4 is x+1, 3 is z-1 and 2 is z+1.
						// This is the side where the neighbour test found Block.U, and a Block.U
						// is placed there beside each column cell.
						int xSub = meta == 5 ? -1 : meta == 4 ? 1 : 0;
						int zSub = meta == 3 ? -1 : meta == 2 ? 1 : 0;
						
						world.c(x + xStart + xSub, y + (level * levelHeight) - 1 - i, z + zStart + zSub, Block.U.blockID);
						
						done = true;
					}
				}
				
				tries--;
			} while (!done && tries > 0);
				
			// top of maze
			for(int xSub = -width; xSub <= width -3; xSub++) {
				for(int zSub = -width; zSub <= width -3; zSub++) {
					int meta = 2;
					// The second roll overrides the first, so meta 1 comes up with chance 0.05,
					// meta 0 with 0.95*0.05 = 0.0475, and meta 2 otherwise. Every later block roll
					// here uses the same pattern.
					if(random.nextFloat() < 0.05F) meta = 0;
					if(random.nextFloat() < 0.05F) meta = 1;
					
					world.f(x + xSub, y + (level * levelHeight) + 3, z + zSub, Block.U.blockID, meta, 3);
				}
			}
			
			// The bottom level gets no extra walls in this step.
			if(level > 0) {
				// walls
				for(int ySub = 0; ySub < 3; ySub++) {
					// A step of 2*width-3 makes xSub visit only -width and width-3 before passing
					// width; width 4 gives -4, then 1, then 6, which ends the loop.
					for(int xSub = -width; xSub <= width; xSub += 2 * width - 3) {
						for(int zSub = -width; zSub <= width -3; zSub++) {
							int meta = 2;
							if(random.nextFloat() < 0.05F) meta = 0;
							if(random.nextFloat() < 0.05F) meta = 1;
							
							world.f(x + xSub, y + (level * levelHeight) + ySub, z + zSub, Block.U.blockID, meta, 3);
						}
					}
					
					for(int xSub = -width; xSub <= width -3; xSub++) {
						for(int zSub = -width; zSub <= width -3; zSub += 2 * width - 3) {
							int meta = 2;
							if(random.nextFloat() < 0.05F) meta = 0;
							if(random.nextFloat() < 0.05F) meta = 1;
							
							world.f(x + xSub, y + (level * levelHeight) + ySub, z + zSub, Block.U.blockID, meta, 3);
						}
					}
				}
			}
			
			// add bridges to next level
			int stairCount = 1;
			// Width only goes 32 or lower down to 4 in steps of 4, so only the top level
			// (half-width 4) gets a second ramp set. That second set starts one level higher and
			// is 3 blocks shorter at each end.
			if(width < 5) stairCount += 1;
			
			for(int i = 0; i < stairCount; i++) {
				// x
				for(int ySub = 0; ySub < levelHeight; ySub++) {
					// Each ramp row rises one block per ySub while moving one block inward and
					// shortening by one at each end. For width 16, ySub 0 spans z from -20 to 17.
					for(int zSub = -width - 4 + (i * 3) + ySub; zSub <= width + 1 - (i * 3) - ySub; zSub++) {
						world.f(x + (-width - levelHeight + ySub), y + ((level + i) * levelHeight) + ySub, z + zSub, Block.bU.blockID, 0, 3);	
						// The extra 2 carries the fill two blocks below the first cell that
						// StructureBase.isBlockOverwritable rejects.
						genSandstoneUntilFloor(x + (-width - levelHeight + ySub), y + ((level + i) * levelHeight) + ySub - 1, z + zSub, 2);
					}

					for(int zSub = -width - 4 + (i * 3) + ySub; zSub <= width + 1 - (i * 3) - ySub; zSub++) {
						// This is the mirrored ramp on the far x side, at width+1-ySub, with meta
						// 1. The z-direction ramps below use meta 2 and 3.
						world.f(x + (width + levelHeight - ySub) - 3, y + ((level + i) * levelHeight) + ySub, z + zSub, Block.bU.blockID, 1, 3);
						genSandstoneUntilFloor(x + (width + levelHeight - ySub) - 3, y + ((level + i) * levelHeight) + ySub - 1, z + zSub, 2);
					}
					
					// z
					for(int xSub = -width - 4 + (i * 3) + ySub; xSub <= width + 1 - (i * 3) - ySub; xSub++) {
						world.f(x + xSub, y + ((level + i) * levelHeight) + ySub, z + (-width - levelHeight + ySub), Block.bU.blockID, 2, 3);
						genSandstoneUntilFloor(x + xSub, y + ((level + i) * levelHeight) + ySub - 1, z + (-width - levelHeight + ySub), 2);
					}

					for(int xSub = -width - 4 + (i * 3) + ySub; xSub <= width + 1 - (i * 3) - ySub; xSub++) {
						world.f(x + xSub, y + ((level + i) * levelHeight) + ySub, z + (width + levelHeight - ySub) - 3, Block.bU.blockID, 3, 3);
						genSandstoneUntilFloor(x + xSub, y + ((level + i) * levelHeight) + ySub - 1, z + (width + levelHeight - ySub) - 3, 2);
					}
				}
			}
			
			// Advancing level with width puts each smaller level levelHeight blocks higher.
			level++;
		}
		
		for(int xSub = 0; xSub < 8; xSub++) {
			for(int zSub = 0; zSub < 8; zSub++) {
				// Four 8 by 8 pads sit just outside the middle of each side, one below y, each
				// filled down to the ground.
				genSandstoneUntilFloor(x + xSub - pyramidWidth - 8, y - 1, z + zSub - 5);
				genSandstoneUntilFloor(x + xSub + pyramidWidth - 2, y - 1, z + zSub - 5);
				
				genSandstoneUntilFloor(x + xSub - 5, y - 1, z + zSub - pyramidWidth - 8);
				genSandstoneUntilFloor(x + xSub - 5, y - 1, z + zSub + pyramidWidth - 2);
			}
		}
		
		for(int ySub = 0; ySub < 2; ySub++) {
			for(int xSub = 0; xSub < 7; xSub++) {
				for(int zSub = 0; zSub < 2; zSub++) {
					// Clears openings two blocks high and 7 by 2 through each side at base level.
					// For pyramidWidth 16, the -x gap spans x-20 to x-14 at z-2 and z-1.
					world.c(x + xSub - pyramidWidth - 4, y + ySub, z + zSub - 2, 0);
					world.c(x + xSub + pyramidWidth - 5, y + ySub, z + zSub - 2, 0);
				}
			}
			
			for(int zSub = 0; zSub < 7; zSub++) {
				for(int xSub = 0; xSub < 2; xSub++) {
					world.c(x + xSub - 2, y + ySub, z + zSub - pyramidWidth - 4, 0);
					world.c(x + xSub - 2, y + ySub, z + zSub + pyramidWidth - 5, 0);
				}
			}
		}
		
		// base of pyramid
		for(int xSub = -pyramidWidth; xSub <= pyramidWidth -3; xSub++) {
			for(int zSub = -pyramidWidth; zSub <= pyramidWidth -3; zSub++) {
				// Fills beneath the whole bottom footprint, from -pyramidWidth to pyramidWidth-3
				// in both axes, starting one below y.
				genWallUntilFloor(x + xSub, y - 1, z + zSub, Block.I.blockID);
			}
		}
		
		// generate returns true on every path.
		return true;
	}
	
	/**
	 * Places Block.U one cell at a time from y downward while StructureBase.isBlockOverwritable
	 * accepts the cell. If the start cell is rejected, nothing is placed.
	 */
	protected void genSandstoneUntilFloor(int x, int y, int z) {
		int h = 0;
	
		while(StructureBase.isBlockOverwritable(world, x, y + h, z, true, true, null, null)) {
			int meta = 2;
			if(random.nextFloat() < 0.05F) meta = 0;
			if(random.nextFloat() < 0.05F) meta = 1;
			
			world.f(x, y + h, z, Block.U.blockID, meta, 3);
			h--;
		}
	}
	
	/**
	 * Does the same downward fill, then places plusOverride more blocks below the stopping cell
	 * whatever is there. Zero or a negative count adds none.
	 */
	protected void genSandstoneUntilFloor(int x, int y, int z, int plusOverride) {
		int h = 0;
	
		while(StructureBase.isBlockOverwritable(world, x, y + h, z, true, true, null, null)) {
			int meta = 2;
			if(random.nextFloat() < 0.05F) meta = 0;
			if(random.nextFloat() < 0.05F) meta = 1;
			
			world.f(x, y + h, z, Block.U.blockID, meta, 3);
			h--;
		}
		
		while(plusOverride > 0) {
			int meta = 2;
			if(random.nextFloat() < 0.05F) meta = 0;
			if(random.nextFloat() < 0.05F) meta = 1;
			
			world.f(x, y + h, z, Block.U.blockID, meta, 3);
			h--;
			plusOverride--;
		}
	}
}
