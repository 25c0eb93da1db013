// Stand-in for Minecraft 1.5.2's EnumCreatureType: the kinds of natural spawns a biome lists, each with the class that its
// cap counts, the cap (per 256 chunks near the players), the block it spawns in, and whether it is an animal (which
// spawns only every 400 ticks).
package unnamed;

public enum EnumCreatureType
{
    monster(IMob.class, 70, Material.air, false), creature(qh.class, 10, Material.air, true),
    ambient(EntityAmbientCreature.class, 15, Material.air, false), waterCreature(EntityWaterMob.class, 5, Material.water, false);

    private final Class creatureClass;
    private final int maxNumberOfCreature;
    private final Material creatureMaterial;
    private final boolean isAnimal;

    private EnumCreatureType(Class par3Class, int par4, Material par5Material, boolean par6)
    {
        this.creatureClass = par3Class;
        this.maxNumberOfCreature = par4;
        this.creatureMaterial = par5Material;
        this.isAnimal = par6;
    }

    public Class getCreatureClass()
    {
        return this.creatureClass;
    }

    public int getMaxNumberOfCreature()
    {
        return this.maxNumberOfCreature;
    }

    public Material getCreatureMaterial()
    {
        return this.creatureMaterial;
    }

    public boolean getAnimal()
    {
        return this.isAnimal;
    }
}
