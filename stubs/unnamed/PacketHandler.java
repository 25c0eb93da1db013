// Stand-in for Minecraft 1.5.2's NetHandler: what a connection does with each packet it receives (here nothing).
package unnamed;

public abstract class PacketHandler
{
    public void handleSpawnMob(SpawnMobPacket par1SpawnMobPacket) {}

    public void handleEntityMetadata(EntityMetadataPacket par1EntityMetadataPacket) {}
}
