// Stand-in for Minecraft 1.5.2's IntegratedServer: the server of a single-player world, run inside the client.
package unnamed;

import java.io.IOException;
import java.net.InetAddress;

import me.rennomex.cubed.server.CommandServerGameport;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer
{
    private final Minecraft mc;
    private final String folderName;
    private final WorldInfo worldInfo;
    private IntegratedServerListenThread theServerListeningThread;

    public IntegratedServer(Minecraft par1Minecraft, String par2Str, String par3Str, aai par4WorldSettings)
    {
        this.mc = par1Minecraft;
        this.folderName = par2Str;
        WorldInfo info = par1Minecraft.getSaveLoader().getWorldInfo(par2Str);
        this.worldInfo = info != null ? info : new WorldInfo(par4WorldSettings, par3Str);
        loadAllWorlds(this.worldInfo, new int[] { 0, -1, 1 });
        if (info == null && par4WorldSettings.bonusChestEnabled)
        {
            worldServerForDimension(0).createBonusChest();
        }
        par1Minecraft.getSaveLoader().saveWorldInfo(par2Str, this.worldInfo);
        getConfigurationManager().addOp(par1Minecraft.session.username);
    }

    public boolean isDedicatedServer()
    {
        return false;
    }

    public String shareToLAN(GameType par1EnumGameType, boolean par2)
    {
        // The game type and cheat flag are ignored here, while Minecraft's version applies them to
        // players and starts announcing the game on the LAN.
        try
        {
            if (this.theServerListeningThread == null)
            {
                // Cubed's edit: the port set by the console's "gameport" command, else a free one
                this.theServerListeningThread = new IntegratedServerListenThread(InetAddress.getLoopbackAddress(), CommandServerGameport.gamePortSet ? CommandServerGameport.gamePort : 0);
            }
            return String.valueOf(this.theServerListeningThread.getMyPort());
        }
        catch (IOException e)
        {
            return null;
        }
    }

    public IntegratedServerListenThread getServerListeningThread()
    {
        return this.theServerListeningThread;
    }

    public void stopServer()
    {
        super.stopServer();
        this.mc.getSaveLoader().saveWorldInfo(this.folderName, this.worldInfo);
        if (this.theServerListeningThread != null)
        {
            this.theServerListeningThread.stopListening();
        }
    }

    public String a(GameType par1EnumGameType, boolean par2) { return shareToLAN(par1EnumGameType, par2); }
    public IntegratedServerListenThread a() { return getServerListeningThread(); }

    // added for worldgen
    private SaveHandler saveHandler;

    /** The save handler of the world's folder, the mod's WorldSaveHandler (made once, when the first world is loaded). */
    public SaveHandler getSaveHandler()
    {
        if (this.saveHandler == null)
        {
            this.saveHandler = new WorldSaveHandler(this.mc.getSaveLoader().savesDirectory, this.folderName, true);
        }
        return this.saveHandler;
    }
}
