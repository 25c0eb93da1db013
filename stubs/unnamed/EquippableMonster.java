// Stand-in for the Middle Age mod's EquippableMonster (not Minecraft's; named by TileEntityStatue): marks a monster that can wear equipment.
package unnamed;

public interface EquippableMonster
{
}
