// Stand-in for Minecraft 1.5.2's ISaveFormat: the world folders under the game directory's saves folder.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class aki
{
    public final File savesDirectory;

    public aki(File par1File)
    {
        this.savesDirectory = par1File;
        par1File.mkdirs();
    }

    public File getWorldDirectory(String par1Str)
    {
        return new File(this.savesDirectory, par1Str);
    }

    public List getSaveList() throws akg
    {
        List list = new ArrayList();
        File[] folders = this.savesDirectory.listFiles();
        if (folders == null)
        {
            throw new akg("Unable to read or access folder where game worlds are saved!");
        }
        for (File folder : folders)
        {
            WorldInfo info = folder.isDirectory() ? getWorldInfo(folder.getName()) : null;
            if (info != null)
            {
                // Minecraft's entries also carry the game type, hardcore, cheats and the need to
                // convert.
                list.add(new akj(folder.getName(), info.getWorldName(), info.getLastTimePlayed()));
            }
        }
        return list;
    }

    public void flushCache() {}

    public WorldInfo getWorldInfo(String par1Str)
    {
        // Reads only level.dat, while Minecraft falls back to level.dat_old when level.dat is
        // missing or unreadable.
        File file = new File(getWorldDirectory(par1Str), "level.dat");
        if (!file.exists())
        {
            return null;
        }
        try
        {
            return new WorldInfo(CompressedStreamTools.readCompressed(new FileInputStream(file)).getCompoundTag("Data"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public void saveWorldInfo(String par1Str, WorldInfo par2WorldInfo)
    {
        File folder = getWorldDirectory(par1Str);
        folder.mkdirs();
        NBTTagCompound root = new NBTTagCompound();
        root.setCompoundTag("Data", par2WorldInfo.getNBTTagCompound());
        try
        {
            // Writes level.dat directly, while Minecraft writes level.dat_new first and keeps the
            // previous file as level.dat_old.
            CompressedStreamTools.writeCompressed(root, new FileOutputStream(new File(folder, "level.dat")));
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public boolean deleteWorldDirectory(String par1Str)
    {
        return deleteFiles(getWorldDirectory(par1Str));
    }

    private static boolean deleteFiles(File par0File)
    {
        File[] files = par0File.listFiles();
        if (files != null)
        {
            for (File file : files)
            {
                deleteFiles(file);
            }
        }
        return par0File.delete();
    }

    public boolean canLoadWorld(String par1Str)
    {
        return getWorldInfo(par1Str) != null;
    }

    public List b() throws akg { return getSaveList(); }
    public void d() { flushCache(); }
    public boolean e(String par1Str) { return deleteWorldDirectory(par1Str); }
    public boolean f(String par1Str) { return canLoadWorld(par1Str); }
}
