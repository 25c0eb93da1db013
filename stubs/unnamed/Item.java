// Stand-in for Minecraft 1.5.2's Item: one item type, registered in itemsList under 256 + the id given to its constructor.
// The host calls the obfuscated hooks; each of them calls the readable one.
package unnamed;

import java.util.List;

public class Item
{
    public static final Item[] itemsList = new Item[32000];
    public static final Item[] f = itemsList;
    public static final Item[] items = itemsList;

    public static final Item appleRed = new Item(4).setUnlocalizedName("apple");
    public static final Item flintAndSteel = new Item(3).setMaxStackSize(1).setMaxDamage(64).setUnlocalizedName("flintAndSteel");
    public static final Item coal = new Item(7).setUnlocalizedName("coal");
    public static final Item diamond = new Item(8).setUnlocalizedName("diamond");
    public static final Item seeds = new Item(39).setUnlocalizedName("seeds");
    public static final Item dyePowder = new Item(95).setHasSubtypes(true).setUnlocalizedName("dyePowder");
    public static final Item bone = new Item(96).setUnlocalizedName("bone");
    public static final Item shears = new Item(103).setMaxStackSize(1).setMaxDamage(238).setUnlocalizedName("shears");
    public static final Item goldNugget = new Item(115).setUnlocalizedName("goldNugget");
    public static final Item writtenBook = new Item(131).setMaxStackSize(1).setUnlocalizedName("writtenBook");
    public static final Item emerald = new Item(132).setUnlocalizedName("emerald");
    public static final Item netherQuartz = new Item(150).setUnlocalizedName("netherquartz");
    public static final Item br = goldNugget;

    public final int itemID;
    protected int maxStackSize = 64;
    private int maxDamage;
    protected boolean hasSubtypes;
    protected Icon itemIcon;
    private String unlocalizedName;
    private CreativeTabs tabToDisplayOn;

    public Item(int par1)
    {
        this.itemID = 256 + par1;
        itemsList[256 + par1] = this;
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

    public String getItemName(ItemStack par1ItemStack)
    {
        return StringTranslate.getInstance().translateKey(getUnlocalizedName(par1ItemStack) + ".name");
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

    public boolean onItemUse(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
    {
        return false;
    }

    public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        return par1ItemStack;
    }

    public void onCreated(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer) {}

    public void addInformation(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {}

    public Item b(String par1Str) { return setUnlocalizedName(par1Str); }
    public Item a(CreativeTabs par1CreativeTabs) { return setCreativeTab(par1CreativeTabs); }
    public boolean a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10) { return onItemUse(par1ItemStack, par2EntityPlayer, par3World, par4, par5, par6, par7, par8, par9, par10); }
    public ItemStack a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer) { return onItemRightClick(par1ItemStack, par2World, par3EntityPlayer); }

    // Cubed's additions to Item
    public float getLightLevel(ItemStack par1ItemStack)
    {
        return 0.0F;
    }

    // added for mobs
    public static final Item swordIron = new Item(11).setMaxStackSize(1).setMaxDamage(250).setUnlocalizedName("swordIron");
    public static final Item ingotIron = new Item(9).setUnlocalizedName("ingotIron"), ingotGold = new Item(10).setUnlocalizedName("ingotGold");
    public static final Item gunpowder = new Item(33).setUnlocalizedName("sulphur"), bread = new Item(41).setUnlocalizedName("bread");
    public static final Item rawPorkchop = new Item(63).setUnlocalizedName("porkchopRaw"), porkCooked = new Item(64).setUnlocalizedName("porkchopCooked");
    public static final Item appleGold = new Item(66).setHasSubtypes(true).setUnlocalizedName("appleGold");
    public static final Item bucketWater = new Item(70).setMaxStackSize(1).setUnlocalizedName("bucketWater");
    public static final Item bucketLava = new Item(71).setMaxStackSize(1).setUnlocalizedName("bucketLava");
    public static final Item redstone = new Item(75).setUnlocalizedName("redstone"), rawFish = new Item(93).setUnlocalizedName("fishRaw");
    public static final Item fishCooked = new Item(94).setUnlocalizedName("fishCooked"), cake = new Item(98).setMaxStackSize(1).setUnlocalizedName("cake");
    public static final Item cookie = new Item(101).setUnlocalizedName("cookie"), melon = new Item(104).setUnlocalizedName("melon");
    public static final Item beefRaw = new Item(107).setUnlocalizedName("beefRaw"), beefCooked = new Item(108).setUnlocalizedName("beefCooked");
    public static final Item chickenCooked = new Item(110).setUnlocalizedName("chickenCooked"), rottenFlesh = new Item(111).setUnlocalizedName("rottenFlesh");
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
    public static final Item swordDiamond = new Item(20).setMaxStackSize(1).setMaxDamage(1561).setUnlocalizedName("swordDiamond");
    public static final Item pickaxeDiamond = new Item(22).setMaxStackSize(1).setMaxDamage(1561).setUnlocalizedName("pickaxeDiamond");
    public static final Item swordGold = new Item(27).setMaxStackSize(1).setMaxDamage(32).setUnlocalizedName("swordGold");
    public static final Item silk = new Item(31).setUnlocalizedName("string"), wheat = new Item(40).setUnlocalizedName("wheat");
    public static final Item plateChain = new Item(47).setMaxStackSize(1).setMaxDamage(240).setUnlocalizedName("chestplateChain");
    public static final Item bootsChain = new Item(49).setMaxStackSize(1).setMaxDamage(195).setUnlocalizedName("bootsChain");
    public static final Item plateDiamond = new Item(55).setMaxStackSize(1).setMaxDamage(528).setUnlocalizedName("chestplateDiamond");
    public static final Item bucketEmpty = new Item(69).setMaxStackSize(16).setUnlocalizedName("bucket"), saddle = new Item(73).setMaxStackSize(1).setUnlocalizedName("saddle");
    public static final Item pumpkinSeeds = new Item(105).setUnlocalizedName("seeds_pumpkin"), melonSeeds = new Item(106).setUnlocalizedName("seeds_melon");
    public static final Item chickenRaw = new Item(109).setUnlocalizedName("chickenRaw"), carrot = new Item(135).setUnlocalizedName("carrots");
    public static final Item potato = new Item(136).setUnlocalizedName("potato"), bakedPotato = new Item(137).setUnlocalizedName("potatoBaked");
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
}
