package unnamed;

/**
 * The mod's hills biomes (BiomeGenBase.hills, snowMountains), which ModLoader adds to the overworld. Mountain towers
 * are built in them.
 */
public class BiomeGenSmallHills extends BiomeGenBase
{
    public BiomeGenSmallHills(int id, String name)
    {
        super(id, name);
    }
}
