/*
 * Generates a named camp: a main structure from the "EncampmentMain" file, prisoners in its air
 * cells, then extra pieces placed by WorldGenEncampmentComponents around it. The constructor picks
 * the name and the piece limit and creates the component generator with a reference back to this
 * object. Pieces read the main structure's box through xPos and width and the like, and widen minX
 * to maxZ as they land, so generate sets those fields before its piece loop and calls saveData
 * last.
 */
package me.rennomex.cubed.gen;

import java.util.ArrayList;
import java.util.Random;

import me.rennomex.cubed.RandomNameGenerator;

import unnamed.AxisAlignedBB;
import unnamed.Block;
import unnamed.BiomeCaves;
import unnamed.Entity;
import unnamed.EntitySkeleton;
import unnamed.EntityVillager;
import unnamed.EntityZombie;
import unnamed.MathHelper;
import unnamed.World;

public class WorldGenEncampment extends StructureBase {

	
	/**
	 * Bounds of the camp and all its pieces; they start as the main structure's box and grow as
	 * pieces are placed.
	 */
	public int minX;
	public int minY;
	public int minZ;
	
	public int maxX;
	public int maxY;
	public int maxZ;
	
	/**
	 * Origin and size of the main structure only; getBoundingBox uses these, so pieces are kept
	 * clear of the main structure rather than of each other.
	 */
	public int xPos;
	public int yPos;
	public int zPos;
	
	public int width;
	public int height;
	public int length;

	public String encampmentName;
	/**
	 * structureLimit caps the pieces, structures counts those placed, and while fewer than
	 * minStructures exist the loop tolerates more failures.
	 */
	public int minStructures;
	public int structureLimit;
	public int structures;
	
	public ArrayList components;
	public WorldGenEncampmentComponents componentGen;
	
	/**
	 * Set by the component generator before its first attempt, so the first piece tried is always
	 * the tower.
	 */
	public boolean hasWatchtower = false;
	
	public WorldGenEncampment(World world, Random rand) {
		super(world, rand);
		encampmentName = getRandomStructureName();
		
		// The cap is a random value from getRandomIntInRange(6, 15).
		structureLimit = MathHelper.getRandomIntInRange(rand, 6, 15);
		
		minStructures = 6;
		structures = 0;
		
		components = new ArrayList();
		
		componentGen = new WorldGenEncampmentComponents(world, rand, this);
	}
	
	public void generate(int x, int y, int z) {
		
		StructureFile strc = StructureLoader.getCopyOfStrc("EncampmentMain");
		// The check uses the file's size; a failed site returns before anything is placed.
		if (!canGenHere(x, y, z, strc.width, strc.height, strc.length))
			return;
		genStructureSpace(x - 3, y + 1, z - 3, strc.width + 6, strc.width + 6, 12);
		genStructureFloor(x - 3, y, z - 3, strc.width + 6, strc.length + 6, 4);
		// First pass: swap block choices, place chests by type, and set every other non-air block
		// that is not secondary; secondary blocks wait for the second pass.
		for (int i = 0; i < strc.blocks.length; i++) {
			int blockID = strc.blocks[i];
			// One random draw per cell serves every threshold below; for tall grass, below 0.2
			// gives grass, 0.2 to 0.6 gives gravel, and the rest stays tall grass.
			double rand = Math.random();
			if (blockID == Block.grass.blockID && world.getBiomeGenForCoords(x, z) instanceof BiomeCaves) {
				strc.blocks[i] = Block.sand.blockID;
			}
			else if (blockID == Block.tallGrass.blockID) {
				if (rand < 0.2)
					strc.blocks[i] = Block.grass.blockID;
				else if (rand < 0.6)
					strc.blocks[i] = Block.gravel.blockID;
			}
			else if (blockID == Block.woodDoor.blockID) {
				if (rand < 0.4)
					strc.meta[i] = 8;
				else
					strc.meta[i] = 0;
			}
			else if (blockID == Block.furnace.blockID) {
				// rand lies in [0, 1), so times 4 and floored it gives furnace metadata 0 to 3.
				strc.meta[i] = (byte)(int)Math.floor(rand * 4);
			}
			// This test uses the id read before the swaps above, so each chest or trapped chest
			// becomes a generated chest with source 5 or 7.
			if (blockID == Block.chest.blockID) {
				genToolChest(x + strc.getX(i), y + strc.getY(i), z + strc.getZ(i));
			}
			else if (blockID == Block.trappedChest.blockID) {
				genKitchenChest(x + strc.getX(i), y + strc.getY(i), z + strc.getZ(i));
			}
			else if (!StructureFile.isBlockSecondary(strc.blocks[i]) && blockID != Block.air.blockID)
				world.setBlock(x + strc.getX(i), 
										   y + strc.getY(i), 
										   z + strc.getZ(i), 
										   strc.blocks[i], strc.meta[i], 3);
		}
		// Secondary blocks are placed only after every other block is set, in a pass of their own.
		for (int i = 0; i < strc.blocks.length; i++) {
			if (StructureFile.isBlockSecondary(strc.blocks[i]))
				world.setBlock(x + strc.getX(i), 
										   y + strc.getY(i), 
										   z + strc.getZ(i), 
										   strc.blocks[i], strc.meta[i], 3);
		}
		// Each air cell in the file gets a prisoner, so the number of air cells sets how many mobs
		// spawn.
		for (int i = 0; i < strc.blocks.length; i++) {
			if (strc.blocks[i] == Block.air.blockID) {
				spawnRandomPrisoner(x + strc.getX(i), y + strc.getY(i), z + strc.getZ(i));
			}
		}
		minX = x;
		minY = y;
		minZ = z;
		
		maxX = x + strc.width;
		maxY = y + strc.height;
		maxZ = z + strc.length;
		
		xPos = x;
		yPos = y;
		zPos = z;
		
		width = strc.width;
		height = strc.height;
		length = strc.length;
		
		int failedTries = 0;
		// The loop stops at structureLimit; otherwise it gives up after 10 failures in a row, or
		// after 30 while fewer than minStructures pieces exist, and each success resets the count.
		// E.g. with 4 pieces placed, ten straight misses do not end it but thirty do.
		while (structures < structureLimit && (failedTries < 10 || (structures < minStructures && failedTries < 30))) {
			// nextInt(width + 35) gives 0 to width+34, so candidates run from x-35 to x+width-1,
			// and likewise for z; y is the surface height there.
			int genX = x - (35) + random.nextInt(strc.width + 35);
			int genZ = z - (35) + random.nextInt(strc.length + 35);
			int genY = world.getHeightValue(genX, genZ);
			boolean canGenHere = componentGen.generateRandomEncampmentPeice(world, random, genX, genY, genZ, this);
			if (canGenHere) {
				structures++;
				failedTries = 0;
			}
			else
				failedTries++;
		}
		
		saveData();
	}
	
	private boolean canGenHere(int x, int y, int z, int width, int height, int length) {
		if (world.isBlockNormalCube(x, y - 1, z) && world.isBlockNormalCube(x + width, y - 1, z + length)) {
			if (!world.isBlockNormalCube(x, y + height, z) && !world.isBlockNormalCube(x + width, y + height, z + length)) {
				return true;
			}
		}
		return false;
	}
	
	private void genToolChest(int x, int y, int z) {
		WorldGenChest.generateChest(world, random, x, y, z, 5);
	}
	
	private void genKitchenChest(int x, int y, int z) {
		WorldGenChest.generateChest(world, random, x, y, z, 7);
	}

	private void spawnRandomPrisoner(int x, int y, int z) {
		Entity entity = getRandomPrisoner();
		entity.setPosition(x, y, z);
		world.spawnEntityInWorld(entity);
	}
	
	public Entity getRandomPrisoner() {
		// nextInt(2) yields only 0 or 1, so a villager with a random type from 0 to 5 and a
		// skeleton are equally likely.
		switch (random.nextInt(2)) {
		case 0:
			EntityVillager villager = new EntityVillager(world, random.nextInt(6));
			return villager;
		case 1:
			EntitySkeleton skeleton = new EntitySkeleton(world);
			return skeleton;
		default: return new EntityZombie(world);
		}
	}
	
	private String getRandomStructureName() {
		String name = RandomNameGenerator.getName(random);
		String[] endings = {"Camp", "Encampment", "Bastion"};
		String[] startings = {"Camp", "Fort", "Fortress of"};
		// A coin flip picks a prefix form such as "Fort <name>" or a suffix form such as "<name>
		// Bastion".
		return random.nextBoolean() ? startings[random.nextInt(startings.length)] + " " + name : name + " " + endings[random.nextInt(endings.length)];
	}
	
	protected AxisAlignedBB getBoundingBox() {
		return AxisAlignedBB.getBoundingBox(xPos, yPos, zPos, xPos + width, yPos + height, zPos + length);
	}
	
	/**
	 * Grows the box by i on every side; e.g. i 2 turns width 10 into 14.
	 */
	protected AxisAlignedBB getBoundingBoxExpanded(int i) {
		return AxisAlignedBB.getBoundingBox(xPos - i, yPos - i, zPos - i, xPos + width + i, yPos + height + i, zPos + length + i);
	}
	
	@Override
	public String getName() {
		return "Encampment";
	}
	
	@Override
	public StructureInfo getStructureInfo() {
		// Uses the grown min/max bounds, so the info covers every placed piece, and rates the camp
		// CAUTION.
		return new StructureInfo(getName(), encampmentName, minX, minY, minZ, maxX, maxY, maxZ).setDanger(StructureInfo.EnumStructureDanger.CAUTION);
	}
}
