// Stand-in for Minecraft 1.5.2's Explosion: rays from the centre break the blocks whose resistance they overcome, and
// every entity within twice the size is hurt and pushed by how near it is. Only smoking explosions break blocks.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class zw
{
    public boolean isFlaming;
    public boolean isSmoking = true;
    private final Random explosionRNG = new Random();
    private final World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    public List affectedBlockPositions = new ArrayList();

    public zw(World par1World, Entity par2Entity, double par3, double par5, double par7, float par9)
    {
        this.worldObj = par1World;
        this.exploder = par2Entity;
        this.explosionSize = par9;
        this.explosionX = par3;
        this.explosionY = par5;
        this.explosionZ = par7;
    }

    public void doExplosionA()
    {
        Set blocks = new HashSet();
        for (int i = 0; i < 16; i++)
        {
            for (int j = 0; j < 16; j++)
            {
                for (int k = 0; k < 16; k++)
                {
                    if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15)
                    {
                        continue;
                    }
                    double dx = i / 7.5D - 1.0D, dy = j / 7.5D - 1.0D, dz = k / 7.5D - 1.0D, length = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    float strength = this.explosionSize * (0.7F + this.worldObj.rand.nextFloat() * 0.6F);
                    for (double x = this.explosionX, y = this.explosionY, z = this.explosionZ; strength > 0.0F; strength -= 0.22500001F)
                    {
                        int bx = MathHelper.floor_double(x), by = MathHelper.floor_double(y), bz = MathHelper.floor_double(z);
                        Block block = Block.blocksList[this.worldObj.getBlockId(bx, by, bz)];
                        if (block != null)
                        {
                            strength -= (block.getExplosionResistance(this.exploder) + 0.3F) * 0.3F;
                        }
                        if (strength > 0.0F)
                        {
                            blocks.add(new ChunkPosition(bx, by, bz));
                        }
                        x += dx / length * 0.3D;
                        y += dy / length * 0.3D;
                        z += dz / length * 0.3D;
                    }
                }
            }
        }
        this.affectedBlockPositions.addAll(blocks);
        float reach = this.explosionSize * 2.0F;
        List entities = this.worldObj.b(this.exploder, AxisAlignedBB.getBoundingBox(this.explosionX - reach - 1.0D, this.explosionY - reach - 1.0D,
            this.explosionZ - reach - 1.0D, this.explosionX + reach + 1.0D, this.explosionY + reach + 1.0D, this.explosionZ + reach + 1.0D));
        for (Iterator iterator = entities.iterator(); iterator.hasNext();)
        {
            Entity entity = (Entity) iterator.next();
            double distance = entity.getDistance(this.explosionX, this.explosionY, this.explosionZ) / reach;
            double x = entity.posX - this.explosionX, y = entity.posY + entity.getEyeHeight() - this.explosionY, z = entity.posZ - this.explosionZ;
            double length = Math.sqrt(x * x + y * y + z * z);
            if (distance <= 1.0D && length != 0.0D)
            {
                // Damage and push here depend on distance alone, so walls give no cover;
                // Minecraft's Explosion also scales impact by how much of the entity the blocks in
                // between leave exposed.
                double impact = 1.0D - distance;
                entity.a(DamageSource.setExplosionSource(this), (int) ((impact * impact + impact) / 2.0D * 8.0D * this.explosionSize + 1.0D));
                entity.g(x / length * impact, y / length * impact, z / length * impact);
            }
        }
    }

    public void doExplosionB(boolean par1)
    {
        // Unlike Minecraft, this stub ignores par1, plays no sound, spawns no particles and does
        // not call each broken block's explosion hook before removing it.
        for (Iterator iterator = this.affectedBlockPositions.iterator(); this.isSmoking && iterator.hasNext();)
        {
            ChunkPosition pos = (ChunkPosition) iterator.next();
            int id = this.worldObj.getBlockId(pos.x, pos.y, pos.z);
            if (id > 0)
            {
                Block.blocksList[id].dropBlockAsItemWithChance(this.worldObj, pos.x, pos.y, pos.z, this.worldObj.getBlockMetadata(pos.x, pos.y, pos.z),
                    1.0F / this.explosionSize, 0);
                this.worldObj.setBlock(pos.x, pos.y, pos.z, 0, 0, 3);
            }
        }
        for (Iterator iterator = this.affectedBlockPositions.iterator(); this.isFlaming && iterator.hasNext();)
        {
            ChunkPosition pos = (ChunkPosition) iterator.next();
            if (this.worldObj.isAirBlock(pos.x, pos.y, pos.z) && this.worldObj.isBlockOpaqueCube(pos.x, pos.y - 1, pos.z) && this.explosionRNG.nextInt(3) == 0)
            {
                this.worldObj.setBlock(pos.x, pos.y, pos.z, Block.fire.blockID);
            }
        }
    }

    public void a() { doExplosionA(); }
    public void a(boolean par1) { doExplosionB(par1); }

    // added for worldgen
    /** The push the explosion gave each player near it, as the server tells their clients. */
    public java.util.Map b()
    {
        // The pushes are computed fresh from where players stand now, without block cover, whereas
        // Minecraft records each player's push while doExplosionA runs.
        java.util.Map pushes = new java.util.HashMap();
        float reach = this.explosionSize * 2.0F;
        for (Iterator iterator = this.worldObj.playerEntities.iterator(); iterator.hasNext();)
        {
            EntityPlayer player = (EntityPlayer) iterator.next();
            double distance = player.getDistance(this.explosionX, this.explosionY, this.explosionZ) / reach;
            double x = player.posX - this.explosionX, y = player.posY + player.getEyeHeight() - this.explosionY, z = player.posZ - this.explosionZ;
            double length = Math.sqrt(x * x + y * y + z * z);
            if (distance <= 1.0D && length != 0.0D)
            {
                pushes.put(player, Vec3.vecPool.getVecFromPool(x / length * (1.0D - distance), y / length * (1.0D - distance), z / length * (1.0D - distance)));
            }
        }
        return pushes;
    }
}
