// Stand-in for Minecraft 1.5.2's WorldGenDeadBush: dead bushes around the spot.
package unnamed;

public class WorldGenDeadBush extends WorldGenBush
{
    public WorldGenDeadBush(int par1)
    {
        super(par1);
    }
}
