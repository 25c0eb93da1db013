/*
 * Runs integrated-server worlds in a temporary game directory and checks what survives in their
 * save folders. This covers the lore author list in level.dat, the structure registry in
 * structures.dat, and placed blocks, loot and Nether chunks across /stop. It also checks the bonus
 * chest and the server tick clock. Each test sets mc itself, some through ProgramStart so the mods
 * are initialised and some with a bare client. launch starts or reloads a named seed-5 world and
 * returns its overworld, and the @After hook unloads whatever is still loaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

import me.rennomex.cubed.TileEntityLootChest;
import me.rennomex.cubed.WorldVariableMemorizer;
import me.rennomex.cubed.gen.StructureInfo;
import me.rennomex.cubed.gen.StructureSaveHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The world's lore variables and its structure registry are kept in its save folder, and the player
 * learns which registered structure he is in; the bonus chest of a new world. The chunks of the world are kept in
 * its folder too, and its time runs one tick a server tick.
 */
public class WorldDataTest
{
    /**
     * A fresh directory for each test, so world names such as lore or ruins never meet another
     * test's saves.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Minecraft mc;

    /**
     * Folder name and world name are both name, so saves/name is the path the tests read back.
     */
    private WorldServer launch(String name)
    {
        mc.launchIntegratedServer(name, name, new aai(5L, GameType.SURVIVAL, true, false, WorldType.NORMAL_BIOMES));
        return MinecraftServer.getServer().worldServerForDimension(0);
    }

    @After
    public void stop()
    {
        mc.loadWorld(null);
    }

    @Test
    public void theLoreVariablesAreSavedInLevelDatAndReadBack() throws Exception
    {
        mc = new Minecraft(folder.getRoot(), "Tester");
        String author = launch("lore").getWorldInfo().variableMemorizer.getRandomAuthorName(new Random(3L));
        // level.dat is read only after this unload.
        mc.loadWorld(null);
        File levelDat = new File(folder.getRoot(), "saves/lore/level.dat");
        NBTTagCompound root = CompressedStreamTools.readCompressed(new FileInputStream(levelDat));
        // A new world must save ten authors under Data.VarAuthors.
        assertEquals(10, root.getCompoundTag("Data").getTagList("VarAuthors").tagCount());

        // an edited level.dat with a single author: that one is read, the rest made up again
        NBTTagList authors = new NBTTagList();
        NBTTagCompound zed = new NBTTagCompound();
        zed.setString("name", "Zed");
        authors.appendTag(zed);
        root.getCompoundTag("Data").setTag("VarAuthors", authors);
        CompressedStreamTools.writeCompressed(root, new FileOutputStream(levelDat));
        WorldVariableMemorizer loaded = launch("lore").getWorldInfo().variableMemorizer;
        boolean zedFound = false;
        // With only one saved author, 200 seeds give Zed many chances to be drawn; a single hit
        // proves it was read from the file.
        for (int n = 0; n < 200; n++)
        {
            zedFound |= loaded.getRandomAuthorName(new Random(n)).equals("Zed");
        }
        assertTrue(zedFound);
        assertTrue(author.length() > 0);
    }

    @Test
    public void structuresAreSavedWithTheWorldAndFoundByPosition() throws Exception
    {
        mc = new Minecraft(folder.getRoot(), "Tester");
        // the registry keeps the saves folder of the first game directory it saw; this test has its own
        java.lang.reflect.Field root = StructureSaveHandler.class.getDeclaredField("rootFile");
        // rootFile is a private static field, set to this test's saves folder before the first
        // launch so that structures.dat lands there.
        root.setAccessible(true);
        root.set(null, new File(folder.getRoot(), "saves"));
        launch("ruins");
        StructureSaveHandler.addStructure(new StructureInfo("Dungeon", "Spider Den", 0, 40, 0, 20, 60, 20), true);
        // With true as the second argument, structures.dat must exist right after the add, before
        // any unload.
        assertTrue(new File(folder.getRoot(), "saves/ruins/structures.dat").isFile());
        mc.loadWorld(null);
        launch("other");
        // No registry carries over between worlds: the point inside the ruins box gives nothing in
        // world other, and gives the Spider Den again once ruins is reloaded.
        assertNull(StructureSaveHandler.getStructureInside(10, 50, 10));
        mc.loadWorld(null);
        launch("ruins");
        assertEquals("Spider Den", StructureSaveHandler.getStructureInside(10, 50, 10).getName());
        // the bounds themselves are outside
        assertNull(StructureSaveHandler.getStructureInside(0, 50, 10));
    }

    @Test
    public void thePlayerLearnsWhichStructureHeIsInOnceASecond()
    {
        mc = new Minecraft(folder.getRoot(), "Tester");
        launch("camp");
        StructureSaveHandler.addStructure(new StructureInfo("Encampment", "Fort Zed", -5, 60, -5, 5, 70, 5), false);
        EntityPlayer player = mc.localPlayer;
        // Twenty ticks must be enough to set currentStructure, and twenty more at x 20.5, outside
        // the -5 to 5 box, to clear it.
        for (int tick = 0; tick < 20; tick++)
        {
            mc.runTick();
        }
        assertEquals("Fort Zed", player.currentStructure.getName());
        player.setPosition(20.5D, 63.0D, 0.5D);
        for (int tick = 0; tick < 20; tick++)
        {
            mc.runTick();
        }
        assertNull(player.currentStructure);
    }

    @Test
    public void aNewWorldMadeWithTheBonusChestHasItBesideTheSpawn()
    {
        mc = ProgramStart.start(folder.getRoot());
        WorldServer plain = launch("plain");
        // Without the bonus option, no tile entity lies between -8 and 9 in x and z around the
        // spawn.
        assertTrue(plain.getTileEntityList(-8, 1, -8, 9, 128, 9).isEmpty());
        mc.loadWorld(null);
        // Only a() differs from the plain world's settings; with it, exactly one tile entity, a
        // chest, is expected in the same box.
        mc.launchIntegratedServer("bonus", "bonus", new aai(5L, GameType.SURVIVAL, true, false, WorldType.NORMAL_BIOMES).a());
        List chests = MinecraftServer.getServer().worldServerForDimension(0).getTileEntityList(-8, 1, -8, 9, 128, 9);
        assertEquals(1, chests.size());
        // the mod's generator (its loot may all miss) lights the chest with torches
        TileEntityChest chest = (TileEntityChest) chests.get(0);
        World world = chest.worldObj;
        // Torches must stand at x + 1 and at z - 1 from the chest.
        assertEquals(Block.torch.blockID, world.getBlockId(chest.xCoord + 1, chest.yCoord, chest.zCoord));
        assertEquals(Block.torch.blockID, world.getBlockId(chest.xCoord, chest.yCoord, chest.zCoord - 1));
    }

    @Test
    public void placedBlocksAndTileEntitiesSurviveStopAndLoad()
    {
        mc = ProgramStart.start(folder.getRoot());
        WorldServer world = launch("keep");
        world.setBlock(3, 63, 3, Block.cobblestone.blockID);
        world.setBlock(5, 63, 3, CubedBlocks.lootChest.blockID);
        ((TileEntityLootChest) world.getBlockTileEntity(5, 63, 3)).addLoot(world);
        // The first loot stack is kept so that, after the reload, it can be compared by item and
        // by tag.
        ItemStack loot = (ItemStack) ((TileEntityLootChest) world.getBlockTileEntity(5, 63, 3)).loot.get(0);
        MinecraftServer.getServer().worldServerForDimension(-1).setBlock(3, 40, 3, Block.glowStone.blockID);
        // The world is shut down by the /stop command instead of loadWorld(null); DIM-1 must then
        // hold files for the glowstone placed in the Nether.
        MinecraftServer.getServer().getCommandManager().executeCommand(mc.localPlayer, "/stop");
        assertTrue(new File(folder.getRoot(), "saves/keep/DIM-1").list().length > 0);

        // The same world is launched again straight after /stop, with no loadWorld(null) in
        // between.
        world = launch("keep");
        assertEquals(Block.cobblestone.blockID, world.getBlockId(3, 63, 3));
        ItemStack kept = (ItemStack) ((TileEntityLootChest) world.getBlockTileEntity(5, 63, 3)).loot.get(0);
        assertTrue(loot.isItemEqual(kept));
        assertEquals(loot.getTagCompound(), kept.getTagCompound());
        assertEquals(Block.glowStone.blockID, MinecraftServer.getServer().worldServerForDimension(-1).getBlockId(3, 40, 3));
    }

    @Test
    public void aStoneButtonStaysPressedForTwentyTicksOfTheServer()
    {
        mc = new Minecraft(folder.getRoot(), "Tester");
        WorldServer world = launch("clock");
        world.setBlock(1, 63, 0, Block.stone.blockID);
        // The button is placed with metadata 2 and flag 3, against the stone at x 1.
        world.setBlock(0, 63, 0, Block.stoneButton.blockID, 2, 3);
        Block.stoneButton.onBlockActivated(world, 0, 63, 0, mc.localPlayer, 5, 0.5F, 0.5F, 0.5F);
        for (int tick = 0; tick < 19; tick++)
        {
            mc.runTick();
        }
        // After 19 ticks the metadata reads 10, which is 2 with the bit 8 set; the 20th tick must
        // bring it back to 2.
        assertEquals(10, world.getBlockMetadata(0, 63, 0));
        mc.runTick();
        assertEquals(2, world.getBlockMetadata(0, 63, 0));
    }
}
