/*
 * Defines a flying summoned companion tied to a player by name and driven by a mode number, both
 * kept in synchronized data-watcher slots. Each tick, onUpdate branches on that mode: 0 orbits the
 * owner and dies of old age after 400 ticks, 1 spirals around the owner and heals them, and -1
 * flies at a target and blasts nearby creatures. designateToHeal and designateToAttack switch
 * modes and record the designation tick that later timers count from. Only fairy-sourced damage
 * can hurt it, so explode and the timers end its life by damaging itself, and NBT storage saves
 * just the owner name.
 */
package me.rennomex.cubed.mob;

import java.util.Iterator;
import java.util.List;

import unnamed.DamageSource;
import unnamed.EntityFlying;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.MathHelper;
import unnamed.NBTTagCompound;
import unnamed.World;
import unnamed.Entity;

public class EntityFairy extends EntityFlying {
    /**
     * Value of ticksExisted at the last mode switch; the heal and attack timers measure from it.
     */
    public int ticksWhenDesignated;
    /**
     * Consecutive server ticks the owner has been blocking; reset to zero on any tick they are
     * not, and never raised on the client.
     */
    public int ticksBlocked;

    public EntityFairy(World world) {
        super(world);
        // Lets the fairy pass through blocks while it chases its owner or target.
        noClip = true;
        texture = "/cubed/mobs/fairy.png";
    }

    public EntityFairy(World world, EntityPlayer owner) {
        this(world);
        setPosition(owner.posX, owner.posY, owner.posZ);
        setOwner(owner.username);
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        // Slot 17 holds the owner's name and slot 18 the mode, so both reach clients; a new fairy
        // starts ownerless in follow mode 0.
        dataWatcher.addObject(17, "");
        dataWatcher.addObject(18, 0);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (worldObj.isRemote) {
            worldObj.spawnParticle("smoke", posX + (rand.nextDouble() - 0.5D) * (double) width, posY + rand.nextDouble() * (double) height, posZ + (rand.nextDouble() - 0.5D) * (double) width, 0.0D, 0.0D, 0.0D);
        }

        if (!worldObj.isRemote && this.getOwner() != null && this.getOwner().isBlocking()) {
            ticksBlocked++;
        } else {
            ticksBlocked = 0;
        }

        // Follow-mode fairies expire after 400 ticks; the self-inflicted fairy damage is the only
        // kind attackEntityFrom accepts.
        if (ticksExisted >= 400 && this.getAgressionLevel() == 0 && !worldObj.isRemote) {
            this.attackEntityFrom(DamageSource.fairy, 100);
        } else if (this.getAgressionLevel() == 0) {
            // Thirty blocking ticks in a row turn this fairy into a healer.
            if (ticksBlocked >= 30)
                this.designateToHeal();
            EntityPlayer owner = this.getOwner();
            // Each tick the velocity keeps 95% and gains 1/30 of the gap to a point circling the
            // owner at radius 1 and bobbing 0.75 to 2.25 above their centre. Example: owner centre
            // x 10, fairy x 13 and ticksExisted 0 give a target x of 10, so motionX += -3/30 =
            // -0.1.
            motionX *= 0.95D;
            motionY *= 0.95D;
            motionZ *= 0.95D;
            if (owner != null) {
                double x = (owner.boundingBox.minX + owner.boundingBox.maxX) / 2.0D;
                x += MathHelper.sin(ticksExisted / 10F);
                double y = (owner.boundingBox.minY + owner.boundingBox.maxY) / 2.0D;
                y += (MathHelper.sin(ticksExisted / 5F) * 0.75D) + 1.5D;
                double z = (owner.boundingBox.minZ + owner.boundingBox.maxZ) / 2.0D;
                z += MathHelper.cos(ticksExisted / 10F);
                motionX += (x - ((boundingBox.minX + boundingBox.maxX) / 2.0D)) / 30.0D;
                motionY += (y - ((boundingBox.minY + boundingBox.maxY) / 2.0D)) / 30.0D;
                motionZ += (z - ((boundingBox.minZ + boundingBox.maxZ) / 2.0D)) / 30.0D;
            }
        } else if (this.getAgressionLevel() == 1) {
            EntityPlayer target = this.getOwner();
            // Ticks since designation; this drives both the spiral and the 60-tick heal.
            int tick = ticksExisted - ticksWhenDesignated;
            if (target != null) {
                double x = (target.boundingBox.minX + target.boundingBox.maxX) / 2.0D;
                x += MathHelper.sin(tick / 2F);
                double y = (target.boundingBox.minY + target.boundingBox.maxY) / 2.0D;
                // The aim point rises 0.04 per tick, from 1 below the owner's centre at tick 0 to
                // 1.4 above at tick 60, while circling with radius 1 about every 12.6 ticks.
                y += (tick / 25F) - 1.0D;
                double z = (target.boundingBox.minZ + target.boundingBox.maxZ) / 2.0D;
                z += MathHelper.cos(tick / 2F);
                // Quartering the old velocity and adding half the gap keeps the fairy tightly on
                // the moving spiral point.
                motionX /= 4.0D;
                motionY /= 4.0D;
                motionZ /= 4.0D;
                motionX += (x - ((boundingBox.minX + boundingBox.maxX) / 2.0D)) / 2.0D;
                motionY += (y - ((boundingBox.minY + boundingBox.maxY) / 2.0D)) / 2.0D;
                motionZ += (z - ((boundingBox.minZ + boundingBox.maxZ) / 2.0D)) / 2.0D;

                for (int i = 0; i < 10; i++) {
                    double dx = rand.nextGaussian() * 0.02D;
                    double dy = rand.nextGaussian() * 0.02D;
                    double dz = rand.nextGaussian() * 0.02D;
                    String s = "smoke";
                    if (rand.nextInt(10) == 0)
                        s = "largesmoke";
                    worldObj.spawnParticle(s, posX + (rand.nextFloat() * width * 2.0F) - width, posY + (rand.nextFloat() * height), posZ + (rand.nextFloat() * width * 2.0F) - width, dx, dy, dz);
                }
            }
            // At exactly 60 ticks the owner is healed by their perk's fairy amount and the server
            // then kills the fairy; if the owner is absent on that tick, neither happens.
            if (tick == 60 && target != null) {
                target.heal(target.perkManager.getFairyDamage());

                if (!worldObj.isRemote)
                    this.attackEntityFrom(DamageSource.fairy, 100);
            }
        } else if (this.getAgressionLevel() == -1) {
            for (int i = 0; i < 10; i++) {
                double dx = rand.nextGaussian() * 0.02D;
                double dy = rand.nextGaussian() * 0.02D;
                double dz = rand.nextGaussian() * 0.02D;
                String s = "smoke";
                if (rand.nextInt(10) == 0)
                    s = "largesmoke";
                worldObj.spawnParticle(s, posX + (rand.nextFloat() * width * 2.0F) - width, posY + (rand.nextFloat() * height), posZ + (rand.nextFloat() * width * 2.0F) - width, dx, dy, dz);
            }

            // While it has been hurt recently, the server checks a box expanded by 0.5 for any
            // living thing other than the owner or a fairy and detonates on the first one found,
            // but only when the owner is online.
            if (!worldObj.isRemote && hurtTime > 0) {
                List entities = worldObj.getEntitiesWithinAABB(EntityLiving.class, boundingBox.expand(0.5D, 0.5D, 0.5D));
                EntityPlayer target = this.getOwner();
                Iterator iterator = entities.iterator();
                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    if (target == object)
                        continue;
                    if (EntityFairy.class.isAssignableFrom(object.getClass()))
                        continue;
                    if (target != null) {
                        this.explode();
                        break;
                    }
                }
            }

            // An attack fairy that has found nothing detonates anyway once more than 40 ticks have
            // passed since designation.
            if (ticksExisted - ticksWhenDesignated > 40 && !worldObj.isRemote) {
                this.explode();
            }
        }
    }

    @Override
    protected String getLivingSound() {
        return null;
    }

    @Override
    protected String getHurtSound() {
        return "random.orb";
    }

    public void explode() {
        // Every living entity in a box one block wider than the fairy, except fairies and the
        // owner, takes the owner's perk fairy damage; with no owner online nobody is hurt, but the
        // fairy still dies.
        List entities = worldObj.getEntitiesWithinAABB(EntityLiving.class, boundingBox.expand(1.0D, 1.0D, 1.0D));
        EntityPlayer target = this.getOwner();
        if (target != null) {
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                if (object instanceof EntityFairy)
                    continue;
                if (object == target)
                    continue;
                EntityLiving entity = (EntityLiving) object;
                // Zeroing the hurt cooldown lets this damage land even on an entity struck moments
                // before.
                entity.hurtResistantTime = 0;
                entity.attackEntityFrom(DamageSource.fairy, target.perkManager.getFairyDamage());
            }
        }

        this.attackEntityFrom(DamageSource.fairy, 100);
    }

    @Override
    public boolean attackEntityFrom(DamageSource damagesource, int i) {
        // Every other damage source is refused, making fairies immune to anything but their own
        // timers and explosion.
        if (damagesource == DamageSource.fairy) {
            return super.attackEntityFrom(damagesource, i);
        } else {
            return false;
        }
    }

    @Override
    protected void onDeath() {
        // deathTime is preset before the parent's death handling, so the death counter starts near
        // its end.
        deathTime = 19;
        super.onDeath();

        // Two hundred particles, spread over 2.5 widths and with double the drift of the in-flight
        // smoke, form the death burst.
        for (int i = 0; i < 200; i++) {
            double dx = rand.nextGaussian() * 0.04D;
            double dy = rand.nextGaussian() * 0.04D;
            double dz = rand.nextGaussian() * 0.04D;
            String s = "smoke";
            if (rand.nextInt(10) == 0)
                s = "largesmoke";
            worldObj.spawnParticle(s, posX + (rand.nextFloat() * width * 2.5F) - width, posY + (rand.nextFloat() * height), posZ + (rand.nextFloat() * width * 2.5F) - width, dx, dy, dz);
        }
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbttagcompound) {
        super.readEntityFromNBT(nbttagcompound);
        String owner = nbttagcompound.getString("Owner");
        // An empty stored name means no owner, matching what writeEntityToNBT saves for a null
        // name.
        if (owner.length() > 0) {
            this.setOwner(owner);
            EntityPlayer player = this.getOwner();
            // the owner may not be in the world yet when this fairy is loaded
            if (player != null) {
                player.fairyEntities.add(this);
            }
        }
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound nbttagcompound) {
        super.writeEntityToNBT(nbttagcompound);
        if (this.getOwnerName() == null) {
            nbttagcompound.setString("Owner", "");
        } else {
            nbttagcompound.setString("Owner", this.getOwnerName());
        }
    }

    public String getOwnerName() {
        // Reads slot 17, so client and server see the same owner name.
        return dataWatcher.getWatchableObjectString(17);
    }

    public void setOwner(String owner) {
        dataWatcher.updateObject(17, owner);
    }

    public EntityPlayer getOwner() {
        // Resolves the name to a player on every call; callers treat null as the owner not being
        // present.
        return worldObj.getPlayerEntityByName(this.getOwnerName());
    }

    public int getAgressionLevel() {
        return dataWatcher.getWatchableObjectInt(18);
    }

    public void designateToHeal() {
        // Mode 1 marks a healer, and the start tick is saved for the 60-tick countdown.
        dataWatcher.updateObject(18, 1);
        ticksWhenDesignated = ticksExisted;
    }

    public void designateToAttack(Entity entityToAttack) {
        // Mode -1 marks an attacker; the velocity is set to one fifth of the distance to a point
        // one block above the target's centre, and onUpdate adds no steering in this mode.
        dataWatcher.updateObject(18, -1);
        double x = (entityToAttack.boundingBox.minX + entityToAttack.boundingBox.maxX) / 2.0D;
        double y = (entityToAttack.boundingBox.minY + entityToAttack.boundingBox.maxY) / 2.0D + 1.0D;
        double z = (entityToAttack.boundingBox.minZ + entityToAttack.boundingBox.maxZ) / 2.0D;
        motionX = (x - ((boundingBox.minX + boundingBox.maxX) / 2.0D)) / 5.0D;
        motionY = (y - ((boundingBox.minY + boundingBox.maxY) / 2.0D)) / 5.0D;
        motionZ = (z - ((boundingBox.minZ + boundingBox.maxZ) / 2.0D)) / 5.0D;
    }

    @Override
    public int getExperiencePoints() {
        return 1;
    }

    @Override
    protected boolean canDespawn() {
        // The fairy is never despawned naturally, so its mode timers decide how long it lives.
        return false;
    }
}
