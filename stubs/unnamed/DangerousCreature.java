// Stand-in for the Middle Age mod's DangerousCreature (not Minecraft's; named by TileEntityStatue): marks a creature whose statue may only come alive where dangerous statues are allowed.
package unnamed;

public interface DangerousCreature
{
}
