/*
 * Decorates each generated chunk with blocks and structures, chosen by the chunk's biome and by
 * chance rolls. Each generate method first stores the chunk anchor and random in static fields.
 * randGenX and randGenZ read those fields to pick columns, so they only give sensible results
 * after that setup. generateSurface places flowers and stones by per-biome counts, then generic
 * structures, then rolled features. It also has a block of larger structures gated by a world
 * flag, and a flying island. generateNether places ore and a fixed count of nether trees, and load
 * registers two biomes and reads generic structure definitions.
 */
package unnamed;

import java.util.Random;

import me.rennomex.cubed.BlockCubedFlowers;
import me.rennomex.cubed.BlockCubedStones;
import me.rennomex.cubed.IvFileHelper;
import me.rennomex.cubed.gen.DungeonSkeleton;
import me.rennomex.cubed.gen.DungeonSpider;
import me.rennomex.cubed.gen.GuiStructureInfo;
import me.rennomex.cubed.gen.WorldGenBedrockDungeon;
import me.rennomex.cubed.gen.WorldGenCoral;
import me.rennomex.cubed.gen.WorldGenEncampment;
import me.rennomex.cubed.gen.WorldGenFlowersCubed;
import me.rennomex.cubed.gen.WorldGenFlyingIsland;
import me.rennomex.cubed.gen.WorldGenGenericStructures;
import me.rennomex.cubed.gen.WorldGenGiantTree;
import me.rennomex.cubed.gen.WorldGenIslandRelics;
import me.rennomex.cubed.gen.WorldGenMayanPyramid;
import me.rennomex.cubed.gen.WorldGenMaze2D;
import me.rennomex.cubed.gen.WorldGenMaze3D;
import me.rennomex.cubed.gen.WorldGenMountainTower1;
import me.rennomex.cubed.gen.WorldGenMud;
import me.rennomex.cubed.gen.WorldGenNetherOre;
import me.rennomex.cubed.gen.WorldGenNetherTree;
import me.rennomex.cubed.gen.WorldGenPyramid;
import me.rennomex.cubed.gen.WorldGenRoad;
import me.rennomex.cubed.gen.WorldGenShipwreck1;
import me.rennomex.cubed.gen.WorldGenStonesCubed;
import me.rennomex.cubed.gen.WorldGenTemple1;
import me.rennomex.cubed.gen.WorldGenWall;

public class CubedWorldGen {
	public static GuiStructureInfo structureInfo = new GuiStructureInfo(null);
	/**
	 * Shared state for the chunk being decorated; it keeps the values of the most recent generate
	 * call until the next one overwrites them.
	 */
	private static int currentGenX;
	private static int currentGenZ;
	private static Random currentRandom;

	public static void load(me.rennomex.cubed.IvModProperties properties, mod_Cubed mod) {
		ModLoader.addBiome(BiomeGenBase.hills);
		ModLoader.addBiome(BiomeGenBase.snowMountains);
		
		// The definitions are read from a text resource inside the jar into the singleton that
		// generateSurface later calls for each chunk.
		WorldGenGenericStructures.getInstance().load(IvFileHelper.getContentsOfFileInJarAsString("/cubed/structures/genericStructures/Structures.properties"));
	}
	
	public static void finalize(me.rennomex.cubed.IvModProperties properties, mod_Cubed mod) {
	}

	public static void generateSurface(World world, Random random, int blockX, int blockZ, mod_Cubed cubed) {
		// These assignments must come before any randGenX or randGenZ call below; with no earlier
		// call, currentRandom is still null and those helpers throw NullPointerException.
		currentGenX = blockX;
		currentGenZ = blockZ;
		currentRandom = random;
		BiomeGenBase biome = world.a(blockX, blockZ);

		// This flag gates only the large-structure block and the flying island; flowers, stones,
		// coral, mud and giant trees run regardless of it.
		boolean genStructures = world.M().s();

		// The loop runs once per flower variant index, one per icon; the flower block decides how
		// many of that variant this biome gets.
		for (int i = 0; i < ((BlockCubedFlowers)CubedBlocks.cubedFlowers).icons.length; i++)
		{
			int number = ((BlockCubedFlowers)CubedBlocks.cubedFlowers).getFlowersInBiome(biome, i, random);
			
			// One generator per variant is built once and reused for every position of that
			// variant.
			WorldGenFlowersCubed worldGen = new WorldGenFlowersCubed(CubedBlocks.cubedFlowers.blockID, i);
			
			for (int n = 0; n < number; n++) {
				int genX = randGenX();
				int genZ = randGenZ();
				int genY = world.f(genX, genZ);
	
				worldGen.a(world, random, genX, genY, genZ);
	
			}
		}

		int stonesInBiome = ((BlockCubedStones)CubedBlocks.cubedStones).getStonesInBiome(biome, random);
		WorldGenStonesCubed worldGenStonesCubed = new WorldGenStonesCubed(CubedBlocks.cubedStones.blockID);
		for (int n = 0; n < stonesInBiome; n++) {
			int genX = randGenX();
			int genZ = randGenZ();
			int genY = world.f(genX, genZ);

			worldGenStonesCubed.a(world, random, genX, genY, genZ);
		}

		WorldGenGenericStructures.getInstance().generate(world, random, blockX, blockZ);

		if (biome instanceof abj) {
			if (random.nextInt(10) == 0) {
				int genX = randGenX();
				int genZ = randGenZ();
				int genY = world.f(genX, genZ);
				boolean water = false;
				// walk down the column; coral goes on the first other block if the one above it matched aif.h
				while (true) {
					Material material = world.g(genX, genY, genZ);
					// Once the downward walk hits a cell matching neither material, genY + 1 steps
					// back to the cell above it, which is where the coral is placed.
					if (material != Material.h && material != Material.a) {
						genY += 1;
						if(water) new WorldGenCoral().a(world, random, genX, genY, genZ);
						break;
					}
					water = material == Material.h;
					genY -= 1;
				}
			}
		}

		// The roll comes before the biome test, so every chunk draws from random here, whatever
		// its biome.
		if (random.nextInt(10) == 0 && biome instanceof abn) {
			int genX = randGenX();
			int genZ = randGenZ();
			WorldGenMud mudGen = new WorldGenMud(CubedBlocks.mud.blockID, 6);
			mudGen.a(world, random, genX, MathHelper.a(random, 54, 68), genZ);

		}

		// All rolls share one Random in sequence, so adding, removing or reordering a roll changes
		// every later outcome for the same seed.
		if (random.nextInt(200) == 0) {
			if(biome instanceof abe){
				int genX = randGenX();
				int genZ = randGenZ();
				new WorldGenGiantTree().a(world, random, genX, world.f(genX, genZ), genZ);
			}
		}

		if (genStructures) { 
			if (biome instanceof abj)
			{
				if (random.nextInt(100) == 0) 
				{
					int genX = randGenX();
					int genZ = randGenZ();
					int genY = MathHelper.a(random, 25, 35);
					WorldGenShipwreck1 shipwreckGen = new WorldGenShipwreck1(world, random);
					shipwreckGen.generate(genX, genY, genZ);
				}					
			}

			if (biome instanceof abh)
			{
				if (random.nextInt(15) == 0) 
				{
					int genX = randGenX();
					int genZ = randGenZ();
					int genY = world.f(blockX, blockZ);
					DungeonSpider gen = new DungeonSpider(world, random);
					gen.generate(world, random, genX, genY, genZ);
				}
			}

			{if (biome instanceof abc)
			{
				// There is no chance roll here, so a skeleton dungeon is attempted on every call
				// in this biome type.
				int genX = randGenX();
				int genZ = randGenZ();
				int genY = MathHelper.a(random, 80, 200);
				DungeonSkeleton skeletonDungeonGen = new DungeonSkeleton(world, random);
				skeletonDungeonGen.generate(world, random, genX, genY, genZ);
			}
			}
			if (biome instanceof abc || biome instanceof BiomeGenSmallHills)
			{
				// The tower is also unrolled and runs in every chunk of either biome type, which
				// can stack with the skeleton dungeon above.
				int genX = randGenX();
				int genZ = randGenZ();
				int genY = world.f(genX, genZ);
				WorldGenMountainTower1 tower1 = new WorldGenMountainTower1(world, random);
				tower1.generate(world, random, genX, genY, genZ);
			}

			if (random.nextInt(500) == 0)
			{
				int genX = randGenX();
				int genZ = randGenZ();
				// The bedrock dungeon can appear in any biome, with its Y passed through
				// MathHelper.a with bounds 2 and 12.
				int genY = MathHelper.a(random, 2, 12);
				WorldGenBedrockDungeon bedrockDungeonGen = new WorldGenBedrockDungeon(world, random);
				bedrockDungeonGen.generate(world, random, genX, genY, genZ);
			}

			if (biome instanceof abo)
			{
				if (random.nextInt(80) == 0)
				{
					int genX = randGenX();
					int genZ = randGenZ();
					int genY = world.f(genX, genZ);
					WorldGenTemple1 temple1Gen = new WorldGenTemple1(world, random);
					temple1Gen.generate(world, random, genX, genY, genZ);
				}
			}

			if (random.nextInt(300) == 0 && !(biome instanceof abj))
			{
				int genX = randGenX();
				int genZ = randGenZ();
				WorldGenRoad roadGen = new WorldGenRoad(world, random);
				// Roads, and walls below, take a fixed height of 70 instead of a column-derived Y.
				roadGen.generate(world, random, genX, 70, genZ);
			}

			if (random.nextInt(400) == 0)
			{
				int genX = randGenX();
				int genZ = randGenZ();
				WorldGenWall wallGen = new WorldGenWall(world, random);
				wallGen.generate(world, random, genX, 70, genZ);
			}

			if(biome instanceof abb && random.nextInt(150) == 0)
			{
				int genX = randGenX();
				int genZ = randGenZ();
				int genY = world.f(genX, genZ);
				// The walk goes down from world.f until the block ID has a non-null Block.r_2
				// entry whose c() is true and that is not Block.N; the pyramid then starts at that
				// Y. The Mayan pyramid and encampment below use the same walk.
				while(true){
					int blockID = world.a(genX, genY, genZ);

					if(Block.r_2[blockID] != null && Block.r_2[blockID].c() && blockID != Block.N.blockID){
						WorldGenPyramid pyramidGen = new WorldGenPyramid(world, random);
						pyramidGen.generate(genX, genY, genZ);
						break;
					}
					genY--;
				}
			}

			if(biome instanceof abe && random.nextInt(300) == 0)
			{
				int genX = randGenX();
				int genZ = randGenZ();
				int genY = world.f(genX, genZ);
				while(true){
					int blockID = world.a(genX, genY, genZ);

					if(Block.r_2[blockID] != null && Block.r_2[blockID].c() && blockID != Block.N.blockID){
						WorldGenMayanPyramid pyramidGen = new WorldGenMayanPyramid(world, random);
						pyramidGen.generate(genX, genY, genZ);
						break;
					}
					genY--;
				}
			}

			if(random.nextInt(400) == 0 && !(biome instanceof abj) && !(biome instanceof abc))
			{
				int genX = randGenX();
				int genZ = randGenZ();
				int genY = MathHelper.a(random, 3, 100);

				WorldGenMaze2D generator = new WorldGenMaze2D(world, random);
				// The 2D maze is anchored at the chunk's own blockX and blockZ, not at a
				// randomized column.
				generator.generate(blockX, genY, blockZ);
			}
			if(random.nextInt(600) == 0 && !(biome instanceof abj) && !(biome instanceof abc))
			{
				int genY = MathHelper.a(random, 3, 40);

				WorldGenMaze3D generator = new WorldGenMaze3D(world, random);
				// The 3D maze uses the same chunk-corner anchor, with Y passed through
				// MathHelper.a with bounds 3 and 40.
				generator.generate(blockX, genY, blockZ);
			}

			if (random.nextInt(200) == 0) {
				if(biome instanceof abk || biome instanceof abb) {
					int genX = randGenX();
					int genZ = randGenZ();
					int genY = world.f(genX, genZ);
					while(true){
						int blockID = world.a(genX, genY, genZ);

						if(Block.r_2[blockID] != null && Block.r_2[blockID].c() && blockID != Block.N.blockID){
							WorldGenEncampment encampment = new WorldGenEncampment(world, random);
							encampment.generate(genX, genY, genZ);
							break;
						}
						genY--;
					}
				}
			}

			if (random.nextInt(100) == 0 && biome instanceof abj) {
				int genX = randGenX();
				int genZ = randGenZ();

				WorldGenIslandRelics.generateRandomRelic(world, random, genX, world.f(genX, genZ), genZ);
			}
		}

		// Flying Island
		if (genStructures && random.nextInt(800) == 0) {

			int genX = randGenX();
			int genZ = randGenZ();
			WorldGenFlyingIsland islandGen = new WorldGenFlyingIsland();

			int genY = world.f(genX, genZ);
			// An island is placed only if the column Y is more than 20 below world.Q(). It is then
			// lifted by a fraction between 0.1 and 1.0 of that gap; for example, with Q() at 128
			// and genY at 64 the gap is 44, and a factor of 0.5 gives 86.
			if (genY < world.Q() - 20) {
				// The lift factor comes from world.rand rather than the random parameter, so it
				// does not advance the sequence used by the other rolls.
				genY = (int) (genY + (world.Q() - 20 - genY)
						* (world.rand.nextFloat() * 0.9F + 0.1F));
				islandGen.a(world, random, genX, genY, genZ);
			}
		}
	}
	
	public static int randGenX() {
		// The result lies between currentGenX + 8 and currentGenX + 23; for blockX 32 that is 40
		// to 55. randGenZ works the same way on Z.
		return currentGenX + currentRandom.nextInt(16) + 8;
	}

	public static int randGenZ() {
		return currentGenZ + currentRandom.nextInt(16) + 8;
	}

	/**
	 * Stores the same shared state as generateSurface, so randGenX and randGenZ work here too.
	 */
	public static void generateNether(World world, Random random, int blockX, int blockZ, mod_Cubed cubed) {
		currentGenX = blockX;
		currentGenZ = blockZ;
		currentRandom = random;
		WorldGenNetherOre.generate(world, random, blockX, blockZ);

		for (int i = 0; i < 20; i++)
		{
			int x = randGenX();
			int z = randGenZ();
			// Twenty tree attempts are made per chunk, each at a Y from 40 to 109, since
			// nextInt(70) yields 0 to 69.
			new WorldGenNetherTree().a(world, random, x, 40 + random.nextInt(70), z);
		}

	}
	public static void generateDimension(int dimensionID, World world, Random random, int chunkX, int chunkZ, mod_Cubed instance) {

	}
}
