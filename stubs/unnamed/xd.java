// Stand-in for Minecraft 1.5.2's ItemSeeds: an item that plants a crop block on a soil block.
package unnamed;

/**
 * Lacks onItemUse planting.
 */
public class xd extends Item
{
    public final int blockType;
    public final int soilBlockID;

    public xd(int par1, int par2, int par3)
    {
        super(par1);
        this.blockType = par2;
        this.soilBlockID = par3;
    }
}
