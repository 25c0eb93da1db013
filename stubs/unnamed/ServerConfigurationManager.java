// Stand-in for Minecraft 1.5.2's ServerConfigurationManager: the players on the server and its operators.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServerConfigurationManager
{
    public final List playerEntityList = new ArrayList();
    private final Set ops = new HashSet();

    /**
     * This only lists the player and spawns it in its world, unlike Minecraft, which also sends
     * player-list packets and adds the player to chunk watching.
     */
    public void playerLoggedIn(EntityPlayerMP par1EntityPlayerMP)
    {
        this.playerEntityList.add(par1EntityPlayerMP);
        par1EntityPlayerMP.worldObj.spawnEntityInWorld(par1EntityPlayerMP);
    }

    public EntityPlayerMP getPlayerForUsername(String par1Str)
    {
        for (int i = 0; i < this.playerEntityList.size(); i++)
        {
            EntityPlayerMP player = (EntityPlayerMP) this.playerEntityList.get(i);
            if (player.username.equalsIgnoreCase(par1Str))
            {
                return player;
            }
        }
        return null;
    }

    public void addOp(String par1Str)
    {
        this.ops.add(par1Str.toLowerCase());
    }

    public boolean areCommandsAllowed(String par1Str)
    {
        return this.ops.contains(par1Str.toLowerCase());
    }

    public boolean e(String par1Str) { return areCommandsAllowed(par1Str); }

    // added for mobs
    public void sendPacketToAllPlayers(Packet par1Packet)
    {
        for (int n = 0; n < this.playerEntityList.size(); n++)
        {
            ((EntityPlayerMP) this.playerEntityList.get(n)).playerNetServerHandler.sendPacketToPlayer(par1Packet);
        }
    }

    public void a(Packet par1Packet) { sendPacketToAllPlayers(par1Packet); }
}
