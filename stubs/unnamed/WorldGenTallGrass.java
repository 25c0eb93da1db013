// Stand-in for Minecraft 1.5.2's WorldGenTallGrass: tall grass or fern (the metadata) around the spot.
package unnamed;

public class WorldGenTallGrass extends WorldGenBush
{
    public WorldGenTallGrass(int par1, int par2)
    {
        super(par1, par2);
    }
}
