// Stand-in for Minecraft 1.5.2's EntityCreeper: a mob that walks up to the player, swells for 30 ticks and explodes
// (twice as strongly when charged); falling shortens its fuse.
package unnamed;

public class EntityCreeper extends EntityMob
{
    public int prevFuse;
    public int fuse;
    private int fuseTime = 30;

    public EntityCreeper(World par1World)
    {
        super(par1World);
        this.texture = "/mob/creeper.png";
        this.tasks.a(1, new oj(this));
        this.tasks.a(2, new EntityAICreeperSwell(this));
        this.tasks.a(4, new EntityAIAttackOnCollide(this, 0.25F, false));
        this.tasks.a(5, new EntityAIWander(this, 0.2F));
        this.tasks.a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.tasks.a(6, new EntityAILookIdle(this));
        this.targetTasks.a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16.0F, 0, true));
        this.targetTasks.a(2, new EntityAIHurtByTarget(this, false));
    }

    protected boolean isAIEnabled()
    {
        return true;
    }

    protected void entityInit()
    {
        super.entityInit();
        this.dataWatcher.addObject(16, Byte.valueOf((byte) -1));
        this.dataWatcher.addObject(17, Byte.valueOf((byte) 0));
    }

    public int getFuseDirection()
    {
        return this.dataWatcher.getWatchableObjectByte(16);
    }

    public void setCreeperState(int par1)
    {
        this.dataWatcher.updateObject(16, Byte.valueOf((byte) par1));
    }

    public boolean isPowered()
    {
        return this.dataWatcher.getWatchableObjectByte(17) == 1;
    }

    public void onUpdate()
    {
        if (R() && this.vanillaExplosion)
        {
            this.prevFuse = this.fuse;
            this.fuse = Math.max(this.fuse + o(), 0);
            if (this.fuse >= this.fuseTime)
            {
                this.fuse = this.fuseTime;
                if (!this.worldObj.isRemote)
                {
                    // This always breaks blocks and plays no fuse hiss. Minecraft's creeper breaks
                    // blocks only when the mobGriefing game rule is on, and it hisses as it starts
                    // to swell.
                    this.worldObj.createExplosion(this, this.posX, this.posY, this.posZ, m() ? 6.0F : 3.0F, true);
                    w();
                }
            }
        }
        super.onUpdate();
    }

    protected void fall(float par1)
    {
        super.fall(par1);
        onFall((int) (par1 * 1.5F));
    }

    protected void onFall(int par1)
    {
        this.fuse = Math.min(this.fuse + par1, this.fuseTime - 5);
    }

    protected int getDropItem()
    {
        return 289;
    }

    public int o() { return getFuseDirection(); }
    public boolean m() { return isPowered(); }

    // Cubed's additions to EntityCreeper
    public boolean vanillaExplosion = true;
}
