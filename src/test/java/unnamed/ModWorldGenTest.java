package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import me.rennomex.cubed.gen.StructureSaveHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mod's world generation on the chunks of a stand-in world from seed 41, which ModLoader populates with mod_Cubed
 * (J24, J118 the edited biomes, J119-J126). The mod's generators are named by their class names, so the tests are skipped while mod_Cubed is not
 * in the build.
 */
public class ModWorldGenTest
{
    private static Minecraft mc;
    private static WorldServer world;
    private static final Random rand = new Random(41L);

    @BeforeClass
    public static void start() throws Exception
    {
        try
        {
            Class.forName("unnamed.mod_Cubed");
        }
        catch (ClassNotFoundException e)
        {
            Assume.assumeTrue("mod_Cubed is not in the build", false);
        }
        CommandLineInterpreter.noGui = true;
        File dir = File.createTempFile("worldgen", "");
        dir.delete();
        mc = new Minecraft(dir, "Tester");
        if (ModLoader.getLoadedMods().isEmpty())
        {
            ModLoader.init(mc);
        }
        mc.launchIntegratedServer("gen", "gen", new aai(41L, GameType.SURVIVAL, true, false, WorldType.NORMAL_BIOMES));
        world = MinecraftServer.getServer().worldServerForDimension(0);
    }

    @AfterClass
    public static void stop()
    {
        if (mc != null)
        {
            mc.loadWorld(null);
        }
    }

    /** Makes the mod's generator (me.rennomex.cubed.gen) of the class, with the world and the random if it takes them. */
    private static Object generator(String name, Object... args) throws Exception
    {
        Class type = Class.forName("me.rennomex.cubed.gen." + name);
        return args.length == 0 ? type.newInstance() : type.getConstructors()[0].newInstance(args);
    }

    /** Calls the method of the object (a class for a static method) with these arguments. */
    private static Object call(Object target, String name, Object... args) throws Exception
    {
        Class type = target instanceof Class ? (Class) target : target.getClass();
        for (Method method : type.getMethods())
        {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length
                && (args.length == 0 || method.getParameterTypes()[0].isInstance(args[0]) || method.getParameterTypes()[0].isPrimitive()))
            {
                return method.invoke(target instanceof Class ? null : target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static int modBlock(String name) throws Exception
    {
        return ((Block) Class.forName("unnamed.CubedBlocks").getField(name).get(null)).blockID;
    }

    /** Generates the chunks around the area, so that those of the area are populated. */
    private static void load(World world, int x0, int z0, int x1, int z1)
    {
        for (int x = (x0 >> 4) - 1; x <= (x1 >> 4) + 1; x++)
        {
            for (int z = (z0 >> 4) - 1; z <= (z1 >> 4) + 1; z++)
            {
                world.getChunkFromChunkCoords(x, z);
            }
        }
    }

    private static int count(int id, int x0, int y0, int z0, int x1, int y1, int z1)
    {
        load(world, x0, z0, x1, z1);
        int n = 0;
        for (int x = x0; x <= x1; x++)
        {
            for (int y = y0; y <= y1; y++)
            {
                for (int z = z0; z <= z1; z++)
                {
                    n += world.getBlockId(x, y, z) == id ? 1 : 0;
                }
            }
        }
        return n;
    }

    private static List tiles(int x0, int y0, int z0, int x1, int y1, int z1)
    {
        load(world, x0, z0, x1, z1);
        return world.getTileEntityList(x0, y0, z0, x1 + 1, y1 + 1, z1 + 1);
    }

    private static int count(List tiles, Class type)
    {
        int n = 0;
        for (Iterator iterator = tiles.iterator(); iterator.hasNext();)
        {
            n += type.isInstance(iterator.next()) ? 1 : 0;
        }
        return n;
    }

    private static int items(TileEntityChest chest)
    {
        int n = 0;
        for (int slot = 0; slot < chest.getSizeInventory(); slot++)
        {
            n += chest.getStackInSlot(slot) != null ? 1 : 0;
        }
        return n;
    }

    /** The middle of a chunk whose biome is of the class, the nearest to the block on a grid searched outwards. */
    private static int[] find(Class biome, int x0, int z0)
    {
        for (int r = 0; r < 400; r++)
        {
            for (int x = -r; x <= r; x++)
            {
                for (int z = -r; z <= r; z += x == -r || x == r ? 1 : 2 * r)
                {
                    if (biome.isInstance(world.getBiomeGenForCoords(x0 + x * 64 + 8, z0 + z * 64 + 8)))
                    {
                        return new int[] {x0 + x * 64 + 8, z0 + z * 64 + 8};
                    }
                }
            }
        }
        throw new AssertionError(biome);
    }

    @Test
    public void theDimensionCommandMovesThePlayerOrSaysTheDimensionIsUnknown()
    {
        EntityPlayerMP player = mc.localPlayer;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(chat, true));
        MinecraftServer.getServer().getCommandManager().executeCommand(player, "/dimension 60");
        World surreality = player.worldObj;
        MinecraftServer.getServer().getCommandManager().executeCommand(player, "/dimension 7");
        MinecraftServer.getServer().getCommandManager().executeCommand(player, "/dimension -1");
        System.setOut(console);
        assertEquals("Surreality", surreality.provider.getDimensionName());
        assertTrue(chat.toString(), chat.toString().contains("Error: Unknown dimension"));
        assertEquals(-1, player.worldObj.provider.dimensionId);
        player.switchDimension(0);
    }

    @Test
    public void flowersPebblesAndCoralGrowOnTheSurfaceAndMudInTheSwamp() throws Exception
    {
        int[] forest = find(abh.class, 0, 0), ocean = find(abj.class, 0, 0);
        assertTrue(count(modBlock("cubedFlowers"), forest[0] - 40, 63, forest[1] - 40, forest[0] + 40, 63, forest[1] + 40) > 0);
        assertTrue(count(modBlock("cubedStones"), forest[0] - 40, 63, forest[1] - 40, forest[0] + 40, 63, forest[1] + 40) > 0);
        int coral = 0;
        for (int dx = -100; dx <= 100 && coral == 0; dx += 50)
        {
            coral = count(modBlock("coralBlock"), ocean[0] + dx - 25, 46, ocean[1] - 25, ocean[0] + dx + 25, 48, ocean[1] + 25);
        }
        assertTrue(coral > 0);
        int[] swamp = find(abn.class, 0, 0);
        int x = swamp[0], z = swamp[1];
        world.setBlock(x, 62, z, Block.waterStill.blockID);
        Object mud = generator("WorldGenMud", modBlock("mud"), 6);
        assertFalse((Boolean) call(mud, "a", world, rand, x, 63, z));
        assertTrue((Boolean) call(mud, "a", world, rand, x, 62, z));
        assertTrue(count(modBlock("mud"), x - 6, 61, z - 6, x + 6, 63, z + 6) > 0);
    }

    @Test
    public void theEditedBiomesDecorateTheirChunks() throws Exception
    {
        int[] swamp = find(abn.class, 0, 0), plains = find(abk.class, 0, 0), forest = find(abh.class, 0, 0);
        assertTrue(count(Block.waterlily.blockID, swamp[0] - 40, 62, swamp[1] - 40, swamp[0] + 40, 62, swamp[1] + 40) > 0);
        assertTrue(count(Block.wood.blockID, plains[0] - 24, 63, plains[1] - 24, plains[0] + 24, 70, plains[1] + 24) > 0);
        assertTrue(count(Block.forestOre.blockID, forest[0] - 24, 4, forest[1] - 24, forest[0] + 24, 60, forest[1] + 24) > 0);
    }

    @Test
    public void genericStructuresComeFromTheirDescriptors() throws Exception
    {
        Object structures = call(Class.forName("me.rennomex.cubed.gen.WorldGenGenericStructures"), "getInstance");
        assertFalse(((List) structures.getClass().getField("structures").get(structures)).isEmpty());
        int[] plains = find(abk.class, 0, 0);
        int before = count(Block.cobblestoneMossy.blockID, plains[0] - 100, 55, plains[1] - 100, plains[0] + 100, 75, plains[1] + 100)
            + count(Block.cobblestone.blockID, plains[0] - 100, 55, plains[1] - 100, plains[0] + 100, 75, plains[1] + 100);
        for (int n = 0; n < 400; n++)
        {
            call(structures, "generate", world, rand, plains[0] - 96 + n % 20 * 8, plains[1] - 96 + n / 20 * 8);
        }
        int after = count(Block.cobblestoneMossy.blockID, plains[0] - 100, 55, plains[1] - 100, plains[0] + 100, 75, plains[1] + 100)
            + count(Block.cobblestone.blockID, plains[0] - 100, 55, plains[1] - 100, plains[0] + 100, 75, plains[1] + 100);
        assertTrue(after > before);
    }

    @Test
    public void dungeonsHoldSpawnersChestsAndNests() throws Exception
    {
        int found = 0;
        for (int cx = -24; cx < 24 && found == 0; cx++)
        {
            for (int cz = -24; cz < 24 && found == 0; cz++)
            {
                List bottom = tiles(cx * 16, 1, cz * 16, cx * 16 + 15, 16, cz * 16 + 15);
                found = count(bottom, TileEntityMobSpawner.class);
            }
        }
        assertTrue("no bedrock dungeon", found > 0);
        int[] forest = find(abh.class, 3000, 3000);
        int x = forest[0], z = forest[1];
        assertTrue((Boolean) call(generator("DungeonSpider", world, rand), "generate", world, rand, x, 62, z));
        assertTrue(count(tiles(x - 20, 5, z - 20, x + 20, 60, z + 20), TileEntityChest.class) >= 5);
        assertTrue(count(modBlock("spiderNest"), x - 250, 5, z - 250, x + 250, 60, z + 250) > 0);
        // the skeleton dungeon needs a hillside; on flat land it is not built
        assertFalse((Boolean) call(generator("DungeonSkeleton", world, rand), "generate", world, rand, x + 200, 63, z));
    }

    @Test
    public void ruinsTowersTemplesRoadsAndIslandsStandOnTheSurface() throws Exception
    {
        int[] plains = find(abk.class, -3000, 3000);
        int x = plains[0], z = plains[1];
        call(generator("WorldGenTemple1", world, rand), "generate", world, rand, x, 63, z);
        assertEquals(1, count(tiles(x, 63, z, x + 10, 63, z + 10), TileEntityChest.class));
        call(generator("WorldGenFlyingIsland"), "a", world, rand, x + 100, 120, z);
        assertEquals(1, count(tiles(x + 90, 121, z - 10, x + 110, 121, z + 10), TileEntityChest.class));
        for (int n = 0; n < 4; n++)
        {
            call(generator("WorldGenRoad", world, rand), "generate", world, rand, x + 200, 70, z + n * 8);
        }
        assertTrue(count(Block.gravel.blockID, x + 100, 60, z - 100, x + 300, 64, z + 130) > 0);
        call(Class.forName("me.rennomex.cubed.gen.WorldGenIslandRelics"), "generateRandomRelic", world, rand, x + 400, 63, z);
        assertTrue(count(Block.cobblestone.blockID, x + 400, 63, z, x + 403, 66, z + 4) > 0);
    }

    @Test
    public void pyramidsAndMazesHideSpawnersAndChests() throws Exception
    {
        int[] desert = find(abb.class, 3000, -3000);
        int x = desert[0], z = desert[1];
        call(generator("WorldGenPyramid", world, rand), "generate", x, 62, z);
        assertTrue(count(Block.sandStone.blockID, x - 40, 62, z - 40, x + 40, 100, z + 40) > 100);
        call(generator("WorldGenMayanPyramid", world, rand), "generate", x + 200, 62, z);
        assertTrue(count(Block.stoneBrick.blockID, x + 160, 62, z - 40, x + 240, 110, z + 40) > 100);
        call(generator("WorldGenMaze2D", world, rand), "generate", x + 400, 40, z);
        call(generator("WorldGenMaze3D", world, rand), "generate", x + 600, 20, z);
        List mazes = tiles(x + 350, 3, z - 50, x + 700, 62, z + 100);
        assertTrue(count(mazes, TileEntityMobSpawner.class) + count(mazes, TileEntityChest.class) > 0);
    }

    @Test
    public void anEncampmentHasChestsPrisonersAndIsRegistered() throws Exception
    {
        int[] plains = find(abk.class, -3000, -3000);
        int x = plains[0], z = plains[1];
        Object encampment = generator("WorldGenEncampment", world, rand);
        call(encampment, "generate", x, 63, z);
        List camp = tiles(x, 63, z, x + 5, 66, z + 5);
        assertEquals(2, count(camp, TileEntityChest.class));
        assertFalse(world.getEntitiesWithinAABB(EntityLiving.class, AxisAlignedBB.getBoundingBox(x, 63, z, x + 5, 66, z + 5)).isEmpty());
        assertEquals("Encampment", StructureSaveHandler.getStructureInside(x + 2, 64, z + 2).getStructureType());
        // a second one where the first stands is not built
        call(generator("WorldGenEncampment", world, rand), "generate", x, 66, z);
        assertNull(StructureSaveHandler.getStructureInside(x + 2, 67, z + 2));
    }

    @Test
    public void theNetherGrowsOresAndTrees() throws Exception
    {
        WorldServer nether = MinecraftServer.getServer().worldServerForDimension(-1);
        int ores = 0, logs = 0, oreId = modBlock("netherOre"), logId = modBlock("netherLog");
        load(nether, -48, -48, 47, 47);
        for (int x = -48; x < 48; x++)
        {
            for (int z = -48; z < 48; z++)
            {
                for (int y = 1; y < 128; y++)
                {
                    int id = nether.getBlockId(x, y, z);
                    ores += id == oreId ? 1 : 0;
                    logs += id == logId ? 1 : 0;
                }
            }
        }
        assertTrue(ores > 0 && logs > 0);
    }

    @Test
    public void chestsAreFilledByTheirKind() throws Exception
    {
        Class chests = Class.forName("me.rennomex.cubed.gen.WorldGenChest");
        for (int type = 0; type < 12; type++)
        {
            call(chests, "generateChest", world, rand, 2000 + type, 63, 2000, type);
            TileEntityChest chest = (TileEntityChest) world.getBlockTileEntity(2000 + type, 63, 2000);
            assertNotNull(chest);
            assertTrue("type " + type, items(chest) > 0);
        }
        // a kind that doesn't exist: the chest stays empty
        call(chests, "generateChest", world, rand, 2020, 63, 2000, 12);
        assertEquals(0, items((TileEntityChest) world.getBlockTileEntity(2020, 63, 2000)));
    }
}
