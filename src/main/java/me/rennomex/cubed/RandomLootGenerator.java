/*
 * Builds randomized loot weapons as item stacks. getRandomLoot picks a weapon kind, the matching
 * factory creates a bare stack, and applyStandardProcedureToItem writes the random properties into
 * the stack's NBT tags. Those properties are rarity, texture and color indices, material, an
 * optional unique modifier, a prefix and suffix, and repeated enchantment rolls. The unique
 * modifier is written before the affix rolls because its isPrefix flag decides which affix slot
 * stays open. Stacks whose item is not an ItemRandomWeapon come back without any of these tags.
 */
package me.rennomex.cubed;

import java.util.Random;

import unnamed.CubedItems;
import unnamed.ModLoader;
import unnamed.FontRenderer;
import unnamed.NBTTagCompound;
import unnamed.NBTTagInt;
import unnamed.NBTTagList;
import unnamed.MathHelper;
import unnamed.Enchantment;
import unnamed.EnchantmentHelper;
import unnamed.ItemStack;

/**
 * Random item generator. Creates lootable version of custom items.
 * 
 */
public class RandomLootGenerator {

	/**
	 * Returns a random loot weapon.
	 * 
	 * @param rand
	 * @param variableMemorizer
	 * @param rareChanceModifier
	 * @return
	 */
	public static ItemStack getRandomLoot(Random rand, WorldVariableMemorizer variableMemorizer, float rareChanceModifier) {
		// The font renderer is fetched once and handed down; the procedures below only forward it.
		FontRenderer fontRenderer = ModLoader.getMinecraftInstance().fontRenderer;
		// nextInt(4) gives 0 to 3 with equal chance, so each of the four kinds comes out a quarter
		// of the time; default covers 3.
		switch (rand.nextInt(4)) {
		case 0:
			return getRandomDagger(rand, variableMemorizer, fontRenderer, rareChanceModifier);
		case 1:
			return getRandomBow(rand, variableMemorizer, fontRenderer, rareChanceModifier);
		case 2:
			return getRandomBattleScythe(rand, variableMemorizer, fontRenderer, rareChanceModifier);
		default: 
			return getRandomSword(rand, variableMemorizer, fontRenderer, rareChanceModifier);
		}
	}

	/**
	 * Applies prefixes, suffixes, unique modifiers to item.
	 * 
	 * @param item
	 * @param rand
	 * @param variableMemorizer
	 * @param fontRenderer
	 * @param rareChanceModifier
	 */
	public static void applyStandardProcedureToItem(ItemStack item, Random rand, WorldVariableMemorizer variableMemorizer,
			FontRenderer fontRenderer, float rareChanceModifier) {

		if (item.getItem() instanceof ItemRandomWeapon) {
			ItemRandomWeapon itemWeapon = ((ItemRandomWeapon) item.getItem());

			// Item rarity
			int rarity;
			// Each step up needs a float below 1 - 0.45 / rareChanceModifier, capped at 6. With
			// modifier 1 the chance per step is 0.55, so rarity 6 takes six straight successes,
			// about 0.55^6 = 0.028. A larger modifier raises the odds, while a modifier of 0.45 or
			// less leaves rarity at 0.
			for (rarity = 0; rarity < 6 && rand.nextFloat() < 1.0F - 0.45F / rareChanceModifier; rarity++);

			// Item material NBT tag
			int material = itemWeapon.getRandomMaterial(rand, rarity);

			// Item textures and color NBT tag
			for (int i = 0; i < ((ItemRandomWeapon) item.getItem()).textures.length; i++)
				item.setTag("texture" + i, new NBTTagInt("texture" + i, rand.nextInt(((ItemRandomWeapon) item.getItem()).textures[i].length)));
			// As with the textureN tags, one colorN index is drawn uniformly within each palette's
			// length; an empty palette would make nextInt throw.
			for (int i = 0; i < ((ItemRandomWeapon) item.getItem()).colors.length; i++)
				item.setTag("color" + i, new NBTTagInt("color" + i, rand.nextInt(((ItemRandomWeapon) item.getItem()).colors[i].length)));
			item.setTag("material", new NBTTagInt("material", material));
			// Only rarity 6 triggers the unique modifier, which must be stored before the affix
			// checks read it.
			item.setTag("rarity", new NBTTagInt("rarity", rarity));

			// Item unique modifier NBT tag
			if (rarity == 6)
				applyUniqueProcedureToItem(item, rand, variableMemorizer, fontRenderer);

			// Item prefix and suffix NBT tags
			boolean canBePrefix = !item.getTagCompound().hasKey("uniqueModifier") || !item.getTagCompound().getCompoundTag("uniqueModifier").getBoolean("isPrefix");
			// Without a unique modifier both affix slots are open. With one, isPrefix true blocks
			// the prefix and false blocks the suffix.
			boolean canBeSuffix = !item.getTagCompound().hasKey("uniqueModifier") || item.getTagCompound().getCompoundTag("uniqueModifier").getBoolean("isPrefix");
			if (canBePrefix && rand.nextFloat() < 0.70F) {
				// A bad prefix has a 1 in (2 * rarity + 3) chance: 1 in 3 at rarity 0, 1 in 15 at
				// rarity 6.
				boolean positive = rand.nextInt(rarity * 2 + 3) != 0;
				NBTTagCompound modifier = itemWeapon.getRandomModifier(rand, positive, true);
				item.setTag("prefix", modifier);
			}
			// Suffixes roll at 15% and are always positive.
			if (canBeSuffix && rand.nextFloat() < 0.15F) {
				boolean positive = true;
				NBTTagCompound modifier = itemWeapon.getRandomModifier(rand, positive, false);
				item.setTag("suffix", modifier);
			}

			// Item enchantments
			while (rand.nextInt(5) == 0)
				addEnchantmentToItem(item, getRandomEnchantment(item, rand));
		}
	}

	/**
	 * Applies a unique modifier to the item.
	 * 
	 * @param item
	 * @param rand
	 * @param variableMemorizer
	 * @param fontRenderer
	 */
	public static void applyUniqueProcedureToItem(ItemStack item, Random rand, WorldVariableMemorizer variableMemorizer, FontRenderer fontRenderer) {
		if (item.getItem() instanceof ItemRandomWeapon) {
			ItemRandomWeapon itemWeapon = ((ItemRandomWeapon) item.getItem());

			// Item unique modifier NBT tag
			NBTTagCompound uniqueModifier = itemWeapon.getRandomUniqueModifier(item, rand, variableMemorizer);
			item.setTag("uniqueModifier", uniqueModifier);
		}
	}

	/**
	 * Each factory wraps a fresh stack of one loot item and runs the standard procedure on it.
	 */
	public static ItemStack getRandomSword(Random rand, WorldVariableMemorizer variableMemorizer, FontRenderer fontRenderer, float rareChanceModifier) {
		ItemStack item = new ItemStack(CubedItems.lootSword);
		applyStandardProcedureToItem(item, rand, variableMemorizer, fontRenderer, rareChanceModifier);
		return item;
	}

	public static ItemStack getRandomDagger(Random rand, WorldVariableMemorizer variableMemorizer, FontRenderer fontRenderer, float rareChanceModifier) {
		ItemStack item = new ItemStack(CubedItems.lootDagger);
		applyStandardProcedureToItem(item, rand, variableMemorizer, fontRenderer, rareChanceModifier);
		return item;
	}
	
	public static ItemStack getRandomBattleScythe(Random rand, WorldVariableMemorizer variableMemorizer, FontRenderer fontRenderer, float rareChanceModifier) {
		ItemStack item = new ItemStack(CubedItems.lootBattleScythe);
		applyStandardProcedureToItem(item, rand, variableMemorizer, fontRenderer, rareChanceModifier);
		return item;
	}

	public static ItemStack getRandomBow(Random rand, WorldVariableMemorizer variableMemorizer, FontRenderer fontRenderer, float rareChanceModifier) {
		ItemStack item = new ItemStack(CubedItems.lootBow);
		applyStandardProcedureToItem(item, rand, variableMemorizer, fontRenderer, rareChanceModifier);
		return item;
	}

	/**
	 * Calls MathHelper.a with 25 and 100, and on a 1-in-20 roll replaces that result with a call
	 * using 100 and 125.
	 */
	private static float getRandomDamageModifier(Random rand) {
		int i = MathHelper.a(rand, 25, 100);
		if (rand.nextInt(20) == 0)
			i = MathHelper.a(rand, 100, 125);
		return i;
	}

	/**
	 * Only blade weapons get one of three enchantments with equal chance. Other items get null,
	 * which addEnchantmentToItem ignores.
	 */
	private static Enchantment getRandomEnchantment(ItemStack item, Random rand) {
		if (item.getItem() instanceof ItemRandomBladeWeapon) {
			switch (rand.nextInt(3)) {
				case 0:
					return Enchantment.sharpness;
				case 1:
					return Enchantment.smite;
				case 2:
					return Enchantment.baneOfArthropods;
			}
		}
		return null;
	}

	/**
	 * Level starts at 1 plus EnchantmentHelper's bonus for this enchantment. The first tag entry
	 * with the same id also adds its lvl and is removed, so addEnchantment writes one merged
	 * entry. Example: sharpness stored at lvl 2 with bonus 0 becomes level 3.
	 */
	private static void addEnchantmentToItem(ItemStack item, Enchantment enchantment) {
		if (item != null && enchantment != null) {
			int level = 1;
			level += EnchantmentHelper.getEnchantmentBonus(enchantment.effectId, item);

			NBTTagList tagList = item.getEnchantmentTagList();
			if (tagList != null) {
				for (int i = 0; i < tagList.tagCount(); ++i) {
					short id = ((NBTTagCompound) tagList.tagAt(i)).getShort("id");
					short lvl = ((NBTTagCompound) tagList.tagAt(i)).getShort("lvl");
					if (id == enchantment.effectId) {
						level += lvl;
						tagList.removeTag(i);
						break;
					}
				}
			}

			item.addEnchantment(enchantment, level);
		}
	}

	// UTILITY FUNCTIONS
	public static int roundToNearest(float n, int to) {
		// The cast binds to n alone, truncating it before integer division: 47.9 with 10 gives 47
		// / 10 * 10 = 40. A zero divisor throws ArithmeticException.
		return (int) n / to * to;
	}

	public static int roundToNearest(int n, int to) {
		// Integer division truncates toward zero: -17 with 5 gives -3 * 5 = -15.
		return n / to * to;
	}

}
