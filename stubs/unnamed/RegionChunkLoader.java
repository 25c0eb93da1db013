// Stand-in for Minecraft 1.5.2's AnvilChunkLoader: the chunk loader of one folder. Each chunk is a gzipped NBT file of its
// own (region/c.<x>.<z>.dat) with Minecraft's tags: the sixteen-block sections that hold blocks, with their block ids (low
// eight bits in "Blocks", high four in "Add") and metadata ("Data"), and the chunk's tile entities under their names.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

public class RegionChunkLoader implements IChunkLoader
{
    public final File chunkSaveLocation;

    public RegionChunkLoader(File par1File)
    {
        this.chunkSaveLocation = par1File;
    }

    private File chunkFile(int par1, int par2)
    {
        return new File(this.chunkSaveLocation, "region/c." + par1 + "." + par2 + ".dat");
    }

    /**
     * Only blocks, metadata, tile entities and the populated flag are read here, while Minecraft's
     * AnvilChunkLoader also restores entities, block and sky light, the height map, biomes and
     * scheduled block ticks.
     */
    public Chunk loadChunk(World par1World, int par2, int par3) throws IOException
    {
        File file = chunkFile(par2, par3);
        if (!file.exists())
        {
            return null;
        }
        NBTTagCompound level = CompressedStreamTools.readCompressed(new FileInputStream(file)).getCompoundTag("Level");
        Chunk chunk = new Chunk(par1World, par2, par3);
        NBTTagList sections = level.getTagList("Sections");
        for (int i = 0; i < sections.tagCount(); i++)
        {
            NBTTagCompound section = (NBTTagCompound) sections.tagAt(i);
            int y = section.getByte("Y");
            byte[] blocks = section.getByteArray("Blocks"), add = section.getByteArray("Add"), data = section.getByteArray("Data");
            for (int n = 0; n < 4096; n++)
            {
                int shift = (n & 1) * 4;
                chunk.setBlockIDWithMetadata(n & 15, y << 4 | n >> 8, n >> 4 & 15, blocks[n] & 255 | (add[n >> 1] >> shift & 15) << 8, data[n >> 1] >> shift & 15);
            }
        }
        NBTTagList tiles = level.getTagList("TileEntities");
        for (int i = 0; i < tiles.tagCount(); i++)
        {
            TileEntity tile = TileEntity.createAndLoadEntity((NBTTagCompound) tiles.tagAt(i));
            if (tile != null)
            {
                chunk.addTileEntity(tile);
            }
        }
        chunk.isTerrainPopulated = level.getBoolean("TerrainPopulated");
        chunk.isModified = false;
        return chunk;
    }

    /**
     * The file is written at once on the calling thread, while Minecraft queues the chunk for a
     * background writer and also saves entities, light, the height map, biomes and scheduled
     * ticks.
     */
    public void saveChunk(World par1World, Chunk par2Chunk) throws IOException
    {
        NBTTagCompound level = new NBTTagCompound();
        level.setInteger("xPos", par2Chunk.xPosition);
        level.setInteger("zPos", par2Chunk.zPosition);
        level.setBoolean("TerrainPopulated", par2Chunk.isTerrainPopulated);
        NBTTagList sections = new NBTTagList();
        for (int y = 0; y < 16; y++)
        {
            byte[] blocks = new byte[4096], add = new byte[2048], data = new byte[2048];
            boolean empty = true;
            for (int n = 0; n < 4096; n++)
            {
                int id = par2Chunk.getBlockID(n & 15, y << 4 | n >> 8, n >> 4 & 15), shift = (n & 1) * 4;
                blocks[n] = (byte) id;
                add[n >> 1] |= (id >> 8 & 15) << shift;
                data[n >> 1] |= par2Chunk.getBlockMetadata(n & 15, y << 4 | n >> 8, n >> 4 & 15) << shift;
                empty &= id == 0;
            }
            if (!empty)
            {
                NBTTagCompound section = new NBTTagCompound();
                section.setByte("Y", (byte) y);
                section.setByteArray("Blocks", blocks);
                section.setByteArray("Add", add);
                section.setByteArray("Data", data);
                sections.appendTag(section);
            }
        }
        level.setTag("Sections", sections);
        NBTTagList tiles = new NBTTagList();
        for (Iterator iterator = par2Chunk.chunkTileEntityMap.values().iterator(); iterator.hasNext();)
        {
            NBTTagCompound tag = new NBTTagCompound();
            ((TileEntity) iterator.next()).writeToNBT(tag);
            tiles.appendTag(tag);
        }
        level.setTag("TileEntities", tiles);
        NBTTagCompound root = new NBTTagCompound();
        root.setCompoundTag("Level", level);
        File file = chunkFile(par2Chunk.xPosition, par2Chunk.zPosition);
        file.getParentFile().mkdirs();
        CompressedStreamTools.writeCompressed(root, new FileOutputStream(file));
    }
}
