/*
 * Grows a hanging thorn vine down from a ceiling block. The start must be air directly under the
 * ceiling. The first vine block then seeds 1500 random tries, and each one extends the vine only
 * into air touching exactly one existing vine. One tree in five also hangs golden thorne blocks
 * under new vine blocks.
 */
package unnamed;

import java.util.Random;

public class WorldGenThornTree extends WorldGenerator {

    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        boolean goldenthorne = random.nextInt(5) == 0;
        // Returns false and changes nothing if the start is not air or the block above is not the
        // ceiling block.
        if (!world.isAirBlock(x, y, z)) {
            return false;
        } else {
            int aboveId = world.getBlockId(x, y + 1, z);

            if (aboveId != Block.ceilingBlock.blockID) {
                return false;
            }

            world.setBlock(x, y, z, Block.thornVine.blockID, 0, 2);

            for (int attempt = 0; attempt < 1500; ++attempt) {
                // Tries land up to 7 blocks away in x and z and 0 to 11 blocks below the start.
                int putX = x + random.nextInt(8) - random.nextInt(8);
                int putY = y - random.nextInt(12);
                int putZ = z + random.nextInt(8) - random.nextInt(8);

                if (world.getBlockId(putX, putY, putZ) == 0) {
                    int nc = 0;

                    // count the neighbouring thorn vine blocks; vines only
                    // grow next to exactly one.
                    for (int side = 0; side < 6; side++) {
                        int adjID = 0;

                        if (side == 0) {
                            adjID = world.getBlockId(putX - 1, putY, putZ);
                        }
                        if (side == 1) {
                            adjID = world.getBlockId(putX + 1, putY, putZ);
                        }
                        if (side == 2) {
                            adjID = world.getBlockId(putX, putY - 1, putZ);
                        }
                        if (side == 3) {
                            adjID = world.getBlockId(putX, putY + 1, putZ);
                        }
                        if (side == 4) {
                            adjID = world.getBlockId(putX, putY, putZ - 1);
                        }
                        if (side == 5) {
                            adjID = world.getBlockId(putX, putY, putZ + 1);
                        }
                        if (adjID == Block.thornVine.blockID) {
                            nc++;
                        }

                    }
                    // Requiring exactly one vine neighbour means each new block touches a single
                    // vine and never bridges two.
                    if (nc == 1) {
                        world.setBlock(putX, putY, putZ, Block.thornVine.blockID, 0, 2);
                        if (goldenthorne
                                && world.isAirBlock(putX, putY - 1, putZ)) {
                            // A free block under a new vine gets golden thorne one time in three.
                            if (random.nextInt(3) == 0) {
                                world.setBlock(putX, putY - 1, putZ,
                                        CubedBlocks.goldenThorne.blockID, 0, 2);
                                // Half of those grow a second golden block below, if that block is
                                // air, and set metadata 15 on the upper one with notification.
                                if (random.nextBoolean()) {
                                    if (world.isAirBlock(putX, putY - 2, putZ)) {
                                        world.setBlockMetadataWithNotify(putX, putY - 1, putZ,
                                                15, 2);
                                        world.setBlock(putX, putY - 2, putZ,
                                                CubedBlocks.goldenThorne.blockID, 0, 2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // True once the first vine block is placed, whatever the tries add.
        return true;
    }
}
