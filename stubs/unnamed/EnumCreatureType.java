// Stand-in for Minecraft 1.5.2's EnumCreatureType: the kinds of natural spawns a biome lists.
package unnamed;

public enum EnumCreatureType
{
    monster, creature, ambient, waterCreature
}
