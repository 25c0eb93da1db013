// Stand-in for Minecraft 1.5.2's BlockStairs (obfuscated aoq): stairs made of another block, which it looks like.
package unnamed;

public class aoq extends Block
{
    private final Block modelBlock;
    private final int modelBlockMetadata;

    protected aoq(int par1, Block par2Block, int par3)
    {
        super(par1, par2Block.blockMaterial);
        this.modelBlock = par2Block;
        this.modelBlockMetadata = par3;
        // Minecraft also copies the model's hardness and step sound; this stub doesn't.
        setLightOpacity(255);
    }

    public boolean isOpaqueCube()
    {
        return false;
    }

    public boolean renderAsNormalBlock()
    {
        return false;
    }

    public int getRenderType()
    {
        return 10;
    }

    public Icon getIcon(int par1, int par2)
    {
        return this.modelBlock.a(par1, this.modelBlockMetadata);
    }
}
