/*
 * Runs the mod's world-editing chat commands end to end on a fresh integrated-server world. Before
 * each test, start launches a survival world in a temporary folder, levels a 72 by 72 patch of
 * ground and captures System.out. Commands are then sent as the local player's chat lines through
 * the server's command manager. Tests check the printed replies, blocks and metadata, the player's
 * selection, copied area and undo and redo stacks, and the .strc files under exported-strc. stop
 * restores System.out and leaves the world. Tests share only the static shop block and the static
 * CubedOther.maxUndoStates, which start sets back to 100.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Properties;
import java.util.Random;

import me.rennomex.cubed.gen.GenericStructure;
import me.rennomex.cubed.gen.StructureFile;
import me.rennomex.cubed.gen.WorldGenGenericStructures;
import me.rennomex.cubed.store.TileEntityStoreBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

import unnamed.Block;
import unnamed.BlockContainer;
import unnamed.CompressedStreamTools;
import unnamed.CubedItems;
import unnamed.CubedOther;
import unnamed.EntityPlayerMP;
import unnamed.GameType;
import unnamed.ItemStack;
import unnamed.Material;
import unnamed.NBTTagCompound;
import unnamed.ProgramStart;
import unnamed.TileEntity;
import unnamed.Vec3;
import unnamed.World;
import unnamed.WorldType;
import unnamed.aai;
import unnamed.mod_Cubed;

/**
 * The world-editing chat commands (registered as CubedOther does), each run as a chat line of the local player, and the
 * selector wands.
 */
public class WorldEditingTest
{
    /** A block whose tile entity keeps data, carried through structure files. */
    private static final Block shop = new BlockContainer(3977, Material.wood)
    {
        // Each placed shop block gets a fresh TileEntityStoreBlock. The structure-file test stores
        // an id and a tier in it and expects both back after export and import.
        public TileEntity createNewTileEntity(World par1World)
        {
            return new TileEntityStoreBlock();
        }
    };

    /**
     * The game folder for each test: exported structures land in its exported-strc subfolder, and
     * JUnit deletes the folder after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Minecraft mc;
    private World world;
    private EntityPlayerMP player;
    /**
     * Collects everything printed during a test. run clears it before each command, while the wand
     * and brush tests read it without clearing, so there it also holds earlier messages.
     */
    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The real System.out, kept so stop can put it back.
     */
    private PrintStream console = System.out;

    @Before
    public void start()
    {
        mc = ProgramStart.start(folder.getRoot());
        // The field is static and the undo test lowers it to 3, so each start sets it back.
        CubedOther.maxUndoStates = 100;
        mc.launchIntegratedServer("w", "w", new aai(1L, GameType.SURVIVAL, true, false, WorldType.NORMAL_BIOMES));
        // Blocks are read and set in the server's dimension 0 world, the one the commands act on.
        world = MinecraftServer.getServer().worldServerForDimension(0);
        player = mc.localPlayer;
        // level ground where the tests build: grass at y 62, air above
        for (int n = 0; n < 72 * 72 * 13; n++)
        {
            // n runs over 72 * 72 * 13 cells and n / 5184 picks the layer, so y spans 58 to 70,
            // with x = n % 72 and z = n / 72 % 72. For example, n = 5184 * 4 + 73 gives y 62, x 1,
            // z 1, which becomes grass. Layers below 62 become dirt and those above become air.
            int y = 58 + n / (72 * 72);
            set(n % 72, y, n / 72 % 72, y < 62 ? Block.dirt.blockID : y == 62 ? Block.grass.blockID : 0, 0);
        }
        // Output is captured only after launching and levelling, so messages from those steps
        // still go to the console.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void stop()
    {
        // Puts the console back first, then calls loadWorld(null) to leave the world this test
        // launched.
        System.setOut(console);
        mc.loadWorld(null);
    }

    /**
     * Clears the captured output, runs the line as a command from the player and returns only what
     * was printed meanwhile. Tests check it with contains, so extra lines do not matter.
     */
    private String run(String line)
    {
        out.reset();
        MinecraftServer.getServer().getCommandManager().executeCommand(player, line);
        return out.toString();
    }

    private void set(int x, int y, int z, int id, int meta)
    {
        world.setBlock(x, y, z, id, meta, 2);
    }

    /**
     * Argument order is id, meta, then x, y, z. The id is checked first, and each failure message
     * names the coordinates.
     */
    private void assertBlock(int id, int meta, int x, int y, int z)
    {
        assertEquals("id at " + x + " " + y + " " + z, id, world.getBlockId(x, y, z));
        assertEquals("meta at " + x + " " + y + " " + z, meta, world.getBlockMetadata(x, y, z));
    }

    /** The player stands on the block and looks down at it. */
    private void lookAt(int x, int y, int z)
    {
        // The feet rest on the centre of the block's top face with pitch 90, straight down. For
        // lookAt(20, 63, 20) the player stands at 20.5, 64, 20.5, so commands given no coordinates
        // act on 20 63 20.
        player.setLocationAndAngles(x + 0.5D, y + 1.0D, z + 0.5D, 0.0F, 90.0F);
    }

    /**
     * Three blocks in the 2 by 2 by 2 box from 0 63 0 to 1 64 1: id 1 at the low corner, id 5 with
     * meta 2 beside it, and id 35 with meta 14 one up and diagonal. The other five cells stay air.
     */
    private void buildRow()
    {
        set(0, 63, 0, 1, 0);
        set(1, 63, 0, 5, 2);
        set(1, 64, 1, 35, 14);
    }

    /** The shipped well: cobblestone (or mossy), water in its middle, fences, a roof of slabs. */
    private void assertWell(int x, int y, int z)
    {
        // (x, y, z) is the well's low corner. With n from 0 to 8, the cell at x + n % 3, z + n / 3
        // of the ring at y must be id 4 or 48, except the centre n = 4, which holds still water.
        // The layer at y + 3 must be id 44 or 126 throughout, a fence stands at the corner at y +
        // 2, and air lies above the water.
        int water = world.getBlockId(x + 1, y, z + 1);
        assertEquals(Block.waterStill.blockID, water);
        for (int n = 0; n < 9; n++)
        {
            int id = world.getBlockId(x + n % 3, y, z + n / 3);
            assertTrue(n == 4 || id == 4 || id == 48);
            id = world.getBlockId(x + n % 3, y + 3, z + n / 3);
            assertTrue(id == 44 || id == 126);
        }
        assertEquals(Block.fence.blockID, world.getBlockId(x, y + 2, z));
        assertEquals(0, world.getBlockId(x + 1, y + 1, z + 1));
    }

    @Test
    public void selectSetsBothCornersOrNone()
    {
        // A single corner is refused with a message and sets nothing.
        assertTrue(run("/select 1 63 2").contains("Please enter both coordinates"));
        run("/select 3 65 0 0 63 2");
        assertArrayEquals(new int[] {3, 65, 0}, player.selectedPos1);
        // pos1 keeps the typed order, while getSmallerPoint takes the minimum on each axis.
        // getLengths counts inclusively: x 0..3 gives 4, y 63..65 gives 3 and z 0..2 gives 3.
        assertArrayEquals(new int[] {0, 63, 0}, ItemBlockSelector.getSmallerPoint(player));
        assertArrayEquals(new int[] {4, 3, 3}, ItemBlockSelector.getLengths(player));
        run("/select none");
        assertFalse(ItemBlockSelector.pointsSet(player));
        // "~" counts from the block the player stands in
        player.setPosition(10.5D, 63.0D, 20.5D);
        // With the feet at 10.5, 63, 20.5 the standing block is 10 63 20, and ~1 adds one on each
        // axis.
        run("/select ~ ~ ~ ~1 ~1 ~1");
        assertArrayEquals(new int[] {10, 63, 20}, player.selectedPos1);
        assertArrayEquals(new int[] {11, 64, 21}, player.selectedPos2);
    }

    /** LWJGL's keyboard needs a window: its state (made or not, the select key held or not) is set directly. */
    private void keyboard(boolean made, boolean selectHeld) throws Exception
    {
        // created and keyDownBuffer are private statics of LWJGL's Keyboard, so they are reached
        // by reflection, and passing null as the object writes the static field.
        Field created = Keyboard.class.getDeclaredField("created");
        created.setAccessible(true);
        created.setBoolean(null, made);
        // put with an index is absolute, so only the select key's slot changes and the buffer's
        // position stays as it was.
        Field keys = Keyboard.class.getDeclaredField("keyDownBuffer");
        keys.setAccessible(true);
        ((ByteBuffer) keys.get(null)).put(mc.gameSettings.keyBindSelect.keyCode, (byte) (selectHeld ? 1 : 0));
    }

    @Test
    public void theWandsSelectOnTheClientAndTheServerTakesTheSelection() throws Exception
    {
        buildRow();
        ItemStack wand = new ItemStack(CubedItems.blockSelector);
        // With the keyboard marked as made and the select key up, the block selector used on 0 63
        // 0 sets only the first corner, so copy is still refused afterwards.
        keyboard(true, false);
        mc.playerController.useItemOnBlock(mc.thePlayer, mc.theWorld, wand, 0, 63, 0, 1, Vec3.vecPool.getVecFromPool(0.5D, 64.0D, 0.5D));
        assertTrue(out.toString().contains("First position set at: 0, 63, 0"));
        assertTrue(run("/copy").contains("Please select an area first"));
        keyboard(true, true);
        // With the select key held, the floating selector used while looking straight down from
        // 1.5, 66, 1.5 sets the second corner at 1 64 1, the wool of the row below the player.
        mc.thePlayer.rotationPitch = 90.0F;
        mc.thePlayer.setPosition(1.5D, 66.0D, 1.5D);
        mc.playerController.sendUseItem(mc.thePlayer, mc.theWorld, new ItemStack(CubedItems.blockSelectorFloating));
        keyboard(false, false);
        assertTrue(out.toString().contains("Second position set at: 1, 64, 1"));
        // The corners set by the client-side clicks are what the command on the server player
        // copies.
        assertTrue(run("/copy").contains("Copied area: 0, 63, 0 to 1, 64, 1"));
        // A typed selection afterwards replaces the wand's corners.
        assertTrue(run("/select 3 65 0 0 63 2").contains("First position set at: 3, 65, 0"));
    }

    @Test
    public void copyKeepsTheSelectedBlocks()
    {
        assertTrue(run("/copy").contains("Please select an area first"));
        buildRow();
        run("/select 0 63 0 1 64 1");
        assertTrue(run("/copy").contains("Copied area: 0, 63, 0 to 1, 64, 1"));
        StructureFile area = player.copiedArea;
        // getPosition turns an offset from the smaller corner into an index of blocks and meta.
        // Offset 1 0 0 is the plank at 1 63 0, and offset 1 1 1 is the wool at 1 64 1.
        assertEquals(1, area.blocks[area.getPosition(0, 0, 0)]);
        assertEquals(5, area.blocks[area.getPosition(1, 0, 0)]);
        assertEquals(2, area.meta[area.getPosition(1, 0, 0)]);
        assertEquals(14, area.meta[area.getPosition(1, 1, 1)]);
    }

    @Test
    public void pasteAtCoordinatesOrAtTheHoveredBlock()
    {
        // Pasting before any copy is refused.
        assertTrue(run("/paste 10 63 10").contains("Copy an area first!"));
        buildRow();
        run("/select 0 63 0 1 64 1");
        run("/copy");
        // For this 2 by 2 by 2 copy the reply names 10, 63, 10 as the start and 12, 65, 12 as the
        // end.
        assertTrue(run("/paste 10 63 10").contains("Pasted area: 10, 63, 10 to 12, 65, 12"));
        set(20, 63, 20, 1, 0);
        // The stone at 20 63 20 gives the downward look a block at y 63, so the paste lands there
        // rather than on the grass at y 62.
        lookAt(20, 63, 20);
        run("/paste");
        // x takes 10 and then 20, checking both pastes at the same offsets.
        for (int x = 10; x <= 20; x += 10)
        {
            assertBlock(1, 0, x, 63, x);
            assertBlock(5, 2, x + 1, 63, x);
            assertBlock(35, 14, x + 1, 64, x + 1);
        }
        // Each paste saved one undo state.
        assertEquals(2, player.undoStates.size());
    }

    @Test
    public void exportWritesAStructureFileOnlyOnce()
    {
        buildRow();
        run("/select 0 63 0 1 64 1");
        assertTrue(run("/export row").contains("Structure file saved as 'row'"));
        assertTrue(new File(folder.getRoot(), "exported-strc/row.strc").isFile());
        // A second export under the same name is refused rather than writing over row.strc.
        assertTrue(run("/export row").contains("Struct could not be saved!"));
    }

    @Test
    public void structureFilesKeepBlocksMetadataAndTileEntities() throws Exception
    {
        buildRow();
        set(0, 64, 0, shop.blockID, 3);
        // The tile entity exists as soon as the block is set, so its id and tier are stored before
        // the export reads them.
        TileEntityStoreBlock store = (TileEntityStoreBlock) world.getBlockTileEntity(0, 64, 0);
        store.setId(7);
        store.setTier(2);
        run("/select 0 63 0 1 64 1");
        run("/export shop");
        // The exported file is gzipped NBT, read back with CompressedStreamTools.
        NBTTagCompound nbt = CompressedStreamTools.readCompressed(new FileInputStream(new File(folder.getRoot(), "exported-strc/shop.strc")));
        assertEquals(2, nbt.getShort("Height"));
        // For this 2 by 2 by 2 box the index 1 * 2 * 2 + 1 * 2 + 1 = 7 is offset 1 1 1, the wool
        // of id 35.
        assertEquals(35, nbt.getIntArray("Blocks")[1 * 2 * 2 + 1 * 2 + 1]);
        assertEquals(mod_Cubed.getInstance().getVersion(), nbt.getString("Version"));

        // genimport reads from exported-strc. The shop block's stored id and tier come back in the
        // tile entity of the copy at 30 71 30.
        run("/genimport shop.strc 30 70 30");
        assertBlock(1, 0, 30, 70, 30);
        assertBlock(5, 2, 31, 70, 30);
        assertBlock(shop.blockID, 3, 30, 71, 30);
        NBTTagCompound data = new NBTTagCompound();
        world.getBlockTileEntity(30, 71, 30).writeToNBT(data);
        assertEquals(7, data.getInteger("StoreID"));
        assertEquals(2, data.getInteger("StoreTier"));
        // Plain text under a .strc name is not gzipped NBT, so reading fails, and the reply is the
        // same as for a missing file.
        FileWriter broken = new FileWriter(new File(folder.getRoot(), "exported-strc/broken.strc"));
        broken.write("not gzipped NBT");
        broken.close();
        assertTrue(run("/genimport broken.strc 30 70 30").contains("Structure file could not be found or read: broken.strc"));
    }

    @Test
    public void genPlacesAStructureFromTheJar()
    {
        // gen reads structures from the jar, and an unknown name is reported.
        assertTrue(run("/gen Nowhere.strc 40 62 40").contains("Structure file could not be found: Nowhere.strc"));
        assertTrue(run("/gen genericStructures/Well.strc 40 62 40").contains("Generated strc"));
        // Without coordinates the well goes to the looked-at grass at 50 62 50.
        lookAt(50, 62, 50);
        run("/gen genericStructures/Well.strc");
        assertWell(40, 62, 40);
        assertWell(50, 62, 50);
    }

    @Test
    public void genimportPlacesAnExportedStructure()
    {
        set(0, 63, 0, 1, 0);
        set(0, 64, 0, 5, 3);
        // A 1 by 2 by 1 pillar: stone below, plank of meta 3 above.
        run("/select 0 63 0 0 64 0");
        run("/export pillar");
        // The coordinates give the base, so the plank ends up one block higher, at 5 64 5.
        assertTrue(run("/genimport pillar.strc 5 63 5").contains("Generated strc"));
        set(8, 63, 8, 1, 0);
        // The stone at 8 63 8 gives the look a block at y 63, so the hovered paste also puts its
        // base at y 63 and the plank at 8 64 8.
        lookAt(8, 63, 8);
        run("/genimport pillar.strc");
        assertBlock(5, 3, 5, 64, 5);
        assertBlock(5, 3, 8, 64, 8);
        // A name never exported is reported as not found or unreadable.
        assertTrue(run("/genimport tower.strc 0 63 0").contains("Structure file could not be found or read: tower.strc"));
    }

    @Test
    public void genericPlacesADescribedStructureOnTheFloorWithFiller()
    {
        // A descriptor missing from the jar is reported.
        assertTrue(run("/generic genericStructures/Castle.properties 0 0").contains("could not be found: genericStructures/Castle.properties"));
        // generic takes only x and z, and the reply shows the well placed at y 62, the grass
        // layer.
        assertTrue(run("/generic genericStructures/Well.properties 40 40").contains("Generated strc genericStructures/Well.properties: 40, 62, 40"));
        assertWell(40, 62, 40);
        // Empties x 61..62, z 60..62 from y 58 to 62, a hole under two thirds of the well's
        // footprint at 60 62 60.
        for (int x = 61; x <= 62; x++)
        {
            for (int z = 60; z <= 62; z++)
            {
                for (int y = 58; y <= 62; y++)
                {
                    set(x, y, z, 0, 0);
                }
            }
        }
        // The hovered grass at 60 62 60 is still in place, so the well again sits at y 62, over
        // the hole.
        lookAt(60, 62, 60);
        run("/generic genericStructures/Well.properties");
        assertWell(60, 62, 60);
        // 62 58 61 was emptied above and is dirt again, so the filler rebuilt the ground under the
        // well.
        assertBlock(Block.dirt.blockID, 0, 62, 58, 61);
    }

    @Test
    public void genericimportReadsTheDescriptorAndItsStructureFromTheExportFolder() throws Exception
    {
        set(0, 63, 0, 1, 0);
        set(1, 63, 0, 3, 0);
        run("/select 0 63 0 1 63 0");
        run("/export wall");
        FileWriter descriptor = new FileWriter(new File(folder.getRoot(), "exported-strc/wall.properties"));
        // wall.strc holds stone at offset 0 and dirt (id 3) at offset 1, and the postgen0 line
        // asks for id 3 to be replaced with 45.
        descriptor.write("file=wall.strc\nrotate=false\nfiller=None\nplacement=Floor:1,1\npostgen0=replace 3 with 45\n");
        descriptor.close();
        // genericimport reads both the descriptor and the .strc from exported-strc. With three
        // coordinates given, the wall is placed at 20 63 20 exactly.
        assertTrue(run("/genericimport wall.properties 20 63 20").contains("Generated strc wall.properties: 20, 63, 20"));
        assertBlock(1, 0, 20, 63, 20);
        // The dirt at 21 63 20 became 45 through the postgen0 line.
        assertEquals(45, world.getBlockId(21, 63, 20));
        // A path leading out of exported-strc with .. is reported as not found.
        assertTrue(run("/genericimport ../wall.properties 20 63 20").contains("Structure file could not be found: ../wall.properties"));
    }

    @Test
    public void genericStructuresAreReadFromTheirDescriptorsAndSpawnByBiome()
    {
        WorldGenGenericStructures structures = new WorldGenGenericStructures();
        // The structure list in the jar gives the Well first, with a Plains probability of 0.02,
        // and its structure file loads.
        structures.load(IvFileHelper.getContentsOfFileInJarAsString("/cubed/structures/genericStructures/Structures.properties"));
        GenericStructure well = (GenericStructure) structures.structures.get(0);
        assertEquals("Well", well.name);
        assertEquals(0.02D, well.biomeProbabilities.get("Plains"));
        assertNotNull(well.getStructureFile());

        Properties properties = new Properties();
        properties.put("file", "genericStructures/Well.strc");
        // The only biome listed is the one at 8 8, with probability 1.0, and blockAlphaID "air" is
        // read as -1.
        properties.put("biomes", world.getBiomeGenForCoords(8, 8).biomeName + ":1.0");
        properties.put("blockAlphaID", "air");
        GenericStructure sure = new GenericStructure(properties);
        assertEquals(-1, sure.blockAlphaID);
        structures.structures.set(0, sure);
        // The fixed seed 3 makes the run repeat. Afterwards the scan of x and z 0..17 at y 62 must
        // find exactly one still-water block.
        structures.generate(world, new Random(3L), 0, 0);
        int wells = 0;
        for (int n = 0; n < 18 * 18; n++)
        {
            wells += world.getBlockId(n % 18, 62, n / 18) == Block.waterStill.blockID ? 1 : 0;
        }
        assertEquals(1, wells);
    }

    @Test
    public void replaceSwapsMatchingBlocksInTheSelection()
    {
        set(0, 63, 0, 1, 0);
        set(1, 63, 0, 3, 0);
        set(2, 63, 0, 5, 1);
        set(3, 63, 0, 1, 0);
        run("/select 0 63 0 2 63 0");
        // With nothing after "with", the command is refused.
        assertTrue(run("/replace 1 with").contains("Please enter at least two block IDs"));
        // The ids before "with" are matched and those after it are the choices, so the stone at x
        // 0 and the dirt at x 1 each become 4 or 48.
        run("/replace 1 3 with 4 48");
        for (int x = 0; x <= 1; x++)
        {
            int id = world.getBlockId(x, 63, 0);
            assertTrue(id == 4 || id == 48);
        }
        // id:meta matches that metadata only. 5:0 leaves the plank of meta 1, and 5:1 then turns
        // it into 45. The stone at x 3 lies outside the selection and stays.
        run("/replace 5:0 all 45");
        assertBlock(5, 1, 2, 63, 0);
        run("/replace 5:1 all 45");
        assertEquals(45, world.getBlockId(2, 63, 0));
        assertBlock(1, 0, 3, 63, 0);
        // blocks by their names
        run("/select 3 63 0 3 63 0");
        // Names such as tile.stone work in place of ids.
        run("/replace tile.stone with tile.glass");
        assertEquals(Block.glass.blockID, world.getBlockId(3, 63, 0));
    }

    @Test
    public void fillSetsEveryBlockOfTheSelection()
    {
        assertTrue(run("/fill 1").contains("Please select an area first"));
        run("/select 0 63 0 2 64 2");
        // The 3 by 2 by 3 box gets 18 cells, each one either stone or wool of meta 5.
        run("/fill 1 35:5");
        for (int n = 0; n < 18; n++)
        {
            // n % 3 is x, n / 9 steps y through 63..64 and n / 3 % 3 is z. For example, n = 13
            // gives x 1, y 64, z 1.
            int x = n % 3, y = 63 + n / 9, z = n / 3 % 3;
            int id = world.getBlockId(x, y, z);
            assertTrue(id == 1 || id == 35 && world.getBlockMetadata(x, y, z) == 5);
        }
        // x 3 lies outside the selection and stays air.
        assertBlock(0, 0, 3, 63, 0);
        // The whole fill saved one undo state.
        assertEquals(1, player.undoStates.size());
        // metadata -1 keeps its four bits, as in Minecraft
        world.setBlock(0, 65, 0, 35, -1, 3);
        assertBlock(35, 15, 0, 65, 0);
    }

    @Test
    public void fillsphereFillsTheBallInsideTheSelection()
    {
        run("/select 0 63 0 4 67 4");
        // With no block id given, the command is refused.
        assertTrue(run("/fillsphere").contains("Please enter at least one block ID"));
        run("/fillsphere 1 45");
        // The 5 by 5 by 5 selection centres on 2 65 2. Its centre, the middle of the bottom face
        // and the middle of the side face at x 0 are filled, while the edge 0 63 2 and the corner
        // 0 63 0 stay air.
        for (int[] inside : new int[][] {{2, 65, 2}, {2, 63, 2}, {0, 65, 2}})
        {
            int id = world.getBlockId(inside[0], inside[1], inside[2]);
            assertTrue(id == 1 || id == 45);
        }
        assertBlock(0, 0, 0, 63, 2);
        assertBlock(0, 0, 0, 63, 0);
    }

    @Test
    public void scaleStretchesTheSelectionAndUndoCoversTheNewSize()
    {
        assertTrue(run("/scale 2").contains("Please select an area first"));
        set(0, 63, 0, 1, 0);
        set(1, 63, 0, 5, 2);
        set(0, 63, 1, 3, 0);
        set(1, 63, 1, 35, 7);
        run("/select 0 63 0 1 63 1");
        // Scale 2 doubles each block from the smaller corner, and the reply still names the old
        // corners. Source offset 1 0 1 (wool of meta 7) covers 2..3, 63..64, 2..3, so 3 64 3 is
        // wool; offset 1 0 0 covers x 2..3, z 0..1, so 2 63 0 is plank.
        assertTrue(run("/scale 2").contains("Scaled area: 0, 63, 0 to 1, 63, 1"));
        assertBlock(35, 7, 3, 64, 3);
        assertBlock(5, 2, 2, 63, 0);
        assertBlock(3, 0, 0, 64, 3);
        assertBlock(1, 0, 1, 64, 1);
        // Undo restores the wool at 1 63 1 and also clears 3 64 3, outside the old selection, so
        // the saved state covered the doubled size.
        run("/undo");
        assertBlock(35, 7, 1, 63, 1);
        assertBlock(0, 0, 3, 64, 3);
    }

    @Test
    public void rotateTurnsBlocksAndTheirMetadata()
    {
        set(0, 63, 0, 1, 0);
        set(1, 63, 0, 5, 0);
        set(2, 63, 0, Block.ladder.blockID, 2);
        set(2, 64, 0, Block.stairsWoodOak.blockID, 0);
        run("/select 0 63 0 2 64 0");
        assertTrue(run("/rotate").contains("Please enter a rotation degree"));
        // After a 90 degree turn, a block at x ends at z = 2 - x on the x 0 column: stone goes to
        // 0 63 2, plank to 0 63 1 and ladder to 0 63 0. The reply's end corner is 3, 65, 1.
        assertTrue(run("/rotate 90").contains("Rotated area: 0, 63, 0 to 3, 65, 1"));
        assertBlock(1, 0, 0, 63, 2);
        assertBlock(5, 0, 0, 63, 1);
        // The ladder's meta goes from 2 to 4 and the stair's from 0 to 3, so facings turn with the
        // blocks.
        assertBlock(Block.ladder.blockID, 4, 0, 63, 0);
        // 2 63 0, the ladder's old place, is now air.
        assertBlock(0, 0, 2, 63, 0);
        assertBlock(Block.stairsWoodOak.blockID, 3, 0, 64, 0);
        // undo takes back the blocks turned out of the selection too
        run("/undo");
        assertBlock(1, 0, 0, 63, 0);
        assertBlock(0, 0, 0, 63, 2);
    }

    @Test
    public void undoAndRedoStepThroughTheSavedStatesUpToTheLimit()
    {
        // Nothing can be undone before any state has been saved.
        assertTrue(run("/undo").contains("Can't undo! No more undo states available."));
        run("/select 0 63 0 1 63 0");
        // undostate saves the selection by hand, so the two fills that follow make three undo
        // states.
        assertTrue(run("/undostate").contains("Saved area: 0, 63, 0 to 1, 63, 0"));
        run("/fill 1");
        run("/fill 4");
        // One undo leaves 2 undo and 1 redo and brings back the stone from fill 1. Undo 2 reaches
        // the air from before any fill, and redo 2 steps forward to the stone again.
        assertTrue(run("/undo").contains("Undone state (Undo: 2 Redo: 1)"));
        assertEquals(1, world.getBlockId(1, 63, 0));
        assertTrue(run("/undo 2").contains("Undone 2 states (Undo: 0 Redo: 3)"));
        assertBlock(0, 0, 1, 63, 0);
        assertTrue(run("/redo 2").contains("Redone 2 states (Undo: 2 Redo: 1)"));
        assertEquals(1, world.getBlockId(1, 63, 0));
        // With the limit lowered to 3, three more saves on top of the two left would make 5, but
        // the stack must hold 3, and the new states leave no redo.
        CubedOther.maxUndoStates = 3;
        for (int n = 0; n < 3; n++)
        {
            run("/undostate");
        }
        assertEquals(3, player.undoStates.size());
        assertEquals(0, player.redoStates.size());
    }

    @Test
    public void theBrushPlacesTheCopiedAreaWithoutItsAlphaBlocks()
    {
        ItemStack brush = new ItemStack(new ItemGenBrush(5055));
        // Using the brush before any copy is refused.
        player.theItemInWorldManager.activateBlockOrUseItem(player, world, brush, 10, 62, 10, 1, 0.5F, 1.0F, 0.5F);
        assertTrue(out.toString().contains("Copy an area first!"));
        set(0, 63, 0, 1, 0);
        set(1, 63, 0, 3, 0);
        // The copied 3 by 2 by 1 area holds stone, dirt and four air blocks.
        run("/select 0 63 0 2 64 0");
        run("/copy");
        for (int x = 10; x <= 12; x++)
        {
            set(x, 63, 10, 5, 0);
        }
        // Air and dirt become ignore ids, which the brush leaves out when it places.
        assertTrue(run("/brushalpha 0 3").contains("Set the brush ignore IDs to: 0, 3"));
        // The brush places the copy with its base at the clicked block 10 63 10. Stone replaces
        // the plank there, while x 11 (dirt) and x 12 (air) keep their planks.
        assertTrue(player.theItemInWorldManager.activateBlockOrUseItem(player, world, brush, 10, 63, 10, 1, 0.5F, 1.0F, 0.5F));
        assertBlock(1, 0, 10, 63, 10);
        assertBlock(5, 0, 11, 63, 10);
        assertBlock(5, 0, 12, 63, 10);
        // Undo puts the plank back at 10 63 10.
        run("/undo");
        assertBlock(5, 0, 10, 63, 10);
    }
}
