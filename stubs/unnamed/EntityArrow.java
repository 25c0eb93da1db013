// Stand-in for Minecraft 1.5.2's EntityArrow: a shot that flies on a falling curve, hurts the first living entity in its
// way (damage times speed) and sticks in the first solid block, where its box touches the blocks about it.
package unnamed;

import java.util.Iterator;

public class EntityArrow extends Entity
{
    public Entity shootingEntity;
    private double damage = 2.0D;
    private boolean inGround;
    private int ticksInGround;

    public EntityArrow(World par1World)
    {
        super(par1World);
        setSize(0.5F, 0.5F);
    }

    public EntityArrow(World par1World, EntityLiving par2EntityLiving, EntityLiving par3EntityLiving, float par4, float par5)
    {
        this(par1World);
        this.shootingEntity = par2EntityLiving;
        b(par2EntityLiving.posX, par2EntityLiving.posY + par2EntityLiving.getEyeHeight() - 0.1D, par2EntityLiving.posZ);
        double x = par3EntityLiving.posX - this.posX, y = par3EntityLiving.boundingBox.minY + par3EntityLiving.height / 3.0F - this.posY;
        double z = par3EntityLiving.posZ - this.posZ, horizontal = Math.sqrt(x * x + z * z);
        if (horizontal >= 1.0E-7D)
        {
            setThrowableHeading(x, y + horizontal * 0.2D, z, par4, par5);
        }
    }

    public void setThrowableHeading(double par1, double par3, double par5, float par7, float par8)
    {
        double length = Math.sqrt(par1 * par1 + par3 * par3 + par5 * par5);
        this.motionX = (par1 / length + this.rand.nextGaussian() * 0.0075D * par8) * par7;
        this.motionY = (par3 / length + this.rand.nextGaussian() * 0.0075D * par8) * par7;
        this.motionZ = (par5 / length + this.rand.nextGaussian() * 0.0075D * par8) * par7;
    }

    public void setDamage(double par1)
    {
        this.damage = par1;
    }

    public void onUpdate()
    {
        super.onUpdate();
        if (this.inGround)
        {
            if (++this.ticksInGround >= 1200)
            {
                w();
            }
            return;
        }
        double speed = Math.sqrt(this.motionX * this.motionX + this.motionY * this.motionY + this.motionZ * this.motionZ);
        for (Iterator iterator = this.worldObj.b(this, this.boundingBox.addCoord(this.motionX, this.motionY, this.motionZ).expand(0.3D, 0.3D, 0.3D)).iterator(); iterator.hasNext();)
        {
            Entity entity = (Entity) iterator.next();
            if (entity instanceof EntityLiving && entity != this.shootingEntity && entity.canBeCollidedWith())
            {
                entity.a(DamageSource.causeArrowDamage(this, this.shootingEntity), (int) Math.ceil(speed * this.damage));
                w();
                return;
            }
        }
        int x = MathHelper.floor_double(this.posX + this.motionX), y = MathHelper.floor_double(this.posY + this.motionY), z = MathHelper.floor_double(this.posZ + this.motionZ);
        Block block = Block.blocksList[this.worldObj.getBlockId(x, y, z)];
        b(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        this.inGround = block != null && block.b(this.worldObj, x, y, z) != null;
        this.motionX = this.inGround ? 0.0D : this.motionX * 0.99D;
        this.motionY = this.inGround ? 0.0D : this.motionY * 0.99D - 0.05D;
        this.motionZ = this.inGround ? 0.0D : this.motionZ * 0.99D;
        C();
    }

    public void b(double par1) { setDamage(par1); }

    // added for items
    /** 0: only the shooter's kind may pick it up (a player's arrow), 2: nobody (an arrow of an infinite bow). */
    public int pickupStatus;
    public boolean arrowCritical;
    public int knockbackStrength;

    /** An arrow shot by the entity where it looks, at the speed par3 (a bow fully drawn gives 2; the shot flies 1.5 times it). */
    public EntityArrow(World par1World, EntityLiving par2EntityLiving, float par3)
    {
        this(par1World);
        this.shootingEntity = par2EntityLiving;
        b(par2EntityLiving.posX, par2EntityLiving.posY + par2EntityLiving.getEyeHeight() - 0.1D, par2EntityLiving.posZ);
        float yaw = par2EntityLiving.rotationYaw * 0.017453292F, pitch = par2EntityLiving.rotationPitch * 0.017453292F;
        setThrowableHeading(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), par3 * 1.5F, 1.0F);
    }

    public void setCritical(boolean par1)
    {
        this.arrowCritical = par1;
    }

    public double getDamage()
    {
        return this.damage;
    }

    public void setKnockbackStrength(int par1)
    {
        this.knockbackStrength = par1;
    }
}
