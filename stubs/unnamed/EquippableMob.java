// Stand-in for the Middle Age mod's EquippableMob (not Minecraft's; named by TileEntityStatue): marks a mob that can wear equipment.
package unnamed;

public interface EquippableMob
{
}
