// Stand-in for ModLoader: finds the mod_* classes of the package unnamed on the class path, loads them, keeps what they register and calls
// their hooks when Minecraft would.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.jar.JarEntry;

import net.minecraft.client.Minecraft;

public final class ModLoader
{
    private static final List modList = new ArrayList();
    private static final Map inGameHooks = new HashMap();
    private static final List commandList = new ArrayList();
    private static Minecraft instance;

    public static void init(Minecraft par0Minecraft)
    {
        instance = par0Minecraft;
        List names = new ArrayList();
        try
        {
            for (Enumeration places = ModLoader.class.getClassLoader().getResources("unnamed"); places.hasMoreElements();)
            {
                findMods((URL) places.nextElement(), names);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        for (Iterator iterator = names.iterator(); iterator.hasNext();)
        {
            String name = (String) iterator.next();
            try
            {
                Class modClass = Class.forName("unnamed." + name);
                if (BaseMod.class.isAssignableFrom(modClass))
                {
                    modList.add(modClass.newInstance());
                }
            }
            catch (Throwable e)
            {
                System.out.println("Failed to load mod from \"" + name + "\"");
                e.printStackTrace();
            }
        }
        for (Iterator iterator = modList.iterator(); iterator.hasNext();)
        {
            BaseMod mod = (BaseMod) iterator.next();
            mod.load();
            System.out.println("Mod Loaded: \"" + mod.getClass().getSimpleName() + " " + mod.getVersion() + "\"");
        }
        for (Iterator iterator = modList.iterator(); iterator.hasNext();)
        {
            ((BaseMod) iterator.next()).modsLoaded();
        }
    }

    private static void findMods(URL par0URL, List par1List) throws IOException
    {
        List files = new ArrayList();
        if (par0URL.getProtocol().equals("jar"))
        {
            for (Enumeration entries = ((JarURLConnection) par0URL.openConnection()).getJarFile().entries(); entries.hasMoreElements();)
            {
                files.add(((JarEntry) entries.nextElement()).getName().replaceFirst("^unnamed/", ""));
            }
        }
        else
        {
            String[] list = new File(URLDecoder.decode(par0URL.getPath(), "UTF-8")).list();
            files.addAll(Arrays.asList(list == null ? new String[0] : list));
        }
        for (Iterator iterator = files.iterator(); iterator.hasNext();)
        {
            String name = (String) iterator.next();
            if (name.startsWith("mod_") && name.endsWith(".class") && !name.contains("$") && !par1List.contains(name.substring(0, name.length() - 6)))
            {
                par1List.add(name.substring(0, name.length() - 6));
            }
        }
    }

    public static List getLoadedMods()
    {
        return modList;
    }

    public static Minecraft getMinecraftInstance()
    {
        return instance;
    }

    public static void setInGameHook(BaseMod par0BaseMod, boolean par1, boolean par2)
    {
        if (par1)
        {
            inGameHooks.put(par0BaseMod, Boolean.valueOf(par2));
        }
        else
        {
            inGameHooks.remove(par0BaseMod);
        }
    }

    public static void onTick(float par0, Minecraft par1Minecraft)
    {
        if (par1Minecraft.theWorld != null)
        {
            for (Iterator iterator = new ArrayList(inGameHooks.keySet()).iterator(); iterator.hasNext();)
            {
                BaseMod mod = (BaseMod) iterator.next();
                if (!mod.onTickInGame(par0, par1Minecraft))
                {
                    inGameHooks.remove(mod);
                }
            }
        }
    }

    public static void addLocalization(String par0Str, String par1Str, String par2Str)
    {
        StringTranslate translate = StringTranslate.getInstance();
        if (par1Str.equals(translate.getCurrentLanguage()) || par1Str.equals("en_US") && translate.translateKey(par0Str).equals(par0Str))
        {
            translate.addTranslation(par0Str, par2Str);
        }
    }

    public static void addCommand(CommandBase par0CommandBase)
    {
        commandList.add(par0CommandBase);
    }

    public static void registerCommands(CommandHandler par0CommandHandler)
    {
        for (Iterator iterator = commandList.iterator(); iterator.hasNext();)
        {
            par0CommandHandler.registerCommand((CommandBase) iterator.next());
        }
    }

    public static void populateChunk(iy par0IChunkProvider, int par1, int par2, World par3World)
    {
        Random random = new Random(par3World.getSeed());
        long xSeed = random.nextLong() / 2L * 2L + 1L;
        long zSeed = random.nextLong() / 2L * 2L + 1L;
        random.setSeed((long) par1 * xSeed + (long) par2 * zSeed ^ par3World.getSeed());
        int dimension = par3World.provider.dimensionId;
        for (Iterator iterator = modList.iterator(); iterator.hasNext();)
        {
            BaseMod mod = (BaseMod) iterator.next();
            if (dimension == 0)
            {
                mod.generateSurface(par3World, random, par1 << 4, par2 << 4);
            }
            else if (dimension == -1)
            {
                mod.generateNether(par3World, random, par1 << 4, par2 << 4);
            }
            else
            {
                mod.generateDimension(dimension, par3World, random, par1 << 4, par2 << 4);
            }
        }
    }
}
