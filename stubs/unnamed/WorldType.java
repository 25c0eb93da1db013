// Stand-in for Minecraft 1.5.2's WorldType.
package unnamed;

public class WorldType
{
    public static final WorldType[] a = new WorldType[16];
    public static final WorldType DEFAULT = new WorldType(0, "default");
    public static final WorldType FLAT = new WorldType(1, "flat");
    public static final WorldType LARGE_BIOMES = new WorldType(2, "largeBiomes");
    /**
     * Minecraft marks this type not creatable and DEFAULT versioned; this stub keeps neither flag.
     */
    public static final WorldType DEFAULT_1_1 = new WorldType(8, "default_1_1");
    private final int worldTypeId;
    private final String worldType;

    // Cubed's additions to WorldType
    public static final WorldType NORMAL_BIOMES = new WorldType(3, "normalBiomes");

    private WorldType(int par1, String par2Str)
    {
        this.worldTypeId = par1;
        this.worldType = par2Str;
        a[par1] = this;
    }

    public String getWorldTypeName()
    {
        return this.worldType;
    }

    public int getWorldTypeID()
    {
        return this.worldTypeId;
    }

    public int f() { return getWorldTypeID(); }
}
