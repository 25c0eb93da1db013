/*
 * Defines a soup food that stacks to one, whose name, tooltip and nourishment come from NBT tags
 * on the stack. Eating it restores the FoodValue and SatValue amounts, each defaulting to 1, and
 * leaves a bowl in the player's hand. Two static factories build stacks: one is a random mix of 2
 * to 4 ingredients passed to RecipesSoup, and the other is a mushroom stew tagged with mooshroom
 * contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.rennomex.cubed.RecipesSoup;
import me.rennomex.cubed.mob.EntityNPC;

public class SoupItem extends ItemFood {
	public SoupItem(int i, int j) {
		super(i, j, false);
		this.setMaxStackSize(1);
	}

	@Override
	public ItemStack onEaten(ItemStack itemStack, World world, EntityPlayer player) {
		super.onEaten(itemStack, world, player);

		return new ItemStack(Item.bowl);
	}

	@Override
	public void onFoodEaten(ItemStack item, World world, EntityPlayer player) {
		// The stack size is reduced here rather than by the caller, which matters because onEaten
		// then replaces the stack with a bowl.
		--item.stackSize;
		world.playSoundAtEntity((EntityLiving) player, "random.burp", 0.5F, world.rand.nextFloat() * 0.1F + 0.9F);

		int k = 1;
		float j = 1;
		if(item.hasTagCompound() && item.getTagCompound().hasKey("FoodValue"))
			k = item.getTagCompound().getInteger("FoodValue");
		if(item.hasTagCompound() && item.getTagCompound().hasKey("SatValue"))
			j = item.getTagCompound().getFloat("SatValue");

		player.getFoodStats().addStats(k, j);
	}

	@Override
	public String getItemStackDisplayName(ItemStack stack) {
		if(stack.hasTagCompound() && stack.getTagCompound().hasKey("Type"))
			return stack.getTagCompound().getString("Type") + " Soup";
		return "Mixed Soup";
	}

	@Override
	public void addInformation(ItemStack item, EntityPlayer player, List list, boolean displayMoreInfo) {
		if(item != null && item.hasTagCompound()) {
			if(item.getTagCompound().hasKey("Contents")) {
				String str = "Contains: "+item.getTagCompound().getString("Contents");
				// wrap the contents text into lines of about 30 characters
				while(true) {
					// Each pass cuts at the last space within the first 30 characters, or else at
					// the first space after them. For example, a 40-character string with its last
					// early space at index 25 gives a 25-character line and keeps 14 characters
					// for the next pass.
					int pos = str.lastIndexOf(" ", 30);
					if(pos == -1)
						pos = str.indexOf(" ", 30);
					if(pos == -1)
						break;
					list.add((EntityNPC.col("o")+str.substring(0, pos)).trim());
					str = str.substring(pos+1);
				}
				// The leftover text after the last space is joined onto the last wrapped line
				// rather than added as a line of its own.
				list.set(list.size()-1, (EntityNPC.col("o")+list.get(list.size()-1)+" "+str).trim());
				
				list.add(EntityNPC.col("o")+"Food Value: "+item.getTagCompound().getInteger("FoodValue"));
				return;
			}
		}
	}
	
	public static ItemStack getRandomSoup(Random r) {
		int num = MathHelper.nextIntInRange(r, 2, 4);
		ArrayList l = new ArrayList();
		for(int i = 0; i < num; ++i)
			l.add(new ItemStack(((Integer) RecipesSoup.soupItems.get(r.nextInt(RecipesSoup.soupItems.size()))).intValue(), 0, 1));
		return RecipesSoup.getSoupFromList(l);
	}
	
	public static ItemStack getMooshroomSoup(Random r) {
		ItemStack s = new ItemStack(Item.mushroomStew);
		s.setTag("Contents", new NBTTagString("Contents", "Mooshroom Clippings"));
		s.setTag("FoodValue", new NBTTagInt("FoodValue", MathHelper.nextIntInRange(r, 4, 6)));
		s.setTag("SatValue", new NBTTagFloat("SatValue", 0.6f));
		s.setTag("Type", new NBTTagString("Type", "Mushroom"));
		return s;
	}
}
