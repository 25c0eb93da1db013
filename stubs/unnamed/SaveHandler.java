// Stand-in for Minecraft 1.5.2's SaveHandler: a world's folder under the saves folder, its chunk loaders and its
// level.dat.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveHandler
{
    private final File worldDirectory;

    public SaveHandler(File par1File, String par2Str, boolean par3)
    {
        this.worldDirectory = new File(par1File, par2Str);
        this.worldDirectory.mkdirs();
    }

    public File getWorldDirectory()
    {
        return this.worldDirectory;
    }

    public IChunkLoader getChunkLoader(WorldProvider par1WorldProvider)
    {
        return new RegionChunkLoader(this.worldDirectory);
    }

    /** Writes level.dat, with the player's tag if there is one. */
    public void saveWorldInfo(WorldInfo par1WorldInfo, NBTTagCompound par2NBTTagCompound)
    {
        NBTTagCompound data = par1WorldInfo.getNBTTagCompound();
        if (par2NBTTagCompound != null)
        {
            data.setCompoundTag("Player", par2NBTTagCompound);
        }
        NBTTagCompound root = new NBTTagCompound();
        root.setCompoundTag("Data", data);
        try
        {
            CompressedStreamTools.writeCompressed(root, new FileOutputStream(new File(this.worldDirectory, "level.dat")));
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public void flush() {}
}
