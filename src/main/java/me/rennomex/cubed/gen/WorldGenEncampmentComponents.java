/*
 * Places the extra buildings of an encampment from structure files. generateRandomEncampmentPeice
 * tries the tower once per camp, then one of three huts at random. Each ComponentSchematic loads
 * its file, checks the site against the camp's main box and the ground, lays a floor, picks one
 * wood variant, sets blocks in two passes and widens the owning camp's bounds.
 * WorldGenEncampmentPeice holds the position, size and box helpers that pieces share.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.AxisAlignedBB;
import unnamed.Block;
import unnamed.BiomeCaves;
import unnamed.World;

public class WorldGenEncampmentComponents {

	private ComponentSchematic hut1;
	private ComponentSchematic hut2;
	private ComponentSchematic hut3;
	private ComponentSchematic hut4;
	private ComponentSchematic tower;
	
	private ComponentSchematic house1;
	
	
	public WorldGenEncampmentComponents(World world, Random rand, WorldGenEncampment encamp) {
		// Pieces marked as including ground are lowered one block when generated, so the file's
		// bottom layer replaces the surface.
		hut1 = new ComponentSchematic(world, rand, encamp, 0, "EncampmentHut1").setIncludesGround();
		hut3 = new ComponentSchematic(world, rand, encamp, 2, "EncampmentHut3").setIncludesGround();
		hut4 = new ComponentSchematic(world, rand, encamp, 3, "EncampmentHut4").setIncludesGround();
		
		tower = new ComponentSchematic(world, rand, encamp, 0, "EncampmentTower");
	}
	
	public boolean generateRandomEncampmentPeice(World parWorld, Random random, int x, int y, int z, WorldGenEncampment encampment) {
		// The flag is set before the attempt, so a tower that fails its site check is not tried
		// again for this camp.
		if (!encampment.hasWatchtower) {
			encampment.hasWatchtower = true;
			return tower.generate(x, y, z);
		}
		// 1 gives hut3, 2 gives hut4 and 0 gives hut1, each a third of the time.
		switch (random.nextInt(3)) {
		case 1: return hut3.generate(x, y, z);
		case 2: return hut4.generate(x, y, z);
		default: return hut1.generate(x, y, z);
		}
	}
	
	
	/**
	 * Base for camp pieces; xPos to length must be filled in before canGenerateHere, since
	 * getBoundingBox reads them.
	 */
	public static abstract class WorldGenEncampmentPeice extends StructureBase {
		public int width;
		public int height;
		public int length;

		public int xPos;
		public int yPos;
		public int zPos;
		
		protected WorldGenEncampment encampment;
		
		public static final int HUT1 = 0;
		public static final int HUT2 = 1;
		public static final int HUT3 = 2;
		
		public static final int FARM = 5;
		public static final int BLACKSMITH = 6;
		public static final int TOWER = 7;
		public static final int TAVERN = 8;
		
		public abstract boolean generate(int x, int y, int z);
				
		public WorldGenEncampmentPeice(World parWorld, Random parRand, WorldGenEncampment encamp) {
			super(parWorld, parRand);
			encampment = encamp;
		}

		public static WorldGenEncampmentPeice getRandomComponent(WorldGenEncampment encamp, World world, Random random) {
			return null;
		}
		
		/**
		 * Widens the camp's bounds to take in this piece; min values can only fall and max values
		 * only rise.
		 */
		protected void setMinMax() {
			encampment.minX = Math.min(encampment.minX, xPos);
			encampment.minY = Math.min(encampment.minY, yPos);
			encampment.minZ = Math.min(encampment.minZ, zPos);
			
			encampment.maxX = Math.max(encampment.maxX, xPos + width);
			encampment.maxY = Math.max(encampment.maxY, yPos + height);
			encampment.maxZ = Math.max(encampment.maxZ, zPos + length);
		}
		
		public abstract int getId();
		
		public abstract boolean canGenerateHere(int x, int y, int z, int width, int height, int length);
		
		protected AxisAlignedBB getBoundingBox() {
			return AxisAlignedBB.getBoundingBox(xPos, yPos, zPos, xPos + width, yPos + height, zPos + length);
		}
		
		protected AxisAlignedBB getBoundingBoxExpanded(int i) {
			return AxisAlignedBB.getBoundingBox(xPos - i, yPos - i, zPos - i, xPos + width + i, yPos + height + i, zPos + length + i);
		}
	}
	
	 public static class ComponentSchematic extends WorldGenEncampmentPeice  {
		 
		 private int id;
		 
		 private String strcLocation;
		 
		 public ComponentSchematic(World parWorld, Random parRand, WorldGenEncampment encamp, int id, String strcLocation) {
			super(parWorld, parRand, encamp);
			this.id = id;
			this.strcLocation = strcLocation;
		}

		public ComponentSchematic setIncludesGround() {
			includesGround = true;
			return this;
		}
		
		private boolean includesGround = false;
		
		@Override
		public boolean generate(int x, int y, int z) {
			StructureFile strc = StructureLoader.getCopyOfStrc(strcLocation);
			// A missing file logs a message and counts as a failed attempt.
			if (strc == null) {
				System.out.println("STRC == NULL!");
				return false;
			}
			if (includesGround)
				y -= 1;
			// Position and size are stored before the site check because canGenerateHere reads
			// them through getBoundingBox.
			xPos = x;
			yPos = y;
			zPos = z;
			
			width = strc.width;
			height = strc.height;
			length = strc.length;
			
			if (!canGenerateHere(x, y, z, width, height, length)) {
				return false;
			}
				
			genStructureFloor(x, y, z, width, length, 1);
			
			// logMeta comes out as 0, 1 or 3 (a draw of 2 is moved to 3) and plankMeta as 0 to 2;
			// one pair serves the whole piece so its wood matches.
			byte logMeta = (byte)(int)Math.floor((Math.random() * 4));
			byte plankMeta = (byte)(int)Math.floor((Math.random() * 3));
			if (logMeta == 2) logMeta += 1;
			for (int i = 0; i < strc.blocks.length; i++) {
				if (strc.blocks[i] == Block.grass.blockID && world.getBiomeGenForCoords(x, z) instanceof BiomeCaves) {
					strc.blocks[i] = Block.sand.blockID;
				}
				else if (strc.blocks[i] == Block.log.blockID) {
					strc.meta[i] = logMeta;
				}
				else if (strc.blocks[i] == Block.planks.blockID) {
					strc.meta[i] = plankMeta;
				}
				else if (strc.blocks[i] == Block.woodSlab.blockID || strc.blocks[i] == Block.woodFence.blockID){
					// Slabs and fences add plankMeta to the metadata from the file instead of
					// replacing it.
					strc.meta[i] += plankMeta;
				}
				else if (strc.blocks[i] == Block.cobbleStairs.blockID) {
					// Cobble stairs become oak stairs when plankMeta is 1 and stay cobble for 0
					// and 2.
					switch (plankMeta) {
					case 1:
						strc.blocks[i] = Block.oakStairs.blockID;
						break;
					case 2:
						strc.blocks[i] = Block.cobbleStairs.blockID;
						break;
					case 3:
						strc.blocks[i] = Block.birchStairs.blockID;
						break;
					}
				}
			}
			// Non-secondary blocks go in first; secondary blocks follow in a second pass.
			for (int i = 0; i < strc.blocks.length; i++) {
				if (!StructureFile.isBlockSecondary(strc.blocks[i]))
					world.setBlock(x + strc.getX(i), 
											   y + strc.getY(i), 
											   z + strc.getZ(i), 
											   strc.blocks[i], strc.meta[i], 3);
			}
			for (int i = 0; i < strc.blocks.length; i++) {
				if (StructureFile.isBlockSecondary(strc.blocks[i]))
					world.setBlock(x + strc.getX(i), 
											   y + strc.getY(i), 
											   z + strc.getZ(i), 
											   strc.blocks[i], strc.meta[i], 3);
			}
			// Widens the camp's bounds with the same values setMinMax would use.
			encampment.minX = Math.min(encampment.minX, x);
			encampment.minY = Math.min(encampment.minY, y);
			encampment.minZ = Math.min(encampment.minZ, z);
			
			encampment.maxX = Math.max(encampment.maxX, x + width);
			encampment.maxY = Math.max(encampment.maxY, y + height);
			encampment.maxZ = Math.max(encampment.maxZ, z + length);
			return true;
		}
		
		@Override
		public boolean canGenerateHere(int x, int y, int z, int width, int height, int length) {
			// Overlap with the main structure's box rejects the site outright; otherwise at least
			// one of the two opposite corners must be air over grass or dirt.
			AxisAlignedBB bb = getBoundingBox();
			AxisAlignedBB encampBB = encampment.getBoundingBox();
			if (bb.intersectsWith(encampBB))
				return false;
			else if ((world.isAirBlock(x, y, z) && (world.getBlockId(x, y - 1, z) == Block.grass.blockID || world.getBlockId(x, y - 1, z) == Block.dirt.blockID)) ||
					 (world.isAirBlock(x + width, y, z + length) && (world.getBlockId(x + width, y - 1, z + length) == Block.grass.blockID || world.getBlockId(x + width, y - 1, z + length) == Block.dirt.blockID))) {
				// Steps of 2 sample every other column from -1 past the far edge and every other
				// level from y up to y+height+1; any planks or leaves there, such as a nearby hut,
				// reject the site. E.g. width 5 gives i of -1, 1, 3 and 5.
				for (int i = -1; i < width + 1; i += 2) {
					for (int j = -1; j < length + 1; j += 2) {
						for (int k = 0; k < height + 2; k += 2) {
							int id = world.getBlockId(x + i, y + k, z + j);
							if (id == Block.planks.blockID || id == Block.leaves.blockID) {
								return false;
							}
						}
					}
				}
				return true;
			}
			else
				return false;
		}


		@Override
		public int getId() {
			return id;
		 }
	 }
	
}
