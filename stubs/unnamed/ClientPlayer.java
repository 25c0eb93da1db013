// Stand-in for Minecraft 1.5.2's EntityClientPlayerMP: the client's player. There is no network here: the client plays
// the integrated server's own player, so this is that player, the mock player whose chat is printed.
package unnamed;

import me.rennomex.cubed.EntityPlayerMock;
import net.minecraft.client.Minecraft;

public class ClientPlayer extends EntityPlayerMock
{
    protected Minecraft mc;
    public NetClientHandler sendQueue;

    public ClientPlayer(Minecraft par1Minecraft, World par2World, Session par3Session, NetClientHandler par4NetClientHandler)
    {
        super(par2World);
        this.mc = par1Minecraft;
        this.username = par3Session.username;
        this.sendQueue = par4NetClientHandler;
    }

    /**
     * Also closes the screen shown.
     */
    public void closeScreen()
    {
        this.mc.displayGuiScreen(null);
        super.closeScreen();
    }

    /**
     * The block the player stands in, as Minecraft's player answers (the mock player answers none).
     */
    public ChunkCoordinates getPlayerCoordinates()
    {
        return new ChunkCoordinates(MathHelper.floor_double(this.posX), MathHelper.floor_double(this.posY + 0.5D), MathHelper.floor_double(this.posZ));
    }
}
