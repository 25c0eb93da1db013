// Stand-in for Minecraft 1.5.2's EntityAILookIdle: now and then a living entity looks about for one to two seconds.
package unnamed;

public class EntityAILookIdle extends om
{
    private final EntityLiving idleEntity;
    private double lookX;
    private double lookZ;
    private int idleTime;

    public EntityAILookIdle(EntityLiving par1EntityLiving)
    {
        this.idleEntity = par1EntityLiving;
        a(3);
    }

    public boolean a()
    {
        return this.idleEntity.getRandom().nextFloat() < 0.02F;
    }

    public boolean b()
    {
        return this.idleTime >= 0;
    }

    public void c()
    {
        double angle = Math.PI * 2.0D * this.idleEntity.getRandom().nextDouble();
        this.lookX = Math.cos(angle);
        this.lookZ = Math.sin(angle);
        this.idleTime = 20 + this.idleEntity.getRandom().nextInt(20);
    }

    public void e()
    {
        this.idleTime--;
        this.idleEntity.getLookHelper().setLookPosition(this.idleEntity.posX + this.lookX, this.idleEntity.posY + this.idleEntity.getEyeHeight(),
            this.idleEntity.posZ + this.lookZ, 10.0F, this.idleEntity.getVerticalFaceSpeed());
    }
}
