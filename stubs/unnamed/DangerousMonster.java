// Stand-in for the Middle Age mod's DangerousMonster (not Minecraft's; named by TileEntityStatue): marks a monster whose statue may only come alive where dangerous statues are allowed.
package unnamed;

public interface DangerousMonster
{
}
