// Stand-in for Minecraft 1.5.2's BlockBookshelf: a wooden block of shelves.
package unnamed;

import me.rennomex.cubed.ContainerBookshelf;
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

    /**
     * Right-clicked, the bookshelf opens its screen (container 400).
     */
    public boolean onBlockActivated(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
    {
        if (!par1World.isRemote && par5EntityPlayer instanceof EntityPlayerMP)
        {
            TileEntityBookshelf shelf = (TileEntityBookshelf) par1World.getBlockTileEntity(par2, par3, par4);
            ModLoader.serverOpenGUI((EntityPlayerMP) par5EntityPlayer, new ContainerBookshelf(par5EntityPlayer.inventory, shelf), CubedGuis.bookshelfID, par2, par3, par4);
        }
        return true;
    }
}
