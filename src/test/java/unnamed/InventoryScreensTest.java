/*
 * Drives the client's screens as a user would: keys through pressKey, clicks and held buttons
 * through handleMouseInput, and time through runTick. LWJGL's Mouse fields are set by reflection
 * so that screens polling the button see it down or up. The After method leaves the world and, if
 * a test touched the mouse, restores the state saved before the first change. Unless the client's
 * player is the local player, Assume skips the perk tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.List;

import me.rennomex.cubed.GuiPerkManager;
import me.rennomex.cubed.RandomLoreGenerator;
import me.rennomex.cubed.mob.EntityPerkManager;
import net.minecraft.client.Minecraft;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Mouse;

/**
 * The player's inventory with its perk tab and the loading screen's tips.
 */
public class InventoryScreensTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Minecraft mc;
    /**
     * The Mouse state from before a test's first change, or null if it made none. Only that first
     * snapshot is kept, so later changes never overwrite the real values.
     */
    private Object[] mouse;

    @Before
    public void enterTheWorld()
    {
        RandomLoreGenerator.loadLoreInfo();
        mc = ProgramStart.start(folder.getRoot());
        mc.launchIntegratedServer("w", "w", new aai(1L, GameType.SURVIVAL, true, false, WorldType.NORMAL_BIOMES));
    }

    @After
    public void leaveTheWorld() throws Exception
    {
        mc.loadWorld(null);
        if (mouse != null)
        {
            setMouse(mouse);
        }
    }

    /**
     * Headless there is no window, so LWJGL's mouse is never created: the test sets its state (created, button 0 down
     * or up) as a window would, for the screens that poll it.
     */
    private static Object[] setMouse(Object... state) throws Exception
    {
        // The order of names fixes the order of state, so state needs at least three entries or
        // the loop throws ArrayIndexOutOfBoundsException.
        String[] names = {"created", "buttonCount", "buttons"};
        Object[] old = new Object[names.length];
        for (int i = 0; i < names.length; i++)
        {
            Field field = Mouse.class.getDeclaredField(names[i]);
            field.setAccessible(true);
            // The fields are static, so get and set take null, and each old value is read before
            // its set so the returned array restores all three.
            old[i] = field.get(null);
            field.set(null, state[i]);
        }
        return old;
    }

    private void holdLeftButton(boolean down) throws Exception
    {
        // One button whose single byte is 1 for down and 0 for up.
        Object[] old = setMouse(true, 1, ByteBuffer.wrap(new byte[] {(byte) (down ? 1 : 0)}));
        if (mouse == null)
        {
            mouse = old;
        }
    }

    private void holdOnPerk(GuiPerkManager perks, int ticks) throws Exception
    {
        holdLeftButton(true);
        // Presses 10 and 55 pixels into the panel, at the perk the tests read back as tabs[0], and
        // keeps the button down through the ticks so the hold lasts that long.
        mc.currentScreen.handleMouseInput(perks.panelLeft + 10, perks.panelTop + 55, 0, true);
        for (int i = 0; i < ticks; i++)
        {
            mc.runTick();
        }
        holdLeftButton(false);
        mc.currentScreen.handleMouseInput(perks.panelLeft + 10, perks.panelTop + 55, 0, false);
    }

    private void click(int x, int y)
    {
        GuiScreen screen = mc.currentScreen;
        screen.handleMouseInput(x, y, 0, true);
        // A press and release at one point, with no tick between, make one click.
        screen.handleMouseInput(x, y, 0, false);
    }

    @Test
    public void thePerksAreATabOfTheInventory() throws Exception
    {
        Assume.assumeTrue("the client plays no player yet", mc.thePlayer == mc.localPlayer);
        mc.pressKey('e', 18);
        PlayerInventoryGui inventory = (PlayerInventoryGui) mc.currentScreen;
        // Centres a 176 by 166 panel on the screen; a 427 by 240 screen gives left 125 and top 37.
        int left = (inventory.width - 176) / 2;
        int top = (inventory.height - 166) / 2;
        // A point 36 pixels in and 20 above the panel opens the perk screen.
        click(left + 36, top - 20);
        GuiPerkManager perks = (GuiPerkManager) mc.currentScreen;
        assertSame(mc.thePlayer.inventoryContainer, mc.thePlayer.openContainer);
        mc.thePlayer.experienceLevel = 1;
        // With one experience level, a 10-tick hold still leaves the perk at level 0.
        holdOnPerk(perks, 10);
        assertEquals(0, mc.thePlayer.perkManager.getPerkLevel(EntityPerkManager.tabs[0]));
        holdOnPerk(perks, 40);
        EntityPlayer onServer = mc.getIntegratedServer().getConfigurationManager().getPlayerForUsername("Tester");
        // headless the client plays the server's own player: the client's level and the one it tells the server add up
        assertEquals(2, onServer.perkManager.getPerkLevel(EntityPerkManager.tabs[0]));
        click(perks.panelLeft + 8, perks.panelTop - 20);
        assertTrue(mc.currentScreen instanceof PlayerInventoryGui);
        // Escape, char 27 with key code 1, closes the inventory.
        mc.pressKey('\u001b', 1);
        assertNull(mc.currentScreen);
    }

    @Test
    public void aPerkNeedsSkillPoints() throws Exception
    {
        Assume.assumeTrue("the client plays no player yet", mc.thePlayer == mc.localPlayer);
        GuiPerkManager perks = new GuiPerkManager(mc.thePlayer);
        mc.displayGuiScreen(perks);
        holdOnPerk(perks, 40);
        // experienceLevel is left as the new world gave it, and a 40-tick hold still buys nothing.
        assertEquals(0, mc.thePlayer.perkManager.getPerkLevel(EntityPerkManager.tabs[0]));
    }

    @Test
    public void theLoadingScreenTellsTipsFromItsFile() throws Exception
    {
        LoadingScreenRenderer loading = new LoadingScreenRenderer(mc);
        Field tips = LoadingScreenRenderer.class.getDeclaredField("tips");
        Field tipIndex = LoadingScreenRenderer.class.getDeclaredField("tipIndex");
        tips.setAccessible(true);
        tipIndex.setAccessible(true);
        assertTrue(((List) tips.get(null)).contains("Perks cost skill points: each level you gain gives you one."));
        int tip = tipIndex.getInt(loading);
        // 100 updates are enough for the tip index to move on from its first value.
        for (int i = 0; i < 100; i++)
        {
            loading.update();
        }
        assertNotEquals(tip, tipIndex.getInt(loading));
        assertEquals(2, loading.titleToList("Magic dispensers throw flames, ice, wind or plain magic, as far as you set them to.").size());
        // 75 x's with no space to break at still come back as two lines.
        assertEquals(2, loading.titleToList(new String(new char[75]).replace('\0', 'x')).size());
    }
}
