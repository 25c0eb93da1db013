// Stand-in for Minecraft 1.5.2's World: blocks, metadata and tile entities kept in chunks, and the entities in it, ticked.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class World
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

    public int getBlockId(int par1, int par2, int par3)
    {
        return getChunkFromBlockCoords(par1, par3).getBlockID(par1 & 15, par2, par3 & 15);
    }

    public int getBlockMetadata(int par1, int par2, int par3)
    {
        return getChunkFromBlockCoords(par1, par3).getBlockMetadata(par1 & 15, par2, par3 & 15);
    }

    public boolean setBlock(int par1, int par2, int par3, int par4, int par5, int par6)
    {
        return getChunkFromBlockCoords(par1, par3).setBlockIDWithMetadata(par1 & 15, par2, par3 & 15, par4, par5);
    }

    public boolean setBlock(int par1, int par2, int par3, int par4)
    {
        return setBlock(par1, par2, par3, par4, 0, 3);
    }

    public boolean isAirBlock(int par1, int par2, int par3)
    {
        return getBlockId(par1, par2, par3) == 0;
    }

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

    public void tick()
    {
        this.worldInfo.incrementTotalWorldTime();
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
                entity.onUpdate();
            }
        }
    }

    public int a(int par1, int par2, int par3) { return getBlockId(par1, par2, par3); }
    public boolean e(int par1, int par2, int par3, int par4, int par5, int par6) { return checkChunksExist(par1, par2, par3, par4, par5, par6); }
    public iy K() { return getChunkProvider(); }
    public GameRules N() { return getGameRules(); }
}
