/*
 * Taiga biome with wolf spawns, ten trees per chunk, one grass attempt and ice stalactites.
 */
package unnamed;

import java.util.Random;

public class BiomeTaiga extends BiomeGenBase
{
    public BiomeTaiga(int id)
    {
        super(id);
        this.spawnableCreatureList.add(new SpawnListEntry(EntityWolf.class, 8, 4, 4));

        this.decorator.treeCount = 10;
        this.decorator.grassCount = 1;
        this.stalactitesBlockID = Block.ice.blockID;
    }

    /**
     * Gets a WorldGen appropriate for this biome.
     */
    @Override
    public WorldGenerator getRandomTreeGenerator(Random random)
    {
        // One tree in three is a taiga tree, the rest WorldGenTrees.
        return random.nextInt(3) == 0 ? new WorldGenTaigaTree() : new WorldGenTrees(false);
    }
}
