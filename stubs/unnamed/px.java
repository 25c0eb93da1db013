// Stand-in for Minecraft 1.5.2's PathNavigate: walks a living entity to a point or another entity, straight on, jumping
// up single blocks, and gives up when it gets no nearer for five seconds. There is no path finding round obstacles.
package unnamed;

public class px
{
    private final EntityLiving theEntity;
    private final World worldObj;
    private aji currentPath;
    private float speed;
    /**
     * onUpdateNavigation never reads this flag, whereas in Minecraft it steers path finding away
     * from water.
     */
    private boolean avoidsWater;
    private int ticksWithoutProgress;
    private double lastDistance;

    public px(EntityLiving par1EntityLiving, World par2World)
    {
        this.theEntity = par1EntityLiving;
        this.worldObj = par2World;
    }

    public boolean getAvoidsWater()
    {
        return this.avoidsWater;
    }

    public void setAvoidsWater(boolean par1)
    {
        this.avoidsWater = par1;
    }

    /**
     * The result is always true here, because a new aji is never null, whereas Minecraft's
     * tryMoveToXYZ returns false when it finds no path.
     */
    public boolean tryMoveToXYZ(double par1, double par3, double par5, float par7)
    {
        return setPath(new aji(par1, par3, par5), par7);
    }

    public boolean tryMoveToEntityLiving(Entity par1Entity, float par2)
    {
        return par1Entity.worldObj == this.worldObj && tryMoveToXYZ(par1Entity.posX, par1Entity.boundingBox.minY, par1Entity.posZ, par2);
    }

    public boolean setPath(aji par1PathEntity, float par2)
    {
        this.currentPath = par1PathEntity;
        this.speed = par2;
        this.ticksWithoutProgress = 0;
        this.lastDistance = Double.MAX_VALUE;
        return par1PathEntity != null;
    }

    public boolean noPath()
    {
        return this.currentPath == null;
    }

    public void clearPathEntity()
    {
        this.currentPath = null;
    }

    public void onUpdateNavigation()
    {
        if (this.currentPath == null)
        {
            return;
        }
        double x = this.currentPath.xCoord - this.theEntity.posX, y = this.currentPath.yCoord - this.theEntity.boundingBox.minY, z = this.currentPath.zCoord - this.theEntity.posZ;
        double distance = x * x + z * z;
        if (distance < Math.max(0.25D, this.theEntity.width * this.theEntity.width) && Math.abs(y) < 1.5D || ++this.ticksWithoutProgress > 100)
        {
            clearPathEntity();
            return;
        }
        if (distance < this.lastDistance - 0.01D)
        {
            this.lastDistance = distance;
            this.ticksWithoutProgress = 0;
        }
        this.theEntity.rotationYaw = EntityLookHelper.turn(this.theEntity.rotationYaw, (float) (Math.atan2(z, x) * 180.0D / Math.PI) - 90.0F, 30.0F);
        this.theEntity.setAIMoveSpeed(this.speed);
        if (this.theEntity.isCollidedHorizontally || y > 0.5D && distance < 2.0D)
        {
            this.theEntity.setJumping(true);
        }
    }

    public boolean a() { return getAvoidsWater(); }
    public void a(boolean par1) { setAvoidsWater(par1); }
    public boolean a(Entity par1Entity, float par2) { return tryMoveToEntityLiving(par1Entity, par2); }
    public boolean a(double par1, double par3, double par5, float par7) { return tryMoveToXYZ(par1, par3, par5, par7); }
    public boolean f() { return noPath(); }
    public void g() { clearPathEntity(); }
}
