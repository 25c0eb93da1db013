// Stand-in for Minecraft 1.5.2's MinecraftServer: the worlds per dimension, their players and commands, ticked on request.
package net.minecraft.server;

import java.util.Random;

import unnamed.ChunkCoordinates;
import unnamed.CommandDebug;
import unnamed.ICommandSender;
import unnamed.LogAgent;
import unnamed.ModLoader;
import unnamed.Profiler;
import unnamed.ServerCommandManager;
import unnamed.ServerConfigurationManager;
import unnamed.StringTranslate;
import unnamed.WorldInfo;
import unnamed.WorldServer;

/**
 * Holds each dimension's world with timings for the last 100 ticks and runs commands; unlike the
 * real server, which ticks itself on its own thread, it moves on one tick per tick() call.
 */
public abstract class MinecraftServer implements ICommandSender
{
    private static MinecraftServer mcServer;
    public final Profiler a = new Profiler();
    public WorldServer[] b_2;
    public final long[] i = new long[100];
    public long[][] j;
    private int tickCounter;
    private boolean serverRunning = true;
    private final ServerConfigurationManager serverConfigManager = new ServerConfigurationManager();
    private ServerCommandManager commandManager;
    private final LogAgent logAgent = new LogAgent();
    private final StringBuilder consoleOutput = new StringBuilder();
    private final Random rand = new Random();

    public MinecraftServer()
    {
        mcServer = this;
    }

    protected void loadAllWorlds(WorldInfo par1WorldInfo, int[] par2ArrayOfInteger)
    {
        this.b_2 = new WorldServer[par2ArrayOfInteger.length];
        this.j = new long[par2ArrayOfInteger.length][100];
        for (int dim = 0; dim < par2ArrayOfInteger.length; dim++)
        {
            this.b_2[dim] = new WorldServer(this, par1WorldInfo, par2ArrayOfInteger[dim]);
        }
        this.commandManager = new ServerCommandManager();
        this.commandManager.registerCommand(new CommandDebug());
        ModLoader.registerCommands(this.commandManager);
    }

    public static MinecraftServer getServer()
    {
        return mcServer;
    }

    public void tick()
    {
        // Only the worlds and their entities are ticked and timed here; the real tick also
        // autosaves from time to time.
        long start = System.nanoTime();
        this.a.startSection("root");
        this.tickCounter++;
        this.a.startSection("levels");
        for (int dim = 0; dim < this.b_2.length; dim++)
        {
            long worldStart = System.nanoTime();
            this.a.startSection(this.b_2[dim].provider.getDimensionName());
            this.b_2[dim].tick();
            this.b_2[dim].updateEntities();
            this.a.endSection();
            this.j[dim][this.tickCounter % 100] = System.nanoTime() - worldStart;
        }
        this.a.endSection();
        this.a.endSection();
        this.i[this.tickCounter % 100] = System.nanoTime() - start;
    }

    public WorldServer worldServerForDimension(int par1)
    {
        for (WorldServer world : this.b_2)
        {
            if (world.provider.dimensionId == par1)
            {
                return world;
            }
        }
        return this.b_2[0];
    }

    public ServerConfigurationManager getConfigurationManager()
    {
        return this.serverConfigManager;
    }

    public ServerCommandManager getCommandManager()
    {
        return this.commandManager;
    }

    public String executeCommand(String par1Str)
    {
        // Command output reaches this buffer through sendMessage, which appends here instead of
        // logging as the real server does, so each call returns only its own text.
        this.consoleOutput.setLength(0);
        this.commandManager.executeCommand(this, par1Str);
        return this.consoleOutput.toString();
    }

    public int getCurrentPlayerCount()
    {
        return this.serverConfigManager.playerEntityList.size();
    }

    public int getTickCounter()
    {
        return this.tickCounter;
    }

    public boolean isServerRunning()
    {
        return this.serverRunning;
    }

    public void initiateShutdown()
    {
        this.serverRunning = false;
    }

    public void stopServer()
    {
        // Only chunks are saved; the real stop also saves the players' data and shuts the network
        // down.
        for (WorldServer world : this.b_2)
        {
            world.saveAllChunks();
        }
        if (mcServer == this)
        {
            mcServer = null;
        }
    }

    public abstract boolean isDedicatedServer();

    public boolean isCommandBlockEnabled()
    {
        return true;
    }

    public LogAgent getLogAgent()
    {
        return this.logAgent;
    }

    public String getCommandSenderName()
    {
        return "Server";
    }

    public void sendMessage(String par1Str)
    {
        this.consoleOutput.append(par1Str);
    }

    public boolean canUseCommand(int par1, String par2Str)
    {
        return true;
    }

    public String translate(String par1Str, Object... par2ArrayOfObj)
    {
        return StringTranslate.getInstance().translateKeyFormat(par1Str, par2ArrayOfObj);
    }

    public ChunkCoordinates getPlayerCoordinates()
    {
        return new ChunkCoordinates(0, 0, 0);
    }

    public Random getCommandSenderRandom()
    {
        return this.rand;
    }

    public static MinecraftServer D() { return getServer(); }
    public String h(String par1Str) { return executeCommand(par1Str); }
    public WorldServer a(int par1) { return worldServerForDimension(par1); }
    public int y() { return getCurrentPlayerCount(); }
    public int ah() { return getTickCounter(); }
    public ServerConfigurationManager ad() { return getConfigurationManager(); }
    public ServerCommandManager E() { return getCommandManager(); }
    public void n() { initiateShutdown(); }
    public boolean T() { return isDedicatedServer(); }
    public boolean Z() { return isCommandBlockEnabled(); }
    public LogAgent al() { return getLogAgent(); }
    public String a(String par1Str, Object... par2ArrayOfObj) { return translate(par1Str, par2ArrayOfObj); }

    // added for worldgen
    /** The world of the dimension; one of the mod's dimensions gets its world the first time it is asked for. */
    public WorldServer loadDimension(int par1)
    {
        WorldServer world = worldServerForDimension(par1);
        if (world.provider.dimensionId != par1)
        {
            world = new WorldServer(this, world.getWorldInfo(), par1);
            this.b_2 = java.util.Arrays.copyOf(this.b_2, this.b_2.length + 1);
            this.b_2[this.b_2.length - 1] = world;
            this.j = java.util.Arrays.copyOf(this.j, this.b_2.length);
            this.j[this.b_2.length - 1] = new long[100];
        }
        return world;
    }
}
