/*
 * Defines the shared stats, tooltip and random rolls for blade weapons, computed per stack from
 * the item's combined modifiers plus the "rarity" and "material" integers stored in its NBT tag.
 * Each stat getter starts from a base value, multiplies or adds the matching named modifier, then
 * scales by rarity or material where the tag has them. The tooltip calls the same getters, so the
 * shown numbers match the values used in combat. getRandomUniqueModifier starts from the neutral
 * defaults of getStandardModifier and overwrites most keys with rolled values.
 */
package me.rennomex.cubed;

import java.util.Hashtable;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;

import unnamed.World;
import unnamed.Block;
import unnamed.FontRenderer;
import unnamed.NBTTagCompound;
import unnamed.EnumAction;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.MathHelper;

public abstract class ItemRandomBladeWeapon extends ItemRandomWeapon {

	protected ItemRandomBladeWeapon(int id) {
		super(id);
	}
	
	@Override
	public int c() {
		return 3;
	}
	
	@Override
	public void addStatisticsToText(ItemStack itemStack, EntityPlayer par2EntityPlayer, List list, boolean par4) {
		// Stacks without a tag get no stat lines at all.
		if (itemStack.hasTagCompound()) {
			NBTTagCompound tag = itemStack.getTagCompound();
			String elementalDamageString = "";
			// Each elemental aspect above zero adds a colour-coded "+n"; zero or negative aspects
			// are left out.
			if (this.getFireAspect(itemStack) > 0) {
				elementalDamageString += " §c+"+this.getFireAspect(itemStack);
			}
			if (this.getWaterAspect(itemStack) > 0) {
				elementalDamageString += " §b+"+this.getWaterAspect(itemStack);
			}
			if (this.getEarthAspect(itemStack) > 0) {
				elementalDamageString += " §6+"+this.getEarthAspect(itemStack);
			}
			if (this.getWindAspect(itemStack) > 0) {
				elementalDamageString += " §f+"+this.getWindAspect(itemStack);
			}
			
			boolean magical = this.shouldBypassArmor(itemStack);
			
			list.add("");
			// The damage figure switches colour code when the weapon bypasses armour.
			list.add("§f"+"Damage: "+"§"+(magical?"d":"7")+ + MathHelper.d((this.getDamage(itemStack))) + elementalDamageString);
			// Speed is shown as the inverse of the swing speed modifier, so a modifier of 1.25
			// gives 80.0 before MathHelper.c, and a larger modifier shows a lower percentage.
			list.add("§f"+"Speed: "+"§7"+MathHelper.c((double)(1.0F/this.getSwingSpeedModifier(itemStack)*100.0F))+"%");
			list.add("§f"+"Durability: "+"§7"+this.getMaxDamage(itemStack)+" Max Uses");
			list.add("§f"+"Range: "+"§7"+String.format("%1.1f", this.getEntityReachDistance(itemStack))+" Blocks");
			list.add("§f"+"Knockback: "+"§7"+MathHelper.c((double)(this.getKnockbackModifier(itemStack)*100.0F))+"%");
		}
	}
	
	@Override
	public boolean hitEntity(ItemStack itemStack, EntityLiving entity, EntityLiving player) {
		// Every hit costs one durability point, whatever the target.
		itemStack.damageItem(1, player);
		float selfDamage = this.getCombinedModifierAdditiveFloat(itemStack, "selfDamage");
		if (selfDamage > 0) {
			// The attacker takes selfDamage times this weapon's damage, truncated to an int, so
			// with damage 6 and selfDamage 0.1 the 0.6 becomes 0.
			player.attackEntityFrom(DamageSource.k, (int)(this.getDamageVsEntity(entity, itemStack)*selfDamage));
		}
		return true;
	}

	@Override
	public boolean onBlockDestroyed(ItemStack itemStack, World world, int par3, int par4, int par5, int par6, EntityLiving player) {
		// Blocks with zero hardness cost no durability; any other block costs two points.
		if ((double)Block.blocksList[par3].getBlockHardness(world, par4, par5, par6) != 0.0D) {
			itemStack.damageItem(2, player);
		}

		return true;
	}
	
	@Override
	public int getDamageVsEntity(Entity entity, ItemStack itemStack) {
		int damageVsEntity = MathHelper.d(this.getDamage(itemStack));
		return damageVsEntity;
	}

	@Override
	public float getKnockbackModifier(ItemStack itemStack) {
		// The knockback modifier is multiplied by 1 + 0.3 per wind point and 1 + 0.1 per earth
		// point, so knockback 1.0, wind 2 and earth 1 give 1.0 × 1.6 × 1.1 = 1.76.
		float knockbackModifier = 1.0F;
		knockbackModifier *= this.getCombinedModifierFloat(itemStack, "knockback");
		knockbackModifier *= 1.0F+this.getWindAspect(itemStack)*0.3F;
		knockbackModifier *= 1.0F+this.getEarthAspect(itemStack)*0.1F;
		return knockbackModifier;
	}
	
	public float getDamage(ItemStack itemStack) {
		// Damage is 1 × damage modifier × (1 + material value) × (1 + 0.05 × rarity), plus
		// damageAdd; with modifier 1.1, a material value of 0.5 and rarity 2 this is 1.815, and
		// damageAdd 0.4 makes 2.215.
		float damage = 1.0F;
		damage *= this.getCombinedModifierFloat(itemStack, "damage");
		if (itemStack.hasTagCompound()) {
			NBTTagCompound itemTag = itemStack.getTagCompound();
			// A missing key counts as 0, giving no rarity bonus and material index 0.
			int rarity = itemTag.hasKey("rarity")?itemTag.getInteger("rarity"):0;
			int material = itemTag.hasKey("material")?itemTag.getInteger("material"):0;
			damage *= 1.0F+this.getBaseMaterial(material).c();
			damage *= 1.0F+rarity*0.05F;
		}
		// damageAdd comes after the multipliers, so material and rarity never scale it.
		damage += this.getCombinedModifierFloat(itemStack, "damageAdd");
		return damage;
	}

	@Override
	public int getFireAspect(ItemStack itemStack) {
		// Each aspect getter sums additive modifiers from zero, so a stack with no such modifier
		// has aspect 0.
		int fireAspect = 0;
		fireAspect += this.getCombinedModifierAdditiveInteger(itemStack, "fireAspect");
		return fireAspect;
	}
	
	@Override
	public int getWaterAspect(ItemStack itemStack) {
		int waterAspect = 0;
		waterAspect += this.getCombinedModifierAdditiveInteger(itemStack, "waterAspect");
		return waterAspect;
	}
	
	@Override
	public int getEarthAspect(ItemStack itemStack) {
		int earthAspect = 0;
		earthAspect += this.getCombinedModifierAdditiveInteger(itemStack, "earthAspect");
		return earthAspect;
	}
	
	@Override
	public int getWindAspect(ItemStack itemStack) {
		int windAspect = 0;
		windAspect += this.getCombinedModifierAdditiveInteger(itemStack, "windAspect");
		return windAspect;
	}
	
	@Override
	public boolean shouldBypassArmor(ItemStack itemStack) {
		boolean bypassArmor = false;
		if (this.getCombinedModifierBoolean(itemStack, "bypassArmor")) {
			bypassArmor = true;
		}
		return bypassArmor;
	}
	
	@Override
	public float getSwingSpeedModifier(ItemStack itemStack) {
		float swingSpeedModifier = 1.0F;
		// Rarity raises the modifier by 5% per point, so rarity 4 multiplies it by 1.2; the
		// tooltip shows the inverse.
		swingSpeedModifier *= this.getCombinedModifierFloat(itemStack, "swingSpeed");
		if (itemStack.hasTagCompound()) {
			NBTTagCompound itemTag = itemStack.getTagCompound();
			int rarity = itemTag.hasKey("rarity")?itemTag.getInteger("rarity"):0;
			swingSpeedModifier *= 1.0F+rarity*0.05F;
		}
		return swingSpeedModifier;
	}

	@Override
	public int getMaxDamage(ItemStack itemStack) {
		// Max uses are 10 × durability modifier × material factor × (1 + 0.1 × rarity); with 1.2,
		// a factor of 2 and rarity 3 that is 31.2 before MathHelper.d.
		float maxDamage = 10.0F;
		maxDamage *= this.getCombinedModifierFloat(itemStack, "durability");
		if (itemStack.hasTagCompound()) {
			NBTTagCompound itemTag = itemStack.getTagCompound();
			int rarity = itemTag.hasKey("rarity")?itemTag.getInteger("rarity"):0;
			int material = itemTag.hasKey("material")?itemTag.getInteger("material"):0;
			maxDamage *= this.getBaseMaterial(material).a();
			maxDamage *= 1.0F+rarity*0.1F;
		}
		return MathHelper.d(maxDamage);
	}
	
	@Override
	public float getEntityReachDistance(ItemStack itemStack) {
		float entityReachDistance = 1.0F;
		entityReachDistance *= this.getCombinedModifierFloat(itemStack, "reachDistance");
		if (itemStack.hasTagCompound()) {
			NBTTagCompound itemTag = itemStack.getTagCompound();
			// Blade texture 1 cuts reach by 20%.
			if (itemTag.hasKey("bladeTex") && itemTag.getInteger("bladeTex")==1) {
				entityReachDistance *= 0.8F;
			}
		}
		return entityReachDistance;
	}
	
	@Override
	public float getItemScale(ItemStack itemStack) {
		float modifier = 1.0F;
		modifier *= this.getCombinedModifierFloat(itemStack, "itemScale");
		return modifier;
	}

	@Override
	public float getLightLevel(ItemStack itemStack) {
		float lightLevel = 0.0F;
		lightLevel += this.getCombinedModifierAdditiveFloat(itemStack, "lightLevel");
		return lightLevel;
	}
	
	@Override
	public boolean hasEffect(ItemStack itemStack) {
		// shinyEffect forces the glint; otherwise the parent class decides.
		if (this.getCombinedModifierBoolean(itemStack, "shinyEffect")) {
			return true;
		}
		return super.hasEffect(itemStack);
	}
	
	@Override
	public EnumAction getItemUseAction(ItemStack par1ItemStack) {
		return EnumAction.block;
	}

	@Override
	public int getMaxItemUseDuration(ItemStack par1ItemStack) {
		return 72000;
	}
	
	@Override
	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer) {
		// Right-click starts the block action, which runs for up to 72000 ticks or until the
		// player releases.
		par3EntityPlayer.setItemInUse(par1ItemStack, this.getMaxItemUseDuration(par1ItemStack));
		return par1ItemStack;
	}
	
	@Override
	public boolean isFull3D()
	{
		return true;
	}
	
	@Override
	public NBTTagCompound getRandomUniqueModifier(ItemStack itemStack, Random random, WorldVariableMemorizer worldVariableMemorizer) {
		// Starting from the standard defaults keeps any key not rolled below at its neutral value.
		NBTTagCompound modifier = this.getNBTTagCompoundFromHashTable(this.getStandardModifier());
		// Wrapping the lore needs the client's font renderer, so this method depends on a running
		// client.
		FontRenderer fontRenderer = Minecraft.getMinecraft().fontRenderer;
		RandomLoreGenerator.LoreGod loreGod = worldVariableMemorizer.getRandomGod(random, -1, random.nextBoolean());
		String loreString = RandomLoreGenerator.getWeaponLore(random, loreGod, this.getMainItemName(itemStack), worldVariableMemorizer);
		String[] loreLines = RandomBookGenerator.getLines(loreString, fontRenderer, 250, 100);
		// The wrapped lines are joined again with newlines, without a trailing one.
		loreString = "";
		for (int i = 0; i < loreLines.length; i++) {
			loreString += (i>0?"\n":"")+loreLines[i];
		}
		modifier.setString("lore", loreString);
		// Quality falls in [0.8, 1.2).
		float quality = random.nextFloat()*0.4F+0.8F;
		float[] properties = new float[10];
		float average = 0.0F;
		for (int i = 0; i < properties.length; i++) {
			// Each raw property is in [0.01, 1.0) and never zero, so the average is always
			// positive.
			properties[i] = random.nextFloat()*0.99F+0.01F;
			average += properties[i];
		}
		average /= (float)properties.length;
		// scale so the properties average out to the rolled quality
		for (int i = 0; i < properties.length; i++) {
			// After this step the properties average exactly the quality; raw values averaging 0.5
			// with quality 1.0 are all doubled, and any value above 1.0 is an above-average draw.
			properties[i] /= average;
			properties[i] *= quality;
		}
		
		modifier.setFloat("damageAdd", properties[0]*1.0F);
		modifier.setFloat("damage", 1.1F+properties[1]*0.05F);
		// Durability steps in whole units above 0.2: a property of 0.7 gives (int)1.4 = 1, so 1.2.
		modifier.setFloat("durability", 0.2F+(int)(properties[2]*2.0F));
		modifier.setFloat("swingSpeed", 1.5F-properties[3]*0.5F);
		// Aspect properties below 0.5 truncate to 0, so aspects are often absent.
		modifier.setInteger("fireAspect", (int)(properties[4]*2.0F));
		modifier.setInteger("waterAspect", (int)(properties[5]*2.0F));
		modifier.setInteger("earthAspect", (int)(properties[6]*2.0F));
		modifier.setInteger("windAspect", (int)(properties[7]*2.0F));
		// Armour bypass and light are granted only for above-average draws.
		if (properties[8] > 1.0F) {
			modifier.setBoolean("bypassArmor", true);
		}
		if (properties[9] > 1.0F) {
			// The light level grows with the excess over 1.0, so a property of 1.25 gives 3.0.
			modifier.setFloat("lightLevel", (properties[9]-1.0F)*12.0F);
		}
		
		// The stack must already have a tag here, or this call fails.
		if (itemStack.getTagCompound().hasKey("prefix")) {
			boolean positive = true;
			NBTTagCompound prefixModifier = this.getRandomModifier(random, positive, true);
			itemStack.a("prefix", prefixModifier);
		}
		
		modifier.setString("name", loreGod.name);
		// Whether isPrefix is set is a near-even coin flip.
		modifier.setBoolean("isPrefix", random.nextFloat() > 0.5F);
		return modifier; 
	}
	
	@Override
	public Hashtable getStandardModifier() {
		// Neutral defaults: multipliers are 1.0, additive values 0, flags false.
		Hashtable modifier = new Hashtable();
		modifier.put("name", "Unnamed");
		modifier.put("damage", 1.0F);
		modifier.put("damageAdd", 0.0F);
		modifier.put("bypassArmor", false);
		modifier.put("swingSpeed", 1.0F);
		modifier.put("fireAspect", 0);
		modifier.put("waterAspect", 0);
		modifier.put("windAspect", 0);
		modifier.put("earthAspect", 0);
		modifier.put("knockback", 1.0F);
		modifier.put("selfDamage", 0.0F);
		modifier.put("durability", 1.0F);
		modifier.put("reachDistance", 1.0F);
		modifier.put("itemScale", 1.0F);
		modifier.put("lightLevel", 0.0F);
		modifier.put("shinyEffect", false);
		return modifier;
	}

	@Override
	public int getRandomMaterial(Random random, int rarity) {
		int material = 0;
		// Each step succeeds with chance 0.55 + 0.03 × rarity (0.70 at rarity 5) and the index
		// stops at 4.
		while (material < 4 && random.nextFloat() < 0.55F+0.03*rarity) {
			material++;
		}
		// A result of 3 is split evenly into 5, 6, or kept as 3.
		if (material == 3) {
			int sub = random.nextInt(3);
			if (sub == 0) {
				material = 5;
			} else if (sub == 1) {
				material = 6;
			}
		}
		return material;
	}
	
	@Override
	public String getModifiersPrefixPositivePath() {
		return "/cubed/other/bladeWeaponModifiersPrefixPositive.properties";
	}
	
	@Override
	public String getModifiersPrefixNegativePath() {
		return "/cubed/other/bladeWeaponModifiersPrefixNegative.properties";
	}
	
	@Override
	public String getModifiersSuffixPositivePath() {
		return "/cubed/other/bladeWeaponModifiersSuffixPositive.properties";
	}
	
}
