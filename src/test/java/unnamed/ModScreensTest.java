/*
 * Drives the mod's screens through a live integrated-server world, as a player would. Each test
 * places or opens something, clicks buttons by id or by pixel and presses keys. It then reads the
 * result back from tile-entity NBT, the player's coins, nearby entities or the open screen. Setup
 * skips every test when unnamed.mod_Cubed cannot be loaded, and again unless the client's player
 * is the server's local player; teardown unloads the world. The click helpers act on whatever
 * mc.currentScreen is at that moment, so each click must come after the call that opens the screen
 * it targets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import me.rennomex.cubed.ContainerBookshelf;
import me.rennomex.cubed.GuiBookshelf;
import me.rennomex.cubed.GuiFlameThrower;
import me.rennomex.cubed.GuiOverlayPickupList;
import me.rennomex.cubed.GuiRedstoneSequencer;
import me.rennomex.cubed.GuiStructureInfo;
import me.rennomex.cubed.GuiToDo;
import me.rennomex.cubed.ItemPickup;
import me.rennomex.cubed.RandomLoreGenerator;
import me.rennomex.cubed.TileEntityBookshelf;
import me.rennomex.cubed.ToDoList;
import me.rennomex.cubed.gen.StructureInfo;
import me.rennomex.cubed.gen.StructureSaveHandler;
import me.rennomex.cubed.mob.EntityItemCoin;
import me.rennomex.cubed.utils.PacketHelper;
import net.minecraft.client.Minecraft;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The screens that ModLoader's hooks of mod_Cubed reach, in a world of
 * the stand-in with the mod loaded, clicked and typed through as a player does. Skipped while mod_Cubed is not built.
 */
public class ModScreensTest
{
    /**
     * Each test gets its own game directory, which JUnit deletes afterwards, so no save carries
     * over from one test to the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Minecraft mc;
    /**
     * Taken from mc.localPlayer, the server's player; world is that player's world, so blocks set
     * through it land on the server side.
     */
    private EntityPlayerMP player;
    private World world;

    @Before
    public void enterTheWorld()
    {
        try
        {
            // Probing the class by name lets this file compile and run whether or not mod_Cubed
            // exists; the failed assumption below marks the test skipped rather than failed.
            Class.forName("unnamed.mod_Cubed");
        }
        catch (ClassNotFoundException e)
        {
            Assume.assumeTrue("mod_Cubed is not in the build", false);
        }
        RandomLoreGenerator.loadLoreInfo();
        // ProgramStart calls ModLoader.init only while no mod is loaded, so the mods are set up
        // once per JVM even though every test makes a new client.
        mc = ProgramStart.start(folder.getRoot());
        // A seed-1 survival world with normal biomes, named and stored as w inside this test's
        // folder.
        mc.launchIntegratedServer("w", "w", new aai(1L, GameType.SURVIVAL, true, false, WorldType.NORMAL_BIOMES));
        player = mc.localPlayer;
        world = player.worldObj;
        // The screens are reached through the client, so they only act on the server player when
        // both sides share one player object.
        Assume.assumeTrue("the client plays no player yet", mc.thePlayer == player);
    }

    @After
    public void leaveTheWorld()
    {
        // Passing null unloads the world the test launched.
        mc.loadWorld(null);
    }

    /**
     * Sends a press and then a release at the same point, so a handler on either edge fires;
     * button 0 is the left mouse button and 1 the right.
     */
    private void click(int x, int y, int button)
    {
        // Read once, so the release goes to the same screen even if the press replaces
        // mc.currentScreen.
        GuiScreen screen = mc.currentScreen;
        screen.handleMouseInput(x, y, button, true);
        screen.handleMouseInput(x, y, button, false);
    }

    /**
     * Clicks the first button in the open screen's list with this id, one pixel inside its
     * top-left corner so the hit test lands on it. An id that matches nothing clicks nothing and
     * raises no error.
     */
    private void click(int id)
    {
        for (Object button : mc.currentScreen.buttonList)
        {
            if (((GuiButton) button).id == id)
            {
                click(((GuiButton) button).xPosition + 1, ((GuiButton) button).yPosition + 1, 0);
                return;
            }
        }
    }

    /**
     * Sets held as the current hotbar item (null leaves the hand empty) and right-clicks the block
     * through the client controller, which is the path that opens its screen. The compound
     * returned is empty: a buffer the caller fills from the tile entity with b(...).
     */
    private NBTTagCompound placeAndRightClick(Block block, ItemStack held)
    {
        world.setBlock(2, 63, 0, block.blockID);
        player.inventory.mainInventory[player.inventory.currentItem] = held;
        // Side 1 is the top face; the hit vector is the middle of that face, x 2.5 and z 0.5 at y
        // 64.
        mc.playerController.useItemOnBlock(player, mc.theWorld, held, 2, 63, 0, 1, Vec3.vecPool.getVecFromPool(2.5D, 64.0D, 0.5D));
        return new NBTTagCompound();
    }

    @Test
    public void theFlameThrowersScreenSetsRangeAndType()
    {
        NBTTagCompound nbt = placeAndRightClick(CubedBlocks.flameThrowerIdle, null);
        assertTrue(mc.currentScreen instanceof GuiFlameThrower);
        click(100);
        click(101);
        click(2);
        click(200);
        // b(nbt) writes the tile entity's state into nbt; the same compound is reused for the
        // second read, which overwrites flameRange before it is checked again.
        world.getBlockTileEntity(2, 63, 0).b(nbt);
        assertEquals(16.0F, nbt.getFloat("flameRange"), 0.01F);
        assertEquals(11, nbt.getInteger("strength"));
        assertEquals(1, nbt.getInteger("flameThrowerType"));
        for (int i = 0; i < 4; i++)
        {
            click(105);
        }
        world.getBlockTileEntity(2, 63, 0).b(nbt);
        assertEquals(0.1F, nbt.getFloat("flameRange"), 0.01F);
        // Button 1 must leave no screen open.
        click(1);
        assertNull(mc.currentScreen);
    }

    @Test
    public void theSequencersScreenEditsItsSteps()
    {
        NBTTagCompound nbt = placeAndRightClick(CubedBlocks.redstoneSequencer, null);
        assertTrue(mc.currentScreen instanceof GuiRedstoneSequencer);
        click(103);
        click(3);
        // The tick runs between click(3) and the click on id 123 (100 + 5 * 4 + 3), so that id is
        // looked up in the button list as it stands after the tick.
        mc.runTick();
        click(100 + 5 * 4 + 3);
        for (int i = 0; i < 3; i++)
        {
            click(100);
        }
        world.getBlockTileEntity(2, 63, 0).b(nbt);
        // After these edits the sequence must hold six steps, the first 1 and the last 20.
        int[] steps = nbt.getIntArray("sequence");
        assertEquals(6, steps.length);
        assertEquals(1, steps[0]);
        assertEquals(20, steps[5]);
    }

    @Test
    public void theStructureInfoBlocksNameIsEditedWithTheWrench()
    {
        world.setBlock(2, 63, 0, CubedBlocks.structureInfoBlock.blockID);
        ItemStack wrench = new ItemStack(CubedItems.creativeWrench);
        player.inventory.mainInventory[player.inventory.currentItem] = wrench;
        // Unlike placeAndRightClick, this right-click goes straight to the server's item-in-world
        // manager, holding the creative wrench.
        player.theItemInWorldManager.activateBlockOrUseItem(player, world, wrench, 2, 63, 0, 1, 0.5F, 1.0F, 0.5F);
        click(1);
        click(1);
        click(1);
        click(1);
        NBTTagCompound nbt = new NBTTagCompound();
        world.getBlockTileEntity(2, 63, 0).writeToNBT(nbt);
        // Four clicks on button 1 must leave infoType at 1.
        assertEquals(1, nbt.getInteger("infoType"));
        player.theItemInWorldManager.activateBlockOrUseItem(player, world, wrench, 2, 63, 0, 1, 0.5F, 1.0F, 0.5F);
        GuiStructureInfo screen = (GuiStructureInfo) mc.currentScreen;
        // width / 2 - 150 + 110 is width / 2 - 40. Because the name is expected to read "Unnamed
        // BuildingX" after X is typed, this click must send the typing to the name field.
        click(screen.width / 2 - 150 + 110, screen.height / 6 + 35, 0);
        mc.pressKey('X', 45);
        world.getBlockTileEntity(2, 63, 0).writeToNBT(nbt);
        assertEquals("Unnamed BuildingX", nbt.getString("Building Type"));
        // a name cleared on the client is sent and kept empty
        PacketHelper.sendTileEntityDataToServer(world.getBlockTileEntity(2, 63, 0), 0, new String[] {"1", "Building Type", ""});
        world.getBlockTileEntity(2, 63, 0).writeToNBT(nbt);
        assertEquals("", nbt.getString("Building Type"));
    }

    @Test
    public void theCoinBoxDropsCoins()
    {
        // 30 coins go in, then the coin box is clicked with buttons 0, 1 and 2. 9 coins must
        // remain and two item stacks lie within 4 blocks, so 30 - 9 = 21 coins left as two drops.
        player.addToPlayerCoins(30);
        mc.pressKey('e', 18);
        // The container is 176 by 166, centred: on a 427 by 240 screen, left is (427 - 176) / 2 =
        // 125 and top is (240 - 166) / 2 = 37.
        int left = (mc.currentScreen.width - 176) / 2;
        int top = (mc.currentScreen.height - 166) / 2;
        click(left + 110, top - 10, 0);
        click(left + 110, top - 10, 1);
        click(left + 110, top - 10, 2);
        assertEquals(9, player.getCoins());
        List coins = world.getEntitiesWithinAABB(EntityItem.class, player.boundingBox.expand(4.0D, 4.0D, 4.0D));
        assertEquals(2, coins.size());
    }

        @Test
    public void aToDoEntryIsPaidAndCrossedOut() throws Exception
    {
        new ToDoList().addObjective("Build a boat", 5);
        ModLoader.openGUI(player, new GuiToDo());
        // A click at (10, 10), away from the buttons, must pay nothing: the coins stay at 0.
        click(10, 10, 0);
        assertEquals(0, player.getCoins());
        click(0);
        // Buttons 0 and 1 together must remove both Build a boat:5 and Kill A Chicken:2 from the
        // file, and their rewards 2 + 5 = 7 are counted twice, 14 in all.
        click(1);
        // headless the client plays the server's own player: the client's credit and the one it tells the server add up
        assertEquals(2 * (2 + 5), player.getCoins());
        assertFalse(new ToDoList().readFile().contains("Build a boat:5"));
        assertFalse(new ToDoList().readFile().contains("Kill A Chicken:2"));
    }

    /**
     * Returns the first pickup line whose item has the same display name as stack, or null.
     * Matching on the name rather than the id is what the one-line-per-name rule is checked
     * against.
     */
    private static ItemPickup lineOf(List lines, ItemStack stack)
    {
        for (Object line : lines)
        {
            ItemStack item = ((ItemPickup) line).item;
            if (item.getItem().getItemDisplayName(item).equals(stack.getItem().getItemDisplayName(stack)))
            {
                return (ItemPickup) line;
            }
        }
        return null;
    }

    @Test
    public void pickedUpItemsAreListedOneLineANameTheLatestFirst() throws Exception
    {
        // The list is a private static field, so get(null) reads it; lines is the live list, and
        // later ticks show in it.
        Field field = GuiOverlayPickupList.class.getDeclaredField("itemPickups");
        field.setAccessible(true);
        List lines = (List) field.get(null);
        ItemStack coin = new ItemStack(CubedItems.duoCoin);
        ItemPickup before = lineOf(lines, coin);
        // Earlier tests in the same JVM may already have left a coin line, so its count is the
        // baseline. After 3 and then 2 more coins the line must read hadCoins + 5.
        int hadCoins = before == null ? 0 : before.item.stackSize;
        world.spawnEntityInWorld(new EntityItem(world, 1.0D, 63.0D, 0.5D, new ItemStack(Item.writtenBook)));
        world.spawnEntityInWorld(new EntityItemCoin(world, 0.5D, 63.0D, 1.0D, new ItemStack(CubedItems.duoCoin, 3)));
        mc.runTick();
        // headless the list is not drawn, and the drawing counts the lines' ticks: these have faded for 200
        for (Object line : lines)
        {
            ((ItemPickup) line).updateCounter = 200;
        }
        world.spawnEntityInWorld(new EntityItemCoin(world, 0.5D, 63.0D, 0.0D, new ItemStack(CubedItems.duoCoin, 2)));
        mc.runTick();
        // After the second pickup the coin line must be first and its counter back to 0, while the
        // book line keeps the 200 set above: only the line picked up again is refreshed.
        ItemPickup coins = (ItemPickup) lines.get(0);
        assertSame(coins, lineOf(lines, coin));
        assertEquals(hadCoins + 5, coins.item.stackSize);
        assertEquals(0, coins.updateCounter);
        assertEquals(200, lineOf(lines, new ItemStack(Item.writtenBook)).updateCounter);
    }

    @Test
    public void theStructureWindowOpensWithZInsideAStructure()
    {
        // Outside any registered structure, pressing z opens no screen.
        mc.pressKey('z', 44);
        assertNull(mc.currentScreen);
        // The box spans -5 to 5 in x and z and 50 to 70 in y, around the player near the origin.
        StructureSaveHandler.addStructure(new StructureInfo("Dungeon", "Crypt", -5, 50, -5, 5, 70, 5), false);
        // 21 ticks, one more than the 20 after which WorldDataTest expects the player's current
        // structure to be known, before z is pressed again.
        for (int i = 0; i < 21; i++)
        {
            mc.runTick();
        }
        mc.pressKey('z', 44);
        // The expected screen is the gen package's GuiStructureInfo, not the one imported from
        // me.rennomex.cubed.
        assertTrue(mc.currentScreen instanceof me.rennomex.cubed.gen.GuiStructureInfo);
    }

    @Test
    public void theBookshelfHoldsOnlyBooks()
    {
        world.setBlock(2, 63, 0, Block.bookshelf.blockID);
        TileEntityBookshelf shelf = new TileEntityBookshelf();
        // The shelf's tile entity is put in by hand after the plain bookshelf block.
        world.setBlockTileEntity(2, 63, 0, shelf);
        ItemStack book = new ItemStack(Item.writtenBook);
        book.setTagInfo("title", new NBTTagString("title", "Old Tales"));
        player.inventory.mainInventory[0] = book;
        player.inventory.mainInventory[1] = new ItemStack(Block.stone, 5);
        // Opens ContainerBookshelf on the server under CubedGuis.bookshelfID; the client must then
        // show a GuiBookshelf.
        ModLoader.serverOpenGUI(player, new ContainerBookshelf(player.inventory, shelf), CubedGuis.bookshelfID, 2, 63, 0);
        GuiBookshelf screen = (GuiBookshelf) mc.currentScreen;
        int left = (screen.width - 176) / 2;
        int top = (screen.height - 166) / 2;
        // Slots are clicked by pixel in the 176 by 166 layout: the hotbar book at (left + 9, top +
        // 143) is picked up and dropped at (left + 21, top + 10), which must put the titled book
        // in shelf slot 0.
        click(left + 9, top + 143, 0);
        click(left + 21, top + 10, 0);
        assertEquals("Old Tales", shelf.getStackInSlot(0).getTagCompound().getString("title"));
        // The stone from the next hotbar slot is offered to shelf slot 1, which must stay empty.
        click(left + 27, top + 143, 0);
        click(left + 21, top + 33, 0);
        assertNull(shelf.getStackInSlot(1));
        // Escape must close the screen, after which exactly one item entity is expected within 4
        // blocks of the player.
        mc.pressKey('\u001b', 1);
        assertNull(mc.currentScreen);
        assertEquals(1, world.getEntitiesWithinAABB(EntityItem.class, player.boundingBox.expand(4.0D, 4.0D, 4.0D)).size());
    }
}
