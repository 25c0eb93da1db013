/*
 * Loads the config file once, in the constructor. Each getter falls back to set() when a key is
 * absent, so the default goes into both properties and changes. finalize() then re-reads the file,
 * overlays only changes and stores the result.
 */
package me.rennomex.cubed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import net.minecraft.client.Minecraft;

/**
 * The mod's properties file in the game directory's config folder. A value that is read and not yet in the file
 * is written with its default by finalize(), which writes only the values changed since it last saved.
 */
public class IvModProperties
{
    private File file;
    private String header;
    private Properties properties = new Properties();
    private Properties changes = new Properties();

    public IvModProperties(String modName, String header)
    {
        this.file = new File(new File(Minecraft.getMinecraftDir(), "config"), modName + ".properties");
        this.header = header;

        // With no file yet, properties stays empty and every first read records its default.
        if (file.exists())
        {
            try
            {
                FileInputStream input = new FileInputStream(file);
                properties.load(input);
                input.close();
            }
            catch (IOException e)
            {
                System.err.println("Could not read properties file " + file);
            }
        }
    }

    private String getString(String key, Object standard)
    {
        // Defaults are stored as String.valueOf(standard), so getInteger("size", 5) on a missing
        // key stores "5" and then parses it.
        if (!properties.containsKey(key))
        {
            set(key, standard);
        }
        return properties.getProperty(key);
    }

    public int getInteger(String key, int standard)
    {
        try
        {
            return Integer.parseInt(getString(key, standard).trim());
        }
        catch (NumberFormatException e)
        {
            // An unparsable value yields the default but leaves the bad text in place; nothing is
            // rewritten.
            return standard;
        }
    }

    public boolean getBoolean(String key, boolean standard)
    {
        // Boolean.parseBoolean has no failure case: any text but "true", ignoring case, reads as
        // false rather than as the default.
        return Boolean.parseBoolean(getString(key, standard).trim());
    }

    public float getFloat(String key, float standard)
    {
        try
        {
            return Float.parseFloat(getString(key, standard).trim());
        }
        catch (NumberFormatException e)
        {
            return standard;
        }
    }

    private void set(String key, Object value)
    {
        properties.setProperty(key, String.valueOf(value));
        changes.setProperty(key, String.valueOf(value));
    }

    public void setInteger(String key, int value)
    {
        set(key, value);
    }

    public void setBoolean(String key, boolean value)
    {
        set(key, value);
    }

    public void setFloat(String key, float value)
    {
        set(key, value);
    }

    /**
     * Saves the properties file.
     */
    public void finalize()
    {
        if (changes.isEmpty())
        {
            return;
        }
        try
        {
            Properties saved = new Properties();
            // Reading the file again keeps any keys on disk that were never changed here exactly
            // as they are on disk.
            if (file.exists())
            {
                FileInputStream input = new FileInputStream(file);
                saved.load(input);
                input.close();
            }
            saved.putAll(changes);
            file.getParentFile().mkdirs();
            FileOutputStream output = new FileOutputStream(file);
            saved.store(output, header);
            output.close();
            // Clearing changes makes a second finalize() call do nothing until something is set
            // again.
            changes.clear();
        }
        catch (IOException e)
        {
            System.err.println("Could not save properties file " + file);
        }
    }
}
