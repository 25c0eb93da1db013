/*
 * Defines a bow-style weapon whose stats are read through the getCombinedModifier helpers from the
 * stack's modifiers, then scaled by rarity and elemental aspects. Icons are stored by animation
 * stage, layer and texture variant. They are registered once, then picked by the stack's
 * "textureN" tags. Right-click starts a 72000-tick use; on release, draw power comes from elapsed
 * ticks, and an arrow is built from the same stat getters for damage, knockback, spread and range.
 * getRandomUniqueModifier rolls lore text and 13 normalized random stats into an NBT compound.
 */
package me.rennomex.cubed;

import java.util.Hashtable;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;

import unnamed.Block;
import unnamed.DamageSource;
import unnamed.Enchantment;
import unnamed.EnchantmentHelper;
import unnamed.Entity;
import unnamed.EntityArrow;
import unnamed.EntityLiving;
import unnamed.EnumAction;
import unnamed.FontRenderer;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.MathHelper;
import unnamed.EntityPlayer;
import unnamed.World;

public abstract class ItemRandomBowWeapon extends ItemRandomWeapon
{
    /**
     * Field initializers run after super(par1) returns, so animatedIcons already exists here, and
     * this loop only has to size its innermost arrays.
     */
    protected ItemRandomBowWeapon(int par1)
    {
        super(par1);

        // For each of the 3 animation stages, every layer gets an array sized to that layer's
        // texture count, so registerIcons can fill exactly that many slots.
        for (int i = 0; i < 3; ++i)
        {
            for (int t = 0; t < this.animatedIcons[i].length; ++t)
            {
                this.animatedIcons[i][t] = new Icon[this.getNumberOfTextures(t)];
            }
        }
    }

    /**
     * Indexed as [animation stage 0..2][layer][texture variant]; stage 0 is the only stage used by
     * getIconFromDamageForRenderPass.
     */
    public Icon[][][] animatedIcons = new Icon[3][getNumberOfLayers()][];

    @Override
    public void registerIcons(IconRegister par1IconRegister)
    {
        // The plain "bow" icon is registered apart from the layered icons and is not part of
        // animatedIcons.
        this.itemIcon = par1IconRegister.registerIcon("bow");

        for (int i = 0; i < 3; ++i)
        {
            for (int t = 0; t < this.animatedIcons[i].length; ++t)
            {
                for (int ti = 0; ti < this.animatedIcons[i][t].length; ++ti)
                {
                    // Icon names join the texture base, the 1-based variant and the 1-based stage,
                    // so base "x" with variant index 0 and stage index 2 registers "x1_3".
                    this.animatedIcons[i][t][ti] = par1IconRegister.registerIcon(this.getTextureBase(t) + (ti + 1) + "_" + (i+1));
                }
            }
        }
    }

    /**
     * par2 is the render pass, used as the layer index, and anim picks the stage. The stored
     * texture id is taken modulo the layer's variant count, so id 9 on a layer with 8 variants
     * gives slot 1. A stack without that tag falls back to variant 0. The print only runs when the
     * chosen slot was never filled by registerIcons.
     */
    public Icon getIconFromDamageForRenderPassWithAnimation(int par1, int par2, ItemStack itemStack, int anim)
    {
        if (itemStack.hasTagCompound() && itemStack.getTagCompound().hasKey("texture"+par2))
        {
            if (this.animatedIcons[anim][par2][itemStack.getTagCompound().getInteger("texture" + par2)%this.animatedIcons[anim][par2].length] == null)
                System.out.println(anim+ "_"+par2+"_"+itemStack.getTagCompound().getInteger("texture" + par2));
            return this.animatedIcons[anim][par2][itemStack.getTagCompound().getInteger("texture" + par2)%this.animatedIcons[anim][par2].length];
        }

        return this.animatedIcons[anim][par2][0];
    }

    /**
     * Same lookup as getIconFromDamageForRenderPassWithAnimation, fixed to animation stage 0.
     */
    @Override
    public Icon getIconFromDamageForRenderPass(int par1, int par2, ItemStack itemStack)
    {
        if (itemStack.hasTagCompound() && itemStack.getTagCompound().hasKey("texture"+par2))
        {
            if (this.animatedIcons[0][par2][itemStack.getTagCompound().getInteger("texture" + par2)%this.animatedIcons[0][par2].length] == null)
                System.out.println("0_"+par2+"_"+itemStack.getTagCompound().getInteger("texture" + par2));
            return this.animatedIcons[0][par2][itemStack.getTagCompound().getInteger("texture" + par2)%this.animatedIcons[0][par2].length];
        }

        return this.animatedIcons[0][par2][0];
    }
		
	@Override
	public int getItemStackLimit()
	{
		return 1;
	}

    /**
     * Stacks without a tag compound get no stat lines. Elemental bonuses are added as colored "+N"
     * segments only when above zero. The damage number switches color when armor is bypassed.
     */
    @Override
    public void addStatisticsToText(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
        if (par1ItemStack.hasTagCompound())
        {
            NBTTagCompound tagCompound = par1ItemStack.getTagCompound();

            String elemDamage = "";

            if (this.getFireAspect(par1ItemStack) > 0)
                elemDamage += " §c+"+this.getFireAspect(par1ItemStack);

            if (this.getWaterAspect(par1ItemStack) > 0)
                elemDamage += " §b+"+this.getWaterAspect(par1ItemStack);

            if (this.getEarthAspect(par1ItemStack) > 0)
                elemDamage += " §6+"+this.getEarthAspect(par1ItemStack);

            if (this.getWindAspect(par1ItemStack) > 0)
                elemDamage += " §f+"+this.getWindAspect(par1ItemStack);

            boolean bypass = shouldBypassArmor(par1ItemStack);

            par3List.add("");
            par3List.add("§fDamage: §"+(bypass ? "d" : "7")+MathHelper.roundToInt(this.getDamage(par1ItemStack))+elemDamage);
            // Multipliers are shown as percentages, so drawSpeed 1.2 prints "120.0%".
            par3List.add("§fSpeed: §7"+String.format("%1.1f%%", this.getDrawSpeed(par1ItemStack)*100));
            par3List.add("§fZoom: §7"+String.format("%1.1f%%", this.getZoomModifier(par1ItemStack)*100));
            // Range is shown as the range multiplier times 15, so arrowRange 1.2 prints "18.0
            // Blocks".
            par3List.add("§fRange: §7"+String.format("%1.1f Blocks", this.getArrowRange(par1ItemStack)*15));
            par3List.add("§fKnockback: §7"+MathHelper.formatNumber((double)(this.getKnockbackModifier(par1ItemStack)*100))+"%");
            par3List.add("§fAccuracy: §7"+MathHelper.formatNumber((double)(this.getAccuracy(par1ItemStack)*100))+"%");
        }
    }

    /**
     * Every melee hit costs 1 durability. A positive selfDamage modifier also hurts the attacker
     * with magic damage equal to the rounded weapon damage times selfDamage, truncated, so damage
     * 6 with selfDamage 0.5 deals 3.
     */
    @Override
    public boolean hitEntity(ItemStack par1ItemStack, EntityLiving par2EntityLiving, EntityLiving par3EntityLiving)
    {
        par1ItemStack.damageItem(1, par3EntityLiving);

        float selfDamage = this.getCombinedModifierAdditiveFloat(par1ItemStack, "selfDamage");

        if (selfDamage > 0)
        {
            par3EntityLiving.attackEntityFrom(DamageSource.magic, (int)(this.getDamageVsEntity(par2EntityLiving, par1ItemStack)*selfDamage));
        }

        return true;
    }

    @Override
    public boolean onBlockDestroyed(ItemStack par1ItemStack, World par2World, int par3, int par4, int par5, int par6, EntityLiving par7EntityLiving)
    {
        // Only blocks with nonzero hardness cost durability (2 points); instantly broken blocks
        // cost none.
        if ((double)Block.blocksList[par3].getBlockHardness(par2World, par4, par5, par6) != 0.0D)
        {
            par1ItemStack.damageItem(2, par7EntityLiving);
        }
        return true;
    }

    /**
     * Routes through getDamage, so any override of getDamage also changes melee damage and the
     * self-damage in hitEntity.
     */
    @Override
	public int getDamageVsEntity(Entity par1Entity, ItemStack itemStack)
    {
        return MathHelper.roundToInt(this.getDamage(itemStack));
    }

    /**
     * The combined multiplier is applied first. On tagged stacks, each wind level then adds 30%
     * and each earth level adds 10%: multiplier 1, wind 1, earth 2 gives 1 × 1.3 × 1.2 = 1.56.
     */
    @Override
    public float getKnockbackModifier(ItemStack par2ItemStack)
    {
        float knockback = 1.0F;

        knockback *= this.getCombinedModifierFloat(par2ItemStack, "knockback");

        if (par2ItemStack.hasTagCompound())
        {
            NBTTagCompound tagCompound = par2ItemStack.getTagCompound();

            knockback *= 1.0F + this.getWindAspect(par2ItemStack) * 0.3F;
            knockback *= 1.0F + this.getEarthAspect(par2ItemStack) * 0.1F;
        }

        return knockback;
    }

	/**
	 * The multiplicative modifier comes first, then +5% per rarity level, then damageAdd, which is
	 * therefore not scaled by rarity. For example, damage 1.1, rarity 2 and damageAdd 0.5 give 1.1
	 * × 1.1 + 0.5 = 1.71.
	 */
	public float getDamage(ItemStack par2ItemStack)
    {
        float damage = 1.0F;

        damage *= this.getCombinedModifierFloat(par2ItemStack, "damage");

        if (par2ItemStack.hasTagCompound())
        {
            NBTTagCompound tagCompound = par2ItemStack.getTagCompound();

            int rarity = tagCompound.hasKey("rarity") ? tagCompound.getInteger("rarity") : 0;

			damage *= 1.0F + (float)rarity*0.05F;
        }

        damage += this.getCombinedModifierFloat(par2ItemStack, "damageAdd");

        return damage;
	}

    /**
     * Capped at 1.0, which is the value where the shot spread term (1 - accuracy) in
     * onPlayerStoppedUsing becomes zero.
     */
    public float getAccuracy(ItemStack par2ItemStack)
    {
        float accuracy = 1.0F;

        accuracy *= this.getCombinedModifierFloat(par2ItemStack, "accuracy");

        if (accuracy > 1.0F)
        {
            accuracy = 1.0F;
        }

        return accuracy;
    }

    @Override
    public boolean shouldBypassArmor(ItemStack par2ItemStack)
    {
        boolean bypass = false;

        if (this.getCombinedModifierBoolean(par2ItemStack, "bypassArmor"))
        {
            bypass = true;
        }

        return bypass;
    }

	/**
	 * Same rarity scaling as getDamage: each rarity level adds 5% to the combined swingSpeed
	 * multiplier.
	 */
	@Override
    public float getSwingSpeedModifier(ItemStack par2ItemStack)
    {
        float speed = 1.0F;

        speed *= this.getCombinedModifierFloat(par2ItemStack, "swingSpeed");

        if (par2ItemStack.hasTagCompound())
        {
            NBTTagCompound tagCompound = par2ItemStack.getTagCompound();

            int rarity = tagCompound.hasKey("rarity") ? tagCompound.getInteger("rarity") : 0;

            speed *= 1.0F + (float)rarity*0.05F;
        }

        return speed;
    }

    /**
     * Durability is a fixed 384 for every stack, regardless of its modifiers.
     */
    @Override
    public int getMaxDamage(ItemStack par1ItemStack)
    {
        return 384;
    }

    public float getZoomModifier(ItemStack par2ItemStack)
    {
        float zoom = 1.0F;

        zoom *= this.getCombinedModifierFloat(par2ItemStack, "zoom");

        return zoom;
    }

    public float getDrawSpeed(ItemStack par2ItemStack)
    {
        float speed = 1.0F;

        speed *= this.getCombinedModifierFloat(par2ItemStack, "drawSpeed");

        return speed;
    }

    /**
     * Scales arrow launch speed in onPlayerStoppedUsing and the range shown in the tooltip.
     */
    public float getArrowRange(ItemStack par2ItemStack)
    {
        float range = 1.0F;

        range *= this.getCombinedModifierFloat(par2ItemStack, "arrowRange");

        return range;
    }

    @Override
	public float getItemScale(ItemStack par2ItemStack)
    {
        float scale = 1.0F;

        scale *= this.getCombinedModifierFloat(par2ItemStack, "itemScale");

        return scale;
    }

    /**
     * Additive from a base of 0, so a stack without lightLevel modifiers emits no light.
     */
    @Override
    public float getLightLevel(ItemStack par2ItemStack)
    {
        float light = 0F;

        light += this.getCombinedModifierAdditiveFloat(par2ItemStack, "lightLevel");

        return light;
    }

    /**
     * The shinyEffect modifier forces the glint; otherwise the parent decides.
     */
    @Override
    public boolean hasEffect(ItemStack par1ItemStack)
    {
        if (this.getCombinedModifierBoolean(par1ItemStack, "shinyEffect"))
        {
            return true;
        }

        return super.hasEffect(par1ItemStack);
    }

    /**
     * The four aspect getters sum additive integer modifiers from 0. A zero result hides that
     * element in the tooltip and adds no knockback bonus.
     */
    @Override
    public int getFireAspect(ItemStack par2ItemStack)
    {
        int fire = 0;

        fire += this.getCombinedModifierAdditiveInteger(par2ItemStack, "fireAspect");

        return fire;
    }

    @Override
    public int getWaterAspect(ItemStack par2ItemStack)
    {
        int water = 0;

        water += this.getCombinedModifierAdditiveInteger(par2ItemStack, "waterAspect");

        return water;
    }

    @Override
    public int getEarthAspect(ItemStack par2ItemStack)
    {
        int earth = 0;

        earth += this.getCombinedModifierAdditiveInteger(par2ItemStack, "earthAspect");

        return earth;
    }


    @Override
    public int getWindAspect(ItemStack par2ItemStack)
    {
        int wind = 0;

        wind += this.getCombinedModifierAdditiveInteger(par2ItemStack, "windAspect");

        return wind;
    }

    /**
     * par4 is the use time left, so useTicks is how long the bow was drawn.
     */
    @Override
    public void onPlayerStoppedUsing(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer, int par4)
    {
        // Creative mode or any Infinity level means no arrow is needed or consumed.
        boolean isInfiniteArrows = par3EntityPlayer.playerAbilities.isCreativeMode || EnchantmentHelper.getEnchantmentLevel(Enchantment.arrowInfinity.effectId, par1ItemStack) > 0;
        Random rand = par2World.rand;

        if (isInfiniteArrows || par3EntityPlayer.inventory.hasItem(Item.arrow.itemID))
        {
            int useTicks = this.getMaxItemUseDuration(par1ItemStack) - par4;

            // The curve (p² + 2p) / 3 maps 20 ticks (p = 1) to 1.0 and 10 ticks (p = 0.5) to about
            // 0.417. The perk charge modifier divides it, and drawSpeed multiplies it.
            float power = ((float)useTicks) / 20.0F;
            power = (power * power + power * 2.0F) / 3.0F;

            power /= par3EntityPlayer.perkManager.getBowChargeModifier(par3EntityPlayer);

            power *= this.getDrawSpeed(par1ItemStack);

            // Draws below 0.1 power fire nothing and cost no arrow or durability.
            if ((double)power < 0.1D)
            {
                return;
            }

            if (power > 1.0F)
            {
                power = 1.0F;
            }
            // Launch speed is 2 × power × range multiplier; only an uncapped-then-clamped full
            // draw of 1.0 makes the arrow critical.
            EntityArrow entityArrow = new EntityArrow(par2World, par3EntityPlayer, 2.0F*power*this.getArrowRange(par1ItemStack));

            if (power == 1.0F)
            {
                entityArrow.setCritical(true);
            }

            int powerLevel = EnchantmentHelper.getEnchantmentLevel(Enchantment.arrowDamage.effectId, par1ItemStack);

            // With Power, 0.5 × level + 0.5 is added to the arrow's base damage before the weapon
            // damage multiplies it; level 2 adds 1.5.
            if (powerLevel > 0)
            {
                entityArrow.setDamage((entityArrow.getDamage() + (double)powerLevel * 0.5D + 0.5D) * this.getDamage(par1ItemStack));
            }
            else
            {
                entityArrow.setDamage(entityArrow.getDamage() * this.getDamage(par1ItemStack));
            }

            // The knockback modifier is truncated to an int before use, so any modifier below 1
            // gives no knockback. With modifier 1.56 and Punch 2, strength is 1 × 2 = 2.
            int punchLevel = EnchantmentHelper.getEnchantmentLevel(Enchantment.arrowKnockback.effectId, par1ItemStack);

            if (punchLevel > 0)
            {
                entityArrow.setKnockbackStrength(punchLevel*(int)this.getKnockbackModifier(par1ItemStack));
            }
            else
            {
                entityArrow.setKnockbackStrength((int)this.getKnockbackModifier(par1ItemStack));
            }

            // Each axis gets a random offset of (nextInt(100) - 50) × 0.01, in [-0.5, 0.49],
            // scaled by (1 - accuracy) and power. Accuracy 1 gives a straight shot. The heading
            // call reapplies speed 2 × power × range.
            entityArrow.setThrowableHeading(entityArrow.motionX+((rand.nextInt(100)-50)*0.01F*(1-this.getAccuracy(par1ItemStack))*power), entityArrow.motionY+((rand.nextInt(100)-50)*0.01F*(1-this.getAccuracy(par1ItemStack))*power), entityArrow.motionZ+((rand.nextInt(100)-50)*0.01F*(1-this.getAccuracy(par1ItemStack))*power), 2.0F*power*this.getArrowRange(par1ItemStack), 1.0F);

            if (EnchantmentHelper.getEnchantmentLevel(Enchantment.arrowFire.effectId, par1ItemStack) > 0)
            {
                entityArrow.setFire(100);
            }
            // Each shot costs 1 durability. The sound pitch rises with power.
            par1ItemStack.damageItem(1, par3EntityPlayer);
            par2World.playSoundAtEntity((Entity)par3EntityPlayer, "random.bow", 1.0F, 1.0F / (this.itemRand.nextFloat() * 0.4F + 1.2F) + power * 0.5F);

            if (isInfiniteArrows)
            {
                // arrows shot without using ammo cannot be picked up outside creative mode
                entityArrow.pickupStatus = 2;
            }
            else
            {
                par3EntityPlayer.inventory.consumeInventoryItem(Item.arrow.itemID);
            }

            // Only the non-remote world spawns the arrow, while the durability and ammo changes
            // above run on both sides.
            if (!par2World.isRemote)
            {
                par2World.spawnEntityInWorld(entityArrow);
            }
        }
    }

    @Override
	public EnumAction getItemUseAction(ItemStack par1ItemStack)
    {
        return EnumAction.bow;
    }

    @Override
	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        // Drawing is allowed only in creative mode or with an arrow in the inventory, so Infinity
        // alone does not let a player without arrows draw.
        if (par3EntityPlayer.playerAbilities.isCreativeMode || par3EntityPlayer.inventory.hasItem(Item.arrow.itemID))
        {
            par3EntityPlayer.setItemInUse(par1ItemStack, this.getMaxItemUseDuration(par1ItemStack));
        }

        return par1ItemStack;
    }
    
    @Override
    public boolean isFull3D()
    {
        return true;
    }
    
    /**
     * The 72000-tick window is what onPlayerStoppedUsing subtracts the remaining time from to get
     * draw ticks.
     */
    @Override
    public int getMaxItemUseDuration(ItemStack par1ItemStack)
    {
        return 72000;
    }

    @Override
    public NBTTagCompound getRandomUniqueModifier(ItemStack itemStack, Random rand, WorldVariableMemorizer variableMemorizer)
    {
        // Starts from getStandardModifier's defaults, so keys not rolled below keep their neutral
        // values.
        NBTTagCompound exportedModifier = this.getNBTTagCompoundFromHashTable(getStandardModifier());

        FontRenderer fontRenderer = Minecraft.getMinecraft().fontRenderer;

        RandomLoreGenerator.LoreGod god = variableMemorizer.getRandomGod(rand, -1, rand.nextBoolean());
        String lore = RandomLoreGenerator.getWeaponLore(rand, god, this.getMainItemName(itemStack), variableMemorizer);

        // The lore is wrapped into lines with the client font renderer, and the lines are joined
        // with newlines into one string.
        String[] temp = RandomBookGenerator.getLines(lore, fontRenderer, 250, 100);

        String temp2 = "";

        for (int i = 0; i < temp.length; ++i)
        {
            temp2 += (i > 0 ? "\n" : "") + temp[i];
        }

        exportedModifier.setString("lore", temp2);

        //Determine the quality and stats
        float quality = 0.8F + rand.nextFloat() * 0.4F;

        // Thirteen raw values in [0.01, 1.0) are each divided by their mean and multiplied by
        // quality, so the results average exactly quality. Raws 0.2 and 0.6 (mean 0.4) become 0.5
        // and 1.5 times quality. Each index then feeds one stat.
        float[] temp3 = new float[13];

        float average = 0F;

        for (int i = 0; i < temp3.length; ++i)
        {
            temp3[i] = rand.nextFloat() * 0.99F + 0.01F;

            average += temp3[i];
        }

        average /= temp3.length;

        for (int i = 0; i < temp3.length; ++i)
        {
            temp3[i] = (temp3[i] / average) * quality;
        }

        exportedModifier.setFloat("damageAdd", temp3[0]*1F);
        exportedModifier.setFloat("damage", 1.1F + temp3[1] * 0.05F);
        // Only the integer part of 2 × value counts, so 1.3 gives 0.2 + 2 = 2.2.
        exportedModifier.setFloat("durability", 0.2F + (int)(temp3[2] * 2F));
        // Aspects are floor(2 × value), so 0.7 gives 1 and 1.6 gives 3.
        exportedModifier.setInteger("fireAspect", (int)(temp3[3] * 2F));
        exportedModifier.setInteger("waterAspect", (int)(temp3[4] * 2F));
        exportedModifier.setInteger("earthAspect", (int)(temp3[5] * 2F));
        exportedModifier.setInteger("windAspect", (int)(temp3[6] * 2F));

        // bypassArmor and lightLevel are only set when their rolled value is above 1. Light is
        // then (value - 1) × 12, so 1.25 gives 3.
        if (temp3[7] > 1F)
            exportedModifier.setBoolean("bypassArmor", true);

        if (temp3[8] > 1F)
            exportedModifier.setFloat("lightLevel", (temp3[8] - 1F) * 12F);

        // These multipliers all start at 1 and only grow, e.g. zoom 1 + 0.8 × 1.5 = 2.2.
        exportedModifier.setFloat("accuracy", 1F + temp3[9] * 0.5F);

        exportedModifier.setFloat("zoom", 1F + temp3[10] * 1.5F);
        exportedModifier.setFloat("drawSpeed", 1F + temp3[11] * 0.4F);
        exportedModifier.setFloat("arrowRange", 1F + temp3[12] * 0.6F);

        //Setting prefixes
        if (itemStack.getTagCompound().hasKey("prefix"))
        {
            boolean isPositive = true;
            NBTTagCompound prefixModifier = this.getRandomModifier(rand, isPositive, true);
            itemStack.setTag("prefix", prefixModifier);
        }

        exportedModifier.setString("name", god.name);
        // The god's name is stored, and a coin flip decides whether it is shown as prefix or
        // suffix.
        exportedModifier.setBoolean("isPrefix", rand.nextFloat() > 0.5F);

        return exportedModifier;
    }

    @Override
    public Hashtable getStandardModifier()
    {
        // Neutral defaults: multipliers are 1 and additive values are 0, so an unmodified stack
        // has base stats.
        Hashtable ht = new Hashtable();

        ht.put("name", "Unnamed");
        ht.put("damage", 1.0F);
        ht.put("damageAdd", 0.0F);
        ht.put("bypass", false);
        ht.put("swingSpeed", 1.0F);
        ht.put("fireAspect", 0);
        ht.put("waterAspect", 0);
        ht.put("windAspect", 0);
        ht.put("earthAspect", 0);
        ht.put("knockback", 1.0F);
        ht.put("selfDamage", 0.0F);
        ht.put("durability", 1.0F);
        ht.put("reachDistance", 1.0F);
        ht.put("itemScale", 1.0F);
        ht.put("lightLevel", 0.0F);
        ht.put("accuracy", 1.0F);
        ht.put("zoom", 1.0F);
        ht.put("drawSpeed", 1.0F);
        ht.put("arrowRange", 1.0F);

        return ht;
    }

    @Override
    public int getRandomMaterial(Random rand, int quality)
    {
        // Bows always use material 0, whatever quality is passed.
        return 0;
    }

    @Override
	public String getModifiersPrefixPositivePath()
    {
        // These resource paths name the properties files that modifier tables are loaded from;
        // only these three paths are overridden here.
        return "/cubed/other/bowWeaponModifiersPrefixPositive.properties";
    }

    @Override
    public String getModifiersPrefixNegativePath()
    {
        return "/cubed/other/bowWeaponModifiersPrefixNegative.properties";
    }

    @Override
	public String getModifiersSuffixPositivePath()
    {
        return "/cubed/other/bowWeaponModifiersSuffixPositive.properties";
    }
}
