// Stand-in for the Middle Age mod's DangerousMob (not Minecraft's; named by TileEntityStatue): marks a mob whose statue may only come alive where dangerous statues are allowed.
package unnamed;

public interface DangerousMob
{
}
