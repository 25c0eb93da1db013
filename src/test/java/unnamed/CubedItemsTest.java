package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.rennomex.cubed.ItemRandomWeapon;
import me.rennomex.cubed.RandomLootGenerator;
import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The items CubedItems registers when ModLoader loads mod_Cubed, used by a player in a flat stand-in world.
 */
public class CubedItemsTest {
	private WorldServer world;
	private final List chat = new ArrayList();
	private EntityPlayerMP player;

	@BeforeClass
	public static void loadTheMod() throws Exception {
		if (ModLoader.getLoadedMods().isEmpty()) {
			CommandLineInterpreter.noGui = true;
			File dir = File.createTempFile("items", "");
			dir.delete();
			ModLoader.init(new Minecraft(dir, "Tester"));
		}
	}

	@Before
	public void enterTheWorld() {
		world = new WorldServer(null, new WorldInfo(new aai(1L, GameType.SURVIVAL, false, false, WorldType.NORMAL_BIOMES), "items"), 0);
		// Seed 7 makes the world's random outcomes the same on every run.
		world.rand.setSeed(7L);
		// Messages go into chat for the assertions. Every command level is allowed, so /loot runs.
		player = new EntityPlayerMP(null, world, "Tester", new ItemInWorldManager(world)) {
			public void sendMessage(String message) {
				chat.add(message);
			}

			public boolean canUseCommand(int level, String command) {
				return true;
			}
		};
		// The block coordinates used by the tests lie around this position.
		player.setPosition(8.5D, 63.0D, 8.5D);
		world.spawnEntityInWorld(player);
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
			world.updateEntities();
		}
	}

	private boolean rightClick(ItemStack held, int x, int y, int z) {
		player.inventory.mainInventory[player.inventory.currentItem] = held;
		// Side 1 with hit point 0.5, 1.0, 0.5 clicks the top face of the block at x, y, z.
		return player.theItemInWorldManager.activateBlockOrUseItem(player, world, held, x, y, z, 1, 0.5F, 1.0F, 0.5F);
	}

	private List drops() {
		// Item entities within 8 blocks of the player.
		return world.getEntitiesWithinAABB(EntityItem.class, player.boundingBox.expand(8.0D, 8.0D, 8.0D));
	}

	private static ItemStack craft(Object... slots) {
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		// Slots are filled row by row in the 3 by 3 grid. An Item becomes a one-item stack, and
		// null leaves the slot empty.
		for (int i = 0; i < slots.length; i++) {
			grid.setInventorySlotContents(i, slots[i] instanceof Item ? new ItemStack((Item) slots[i]) : (ItemStack) slots[i]);
		}
		return CraftingManager.getInstance().findMatchingRecipe(grid, null);
	}

	/** The gold key and the lock picks are crafted (also mirrored), the food recipes too, chunks and fish are smelted. */
	@Test
	public void recipesCraftKeysLockPicksAndSmeltChunks() {
		// Key recipe: a nugget in slot 1 above gold ingots in slots 4 and 7, the middle column.
		ItemStack key = craft(null, Item.goldNugget, null, null, Item.ingotGold, null, null, Item.ingotGold);
		assertEquals(CubedItems.goldKey.itemID, key.itemID);
		key.getItem().onCreated(key, world, player);
		assertTrue(key.getTooltip(player, false).get(1).toString().startsWith("Lock: "));
		// Ingots in slots 0, 1, 2 and 5 give four lock picks. Without the ingot in slot 2 nothing
		// matches.
		ItemStack picks = craft(Item.ingotIron, Item.ingotIron, Item.ingotIron, null, null, Item.ingotIron);
		assertEquals(CubedItems.lockPick.itemID, picks.itemID);
		assertEquals(4, picks.stackSize);
		assertNull(craft(Item.ingotIron, Item.ingotIron, null, null, null, Item.ingotIron));
		// Dye with damage 3 is cocoa beans. Two wheat around it make a cookie.
		assertEquals(Item.cookie.itemID, craft(Item.wheat, new ItemStack(Item.dyePowder, 1, 3), Item.wheat).itemID);
		assertEquals(Item.ingotIron.itemID, FurnaceRecipes.smelting().getSmeltingResult(new ItemStack(CubedItems.ironOreChunk)).itemID);
		assertEquals(CubedItems.cookedClownFish.itemID, FurnaceRecipes.smelting().getSmeltingResult(new ItemStack(CubedItems.rawClownFish)).itemID);
	}

	/** /loot drops weapons or books at the player; another loot type is refused. */
	@Test
	public void lootCommandDropsWeaponsAndBooks() {
		CommandHandler commands = new CommandHandler();
		ModLoader.registerCommands(commands);
		// "weapon 3" drops three weapons and "book 2" drops two books. "sword" drops nothing, and
		// its refusal is the first chat message.
		commands.executeCommand(player, "/loot weapon 3");
		commands.executeCommand(player, "/loot book 2");
		commands.executeCommand(player, "/loot sword");
		int weapons = 0, books = 0;
		for (Object drop : drops()) {
			Item item = ((EntityItem) drop).getEntityItem().getItem();
			weapons += item instanceof ItemRandomWeapon ? 1 : 0;
			books += item == Item.writtenBook ? 1 : 0;
		}
		assertEquals(3, weapons);
		assertEquals(2, books);
		assertEquals("\u00a7cPlease enter a valid loot type (weapon, book)", chat.get(0));
	}

	/** The four kinds of loot weapon, every rarity, their layers, prefixes and, at rarity 6, a god's unique modifier. */
	@Test
	public void randomLootCoversKindsRaritiesAndUniques() {
		// Seed 11 fixes the 200 rolls, so rarity 0, rarity 6 and more than 80 prefixes all occur.
		Random random = new Random(11L);
		List kinds = new ArrayList();
		boolean[] rarities = new boolean[7];
		int prefixes = 0;
		for (int i = 0; i < 200; i++) {
			ItemStack loot = RandomLootGenerator.getRandomLoot(random, world.getWorldInfo().variableMemorizer, 3.0F);
			NBTTagCompound tag = loot.getTagCompound();
			kinds.add(loot.getItem().getClass());
			rarities[tag.getInteger("rarity")] = true;
			prefixes += tag.hasKey("prefix") ? 1 : 0;
			assertTrue(tag.hasKey("texture0") && tag.hasKey("color0"));
			// A unique modifier is present exactly when the rarity is 6.
			assertEquals(tag.getInteger("rarity") == 6, tag.hasKey("uniqueModifier"));
			if (tag.hasKey("uniqueModifier")) {
				assertTrue(loot.getDisplayName().contains(tag.getCompoundTag("uniqueModifier").getString("name")));
				assertTrue(loot.getTooltip(player, false).get(1).toString().startsWith("\u00a7o"));
			}
		}
		assertTrue(kinds.contains(CubedItems.lootBow.getClass()) && kinds.contains(CubedItems.lootBattleScythe.getClass()));
		assertTrue(rarities[0] && rarities[6] && prefixes > 80);
		// a bone is no loot weapon: it is left as it is
		ItemStack bone = new ItemStack(Item.bone);
		RandomLootGenerator.applyStandardProcedureToItem(bone, random, world.getWorldInfo().variableMemorizer, null, 1.0F);
		assertFalse(bone.hasTagCompound());
	}

	/** The nature staff is bone meal with 50 uses; on dirt it does nothing. */
	@Test
	public void natureStaffGrowsGrassAndFlowers() {
		ItemStack staff = new ItemStack(CubedItems.natureStaff);
		// The block at y 61 is dirt, so nothing grows there. Using the staff on y 62 grows plants
		// at y 63, counted over x 0 to 15 and z 4 to 19.
		assertFalse(rightClick(staff, 8, 61, 12));
		assertTrue(rightClick(staff, 8, 62, 12));
		int plants = 0;
		for (int x = 0; x < 16; x++) {
			for (int z = 4; z < 20; z++) {
				plants += world.getBlockId(x, 63, z) != 0 ? 1 : 0;
			}
		}
		assertTrue(plants > 5);
		// Only the one successful use costs a point of the 50.
		assertEquals(1, staff.getItemDamage());
		assertEquals(50, staff.getMaxDamage());
	}

	/** The mineral phazer turns stone into a mineral block and wears; dirt stays dirt. */
	@Test
	public void mineralPhazerTurnsStoneIntoMinerals() {
		ItemStack phazer = new ItemStack(CubedItems.materialPhazer);
		world.setBlock(8, 63, 10, Block.stone.blockID);
		world.setBlock(8, 63, 11, Block.dirt.blockID);
		// The phazer is used on the stone, then on the dirt. The dirt stays, and the damage of 1
		// shows that only the stone use wore it.
		rightClick(phazer, 8, 63, 10);
		rightClick(phazer, 8, 63, 11);
		int id = world.getBlockId(8, 63, 10);
		assertTrue(id >= Block.blockMineralA.blockID && id <= Block.blockMineralH.blockID);
		assertEquals(Block.dirt.blockID, world.getBlockId(8, 63, 11));
		assertEquals(1, phazer.getItemDamage());
	}

	/** The champion and homie swords deal 25, block, glint and drop minerals or loot from mobs only. */
	@Test
	public void championAndHomieSwordsHitHardAndDropBonuses() {
		EntityZombie zombie = new EntityZombie(world);
		zombie.setPosition(10.5D, 63.0D, 8.5D);
		world.spawnEntityInWorld(zombie);
		ItemStack champ = new ItemStack(CubedItems.champSword);
		player.inventory.mainInventory[0] = champ;
		player.attackTargetEntityWithCurrentItem(zombie);
		assertTrue(zombie.getHealth() <= 0);
		assertTrue(CubedItems.champSword.hasEffect(champ) && CubedItems.champSword.getStrVsBlock(champ, Block.blockMineralI) == 15.0F);
		// Using the sword starts blocking, which the damage check below relies on.
		player.theItemInWorldManager.tryUseItem(player, world, champ);
		assertEquals(EnumAction.block, player.getItemInUse().getItem().getItemUseAction(champ));
		// blocking halves the damage taken: (1 + 7) / 2
		player.attackEntityFrom(DamageSource.generic, 7);
		assertEquals(16, player.getHealth());
		// The champion sword drops from the zombie, the homie sword from the zombie and from the
		// player. Minerals are drops with a block entry. At least one drop is not a mineral.
		CubedItems.champSword.dropItems(zombie);
		CubedItems.homieSword.dropItems(zombie);
		CubedItems.homieSword.dropItems(player);
		int minerals = 0;
		for (Object drop : drops()) {
			minerals += Block.blocksList[((EntityItem) drop).getEntityItem().itemID] != null ? 1 : 0;
		}
		assertTrue(minerals > 0 && drops().size() > minerals);
	}

	/** "The Last Song" goes into an empty jukebox, which then throws out diamonds; a full one takes no record. */
	@Test
	public void theLastSongMakesTheJukeboxThrowDiamonds() {
		world.setBlock(8, 63, 10, Block.jukebox.blockID);
		ItemStack records = new ItemStack(CubedItems.lastRecord, 2);
		assertEquals("Corin - The Last Song", records.getTooltip(player, false).get(1));
		// The first use puts one record in the empty jukebox. The second is refused because the
		// jukebox is full, leaving one record.
		assertTrue(rightClick(records, 8, 63, 10));
		assertFalse(rightClick(records, 8, 63, 10));
		assertEquals(1, records.stackSize);
		// In 40 ticks the jukebox throws out at least 10 diamonds.
		tick(40);
		assertTrue(((DiamondJukeboxTileEntity) world.getBlockTileEntity(8, 63, 10)).diamondsSpawned >= 10);
	}

	/** The oxygen tank fits the chestplate slot, is drained under water and refilled out of it; the cape worn there slows the fall. */
	@Test
	public void oxygenTankAndGravityCapeWorkInTheChestSlot() {
		ItemStack tank = new ItemStack(CubedItems.oxygenTank);
		assertEquals("\u00a7aOxygen Remaining: 2mins ", tank.getTooltip(player, false).get(1));
		// Damage 100 reads as an empty tank.
		tank.setItemDamage(100);
		assertEquals("\u00a76Oxygen Tank Empty!", tank.getTooltip(player, false).get(1));
		Container inventory = player.inventoryContainer;
		assertTrue(inventory.getSlot(1).isItemValid(tank));
		assertFalse(inventory.getSlot(0).isItemValid(tank));
		assertTrue(inventory.getSlot(1).isItemValid(new ItemStack(CubedItems.gravityCape)));

		tank.setItemDamage(0);
		inventory.getSlot(1).putStack(tank);
		world.setBlock(8, 64, 8, Block.waterStill.blockID);
		// 60 ticks with water at the player's block cost 3 points. 40 ticks without it give back
		// 2.
		tick(60);
		assertEquals(3, tank.getItemDamage());
		assertEquals("\u00a7aOxygen Remaining: 1mins 57secs", tank.getTooltip(player, false).get(1));
		world.setBlock(8, 64, 8, 0);
		tick(40);
		assertEquals(1, tank.getItemDamage());

		inventory.getSlot(1).putStack(new ItemStack(CubedItems.gravityCape));
		player.setPosition(8.5D, 120.0D, 8.5D);
		tick(20);
		// without it the player falls below 107
		assertTrue(player.posY > 110.0D);
	}

	/** The registered items whose classes were missing place their blocks. */
	@Test
	public void registeredItemsPlaceTheirBlocks() {
		ItemStack door = new ItemStack(CubedItems.lockableIronDoor);
		assertTrue(rightClick(door, 8, 62, 11));
		// The door's block is found at y 64.
		assertEquals(CubedBlocks.lockableIronDoor.blockID, world.getBlockId(8, 64, 11));
		world.setBlock(8, 66, 13, Block.glowStone.blockID);
		ItemStack thorns = new ItemStack(CubedItems.goldenthorne, 2);
		player.inventory.mainInventory[0] = thorns;
		// Clicking the top of the block at y 62 places no thorns. Clicking the bottom face (side
		// 0) of the glowstone places them below it, at y 65.
		assertFalse(player.theItemInWorldManager.activateBlockOrUseItem(player, world, thorns, 8, 62, 13, 1, 0.5F, 1.0F, 0.5F));
		assertTrue(player.theItemInWorldManager.activateBlockOrUseItem(player, world, thorns, 8, 66, 13, 0, 0.5F, 0.0F, 0.5F));
		assertEquals(CubedBlocks.goldenThorne.blockID, world.getBlockId(8, 65, 13));
	}

	/** Food is eaten when hungry (not when full), tungsten armour takes its share of the damage, nightshade is planted. */
	@Test
	public void foodIsEatenAndTungstenArmourProtects() {
		ItemStack trout = new ItemStack(CubedItems.magmaTrout, 2);
		// With a full food bar the trout is not eaten.
		player.theItemInWorldManager.tryUseItem(player, world, trout);
		assertNull(player.getItemInUse());
		player.getFoodStats().setFoodLevel(10);
		player.inventory.mainInventory[0] = trout;
		player.theItemInWorldManager.tryUseItem(player, world, trout);
		tick(32);
		// Eating for 32 ticks raises food from 10 to 14, so a trout gives 4 and one of the two is
		// left.
		assertEquals(14, player.getFoodStats().getFoodLevel());
		assertEquals(1, trout.stackSize);

		player.inventory.armorInventory[3] = new ItemStack(CubedItems.helmetTungsten);
		player.inventory.armorInventory[2] = new ItemStack(CubedItems.plateTungsten);
		// 10 damage with a tungsten helmet and plate leaves 14 of 20 health, so 6 gets through.
		// The plate takes 2 damage.
		player.attackEntityFrom(DamageSource.generic, 10);
		assertEquals(14, player.getHealth());
		assertEquals(2, player.inventory.armorInventory[2].getItemDamage());

		// Nightshade is planted on soul sand and grows in the block above it.
		world.setBlock(8, 62, 14, Block.slowSand.blockID);
		rightClick(new ItemStack(CubedItems.nightshade), 8, 62, 14);
		assertEquals(CubedBlocks.nightshade.blockID, world.getBlockId(8, 63, 14));
	}

	/** A bowl and two or more foods craft a soup whose NBT tells its contents and food value; eating it feeds by that value. */
	@Test
	public void soupIsCraftedFromABowlAndFoodsAndEaten() {
		// A bowl with only one food crafts nothing.
		assertNull(craft(Item.bowlEmpty, Item.carrot));
		ItemStack soup = craft(Item.bowlEmpty, Item.carrot, null, Item.beefRaw);
		// A carrot and raw beef give a soup with food value 5.
		assertEquals(5, soup.getTagCompound().getInteger("FoodValue"));
		assertEquals("Mixed Soup", soup.getDisplayName());
		player.getFoodStats().setFoodLevel(2);
		player.inventory.mainInventory[0] = soup;
		player.theItemInWorldManager.tryUseItem(player, world, soup);
		tick(32);
		// Minecraft's ItemFood.onEaten gives the stew's own 6, the edited SoupItem the soup's 5
		assertEquals(13, player.getFoodStats().getFoodLevel());
		// After eating, the held stack is the empty bowl.
		assertEquals(Item.bowlEmpty.itemID, player.inventory.mainInventory[0].itemID);
	}
}
