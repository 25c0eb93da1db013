// Stand-in for Minecraft 1.5.2's World.
package unnamed;

public class World
{
}
