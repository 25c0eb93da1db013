// Stand-in for Minecraft 1.5.2's Minecraft: the client, here only headless (the no-GUI mode of the mod's console),
// with the game directory, its worlds and the integrated server that runs the one being played.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import me.rennomex.cubed.stubs.EffectRendererStub;
import me.rennomex.cubed.stubs.FontRendererStub;
import me.rennomex.cubed.stubs.RenderEngineStub;
import me.rennomex.cubed.stubs.StatFileWriterStub;
import unnamed.ClientWorld;
import unnamed.CommandLineInterpreter;
import unnamed.EffectRenderer;
import unnamed.EntityPlayerMP;
import unnamed.FontRenderer;
import unnamed.GameSettings;
import unnamed.GuiScreen;
import unnamed.IntegratedServer;
import unnamed.ItemRenderer;
import unnamed.ModLoader;
import unnamed.NetClientHandler;
import unnamed.PlayerInteractionController;
import unnamed.RenderEngine;
import unnamed.RenderManager;
import unnamed.Session;
import unnamed.StatFileWriter;
import unnamed.TexturePackList;
import unnamed.aai;
import unnamed.aki;

public class Minecraft
{
    private static Minecraft theMinecraft;
    private static File minecraftDir;
    public final Session session;
    public GameSettings gameSettings = new GameSettings();
    public RenderEngine renderEngine;
    public FontRenderer fontRenderer;
    public EffectRenderer effectRenderer;
    public StatFileWriter statFileWriter;
    public ClientWorld theWorld;
    public EntityPlayerMP localPlayer;
    public GuiScreen currentScreen;
    private final aki saveLoader;
    private IntegratedServer theIntegratedServer;

    public Minecraft(File par1File, String par2Str)
    {
        theMinecraft = this;
        minecraftDir = par1File;
        this.session = new Session(par2Str);
        this.saveLoader = new aki(new File(par1File, "saves"));
        this.renderEngine = new RenderEngineStub(new TexturePackList(), this.gameSettings);
        this.fontRenderer = new FontRendererStub(this.gameSettings, "/font/default.png", this.renderEngine, false);
        this.statFileWriter = new StatFileWriterStub(this.session, par1File);
    }

    public static Minecraft getMinecraft()
    {
        return theMinecraft;
    }

    public static File getMinecraftDir()
    {
        return minecraftDir;
    }

    public aki getSaveLoader()
    {
        return this.saveLoader;
    }

    public void launchIntegratedServer(String par1Str, String par2Str, aai par3WorldSettings)
    {
        loadWorld(null);
        this.theIntegratedServer = new IntegratedServer(this, par1Str, par2Str, par3WorldSettings);
        this.theWorld = new ClientWorld(this.theIntegratedServer.worldServerForDimension(0));
        this.effectRenderer = new EffectRendererStub(this.theWorld, this.renderEngine);
        this.playerController = new PlayerInteractionController(this, new NetClientHandler());
        this.localPlayer = this.thePlayer = this.playerController.createPlayer(this.theIntegratedServer.worldServerForDimension(0));
        this.h = this.thePlayer;
        this.localPlayer.username = this.session.username;
        this.localPlayer.setPosition(0.5D, 63.0D, 0.5D);
        this.theIntegratedServer.getConfigurationManager().playerLoggedIn(this.localPlayer);
    }

    public IntegratedServer getIntegratedServer()
    {
        return this.theIntegratedServer;
    }

    public void loadWorld(ClientWorld par1WorldClient)
    {
        if (this.theIntegratedServer != null)
        {
            this.theIntegratedServer.initiateShutdown();
            this.theIntegratedServer.stopServer();
            this.theIntegratedServer = null;
        }
        this.theWorld = par1WorldClient;
        this.localPlayer = this.thePlayer = null;
    }

    public void runTick()
    {
        if (this.theIntegratedServer != null)
        {
            if (this.theIntegratedServer.isServerRunning())
            {
                this.theIntegratedServer.tick();
            }
            else
            {
                loadWorld(null);
            }
        }
        if (this.currentScreen != null)
        {
            this.currentScreen.c();
        }
        ModLoader.onTick(0.0F, this);
    }

    /**
     * Starts the headless client: the game directory is the first argument (default "minecraft-cubed"), the player's
     * name the second; then every line of standard input goes to the mod's command line.
     */
    public static void main(String[] par0ArrayOfStr) throws Exception
    {
        CommandLineInterpreter.noGui = true;
        Minecraft mc = new Minecraft(new File(par0ArrayOfStr.length > 0 ? par0ArrayOfStr[0] : "minecraft-cubed"), par0ArrayOfStr.length > 1 ? par0ArrayOfStr[1] : "Player");
        ModLoader.init(mc);
        RenderManager.instance.itemRenderer = new ItemRenderer(mc);
        final CommandLineInterpreter cmd = new CommandLineInterpreter(mc);
        Thread reader = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
                    for (String line; (line = input.readLine()) != null;)
                    {
                        cmd.commandLineInputs.add(line);
                    }
                    cmd.commandLineInputs.add("quit");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        reader.setDaemon(true);
        reader.start();
        for (;;)
        {
            cmd.update();
            mc.runTick();
            Thread.sleep(50L);
        }
    }

    public static Minecraft x() { return getMinecraft(); }
    public aki d() { return getSaveLoader(); }
    public void a(String par1Str, String par2Str, aai par3WorldSettings) { launchIntegratedServer(par1Str, par2Str, par3WorldSettings); }
    public IntegratedServer D() { return getIntegratedServer(); }
    public void a(ClientWorld par1WorldClient) { loadWorld(par1WorldClient); }
    public void a(GuiScreen par1GuiScreen) { displayGuiScreen(par1GuiScreen); }

    // added for world editing
    /** The block or entity under the crosshair: headless there is no mouse, so it is only what is set. */
    public unnamed.MovingObjectPosition objectMouseOver;

    // added for worldgen
    public int displayWidth = 854;
    public int displayHeight = 480;

    // added for screens
    /** The client's player: headless, the client plays the integrated server's own player (localPlayer). */
    public unnamed.ClientPlayer thePlayer;
    public unnamed.PlayerInteractionController playerController;
    public unnamed.SoundManager sndManager = new unnamed.SoundManager();
    public boolean running = true;

    /**
     * Shows the screen, or none (back to the game): the screen shown so far is closed, the new one gets the display's
     * size in GUI pixels and sets itself up.
     */
    public void displayGuiScreen(GuiScreen par1GuiScreen)
    {
        if (this.currentScreen != null)
        {
            this.currentScreen.b();
        }
        this.currentScreen = par1GuiScreen;
        if (par1GuiScreen != null)
        {
            unnamed.ScaledResolution resolution = new unnamed.ScaledResolution(this.gameSettings, this.displayWidth, this.displayHeight);
            par1GuiScreen.setWorldAndResolution(this, resolution.getScaledWidth(), resolution.getScaledHeight());
        }
    }

    /**
     * Headless, the keyboard: a key the player types goes to the screen shown; in the game the inventory key opens
     * the inventory, and the mods are told of their keys.
     */
    public void pressKey(char par1, int par2)
    {
        if (this.currentScreen != null)
        {
            this.currentScreen.handleKeyboardInput(par1, par2);
        }
        else if (par2 == this.gameSettings.keyBindInventory.keyCode)
        {
            displayGuiScreen(new unnamed.PlayerInventoryGui(this.thePlayer));
        }
        else
        {
            ModLoader.keyPressed(par2);
        }
    }

    /** Headless there is no mouse to grab. */
    public void setIngameFocus() {}

    public static long getSystemTime()
    {
        return System.nanoTime() / 1000000L;
    }

    public static File b() { return getMinecraftDir(); }
    public static long G() { return getSystemTime(); }

    // added for rendering
    public unnamed.EntityLiving h;
    public unnamed.EntityRenderer u = new unnamed.EntityRenderer(this);
    public unnamed.RenderGlobal renderGlobal = new unnamed.RenderGlobal();
}
