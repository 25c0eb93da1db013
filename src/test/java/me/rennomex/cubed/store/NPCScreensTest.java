/*
 * Opens each NPC's screen by right-clicking the NPC in an integrated-server world, then clicks
 * through it with a mouse press and release at chosen coordinates. Every test gets a fresh client
 * and world from enterTheWorld and leaves through leaveTheWorld. The mod is initialised only while
 * no mod is loaded, so later setups reuse the first initialisation. NPCs are seeded with 1 and
 * spawned at 2.5, 63, 0.5, so whatever they draw from their random is the same on every run.
 */
package me.rennomex.cubed.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import me.rennomex.cubed.RandomLoreGenerator;
import net.minecraft.client.Minecraft;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityPlayerMP;
import unnamed.GameType;
import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.WorldType;
import unnamed.aai;

/**
 * The NPCs' screens, opened by right-clicking the NPC and clicked through as a player does.
 */
public class NPCScreensTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Minecraft mc;
	private EntityPlayerMP player;

	@Before
	public void enterTheWorld() {
		RandomLoreGenerator.loadLoreInfo();
		mc = new Minecraft(folder.getRoot(), "Tester");
		// noGui is set before the one-time initialisation.
		if (unnamed.ModLoader.getLoadedMods().isEmpty()) {
			unnamed.CommandLineInterpreter.noGui = true;
			unnamed.ModLoader.init(mc);
		}
		mc.launchIntegratedServer("w", "w", new aai(1L, GameType.SURVIVAL, true, false, WorldType.NORMAL_BIOMES));
		player = mc.localPlayer;
		// The test is skipped rather than failed when the client is not playing as the local
		// player.
		Assume.assumeTrue("the client plays no player yet", mc.thePlayer == player);
	}

	@After
	public void leaveTheWorld() {
		mc.loadWorld(null);
	}

	private <T extends Entity> T rightClick(T npc) {
		// The seed is set before spawning and interacting, so the NPC's random draws repeat from
		// run to run.
		npc.rand.setSeed(1L);
		npc.setLocationAndAngles(2.5D, 63.0D, 0.5D, 0.0F, 0.0F);
		player.worldObj.spawnEntityInWorld(npc);
		player.interactWith(npc);
		return npc;
	}

	private void click(int x, int y) {
		GuiScreen screen = mc.currentScreen;
		// One press and one release at the same point make a single click.
		screen.handleMouseInput(x, y, 0, true);
		screen.handleMouseInput(x, y, 0, false);
	}

	private void click(GuiButton button) {
		// One pixel inside the button's top-left corner, so the point falls within the button.
		click(button.xPosition + 1, button.yPosition + 1);
	}

	@Test
	public void theMerchantsShopTurnsItsPagesEvenWithFewOffers() {
		EntityNPCMerchant merchant = rightClick(new EntityNPCMerchant(player.worldObj));
		GuiScreenBuy shop = (GuiScreenBuy) mc.currentScreen;
		mc.runTick();
		click(shop.upButton);
		// Pressing up on page 0 leaves the page at 0.
		assertEquals(0, shop.currentPage);
		click(shop.downButton);
		assertEquals(1, shop.currentPage);
		// On page 1 the first slot shows items[5], so a page holds five offers; of seven offers
		// only two remain for page 1, and slot 2 is empty.
		assertSame(merchant.items[5], shop.slots[0]);
		assertNull(shop.slots[2]);
		// Offsets into the 204 by 166 panel, which is centred in the screen, that land on the
		// first slot.
		click((shop.width - 204) / 2 + 30, (shop.height - 166) / 2 + 45);
		assertSame(merchant.items[5], shop.selectedItem);

		// The stock is cut to three offers and the shop reopened; the reseed makes the second
		// opening draw the same as the first.
		merchant.items = Arrays.copyOf(merchant.items, 3);
		merchant.rand.setSeed(1L);
		player.interactWith(merchant);
		shop = (GuiScreenBuy) mc.currentScreen;
		assertSame(merchant.items[2], shop.slots[2]);
		assertNull(shop.slots[3]);
	}

	@Test
	public void theNurseHealsAWoundedPlayerAndSellsFood() {
		rightClick(new EntityNPCNurse(player.worldObj));
		GuiScreenHeal screen = (GuiScreenHeal) mc.currentScreen;
		click(screen.heal);
		assertEquals(20, player.getHealth());
		// Healing at full health keeps 20; after a 6-point hit, healing brings the player back to
		// 20.
		player.attackEntityFrom(DamageSource.generic, 6);
		click(screen.heal);
		assertEquals(20, player.getHealth());
		click(screen.buy);
		// The buy button opens a shop with the nurse's five items.
		assertEquals(5, ((GuiScreenBuy) mc.currentScreen).itemList.length);
	}

	@Test
	public void theExplorerIsPaidWhatTheSliderSays() {
		EntityNPCExplorer explorer = rightClick(new EntityNPCExplorer(player.worldObj));
		GuiExplorer screen = (GuiExplorer) mc.currentScreen;
		// A click 4 pixels into the slider sets it to 0; a click 21 pixels further sets the value
		// the explorer then charges as 30.
		click(screen.slider.xPosition + 4, screen.slider.yPosition + 1);
		assertEquals(0.0F, screen.slider.sliderValue, 0.0F);
		click(screen.slider.xPosition + 4 + 21, screen.slider.yPosition + 1);
		click(screen.buyButton);
		assertNull(mc.currentScreen);
		assertEquals(30, explorer.price);
		assertTrue(explorer.exploring);
		// Buying closes the screen and sends him off: afterwards he is 80 blocks or more from the
		// player.
		assertFalse(explorer.getDistanceToEntity(player) < 80.0F);
	}
}
