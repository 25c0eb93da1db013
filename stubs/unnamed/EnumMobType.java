// Stand-in for Minecraft 1.5.2's EnumMobType: which entities press a pressure plate.
package unnamed;

public enum EnumMobType
{
    everything, mobs, players;
}
