// Stand-in for Minecraft 1.5.2's WorldServer: a world the integrated server ticks.
package unnamed;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World
{
    public final MinecraftServer mcServer;

    public WorldServer(MinecraftServer par1MinecraftServer, WorldInfo par2WorldInfo, int par3)
    {
        super(par2WorldInfo, WorldProvider.getProviderForDimension(par3));
        this.mcServer = par1MinecraftServer;
    }
}
