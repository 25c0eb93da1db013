// Stand-in for Minecraft 1.5.2's Chunk: 16x256x16 block ids and metadata (four bits), and the tile entities in it.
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
    private final int[] blockCounts = new int[16];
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
        this.blockCounts[par2 >> 4] += (par4 != 0 ? 1 : 0) - (getBlockID(par1, par2, par3) != 0 ? 1 : 0);
        this.blocks[index(par1, par2, par3)] = (short) par4;
        this.metadata[index(par1, par2, par3)] = (byte) (par5 & 15);
        this.isModified = true;
        return true;
    }

    /** The bottom of the highest sixteen-block section that holds a block (0 if none does). */
    public int getTopFilledSegment()
    {
        for (int n = 15; n > 0; n--)
        {
            if (this.blockCounts[n] > 0)
            {
                return n << 4;
            }
        }
        return 0;
    }

    /** Puts a tile entity read from the chunk's save at its place in the chunk. */
    public void addTileEntity(TileEntity par1TileEntity)
    {
        par1TileEntity.setWorldObj(this.worldObj);
        this.chunkTileEntityMap.put(Integer.valueOf(par1TileEntity.yCoord << 8 | (par1TileEntity.zCoord & 15) << 4 | par1TileEntity.xCoord & 15), par1TileEntity);
    }

    /** A chunk read from its save hands its tile entities to the world, which ticks them. */
    public void onChunkLoad()
    {
        this.worldObj.loadedTileEntityList.addAll(this.chunkTileEntityMap.values());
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
