// Stand-in for Minecraft 1.5.2's Packet7UseEntity: the client uses (0) or attacks (1) an entity.
package unnamed;

public class UseEntityPacket extends Packet
{
    public final int playerEntityId;
    public final int targetEntity;
    public final int isLeftClick;

    public UseEntityPacket(int par1, int par2, int par3)
    {
        this.playerEntityId = par1;
        this.targetEntity = par2;
        this.isLeftClick = par3;
    }
}
