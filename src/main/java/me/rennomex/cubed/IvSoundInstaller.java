package me.rennomex.cubed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;

public class IvSoundInstaller
{
    /**
     * Copies a sound from the jar into the game's resources folder, where the sound system finds it.
     * 
     * @param jarPath - the path of the sound in the jar
     * @param targetPath - the path in the resources folder, e.g. "streaming/song.ogg"
     */
    public static void installSound(String jarPath, String targetPath)
    {
        InputStream input = IvSoundInstaller.class.getResourceAsStream(jarPath);
        if (input == null)
        {
            System.err.println("Could not find sound " + jarPath);
            return;
        }

        File target = new File(new File(Minecraft.getMinecraftDir(), "resources"), targetPath);
        try
        {
            target.getParentFile().mkdirs();
            FileOutputStream output = new FileOutputStream(target);
            byte[] buffer = new byte[4096];
            for (int read; (read = input.read(buffer)) > 0;)
            {
                output.write(buffer, 0, read);
            }
            output.close();
            input.close();
        }
        catch (IOException e)
        {
            System.err.println("Could not install sound " + jarPath + " as " + target);
        }
    }
}
