/*
 * Loads the mod once per JVM into a client made in a fresh temporary directory, then checks in a
 * MobTestWorld what the mod registers. The checks cover names, spawn eggs, renderers and biome
 * spawns; spawn packets for a tracked iceball and for mobs; coins dropped by a killed golem and
 * picked up into the player's wallet; the merchant's offers kept through NBT; the lottery's payout
 * message; and the alpaca's gear and armour.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rennomex.cubed.RandomLoreGenerator;
import me.rennomex.cubed.mob.EntityAlpaca;
import me.rennomex.cubed.mob.EntityDesertGolem;
import me.rennomex.cubed.mob.EntityFairy;
import me.rennomex.cubed.mob.EntityItemCoin;
import me.rennomex.cubed.mob.EntityMantaRay;
import me.rennomex.cubed.mob.EntitySmallIceball;
import me.rennomex.cubed.mob.MobTestWorld;
import me.rennomex.cubed.mob.RenderFairy;
import me.rennomex.cubed.store.EntityNPCLottery;
import me.rennomex.cubed.store.EntityNPCMerchant;
import me.rennomex.cubed.store.StoreItem;
import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mobs and NPCs with the mod loaded: what CubedEntities registers, spawn packets, coins, shops, the lottery, the alpaca.
 */
public class CubedEntitiesTest {
	@BeforeClass
	public static void loadTheMod() throws Exception {
		RandomLoreGenerator.loadLoreInfo();
		if (ModLoader.getLoadedMods().isEmpty()) {
			CommandLineInterpreter.noGui = true;
			// Deleting the new temporary file leaves its unique path free, and the client then
			// uses it as its folder.
			File dir = File.createTempFile("mobs", "");
			dir.delete();
			ModLoader.init(new Minecraft(dir, "Tester"));
		}
	}

	@Test
	public void theModsEntitiesAreRegisteredWithRenderersAndSpawnsAndTrackedIceballsSpawnOnTheClient() {
		MobTestWorld w = new MobTestWorld();
		// The name "Alpaca" must create an EntityAlpaca, and the minotaur's ID must have a spawn
		// egg.
		assertTrue(EntityIdLookup.createEntityByName("Alpaca", w.world) instanceof EntityAlpaca);
		assertTrue(EntityIdLookup.entityEggs.containsKey(Integer.valueOf(CubedEntities.minotaurID)));
		Map renderers = new HashMap();
		// The mod's renderers are gathered into a map keyed by entity class.
		ModLoader.addAllRenderers(renderers);
		assertTrue(renderers.get(EntityFairy.class) instanceof RenderFairy);
		assertTrue(BiomeGenBase.plains.spawnableCreatureList.size() > 0);

		EntitySmallIceball iceball = w.spawn(new EntitySmallIceball(w.world, w.player, 1.0D, 0.0D, 0.0D), 5.5D, 64.0D, 0.5D);
		// The iceball gets a mod spawn packet. The entity rebuilt from it keeps the ID and the
		// acceleration, and its position within 0.05.
		SpawnPacket packet = ModLoader.getSpawnPacket(iceball);
		assertEquals(CubedEntities.iceballID, packet.entityType);
		EntitySmallIceball copy = (EntitySmallIceball) ModLoader.spawnEntity(w.world, packet);
		assertEquals(iceball.entityId, copy.entityId);
		assertEquals(iceball.accelerationX, copy.accelerationX, 0.001D);
		assertEquals(5.5D, copy.posX, 0.05D);
		// A plain zombie is not one of the mod's entities, so no packet is returned.
		assertNull(ModLoader.getSpawnPacket(new EntityZombie(w.world)));
	}

	@Test
	public void aMobsSpawnPacketReadBackGivesItsTypePositionAndVariations() throws Exception {
		MobTestWorld w = new MobTestWorld();
		EntityMantaRay ray = w.spawn(new EntityMantaRay(w.world), 20.5D, 63.0D, 4.25D);
		SpawnMobPacket sent = new SpawnMobPacket(ray);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		sent.writeData(new DataOutputStream(bytes));
		SpawnMobPacket received = new SpawnMobPacket();
		received.readData(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertEquals(CubedEntities.mantaRayID, received.entityType);
		// Positions travel multiplied by 32: 20.5 × 32 = 656, 63 × 32 = 2016, 4.25 × 32 = 136.
		assertTrue(received.x == 656 && received.y == 2016 && received.z == 136);
		List variations = received.getVariationMetadata();
		// The variations read back must match those sent, in count and in each watched value.
		assertEquals(sent.getVariationMetadata().size(), variations.size());
		for (int i = 0; i < variations.size(); i++) {
			assertEquals(((DataWatcher.WatchableObject) sent.getVariationMetadata().get(i)).watchedObject, ((DataWatcher.WatchableObject) variations.get(i)).watchedObject);
		}
	}

	@Test
	public void aKilledGolemDropsCoinsThatGoToThePlayersWallet() {
		MobTestWorld w = new MobTestWorld();
		EntityDesertGolem golem = w.spawn(new EntityDesertGolem(w.world), 0.5D, 63.0D, 2.5D);
		golem.a(DamageSource.causePlayerDamage(w.player), 200);
		w.tick(1);
		// The coin entity nearest the golem within 2 blocks must hold 1 to 4 coins.
		EntityItemCoin coins = (EntityItemCoin) w.world.findNearestEntityWithinAABB(EntityItemCoin.class, golem.boundingBox.expand(2.0D, 2.0D, 2.0D), golem);
		int dropped = coins.getEntityItem().stackSize;
		assertTrue(dropped >= 1 && dropped <= 4);
		// The coins and a stack of five bones are placed next to the player. After 30 ticks the
		// wallet must equal the coins dropped, so the bones add nothing.
		coins.setPosition(0.5D, 63.0D, 1.0D);
		w.spawn(new EntityItem(w.world, 0, 0, 0, new ItemStack(Item.bone, 5)), 0.5D, 63.0D, 1.0D);
		w.tick(30);
		assertEquals(dropped, w.player.getCoins());
		// Only the end result is checked: after asking for dropped + 1 coins and then for dropped
		// coins, the wallet is empty.
		w.player.dropPlayerCoinsIfPossible(dropped + 1);
		w.player.dropPlayerCoinsIfPossible(dropped);
		assertEquals(0, w.player.getCoins());
	}

	@Test
	public void theMerchantKeepsSevenDifferentOffersInNBTAndTheLotteryPaysOut() {
		MobTestWorld w = new MobTestWorld();
		EntityNPCMerchant merchant = w.spawn(new EntityNPCMerchant(w.world), 3.5D, 63.0D, 0.5D);
		assertEquals(7, merchant.getItems().length);
		merchant.setTier(0);
		// After setTier(0) the seven offers hold six distinct items, and those first six must keep
		// their IDs through the saved tag.
		assertEquals(6, new java.util.HashSet(java.util.Arrays.asList(merchant.getItems())).size());
		NBTTagCompound saved = new NBTTagCompound();
		// addEntityID must report success and fill the tag that createEntityFromNBT rebuilds a
		// merchant from.
		assertTrue(merchant.addEntityID(saved));
		EntityNPCMerchant loaded = (EntityNPCMerchant) EntityIdLookup.createEntityFromNBT(saved, w.world);
		for (int i = 0; i < 6; i++) {
			assertEquals(((StoreItem) merchant.getItems()[i]).id, ((StoreItem) loaded.getItems()[i]).id);
		}

		EntityNPCLottery lottery = w.spawn(new EntityNPCLottery(w.world), 6.5D, 63.0D, 0.5D);
		w.player.interactWith(lottery);
		String won = (String) w.chat.get(w.chat.size() - 1);
		EntityItem prize = (EntityItem) w.world.findNearestEntityWithinAABB(EntityItem.class, lottery.boundingBox.expand(1.0D, 1.0D, 1.0D), lottery);
		// The last chat line must end with the prize's stack size and the text the prize item's l
		// gives for that stack.
		assertTrue(won, won.endsWith("Congratulations! You won " + prize.getEntityItem().stackSize + " " + prize.getEntityItem().getItem().l(prize.getEntityItem())));
	}

	@Test
	public void anAlpacaWearsOneOfEachGearAndItsArmourSoftensBlows() {
		MobTestWorld w = new MobTestWorld();
		EntityAlpaca alpaca = w.spawn(new EntityAlpaca(w.world), 2.5D, 63.0D, 0.5D);
		w.player.inventory.mainInventory[0] = new ItemStack(CubedItems.alpacaArmour, 2);
		w.player.interactWith(alpaca);
		// Two interactions with two armour pieces in hand leave armour on, no saddle, and one
		// piece still held, so the alpaca takes only one.
		w.player.interactWith(alpaca);
		assertTrue(alpaca.hasArmour() && !alpaca.isSaddled());
		assertEquals(1, w.player.inventory.mainInventory[0].stackSize);
		alpaca.a(DamageSource.causePlayerDamage(w.player), 10);
		// Expects 13, written as 20 - 7: seven of the ten points get through the armour.
		assertEquals(20 - 7, alpaca.getHealth());
	}
}
