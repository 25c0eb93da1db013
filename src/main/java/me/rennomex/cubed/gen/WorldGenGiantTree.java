/*
 * Passes logID to world.f for a tall square of trunk columns at (x, y, z), but only when world.a
 * just below that point equals Block.y's id; otherwise it returns false and makes no other calls.
 * It then scatters leafID blocks in three square shells around the trunk's upper half and just
 * above its top. Each shell is wider than the last. Once the first check passes, the method always
 * returns true.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;
import unnamed.WorldGenerator;
import unnamed.Block;

public class WorldGenGiantTree extends WorldGenerator {

    @Override
    public boolean a(World world, Random random, int x, int y, int z) {
        int height;
        int i;
        int size;

        int logID, leafID;
        int logMeta, leafMeta;

        // Check that the block below the tree is grass
        boolean can = false;
        if (world.a(x, y - 1, z) == Block.y.blockID)
            can = true;
        if (!can)
            return false;

        // Height is 30 to 49 and size is 1 to 3, so the trunk square is 3 to 7 columns wide; e.g.
        // nextInt results 10 and 2 give height 40 and size 3, a 7 by 7 trunk.
        height = 30 + random.nextInt(20);
        size = 3 - 2 + random.nextInt(3);

        logID = Block.N.blockID;
        leafID = Block.O.blockID;

        logMeta = 0;
        leafMeta = 0;

        // Generate the trunks
        for (int dx = -size; dx <= size; dx++)
            for (int dz = -size; dz <= size; dz++) {
                if (dx == size)
                    world.c(x + dx, y, z + dz, 0);
                world.f(x + dx, y, z + dz, logID, logMeta, 3);
                world.f(x + dx, y + height, z + dz, logID, logMeta, 3);
                // Corner columns, where both offsets equal size, get world.c with 0 at every level
                // from y to y + height, the same levels the two calls above used. Every other
                // column gets logID for levels 1 to height - 1.
                if (size == Math.abs(dx) && size == Math.abs(dz)) {
                    for (i = 0; i <= height; i++)
                        world.c(x + dx, y + i, z + dz, 0);
                } else
                    for (i = 1; i < height; i++)
                        world.f(x + dx, y + i, z + dz, logID, logMeta, 3);
            }

        // Generate the top leaves
        size += 2;
        // Per column, world.f gets a leaf at y + height + 1 on an even chance. Then each level in
        // a band gets one only if a coin flip and the three-argument world.c check both pass; with
        // height 40 this first band runs from level 14 to 46.
        for (int dx = -size; dx <= size; dx++)
            for (int dz = -size; dz <= size; dz++) {
                if (random.nextInt(2) == 0)
                    world.f(x + dx, y + height + 1, z + dz, leafID, leafMeta, 3);
                for (i = (height / 2) - 6; i <= height + 6; i++)
                    if (random.nextInt(2) == 0 && world.c(x + dx, y + i, z + dz))
                        world.f(x + dx, y + i, z + dz, leafID, leafMeta, 3);
            }
        size++;
        // This shell is one column wider than the last and uses the narrower band from height / 2
        // - 4 to height + 4.
        for (int dx = -size; dx <= size; dx++)
            for (int dz = -size; dz <= size; dz++) {
                if (random.nextInt(2) == 0)
                    world.f(x + dx, y + height + 1, z + dz, leafID, leafMeta, 3);
                for (i = (height / 2) - 4; i <= height + 4; i++)
                    if (random.nextInt(2) == 0 && world.c(x + dx, y + i, z + dz))
                        world.f(x + dx, y + i, z + dz, leafID, leafMeta, 3);
            }
        size++;
        // This shell is wider again, and its band shrinks to height / 2 - 2 through height + 2.
        for (int dx = -size; dx <= size; dx++)
            for (int dz = -size; dz <= size; dz++) {
                if (random.nextInt(2) == 0)
                    world.f(x + dx, y + height + 1, z + dz, leafID, leafMeta, 3);
                for (i = (height / 2) - 2; i <= height + 2; i++)
                    if (random.nextInt(2) == 0 && world.c(x + dx, y + i, z + dz))
                        world.f(x + dx, y + i, z + dz, leafID, leafMeta, 3);
            }

        return true;
    }
}
