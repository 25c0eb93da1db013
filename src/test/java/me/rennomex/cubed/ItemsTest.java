/*
 * Puts the mod's loot weapons, EQ trinkets, placer, scanner, teleporter, helmet and generated
 * books in a MobTestWorld player's hands and checks tooltips, chat lines, health and world
 * changes. Each item is built with its id passed to the constructor. The use helper stands in for
 * a right-click in the air. The placer test registers the entity id with ModLoader and in
 * ItemEntityPlacer.registeredMobs before placing, and the book test loads the lore and book data
 * before any book is made.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import me.rennomex.cubed.mob.EntityPigman;
import me.rennomex.cubed.mob.EntityPushableBlock;
import me.rennomex.cubed.mob.MobTestWorld;

import org.junit.Test;

import unnamed.EntityArrow;
import unnamed.EntityZombie;
import unnamed.FontRenderer;
import unnamed.Item;
import unnamed.ItemArmor;
import unnamed.ItemStack;
import unnamed.ModLoader;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.NBTTagString;

/**
 * The mod's items that don't need its registries, made with the ids CubedItems gives them, in the hands of a player.
 */
public class ItemsTest {

	/**
	 * The stack goes into the selected hotbar slot first, as getCurrentEquippedItem reads that
	 * slot; the returned stack shows what the use consumed, such as the gloves dropping from 2 to
	 * 1.
	 */
	private static ItemStack use(MobTestWorld w, ItemStack stack) {
		w.player.inventory.mainInventory[w.player.inventory.currentItem] = stack;
		w.player.theItemInWorldManager.tryUseItem(w.player, w.world, stack);
		return w.player.getCurrentEquippedItem();
	}

	/** Stats and tooltips from the NBT, durability lost on hits, reach, the bow's shot. */
	@Test
	public void lootWeaponsHitAndShootByTheirNBT() {
		MobTestWorld w = new MobTestWorld();
		ItemRandomSword sword = new ItemRandomSword(7003);
		ItemStack stack = new ItemStack(sword);
		stack.setTagCompound(new NBTTagCompound());
		stack.getTagCompound().setInteger("material", 2);
		stack.getTagCompound().setInteger("rarity", 2);
		stack.getTagCompound().setCompoundTag("prefix", new NBTTagCompound());
		stack.getTagCompound().getCompoundTag("prefix").setString("name", "Swift");
		stack.getTagCompound().getCompoundTag("prefix").setFloat("swingSpeed", 0.8F);
		List tooltip = stack.getTooltip(w.player, false);
		assertEquals("\u00a79Swift Sword", tooltip.get(0));
		assertEquals("\u00a7fDamage: \u00a7717", tooltip.get(2));
		assertEquals("\u00a7fSpeed: \u00a77113%", tooltip.get(3));
		assertEquals("\u00a7fDurability: \u00a773000 Max Uses", tooltip.get(4));

		EntityZombie zombie = w.spawn(new EntityZombie(w.world), 2.5D, 63.0D, 0.5D);
		w.player.inventory.mainInventory[0] = stack;
		// One hit takes the zombie from 20 to 3, the 17 the tooltip shows, and costs the sword one
		// point of durability.
		w.player.attackTargetEntityWithCurrentItem(zombie);
		assertEquals(3, zombie.getHealth());
		assertEquals(1, stack.getItemDamage());

		// a dagger reaches 2 blocks: the zombie 2 blocks away is out of its reach
		w.player.inventory.mainInventory[0] = new ItemStack(new ItemRandomDagger(7004));
		// At x 0 the player is 2.5 blocks from the zombie, and its health staying at 3 shows the
		// dagger did not hit.
		w.player.setPosition(0.0D, 63.0D, 0.5D);
		w.player.attackTargetEntityWithCurrentItem(zombie);
		assertEquals(3, zombie.getHealth());

		// without arrows the bow is not drawn; with them it shoots one
		ItemStack bow = new ItemStack(new ItemRandomBow(7005));
		use(w, bow);
		assertNull(w.player.getItemInUse());
		w.player.inventory.mainInventory[1] = new ItemStack(Item.arrow, 2);
		use(w, bow);
		w.tick(20);
		w.player.stopUsingItem();
		assertEquals(1, w.count(EntityArrow.class));
		assertEquals(1, w.player.inventory.mainInventory[1].stackSize);
		assertEquals(1, bow.getItemDamage());
	}

	/** An EQ trinket is equipped by right-click and used up; a second one is refused; the gravity cape slows the fall. */
	@Test
	public void eqTrinketsAreEquippedOneAtATime() {
		MobTestWorld w = new MobTestWorld();
		ItemStack gloves = new ItemStack(new ItemEQ.ItemEQGeneric(6063, "Ares Glove", "Halves the damage items take when being used"), 2);
		assertEquals("\u00a7oHalves the damage items take", gloves.getTooltip(w.player, false).get(1));
		assertEquals(1, use(w, gloves).stackSize);
		assertEquals("Ares Glove is now equipped", w.chat.get(0));
		ItemStack cape = new ItemStack(new ItemGravityCape(6061));
		// The cape is refused while the gloves are equipped, so its stack keeps its 1 and chat
		// gets a second line.
		assertEquals(1, use(w, cape).stackSize);
		assertEquals("An item is already equipped!", w.chat.get(1));
		// 1200 ticks are one minute at Minecraft's 20 ticks a second, after which the timer reads
		// 19:00.
		w.tick(1200);
		assertEquals("19:00", w.player.getEQTimeForRender());
		assertEquals("Ares Glove", w.player.getEQItemStack().getDisplayName());

		// The cape is worn in a second world; w's player, with only the gloves, falls from the
		// same height for comparison.
		MobTestWorld caped = new MobTestWorld();
		use(caped, cape);
		caped.player.setPosition(0.5D, 120.0D, 0.5D);
		w.player.setPosition(0.5D, 120.0D, 0.5D);
		caped.tick(10);
		w.tick(10);
		assertTrue(caped.player.posY > w.player.posY + 1.0D);
	}

	/** The registered items whose classes were missing. */
	@Test
	public void theRegisteredItemsDoTheirWork() {
		MobTestWorld w = new MobTestWorld();
		Item loot = new ItemGenericLoot(7000).setUnlocalizedName("genericLoot");
		assertEquals("item.genericLoot.crown", loot.getUnlocalizedName(new ItemStack(loot, 1, 4)));
		// The item built with 6003 is found through the raw stack id 6259, which is 6003 plus
		// Minecraft's item id offset of 256; damage 1 selects the cocoon name.
		assertEquals("item.spiderNestInside.cocoon", new ItemSpiderNestInside(6003).setUnlocalizedName("spiderNestInside").getUnlocalizedName(new ItemStack(6259, 1, 1)));

		// The pushable block gets entity id 24, both in ModLoader and in the placer's list, before
		// the placer is used on top of block 3, 62, 0.
		ModLoader.registerEntityID(EntityPushableBlock.class, "PushableBlock", 24);
		ItemEntityPlacer.registeredMobs.add(Integer.valueOf(24));
		ItemStack placer = new ItemStack(new ItemEntityPlacer(5053));
		assertTrue(placer.getItem().onItemUse(placer, w.player, w.world, 3, 62, 0, 1, 0.5F, 1.0F, 0.5F));
		assertEquals(1, w.count(EntityPushableBlock.class));

		// a pushable block has no soul: the scanner finds none, then the pigman
		ItemStack scanner = new ItemStack(new ItemSoulScanner(6062));
		// This scan runs before the pigman exists, with only the pushable block nearby, and gives
		// the first chat line.
		use(w, scanner);
		ModLoader.registerEntityID(EntityPigman.class, "Pigman", 208);
		EntityPigman pigman = w.spawn(new EntityPigman(w.world), 4.5D, 63.0D, 0.5D);
		use(w, scanner);
		assertEquals("No soul nearby", w.chat.get(0));
		assertEquals("Pigman: " + pigman.getHealth() + "/" + pigman.getMaxHealth() + " health", w.chat.get(1));

		ItemStack teleporter = new ItemStack(new ItemPointTeleporter(5056));
		// Used on top of block 10, 62, 4, the teleporter puts the player at x 10.5, the block's
		// centre.
		teleporter.getItem().onItemUse(teleporter, w.player, w.world, 10, 62, 4, 1, 0.5F, 1.0F, 0.5F);
		assertEquals(10.5D, w.player.posX, 0.0D);
		assertEquals(0, ((ItemArmor) new ItemNightVisionHelmet(5051)).armorType);
	}

	/** Tutorial, trivia, novel and lore books with an author and pages laid out by the font's widths. */
	@Test
	public void randomBooksAreSplitIntoPages() {
		RandomLoreGenerator.loadLoreInfo();
		RandomBookGenerator.loadBooks();
		FontRenderer font = new FontRenderer(null, "/font/default.png", null, false);
		WorldVariableMemorizer memorizer = new WorldVariableMemorizer(new Random(3L));
		Random random = new Random(5L);
		// Indexed by bookColor, so a colour outside 0 to 4 fails with an exception; the 40 seeded
		// books must cover colours 1 to 4, while 0 need not appear.
		boolean[] colors = new boolean[5];
		for (int i = 0; i < 40; i++) {
			ItemStack book = RandomBookGenerator.getRandomBook(random, font, memorizer, 0);
			NBTTagList pages = book.getTagCompound().getTagList("pages");
			colors[book.getTagCompound().getInteger("bookColor")] = true;
			assertTrue(pages.tagCount() > 0 && book.getTagCompound().getString("author").length() > 0);
			assertEquals(book.getTagCompound().getString("title"), book.getDisplayName());
		}
		assertTrue(colors[1] && colors[2] && colors[3] && colors[4]);
		// The random has already been advanced by 40 books, and with that state the novel drawn is
		// The Last Expedition, on 3 pages.
		ItemStack novel = RandomBookGenerator.getRandomNovelBook(random, font, memorizer);
		assertEquals("The Last Expedition", novel.getDisplayName());
		NBTTagList pages = novel.getTagCompound().getTagList("pages");
		assertEquals(3, pages.tagCount());
		// Measured with the same font, page 1 is no more than 118 wide.
		assertTrue(font.splitStringWidth(((NBTTagString) pages.tagAt(1)).data, 118) <= 118);
		// a book file without its two quoted parts
		assertEquals("I AM ERROR", RandomBookGenerator.splitContentsAndTitle(new String[] {"\"Only a title\""})[1]);
	}
}
