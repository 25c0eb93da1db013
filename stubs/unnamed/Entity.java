// Stand-in for Minecraft 1.5.2's Entity: a thing in a world with a position, a box and a motion, ticked by its world.
// Moving stops at the boxes of the blocks in the way; the blocks its box touches are told of it.
// The host calls the obfuscated names; each of them calls the readable one, so an override of either takes effect.
package unnamed;

import java.util.List;
import java.util.Random;

import me.rennomex.cubed.DynamicLightsource;

public abstract class Entity
{
    private static int nextEntityID;
    public int entityId = nextEntityID++;
    public World worldObj;
    public double posX;
    public double posY;
    public double posZ;
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public double motionX;
    public double motionY;
    public double motionZ;
    public float rotationYaw;
    public float rotationPitch;
    public final AxisAlignedBB boundingBox = AxisAlignedBB.getBoundingBox(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    public boolean onGround;
    public boolean isCollidedHorizontally;
    public boolean isDead;
    public boolean noClip;
    public float width = 0.6F;
    public float height = 1.8F;
    public float yOffset;
    public float ySize;
    public float fallDistance;
    public int ticksExisted;
    public int hurtResistantTime;
    public Entity ridingEntity;
    public byte entityState;
    public final EnumEntitySize fixedPointConverter = new EnumEntitySize();
    protected boolean isInWeb;
    protected boolean isImmuneToFire;
    protected int fire;
    public Random rand;
    protected DataWatcher dataWatcher = new DataWatcher();

    public Entity(World par1World)
    {
        this.worldObj = par1World;
        this.rand = par1World == null ? new Random() : new Random(par1World.rand.nextLong());
        setPosition(0.0D, 0.0D, 0.0D);
        a();
    }

    protected void entityInit() {}

    public DataWatcher getDataWatcher()
    {
        return this.dataWatcher;
    }

    protected void setSize(float par1, float par2)
    {
        this.width = par1;
        this.height = par2;
        b(this.posX, this.posY, this.posZ);
    }

    public void setPosition(double par1, double par3, double par5)
    {
        this.posX = par1;
        this.posY = par3;
        this.posZ = par5;
        double w = this.width / 2.0F;
        double y = par3 - this.yOffset + this.ySize;
        this.boundingBox.setBounds(par1 - w, y, par5 - w, par1 + w, y + this.height, par5 + w);
    }

    public void setLocationAndAngles(double par1, double par3, double par5, float par7, float par8)
    {
        this.prevPosX = par1;
        this.prevPosY = par3 + this.yOffset;
        this.prevPosZ = par5;
        this.rotationYaw = par7;
        this.rotationPitch = par8;
        b(par1, par3 + this.yOffset, par5);
    }

    public void setDead()
    {
        this.isDead = true;
    }

    protected void kill()
    {
        w();
    }

    public boolean isEntityAlive()
    {
        return !this.isDead;
    }

    public void onUpdate()
    {
        y();
    }

    public void onEntityUpdate()
    {
        this.ticksExisted++;
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        if (isInWater())
        {
            this.fallDistance = 0.0F;
            this.fire = 0;
        }
        if (this.fire > 0)
        {
            // Fire burns down one tick at a time here, even for an entity immune to fire.
            // Minecraft's entity loses four ticks of fire each tick when it is immune.
            if (!this.isImmuneToFire && this.fire % 20 == 0)
            {
                a(DamageSource.onFire, 1);
            }
            this.fire--;
        }
        if (this.posY < -64.0D)
        {
            B();
        }
    }

    /**
     * This stub never steps up onto a block edge and never stops at ledges while sneaking.
     * Minecraft's moveEntity does both.
     */
    public void moveEntity(double par1, double par3, double par5)
    {
        if (this.isInWeb)
        {
            this.isInWeb = false;
            par1 *= 0.25D;
            par3 *= 0.05D;
            par5 *= 0.25D;
            this.motionX = this.motionY = this.motionZ = 0.0D;
        }
        double x = par1, y = par3, z = par5;
        if (!this.noClip)
        {
            List boxes = this.worldObj.getCollidingBoundingBoxes(this, this.boundingBox.addCoord(par1, par3, par5));
            for (int n = 0; n < boxes.size(); n++)
            {
                y = ((AxisAlignedBB) boxes.get(n)).calculateYOffset(this.boundingBox, y);
            }
            this.boundingBox.offset(0.0D, y, 0.0D);
            for (int n = 0; n < boxes.size(); n++)
            {
                x = ((AxisAlignedBB) boxes.get(n)).calculateXOffset(this.boundingBox, x);
            }
            this.boundingBox.offset(x, 0.0D, 0.0D);
            for (int n = 0; n < boxes.size(); n++)
            {
                z = ((AxisAlignedBB) boxes.get(n)).calculateZOffset(this.boundingBox, z);
            }
            this.boundingBox.offset(0.0D, 0.0D, z);
        }
        else
        {
            this.boundingBox.offset(x, y, z);
        }
        this.posX = (this.boundingBox.minX + this.boundingBox.maxX) / 2.0D;
        this.posY = this.boundingBox.minY + this.yOffset - this.ySize;
        this.posZ = (this.boundingBox.minZ + this.boundingBox.maxZ) / 2.0D;
        this.onGround = par3 != y && par3 < 0.0D;
        this.isCollidedHorizontally = par1 != x || par5 != z;
        int bx = MathHelper.floor_double(this.posX);
        int by = MathHelper.floor_double(this.posY - 0.2D - this.yOffset);
        int bz = MathHelper.floor_double(this.posZ);
        Block below = Block.blocksList[this.worldObj.getBlockId(bx, by, bz)];
        if (this.onGround)
        {
            if (this.fallDistance > 0.0F)
            {
                if (below != null && this instanceof EntityLiving)
                {
                    below.onFallenUpon(this.worldObj, bx, by, bz, (EntityLiving) this, this.fallDistance);
                }
                a(this.fallDistance);
            }
            this.fallDistance = 0.0F;
            if (below != null && (x != 0.0D || z != 0.0D))
            {
                below.b(this.worldObj, bx, by, bz, this);
            }
        }
        else if (y < 0.0D)
        {
            this.fallDistance -= y;
        }
        if (par1 != x)
        {
            this.motionX = 0.0D;
        }
        if (par3 != y)
        {
            this.motionY = 0.0D;
        }
        if (par5 != z)
        {
            this.motionZ = 0.0D;
        }
        C();
    }

    protected void fall(float par1) {}

    protected void doBlockCollisions()
    {
        int x1 = MathHelper.floor_double(this.boundingBox.minX + 0.001D), x2 = MathHelper.floor_double(this.boundingBox.maxX - 0.001D);
        int y1 = MathHelper.floor_double(this.boundingBox.minY + 0.001D), y2 = MathHelper.floor_double(this.boundingBox.maxY - 0.001D);
        int z1 = MathHelper.floor_double(this.boundingBox.minZ + 0.001D), z2 = MathHelper.floor_double(this.boundingBox.maxZ - 0.001D);
        for (int x = x1; x <= x2; x++)
        {
            for (int y = y1; y <= y2; y++)
            {
                for (int z = z1; z <= z2; z++)
                {
                    Block block = Block.blocksList[this.worldObj.getBlockId(x, y, z)];
                    if (block != null)
                    {
                        block.a(this.worldObj, x, y, z, this);
                    }
                }
            }
        }
    }

    /**
     * This checks the water anew on each call and pushes nothing. Minecraft's version reads a flag
     * that its tick sets, and that tick also lets the current push the entity.
     */
    public boolean isInWater()
    {
        return this.worldObj.isMaterialInBB(this.boundingBox.expand(0.0D, -0.4D, 0.0D), Material.water, this);
    }

    public void setInWeb()
    {
        this.isInWeb = true;
        this.fallDistance = 0.0F;
    }

    /**
     * This is always false in the stub. Minecraft's entity reads a sneaking flag kept in its data
     * watcher.
     */
    public boolean isSneaking()
    {
        return false;
    }

    public void setFire(int par1)
    {
        // The fire-protection enchantment does not shorten the burn here, as it does in Minecraft.
        if (this.fire < par1 * 20)
        {
            this.fire = par1 * 20;
        }
    }

    public boolean isBurning()
    {
        return this.fire > 0;
    }

    public void extinguish()
    {
        this.fire = 0;
    }

    public boolean attackEntityFrom(DamageSource par1DamageSource, int par2)
    {
        return false;
    }

    public void addVelocity(double par1, double par3, double par5)
    {
        this.motionX += par1;
        this.motionY += par3;
        this.motionZ += par5;
    }

    public void setVelocity(double par1, double par3, double par5)
    {
        this.motionX = par1;
        this.motionY = par3;
        this.motionZ = par5;
    }

    /**
     * This gives 0.85 of the height for every entity. In Minecraft, Entity gives 0 and only
     * EntityLiving gives the 0.85 share.
     */
    public float getEyeHeight()
    {
        return this.height * 0.85F;
    }

    /**
     * This is computed for every entity here. In Minecraft, Entity returns null and only
     * EntityLiving computes the direction.
     */
    public Vec3 getLookVec()
    {
        float yaw = -this.rotationYaw * 0.017453292F - (float) Math.PI, pitch = -this.rotationPitch * 0.017453292F;
        float cos = -MathHelper.cos(pitch);
        return this.worldObj.getWorldVec3Pool().getVecFromPool(MathHelper.sin(yaw) * cos, MathHelper.sin(pitch), MathHelper.cos(yaw) * cos);
    }

    public double getDistance(double par1, double par3, double par5)
    {
        return Math.sqrt(getDistanceSq(par1, par3, par5));
    }

    public double getDistanceSq(double par1, double par3, double par5)
    {
        double x = this.posX - par1, y = this.posY - par3, z = this.posZ - par5;
        return x * x + y * y + z * z;
    }

    public float getDistanceToEntity(Entity par1Entity)
    {
        return (float) getDistance(par1Entity.posX, par1Entity.posY, par1Entity.posZ);
    }

    public double getDistanceSqToEntity(Entity par1Entity)
    {
        return getDistanceSq(par1Entity.posX, par1Entity.posY, par1Entity.posZ);
    }

    public boolean canBeCollidedWith()
    {
        return false;
    }

    public boolean canBePushed()
    {
        return false;
    }

    public void applyEntityCollision(Entity par1Entity)
    {
        double x = par1Entity.posX - this.posX, z = par1Entity.posZ - this.posZ, d = Math.max(Math.abs(x), Math.abs(z));
        if (d >= 0.01D)
        {
            d = Math.sqrt(d);
            x = x / d * Math.min(1.0D, 1.0D / d) * 0.05D;
            z = z / d * Math.min(1.0D, 1.0D / d) * 0.05D;
            g(-x, 0.0D, -z);
            par1Entity.g(x, 0.0D, z);
        }
    }

    public void onCollideWithPlayer(EntityPlayer par1EntityPlayer) {}

    public boolean interact(EntityPlayer par1EntityPlayer)
    {
        return false;
    }

    public void playSound(String par1Str, float par2, float par3)
    {
        this.worldObj.playSoundAtEntity(this, par1Str, par2, par3);
    }

    protected void playStepSound(int par1, int par2, int par3, int par4) {}

    protected void handleStatusUpdate() {}

    public void setEntityState(byte par1)
    {
        this.entityState = par1;
        handleStatusUpdate();
    }

    public void writeToNBT(NBTTagCompound par1NBTTagCompound)
    {
        // Yaw and Pitch get keys of their own here. Minecraft saves both in one "Rotation" list
        // and also saves air, dimension and portal cooldown.
        par1NBTTagCompound.setTag("Pos", list(new double[] {this.posX, this.posY + this.ySize, this.posZ}));
        par1NBTTagCompound.setTag("Motion", list(new double[] {this.motionX, this.motionY, this.motionZ}));
        par1NBTTagCompound.setFloat("Yaw", this.rotationYaw);
        par1NBTTagCompound.setFloat("Pitch", this.rotationPitch);
        par1NBTTagCompound.setFloat("FallDistance", this.fallDistance);
        par1NBTTagCompound.setShort("Fire", (short) this.fire);
        par1NBTTagCompound.setBoolean("OnGround", this.onGround);
        b(par1NBTTagCompound);
    }

    public void readFromNBT(NBTTagCompound par1NBTTagCompound)
    {
        NBTTagList pos = par1NBTTagCompound.getTagList("Pos"), motion = par1NBTTagCompound.getTagList("Motion");
        this.motionX = ((NBTTagDouble) motion.tagAt(0)).data;
        this.motionY = ((NBTTagDouble) motion.tagAt(1)).data;
        this.motionZ = ((NBTTagDouble) motion.tagAt(2)).data;
        this.ySize = 0.0F;
        setLocationAndAngles(((NBTTagDouble) pos.tagAt(0)).data, ((NBTTagDouble) pos.tagAt(1)).data, ((NBTTagDouble) pos.tagAt(2)).data,
            par1NBTTagCompound.getFloat("Yaw"), par1NBTTagCompound.getFloat("Pitch"));
        this.fallDistance = par1NBTTagCompound.getFloat("FallDistance");
        this.fire = par1NBTTagCompound.getShort("Fire");
        this.onGround = par1NBTTagCompound.getBoolean("OnGround");
        a(par1NBTTagCompound);
    }

    private static NBTTagList list(double[] par0ArrayOfDouble)
    {
        NBTTagList list = new NBTTagList();
        for (double d : par0ArrayOfDouble)
        {
            list.appendTag(new NBTTagDouble(null, d));
        }
        return list;
    }

    /**
     * Writes the entity with its name under "id", as a chunk saves it; false if the entity has no registered name.
     */
    public boolean addEntityID(NBTTagCompound par1NBTTagCompound)
    {
        String name = EntityIdLookup.getEntityString(this);
        if (this.isDead || name == null)
        {
            return false;
        }
        par1NBTTagCompound.setString("id", name);
        e(par1NBTTagCompound);
        return true;
    }

    protected void readEntityFromNBT(NBTTagCompound par1NBTTagCompound) {}

    protected void writeEntityToNBT(NBTTagCompound par1NBTTagCompound) {}

    protected void a() { entityInit(); }
    public void l_() { onUpdate(); }
    public void y() { onEntityUpdate(); }
    public void w() { setDead(); }
    protected void B() { kill(); }
    public boolean R() { return isEntityAlive(); }
    public void b(double par1, double par3, double par5) { setPosition(par1, par3, par5); }
    public void b(double par1, double par3, double par5, float par7, float par8) { setLocationAndAngles(par1, par3, par5, par7, par8); }
    protected void a(float par1, float par2) { setSize(par1, par2); }
    public void al() { setInWeb(); }
    public boolean ag() { return isSneaking(); }
    public boolean G() { return isInWater(); }
    public void d(int par1) { setFire(par1); }
    public boolean a(DamageSource par1DamageSource, int par2) { return attackEntityFrom(par1DamageSource, par2); }
    public double f(double par1, double par3, double par5) { return getDistance(par1, par3, par5); }
    public double e(double par1, double par3, double par5) { return getDistanceSq(par1, par3, par5); }
    public float d(Entity par1Entity) { return getDistanceToEntity(par1Entity); }
    public double e(Entity par1Entity) { return getDistanceSqToEntity(par1Entity); }
    public void d(double par1, double par3, double par5) { moveEntity(par1, par3, par5); }
    protected void a(float par1) { fall(par1); }
    protected void C() { doBlockCollisions(); }
    public void g(double par1, double par3, double par5) { addVelocity(par1, par3, par5); }
    public void h(double par1, double par3, double par5) { setVelocity(par1, par3, par5); }
    public float e() { return getEyeHeight(); }
    public Vec3 Y() { return getLookVec(); }
    public void b_(EntityPlayer par1EntityPlayer) { onCollideWithPlayer(par1EntityPlayer); }
    public boolean a_(EntityPlayer par1EntityPlayer) { return interact(par1EntityPlayer); }
    public void a(String par1Str, float par2, float par3) { playSound(par1Str, par2, par3); }
    protected void a(int par1, int par2, int par3, int par4) { playStepSound(par1, par2, par3, par4); }
    public void a(NBTTagCompound par1NBTTagCompound) { readEntityFromNBT(par1NBTTagCompound); }
    public void b(NBTTagCompound par1NBTTagCompound) { writeEntityToNBT(par1NBTTagCompound); }
    public void e(NBTTagCompound par1NBTTagCompound) { writeToNBT(par1NBTTagCompound); }
    public void f(NBTTagCompound par1NBTTagCompound) { readFromNBT(par1NBTTagCompound); }

    // added for screens
    public float prevRotationYaw;
    public float prevRotationPitch;

    public String getEntityName()
    {
        String name = EntityIdLookup.getEntityString(this);
        return StringTranslate.getInstance().translateKey("entity." + (name == null ? "generic" : name) + ".name");
    }

    public String am() { return getEntityName(); }

    // added for rendering
    public double[] getInterpolatedPosition(float par1)
    {
        return new double[] {this.prevPosX + (this.posX - this.prevPosX) * par1, this.prevPosY + (this.posY - this.prevPosY) * par1, this.prevPosZ + (this.posZ - this.prevPosZ) * par1};
    }

    /** An entity holding or being an item that gives light (Item.getLightLevel) lights its surroundings that far. */
    public void addDynamicLightsources(List par1List)
    {
        ItemStack stack = this instanceof EntityItem ? ((EntityItem) this).getEntityItem() : this instanceof EntityLiving ? ((EntityLiving) this).getHeldItem() : null;
        float range = stack == null ? 0.0F : stack.getItem().getLightLevel(stack);

        if (range > 0.0F)
        {
            par1List.add(new DynamicLightsource(this.posX, this.posY, this.posZ, this.prevPosX, this.prevPosY, this.prevPosZ, range, 0xFFFFFF));
        }
    }

    public ItemStack[] getEquipment()
    {
        return new ItemStack[0];
    }

    public boolean isInsideOfMaterial(Material par1Material, double par2, double par4, double par6)
    {
        // This only compares the material of the block at eye height. For a liquid, Minecraft's
        // version also requires the eyes to be below the surface of a part-filled block.
        return this.worldObj.getBlockMaterial(MathHelper.floor_double(this.posX + par2), MathHelper.floor_double(this.posY + getEyeHeight() + par4), MathHelper.floor_double(this.posZ + par6)) == par1Material;
    }
}
