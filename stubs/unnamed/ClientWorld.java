// Stand-in for Minecraft 1.5.2's WorldClient: the client's view of a world. With no network here, it reads the
// integrated server's world directly.
package unnamed;

public class ClientWorld extends World
{
    public ClientWorld(WorldServer par1WorldServer)
    {
        super(par1WorldServer.getWorldInfo(), WorldProvider.getProviderForDimension(par1WorldServer.provider.dimensionId));
        this.chunkProvider = par1WorldServer.getChunkProvider();
        this.loadedEntityList = par1WorldServer.loadedEntityList;
        this.playerEntities = par1WorldServer.playerEntities;
        this.isRemote = true;
    }
}
