// Stand-in for Minecraft 1.5.2's Chunk: 16x256x16 block ids and metadata, and the tile entities in it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Chunk
{
    public final World worldObj;
    public final int xPosition;
    public final int zPosition;
    private final short[] blocks = new short[16 * 256 * 16];
    private final byte[] metadata = new byte[16 * 256 * 16];
    public Map chunkTileEntityMap = new HashMap();
    public boolean isTerrainPopulated;
    public boolean isModified;

    public Chunk(World par1World, int par2, int par3)
    {
        this.worldObj = par1World;
        this.xPosition = par2;
        this.zPosition = par3;
    }

    private static int index(int par1, int par2, int par3)
    {
        return (par2 << 8) | (par3 << 4) | par1;
    }

    public int getBlockID(int par1, int par2, int par3)
    {
        return par2 < 0 || par2 >= 256 ? 0 : this.blocks[index(par1, par2, par3)];
    }

    public int getBlockMetadata(int par1, int par2, int par3)
    {
        return par2 < 0 || par2 >= 256 ? 0 : this.metadata[index(par1, par2, par3)];
    }

    public boolean setBlockIDWithMetadata(int par1, int par2, int par3, int par4, int par5)
    {
        if (par2 < 0 || par2 >= 256 || getBlockID(par1, par2, par3) == par4 && getBlockMetadata(par1, par2, par3) == par5)
        {
            return false;
        }
        this.blocks[index(par1, par2, par3)] = (short) par4;
        this.metadata[index(par1, par2, par3)] = (byte) par5;
        this.isModified = true;
        return true;
    }

    public int getHeightValue(int par1, int par2)
    {
        for (int y = 255; y >= 0; y--)
        {
            if (getBlockID(par1, y, par2) != 0)
            {
                return y + 1;
            }
        }
        return 0;
    }
}
