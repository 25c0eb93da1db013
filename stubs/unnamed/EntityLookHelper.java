// Stand-in for Minecraft 1.5.2's EntityLookHelper: turns a living entity's head toward a point, a few degrees a tick.
package unnamed;

public class EntityLookHelper
{
    private final EntityLiving entity;
    private float deltaLookYaw;
    private float deltaLookPitch;
    private boolean isLooking;
    private double posX;
    private double posY;
    private double posZ;

    public EntityLookHelper(EntityLiving par1EntityLiving)
    {
        this.entity = par1EntityLiving;
    }

    public void setLookPositionWithEntity(Entity par1Entity, float par2, float par3)
    {
        setLookPosition(par1Entity.posX, par1Entity.posY + par1Entity.getEyeHeight(), par1Entity.posZ, par2, par3);
    }

    public void setLookPosition(double par1, double par3, double par5, float par7, float par8)
    {
        this.posX = par1;
        this.posY = par3;
        this.posZ = par5;
        this.deltaLookYaw = par7;
        this.deltaLookPitch = par8;
        this.isLooking = true;
    }

    public void onUpdateLook()
    {
        this.entity.rotationPitch = 0.0F;
        if (this.isLooking)
        {
            this.isLooking = false;
            double x = this.posX - this.entity.posX, y = this.posY - (this.entity.posY + this.entity.getEyeHeight()), z = this.posZ - this.entity.posZ;
            float yaw = (float) (Math.atan2(z, x) * 180.0D / Math.PI) - 90.0F;
            float pitch = (float) -(Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
            this.entity.rotationPitch = turn(this.entity.rotationPitch, pitch, this.deltaLookPitch);
            this.entity.rotationYawHead = turn(this.entity.rotationYawHead, yaw, this.deltaLookYaw);
        }
        else
        {
            // Turns the head back toward rotationYaw. Minecraft's EntityLookHelper follows the
            // body's render yaw and keeps the head within 75 degrees of it.
            this.entity.rotationYawHead = turn(this.entity.rotationYawHead, this.entity.rotationYaw, 10.0F);
        }
    }

    static float turn(float par0, float par1, float par2)
    {
        float delta = par1 - par0;
        delta -= Math.floor((delta + 180.0F) / 360.0F) * 360.0F;
        return par0 + Math.max(-par2, Math.min(par2, delta));
    }

    public void a(Entity par1Entity, float par2, float par3) { setLookPositionWithEntity(par1Entity, par2, par3); }
}
