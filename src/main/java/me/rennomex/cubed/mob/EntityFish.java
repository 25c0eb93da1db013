package me.rennomex.cubed.mob;

import java.util.List;

import unnamed.AxisAlignedBB;
import unnamed.EntityAIWander;
import unnamed.EntityFishHook;
import unnamed.EntityWaterMob;
import unnamed.Entity;
import unnamed.Item;
import unnamed.Material;
import unnamed.MathHelper;
import unnamed.World;

/**
 * Swimming mobile entity
 */
public class EntityFish extends EntityWaterMob {

    int sight_distance = 10;
    public float          field_70861_d     = 0.0f;
    public float          field_70862_e     = 0.0f;
    public float          field_70859_f     = 0.0f;
    public float          field_70860_g     = 0.0f;
    public float          field_70867_h     = 0.0f;
    public float          field_70868_i     = 0.0f;
    private float         randomMotionSpeed = 0.0f;
    private float         field_70864_bA    = 0.0f;
    private float         field_70871_bB    = 0.0f;
    private float         randomMotionVecX  = 0.0f;
    private float         randomMotionVecY  = 0.0f;
    private float         randomMotionVecZ  = 0.0f;

    public EntityFish(World par1World) {
        super(par1World);

        /* AI - angle following */
        tasks.addTask(0, new EntityAITakeBait(this, 0.5f, 10.0f));
        tasks.addTask(1, new EntityAIWander(this, 0.25f));

        setSize(0.3f, 0.3f);
        field_70864_bA = 1.0f / (rand.nextFloat() + 1.0f) * 0.2f;
    }

    public Item getCaughtItem() {
    	return Item.rawFish;
    }

    @Override
    public int getExperiencePoints() {
        return 10;
    }

    @Override
    public boolean canBreatheUnderwater() {
        return true;
    }

    /**
     * Get the nearest hook
     */
    public EntityFishHook getNearestHook() {
        final double posX = this.posX;
        final double posY = this.posY;
        final double posZ = this.posZ;
        final int i = sight_distance / 2;
        final List<Entity> list = worldObj.getEntitiesWithinAABB(EntityFishHook.class, AxisAlignedBB.getBoundingBox(posX - i, posY - i, posZ - i, posX + i, posY + i, posZ + i));
        for (final Entity entity1 : list)
            if (entity1 instanceof EntityFishHook) {
                final EntityFishHook hook = (EntityFishHook) entity1;
                return hook;
            }
        return null;
    }

    @Override
    public boolean getCanSpawnHere() {
        return posY > 45.0D && posY < 63.0D ? super.getCanSpawnHere() : false;
    }

    @Override
    public boolean isInWater() {
        return worldObj.isMaterialInBB(boundingBox.expand(0.0D, -0.60000002384185791D, 0.0D), Material.water, this);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        field_70862_e = field_70861_d;
        field_70860_g = field_70859_f;
        field_70868_i = field_70867_h;
        field_70867_h += field_70864_bA;
        if (field_70867_h > (float) Math.PI * 2.0F) {
            field_70867_h -= (float) Math.PI * 2.0F;
            if (rand.nextInt(10) == 0)
                field_70864_bA = 1.0F / (rand.nextFloat() + 1.0F) * 0.2F;
        }
        if (isInWater()) {
            if (field_70867_h < (float) Math.PI) {
                final float f = field_70867_h / (float) Math.PI;
                if (f > 0.75D) {
                    randomMotionSpeed = 1.0F;
                    field_70871_bB = 1.0F;
                } else
                    field_70871_bB *= 0.8F;
            } else {
                randomMotionSpeed *= 0.9F;
                field_70871_bB *= 0.99F;
            }
            if (!worldObj.isRemote) {
                motionX = randomMotionVecX * randomMotionSpeed;
                motionY = randomMotionVecY * randomMotionSpeed;
                motionZ = randomMotionVecZ * randomMotionSpeed;
            }
            final float f1 = MathHelper.sqrt_double(motionX * motionX + motionZ * motionZ);
            rotationYaw += (-(float) Math.atan2(motionX, motionZ) * 180.0F / (float) Math.PI - rotationYaw) * 0.1F;
            renderYawOffset = rotationYaw;
            field_70859_f += (float) Math.PI * field_70871_bB * 1.5F;
            field_70861_d += (-(float) Math.atan2(f1, motionY) * 180.0F / (float) Math.PI - field_70861_d) * 0.1F;
        } else {
            if (!worldObj.isRemote) {
                motionX = 0.0D;
                motionY -= 0.080000000000000002D;
                motionY *= 0.98000001907348633D;
                motionZ = 0.0D;
            }
            field_70861_d = (float) (field_70861_d + (-90F - field_70861_d) * 0.02D);
        }
    }
}
