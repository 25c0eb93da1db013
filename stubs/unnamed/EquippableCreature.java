// Stand-in for the Middle Age mod's EquippableCreature (not Minecraft's; named by TileEntityStatue): marks a creature that can wear equipment.
package unnamed;

public interface EquippableCreature
{
}
