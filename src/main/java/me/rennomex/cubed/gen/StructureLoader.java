/*
 * Finds structure files either as classpath resources under /cubed/structures/, cached by path, or
 * as files in the exported-strc folder that StructureFile.saveStruct writes to. Cached instances
 * are shared, so the getCopyOf methods hand out new StructureFile objects built by the copy
 * constructor, whose block arrays can be edited without touching the cache. The methods without
 * File in their names add the .strc extension.
 */
package me.rennomex.cubed.gen;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import net.minecraft.client.Minecraft;

import unnamed.CompressedStreamTools;
import unnamed.NBTTagCompound;

public class StructureLoader {
    /**
     * Maps each resource path to its loaded StructureFile; created on first use.
     */
    public static Hashtable loadedFiles;

    public static StructureFile getStrcFile(String name) {
        if (loadedFiles == null) loadedFiles = new Hashtable();

        String path = "/cubed/structures/" + name;

        // A resource that is missing or fails to read is not cached, so each later call retries it
        // and prints the path again.
        if (!loadedFiles.containsKey(path)) {
            NBTTagCompound nbt = null;

            InputStream stream = StructureFile.class.getResourceAsStream(path);
            if (stream != null) {
                try {
                    nbt = CompressedStreamTools.readCompressed(stream);
                } catch (IOException e) { e.printStackTrace(); }
            }

            System.out.println(path);

            if (nbt != null) {
                // The full resource path becomes the structure's name.
                StructureFile strc = new StructureFile(path, nbt);
                loadedFiles.put(path, strc);
            }
        }

        return (StructureFile)loadedFiles.get(path);
    }

    public static StructureFile getCopyOfStrcFile(String name) {
        StructureFile strc = getStrcFile(name);
        return strc != null ? new StructureFile(strc) : null;
    }

    public static StructureFile getStrc(String name) {
        return getStrcFile(name + ".strc");
    }

    public static StructureFile getCopyOfStrc(String name) {
        return getCopyOfStrcFile(name + ".strc");
    }

    /**
     * Reads from the exported-strc folder without caching; returns null if the file is missing or
     * cannot be read.
     */
    public static StructureFile getExternalStrcFile(String name) {
        File dir = new File(Minecraft.getMinecraftDir(), "/exported-strc/");
        File struct = new File(dir, name);

        if (!struct.exists()) return null;

        StructureFile strc = new StructureFile();
        NBTTagCompound compound = null;

        try {
            compound = CompressedStreamTools.readCompressed(new FileInputStream(struct));
        } catch (Exception ex) {
            return null;
        }

        if (compound != null) {
            strc = new StructureFile();
            strc.loadStruct(compound);
            return strc;
        }

        return null;
    }

    public static StructureFile getExternalStrc(String name) {
        return getExternalStrcFile(name + ".strc");
    }
}
