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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.rennomex.cubed.gen.StructureInfo;
import me.rennomex.cubed.gen.StructureSaveHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mod's world generation on the chunks of a stand-in world from seed 41, which ModLoader populates with mod_Cubed
 * (the edited biomes among them): the places named are where seed 41 has them. A generator whose test needs
 * terrain the flat stand-in has not (hills, a coast) is called directly. The mod's generators are named by their class
 * names, so the tests are skipped while mod_Cubed is not in the build.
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
            // Only mod_Cubed's presence is checked; the generators themselves are reached by name
            // through reflection.
            Class.forName("unnamed.mod_Cubed");
        }
        catch (ClassNotFoundException e)
        {
            // A failed assumption in @BeforeClass makes JUnit skip every test of the class rather
            // than fail it.
            Assume.assumeTrue("mod_Cubed is not in the build", false);
        }
        // Only the unique name is wanted: the file is deleted at once, so the game directory
        // starts from a path that does not exist.
        File dir = File.createTempFile("worldgen", "");
        dir.delete();
        mc = ProgramStart.start(dir);
        mc.launchIntegratedServer("gen", "gen", new aai(41L, GameType.SURVIVAL, true, false, WorldType.NORMAL_BIOMES));
        world = MinecraftServer.getServer().worldServerForDimension(0);
    }

    @AfterClass
    public static void stop()
    {
        // mc stays null when start was cut short by the assumption, and @AfterClass still runs
        // then.
        if (mc != null)
        {
            mc.loadWorld(null);
        }
    }

    /** Makes the mod's generator (me.rennomex.cubed.gen) of the class, with the world and the random if it takes them. */
    private static Object generator(String name, Object... args) throws Exception
    {
        Class type = Class.forName("me.rennomex.cubed.gen." + name);
        // A generator given arguments must have them in the order of its first public constructor;
        // with none, the no-argument constructor is used.
        return args.length == 0 ? type.newInstance() : type.getConstructors()[0].newInstance(args);
    }

    /** Calls the method of the object (a class for a static method) with these arguments. */
    private static Object call(Object target, String name, Object... args) throws Exception
    {
        Class type = target instanceof Class ? (Class) target : target.getClass();
        for (Method method : type.getMethods())
        {
            // Only the name, the argument count and the first parameter are compared, and any
            // primitive first parameter matches, so the first of several such overloads in
            // getMethods order is the one called.
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length
                && (args.length == 0 || method.getParameterTypes()[0].isInstance(args[0]) || method.getParameterTypes()[0].isPrimitive()))
            {
                // A Class target means a static method, which is invoked with a null receiver.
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
        // The shift floors negative coordinates to their chunk: x0 -40 gives chunk -3, and the
        // loop starts at -4, one chunk beyond the area on each side.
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
                    // Both ends of every range are inclusive: x0 -40 to x1 40 covers 81 columns.
                    n += world.getBlockId(x, y, z) == id ? 1 : 0;
                }
            }
        }
        return n;
    }

    private static List tiles(int x0, int y0, int z0, int x1, int y1, int z1)
    {
        load(world, x0, z0, x1, z1);
        // The upper bounds are passed one past the area's last block on each axis, to cover the
        // same inclusive area as count.
        return world.getTileEntityList(x0, y0, z0, x1 + 1, y1 + 1, z1 + 1);
    }

    private static int count(List tiles, Class type)
    {
        int n = 0;
        for (Iterator iterator = tiles.iterator(); iterator.hasNext();)
        {
            // Subclasses of the type count too.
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
                // Full columns at the ring's two x edges, only the z ends elsewhere: for r 2 and x
                // 0, z is -2 and then 2. r 0 tests the start point alone.
                for (int z = -r; z <= r; z += x == -r || x == r ? 1 : 2 * r)
                {
                    if (biome.isInstance(world.getBiomeGenForCoords(x0 + x * 64 + 8, z0 + z * 64 + 8)))
                    {
                        // The grid steps 64 blocks from the start, 8 in; the middle of a chunk
                        // only when the start is a multiple of 16.
                        return new int[] {x0 + x * 64 + 8, z0 + z * 64 + 8};
                    }
                }
            }
        }
        // Nothing within 399 rings, about 25,500 blocks out: the error names the biome class.
        throw new AssertionError(biome);
    }

    @Test
    public void theDimensionCommandMovesThePlayerOrSaysTheDimensionIsUnknown()
    {
        EntityPlayerMP player = mc.localPlayer;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // The command's replies are read from standard output; the stream autoflushes so nothing
        // is left unread.
        System.setOut(new PrintStream(chat, true));
        MinecraftServer.getServer().getCommandManager().executeCommand(player, "/dimension 60");
        // The player's world is kept right after the first command, before the unknown 7 can
        // change anything.
        World surreality = player.worldObj;
        MinecraftServer.getServer().getCommandManager().executeCommand(player, "/dimension 7");
        MinecraftServer.getServer().getCommandManager().executeCommand(player, "/dimension -1");
        System.setOut(console);
        assertEquals("Surreality", surreality.provider.getDimensionName());
        assertTrue(chat.toString(), chat.toString().contains("Error: Unknown dimension"));
        assertEquals(-1, player.worldObj.provider.dimensionId);
        // Puts the player back in dimension 0, where the other tests expect him.
        player.switchDimension(0);
    }

    @Test
    public void flowersPebblesCoralMudAndGiantTreesGrowInTheirBiomes() throws Exception
    {
        int[] forest = find(abh.class, 0, 0), ocean = find(abj.class, 0, 0);
        assertTrue(count(modBlock("cubedFlowers"), forest[0] - 40, 63, forest[1] - 40, forest[0] + 40, 63, forest[1] + 40) > 0);
        assertTrue(count(modBlock("cubedStones"), forest[0] - 40, 63, forest[1] - 40, forest[0] + 40, 63, forest[1] + 40) > 0);
        int coral = 0;
        // Tries five 50-block slices along x, -100 to 100 from the found point, and stops at the
        // first holding coral.
        for (int dx = -100; dx <= 100 && coral == 0; dx += 50)
        {
            coral = count(modBlock("coralBlock"), ocean[0] + dx - 25, 46, ocean[1] - 25, ocean[0] + dx + 25, 48, ocean[1] + 25);
        }
        assertTrue(coral > 0);
        // mud by the puddles of the swamp at x 570, a giant tree (30 blocks and more) in the jungle at x 200
        assertTrue(count(modBlock("mud"), 555, 54, 92, 585, 70, 122) > 0);
        assertTrue(count(Block.wood.blockID, 185, 90, 185, 225, 130, 225) > 0);
    }

    @Test
    public void theEditedBiomesDecorateTheirChunks() throws Exception
    {
        int[] swamp = find(abn.class, 0, 0), plains = find(abk.class, 0, 0), forest = find(abh.class, 0, 0);
        assertTrue(count(Block.waterlily.blockID, swamp[0] - 40, 63, swamp[1] - 40, swamp[0] + 40, 63, swamp[1] + 40) > 0);
        assertTrue(count(Block.wood.blockID, plains[0] - 24, 63, plains[1] - 24, plains[0] + 24, 70, plains[1] + 24) > 0);
        assertTrue(count(Block.forestOre.blockID, forest[0] - 24, 4, forest[1] - 24, forest[0] + 24, 60, forest[1] + 24) > 0);
        assertTrue(count(Block.oreIron.blockID, swamp[0] - 24, 4, swamp[1] - 24, swamp[0] + 24, 60, swamp[1] + 24) > 0);
    }

    @Test
    public void genericStructuresComeFromTheirDescriptors() throws Exception
    {
        // two wells of Well.properties (a water block under a roof on four fences) on the plains at x -250
        assertTrue(count(Block.fence.blockID, -265, 62, 145, -240, 75, 165) >= 8);
        assertTrue(count(Block.waterStill.blockID, -265, 62, 145, -240, 75, 165) >= 2);
    }

    @Test
    public void dungeonsHoldSpawnersChestsAndNests() throws Exception
    {
        // a bedrock dungeon at x -225 z -80: eight spawners round a chest
        List bedrock = tiles(-240, 1, -96, -215, 16, -70);
        assertEquals(8, count(bedrock, TileEntityMobSpawner.class));
        assertEquals(1, count(bedrock, TileEntityChest.class));
        // the spider dungeon looks for dirt at the height of its chunk's corner but in another column, found only on a
        // slope: on the flat stand-in it is called at the ground's height
        int[] forest = find(abh.class, 3000, 3000);
        int x = forest[0], z = forest[1];
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The spider dungeon prints where it puts the nest; the output is captured and standard
        // output restored even if generate throws.
        System.setOut(new PrintStream(out, true));
        try
        {
            assertTrue((Boolean) call(generator("DungeonSpider", world, rand), "generate", world, rand, x, 62, z));
        }
        finally
        {
            System.setOut(console);
        }
        assertTrue(count(tiles(x - 20, 5, z - 20, x + 20, 60, z + 20), TileEntityChest.class) >= 5);
        // the nest goes at the end of the farthest shaft, which the generator prints
        Matcher nest = Pattern.compile("NEST gen at \tX:(-?\\d+)\tY:(-?\\d+)\tZ:(-?\\d+)").matcher(out.toString());
        assertTrue(nest.find());
        int nx = Integer.parseInt(nest.group(1)), ny = Integer.parseInt(nest.group(2)), nz = Integer.parseInt(nest.group(3));
        // The box reaches 20 blocks along x and z and 5 up from one block below the printed
        // position.
        assertTrue(count(modBlock("spiderNest"), nx - 1, ny - 1, nz - 1, nx + 20, ny + 5, nz + 20) > 0);
        // the skeleton dungeon needs a hillside; on flat land it is not built
        assertFalse((Boolean) call(generator("DungeonSkeleton", world, rand), "generate", world, rand, x + 200, 63, z));
    }

    @Test
    public void ruinsTowersTemplesRoadsAndIslandsStandOnTheSurface() throws Exception
    {
        // a road (gravel between stone bricks) at x -80, a ruined wall at x -85, a flying island with its chest at x 190, a
        // temple with its chest in the taiga at x -605
        assertTrue(count(Block.gravel.blockID, -85, 62, -30, -75, 62, 80) > 0);
        assertTrue(count(Block.stoneBrick.blockID, -90, 63, 145, -80, 80, 260) > 0);
        // Exactly one chest between y 80 and the top, where the island floats.
        assertEquals(1, count(tiles(180, 80, -50, 200, 255, -30), TileEntityChest.class));
        assertEquals(1, count(tiles(-620, 63, 684, -595, 80, 710), TileEntityChest.class));
        // an island relic wants land under it in an ocean chunk, a coast, which the stand-in's wide seas seldom have
        int[] plains = find(abk.class, -3000, 3000);
        call(Class.forName("me.rennomex.cubed.gen.WorldGenIslandRelics"), "generateRandomRelic", world, rand, plains[0], 63, plains[1]);
        // Either block counts in the 4-by-5-by-4 box at the corner.
        assertTrue(count(Block.cobblestone.blockID, plains[0], 63, plains[1], plains[0] + 3, 66, plains[1] + 4)
            + count(Block.stone.blockID, plains[0], 63, plains[1], plains[0] + 3, 66, plains[1] + 4) > 0);
        // the mountain tower stands 100 blocks up or higher, on mountains the stand-in hasn't
        assertFalse((Boolean) call(generator("WorldGenMountainTower1", world, rand), "generate", world, rand, plains[0] + 50, 63, plains[1]));
    }

    @Test
    public void pyramidsAndMazesHideSpawnersAndChests() throws Exception
    {
        // a desert pyramid at x -210 z 1110, a Mayan pyramid in the jungle at x 170, a maze under the plains at x 30
        assertTrue(count(Block.sandStone.blockID, -240, 62, 1080, -180, 100, 1140) > 1000);
        assertTrue(count(tiles(-240, 62, 1080, -180, 100, 1140), TileEntityMobSpawner.class) > 0);
        assertTrue(count(Block.stoneBrick.blockID, 150, 62, 110, 190, 110, 150) > 1000);
        List maze = tiles(0, 36, 64, 60, 52, 124);
        assertTrue(count(maze, TileEntityMobSpawner.class) > 0 && count(maze, TileEntityChest.class) > 0);
    }

    @Test
    public void aMonsterRoomOpensOnATunnelBetweenSolidFloorAndCeiling()
    {
        // two places in the stone at y 20, each with a tunnel opening on it; over the second a cave takes the ceiling
        load(world, 1000, 1000, 1040, 1016);
        // Two 11-by-9-by-11 boxes of stone, 2178 blocks: n 0 sets (-5, -2, -5) of the first, n
        // 1089 the same of the second, 20 blocks further along x.
        for (int n = 0; n < 11 * 9 * 11 * 2; n++)
        {
            int dx = n % 11 - 5, dy = n / 11 % 9 - 2, dz = n / 99 % 11 - 5, cave = n / 1089;
            // The tunnel runs from the centre column along z 3 to 5 and y 20 to 21 in both boxes;
            // in the second the whole layer at y 24 is air as well.
            boolean air = dy == 4 && cave == 1 || dx == 0 && dz >= 3 && dy >= 0 && dy <= 1;
            // Flag 2 only, so the placed blocks notify no neighbours.
            world.setBlock(1008 + dx + cave * 20, 20 + dy, 1008 + dz, air ? 0 : Block.stone.blockID, 0, 2);
        }
        assertTrue(new WorldGenDungeons().generate(world, rand, 1008, 20, 1008));
        assertEquals(Block.mobSpawner.blockID, world.getBlockId(1008, 20, 1008));
        // The open ceiling of the second box refuses the room, and its centre keeps the stone set
        // above.
        assertFalse(new WorldGenDungeons().generate(world, rand, 1028, 20, 1008));
        assertEquals(Block.stone.blockID, world.getBlockId(1028, 20, 1008));
    }

    @Test
    public void anEncampmentHasChestsPrisonersAndIsRegistered() throws Exception
    {
        // the encampment on the plains at z 130
        load(world, -20, 90, 60, 160);
        StructureInfo camp = null;
        for (int n = 0; n < 400 && camp == null; n++)
        {
            // A 20-by-20 grid 4 blocks apart, x -20 to 56 and z 90 to 166, stopping at the first
            // registered structure.
            camp = StructureSaveHandler.getStructureInside(-20 + n % 20 * 4, 64, 90 + n / 20 * 4);
        }
        assertEquals("Encampment", camp.getStructureType());
        int x = camp.getMinX(), z = camp.getMinZ();
        assertTrue(count(tiles(x, 62, z, camp.getMaxX(), camp.getMaxY(), camp.getMaxZ()), TileEntityChest.class) >= 2);
        assertFalse(world.getEntitiesWithinAABB(EntityLiving.class, AxisAlignedBB.getBoundingBox(x, 62, z, camp.getMaxX(), camp.getMaxY(), camp.getMaxZ())).isEmpty());
        // one above the ground is not built
        call(generator("WorldGenEncampment", world, rand), "generate", x, 100, z);
        assertNull(StructureSaveHandler.getStructureInside(x + 2, 101, z + 2));
    }

    @Test
    public void theNetherGrowsOresAndTrees() throws Exception
    {
        WorldServer nether = MinecraftServer.getServer().worldServerForDimension(-1);
        int ores = 0, logs = 0, oreId = modBlock("netherOre"), logId = modBlock("netherLog");
        // y 1 to 127 of 96 by 96 columns round the origin.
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
            // Each kind gets its own chest, one block further along x.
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
