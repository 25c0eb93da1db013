// Stand-in for Minecraft 1.5.2's Packet23VehicleSpawn: what a client needs to spawn a tracked entity: its id, type,
// position (1/32 block) and, if it was thrown, its thrower's id and velocity (1/8000 block a tick, at most 3.9).
package unnamed;

public class SpawnPacket extends Packet
{
    public int entityId;
    public int xPosition;
    public int yPosition;
    public int zPosition;
    public int velocityX;
    public int velocityY;
    public int velocityZ;
    public int pitch;
    public int yaw;
    public int entityType;
    public int throwerEntityId;

    public SpawnPacket(Entity par1Entity, int par2)
    {
        this(par1Entity, par2, 0);
    }

    public SpawnPacket(Entity par1Entity, int par2, int par3)
    {
        this.entityId = par1Entity.entityId;
        this.xPosition = MathHelper.floor_double(par1Entity.posX * 32.0D);
        this.yPosition = MathHelper.floor_double(par1Entity.posY * 32.0D);
        this.zPosition = MathHelper.floor_double(par1Entity.posZ * 32.0D);
        this.pitch = MathHelper.floor_float(par1Entity.rotationPitch * 256.0F / 360.0F);
        this.yaw = MathHelper.floor_float(par1Entity.rotationYaw * 256.0F / 360.0F);
        this.entityType = par2;
        this.throwerEntityId = par3;
        if (par3 > 0)
        {
            this.velocityX = (int) (Math.max(-3.9D, Math.min(3.9D, par1Entity.motionX)) * 8000.0D);
            this.velocityY = (int) (Math.max(-3.9D, Math.min(3.9D, par1Entity.motionY)) * 8000.0D);
            this.velocityZ = (int) (Math.max(-3.9D, Math.min(3.9D, par1Entity.motionZ)) * 8000.0D);
        }
    }
}
