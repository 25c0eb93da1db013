package unnamed;

import java.util.Random;

import me.rennomex.cubed.gen.WorldGenChest;

/**
 * Places one chest and surrounding torches near the first solid non-leaf block below the given
 * point.
 */
public class WorldGenRandomChest extends WorldGenerator {
    private final WeightedRandomChestContent[] chestContents;
    private final int maxChests;

    public WorldGenRandomChest(WeightedRandomChestContent[] chestContents, int maxChests) {
        this.chestContents = chestContents;
        this.maxChests = maxChests;
    }
    /**
     * Generates the feature at the specified location
     */
    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        boolean flag = false;

        int id;
        // step down through empty and leaf blocks
        for (; ((id = world.getBlockId(x, y, z)) == 0 || id == Block.leaves.blockID) && y > 1; --y) {
        }

        if (y < 1) {
            return false;
        } else {
            // Moves up one block to stand on the block the descent stopped at.
            ++y;

            // Four tries, each offset by -3 to 3 in x and z and -2 to 2 in y.
            for (int contentCount = 0; contentCount < 4; ++contentCount) {
                int iterX = x + random.nextInt(4) - random.nextInt(4);
                int iterY = y + random.nextInt(3) - random.nextInt(3);
                int iterZ = z + random.nextInt(4) - random.nextInt(4);

                // A spot needs air with a solid-topped block under it.
                if (world.isAirBlock(iterX, iterY, iterZ) && world.doesBlockHaveSolidTopSurface(iterX, iterY - 1, iterZ)) {
                    // The first good spot gets the chest and generation ends, returning true. If
                    // all four tries fail, the method returns false.
                    WorldGenChest.generateChest(world, random, iterX, iterY, iterZ, 2);

                    // Each of the four sides gets a torch only where it also has air over a solid
                    // top.
                    if (world.isAirBlock(iterX - 1, iterY, iterZ) && world.doesBlockHaveSolidTopSurface(iterX - 1, iterY - 1, iterZ)) {
                        world.setBlock(iterX - 1, iterY, iterZ, Block.torch.blockID, 0, 2);
                    }

                    if (world.isAirBlock(iterX + 1, iterY, iterZ) && world.doesBlockHaveSolidTopSurface(iterX + 1, iterY - 1, iterZ)) {
                        world.setBlock(iterX + 1, iterY, iterZ, Block.torch.blockID, 0, 2);
                    }

                    if (world.isAirBlock(iterX, iterY, iterZ - 1) && world.doesBlockHaveSolidTopSurface(iterX, iterY - 1, iterZ - 1)) {
                        world.setBlock(iterX, iterY, iterZ - 1, Block.torch.blockID, 0, 2);
                    }

                    if (world.isAirBlock(iterX, iterY, iterZ + 1) && world.doesBlockHaveSolidTopSurface(iterX, iterY - 1, iterZ + 1)) {
                        world.setBlock(iterX, iterY, iterZ + 1, Block.torch.blockID, 0, 2);
                    }

                    return true;
                }
            }

            return false;
        }
    }
}
