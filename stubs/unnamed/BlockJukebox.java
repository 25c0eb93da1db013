// Stand-in for Minecraft 1.5.2's BlockJukebox: holds the project's DiamondJukeboxTileEntity (Minecraft's TileEntityRecordPlayer, which
// the mod edited); a record put in goes to it through its NBT, and the metadata 1 tells that a record is in.
package unnamed;

public class BlockJukebox extends BlockContainer
{
    public BlockJukebox(int par1)
    {
        super(par1, Material.wood);
    }

    public void insertRecord(World par1World, int par2, int par3, int par4, ItemStack par5ItemStack)
    {
        TileEntity jukebox = par1World.getBlockTileEntity(par2, par3, par4);
        if (!par1World.isRemote && jukebox != null)
        {
            NBTTagCompound tag = new NBTTagCompound();
            jukebox.writeToNBT(tag);
            tag.setCompoundTag("RecordItem", par5ItemStack.copy().writeToNBT(new NBTTagCompound()));
            jukebox.readFromNBT(tag);
            par1World.setBlockMetadataWithNotify(par2, par3, par4, 1, 2);
        }
    }

    public TileEntity createNewTileEntity(World par1World)
    {
        return (TileEntity) Item.newEdited("DiamondJukeboxTileEntity", new Class[0]);
    }
}
