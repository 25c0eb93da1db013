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

    public static void init(Minecraft par0Minecraft)
    {
        List names = new ArrayList();
        try
        {
            // Only the class path is searched here; ModLoader also loads mod_ classes from the zip
            // and jar files in the mods folder.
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

    /**
     * The running client: the one made last.
     */
    public static Minecraft getMinecraftInstance()
    {
        return Minecraft.getMinecraft();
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
                // Each hook runs on every call, whatever its clock flag; ModLoader runs clock
                // hooks once per game tick and the others every frame.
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

    public static void addAchievementDesc(Achievement par0Achievement, String par1Str, String par2Str)
    {
        addLocalization(par0Achievement.statName, "en_US", par1Str);
        addLocalization(par0Achievement.statName + ".desc", "en_US", par2Str);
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

    // added for blocks
    private static int nextBlockModelID = 1000;

    public static void registerBlock(Block par0Block)
    {
        registerBlock(par0Block, ItemBlock.class);
    }

    public static void registerBlock(Block par0Block, Class par1Class)
    {
        try
        {
            if (par1Class != null)
            {
                Item.itemsList[par0Block.blockID] = (Item) par1Class.getConstructor(new Class[] {Integer.TYPE}).newInstance(new Object[] {Integer.valueOf(par0Block.blockID - 256)});
            }
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("Can't register the item of block " + par0Block.blockID, e);
        }
    }

    public static void registerTileEntity(Class par0Class, String par1Str)
    {
        TileEntity.addMapping(par0Class, par1Str);
    }

    public static void registerTileEntity(Class par0Class, String par1Str, TileEntitySpecialRenderer par2TileEntitySpecialRenderer)
    {
        registerTileEntity(par0Class, par1Str);
        par2TileEntitySpecialRenderer.setTileEntityRenderer(TileEntityRenderer.instance);
        TileEntityRenderer.instance.specialRendererMap.put(par0Class, par2TileEntitySpecialRenderer);
    }

    public static int getUniqueBlockModelID(BaseMod par0BaseMod, boolean par1)
    {
        // Both arguments are ignored here; ModLoader also files the mod under the new ID, noting
        // the flag for inventory rendering, so that its render hooks are called for blocks of that
        // model.
        return nextBlockModelID++;
    }

    public static void openGUI(EntityPlayer par0EntityPlayer, GuiScreen par1GuiScreen)
    {
        Minecraft mc = Minecraft.getMinecraft();
        if (mc != null && par0EntityPlayer == mc.localPlayer)
        {
            mc.displayGuiScreen(par1GuiScreen);
        }
    }

    // added for mobs
    private static final Map entityTrackers = new HashMap();

    public static void registerEntityID(Class par0Class, String par1Str, int par2)
    {
        EntityIdLookup.addMapping(par0Class, par1Str, par2);
    }

    public static void registerEntityID(Class par0Class, String par1Str, int par2, int par3, int par4)
    {
        EntityIdLookup.addMapping(par0Class, par1Str, par2, par3, par4);
    }

    /**
     * The mod makes the spawn packets of this class's entities and the entities from them (see getSpawnPacket, spawnEntity).
     */
    public static void addEntityTracker(BaseMod par0BaseMod, Class par1Class, int par2, int par3, int par4, boolean par5)
    {
        // Only the mod and the id are kept; the tracking range, update frequency and velocity
        // flag, which ModLoader hands to the entity tracker, are dropped here.
        entityTrackers.put(par1Class, new Object[] {par0BaseMod, Integer.valueOf(par2)});
    }

    public static void addSpawn(Class par0Class, int par1, int par2, int par3, EnumCreatureType par4EnumCreatureType)
    {
        addSpawn(par0Class, par1, par2, par3, par4EnumCreatureType, BiomeGenBase.biomeList);
    }

    public static void addSpawn(Class par0Class, int par1, int par2, int par3, EnumCreatureType par4EnumCreatureType, BiomeGenBase[] par5ArrayOfBiomeGenBase)
    {
        for (int n = 0; n < par5ArrayOfBiomeGenBase.length; n++)
        {
            if (par5ArrayOfBiomeGenBase[n] != null)
            {
                // A new entry is added even where the class already has one in that list;
                // ModLoader updates that entry's weight and group sizes instead.
                par5ArrayOfBiomeGenBase[n].getSpawnableList(par4EnumCreatureType).add(new SpawnListEntry(par0Class, par1, par2, par3));
            }
        }
    }

    public static void onItemPickup(EntityPlayer par0EntityPlayer, ItemStack par1ItemStack)
    {
        for (Iterator iterator = modList.iterator(); iterator.hasNext();)
        {
            ((BaseMod) iterator.next()).onItemPickup(par0EntityPlayer, par1ItemStack);
        }
    }

    public static void addAllRenderers(Map par0Map)
    {
        for (Iterator iterator = modList.iterator(); iterator.hasNext();)
        {
            ((BaseMod) iterator.next()).addRenderer(par0Map);
        }
    }

    /**
     * The server's side of a tracked entity: the packet its mod makes to spawn it on the clients, or null if untracked.
     */
    public static SpawnPacket getSpawnPacket(Entity par0Entity)
    {
        Object[] tracker = (Object[]) entityTrackers.get(par0Entity.getClass());
        return tracker == null ? null : ((BaseMod) tracker[0]).getSpawnPacket(par0Entity, ((Integer) tracker[1]).intValue());
    }

    /**
     * The client's side: the mod whose tracked entities have the packet's type makes the entity, which gets the id the
     * server gave it.
     */
    public static Entity spawnEntity(World par0World, SpawnPacket par1SpawnPacket)
    {
        for (Iterator iterator = entityTrackers.values().iterator(); iterator.hasNext();)
        {
            Object[] tracker = (Object[]) iterator.next();
            if (((Integer) tracker[1]).intValue() == par1SpawnPacket.entityType)
            {
                Entity entity = ((BaseMod) tracker[0]).spawnEntity(par0World, par1SpawnPacket);
                if (entity != null)
                {
                    entity.entityId = par1SpawnPacket.entityId;
                }
                return entity;
            }
        }
        return null;
    }

    public static void serverSendPacket(NetServerHandler par0NetServerHandler, Packet par1Packet)
    {
        par0NetServerHandler.sendPacketToPlayer(par1Packet);
    }

    /**
     * A packet from the client to the server; with no network here, it goes nowhere.
     */
    public static void clientSendPacket(Packet par0Packet) {}

    // added for world editing
    private static final Map packetChannels = new HashMap();
    private static final NetClientHandler clientHandler = new NetClientHandler();

    public static void registerPacketChannel(BaseMod par0BaseMod, String par1Str)
    {
        packetChannels.put(par1Str, par0BaseMod);
    }

    /**
     * A custom payload that reached the server: the mod that registered its channel gets it.
     */
    public static void serverCustomPayload(NetServerHandler par0NetServerHandler, Packet250CustomPayload par1Packet250CustomPayload)
    {
        BaseMod mod = (BaseMod) packetChannels.get(par1Packet250CustomPayload.channel);
        if (mod != null)
        {
            mod.serverCustomPayload(par0NetServerHandler, par1Packet250CustomPayload);
        }
    }

    /**
     * A custom payload that reached the client.
     */
    public static void clientCustomPayload(Packet250CustomPayload par0Packet250CustomPayload)
    {
        BaseMod mod = (BaseMod) packetChannels.get(par0Packet250CustomPayload.channel);
        if (mod != null)
        {
            mod.clientCustomPayload(clientHandler, par0Packet250CustomPayload);
        }
    }

    // added for worldgen
    /** Lets the overworld's biome layers choose the biome too. */
    public static void addBiome(BiomeGenBase par0BiomeGenBase)
    {
        if (!GenLayerBiome.allowedBiomes.contains(par0BiomeGenBase))
        {
            GenLayerBiome.allowedBiomes.add(par0BiomeGenBase);
        }
    }

    // added for items
    public static void addRecipe(ItemStack par0ItemStack, Object... par1ArrayOfObj)
    {
        CraftingManager.getInstance().addRecipe(par0ItemStack, par1ArrayOfObj);
    }

    public static void addShapelessRecipe(ItemStack par0ItemStack, Object... par1ArrayOfObj)
    {
        CraftingManager.getInstance().addShapelessRecipe(par0ItemStack, par1ArrayOfObj);
    }

    public static void addSmelting(int par0, ItemStack par1ItemStack, float par2)
    {
        FurnaceRecipes.smelting().addSmelting(par0, par1ItemStack, par2);
    }

    // added for screens
    private static final Map containerGUIs = new HashMap();

    public static void registerContainerID(BaseMod par0BaseMod, int par1)
    {
        containerGUIs.put(Integer.valueOf(par1), par0BaseMod);
    }

    /**
     * The server opens a container screen of the given id for the player: the mod that registered the id makes the
     * client's screen for the block at x, y, z, which the client shows (with no network, at once).
     */
    public static void serverOpenGUI(EntityPlayerMP par0EntityPlayerMP, Container par1Container, int par2, int par3, int par4, int par5)
    {
        // Unlike ModLoader, no window id is given to the player or the container, and the player
        // is not added to the container's listeners.
        par0EntityPlayerMP.openContainer = par1Container;
        BaseMod mod = (BaseMod) containerGUIs.get(Integer.valueOf(par2));
        Minecraft mc = Minecraft.getMinecraft();
        GuiContainer gui = mod == null || par0EntityPlayerMP != mc.thePlayer ? null : mod.getContainerGUI(mc.thePlayer, par2, par3, par4, par5);
        if (gui != null)
        {
            mc.displayGuiScreen(gui);
        }
    }

    private static final Map keyList = new HashMap();

    public static void registerKey(BaseMod par0BaseMod, KeyBinding par1KeyBinding, boolean par2)
    {
        // The repeat flag is dropped here; in ModLoader it decides whether a held key fires again
        // on later ticks.
        keyList.put(par1KeyBinding, par0BaseMod);
    }

    /**
     * A key pressed in the game: the mods that registered a binding of it are told.
     */
    public static void keyPressed(int par0)
    {
        for (Iterator iterator = keyList.keySet().iterator(); iterator.hasNext();)
        {
            KeyBinding key = (KeyBinding) iterator.next();
            if (key.keyCode == par0)
            {
                ((BaseMod) keyList.get(key)).keyboardEvent(key);
            }
        }
    }

    /**
     * A custom payload from the client: with no network, the integrated server gets it at once, from the local player.
     */
    public static void clientSendPacket(Packet250CustomPayload par0Packet250CustomPayload)
    {
        Minecraft mc = Minecraft.getMinecraft();
        if (mc != null && mc.localPlayer != null)
        {
            serverCustomPayload(mc.localPlayer.playerNetServerHandler, par0Packet250CustomPayload);
        }
    }
}
