package unnamed;

import java.io.File;

import net.minecraft.client.Minecraft;

/**
 * The program's start for the tests: the headless client in the game directory, with the mods loaded once.
 */
public class ProgramStart
{
    public static Minecraft start(File par0File)
    {
        // Must be set before the client is made.
        CommandLineInterpreter.noGui = true;
        Minecraft mc = new Minecraft(par0File, "Tester");
        // ModLoader is started once, however many clients the tests make.
        if (ModLoader.getLoadedMods().isEmpty())
        {
            ModLoader.init(mc);
        }
        return mc;
    }
}
