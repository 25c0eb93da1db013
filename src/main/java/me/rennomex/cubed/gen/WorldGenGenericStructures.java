package me.rennomex.cubed.gen;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Properties;
import java.util.Random;

import me.rennomex.cubed.CommandSelectionReplace;
import me.rennomex.cubed.IvFileHelper;

import unnamed.Block;
import unnamed.World;

/**
 * Generates the generic structures while chunks are populated. Structures.properties lists them (name=descriptor file),
 * each descriptor lying next to it.
 */
public class WorldGenGenericStructures {
	private static WorldGenGenericStructures instance;

	public ArrayList structures = new ArrayList();

	public static WorldGenGenericStructures getInstance() {
		if (instance == null) {
			instance = new WorldGenGenericStructures();
		}
		return instance;
	}

	public void load(String structureList) {
		try {
			Properties list = new Properties();
			list.load(new StringReader(structureList));
			for (Iterator i = list.values().iterator(); i.hasNext();) {
				Properties properties = new Properties();
				properties.load(new StringReader(IvFileHelper.getContentsOfFileInJarAsString("/cubed/structures/genericStructures/" + i.next())));
				structures.add(new GenericStructure(properties));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void generate(World world, Random random, int blockX, int blockZ) {
		String biome = world.getBiomeGenForCoords(blockX + 8, blockZ + 8).biomeName;
		for (Iterator i = structures.iterator(); i.hasNext();) {
			GenericStructure structure = (GenericStructure) i.next();
			Double chance = (Double) structure.biomeProbabilities.get(biome);
			if (chance != null && random.nextDouble() < chance.doubleValue()) {
				int x = blockX + random.nextInt(16);
				int z = blockZ + random.nextInt(16);
				generateWithStructure(structure, world, random, x, structure.getGenHeight(world, random, x, z), z);
			}
		}
	}

	public void generateWithStructure(GenericStructure structure, World world, Random random, int x, int y, int z) {
		generateWithStructure(structure, structure.getStructureFile(), world, random, x, y, z);
	}

	/**
	 * Places the structure with its lower corner at x, y, z: turned at random if it may be, on filler, leaving out
	 * blockAlphaID, then applies the post-generation rules ("replace <ids> with <ids>"; of a chooser, one at random).
	 */
	public void generateWithStructure(GenericStructure structure, StructureFile strc, World world, Random random, int x, int y, int z) {
		if (structure.rotatable) {
			strc = new StructureFile(strc, random.nextInt(4));
		}
		if (structure.fillerType.equals("Smooth")) {
			fillBelow(world, strc, x, y, z, Integer.parseInt(structure.fillerTypeArguments[0]));
		}
		strc.generate(world, x, y, z, new int[] {structure.blockAlphaID});

		for (Iterator i = structure.postGenCommands.iterator(); i.hasNext();) {
			ArrayList choices = (ArrayList) i.next();
			String[] words = ((String) choices.get(random.nextInt(choices.size()))).split(" ");
			int with = Arrays.asList(words).indexOf("with");
			if (words[0].equals("replace") && with > 0) {
				int[][] ids = new int[words.length][];
				for (int n = 1; n < words.length; n++) {
					ids[n] = n == with ? null : CommandSelectionReplace.getIDAndMeta(words[n]);
				}
				CommandSelectionReplace.replaceBlocks(world, random, Arrays.copyOfRange(ids, 1, with), Arrays.copyOfRange(ids, with + 1, words.length),
						new int[] {x, y, z}, new int[] {strc.width, strc.height, strc.length});
			}
		}
	}

	/**
	 * Fills the gap between the ground and the structure with dirt, and slopes it down over the given width around it.
	 */
	private void fillBelow(World world, StructureFile strc, int x, int y, int z, int slope) {
		for (int fillX = x - slope; fillX < x + strc.width + slope; fillX++) {
			for (int fillZ = z - slope; fillZ < z + strc.length + slope; fillZ++) {
				int distance = Math.max(Math.max(x - fillX, fillX - x - strc.width + 1), Math.max(z - fillZ, fillZ - z - strc.length + 1));
				int top = y - 1 - Math.max(distance, 0);
				for (int fillY = top; fillY > 0 && !world.isBlockNormalCube(fillX, fillY, fillZ); fillY--) {
					world.setBlock(fillX, fillY, fillZ, fillY == top && distance > 0 ? Block.grass.blockID : Block.dirt.blockID);
				}
			}
		}
	}
}
