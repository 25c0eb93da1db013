/*
 * Defines shared block-material instances as static constants. Each is built by a constructor that
 * fixes its map color, then by a chain of setters that flip flags and return the same object. The
 * flags are read back through getters, and blocksLight combines the translucent flag with
 * isOpaque. The fixed-value predicates such as isLiquid and blocksMovement are public and
 * overridable. Constants are created in declaration order during class initialization, so aliases
 * must follow the instances they name.
 */
package unnamed;

import me.rennomex.cubed.MaterialWaterPlant;

public class Material
{
	/**
	 * Other code compares materials with ==, as WorldGenHugeTree does against water, so constants
	 * with identical settings, such as sea, ore, coral and pumpkin, are still distinct materials.
	 */
	public static final Material waterPlants = new MaterialWaterPlant(MapColor.foliage).setMobilityPushes();
    public static final Material netherWood = new Material(MapColor.netherrack);
    public static final Material netherPlants = new MaterialPlant(MapColor.foliage).setMobilityPushes();//Nether Plants
    public static final Material netherLeaves = new Material(MapColor.foliage).setNoBlockLight().setMobilityPushes();//Nether Leaves
    public static final Material lava = new MaterialLiquid(MapColor.tnt).setMobilityPushes();
    public static final Material air = new MaterialTransparent(MapColor.air);
    public static final Material ice = new Material(MapColor.ice).setNoBlockLight();
    public static final Material netherFire = new Material(MapColor.netherrack).setFlammable();
    public static final Material clay = new Material(MapColor.clay);
    public static final Material leaves = new Material(MapColor.foliage).setFlammable().setNoBlockLight().setMobilityPushes();
    public static final Material grass = new Material(MapColor.grass);
    public static final Material fire = new MaterialTransparent(MapColor.air).setMobilityPushes();
    public static final Material snow = new MaterialDust(MapColor.snow).setReplaceable().setNoBlockLight().setRequiresTool().setMobilityPushes();
    public static final Material cactus = new Material(MapColor.foliage).setNoBlockLight().setMobilityPushes();
    public static final Material netherSpikes = new MaterialPlant(MapColor.foliage).setMobilityPushes();
    public static final Material netherIce = new MaterialPlant(MapColor.foliage).setFlammable().setMobilityPushes().setReplaceable();
    public static final Material glass = new MaterialGlass(MapColor.air);
    public static final Material dirt = new Material(MapColor.dirt);
    public static final Material wood = new Material(MapColor.wood).setFlammable();
    public static final Material cloth = new Material(MapColor.cloth).setFlammable();
    public static final Material lavaBrick = new MaterialPlant(MapColor.air).setMobilityPushes();
    public static final Material sand = new Material(MapColor.sand);
    public static final Material netherSlime = new Material(MapColor.air).setRequiresTool();
    public static final Material redstone = new MaterialPlant(MapColor.air).setMobilityPushes();
    public static final Material plant = new MaterialPlant(MapColor.foliage).setMobilityPushes();
    public static final Material sponge = new Material(MapColor.sponge);
    public static final Material pumpkin = new Material(MapColor.foliage).setMobilityPushes();
    public static final Material cake = new Material(MapColor.air).setMobilityPushes();
    public static final Material web = new MaterialWeb(MapColor.cloth).setRequiresTool().setMobilityPushes();
    public static final Material tnt = new Material(MapColor.tnt).setFlammable().setNoBlockLight();
    public static final Material sea = new Material(MapColor.foliage).setMobilityPushes();
    public static final Material ore = new Material(MapColor.foliage).setMobilityPushes();
    public static final Material glassPane = new MaterialGlass(MapColor.air).setMobilityBlocks();
    public static final Material stone = new MaterialRock(MapColor.stone).setRequiresTool();
    public static final Material coral = new Material(MapColor.foliage).setMobilityPushes();
    public static final Material sculpture = (new Material(MapColor.stone)).setMobilityBlocks();

    /**
     * An alias, not a new instance: rock == stone holds. It must stay below stone, because a
     * forward reference to stone in this initializer would not compile.
     */
    public static final Material rock = stone;
    public static final Material water = new MaterialLiquid(MapColor.water).setMobilityPushes();
    public static final Material iron = new Material(MapColor.iron).setRequiresTool();
    public static final Material vine = new MaterialPlant(MapColor.foliage).setFlammable().setMobilityPushes().setReplaceable();
    public static final Material portal = new MaterialPlant(MapColor.air).setMobilityBlocks();
    /**
     * Each short name holds the very same instance as the constant it is assigned from.
     */
    public static final Material a = air, d = wood, e = rock, f = iron, h = water, r = glass, z = clay, C = portal, E = web;

    public Material(MapColor par1MapColor)
    {
        this.mapColor = par1MapColor;
    }

    public boolean isLiquid()
    {
        return false;
    }

    public boolean isCollidable()
    {
        return true;
    }

    public boolean blocksMovement()
    {
        return true;
    }

    public boolean isOpaque()
    {
        return true;
    }

    /**
     * By default canBurn, replaceable, translucent and requiresTool are false and mobility is 0;
     * only solid starts true.
     */
    private boolean canBurn;

    private boolean replaceable;
    private boolean translucent;
    
    public final MapColor mapColor;

    private boolean solid = true;
    
    private int mobility;
    
    private boolean requiresTool;

    /**
     * Private, so only constants built in this class can mark themselves translucent; it changes
     * blocksLight only, not isOpaque.
     */
    private Material setNoBlockLight()
    {
        this.translucent = true;
        return this;
    }

    protected Material setNotSolid()
    {
        this.solid = false;
        return this;
    }

    protected Material setFlammable()
    {
        this.canBurn = true;
        return this;
    }

    public boolean isFlammable()
    {
        return this.canBurn;
    }

    public Material setReplaceable()
    {
        this.replaceable = true;
        return this;
    }

    public boolean isReplaceable()
    {
        return this.replaceable;
    }

    public boolean blocksLight()
    {
        // Translucent materials never block light; otherwise the result comes from isOpaque, which
        // is true here but may be overridden. For example, ice is translucent and gives false,
        // while dirt gives true.
        return this.translucent ? false : this.isOpaque();
    }
    
    public boolean isSolid()
    {
        return this.solid;
    }

    /**
     * Returns the mobility flag: 0 unless set to 1 or 2.
     */
    public int getMobility()
    {
    	return this.mobility;
    }

    /**
     * Sets the mobility flag to 1.
     */
    protected Material setMobilityPushes()
    {
        // Overwrites any earlier mobility value rather than combining with it, so the last
        // mobility setter in a chain decides.
        this.mobility = 1;

        return this;
    }

    /**
     * Sets the mobility flag to 2.
     */
    protected Material setMobilityBlocks()
    {
        this.mobility = 2;
        return this;
    }

    /**
     * Returns if the material requires a tool to harvest
     */
    public boolean requiresTool()
    {
        return this.requiresTool;
    }

    protected Material setRequiresTool()
    {
        this.requiresTool = true;
        return this;
    }

    /**
     * Same result as blocksMovement, including any override of it.
     */
    public boolean c() { return blocksMovement(); }
}
