// Stand-in for Minecraft 1.5.2's Item: one item type, registered in itemsList under 256 + the id given to its constructor.
// The host calls the obfuscated hooks; each of them calls the readable one.
package unnamed;

import java.util.List;
import java.util.Random;

public class Item
{
    protected static Random itemRand = new Random();
    public static final Item[] itemsList = new Item[32000];
    public static final Item[] f = itemsList;
    public static final Item[] items = itemsList;

    public static final Item appleRed = new ItemFood(4, 4, 0.3F, false).setUnlocalizedName("apple");
    /**
     * Flint and steel, the milk bucket, the egg, shears, skull, writable book and the records are
     * plain Items here, where Minecraft gives them their own subclasses. Their use hooks keep
     * Item's defaults, so using them does nothing. No plain Item here is given a creative tab, so
     * getCreativeTab returns null for them.
     */
    public static final Item flintAndSteel = new Item(3).setMaxStackSize(1).setMaxDamage(64).setUnlocalizedName("flintAndSteel");
    public static final Item arrow = new Item(6).setUnlocalizedName("arrow");
    public static final Item coal = new Item(7).setUnlocalizedName("coal");
    public static final Item diamond = new Item(8).setUnlocalizedName("diamond");
    public static final Item bowlEmpty = new Item(25).setUnlocalizedName("bowl");
    public static final Item mushroomStew = ((Item) newEdited("SoupItem", new Class[] {int.class, int.class}, 26, 6)).setUnlocalizedName("mushroomStew");
    public static final Item seeds = new xd(39, 59, 60).setUnlocalizedName("seeds");
    public static final Item bucketMilk = new Item(79).setMaxStackSize(1).setUnlocalizedName("milk");
    public static final Item slimeBall = new Item(85).setUnlocalizedName("slimeball");
    public static final Item egg = new Item(88).setMaxStackSize(16).setUnlocalizedName("egg");
    public static final Item lightStoneDust = new Item(92).setUnlocalizedName("yellowDust");
    public static final Item dyePowder = new ItemDye(95).setUnlocalizedName("dyePowder");
    public static final Item bone = new Item(96).setUnlocalizedName("bone");
    public static final Item sugar = new Item(97).setUnlocalizedName("sugar");
    public static final Item shears = new Item(103).setMaxStackSize(1).setMaxDamage(238).setUnlocalizedName("shears");
    public static final Item blazeRod = new Item(113).setUnlocalizedName("blazeRod");
    public static final Item goldNugget = new Item(115).setUnlocalizedName("goldNugget");
    /**
     * Minecraft gives the spider eye a poison effect, and rotten flesh and raw chicken a chance of
     * hunger, through setPotionEffect. The ItemFood stub has no such call, so eating any food here
     * gives only food and saturation.
     */
    public static final Item spiderEye = new ItemFood(119, 2, 0.8F, false).setUnlocalizedName("spiderEye");
    public static final Item fermentedSpiderEye = new Item(120).setUnlocalizedName("fermentedSpiderEye");
    public static final Item blazePowder = new Item(121).setUnlocalizedName("blazePowder");
    public static final Item magmaCream = new Item(122).setUnlocalizedName("magmaCream");
    public static final Item speckledMelon = new Item(126).setUnlocalizedName("speckledMelon");
    public static final Item writableBook = new Item(130).setMaxStackSize(1).setUnlocalizedName("writingBook");
    public static final Item writtenBook = new ItemBook(131).setUnlocalizedName("writtenBook");
    public static final Item emerald = new Item(132).setUnlocalizedName("emerald");
    public static final Item skull = new Item(141).setHasSubtypes(true).setUnlocalizedName("skull");
    public static final Item pumpkinPie = new ItemFood(144, 8, 0.3F, false).setUnlocalizedName("pumpkinPie");
    public static final Item netherQuartz = new Item(150).setUnlocalizedName("netherquartz");
    public static final Item br = goldNugget, m = arrow, aH = bucketMilk, aQ = egg, aU = lightStoneDust, bG = writableBook, bH = writtenBook;
    public static final Item bowl = bowlEmpty, BOWL = bowlEmpty, MUSHROOM_STEW = mushroomStew, itemDye = dyePowder, headItem = skull;

    public final int itemID;
    protected int maxStackSize = 64;
    private int maxDamage;
    protected boolean hasSubtypes;
    protected boolean bFull3D;
    protected Icon itemIcon;
    private String unlocalizedName;
    private CreativeTabs tabToDisplayOn;

    public Item(int par1)
    {
        this.itemID = 256 + par1;
        // Minecraft prints a CONFLICT message when this slot of itemsList is already taken; this
        // stub overwrites the earlier item without a word.
        itemsList[256 + par1] = this;
    }

    /**
     * The project's copy of an edited Minecraft class, made by name: the host does not compile against these (they use the mod's
     * registries). Until the copy is in the build, a plain food stands in for the soup and Minecraft's own behaviour for the others (null).
     */
    static Object newEdited(String par0Str, Class[] par1ArrayOfClass, Object... par2ArrayOfObj)
    {
        try
        {
            java.lang.reflect.Constructor constructor = Class.forName("unnamed." + par0Str).getDeclaredConstructor(par1ArrayOfClass);
            constructor.setAccessible(true);
            return constructor.newInstance(par2ArrayOfObj);
        }
        catch (ReflectiveOperationException e)
        {
            // This fallback food eats like Minecraft's ItemSoup (6 food, 0.6 saturation, stacks of
            // one), but it leaves the stack emptied, while ItemSoup hands back an empty bowl.
            return par0Str.equals("SoupItem") ? new ItemFood(26, 6, false).setMaxStackSize(1) : null;
        }
    }

    public Item setMaxStackSize(int par1)
    {
        this.maxStackSize = par1;
        return this;
    }

    public int getItemStackLimit()
    {
        return this.maxStackSize;
    }

    public Item setMaxDamage(int par1)
    {
        this.maxDamage = par1;
        return this;
    }

    public int getMaxDamage()
    {
        return this.maxDamage;
    }

    public int getMaxDamage(ItemStack par1ItemStack)
    {
        return getMaxDamage();
    }

    public Item setHasSubtypes(boolean par1)
    {
        this.hasSubtypes = par1;
        return this;
    }

    public boolean getHasSubtypes()
    {
        return this.hasSubtypes;
    }

    public int getMetadata(int par1)
    {
        return 0;
    }

    public Item setUnlocalizedName(String par1Str)
    {
        this.unlocalizedName = par1Str;
        return this;
    }

    public String getUnlocalizedName()
    {
        return "item." + this.unlocalizedName;
    }

    public String getUnlocalizedName(ItemStack par1ItemStack)
    {
        return "item." + this.unlocalizedName;
    }

    /** The unlocalized name under its 1.4 name. */
    public String getItemName()
    {
        return getUnlocalizedName();
    }

    // the display name of a stack goes by four names: l, getItemDisplayName, getItemStackDisplayName, getItemName; each calls the next
    public String getItemName(ItemStack par1ItemStack)
    {
        return StringTranslate.getInstance().translateKey(getUnlocalizedName(par1ItemStack) + ".name");
    }

    public String getItemStackDisplayName(ItemStack par1ItemStack)
    {
        return getItemName(par1ItemStack);
    }

    public String getItemDisplayName(ItemStack par1ItemStack)
    {
        return getItemStackDisplayName(par1ItemStack);
    }

    public Item setCreativeTab(CreativeTabs par1CreativeTabs)
    {
        this.tabToDisplayOn = par1CreativeTabs;
        return this;
    }

    public CreativeTabs getCreativeTab()
    {
        return this.tabToDisplayOn;
    }

    public void getSubItems(int par1, CreativeTabs par2CreativeTabs, List par3List)
    {
        par3List.add(new ItemStack(par1, 1, 0));
    }

    public int getSpriteNumber()
    {
        return 1;
    }

    public void registerIcons(IconRegister par1IconRegister)
    {
        this.itemIcon = par1IconRegister.registerIcon(this.unlocalizedName);
    }

    public Icon getIconFromDamage(int par1)
    {
        return this.itemIcon;
    }

    public Icon getIconFromDamageForRenderPass(int par1, int par2, ItemStack par3ItemStack)
    {
        return getIconFromDamage(par1);
    }

    public int getAdditionalRenderPassesNeeded()
    {
        return 0;
    }

    public int getRenderColor(ItemStack par1ItemStack, int par2)
    {
        return 16777215;
    }

    public boolean onItemUse(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
    {
        return false;
    }

    public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        return par1ItemStack;
    }

    /** The player has used the item for its whole use duration (eaten it). */
    public ItemStack onEaten(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        return par1ItemStack;
    }

    /** The player lets go of the item before its use duration is over; par4 is the time that was left. */
    public void onPlayerStoppedUsing(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer, int par4) {}

    public int getMaxItemUseDuration(ItemStack par1ItemStack)
    {
        return 0;
    }

    public EnumAction getItemUseAction(ItemStack par1ItemStack)
    {
        return EnumAction.none;
    }

    public void onCreated(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer) {}

    public void addInformation(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {}

    /** The item has hit the entity (par2) in the hand of par3. */
    public boolean hitEntity(ItemStack par1ItemStack, EntityLiving par2EntityLiving, EntityLiving par3EntityLiving)
    {
        return false;
    }

    public boolean onBlockDestroyed(ItemStack par1ItemStack, World par2World, int par3, int par4, int par5, int par6, EntityLiving par7EntityLiving)
    {
        return false;
    }

    public int getDamageVsEntity(EntityLiving par1EntityLiving)
    {
        return 1;
    }

    public float getStrVsBlock(ItemStack par1ItemStack, Block par2Block)
    {
        return 1.0F;
    }

    public boolean canHarvestBlock(Block par1Block)
    {
        return false;
    }

    public boolean isFull3D()
    {
        return this.bFull3D;
    }

    public int getItemEnchantability()
    {
        return 0;
    }

    public EnumRarity getRarity(ItemStack par1ItemStack)
    {
        return par1ItemStack.isItemEnchanted() ? EnumRarity.rare : EnumRarity.common;
    }

    public boolean hasEffect(ItemStack par1ItemStack)
    {
        return par1ItemStack.isItemEnchanted();
    }

    public Item b(String par1Str) { return setUnlocalizedName(par1Str); }
    public Item a(CreativeTabs par1CreativeTabs) { return setCreativeTab(par1CreativeTabs); }
    public boolean a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10) { return onItemUse(par1ItemStack, par2EntityPlayer, par3World, par4, par5, par6, par7, par8, par9, par10); }
    public ItemStack a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer) { return onItemRightClick(par1ItemStack, par2World, par3EntityPlayer); }
    public String l(ItemStack par1ItemStack) { return getItemDisplayName(par1ItemStack); }
    public int a(ItemStack par1ItemStack, int par2) { return getRenderColor(par1ItemStack, par2); }
    public int c() { return getItemEnchantability(); }

    // Cubed's additions to Item
    public float getLightLevel(ItemStack par1ItemStack)
    {
        return 0.0F;
    }

    /** How far the player reaches entities with the item in his hand. */
    public float getEntityReachDistance(ItemStack par1ItemStack)
    {
        return 3.0F;
    }

    /** The size the item is drawn at in the hand. */
    public float getItemScale(ItemStack par1ItemStack)
    {
        return 1.0F;
    }

    /** How the arm swings the item: 0 normal, 1 the bow's, 2 the dagger's stab. */
    public int getSwingType(ItemStack par1ItemStack)
    {
        return 0;
    }

    /** Lines the tooltip shows after the item's information. */
    public void addStatisticsToText(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {}

    /** The damage the stack deals to the entity. */
    public int getDamageVsEntity(Entity par1Entity, ItemStack par2ItemStack)
    {
        return getDamageVsEntity(par1Entity instanceof EntityLiving ? (EntityLiving) par1Entity : null);
    }

    // added for mobs
    public static final Item swordIron = new Item(11).setMaxStackSize(1).setMaxDamage(250).setUnlocalizedName("swordIron");
    public static final Item ingotIron = new Item(9).setUnlocalizedName("ingotIron"), ingotGold = new Item(10).setUnlocalizedName("ingotGold");
    public static final Item gunpowder = new Item(33).setUnlocalizedName("sulphur"), bread = new ItemFood(41, 5, 0.6F, false).setUnlocalizedName("bread");
    public static final Item rawPorkchop = new ItemFood(63, 3, 0.3F, true).setUnlocalizedName("porkchopRaw"), porkCooked = new ItemFood(64, 8, 0.8F, true).setUnlocalizedName("porkchopCooked");
    /**
     * Minecraft builds this as ItemAppleGold, set always edible and giving regeneration. Here it
     * is a plain ItemFood, so canEat(false) stops a full player from eating it, and it gives no
     * effect.
     */
    public static final Item appleGold = new ItemFood(66, 4, 1.2F, false).setHasSubtypes(true).setUnlocalizedName("appleGold");
    public static final Item bucketWater = new Item(70).setMaxStackSize(1).setUnlocalizedName("bucketWater");
    public static final Item bucketLava = new Item(71).setMaxStackSize(1).setUnlocalizedName("bucketLava");
    public static final Item redstone = new Item(75).setUnlocalizedName("redstone"), rawFish = new ItemFood(93, 2, 0.3F, false).setUnlocalizedName("fishRaw");
    public static final Item fishCooked = new ItemFood(94, 5, 0.6F, false).setUnlocalizedName("fishCooked"), cake = new Item(98).setMaxStackSize(1).setUnlocalizedName("cake");
    public static final Item cookie = new ItemFood(101, 2, 0.1F, false).setUnlocalizedName("cookie"), melon = new ItemFood(104, 2, 0.3F, false).setUnlocalizedName("melon");
    public static final Item beefRaw = new ItemFood(107, 3, 0.3F, true).setUnlocalizedName("beefRaw"), beefCooked = new ItemFood(108, 8, 0.8F, true).setUnlocalizedName("beefCooked");
    public static final Item chickenCooked = new ItemFood(110, 6, 0.6F, true).setUnlocalizedName("chickenCooked"), rottenFlesh = new ItemFood(111, 4, 0.1F, true).setUnlocalizedName("rottenFlesh");
    public static final Item enderPearl = new Item(112).setMaxStackSize(16).setUnlocalizedName("enderPearl");
    public static final Item fireballCharge = new Item(129).setUnlocalizedName("fireball");
    public static final Item k = appleRed, n = coal, o = diamond, p = ingotIron, q = ingotGold, r_2 = swordIron, N = gunpowder, T = seeds, V = bread,
        ar = rawPorkchop, as = porkCooked, au = appleGold, ay = bucketWater, az = bucketLava, aD = redstone, aV = rawFish, aW = fishCooked, aY = bone,
        ba = cake, bd = cookie, bg = melon, bj = beefRaw, bk = beefCooked, bm = chickenCooked, bn = rottenFlesh, bo_2 = enderPearl, bF = fireballCharge,
        bI = emerald;
    // placeholders: no vanilla item has these names (see the README)
    public static final Item cookedFood1 = new Item(2900), cookedFood2 = new Item(2901), cookedFood3 = new Item(2902), cookedFood4 = new Item(2903),
        cookedFood5 = new Item(2904), test = new Item(2905);

    // added for worldgen
    public static final Item pickaxeIron = new Item(1).setMaxStackSize(1).setMaxDamage(250).setUnlocalizedName("pickaxeIron");
    /**
     * Swords and pickaxes are plain Items here. getDamageVsEntity stays 1, getStrVsBlock stays 1.0
     * and canHarvestBlock stays false, unlike Minecraft's ItemSword and ItemPickaxe; only their
     * durability matches the tool material.
     */
    public static final Item swordDiamond = new Item(20).setMaxStackSize(1).setMaxDamage(1561).setUnlocalizedName("swordDiamond");
    public static final Item pickaxeDiamond = new Item(22).setMaxStackSize(1).setMaxDamage(1561).setUnlocalizedName("pickaxeDiamond");
    public static final Item swordGold = new Item(27).setMaxStackSize(1).setMaxDamage(32).setUnlocalizedName("swordGold");
    public static final Item silk = new Item(31).setUnlocalizedName("string"), wheat = new Item(40).setUnlocalizedName("wheat");
    /**
     * These armour pieces are plain Items, not ItemArmor as in Minecraft, so InventoryPlayer's
     * getTotalArmorValue and damageArmor skip them when they are worn.
     */
    public static final Item plateChain = new Item(47).setMaxStackSize(1).setMaxDamage(240).setUnlocalizedName("chestplateChain");
    public static final Item bootsChain = new Item(49).setMaxStackSize(1).setMaxDamage(195).setUnlocalizedName("bootsChain");
    public static final Item plateDiamond = new Item(55).setMaxStackSize(1).setMaxDamage(528).setUnlocalizedName("chestplateDiamond");
    public static final Item bucketEmpty = new Item(69).setMaxStackSize(16).setUnlocalizedName("bucket"), saddle = new Item(73).setMaxStackSize(1).setUnlocalizedName("saddle");
    public static final Item pumpkinSeeds = new Item(105).setUnlocalizedName("seeds_pumpkin"), melonSeeds = new Item(106).setUnlocalizedName("seeds_melon");
    public static final Item chickenRaw = new ItemFood(109, 2, 0.3F, true).setUnlocalizedName("chickenRaw"), carrot = new ItemSeedFood(135, 4, 0.6F, 141, 60).setUnlocalizedName("carrots");
    public static final Item potato = new ItemSeedFood(136, 1, 0.3F, 142, 60).setUnlocalizedName("potato"), bakedPotato = new ItemFood(137, 6, 0.6F, false).setUnlocalizedName("potatoBaked");
    public static final Item record13 = new Item(2000).setMaxStackSize(1).setUnlocalizedName("record"), recordCat = new Item(2001).setMaxStackSize(1).setUnlocalizedName("record");
    public static final Item h = pickaxeIron, A = swordDiamond, C = pickaxeDiamond, H = swordGold, L = silk, U = wheat, ab = plateChain, ad = bootsChain,
        aj = plateDiamond, ax = bucketEmpty, aB = saddle, aX = dyePowder, bh = pumpkinSeeds, bi = melonSeeds, bl = chickenRaw, bL = carrot, bM = potato,
        bN = bakedPotato, cd = record13;
    // WorldGenDungeons.pickLoot repeats Minecraft's monster room loot under these names; lootItem is a placeholder (see the README)
    public static final Item firstSingleLoot = saddle, firstStackLoot = ingotIron, secondSingleLoot = bread, secondStackLoot = wheat, thirdStackLoot = gunpowder,
        fourthStackLoot = silk, thirdSingleLoot = bucketEmpty, rareLoot = appleGold, halfChanceLoot = redstone, pairedLootBase = record13,
        damagedLoot = dyePowder, lootItem = new Item(2906).setUnlocalizedName("lootItem");

    /** A stack of one to four of this item (what WorldGenDungeons asks its placeholder loot item for). */
    public ItemStack pickRandom(java.util.Random par1Random)
    {
        return new ItemStack(this, 1 + par1Random.nextInt(4));
    }

    // the same items under the other names the mod reads; beetroot and the loot items are placeholders (see the README)
    public static final Item RAW_BEEF = beefRaw, COOKED_BEEF = beefCooked, RAW_CHICKEN = chickenRaw, COOKED_CHICKEN = chickenCooked,
        RAW_PORKCHOP = rawPorkchop, COOKED_PORKCHOP = porkCooked, RAW_FISH = rawFish, COOKED_FISH = fishCooked, CARROT = carrot, POTATO = potato;
    public static final Item BEETROOT = new Item(2907).setUnlocalizedName("beetroot"), itemLootA = new Item(2908), itemLootB = new Item(2909),
        itemLootC = new Item(2910), itemLootD = new Item(2911), itemLootE = new Item(2912), itemLootF = new Item(2913), itemLootG = new Item(2914),
        itemLootH = new Item(2915), itemLootI = new Item(2916), itemLootJ = new Item(2917), itemLootK = new Item(2918), itemLootL = new Item(2919),
        itemLootM = new Item(2920);
}
