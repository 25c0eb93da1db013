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

    public void playerLoggedIn(EntityPlayerMP par1EntityPlayerMP)
    {
        this.playerEntityList.add(par1EntityPlayerMP);
        par1EntityPlayerMP.worldObj.spawnEntityInWorld(par1EntityPlayerMP);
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
}
