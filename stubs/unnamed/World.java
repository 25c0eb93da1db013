// Stand-in for Minecraft 1.5.2's World: blocks, metadata and tile entities kept in chunks, and the entities in it, ticked.
// Setting a block tells the old and the new one and, by flag 1, its neighbours (of the id that was there); a tick runs the
// scheduled and random block ticks, then the entities and the tile entities. Redstone power is what neighbouring blocks provide.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

public class World implements IBlockAccess
{
    public final WorldProvider provider;
    protected WorldInfo worldInfo;
    public Random rand = new Random();
    public boolean isRemote;
    public List loadedEntityList = new ArrayList();
    public List playerEntities = new ArrayList();
    protected iy chunkProvider;
    private GameRules gameRules = new GameRules();

    public World(WorldInfo par1WorldInfo, WorldProvider par2WorldProvider)
    {
        this.worldInfo = par1WorldInfo;
        this.provider = par2WorldProvider;
        this.provider.registerWorld(this);
        this.chunkProvider = new iy(this);
    }

    public long getSeed()
    {
        return this.worldInfo.getSeed();
    }

    public WorldInfo getWorldInfo()
    {
        return this.worldInfo;
    }

    public GameRules getGameRules()
    {
        return this.gameRules;
    }

    public iy getChunkProvider()
    {
        return this.chunkProvider;
    }

    public Chunk getChunkFromChunkCoords(int par1, int par2)
    {
        return this.chunkProvider.provideChunk(par1, par2);
    }

    public Chunk getChunkFromBlockCoords(int par1, int par2)
    {
        return getChunkFromChunkCoords(par1 >> 4, par2 >> 4);
    }

    public boolean chunkExists(int par1, int par2)
    {
        return this.chunkProvider.chunkExists(par1, par2);
    }

    public boolean checkChunksExist(int par1, int par2, int par3, int par4, int par5, int par6)
    {
        for (int x = par1 >> 4; x <= par4 >> 4; x++)
        {
            for (int z = par3 >> 4; z <= par6 >> 4; z++)
            {
                if (!chunkExists(x, z))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Minecraft gives 0 for heights outside 0 to 255 and for x or z beyond 30,000,000 either way;
     * here the chunk is always asked.
     */
    public int getBlockId(int par1, int par2, int par3)
    {
        return getChunkFromBlockCoords(par1, par3).getBlockID(par1 & 15, par2, par3 & 15);
    }

    public int getBlockMetadata(int par1, int par2, int par3)
    {
        return getChunkFromBlockCoords(par1, par3).getBlockMetadata(par1 & 15, par2, par3 & 15);
    }

    /**
     * Minecraft refuses, with false, heights outside 0 to 255 and x or z beyond 30,000,000 either
     * way; this stub has no such check.
     */
    public boolean setBlock(int par1, int par2, int par3, int par4, int par5, int par6)
    {
        int oldId = getBlockId(par1, par2, par3);
        int oldMeta = getBlockMetadata(par1, par2, par3);
        if (!getChunkFromBlockCoords(par1, par3).setBlockIDWithMetadata(par1 & 15, par2, par3 & 15, par4, par5))
        {
            return false;
        }
        if (oldId != par4)
        {
            if (Block.blocksList[oldId] != null && !this.isRemote)
            {
                Block.blocksList[oldId].a(this, par1, par2, par3, oldId, oldMeta);
            }
            removeBlockTileEntity(par1, par2, par3);
            if (Block.blocksList[par4] instanceof BlockContainer)
            {
                getBlockTileEntity(par1, par2, par3);
            }
            if (Block.blocksList[par4] != null && !this.isRemote)
            {
                Block.blocksList[par4].a(this, par1, par2, par3);
            }
        }
        if ((par6 & 1) != 0)
        {
            notifyBlocksOfNeighborChange(par1, par2, par3, oldId);
        }
        return true;
    }

    public boolean setBlock(int par1, int par2, int par3, int par4)
    {
        return setBlock(par1, par2, par3, par4, 0, 3);
    }

    public boolean isAirBlock(int par1, int par2, int par3)
    {
        return getBlockId(par1, par2, par3) == 0;
    }

    /**
     * Minecraft gives false when the entity's chunk is not loaded and also files the entity in its
     * chunk; here it is only added to the lists.
     */
    public boolean spawnEntityInWorld(Entity par1Entity)
    {
        par1Entity.worldObj = this;
        this.loadedEntityList.add(par1Entity);
        if (par1Entity instanceof EntityPlayer)
        {
            this.playerEntities.add(par1Entity);
        }
        return true;
    }

    /**
     * Minecraft's tick also advances the time of day and the weather and spawns mobs; this one
     * does only the steps below.
     */
    public void tick()
    {
        if (this.provider.dimensionId == 0)
        {
            // the other dimensions share the overworld's info, which only it advances (Minecraft's DerivedWorldInfo)
            this.worldInfo.incrementTotalWorldTime();
        }
        tickUpdates();
        tickBlocksRandomly();
    }

    /** No living entity (which keeps others from spawning where it is) is in the box. */
    public boolean checkNoEntityCollision(AxisAlignedBB par1AxisAlignedBB)
    {
        return getEntitiesWithinAABB(EntityLiving.class, par1AxisAlignedBB).isEmpty();
    }

    /** The entities of the class (or a subclass) in the world. */
    public int countEntities(Class par1Class)
    {
        int count = 0;
        for (Iterator iterator = this.loadedEntityList.iterator(); iterator.hasNext();)
        {
            count += par1Class.isInstance(iterator.next()) ? 1 : 0;
        }
        return count;
    }

    public void updateEntities()
    {
        Iterator iterator = new ArrayList(this.loadedEntityList).iterator();
        while (iterator.hasNext())
        {
            Entity entity = (Entity) iterator.next();
            if (entity.isDead)
            {
                this.loadedEntityList.remove(entity);
                this.playerEntities.remove(entity);
            }
            else
            {
                entity.l_();
            }
        }
        Iterator tiles = new ArrayList(this.loadedTileEntityList).iterator();
        while (tiles.hasNext())
        {
            TileEntity tile = (TileEntity) tiles.next();
            if (tile.isInvalid())
            {
                this.loadedTileEntityList.remove(tile);
            }
            else
            {
                tile.h();
            }
        }
    }

    // the world's block operations
    public List loadedTileEntityList = new ArrayList();
    private final TreeSet pendingTickList = new TreeSet();
    private long nextTickEntryID;
    private static final int[][] SIDES = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    public boolean setBlockAndMetadata(int par1, int par2, int par3, int par4, int par5, int par6)
    {
        return setBlock(par1, par2, par3, par4, par5, par6);
    }

    public boolean setBlockToAir(int par1, int par2, int par3)
    {
        return setBlock(par1, par2, par3, 0, 0, 3);
    }

    public boolean setBlockMetadataWithNotify(int par1, int par2, int par3, int par4, int par5)
    {
        int id = getBlockId(par1, par2, par3);
        if (!getChunkFromBlockCoords(par1, par3).setBlockIDWithMetadata(par1 & 15, par2, par3 & 15, id, par4))
        {
            return false;
        }
        if ((par5 & 1) != 0)
        {
            notifyBlocksOfNeighborChange(par1, par2, par3, id);
        }
        return true;
    }

    public void notifyBlocksOfNeighborChange(int par1, int par2, int par3, int par4)
    {
        for (int n = 0; n < 6; n++)
        {
            Block block = Block.blocksList[getBlockId(par1 + SIDES[n][0], par2 + SIDES[n][1], par3 + SIDES[n][2])];
            if (block != null && !this.isRemote)
            {
                block.a(this, par1 + SIDES[n][0], par2 + SIDES[n][1], par3 + SIDES[n][2], par4);
            }
        }
    }

    /**
     * Empty here; Minecraft passes the position to the world's listeners so the block is redrawn
     * or sent to clients.
     */
    public void markBlockForUpdate(int par1, int par2, int par3) {}

    public boolean canPlaceEntityOnSide(int par1, int par2, int par3, int par4, boolean par5, int par6, Entity par7Entity, ItemStack par8ItemStack)
    {
        Block old = Block.blocksList[getBlockId(par2, par3, par4)];
        Block block = Block.blocksList[par1];
        AxisAlignedBB box = par5 || block == null ? null : block.b(this, par2, par3, par4);
        if (box != null && !getEntitiesWithinAABB(Entity.class, box).isEmpty())
        {
            return false;
        }
        return (old == null || old instanceof BlockFluid || old == Block.fire || old.blockMaterial.isReplaceable()) && block != null && block.c(this, par2, par3, par4, par6);
    }

    public Material getBlockMaterial(int par1, int par2, int par3)
    {
        Block block = Block.blocksList[getBlockId(par1, par2, par3)];
        return block == null ? Material.air : block.blockMaterial;
    }

    public boolean isBlockOpaqueCube(int par1, int par2, int par3)
    {
        Block block = Block.blocksList[getBlockId(par1, par2, par3)];
        return block != null && block.c();
    }

    public boolean isBlockNormalCube(int par1, int par2, int par3)
    {
        Block block = Block.blocksList[getBlockId(par1, par2, par3)];
        return block != null && block.blockMaterial.isOpaque() && block.b() && !block.canProvidePower();
    }

    public boolean isSolidBlock(int par1, int par2, int par3)
    {
        return isBlockNormalCube(par1, par2, par3);
    }

    public TileEntity getBlockTileEntity(int par1, int par2, int par3)
    {
        Chunk chunk = getChunkFromBlockCoords(par1, par3);
        Integer key = Integer.valueOf((par2 << 8) | ((par3 & 15) << 4) | (par1 & 15));
        TileEntity tile = (TileEntity) chunk.chunkTileEntityMap.get(key);
        Block block = Block.blocksList[getBlockId(par1, par2, par3)];
        if (tile == null && block instanceof BlockContainer)
        {
            tile = ((BlockContainer) block).b(this);
            if (tile != null)
            {
                setBlockTileEntity(par1, par2, par3, tile);
            }
        }
        return tile;
    }

    public TileEntity getTileEntity(int par1, int par2, int par3)
    {
        return getBlockTileEntity(par1, par2, par3);
    }

    public void setBlockTileEntity(int par1, int par2, int par3, TileEntity par4TileEntity)
    {
        removeBlockTileEntity(par1, par2, par3);
        par4TileEntity.setWorldObj(this);
        par4TileEntity.xCoord = par1;
        par4TileEntity.yCoord = par2;
        par4TileEntity.zCoord = par3;
        par4TileEntity.validate();
        getChunkFromBlockCoords(par1, par3).chunkTileEntityMap.put(Integer.valueOf((par2 << 8) | ((par3 & 15) << 4) | (par1 & 15)), par4TileEntity);
        if (!this.loadedTileEntityList.contains(par4TileEntity))
        {
            this.loadedTileEntityList.add(par4TileEntity);
        }
    }

    public void removeBlockTileEntity(int par1, int par2, int par3)
    {
        Object tile = getChunkFromBlockCoords(par1, par3).chunkTileEntityMap.remove(Integer.valueOf((par2 << 8) | ((par3 & 15) << 4) | (par1 & 15)));
        if (tile != null)
        {
            ((TileEntity) tile).invalidate();
        }
    }

    public void scheduleBlockUpdate(int par1, int par2, int par3, int par4, int par5)
    {
        this.pendingTickList.add(new NextTickListEntry(par1, par2, par3, par4, getTotalWorldTime() + par5, this.nextTickEntryID++));
    }

    /**
     * Minecraft runs at most 1000 due ticks per world tick; here every due entry runs at once.
     */
    private void tickUpdates()
    {
        while (!this.pendingTickList.isEmpty() && ((NextTickListEntry) this.pendingTickList.first()).scheduledTime <= getTotalWorldTime())
        {
            NextTickListEntry entry = (NextTickListEntry) this.pendingTickList.pollFirst();
            int id = getBlockId(entry.xCoord, entry.yCoord, entry.zCoord);
            if (id == entry.blockID && id > 0)
            {
                Block.blocksList[id].a(this, entry.xCoord, entry.yCoord, entry.zCoord, this.rand);
            }
        }
    }

    /**
     * Minecraft takes chunks up to 7 away in each direction around each player; here only a 5 by 5
     * square, 2 either way.
     */
    private void tickBlocksRandomly()
    {
        List chunks = new ArrayList();
        for (Iterator iterator = this.playerEntities.iterator(); iterator.hasNext();)
        {
            EntityPlayer player = (EntityPlayer) iterator.next();
            for (int cx = -2; cx <= 2; cx++)
            {
                for (int cz = -2; cz <= 2; cz++)
                {
                    Chunk chunk = getChunkFromBlockCoords(MathHelper.floor_double(player.posX) + cx * 16, MathHelper.floor_double(player.posZ) + cz * 16);
                    if (!chunks.contains(chunk))
                    {
                        chunks.add(chunk);
                    }
                }
            }
        }
        for (Iterator iterator = chunks.iterator(); iterator.hasNext();)
        {
            Chunk chunk = (Chunk) iterator.next();
            for (int n = 0; n < 16 * 3; n++)
            {
                int x = this.rand.nextInt(16), y = (n / 3) * 16 + this.rand.nextInt(16), z = this.rand.nextInt(16);
                Block block = Block.blocksList[chunk.getBlockID(x, y, z)];
                if (block != null && block.getTickRandomly())
                {
                    block.a(this, chunk.xPosition * 16 + x, y, chunk.zPosition * 16 + z, this.rand);
                }
            }
        }
    }

    public boolean canBlockSeeTheSky(int par1, int par2, int par3)
    {
        for (int y = par2 + 1; y < 256; y++)
        {
            if (Block.lightOpacity[getBlockId(par1, y, par3)] > 0)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Minecraft reads the stored light, sky light dimmed by the time of day against light spread
     * from nearby sources; here it is 15 under open sky, else only the block's own glow.
     */
    public int getFullBlockLightValue(int par1, int par2, int par3)
    {
        return canBlockSeeTheSky(par1, par2, par3) ? 15 : Block.lightValue[getBlockId(par1, par2, par3)];
    }

    public long getTotalWorldTime()
    {
        return this.worldInfo.getWorldTotalTime();
    }

    public boolean isDaytime()
    {
        // Minecraft calls it day while the sky light is dimmed by less than 4; here the first
        // 12000 of each 24000 ticks of total time are day.
        long time = getTotalWorldTime() % 24000L;
        return time < 12000L;
    }

    public int getBlockPowerInput(int par1, int par2, int par3)
    {
        int power = 0;
        for (int n = 0; n < 6; n++)
        {
            Block block = Block.blocksList[getBlockId(par1 + SIDES[n][0], par2 + SIDES[n][1], par3 + SIDES[n][2])];
            power = Math.max(power, block == null ? 0 : block.isProvidingStrongPower(this, par1 + SIDES[n][0], par2 + SIDES[n][1], par3 + SIDES[n][2], n));
        }
        return power;
    }

    public int getIndirectPowerLevelTo(int par1, int par2, int par3, int par4)
    {
        if (isBlockNormalCube(par1, par2, par3))
        {
            return getBlockPowerInput(par1, par2, par3);
        }
        Block block = Block.blocksList[getBlockId(par1, par2, par3)];
        return block == null ? 0 : block.isProvidingWeakPower(this, par1, par2, par3, par4);
    }

    public boolean isBlockIndirectlyGettingPowered(int par1, int par2, int par3)
    {
        for (int n = 0; n < 6; n++)
        {
            if (getIndirectPowerLevelTo(par1 + SIDES[n][0], par2 + SIDES[n][1], par3 + SIDES[n][2], n) > 0)
            {
                return true;
            }
        }
        return false;
    }

    public List getCollidingBoundingBoxes(Entity par1Entity, AxisAlignedBB par2AxisAlignedBB)
    {
        List list = new ArrayList();
        for (int x = MathHelper.floor_double(par2AxisAlignedBB.minX); x < MathHelper.floor_double(par2AxisAlignedBB.maxX + 1.0D); x++)
        {
            for (int z = MathHelper.floor_double(par2AxisAlignedBB.minZ); z < MathHelper.floor_double(par2AxisAlignedBB.maxZ + 1.0D); z++)
            {
                for (int y = MathHelper.floor_double(par2AxisAlignedBB.minY) - 1; y < MathHelper.floor_double(par2AxisAlignedBB.maxY + 1.0D); y++)
                {
                    Block block = Block.blocksList[getBlockId(x, y, z)];
                    if (block != null)
                    {
                        block.a(this, x, y, z, par2AxisAlignedBB, list, par1Entity);
                    }
                }
            }
        }
        // Minecraft also adds the boxes of entities near the moving one; here only blocks add
        // boxes.
        return list;
    }

    public List getEntitiesWithinAABB(Class par1Class, AxisAlignedBB par2AxisAlignedBB)
    {
        List list = new ArrayList();
        for (Iterator iterator = this.loadedEntityList.iterator(); iterator.hasNext();)
        {
            Entity entity = (Entity) iterator.next();
            if (par1Class.isInstance(entity) && !entity.isDead && entity.boundingBox.intersectsWith(par2AxisAlignedBB))
            {
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * Particles and the sounds and effects below do nothing here; Minecraft hands them to the
     * world's listeners.
     */
    public void spawnParticle(String par1Str, double par2, double par4, double par6, double par8, double par10, double par12) {}

    public void playSoundEffect(double par1, double par3, double par5, String par7Str, float par8, float par9) {}

    public void playAuxSFX(int par1, int par2, int par3, int par4, int par5) {}

    public void playAuxSFXAtEntity(EntityPlayer par1EntityPlayer, int par2, int par3, int par4, int par5, int par6) {}

    public int a(int par1, int par2, int par3) { return getBlockId(par1, par2, par3); }
    public int h(int par1, int par2, int par3) { return getBlockMetadata(par1, par2, par3); }
    public TileEntity r(int par1, int par2, int par3) { return getBlockTileEntity(par1, par2, par3); }
    public Material g(int par1, int par2, int par3) { return getBlockMaterial(par1, par2, par3); }
    public boolean c(int par1, int par2, int par3) { return isAirBlock(par1, par2, par3); }
    public boolean u(int par1, int par2, int par3) { return isBlockNormalCube(par1, par2, par3); }
    public boolean c(int par1, int par2, int par3, int par4) { return setBlock(par1, par2, par3, par4); }
    public boolean f(int par1, int par2, int par3, int par4, int par5, int par6) { return setBlock(par1, par2, par3, par4, par5, par6); }
    public boolean b(int par1, int par2, int par3, int par4, int par5) { return setBlockMetadataWithNotify(par1, par2, par3, par4, par5); }
    public boolean i(int par1, int par2, int par3) { return setBlockToAir(par1, par2, par3); }
    public void j(int par1, int par2, int par3) { markBlockForUpdate(par1, par2, par3); }
    public List a(Class par1Class, AxisAlignedBB par2AxisAlignedBB) { return getEntitiesWithinAABB(par1Class, par2AxisAlignedBB); }
    public boolean v() { return isDaytime(); }
    public void a(String par1Str, double par2, double par4, double par6, double par8, double par10, double par12) { spawnParticle(par1Str, par2, par4, par6, par8, par10, par12); }
    public void a(double par1, double par3, double par5, String par7Str, float par8, float par9) { playSoundEffect(par1, par3, par5, par7Str, par8, par9); }
    public void e(int par1, int par2, int par3, int par4, int par5) { playAuxSFX(par1, par2, par3, par4, par5); }
    public boolean e(int par1, int par2, int par3, int par4, int par5, int par6) { return checkChunksExist(par1, par2, par3, par4, par5, par6); }
    public iy K() { return getChunkProvider(); }
    public GameRules N() { return getGameRules(); }

    // added for mobs
    private final Vec3Pool vecPool = new Vec3Pool();

    public List getEntitiesWithinAABBExcludingEntity(Entity par1Entity, AxisAlignedBB par2AxisAlignedBB)
    {
        List list = getEntitiesWithinAABB(Entity.class, par2AxisAlignedBB);
        list.remove(par1Entity);
        return list;
    }

    public Entity findNearestEntityWithinAABB(Class par1Class, AxisAlignedBB par2AxisAlignedBB, Entity par3Entity)
    {
        Entity nearest = null;
        for (Iterator iterator = getEntitiesWithinAABB(par1Class, par2AxisAlignedBB).iterator(); iterator.hasNext();)
        {
            Entity entity = (Entity) iterator.next();
            if (entity != par3Entity && (nearest == null || par3Entity.getDistanceSqToEntity(entity) < par3Entity.getDistanceSqToEntity(nearest)))
            {
                nearest = entity;
            }
        }
        return nearest;
    }

    public EntityPlayer getClosestPlayer(double par1, double par3, double par5, double par7)
    {
        EntityPlayer nearest = null;
        for (Iterator iterator = this.playerEntities.iterator(); iterator.hasNext();)
        {
            EntityPlayer player = (EntityPlayer) iterator.next();
            double distance = player.getDistanceSq(par1, par3, par5);
            if (!player.isDead && (par7 < 0.0D || distance < par7 * par7) && (nearest == null || distance < nearest.getDistanceSq(par1, par3, par5)))
            {
                nearest = player;
            }
        }
        return nearest;
    }

    /**
     * The nearest player within the distance (any distance if it is negative), or null.
     */
    public EntityPlayer getClosestPlayerToEntity(Entity par1Entity, double par2)
    {
        EntityPlayer nearest = null;
        for (Iterator iterator = this.playerEntities.iterator(); iterator.hasNext();)
        {
            EntityPlayer player = (EntityPlayer) iterator.next();
            double distance = player.getDistanceSqToEntity(par1Entity);
            if (!player.isDead && (par2 < 0.0D || distance < par2 * par2) && (nearest == null || distance < nearest.getDistanceSqToEntity(par1Entity)))
            {
                nearest = player;
            }
        }
        return nearest;
    }

    public EntityPlayer getPlayerEntityByName(String par1Str)
    {
        for (Iterator iterator = this.playerEntities.iterator(); iterator.hasNext();)
        {
            EntityPlayer player = (EntityPlayer) iterator.next();
            if (player.username.equals(par1Str))
            {
                return player;
            }
        }
        return null;
    }

    public void playSoundAtEntity(Entity par1Entity, String par2Str, float par3, float par4) {}

    public zw createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
    {
        return newExplosion(par1Entity, par2, par4, par6, par8, false, par9);
    }

    public zw newExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10)
    {
        zw explosion = new zw(this, par1Entity, par2, par4, par6, par8);
        explosion.isFlaming = par9;
        explosion.isSmoking = par10;
        explosion.doExplosionA();
        explosion.doExplosionB(true);
        return explosion;
    }

    public boolean isMaterialInBB(AxisAlignedBB par1AxisAlignedBB, Material par2Material, Entity par3Entity)
    {
        for (int x = MathHelper.floor_double(par1AxisAlignedBB.minX); x < MathHelper.floor_double(par1AxisAlignedBB.maxX + 1.0D); x++)
        {
            for (int y = MathHelper.floor_double(par1AxisAlignedBB.minY); y < MathHelper.floor_double(par1AxisAlignedBB.maxY + 1.0D); y++)
            {
                for (int z = MathHelper.floor_double(par1AxisAlignedBB.minZ); z < MathHelper.floor_double(par1AxisAlignedBB.maxZ + 1.0D); z++)
                {
                    if (getBlockMaterial(x, y, z) == par2Material)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean isAnyLiquid(AxisAlignedBB par1AxisAlignedBB)
    {
        return isMaterialInBB(par1AxisAlignedBB, Material.water, null) || isMaterialInBB(par1AxisAlignedBB, Material.lava, null);
    }

    public int getHeightValue(int par1, int par2)
    {
        return getChunkFromBlockCoords(par1, par2).getHeightValue(par1 & 15, par2 & 15);
    }

    public boolean blockExists(int par1, int par2, int par3)
    {
        return par2 >= 0 && par2 < 256 && chunkExists(par1 >> 4, par3 >> 4);
    }

    /**
     * Minecraft also counts some other shapes, such as upside-down stairs and top half slabs; here
     * only opaque blocks that render as normal blocks do.
     */
    public boolean doesBlockHaveSolidTopSurface(int par1, int par2, int par3)
    {
        Block block = Block.blocksList[getBlockId(par1, par2, par3)];
        return block != null && block.blockMaterial.isOpaque() && block.b();
    }

    public Vec3Pool getWorldVec3Pool()
    {
        return this.vecPool;
    }

    public List b(Entity par1Entity, AxisAlignedBB par2AxisAlignedBB) { return getEntitiesWithinAABBExcludingEntity(par1Entity, par2AxisAlignedBB); }
    public List a(Entity par1Entity, AxisAlignedBB par2AxisAlignedBB) { return getCollidingBoundingBoxes(par1Entity, par2AxisAlignedBB); }
    public EntityPlayer a(Entity par1Entity, double par2) { return getClosestPlayerToEntity(par1Entity, par2); }
    public EntityPlayer a(String par1Str) { return getPlayerEntityByName(par1Str); }
    public boolean d(Entity par1Entity) { return spawnEntityInWorld(par1Entity); }
    public void a(Entity par1Entity, String par2Str, float par3, float par4) { playSoundAtEntity(par1Entity, par2Str, par3, par4); }
    public zw a(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9) { return createExplosion(par1Entity, par2, par4, par6, par8, par9); }
    public zw a(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9, boolean par10) { return newExplosion(par1Entity, par2, par4, par6, par8, par9, par10); }
    public boolean d(AxisAlignedBB par1AxisAlignedBB) { return isAnyLiquid(par1AxisAlignedBB); }
    public int f(int par1, int par2) { return getHeightValue(par1, par2); }
    public int i(int par1, int par2) { return getHeightValue(par1, par2); }
    public boolean f(int par1, int par2, int par3) { return blockExists(par1, par2, par3); }
    public boolean w(int par1, int par2, int par3) { return doesBlockHaveSolidTopSurface(par1, par2, par3); }
    public Vec3Pool U() { return getWorldVec3Pool(); }

    // added for world editing
    public int getHeight()
    {
        return 256;
    }

    public int Q() { return getHeight(); }

    // added for worldgen
    public BiomeGenBase getBiomeGenForCoords(int par1, int par2)
    {
        return this.provider.worldChunkManager.getBiomeGenAt(par1, par2);
    }

    public BiomeGenBase a(int par1, int par2) { return getBiomeGenForCoords(par1, par2); }
    public boolean t(int par1, int par2, int par3) { return isBlockOpaqueCube(par1, par2, par3); }
    public WorldInfo M() { return getWorldInfo(); }

    // Cubed's additions to World
    /** The values the mod's shaders get here, from the dimension (see WorldProvider.getShaderVariables). */
    public final ShaderManager shaderManager = new ShaderManager();

    public class ShaderManager
    {
        public java.util.Map getShaderVariables()
        {
            return World.this.provider.getShaderVariables();
        }
    }

    // added for items
    public void playAuxSFX(EntityPlayer par1EntityPlayer, int par2, int par3, int par4, int par5, int par6)
    {
        playAuxSFXAtEntity(par1EntityPlayer, par2, par3, par4, par5, par6);
    }

    // added for screens
    /**
     * A click on the side of a block puts out a fire burning there.
     */
    public boolean extinguishFire(EntityPlayer par1EntityPlayer, int par2, int par3, int par4, int par5)
    {
        par2 += par5 == 4 ? -1 : par5 == 5 ? 1 : 0;
        par3 += par5 == 0 ? -1 : par5 == 1 ? 1 : 0;
        par4 += par5 == 2 ? -1 : par5 == 3 ? 1 : 0;
        if (getBlockId(par2, par3, par4) == Block.fire.blockID)
        {
            playAuxSFXAtEntity(par1EntityPlayer, 1004, par2, par3, par4, 0);
            return setBlockToAir(par2, par3, par4);
        }
        return false;
    }

    /**
     * Does nothing here; Minecraft hands the crack stage to the world's listeners.
     */
    public void destroyBlockPartially(int par1, int par2, int par3, int par4, int par5) {}

    public void playSound(double par1, double par3, double par5, String par7Str, float par8, float par9, boolean par10) {}

    public void a(double par1, double par3, double par5, String par7Str, float par8, float par9, boolean par10) { playSound(par1, par3, par5, par7Str, par8, par9, par10); }

    // added for rendering
    public long I() { return getTotalWorldTime(); }
}
