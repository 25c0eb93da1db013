/*
 * Groups several item types as static nested classes. Two are block tools: one borrows the dye
 * item's use behaviour, and one rerolls stone or ore into a random mineral block. An abstract
 * sword base holds shared combat and blocking behaviour. Its dropItems turns an entity into loot
 * through two hooks, getItem and getAmountDropped, which each concrete sword fills with its own
 * table. The remaining items are an oxygen tank, whose durability is shown as time left in the
 * tooltip, and a record that inserts itself into an empty jukebox.
 */
package me.rennomex.cubed;

import java.util.List;
import java.util.Random;

import unnamed.BlockJukebox;
import unnamed.OreBlock;
import unnamed.BlockStone;
import unnamed.Block;
import unnamed.CreativeTabs;
import unnamed.EnumAction;
import unnamed.EnumRarity;
import unnamed.Entity;
import unnamed.EntityItem;
import unnamed.EntityLiving;
import unnamed.EntityMob;
import unnamed.Item;
import unnamed.ItemRecord;
import unnamed.SoupItem;
import unnamed.ItemStack;
import unnamed.EntityPlayer;
import unnamed.MathHelper;
import unnamed.World;

public class CubedItemList {
	
	public static class ItemNatureStaff extends Item {

		public ItemNatureStaff(int i) {
			super(i);
			setMaxDamage(50);
			setCreativeTab(CreativeTabs.tabMisc);
		}

		@Override
		public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l, float f, float f1, float f2) {
			// A throwaway dye stack with damage value 15 is built on every use, so the dye's
			// placement logic runs without consuming any real dye. The staff only loses one
			// durability when that delegated use reports success.
			ItemStack itemstack1 = new ItemStack(Item.itemDye, 1, 15);
			boolean b = Item.itemDye.onItemUse(itemstack1, entityplayer, world, i, j, k, l, f, f1, f2);
			if(b) itemstack.damageItem(1, entityplayer);
			return b;
		}
		
	}
	
	public static class ItemMineralPhazer extends Item {

		public ItemMineralPhazer(int i) {
			super(i);
			setMaxDamage(15);
			setCreativeTab(CreativeTabs.tabMisc);
		}
		
		@Override
		public boolean onItemUse(ItemStack itemstack, EntityPlayer ent, World world, int i, int j, int k, int l, float f, float f1, float f2)
	    {
			// All block changes and durability loss happen only when world.isRemote is false; on
			// the client the method falls straight through to the superclass result.
			if(!world.isRemote) {
				Block block = Block.blocksList[world.getBlockId(i, j, k)];
				// Air or any other block gives false here without wear; a null lookup fails both
				// instanceof tests and also lands here.
				if(!(block instanceof BlockStone) && !(block instanceof OreBlock)) return false;
				int blockId = world.getBlockId(i, j, k);
				// The modifier shrinks the bound of every roll below, so converting an
				// already-rare mineral makes rare outcomes likelier. For example, blockMineralA
				// gives 0.2, so the first roll becomes nextInt(40) instead of nextInt(200).
				double modifier = 1;
				if(blockId == Block.blockMineralA.blockID) modifier = 0.2;
				else if(blockId == Block.blockMineralB.blockID) modifier = 0.3;
				else if(blockId == Block.blockMineralD.blockID) modifier = 0.5;
				else if(blockId == Block.blockMineralC.blockID) modifier = 0.5;
				else if(blockId == Block.blockMineralE.blockID) modifier = 0.5;
				
				// Rolls are tried in order and each one runs only if every earlier roll missed.
				// When all of them miss, the fallback is blockMineralG, so an eligible block is
				// always replaced.
				if(world.rand.nextInt((int)(200*modifier)) == 0) world.setBlock(i, j, k, Block.blockMineralH.blockID);
				else if(world.rand.nextInt((int)(30*modifier)) == 0) world.setBlock(i, j, k, Block.blockMineralA.blockID);
				else if(world.rand.nextInt((int)(30*modifier)) == 0) world.setBlock(i, j, k, Block.blockMineralB.blockID);
				else if(world.rand.nextInt((int)(20*modifier)) == 0) world.setBlock(i, j, k, Block.blockMineralD.blockID);
				else if(world.rand.nextInt((int)(20*modifier)) == 0) world.setBlock(i, j, k, Block.blockMineralC.blockID);
				else if(world.rand.nextInt((int)(20*modifier)) == 0) world.setBlock(i, j, k, Block.blockMineralE.blockID);
				else if(world.rand.nextInt((int)(10*modifier)) == 0) world.setBlock(i, j, k, Block.blockMineralF.blockID);
				else world.setBlock(i, j, k, Block.blockMineralG.blockID);
				
				// Durability drops by one for every converted block, whichever outcome was picked.
				itemstack.damageItem(1, ent);
			}
	        return super.onItemUse(itemstack, ent, world, i, j, k, l, f, f1, f2);
	    }
	}
	
	public static abstract class ItemPModSword extends Item {

		public ItemPModSword(int i) {
			super(i);
			maxStackSize = 1;
			setCreativeTab(CreativeTabs.tabCombat);
		}
		
		@Override
		public float getStrVsBlock(ItemStack itemstack, Block block) {
			// Speed is 15 only against blockMineralI and 1.5 against everything else; this pairs
			// with canHarvestBlock, which also accepts only that block.
			return block.blockID == Block.blockMineralI.blockID ? 15F : 1.5F;
		}
		
		@Override
		public int getDamageVsEntity(EntityLiving entity) {
			return 25;
		}
		
		@Override
		public boolean isFull3D() {
			return true;
		}

		@Override
		public EnumAction getItemUseAction(ItemStack itemstack) {
			return EnumAction.block;
		}
		
		@Override
		public int getMaxItemUseDuration(ItemStack itemstack) {
			// The 72000-tick duration is passed to setItemInUse on right click, so holding the
			// button keeps the block action going for that long.
			return 72000;
		}
		
		@Override
		public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer) {
			entityplayer.setItemInUse(itemstack, this.getMaxItemUseDuration(itemstack));
			return itemstack;
		}
		
		@Override
		public boolean canHarvestBlock(Block block) {
			return block.blockID == Block.blockMineralI.blockID;
		}
		
		@Override
		public int getItemEnchantability() {
			return 12;
		}
		
		@Override
		public EnumRarity getRarity(ItemStack itemstack) {
			return EnumRarity.rare;
		}
		
		@Override
		public boolean hasEffect(ItemStack par1ItemStack)
        {
            return true;
        }
		
		/**
		 * A subclass returns the loot for an entity, or null for no drop.
		 */
		abstract public ItemStack getItem(Entity entity, Random random);
		
		/**
		 * The count is read by dropItems for the stack that getItem chose.
		 */
		abstract public int getAmountDropped(ItemStack item);
		
		abstract public int getColorFromDamage(int par1, int par2);
		
		/**
		 * The loot roll happens before the remote check, so the client also consumes a random
		 * value but then returns without spawning. Each spawned entity holds a copy forced to
		 * stack size 1, placed two blocks above the entity with upward motion 0.2 and a 10-tick
		 * pickup delay. getAmountDropped is called again on every loop test, so a random count is
		 * redrawn on each pass.
		 */
		public void dropItems(Entity entity) {
			ItemStack item = getItem(entity, entity.worldObj.rand);
			if(entity.worldObj.isRemote) return;
			// A null stack or a non-positive itemID means nothing is dropped.
			if(item != null && item.itemID > 0) {
				for(int i = 0; i < getAmountDropped(item); i++) {
	            	EntityItem entityItem = new EntityItem(entity.worldObj, entity.posX, entity.posY + 2, entity.posZ, item.copy());
	            	entityItem.getEntityItem().stackSize = 1;
	                entityItem.motionY = 0.2D;
	                entityItem.delayBeforeCanPickup = 10;
	                entity.worldObj.spawnEntityInWorld(entityItem);
				}
			}
		}
		
	}
	
	public static class ItemChampSword extends ItemPModSword {

		public ItemChampSword(int i) {
			super(i);
		}

		@Override
		public ItemStack getItem(Entity entity, Random random) {
			// Only EntityMob targets yield loot; null makes dropItems do nothing.
			if(!(entity instanceof EntityMob)) return null;
			// The roll bounds scale with 20 divided by max health, rounded. A 20-health mob gives
			// 1, so the first roll is nextInt(26). A 10-health mob gives 2, so it is nextInt(51).
			// An 80-health mob rounds 0.25 to 0; the +1 keeps the bound at 1, so nextInt(1) always
			// hits and the first drop is guaranteed.
			float randModifierF = 20 / ((EntityLiving) entity).getMaxHealth();
			int randModifier = Math.round(randModifierF);
			if(random.nextInt(25 * randModifier + 1) == 0) {
				return new ItemStack(Block.blockMineralA);
			} else if(random.nextInt(20 * randModifier + 1) == 0) {
				return new ItemStack(Block.blockMineralB);
			}  else if(random.nextInt(15 * randModifier + 1) == 0) {
				return new ItemStack(Block.blockMineralC);
			} else if(random.nextInt(10 * randModifier + 1) == 0) {
				return new ItemStack(Block.blockMineralD);
			} else if(random.nextInt(5 * randModifier + 1) == 0) {
				return new ItemStack(Block.blockMineralF);
			}
			// When every roll misses, blockMineralG is the fallback.
			return new ItemStack(Block.blockMineralG);
		}
		
		@Override
		public int getColorFromDamage(int par1, int par2){
	        return 0x1BB5E0;
	    }
		
		@Override
		public int getAmountDropped(ItemStack item) {
			// Counts are drawn with MathHelper.randomRange per mineral. Any stack not listed
			// returns 0, which makes dropItems spawn nothing.
			if(item.itemID == Block.blockMineralA.blockID) return MathHelper.randomRange(itemRand, 1, 3);
			else if(item.itemID == Block.blockMineralB.blockID) return MathHelper.randomRange(itemRand, 1, 3);
			else if(item.itemID == Block.blockMineralC.blockID) return MathHelper.randomRange(itemRand, 3, 5);
			else if(item.itemID == Block.blockMineralD.blockID) return MathHelper.randomRange(itemRand, 3, 5);
			else if(item.itemID == Block.blockMineralF.blockID) return MathHelper.randomRange(itemRand, 4, 7);
			else if(item.itemID == Block.blockMineralG.blockID) return MathHelper.randomRange(itemRand, 4, 7);
			return 0;
		}
		
	}
	
	public static class ItemHomieSword extends ItemPModSword {

		public ItemHomieSword(int i) {
			super(i);
		}

		@Override
		public ItemStack getItem(Entity entity, Random random) {
			if(!(entity instanceof EntityMob)) return null;
			float randModifierF = 20 / ((EntityLiving) entity).getMaxHealth();
			int randModifier = Math.round(randModifierF);
			// This uses the same health-scaled scheme as the other sword over thirteen ordered
			// rolls, with itemLootM as the fallback. One roll hands off to SoupItem.getRandomSoup
			// using the same Random.
			if(random.nextInt(100 * randModifier + 1) == 0) {
				return new ItemStack(Item.itemLootA);
			} else if(random.nextInt(20 * randModifier + 1) == 0) {
				return new ItemStack(Item.itemLootB);
			}  else if(random.nextInt(20 * randModifier + 1) == 0) {
				return new ItemStack(Item.itemLootC);
			} else if(random.nextInt(20 * randModifier + 1) == 0) {
				return new ItemStack(Item.itemLootD);
			} else if(random.nextInt(20 * randModifier + 1) == 0) {
				return new ItemStack(Item.itemLootE);
			} else if(random.nextInt(20 * randModifier + 1) == 0) {
				return SoupItem.getRandomSoup(random);
			} else if(random.nextInt(15 * randModifier + 1) == 0) {
				return new ItemStack(Item.itemLootF);
			} else if(random.nextInt(10 * randModifier + 1) == 0) {
				return new ItemStack(Item.itemLootG);
			} else if(random.nextInt(10 * randModifier + 1) == 0) {
				return new ItemStack(Item.itemLootH);
			} else if(random.nextInt(10 * randModifier + 1) == 0) {
				return new ItemStack(Item.itemLootI);
			} else if(random.nextInt(10 * randModifier + 1) == 0) {
				return new ItemStack(Item.itemLootJ);
			} else if(random.nextInt(7 * randModifier + 1) == 0) {
				return new ItemStack(Item.itemLootK);
			} else if(random.nextInt(3 * randModifier + 1) == 0) {
				return new ItemStack(Item.itemLootL);
			}
			return new ItemStack(Item.itemLootM);
		}
		
		@Override
		public int getAmountDropped(ItemStack item) {
			// itemLootA always drops exactly one. itemLootL and itemLootM take the wider 1–5 range
			// one time in three; everything else draws from 1–4.
			if(item.itemID == Item.itemLootA.itemID) return 1;
			if(item.itemID == Item.itemLootL.itemID || item.itemID == Item.itemLootM.itemID) {
				if(itemRand.nextInt(3) == 0) return MathHelper.randomRange(itemRand, 1, 5);
			}
			return MathHelper.randomRange(itemRand, 1, 4);
		}
		
		@Override
		public int getColorFromDamage(int par1, int par2){
	        return 0x7A116C;
	    }

		@Override
		public EnumRarity getRarity(ItemStack itemstack) {
			return EnumRarity.epic;
		}
		
	}
	
	public static class ItemOxygenTank extends Item {

		public ItemOxygenTank(int i) {
			super(i);
			setMaxDamage(120);
            setMaxStackSize(1);
            setCreativeTab(CreativeTabs.tabMisc);
		}
		
		@Override
	    public void addInformation(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean par4)
	    {
	        int currentDamage = itemstack.getItemDamage();
	        // Remaining oxygen is max damage minus current damage, read as seconds. Below 60
	        // remaining, integer division gives 0 and the tooltip reports the tank as empty. For
	        // example, damage 30 leaves 90, which shows "1mins 30secs", and damage 0 shows
	        // "2mins".
	        if((getMaxDamage() - currentDamage)/60 == 0){
	            // The colour code is a hex digit from getInfoColour appended after the section
	            // sign.
	            list.add("§" + Integer.toHexString(getInfoColour(getMaxDamage() - currentDamage)) + "Oxygen Tank Empty!");
	        } else {
	            String time = ((getMaxDamage() - currentDamage)/60 == 0 ? "" : ((getMaxDamage() - currentDamage)/60) + "mins ") + (((getMaxDamage() - currentDamage) % 60) == 0 ? "" : ((getMaxDamage() - currentDamage) % 60) + "secs");
	            list.add("§" + Integer.toHexString(getInfoColour(getMaxDamage() - currentDamage)) + "Oxygen Remaining: " + time);
	        }
	    }
		
		private int getInfoColour(int par1){
	        // 60 or more remaining gives 10, 20 to 59 gives 6, and anything lower gives 12. Only
	        // the last two can occur with the empty message.
	        return par1 >= 60 ? 10 : par1 >= 20 ? 6 : 12;
	    }

	}
	
	public static class ItemRecordLastSong extends ItemRecord {

		public ItemRecordLastSong(int i) {
			// The string "lastRecord" is the record name handed to ItemRecord.
			super(i, "lastRecord");
            maxStackSize = 1;
            setCreativeTab(CreativeTabs.tabMisc);
		}
		
		@Override
		public EnumRarity getRarity(ItemStack itemstack) {
			return EnumRarity.epic;
		}
		
		@Override
	    public void addInformation(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean par4)
	    {
			list.add("Corin - The Last Song");
	    }
		
		@Override
		public String getItemName() {
			return "Corin - The Last Song";
		}
		
		@Override
		public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l, float f, float f1, float f2) {
			// Only a jukebox with metadata 0 is accepted; anything else returns false.
			if(world.getBlockId(i, j, k) != Block.blockJukebox.blockID || world.getBlockMetadata(i, j, k) != 0) return false;
			// The client reports success without acting, so only the server inserts the record and
			// shrinks the stack.
			if(world.isRemote) return true;
			((BlockJukebox)Block.blockJukebox).insertRecord(world, i, j, k, itemstack);
			world.playAuxSFX((EntityPlayer)null, 1005, i, j, k, itemID);
			--itemstack.stackSize;
			return true;
		}
		
	}

}
