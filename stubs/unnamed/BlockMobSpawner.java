// Stand-in for Minecraft 1.5.2's BlockMobSpawner: a monster spawner, holding a TileEntityMobSpawner.
package unnamed;

public class BlockMobSpawner extends BlockContainer
{
    public BlockMobSpawner(int par1)
    {
        super(par1, Material.rock);
    }

    public TileEntity createNewTileEntity(World par1World)
    {
        return new TileEntityMobSpawner();
    }
}
