// Stand-in for Minecraft 1.5.2's BlockBookshelf: a wooden block of shelves.
package unnamed;

import me.rennomex.cubed.TileEntityBookshelf;

public class BlockBookshelf extends BlockContainer
{
    public BlockBookshelf(int par1)
    {
        super(par1, Material.wood);
    }

    // Cubed's additions to BlockBookshelf
    public TileEntity createNewTileEntity(World par1World)
    {
        return new TileEntityBookshelf();
    }
}
