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

    int teleportDelay;

    public EntityEnderCreeper(World world) {
        super(world);
        this.aH = "/cubed/mobs/enderCreeper.png";
        for (int i = 0; i < this.textures.length; i++) {
            this.textures[i] = null;
        }
        this.be = 18;

        // turn the texture color variations into dark grey shades
        for (int l = 0; l < this.textureColorVariations.length; l++) {
            for (int c = 0; c < this.textureColorVariations[l].length; c++) {
                int color = this.textureColorVariations[l][c];
                int r = color >> 16;
                int g = color >> 8 & 0xFF;
                int b = color & 0xFF;
                int brightness = r / 3 + g / 3 + b / 3;
                brightness /= 8;
                this.textureColorVariations[l][c] = (brightness << 16 | brightness << 8 | brightness);
            }
        }

        this.vanillaExplosion = false;
    }

    @Override
    public void l_() {

        if (R()) {
            if ( !this.q.I && this.a_ != null && this.a_.e(this) > 256.0D) {
                if (this.teleportDelay++ >= 30) {
                    if (teleportToEntity(this.a_)) {
                        this.teleportDelay = 0;
                    }
                }
            }

            for (int p = 0; p < 2; p++) {
                this.q.a("portal", this.u + (this.ab.nextDouble() - 0.5D) * this.O,
                        this.v + this.ab.nextDouble() * this.P - 0.25D,
                        this.w + (this.ab.nextDouble() - 0.5D) * this.O,
                        (this.ab.nextDouble() - 0.5D) * 2.0D,
                        -this.ab.nextDouble(),
                        (this.ab.nextDouble() - 0.5D) * 2.0D);
            }
            this.d = this.e;
            int creeperState = o();
            if ((creeperState > 0) && (this.e == 0) ) {
                q.a(this, "random.fuse", 1.0F, 0.5F);
            }

            this.e += creeperState;
            if (this.e < 0) {
                this.e = 0;
            }

            if (this.e >= 30) {
                this.e = 30;

                if ( !this.q.I ) {
                    float strength = this.m() ? 6 : 3;
                    this.q.a(this, this.u, this.v, this.w, strength, true);

                    int minX = MathHelper.c(this.u - strength - 1.0D);
                    int maxX = MathHelper.c(this.u + strength + 1.0D);
                    int minY = MathHelper.c(this.v - strength - 1.0D);
                    int maxY = MathHelper.c(this.v + strength + 1.0D);
                    int minZ = MathHelper.c(this.w - strength - 1.0D);
                    int maxZ = MathHelper.c(this.w + strength + 1.0D);

                    double shiftX = (this.ab.nextDouble() - 0.5D) * 30;
                    double shiftZ = (this.ab.nextDouble() - 0.5D) * 30;


                    // move every entity within the blast radius, and the creeper itself, by the same random offset
                    List nearby = this.q.b(this, AxisAlignedBB.a().a(minX, minY, minZ, maxX, maxY, maxZ));
                    for (int k = 0; k < nearby.size(); k++) {
                        Entity target = (Entity) nearby.get(k);
                        double distance = target.f(this.u, this.v, this.w) / strength;
                        if (distance <= 1.0D) {
                            if (target instanceof EntityPlayer) {
                                EntityPlayer playerTarget = (EntityPlayer) target;
                                playerTarget.a(target.u + shiftX, (double) this.q.i(MathHelper.c(target.u  + shiftX), MathHelper.c(target.w + shiftZ)), target.w + shiftZ);
                            } else if (target instanceof EntityLiving) {
                                target.b(target.u  + shiftX, (double) this.q.i(MathHelper.c(target.u + shiftX), MathHelper.c(target.w + shiftZ)), target.w + shiftZ);
                            }

                        }
                    }

                    this.b(this.u + shiftX, (double) this.q.i(MathHelper.c(this.u  + shiftX), MathHelper.c(this.w + shiftZ)), this.w + shiftZ);
                }

                this.e = 0;
            }
        }
        super.l_();
    }

    @Override
    public boolean a(DamageSource damageSource, int amount) {
        boolean hit = super.a(damageSource, amount);
        if ( (hit) && (damageSource.i() != null) ) {
            int tries = 10;
            while (tries > 0) {
                tries--;
                if (teleportBehind(damageSource.i())) {
                    tries = 0;
                }
            }
            this.x = 0;
            this.y = 0;
            this.z = 0;
        }
        return hit;
    }

    protected boolean teleportBehind(Entity entity) {
        Vec3 look = entity.Y();
        double newX = entity.u - look.c + (this.ab.nextDouble() - 0.5D) * 4.0D;
        double newY = entity.v + (this.ab.nextInt(5) - 2);
        double newZ = entity.w - look.e + (this.ab.nextDouble() - 0.5D) * 4.0D;
        return teleportTo(newX, newY, newZ);
    }

    protected boolean teleportToEntity(Entity targetEntity) {
        Vec3 direction = Vec3.a.a(this.u - targetEntity.u,
                this.E.b + (this.P / 2.0F) - targetEntity.v + targetEntity.e(),
                this.w - targetEntity.w);

        double distance = 16.0D;
        double directionLength = direction.d(this.q.U().a(0.0D, 0.0D, 0.0D));
        if (directionLength < distance) {
            distance = directionLength;
        }

        direction = direction.a();
        double newX = this.u + (this.ab.nextDouble() - 0.5D) * 8.0D - direction.c * distance;


        double newY = this.v + (this.ab.nextInt(16) - 8) - direction.d * distance;
        double newZ = this.w + (this.ab.nextDouble() - 0.5D) * 8.0D - direction.e * distance;

        return teleportTo(newX, newY, newZ);
    }

    protected boolean teleportTo(double x, double y, double z) {
        double prevX = this.u;
        double prevY = this.v;
        double prevZ = this.w;

        this.u = x;
        this.v = y;
        this.w = z;


        boolean success = false;
        int blockX = MathHelper.c(this.u);
        int blockY = MathHelper.c(this.v);
        int blockZ = MathHelper.c(this.w);

        if (this.q.f(blockX, blockY, blockZ)) {
            boolean foundGround = false;

            // move down until standing on a solid block
            while ((!foundGround) && (blockY > 0)) {

                int blockId = this.q.a(blockX, blockY - 1, blockZ);
                if ((blockId != 0) && (Block.r_2[blockId].cO.c()))
                    foundGround = true;
                else {
                    this.v -= 1.0D;
                    blockY--;
                }
            }
            if (foundGround) {
                b(this.u, this.v, this.w);
                if ( (this.q.a(this, this.E).isEmpty()) && (!this.q.d(this.E)) ) {
                    success = true;
                }
            }
        }

        if (!success) {
            b(prevX, prevY, prevZ);
            return false;
        }

        short steps = 128;

        // trail of portal particles between the old and the new position
        for (int i = 0; i < steps; i++) {
            double progress = i / (steps - 1.0D);
            float offsetX = (this.ab.nextFloat() - 0.5F) * 0.2F;
            float offsetY = (this.ab.nextFloat() - 0.5F) * 0.2F;
            float offsetZ = (this.ab.nextFloat() - 0.5F) * 0.2F;
            double particleX = prevX + (this.u - prevX) * progress + (this.ab.nextDouble() - 0.5D) * this.O * 2.0D;
            double particleY = prevY + (this.v - prevY) * progress + this.ab.nextDouble() * this.P;
            double particleZ = prevZ + (this.w - prevZ) * progress + (this.ab.nextDouble() - 0.5D) * this.O * 2.0D;
            this.q.a("portal", particleX, particleY, particleZ, offsetX, offsetY, offsetZ);
        }


        this.q.a(prevX, prevY, prevZ, "mob.endermen.portal", 1.0F, 1.0F);
        this.q.a(this, "mob.endermen.portal", 1.0F, 1.0F);

        return true;
    }

    @Override
    protected void a(boolean recentlyHit, int lootingLevel) {
        int gunpowderCount = this.ab.nextInt(6 + lootingLevel);
        for (int i = 0; i < gunpowderCount; i++) {
            this.b(Item.N.cp, 1);
        }

        int obsidan = ab.nextInt(4 + lootingLevel);
        for (int i = 0; i < obsidan; i++) {
            this.b(Block.at.cz, 1);
        }

        int pearls = ab.nextFloat() < 0.3f ? 1 : 0;
        for (int i = 0; i < pearls; i++)
            b(Item.bo_2.cp, 1);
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
        nbt.a("teleportionDelay", this.teleportDelay);
    }

    @Override
    public void a(NBTTagCompound nbt) {
        super.a(nbt);
        this.teleportDelay = nbt.e("teleportionDelay");
    }

}
