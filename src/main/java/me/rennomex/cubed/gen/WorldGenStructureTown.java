package me.rennomex.cubed.gen;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Random;

import unnamed.CubedBlocks;
import unnamed.World;
import unnamed.BiomeGenBase;
import unnamed.Block;

/**
 * Structure class for generating towns.
 * Structure names are kept per biome name in the towns table.
 */
public class WorldGenStructureTown extends StructureBase {
	public static Hashtable towns = new Hashtable();
	
	BiomeGenBase biome;
	
	static {
		addStructureToBiomes("Towns/aquila", new String[] { "Beach", "Plains", "Desert", "Forest", "Swamplang", "Taiga" });
	}
	
	/**
	 * A biome's list is created on first use. Adding a name twice puts it in twice, which doubles
	 * its chance of being picked.
	 */
	public static void addStructureToBiomes(String name, String[] biomes) {
		for(String biome : biomes) {
			if(!towns.containsKey(biome)) {
				towns.put(biome, new ArrayList());
			}
			
			((ArrayList)towns.get(biome)).add(name);
		}
	}
	
	public WorldGenStructureTown(World w, Random r, BiomeGenBase biome) {
		super(w, r);
		this.biome = biome;
	}
	
	public boolean generate(int x, int y, int z) {
		if(towns.containsKey(biome.biomeName)) {
			ArrayList choices = (ArrayList)towns.get(biome.biomeName);
			if(choices.size() > 0) {
				// Picks uniformly from the biome's list. Returns true even when the biome has no
				// entry and nothing is built.
				generate(StructureLoader.getCopyOfStrc((String)choices.get(random.nextInt(choices.size()))), x, y, z);
			}
		}
		
		return true;
	}
	
	/**
	 * Generates the given structure centred on the given position.
	 */
	public void generate(StructureFile structure, int x, int y, int z) {
		outputDebugInfo(structure.name, x,y,z);
		
		// Moves the origin down 3 and back by half the size to centre the structure. Odd sizes
		// round down, so a width of 15 shifts by 7.
		y -= 3;
		x -= structure.width / 2;
		z -= structure.length / 2;
		
		//the first pass places primary blocks, the second pass secondary blocks
		for (int n = 0; n < 3; n++) {
			for (int i = 0; i < structure.blocks.length; i++) {
				if (n == (StructureFile.isBlockSecondary(structure.blocks[i])? 1 : 0)) {
					// Block.ap entries are never placed and leave the world as it was.
					if(structure.blocks[i] == Block.ap.blockID) continue;
					
					world.f(x + structure.getX(i), y + structure.getY(i), z + structure.getZ(i), structure.blocks[i], structure.meta[i], 3);
				} else if (n == 2) {
					if(structure.blocks[i] == CubedBlocks.structureInfoBlock.blockID) {
						applyStructureInfoBlock(structure, x, y, z);
					} else if(structure.blocks[i] == Block.ay.blockID) {
						// generate chest:
						WorldGenChest.generateChest(world, random, x + structure.getX(i), y + structure.getY(i), z + structure.getZ(i), 2);
					}
				}
			}
		}
	}
	
	/**
	 * Processes a structure info block that may contain information specific to this type of structure. Does nothing by default.
	 */
	public void applyStructureInfoBlock(StructureFile structure, int x, int y, int z) {
		
	}
}
