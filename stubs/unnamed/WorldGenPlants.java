// Stand-in for Minecraft 1.5.2's plains plant generator: tall grass around the spot.
package unnamed;

public class WorldGenPlants extends WorldGenBush
{
    public WorldGenPlants()
    {
        super(Block.tallGrass.blockID, 1);
    }
}
