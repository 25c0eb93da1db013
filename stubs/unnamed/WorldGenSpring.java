// Stand-in for Minecraft 1.5.2's lava spring generator: a WorldGenLiquids of lava.
package unnamed;

public class WorldGenSpring extends WorldGenLiquids
{
    public WorldGenSpring()
    {
        super(Block.lavaMoving.blockID);
    }
}
