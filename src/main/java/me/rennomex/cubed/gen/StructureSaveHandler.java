/*
 * Keeps the StructureInfo records of the current world in one static list and stores them as
 * compressed NBT in saves/<world>/structures.dat under the Minecraft directory.
 * loadStructuresFromNBT must run for a world first, since it sets the directory that addStructure
 * later saves to. Lookups scan the list by position, and showMessage passes an entering text to
 * the player once.
 */
package me.rennomex.cubed.gen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import unnamed.CompressedStreamTools;
import unnamed.EntityPlayer;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;

public class StructureSaveHandler {
    private static ArrayList structures = new ArrayList();
    private static String currWorldDirectory;
    private static File rootFile;

    static {
        rootFile = new File(Minecraft.getMinecraftDir(), "saves");
    }

    public static void addStructure(StructureInfo structure, boolean save) {
        structures.add(structure);

        // With save true, the whole list is rewritten, not just the new entry.
        if (save)
            saveStructuresToNBT(currWorldDirectory);
    }

    public static void saveStructuresToNBT(String worldDirectory) {
        NBTTagCompound data = new NBTTagCompound();
        NBTTagList nbt = new NBTTagList();

        for (StructureInfo s : (ArrayList<StructureInfo>)structures) {
            s.saveToNBT(nbt);
        }

        data.setTag("Data", nbt);

        try {
            // Writes to structures.dat_new first, so structures.dat is deleted and replaced only
            // after that write has succeeded.
            File datNew = new File(new File(rootFile, worldDirectory), "structures.dat_new");
            File datFile = new File(new File(rootFile, worldDirectory), "structures.dat");

            if (!datNew.exists())
                datNew.createNewFile();

            CompressedStreamTools.writeCompressed(data, new FileOutputStream(datNew));

            if (datFile.exists())
                datFile.delete();

            boolean renamed = datNew.renameTo(datFile);

            if (renamed && datNew.exists())
                datNew.delete();

        } catch (Exception ex) { ex.printStackTrace(); }
    }

    public static void loadStructuresFromNBT(String worldDirectory) {
        currWorldDirectory = worldDirectory;
        // Cleared before the file check, so a world without structures.dat starts with an empty
        // list.
        structures.clear();
        System.out.println("Loading structures for " + worldDirectory + "...");

        File datFile = new File(new File(rootFile, worldDirectory), "structures.dat");

        if (!datFile.exists())
            return;

        try {
            NBTTagCompound nbt;
            NBTTagCompound fileCompound = CompressedStreamTools.readCompressed(new FileInputStream(datFile));
            NBTTagList data = fileCompound.getTagList("Data");

            for (int i = 0; i < data.tagCount(); i++) {
                nbt = (NBTTagCompound)data.tagAt(i);
                // save is false so that loading does not rewrite the file once per entry.
                addStructure(new StructureInfo(nbt), false);
            }

        } catch (Exception e) { e.printStackTrace(); }
    }

    public static StructureInfo getStructureInside(EntityPlayer player) {
        // The int casts truncate toward zero, so -0.5 becomes 0.
        return getStructureInside((int)player.posX, (int)player.posY, (int)player.posZ);
    }

    public static StructureInfo getStructureInside(int x, int y, int z) {
        // Returns the first match in insertion order when boxes overlap, or null if none contains
        // the point.
        for (StructureInfo s : (ArrayList<StructureInfo>)structures) {
            if (s.isInsideStructure(x, y, z)) {
                return s;
            }
        }

        return null;
    }

    /**
     * Static, so once showMessage has sent its text, no further text is sent until something sets
     * this back to false.
     */
    public static boolean shownMessage = false;

    public static void showMessage(EntityPlayer player, StructureInfo info) {
        if (!shownMessage) {
            player.b("Now entering: " + info.getName());
            shownMessage = true;
        }

    }
}
