// Stand-in for Minecraft 1.5.2's SpawnerAnimals: the natural spawning, each tick, near the players. For each kind of
// creature under its cap, each loaded chunk up to seven chunks from a player gets a random spot of the kind's block, from
// which three groups of four tries step up to five blocks aside; a try at least 24 blocks from every player where the kind
// may stand spawns a creature of the biome's list (one entry, by weight, for the group) if its getCanSpawnHere agrees,
// at most four a chunk. Chunks that are not loaded are left out (Minecraft has all of them loaded near a player).
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SpawnerAnimals
{
    private static final Map eligibleChunksForSpawning = new HashMap();

    public static void findChunksForSpawning(WorldServer par0WorldServer, boolean par1)
    {
        eligibleChunksForSpawning.clear();
        for (Iterator iterator = par0WorldServer.playerEntities.iterator(); iterator.hasNext();)
        {
            EntityPlayer player = (EntityPlayer) iterator.next();
            int x = MathHelper.floor_double(player.posX / 16.0D), z = MathHelper.floor_double(player.posZ / 16.0D);
            for (int dx = -8; dx <= 8; dx++)
            {
                for (int dz = -8; dz <= 8; dz++)
                {
                    ChunkCoordPair pair = new ChunkCoordPair(x + dx, z + dz);
                    boolean edge = dx == -8 || dx == 8 || dz == -8 || dz == 8;
                    if (!edge || !eligibleChunksForSpawning.containsKey(pair))
                    {
                        eligibleChunksForSpawning.put(pair, Boolean.valueOf(edge));
                    }
                }
            }
        }
        EnumCreatureType[] types = EnumCreatureType.values();
        for (int t = 0; t < types.length; t++)
        {
            EnumCreatureType type = types[t];
            if ((!type.getAnimal() || par1) && par0WorldServer.countEntities(type.getCreatureClass()) <= type.getMaxNumberOfCreature() * eligibleChunksForSpawning.size() / 256)
            {
                spawnInChunks(par0WorldServer, type);
            }
        }
    }

    private static void spawnInChunks(WorldServer par0WorldServer, EnumCreatureType par1EnumCreatureType)
    {
        nextChunk:
        for (Iterator iterator = eligibleChunksForSpawning.keySet().iterator(); iterator.hasNext();)
        {
            ChunkCoordPair pair = (ChunkCoordPair) iterator.next();
            if (((Boolean) eligibleChunksForSpawning.get(pair)).booleanValue() || !par0WorldServer.chunkExists(pair.chunkXPos, pair.chunkZPos))
            {
                continue;
            }
            Chunk chunk = par0WorldServer.getChunkFromChunkCoords(pair.chunkXPos, pair.chunkZPos);
            int x = pair.chunkXPos * 16 + par0WorldServer.rand.nextInt(16), z = pair.chunkZPos * 16 + par0WorldServer.rand.nextInt(16);
            int y = par0WorldServer.rand.nextInt(chunk.getTopFilledSegment() + 16 - 1);
            if (par0WorldServer.isBlockNormalCube(x, y, z) || par0WorldServer.getBlockMaterial(x, y, z) != par1EnumCreatureType.getCreatureMaterial())
            {
                continue;
            }
            int inChunk = 0;
            for (int group = 0; group < 3; group++)
            {
                int gx = x, gz = z;
                SpawnListEntry entry = null;
                for (int n = 0; n < 4; n++)
                {
                    gx += par0WorldServer.rand.nextInt(6) - par0WorldServer.rand.nextInt(6);
                    gz += par0WorldServer.rand.nextInt(6) - par0WorldServer.rand.nextInt(6);
                    if (!par0WorldServer.chunkExists(gx >> 4, gz >> 4) || !canCreatureTypeSpawnAtLocation(par1EnumCreatureType, par0WorldServer, gx, y, gz)
                        || par0WorldServer.getClosestPlayer(gx + 0.5D, y, gz + 0.5D, 24.0D) != null)
                    {
                        continue;
                    }
                    entry = entry != null ? entry : spawnRandomCreature(par0WorldServer, par1EnumCreatureType, gx, gz);
                    if (entry == null)
                    {
                        break;
                    }
                    EntityLiving entity = (EntityLiving) EntityIdLookup.create(entry.entityClass, par0WorldServer);
                    entity.setLocationAndAngles(gx + 0.5D, y, gz + 0.5D, par0WorldServer.rand.nextFloat() * 360.0F, 0.0F);
                    if (entity.getCanSpawnHere())
                    {
                        inChunk++;
                        par0WorldServer.spawnEntityInWorld(entity);
                        if (inChunk >= 4)
                        {
                            continue nextChunk;
                        }
                    }
                }
            }
        }
    }

    /** One entry of the biome's list for the kind, each as likely as its weight; null if the list is empty. */
    private static SpawnListEntry spawnRandomCreature(World par0World, EnumCreatureType par1EnumCreatureType, int par2, int par3)
    {
        List list = par0World.getBiomeGenForCoords(par2, par3).getSpawnableList(par1EnumCreatureType);
        int total = 0;
        for (int n = 0; n < list.size(); n++)
        {
            total += ((SpawnListEntry) list.get(n)).itemWeight;
        }
        if (total <= 0)
        {
            return null;
        }
        int weight = par0World.rand.nextInt(total);
        for (int n = 0; ; n++)
        {
            weight -= ((SpawnListEntry) list.get(n)).itemWeight;
            if (weight < 0)
            {
                return (SpawnListEntry) list.get(n);
            }
        }
    }

    /**
     * Water creatures need liquid there and below; the others a solid top below (not bedrock), and no liquid and room there.
     */
    public static boolean canCreatureTypeSpawnAtLocation(EnumCreatureType par0EnumCreatureType, World par1World, int par2, int par3, int par4)
    {
        if (par0EnumCreatureType.getCreatureMaterial() == Material.water)
        {
            return par1World.getBlockMaterial(par2, par3, par4).isLiquid() && par1World.getBlockMaterial(par2, par3 - 1, par4).isLiquid() && !par1World.isBlockNormalCube(par2, par3 + 1, par4);
        }
        return par1World.doesBlockHaveSolidTopSurface(par2, par3 - 1, par4) && par1World.getBlockId(par2, par3 - 1, par4) != Block.bedrock.blockID
            && !par1World.isBlockNormalCube(par2, par3, par4) && !par1World.getBlockMaterial(par2, par3, par4).isLiquid() && !par1World.isBlockNormalCube(par2, par3 + 1, par4);
    }
}
