/*
 * Matches a bowl plus at least two listed ingredients, in any slots, and crafts a mushroom stew
 * stack. Its NBT tags record the ingredient names, averaged food values and a meat or vegetable
 * type. init fills the static id lists that matches, getSoupFromList and getType read, so it must
 * run first. soupItems is the union of the meat and vegetable lists. The crafting result is built
 * from every non-empty slot, and only foods and mushrooms add to its values.
 */
package me.rennomex.cubed;

import java.util.ArrayList;

import unnamed.CubedItems;
import unnamed.World;
import unnamed.Block;
import unnamed.IInventory;
import unnamed.IRecipe;
import unnamed.Item;
import unnamed.ItemFood;
import unnamed.ItemStack;
import unnamed.NBTTagFloat;
import unnamed.NBTTagInt;
import unnamed.NBTTagString;

public class RecipesSoup implements IRecipe {

	/**
	 * The lists hold boxed Integer ids, so contains(int) autoboxes and compares with equals.
	 */
	public static ArrayList vegItems;
	public static ArrayList meatItems;
	public static ArrayList soupItems;

	@Override
	public boolean matches(IInventory inventory, World world) {
		ItemStack bowl = null;
		ArrayList food = new ArrayList();

		for (int i = 0; i < inventory.getSizeInventory(); i++) {
			ItemStack item = inventory.getStackInSlot(i);

			if (item != null) {
				// Only the last bowl seen is kept. Unlisted items neither count toward a match nor
				// block it, and each stack counts once whatever its size.
				if (item.itemID == Item.BOWL.itemID)
					bowl = item;
				else if (availableFood(item.itemID))
					food.add(item);
			}
		}

		return bowl != null && !food.isEmpty() && food.size() >= 2;
	}

	@Override
	public ItemStack getCraftingResult(IInventory inventory) {
		ArrayList list = new ArrayList();
		// The bowl goes into the list too; getSoupFromList skips it because it is not a listed
		// ingredient.
		for (int i = 0; i < inventory.getSizeInventory(); i++) {
			ItemStack item = inventory.getStackInSlot(i);
			if (item != null)
				list.add(item);
		}

		return getSoupFromList(list);
	}

	public static ItemStack getSoupFromList(ArrayList list) {
		ItemStack soup = new ItemStack(Item.MUSHROOM_STEW);
		String contents = "";
		int foodValue = 0;
		int foodNum = 0;
		float satValue = 0;

		for (int i = 0; i < list.size(); i++) {
			ItemStack item = (ItemStack) list.get(i);

			// A stack counts here only if it is an ItemFood and also listed.
			if (item != null && item.getItem() instanceof ItemFood && availableFood(item.itemID)) {
				ItemFood food = (ItemFood) item.getItem();

				foodValue += food.healAmount;
				satValue += food.saturationModifier;
				foodNum++;

				contents += (!contents.equals("") ? ", " : "") + food.getItemStackDisplayName(item);
			}

			// Mushroom blocks add fixed amounts: 5 food and 0.4 saturation.
			if (item != null && (item.itemID == Block.BROWN_MUSHROOM.blockID || item.itemID == Block.RED_MUSHROOM.blockID)) {
				foodValue += 5;
				satValue += 0.4;
				foodNum++;

				contents += (!contents.equals("") ? ", " : "") + item.getItem().getItemStackDisplayName(item);
			}
		}

		soup.setTag("Contents", new NBTTagString("Contents", contents));
		// Food value is the mean heal amount times 1.5, truncated: ingredients healing 3 and 5
		// give 8 * 1.5 / 2 = 6. The division is float, so zero counted ingredients gives NaN,
		// which casts to 0, while saturation stays NaN.
		soup.setTag("FoodValue", new NBTTagInt("FoodValue", (int) (foodValue * 1.5F / foodNum)));
		soup.setTag("SatValue", new NBTTagFloat("SatValue", satValue / foodNum));
		soup.setTag("Type", new NBTTagString("Type", getType(list)));
		return soup;
	}

	public static String getType(ArrayList list) {
		boolean meat = false;
		boolean veg = false;
		for (int i = 0; i < list.size(); i++) {
			ItemStack item = (ItemStack) list.get(i);

			if (item != null) {
				if (vegItems.contains(item.itemID))
					veg = true;
				if (meatItems.contains(item.itemID))
					meat = true;
			}
		}

		// Mixed wins over Vegetable, which wins over Meat; Unknown means no listed id appeared.
		if (veg && meat)
			return "Mixed";
		else if (veg)
			return "Vegetable";
		else if (meat)
			return "Meat";
		else
			return "Unknown";
	}

	public static boolean availableFood(int id) {
		return soupItems.contains(id);
	}

	public String getItemName(ItemStack itemStack) {
		return itemStack.getDisplayName();
	}

	@Override
	public int getRecipeSize() {
		return 10;
	}

	@Override
	public ItemStack getRecipeOutput() {
		return new ItemStack(Item.MUSHROOM_STEW);
	}

	public static void init() {
		vegItems = new ArrayList();
		vegItems.add(Item.CARROT.itemID);
		vegItems.add(Item.BEETROOT.itemID);
		vegItems.add(Item.POTATO.itemID);
		vegItems.add(Block.BROWN_MUSHROOM.blockID);
		vegItems.add(Block.RED_MUSHROOM.blockID);

		meatItems = new ArrayList();
		meatItems.add(Item.RAW_BEEF.itemID);
		meatItems.add(Item.RAW_CHICKEN.itemID);
		meatItems.add(Item.RAW_PORKCHOP.itemID);
		meatItems.add(Item.COOKED_BEEF.itemID);
		meatItems.add(Item.COOKED_CHICKEN.itemID);
		meatItems.add(Item.COOKED_PORKCHOP.itemID);
		meatItems.add(Item.RAW_FISH.itemID);
		meatItems.add(Item.COOKED_FISH.itemID);
		meatItems.add(CubedItems.magmaTrout.itemID);
		meatItems.add(CubedItems.magmaTroutCooked.itemID);

		soupItems = new ArrayList();
		// Built from the other two lists, so soupItems must be filled after them.
		soupItems.addAll(meatItems);
		soupItems.addAll(vegItems);
	}

}
