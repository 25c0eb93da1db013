/*
 * Tracks a player's level, 0 to 3, in each named perk and turns those levels into gameplay
 * modifiers. A perk at level L costs 1+2+...+L points, and getUnspentPoints subtracts the total
 * cost from the player's experience level. onUpdate, called each tick, regenerates shield points.
 * It sends shield and perk packets to the client when they change, and once on the first tick past
 * 20. Most other getters scale a chance or multiplier by one perk's level.
 */
package me.rennomex.cubed.mob;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

import me.rennomex.cubed.utils.PacketHelper;

import unnamed.Block;
import unnamed.DamageSource;
import unnamed.EntityLiving;
import unnamed.EntityMob;
import unnamed.Item;
import unnamed.NBTTagCompound;
import unnamed.EntityPlayerMP;
import unnamed.EntityPlayer;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.World;

public class EntityPerkManager
{
    /**
     * The order here sets the argument order of the updatePerks packet. The NBT keys are "Perk_"
     * plus each name.
     */
    public static final String[] tabs = new String[] {"Lumberjack", "Fairy Master", "One With Nature", "Cooked To Perfection", "Hedgehog", "To The Grave", "Skilled Miner", "Barter", "Staying Fit", "Blending In", "Free Runner", "Blast Shield", "Kill The 1%", "Monster Hunter", "Sap Life", "Parry", "Midair Grab", "Quick Hand", "Trauma", "Robust"};
    /**
     * Filled by preload from a properties file and shared by every manager.
     */
    public static Hashtable tooltips = new Hashtable();
    
    /**
     * Maps each perk name to its level. The constructor gives every name in tabs an entry of 0,
     * and getPerkLevel relies on the name being one of them.
     */
    private Hashtable perkLevels = new Hashtable();
    /**
     * Set whenever a level rises and cleared when the perk packet is sent.
     */
    private boolean hasChanges;
    private boolean initialPacketSent;

    public EntityPerkManager()
    {
        for (String s : tabs)
        {
            perkLevels.put(s, 0);
        }
    }
    
    public static void preload()
    {
        Properties tooltipsProps = new Properties();
        
        try
        {
			tooltipsProps.load(EntityPerkManager.class.getResourceAsStream("/cubed/texts/SkillTooltips.properties"));
		}
        catch (IOException e)
        {
			// A failed read is only printed, which leaves tooltips without those entries.
			e.printStackTrace();
		}
        
        for (Object key : tooltipsProps.keySet())
        {
        	tooltips.put((String)key, tooltipsProps.getProperty((String)key));
        }
    }
    
    public void onUpdate(EntityPlayer player)
    {
    	// Every 400 ticks one point is restored while below both Robust*6 and the player's level
    	// minus 2. For example, Robust 2 at level 10 must be under 12 and under 8, so points climb
    	// to 8.
    	if (player.ticksExisted % 400 == 0 && player.shieldPoints < this.getMaxShieldPoints() && player.shieldPoints < player.getLevel() - 2)
    	{
    		player.shieldPoints += 1;
    		player.shieldRegenTimer = player.shieldRegenDelay / 2;
    	}
    	
    	// The second condition forces one send on the first tick past 20, so the client receives
    	// the starting value even if it never changes.
    	if (player.prevShieldPoints != player.shieldPoints || (player.ticksExisted > 20 && !initialPacketSent))
    	{
    		player.prevShieldPoints = player.shieldPoints;
    		PacketHelper.sendToClient(new String[] {player.username, String.valueOf(player.shieldPoints)}, "upShieldPoints", (EntityPlayerMP) player);
    	}
    	
        if (hasChanges || (player.ticksExisted > 20 && !initialPacketSent))
        {
            hasChanges = false;
            // Layout is the username followed by one level per perk in tabs order, 21 strings in
            // all.
            String[] args = new String[1 + tabs.length];
            args[0] = player.username;
            for (int i = 0; i < tabs.length; i++)
            {
                args[i + 1] = String.valueOf(getPerkLevel(tabs[i]));
            }
            PacketHelper.sendToClient(args, "updatePerks", (EntityPlayerMP) player);
        }
        
        // Set after both sends, so the tick that first passes 20 still sends both packets.
        if(player.ticksExisted > 20)
        {
        	this.initialPacketSent = true;
        }
    }

    public int getPerkLevel(String perk)
    {
        return (Integer)perkLevels.get(perk);
    }

    public void setPerkLevel(String perk, EntityPlayer player, int level)
    {
        // Only raises a level: a target at or below the current level does nothing. Each step goes
        // through levelUpPerk, so a target above 3 stops at 3. Unspent points are not checked
        // here.
        int plus = level - getPerkLevel(perk);

        while (plus > 0)
        {
            levelUpPerk(perk, player);
            plus--;
        }
    }

    public void levelUpPerk(String perk, EntityPlayer player)
    {
        if ((Integer)perkLevels.get(perk) < 3)
        {
            perkLevels.put(perk, getPerkLevel(perk) + 1);
            hasChanges = true;
        }
    }

    public boolean canLevelUp(String perk, EntityPlayer player)
    {
        if (getPerkLevel(perk) >= 3) return false;
        // Going from L to L+1 costs L+1 points. For example, raising a perk from 2 to 3 needs 3
        // unspent.
        if (getUnspentPoints(player) < getPerkLevel(perk) + 1) return false;
        return true;
    }

    public int getUnspentPoints(EntityPlayer player)
    {
        int spent = 0;
        for (String s : tabs)
        {
            for (int i = 0; i < getPerkLevel(s); i++)
            {
                // Adds 1+2+...+L, so a perk at level 3 accounts for 6 points. The result goes
                // negative if the experience level falls below the spent total.
                spent += i + 1;
            }
        }
        return player.experienceLevel - spent;
    }

    public void readFromNBT(NBTTagCompound nbt, EntityPlayer player)
    {
        for (String s : tabs)
        {
            // Because setPerkLevel only raises levels, loading expects current levels at or below
            // the stored ones, as on a new manager.
            setPerkLevel(s, player, nbt.getInteger("Perk_" + s));
        }
    }

    public void writeToNBT(NBTTagCompound nbt)
    {
        for (String s : tabs)
        {
            nbt.setInteger("Perk_" + s, getPerkLevel(s));
        }
    }

    public void clone(EntityPerkManager perkManager, EntityPlayer player)
    {
        for (String s : tabs)
        {
            // Copies the other manager's levels upward in the same way.
            setPerkLevel(s, player, perkManager.getPerkLevel(s));
        }
    }

    public float getItemKeepingChanceOnDeath(EntityPlayer player)
    {
        // A 30% chance per level (90% at level 3) to return 0.5; otherwise 0.
        return player.rand.nextInt(100) < getPerkLevel("To The Grave") * 30 ? 0.5F : 0.0F;
    }
    
    public float getSaveFallDistance(EntityPlayer player)
    {
    	// 3 blocks, plus 2 per level, so level 3 gives 9.
    	return 3 + this.getPerkLevel("Free Runner") * 2;
    }
    
    public float getSprintModifier(EntityPlayer player)
    {
    	return 1 + 0.25F*this.getPerkLevel("Hedgehog");
    }
    
    public float getDamageModifier(EntityPlayer player, DamageSource damageSource)
    {
    	// Explosion damage falls 20% per level, to 0.4 at level 3; other sources are unchanged.
    	if(damageSource.isExplosion()) return 1-this.getPerkLevel("Blast Shield")*0.2f;
    	return 1;
    }
    
    public boolean shouldParry(EntityPlayer player)
    {
    	return player.rand.nextFloat() < this.getPerkLevel("Parry")*0.05f;
    }
    
    public boolean shouldCatchArrow(EntityPlayer player)
    {
    	// About 1/6 per level, close to 50% at level 3.
    	return player.rand.nextFloat() < this.getPerkLevel("Midair Grab")*0.1666f;
    }
    
    public float getBowChargeModifier(EntityPlayer player)
    {
    	// Level 3 gives 1/1.9, about 0.53 of the charge time.
    	return 1 / (1 + this.getPerkLevel("Quick Hand") * 0.3F);
    }
    
    public int getLifeOnKill()
    {
    	return this.getPerkLevel("Sap Life");
    }
    
    public int getFoodRegenShift()
    {
    	return this.getPerkLevel("Staying Fit") * 2;
    }
    
    public boolean shouldDestroyWholeTree(EntityPlayer player)
    {
    	// At level 3 the chance is 1.002, so the roll always passes.
    	return player.rand.nextFloat() < this.getPerkLevel("Lumberjack") * 0.334f;
    }
    
    public void destroyWholeTree(int x, int y, int z, World world, EntityPlayer player)
    {
    	// Scans the 3x3 columns around x,z, from one block above y up to 10 blocks. Each column
    	// stops at its first non-log block.
    	for (int xP = -1; xP <= 1; xP++)
        {
            for (int zP = -1; zP <= 1; zP++)
            {
            	for (int yP = 1; yP <= 10; yP++)
            	{
            		int id = world.getBlockId(x + xP, y + yP, z + zP);
            		if(id!=Block.log.blockID){
            			break;
            		}
            		// The metadata is read before removeBlock clears the block and is then passed
            		// to harvestBlock.
            		int meta = world.getBlockMetadata(x + xP, y + yP, z + zP);
            		this.removeBlock(x + xP, y + yP, z + zP, world, player);
            		Block.blocksList[id].harvestBlock(world, player, x + xP, y + yP, z + zP, meta);
            	}
            }
        }
    }
    
    private boolean removeBlock(int x, int y, int z, World world, EntityPlayer player)
    {
        Block block = Block.blocksList[world.getBlockId(x, y, z)];
        int meta = world.getBlockMetadata(x, y, z);

        if (block != null)
        {
            block.onBlockHarvested(world, x, y, z, meta, player);
        }

        boolean removed = world.setBlock(x, y, z, 0);

        return removed;
    }
    
    public float getMobAwarenessShift()
    {
    	return this.getPerkLevel("Blending In") * 2;
    }
    
    public float getShopPriceModifier()
    {
    	// Level 3 gives 1/1.15, about 0.87 of the price.
    	return 1 / (1 + this.getPerkLevel("Barter") * 0.05F);
    }
    
    public float getCoinDropModifier(EntityPlayer player)
    {
    	return player.rand.nextFloat() < this.getPerkLevel("Kill The 1%") * 0.1f ? 2.0F : 1.0F;
    }
    
    public boolean shouldDoubleDrop(EntityPlayer player, EntityLiving entity)
    {
    	// Hostile mobs use Monster Hunter at 20% per level; any other entity uses One With Nature
    	// at 30% per level.
    	if(entity instanceof EntityMob)
    	{
    		return player.rand.nextFloat() < this.getPerkLevel("Monster Hunter") * 0.2f;
    	}
    	else
    	{
    		return player.rand.nextFloat() < this.getPerkLevel("One With Nature") * 0.3f;
    	}
    }
    
    public boolean shouldAttackStun(EntityPlayer player)
    {
    	return player.rand.nextFloat() < this.getPerkLevel("Trauma") * 0.05f;
    }
    
    public boolean shouldDoubleDrop(EntityPlayer player, Block block)
    {
    	if(block.blockID == Block.minableBlock1.blockID || block.blockID == Block.minableBlock2.blockID ||
    	   block.blockID == Block.minableBlock3.blockID || block.blockID == Block.minableBlock4.blockID || block.blockID == Block.minableBlock5.blockID ||
    	   block.blockID == Block.minableBlock6.blockID || block.blockID == Block.minableBlock7.blockID || block.blockID == Block.minableBlock8.blockID)
    	{
    		// Only the eight listed block IDs qualify, at 15% per level.
    		return player.rand.nextFloat() < this.getPerkLevel("Skilled Miner") * 0.15f;
    	}
    	
    	return false;
    }
    
    public int getMaxShieldPoints()
    {
    	return this.getPerkLevel("Robust") * 6;
    }
    
    public void onTakenDamage(EntityPlayer player, DamageSource damageSource)
    {
    	// Spawns only on the server, with fewer than three fairies and Fairy Master above 0. The
    	// roll is 65% while sneaking and 35% otherwise. Damage without a source entity spawns
    	// nothing.
    	if(!player.worldObj.isRemote && player.fairyEntities.size() < 3 && this.getPerkLevel("Fairy Master") > 0 && player.rand.nextFloat() < (player.isSneaking() ? 0.65f : 0.35f))
    	{
    		if(damageSource.getEntity() == null) return;
    		
    		EntityFairy fairy = new EntityFairy(player.worldObj, player);
    		player.worldObj.playSoundAtEntity(player, "random.orb", 1.0F, 0.7F + player.getRandom().nextFloat() * 0.4F);
    		player.worldObj.spawnEntityInWorld(fairy);
    		// Tracked here so the three-fairy cap holds; EntityPlayerAddition prunes dead fairies
    		// from the list.
    		player.fairyEntities.add(fairy);
    	}
    }
    
    public PotionEffect getRandomBuffFromEating(EntityPlayer player, Item item)
    {
    	Item[] cookedFood = {Item.cookedFood1, Item.cookedFood2, Item.cookedFood3, Item.cookedFood4, Item.cookedFood5};
    	boolean cooked = false;
    	for(Item food : cookedFood)
    	{
    		if(item.itemID == food.itemID) cooked = true;
    	}
    	
    	float chance = (float)this.getPerkLevel("Cooked To Perfection") * 0.25f;
    	// cookedFood5 gets a fifth of the chance: 0.15 instead of 0.75 at level 3.
    	if(item.itemID == Item.cookedFood5.itemID) chance /= 5f;
    	
    	if(cooked && player.rand.nextFloat() < chance)
    	{
    		Potion[] potions = {Potion.potion1, Potion.potion2, Potion.potion3, Potion.potion4, Potion.potion5, Potion.potion6, Potion.potion7};
    		
    		int potion = potions[player.rand.nextInt(potions.length)].id;
    		// The duration is 11700 to 12299 ticks. potion5 divides it by 40, giving about 292 to
    		// 307.
    		int duration = 12000 + (player.rand.nextInt(600) - 300);
    		if(potion == Potion.potion5.id) duration /= 40;
    		
    		return new PotionEffect(potion, duration, 0);
    	}
    	
    	// null means the food gives no buff.
    	return null;
    }
    
    public int getFairyDamage()
    {
    	return this.getPerkLevel("Fairy Master") * 2;
    }
}
