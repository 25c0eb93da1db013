package me.rennomex.cubed;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.wl;

/**
 * Base of the random loot weapons. A weapon's stack keeps in its NBT its rarity, material, a texture and a colour for each
 * layer of its icon, and up to three modifiers (compounds "prefix", "suffix" and "uniqueModifier"), which change its statistics.
 */
public abstract class ItemRandomWeapon extends Item {

	/** The icons of each layer, one per texture. */
	public Icon[][] textures;
	/** The colours a layer can be drawn in. */
	public int[][] colors;

	private static final String rarityColors = "fa956cd";
	private static final int[] materialColors = {0x8f6f3f, 0x8f8f8f, 0xffffff, 0x33ebcb, 0xfad64a, 0x33ebcb, 0x33ebcb};
	private static final wl[] baseMaterials = {wl.WOOD, wl.STONE, wl.IRON, wl.EMERALD, wl.GOLD, wl.EMERALD, wl.EMERALD};

	protected ItemRandomWeapon(int id) {
		super(id);
		maxStackSize = 1;
		textures = new Icon[getNumberOfLayers()][];
		colors = new int[getNumberOfLayers()][];
		for (int i = 0; i < textures.length; i++) {
			textures[i] = new Icon[getNumberOfTextures(i)];
			colors[i] = getColorArray(i) != null ? getColorArray(i) : new int[] {0xffffff};
		}
	}

	public abstract int getRandomMaterial(Random random, int rarity);

	public abstract NBTTagCompound getRandomUniqueModifier(ItemStack itemStack, Random random, WorldVariableMemorizer worldVariableMemorizer);

	/** The modifier every property starts from; its values also give the type of each number in the modifier files. */
	public abstract Hashtable getStandardModifier();

	public abstract String getModifiersPrefixPositivePath();

	public abstract String getModifiersPrefixNegativePath();

	public abstract String getModifiersSuffixPositivePath();

	public abstract String getMainItemName(ItemStack itemStack);

	public abstract int getNumberOfLayers();

	public abstract int getNumberOfTextures(int layer);

	public abstract String getTextureBase(int layer);

	/** A material layer is drawn in the colour of the weapon's material. */
	public abstract boolean isLayerMaterialLayer(int layer);

	public abstract int[] getColorArray(int layer);

	public abstract float getKnockbackModifier(ItemStack itemStack);

	public abstract int getFireAspect(ItemStack itemStack);

	public abstract int getWaterAspect(ItemStack itemStack);

	public abstract int getEarthAspect(ItemStack itemStack);

	public abstract int getWindAspect(ItemStack itemStack);

	public abstract boolean shouldBypassArmor(ItemStack itemStack);

	public abstract float getSwingSpeedModifier(ItemStack itemStack);

	/** Materials 0 to 4 are Minecraft's wood, stone, iron, diamond and gold; 5 and 6 are drawn instead of diamond and are as strong. */
	public wl getBaseMaterial(int material) {
		return baseMaterials[material];
	}

	private static NBTTagCompound tagOf(ItemStack itemStack) {
		return itemStack.hasTagCompound() ? itemStack.getTagCompound() : new NBTTagCompound();
	}

	private List getModifiers(ItemStack itemStack) {
		List modifiers = new ArrayList();
		String[] keys = {"prefix", "suffix", "uniqueModifier"};
		for (int i = 0; i < keys.length; i++) {
			if (tagOf(itemStack).hasKey(keys[i])) {
				modifiers.add(tagOf(itemStack).getCompoundTag(keys[i]));
			}
		}
		return modifiers;
	}

	/** The product of the property over the modifiers that have it (1 if none has). */
	public float getCombinedModifierFloat(ItemStack itemStack, String property) {
		float value = 1.0F;
		for (Iterator i = getModifiers(itemStack).iterator(); i.hasNext();) {
			NBTTagCompound modifier = (NBTTagCompound) i.next();
			value *= modifier.hasKey(property) ? modifier.getFloat(property) : 1.0F;
		}
		return value;
	}

	public float getCombinedModifierAdditiveFloat(ItemStack itemStack, String property) {
		float value = 0.0F;
		for (Iterator i = getModifiers(itemStack).iterator(); i.hasNext();) {
			value += ((NBTTagCompound) i.next()).getFloat(property);
		}
		return value;
	}

	public int getCombinedModifierAdditiveInteger(ItemStack itemStack, String property) {
		int value = 0;
		for (Iterator i = getModifiers(itemStack).iterator(); i.hasNext();) {
			value += ((NBTTagCompound) i.next()).getInteger(property);
		}
		return value;
	}

	public boolean getCombinedModifierBoolean(ItemStack itemStack, String property) {
		for (Iterator i = getModifiers(itemStack).iterator(); i.hasNext();) {
			if (((NBTTagCompound) i.next()).getBoolean(property)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A modifier drawn from the properties file of its kind (the suffixes are all positive). Each line of the file is one modifier:
	 * its name, "=", then "property:value" pairs separated by commas; a value is true, false or a number.
	 */
	public NBTTagCompound getRandomModifier(Random random, boolean positive, boolean prefix) {
		String path = !prefix ? getModifiersSuffixPositivePath() : positive ? getModifiersPrefixPositivePath() : getModifiersPrefixNegativePath();
		Properties file = new Properties();
		try {
			file.load(new StringReader(IvFileHelper.getContentsOfFileInJarAsString(path)));
		} catch (IOException e) {
			throw new IllegalStateException("Can't read " + path, e);
		}
		List names = new ArrayList(file.stringPropertyNames());
		Collections.sort(names);
		String name = (String) names.get(random.nextInt(names.size()));
		Hashtable modifier = new Hashtable();
		modifier.put("name", name);
		String[] pairs = file.getProperty(name).split(",");
		for (int i = 0; i < pairs.length; i++) {
			String property = pairs[i].split(":")[0].trim(), value = pairs[i].split(":")[1].trim();
			Object standard = getStandardModifier().get(property);
			modifier.put(property, value.matches("true|false") ? (Object) Boolean.valueOf(value) : standard instanceof Integer ? (Object) Integer.valueOf(value) : Float.valueOf(value));
		}
		return getNBTTagCompoundFromHashTable(modifier);
	}

	public NBTTagCompound getNBTTagCompoundFromHashTable(Hashtable table) {
		NBTTagCompound compound = new NBTTagCompound();
		for (Iterator i = table.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			String key = (String) entry.getKey();
			Object value = entry.getValue();
			if (value instanceof Float) {
				compound.setFloat(key, ((Float) value).floatValue());
			} else if (value instanceof Integer) {
				compound.setInteger(key, ((Integer) value).intValue());
			} else if (value instanceof Boolean) {
				compound.setBoolean(key, ((Boolean) value).booleanValue());
			} else {
				compound.setString(key, (String) value);
			}
		}
		return compound;
	}

	/** The rarity's colour code, then the prefix, the main name and the suffix; a unique modifier names the god it belongs to. */
	@Override
	public String getItemDisplayName(ItemStack itemStack) {
		NBTTagCompound tag = tagOf(itemStack);
		String name = getMainItemName(itemStack);
		if (tag.hasKey("prefix")) {
			name = tag.getCompoundTag("prefix").getString("name") + " " + name;
		}
		if (tag.hasKey("suffix")) {
			name += " " + tag.getCompoundTag("suffix").getString("name");
		}
		NBTTagCompound unique = tag.getCompoundTag("uniqueModifier");
		if (tag.hasKey("uniqueModifier")) {
			name = unique.getBoolean("isPrefix") ? unique.getString("name") + "'s " + name : name + " of " + unique.getString("name");
		}
		return "\u00a7" + rarityColors.charAt(tag.getInteger("rarity")) + name;
	}

	/** The lore of a unique weapon. */
	@Override
	public void addInformation(ItemStack itemStack, unnamed.EntityPlayer player, List list, boolean advanced) {
		String lore = tagOf(itemStack).getCompoundTag("uniqueModifier").getString("lore");
		for (int i = 0; lore.length() > 0 && i < lore.split("\n").length; i++) {
			list.add("\u00a7o" + lore.split("\n")[i]);
		}
	}

	@Override
	public void registerIcons(IconRegister iconRegister) {
		for (int i = 0; i < textures.length; i++) {
			for (int t = 0; t < textures[i].length; t++) {
				textures[i][t] = iconRegister.registerIcon(getTextureBase(i) + (t + 1));
			}
		}
	}

	@Override
	public int getAdditionalRenderPassesNeeded() {
		return getNumberOfLayers() - 1;
	}

	@Override
	public Icon getIconFromDamageForRenderPass(int damage, int layer, ItemStack itemStack) {
		return textures[layer][tagOf(itemStack).getInteger("texture" + layer) % textures[layer].length];
	}

	@Override
	public int getRenderColor(ItemStack itemStack, int layer) {
		NBTTagCompound tag = tagOf(itemStack);
		return isLayerMaterialLayer(layer) ? materialColors[tag.getInteger("material")] : colors[layer][tag.getInteger("color" + layer) % colors[layer].length];
	}
}
