// Stand-in for Minecraft 1.5.2's MovingObjectPosition: the block that the player's crosshair or a look meets. Headless there is
// no mouse, so the client's is only what is set.
package unnamed;

public class MovingObjectPosition
{
    public EnumMovingObjectType typeOfHit;
    public int blockX;
    public int blockY;
    public int blockZ;

    public MovingObjectPosition(int par1, int par2, int par3)
    {
        this.typeOfHit = EnumMovingObjectType.TILE;
        this.blockX = par1;
        this.blockY = par2;
        this.blockZ = par3;
    }
}
