/*
 * Round-trips a world's lore state through a gzip-compressed NBT file. One memorizer is generated
 * from seed 1 and written into a compound named "Data", which goes to a temporary file; a second
 * memorizer built from another seed reads that file back. The test then compares the gods, place
 * names and author names of the two, so any value the reader made up itself instead of reading
 * would show as a mismatch.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.CompressedStreamTools;
import unnamed.NBTTagCompound;

public class WorldVariableMemorizerTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loreVariablesSurviveAGzippedNBTFile() throws Exception
    {
        // Called before either memorizer is created; the test depends on this order.
        RandomLoreGenerator.loadLoreInfo();
        WorldVariableMemorizer saved = new WorldVariableMemorizer(new Random(1));
        NBTTagCompound compound = new NBTTagCompound("Data");
        saved.writeToNBT(compound);
        File file = folder.newFile("level.dat");
        CompressedStreamTools.writeCompressed(compound, new FileOutputStream(file));

        // Seeds 2 and 3 differ from the writer's seed 1, so matching values point to the file
        // rather than to the same random draws.
        WorldVariableMemorizer loaded = new WorldVariableMemorizer(new Random(2));
        loaded.readFromNBT(CompressedStreamTools.readCompressed(new FileInputStream(file)), new Random(3));
        assertEquals(10, loaded.maleGods.size());
        for (int i = 0; i < 10; i++)
        {
            RandomLoreGenerator.LoreGod god = (RandomLoreGenerator.LoreGod) saved.femaleGods.get(i);
            RandomLoreGenerator.LoreGod read = (RandomLoreGenerator.LoreGod) loaded.femaleGods.get(i);
            // Female gods are compared on name, attributes and sex joined into one string; male
            // gods on name only.
            assertEquals(god.name + god.attributes + god.male, read.name + read.attributes + read.male);
            assertEquals(((RandomLoreGenerator.LoreGod) saved.maleGods.get(i)).name, ((RandomLoreGenerator.LoreGod) loaded.maleGods.get(i)).name);
        }
        assertEquals(saved.placeNames, loaded.placeNames);
        assertEquals(saved.authorNames, loaded.authorNames);
    }
}
