/*
 * Defines a dark grey creeper variant that teleports: it jumps toward a far target, jumps behind
 * whatever damages it, and its explosion scatters nearby entities. On each tick where R() holds,
 * it counts teleportDelay, shows portal particles and advances the fuse. At full fuse it explodes
 * and moves every living entity in range, and itself, by one shared random offset. The fuse is
 * then reset, so it can go off again. All three kinds of teleport go through teleportTo, which
 * drops the new spot to solid ground and restores the old position if the spot does not fit.
 * teleportDelay is saved and loaded with the entity's NBT data.
 */
package me.rennomex.cubed.mob;

import java.util.List;

import unnamed.World;
import unnamed.Block;
import unnamed.AxisAlignedBB;
import unnamed.Vec3;
import unnamed.NBTTagCompound;
import unnamed.MathHelper;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntityCreeper;
import unnamed.EntityPlayer;
import unnamed.Item;

public class EntityEnderCreeper extends EntityCreeper {

    /**
     * Counts ticks toward the next attempt to jump to the target, and only a successful jump
     * resets it.
     */
    int teleportDelay;

    public EntityEnderCreeper(World world) {
        super(world);
        this.texture = "/cubed/mobs/enderCreeper.png";
        for (int i = 0; i < this.textures.length; i++) {
            this.textures[i] = null;
        }
        this.experienceValue = 18;

        // turn the texture color variations into dark grey shades
        for (int l = 0; l < this.textureColorVariations.length; l++) {
            for (int c = 0; c < this.textureColorVariations[l].length; c++) {
                int color = this.textureColorVariations[l][c];
                // The shift keeps every bit above bit 16, so for a 24-bit color this is just the
                // red byte.
                int r = color >> 16;
                int g = color >> 8 & 0xFF;
                int b = color & 0xFF;
                int brightness = r / 3 + g / 3 + b / 3;
                // Averaging and then dividing by 8 leaves a dark shade: white gives 85 * 3 = 255,
                // then 31, which makes 0x1F1F1F.
                brightness /= 8;
                this.textureColorVariations[l][c] = (brightness << 16 | brightness << 8 | brightness);
            }
        }

        this.vanillaExplosion = false;
    }

    @Override
    public void l_() {

        if (R()) {
            // The attempts run only on the server side, only with a target, and only when the
            // value from e is above 256.
            if ( !this.worldObj.isRemote && this.entityToAttack != null && this.entityToAttack.e(this) > 256.0D) {
                // The post-increment compares the old count, so the first attempt comes on the
                // 31st qualifying tick. After a failure the count stays at 30 or more, so it
                // retries on every tick.
                if (this.teleportDelay++ >= 30) {
                    if (teleportToEntity(this.entityToAttack)) {
                        this.teleportDelay = 0;
                    }
                }
            }

            for (int p = 0; p < 2; p++) {
                this.worldObj.a("portal", this.posX + (this.rand.nextDouble() - 0.5D) * this.width,
                        this.posY + this.rand.nextDouble() * this.height - 0.25D,
                        this.posZ + (this.rand.nextDouble() - 0.5D) * this.width,
                        (this.rand.nextDouble() - 0.5D) * 2.0D,
                        -this.rand.nextDouble(),
                        (this.rand.nextDouble() - 0.5D) * 2.0D);
            }
            this.prevFuse = this.fuse;
            int creeperState = o();
            if ((creeperState > 0) && (this.fuse == 0) ) {
                worldObj.a(this, "random.fuse", 1.0F, 0.5F);
            }

            // The state can be negative, so the fuse can wind down as well, and it is held between
            // 0 and 30.
            this.fuse += creeperState;
            if (this.fuse < 0) {
                this.fuse = 0;
            }

            if (this.fuse >= 30) {
                this.fuse = 30;

                if ( !this.worldObj.isRemote ) {
                    // The strength sizes both the blast and the radius inside which entities are
                    // moved.
                    float strength = this.m() ? 6 : 3;
                    this.worldObj.a(this, this.posX, this.posY, this.posZ, strength, true);

                    int minX = MathHelper.c(this.posX - strength - 1.0D);
                    int maxX = MathHelper.c(this.posX + strength + 1.0D);
                    int minY = MathHelper.c(this.posY - strength - 1.0D);
                    int maxY = MathHelper.c(this.posY + strength + 1.0D);
                    int minZ = MathHelper.c(this.posZ - strength - 1.0D);
                    int maxZ = MathHelper.c(this.posZ + strength + 1.0D);

                    // One shared shift, from -15 to 15 on each horizontal axis, moves every
                    // affected entity by the same amount.
                    double shiftX = (this.rand.nextDouble() - 0.5D) * 30;
                    double shiftZ = (this.rand.nextDouble() - 0.5D) * 30;


                    // move every entity within the blast radius, and the creeper itself, by the same random offset
                    List nearby = this.worldObj.b(this, AxisAlignedBB.a().a(minX, minY, minZ, maxX, maxY, maxZ));
                    for (int k = 0; k < nearby.size(); k++) {
                        Entity target = (Entity) nearby.get(k);
                        // Dividing by strength turns the test into a ratio: with strength 3, a
                        // result of 3 or less gives 1.0 or less, so the entity is moved.
                        double distance = target.f(this.posX, this.posY, this.posZ) / strength;
                        if (distance <= 1.0D) {
                            if (target instanceof EntityPlayer) {
                                EntityPlayer playerTarget = (EntityPlayer) target;
                                // The new Y is whatever worldObj.i returns for the shifted block
                                // column, not the entity's old Y.
                                playerTarget.a(target.posX + shiftX, (double) this.worldObj.i(MathHelper.c(target.posX  + shiftX), MathHelper.c(target.posZ + shiftZ)), target.posZ + shiftZ);
                            } else if (target instanceof EntityLiving) {
                                // Entities that are neither players nor EntityLiving stay where
                                // they are.
                                target.b(target.posX  + shiftX, (double) this.worldObj.i(MathHelper.c(target.posX + shiftX), MathHelper.c(target.posZ + shiftZ)), target.posZ + shiftZ);
                            }

                        }
                    }

                    this.b(this.posX + shiftX, (double) this.worldObj.i(MathHelper.c(this.posX  + shiftX), MathHelper.c(this.posZ + shiftZ)), this.posZ + shiftZ);
                }

                // Resetting the fuse to 0, rather than removing the creeper, lets it fuse and
                // explode again.
                this.fuse = 0;
            }
        }
        super.l_();
    }

    @Override
    public boolean a(DamageSource damageSource, int amount) {
        boolean hit = super.a(damageSource, amount);
        // The jump happens only when the hit succeeds and i() returns a source entity.
        if ( (hit) && (damageSource.i() != null) ) {
            int tries = 10;
            // Up to 10 random spots are tried, and the loop ends at the first success. The motion
            // is cleared either way.
            while (tries > 0) {
                tries--;
                if (teleportBehind(damageSource.i())) {
                    tries = 0;
                }
            }
            this.motionX = 0;
            this.motionY = 0;
            this.motionZ = 0;
        }
        return hit;
    }

    protected boolean teleportBehind(Entity entity) {
        Vec3 look = entity.Y();
        // The vector from Y() is subtracted from the entity's position, and then up to 2 blocks of
        // random spread are added on each horizontal axis.
        double newX = entity.posX - look.xCoord + (this.rand.nextDouble() - 0.5D) * 4.0D;
        // The vertical offset is a whole number from -2 to 2.
        double newY = entity.posY + (this.rand.nextInt(5) - 2);
        double newZ = entity.posZ - look.zCoord + (this.rand.nextDouble() - 0.5D) * 4.0D;
        return teleportTo(newX, newY, newZ);
    }

    protected boolean teleportToEntity(Entity targetEntity) {
        // The vector runs from the target to this creeper's mid-height.
        Vec3 direction = Vec3.a.a(this.posX - targetEntity.posX,
                this.boundingBox.minY + (this.height / 2.0F) - targetEntity.posY + targetEntity.e(),
                this.posZ - targetEntity.posZ);

        // The jump length is the smaller of 16 and the value that d gives for the vector.
        double distance = 16.0D;
        double directionLength = direction.d(this.worldObj.U().a(0.0D, 0.0D, 0.0D));
        if (directionLength < distance) {
            distance = directionLength;
        }

        direction = direction.a();
        // Subtracting the scaled direction moves the creeper back along the line toward the
        // target, with up to 4 blocks of horizontal spread.
        double newX = this.posX + (this.rand.nextDouble() - 0.5D) * 8.0D - direction.xCoord * distance;


        // The vertical spread is a whole number from -8 to 7.
        double newY = this.posY + (this.rand.nextInt(16) - 8) - direction.yCoord * distance;
        double newZ = this.posZ + (this.rand.nextDouble() - 0.5D) * 8.0D - direction.zCoord * distance;

        return teleportTo(newX, newY, newZ);
    }

    protected boolean teleportTo(double x, double y, double z) {
        double prevX = this.posX;
        double prevY = this.posY;
        double prevZ = this.posZ;

        this.posX = x;
        this.posY = y;
        this.posZ = z;


        boolean success = false;
        int blockX = MathHelper.c(this.posX);
        int blockY = MathHelper.c(this.posY);
        int blockZ = MathHelper.c(this.posZ);

        // The search goes on only when worldObj.f returns true for the chosen block; otherwise the
        // old position is restored below.
        if (this.worldObj.f(blockX, blockY, blockZ)) {
            boolean foundGround = false;

            // move down until standing on a solid block
            while ((!foundGround) && (blockY > 0)) {

                int blockId = this.worldObj.a(blockX, blockY - 1, blockZ);
                if ((blockId != 0) && (Block.r_2[blockId].blockMaterial.c()))
                    foundGround = true;
                else {
                    this.posY -= 1.0D;
                    blockY--;
                }
            }
            if (foundGround) {
                b(this.posX, this.posY, this.posZ);
                // The spot is accepted only if the bounding box at the new position passes both
                // world checks.
                if ( (this.worldObj.a(this, this.boundingBox).isEmpty()) && (!this.worldObj.d(this.boundingBox)) ) {
                    success = true;
                }
            }
        }

        if (!success) {
            // On any failure the old position is restored, so the caller sees false and the
            // creeper has not moved.
            b(prevX, prevY, prevZ);
            return false;
        }

        short steps = 128;

        // trail of portal particles between the old and the new position
        for (int i = 0; i < steps; i++) {
            // Progress runs from 0 at i = 0 to exactly 1 at i = 127, so the trail covers both end
            // points.
            double progress = i / (steps - 1.0D);
            float offsetX = (this.rand.nextFloat() - 0.5F) * 0.2F;
            float offsetY = (this.rand.nextFloat() - 0.5F) * 0.2F;
            float offsetZ = (this.rand.nextFloat() - 0.5F) * 0.2F;
            double particleX = prevX + (this.posX - prevX) * progress + (this.rand.nextDouble() - 0.5D) * this.width * 2.0D;
            double particleY = prevY + (this.posY - prevY) * progress + this.rand.nextDouble() * this.height;
            double particleZ = prevZ + (this.posZ - prevZ) * progress + (this.rand.nextDouble() - 0.5D) * this.width * 2.0D;
            this.worldObj.a("portal", particleX, particleY, particleZ, offsetX, offsetY, offsetZ);
        }


        // One sound plays at the departure point and one at the creeper's new position.
        this.worldObj.a(prevX, prevY, prevZ, "mob.endermen.portal", 1.0F, 1.0F);
        this.worldObj.a(this, "mob.endermen.portal", 1.0F, 1.0F);

        return true;
    }

    @Override
    protected void a(boolean recentlyHit, int lootingLevel) {
        // Each count is drawn on its own: from 0 to 5 + looting of the first item, and from 0 to 3
        // + looting of the block.
        int gunpowderCount = this.rand.nextInt(6 + lootingLevel);
        for (int i = 0; i < gunpowderCount; i++) {
            this.b(Item.N.itemID, 1);
        }

        int obsidan = rand.nextInt(4 + lootingLevel);
        for (int i = 0; i < obsidan; i++) {
            this.b(Block.at.blockID, 1);
        }

        // At most one of this item drops, with a 30% chance.
        int pearls = rand.nextFloat() < 0.3f ? 1 : 0;
        for (int i = 0; i < pearls; i++)
            b(Item.bo_2.itemID, 1);
    }

    @Override
    protected void l(int lootingLevel) {
    }

    @Override
    public int aW() {
        return 30;
    }

    @Override
    public void b(NBTTagCompound nbt) {
        super.b(nbt);
        // This key must match the one read in a(NBTTagCompound), or the saved delay is lost on
        // load.
        nbt.a("teleportionDelay", this.teleportDelay);
    }

    @Override
    public void a(NBTTagCompound nbt) {
        super.a(nbt);
        this.teleportDelay = nbt.e("teleportionDelay");
    }

}
