/*
 * Small water mob whose swimming follows a phase, swimCycle, advanced each tick and wrapped at 2π.
 * Late in the first half a stroke resets speed to full, and speed decays through the second half.
 * Yaw and swim pitch are eased toward the current motion, while out of water it falls with
 * horizontal motion zeroed and tilts toward -90. AI tasks take bait and wander, and getNearestHook
 * finds fishing hooks nearby.
 */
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

    /**
     * Half of this value, 5, is the half-size of the box searched for hooks.
     */
    int sight_distance = 10;
    /**
     * Each prev field holds the previous tick's value, copied at the start of onUpdate.
     */
    public float          swimPitch     = 0.0f;
    public float          prevSwimPitch     = 0.0f;
    public float          swimYaw     = 0.0f;
    public float          prevSwimYaw     = 0.0f;
    public float          swimCycle     = 0.0f;
    public float          prevSwimCycle     = 0.0f;
    private float         randomMotionSpeed = 0.0f;
    private float         swimCycleSpeed    = 0.0f;
    private float         strokeStrength    = 0.0f;
    private float         randomMotionVecX  = 0.0f;
    private float         randomMotionVecY  = 0.0f;
    private float         randomMotionVecZ  = 0.0f;

    public EntityFish(World par1World) {
        super(par1World);

        /* AI - angle following */
        tasks.addTask(0, new EntityAITakeBait(this, 0.5f, 10.0f));
        tasks.addTask(1, new EntityAIWander(this, 0.25f));

        setSize(0.3f, 0.3f);
        // 0.2/(r+1) with r in [0,1) gives a speed in (0.1, 0.2], so a full 2π cycle lasts about 32
        // to 63 ticks.
        swimCycleSpeed = 1.0f / (rand.nextFloat() + 1.0f) * 0.2f;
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
        // Searches a 10-block cube and returns the first hook in list order without comparing
        // distances, or null when none is found.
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
        // Spawning is allowed only with posY strictly between 45 and 63, and then defers to the
        // base check.
        return posY > 45.0D && posY < 63.0D ? super.getCanSpawnHere() : false;
    }

    @Override
    public boolean isInWater() {
        // A negative expand shrinks the box by 0.6 at top and bottom, so water must reach the
        // inner part.
        return worldObj.isMaterialInBB(boundingBox.expand(0.0D, -0.60000002384185791D, 0.0D), Material.water, this);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        prevSwimPitch = swimPitch;
        prevSwimYaw = swimYaw;
        prevSwimCycle = swimCycle;
        swimCycle += swimCycleSpeed;
        // On each wrap there is a 1 in 10 chance of a new random cycle speed.
        if (swimCycle > (float) Math.PI * 2.0F) {
            swimCycle -= (float) Math.PI * 2.0F;
            if (rand.nextInt(10) == 0)
                swimCycleSpeed = 1.0F / (rand.nextFloat() + 1.0F) * 0.2F;
        }
        if (isInWater()) {
            if (swimCycle < (float) Math.PI) {
                final float f = swimCycle / (float) Math.PI;
                // f above 0.75 means swimCycle is between 0.75π and π; there speed and stroke
                // reset to 1, and earlier in the first half stroke decays by 0.8 per tick.
                if (f > 0.75D) {
                    randomMotionSpeed = 1.0F;
                    strokeStrength = 1.0F;
                } else
                    strokeStrength *= 0.8F;
            } else {
                randomMotionSpeed *= 0.9F;
                strokeStrength *= 0.99F;
            }
            // Only the server assigns motion.
            if (!worldObj.isRemote) {
                motionX = randomMotionVecX * randomMotionSpeed;
                motionY = randomMotionVecY * randomMotionSpeed;
                motionZ = randomMotionVecZ * randomMotionSpeed;
            }
            final float f1 = MathHelper.sqrt_double(motionX * motionX + motionZ * motionZ);
            // Yaw moves 10% of the way per tick toward the heading given by the negated atan2 of
            // motion, in degrees.
            rotationYaw += (-(float) Math.atan2(motionX, motionZ) * 180.0F / (float) Math.PI - rotationYaw) * 0.1F;
            renderYawOffset = rotationYaw;
            swimYaw += (float) Math.PI * strokeStrength * 1.5F;
            // Swim pitch eases toward the angle between horizontal speed f1 and vertical motion.
            swimPitch += (-(float) Math.atan2(f1, motionY) * 180.0F / (float) Math.PI - swimPitch) * 0.1F;
        } else {
            if (!worldObj.isRemote) {
                motionX = 0.0D;
                // Gravity of 0.08 then 0.98 drag, with x and z zeroed so it drops in place.
                motionY -= 0.080000000000000002D;
                motionY *= 0.98000001907348633D;
                motionZ = 0.0D;
            }
            // Moves 2% of the way toward -90 each tick.
            swimPitch = (float) (swimPitch + (-90F - swimPitch) * 0.02D);
        }
    }
}
