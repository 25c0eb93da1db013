/*
 * Checks that IvModProperties writes its values to config/Cubed.properties under the game
 * directory and that later instances read them back. A getter called with a default stores that
 * default, and finalize saves. A second save from an older instance keeps what newer instances
 * wrote. The second test installs a language file and sounds from the jar into the same directory.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import net.minecraft.client.Minecraft;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.StringTranslate;

public class IvModPropertiesTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void propertiesKeepDefaultsAndChangesAcrossStarts()
    {
        // Making a Minecraft on the temporary folder puts the properties file's directory there.
        new Minecraft(folder.getRoot(), "Tester");
        IvModProperties properties = new IvModProperties("Cubed", "Properties for Cubed.");
        assertEquals(100, properties.getInteger("maxUndoStates", 100));
        assertTrue(properties.getBoolean("shaderEnabled", true));
        properties.setFloat("sunFlareIntensity", 0.25f);
        properties.finalize();

        IvModProperties read = new IvModProperties("Cubed", "Properties for Cubed.");
        // The 100 saved as the first default wins over the new default 7.
        assertEquals(100, read.getInteger("maxUndoStates", 7));
        assertEquals(0.25f, read.getFloat("sunFlareIntensity", 0.5f), 0.0f);
        read.setBoolean("shaderEnabled", false);
        read.setInteger("duckID", 1);
        read.finalize();
        // A third instance sees the false that read saved.
        assertTrue(!new IvModProperties("Cubed", "").getBoolean("shaderEnabled", true));

        // the first instance, saved again (as the JVM's finalizer does), writes only what it changed since it saved
        properties.setInteger("maxUndoStates", 5);
        properties.finalize();
        IvModProperties last = new IvModProperties("Cubed", "");
        assertTrue(!last.getBoolean("shaderEnabled", true));
        assertEquals(1, last.getInteger("duckID", 0));
        assertEquals(5, last.getInteger("maxUndoStates", 100));
        assertTrue(new File(folder.getRoot(), "config/Cubed.properties").exists());
    }

    @Test
    public void languageAndSoundsAreInstalledFromTheJar()
    {
        new Minecraft(folder.getRoot(), "Tester");
        IvLocalizedString.registerFromBaseJarFile("/cubed/languages/@.properties");
        assertEquals("Spider Nest", StringTranslate.getInstance().translateKey("tile.spiderNest.name"));

        // The sound is copied out of the jar into the game directory's resources folder; a missing
        // source writes no file and throws nothing, since the test goes on.
        IvSoundInstaller.installSound("/cubed/music/lastRecord.ogg", "streaming/lastRecord.ogg");
        assertTrue(new File(folder.getRoot(), "resources/streaming/lastRecord.ogg").exists());
        IvSoundInstaller.installSound("/cubed/music/missing.ogg", "streaming/missing.ogg");
        assertTrue(!new File(folder.getRoot(), "resources/streaming/missing.ogg").exists());
    }
}
