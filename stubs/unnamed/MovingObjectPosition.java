// Stand-in for Minecraft 1.5.2's MovingObjectPosition: what the player's crosshair is on. Headless there is no mouse, so it is
// only what is set.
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
