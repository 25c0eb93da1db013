// Stand-in for Minecraft 1.5.2's ItemRecord: a music disc, put into an empty jukebox by right-clicking it.
package unnamed;

public class ItemRecord extends Item
{
    public final String recordName;

    protected ItemRecord(int par1, String par2Str)
    {
        super(par1);
        this.recordName = par2Str;
        this.maxStackSize = 1;
    }

    public boolean onItemUse(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
    {
        if (par3World.getBlockId(par4, par5, par6) != Block.jukebox.blockID || par3World.getBlockMetadata(par4, par5, par6) != 0)
        {
            return false;
        }
        ((BlockJukebox) Block.blocksList[Block.jukebox.blockID]).insertRecord(par3World, par4, par5, par6, par1ItemStack);
        // Unlike Minecraft, no music starts here; the disc is only stored and taken.
        --par1ItemStack.stackSize;
        return true;
    }

    public EnumRarity getRarity(ItemStack par1ItemStack)
    {
        return EnumRarity.rare;
    }
}
