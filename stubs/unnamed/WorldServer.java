// Stand-in for Minecraft 1.5.2's WorldServer: a world the integrated server ticks, whose dimension's chunks are saved in
// their folder of the world's save (see WorldSaveHandler).
package unnamed;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World
{
    public final MinecraftServer mcServer;
    public final IChunkLoader chunkLoader;

    public WorldServer(MinecraftServer par1MinecraftServer, WorldInfo par2WorldInfo, int par3)
    {
        super(par2WorldInfo, WorldProvider.getProviderForDimension(par3));
        this.mcServer = par1MinecraftServer;
        SaveHandler saveHandler = par1MinecraftServer instanceof IntegratedServer ? ((IntegratedServer) par1MinecraftServer).getSaveHandler() : null;
        this.chunkLoader = saveHandler == null ? null : saveHandler.getChunkLoader(this.provider);
    }

    /**
     * By the rule doMobSpawning, spawns creatures near the players first (SpawnerAnimals; animals every 400 ticks).
     */
    public void tick()
    {
        if (getGameRules().getGameRuleBooleanValue("doMobSpawning"))
        {
            SpawnerAnimals.findChunksForSpawning(this, getTotalWorldTime() % 400L == 0L);
        }
        super.tick();
    }

    /** Ticks the entity now (unless it is dead), wherever it is. */
    public void updateEntityWithOptionalForce(Entity par1Entity, boolean par2)
    {
        if (!par1Entity.isDead)
        {
            par1Entity.onUpdate();
        }
    }

    /** Writes the world's chunks to its folder (see iy.saveChunks). */
    public void saveAllChunks()
    {
        this.chunkProvider.saveChunks();
    }

    public boolean blockHasTileEntity(int par1, int par2, int par3)
    {
        Block block = Block.blocksList[getBlockId(par1, par2, par3)];
        return block != null && block.isBlockContainer;
    }

    /** The tile entities from the first corner up to (not including) the second. */
    public java.util.List getTileEntityList(int par1, int par2, int par3, int par4, int par5, int par6)
    {
        java.util.List list = new java.util.ArrayList();
        for (java.util.Iterator iterator = this.loadedTileEntityList.iterator(); iterator.hasNext();)
        {
            TileEntity tile = (TileEntity) iterator.next();
            if (tile.xCoord >= par1 && tile.yCoord >= par2 && tile.zCoord >= par3 && tile.xCoord < par4 && tile.yCoord < par5 && tile.zCoord < par6)
            {
                list.add(tile);
            }
        }
        return list;
    }

    // added for worldgen
    /**
     * Minecraft's bonus chest of a new world: at the first of ten spots up to five blocks from the spawn (0, 0) where the
     * generator finds room. The mod's WorldGenRandomChest fills it from its own tables, so no list of items is handed on.
     */
    protected void createBonusChest()
    {
        WorldGenRandomChest generator = new WorldGenRandomChest(null, 10);
        for (int n = 0; n < 10; n++)
        {
            int x = this.rand.nextInt(6) - this.rand.nextInt(6);
            int z = this.rand.nextInt(6) - this.rand.nextInt(6);
            if (generator.a(this, this.rand, x, getHeightValue(x, z) + 1, z))
            {
                break;
            }
        }
    }
}
