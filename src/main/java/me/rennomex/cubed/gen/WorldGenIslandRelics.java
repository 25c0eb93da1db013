/*
 * Places the structure loaded under the name testificateHead with its origin at (x, y, z). First
 * genStructureFloor builds supporting columns below the footprint. Next the block array is
 * randomly rewritten in place. Finally the entries are passed to world.f in two passes.
 * generateRandomRelic only delegates to generateTestificateHead.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;
import unnamed.Block;

public class WorldGenIslandRelics {

    public static void generateRandomRelic(World world, Random random, int x, int y, int z) {
        generateTestificateHead(world, random, x, y, z);
    }

    public static void generateTestificateHead(World world, Random random, int x, int y, int z) {
        StructureFile strc = StructureLoader.getCopyOfStrc("testificateHead");

        // Goes on only if world.u holds under the origin or under the opposite corner at (x +
        // width, y - 1, z + length); if both are false, nothing is placed.
        if (!(world.u(x, y - 1, z) || world.u(x + strc.width, y - 1, z + strc.length)))
            return;

        genStructureFloor(world, random, x, y, z, strc.width, strc.length, 3);

        //Increase the decay of the head
        for (int i = 0; i < strc.blocks.length; i++) {
            int blockID = strc.blocks[i];
            double rand = random.nextDouble();

            // For Block.A entries, one draw of rand is split up as follows. Below 0.1 gives
            // Block.aL with meta 0 to 8; 0.1 to 0.25 gives Block.ao with meta 3 or 11; 0.25 to 0.4
            // gives id 0; 0.4 to 0.6 gives Block.A again; the last 40% falls through to the
            // default Block.x. Meta is reset to 0 except in the first two cases.
            if (blockID == Block.A.blockID) {
                int newID = Block.x.blockID;
                int newMeta = 0;
                if (rand < 0.1) {
                    newID = Block.aL.blockID;
                    newMeta = random.nextInt(9);
                }
                else if (rand < 0.25) {
                    newID = Block.ao.blockID;
                    newMeta = random.nextBoolean() ? 3 : 11;
                }
                else if (rand < 0.4)
                    newID = 0;

                else if (rand < 0.6)
                    newID = Block.A.blockID;


                strc.blocks[i] = newID;
                strc.meta[i] = (byte) newMeta;
            } else if (blockID == Block.x.blockID) {
                // Block.x entries become Block.A with 30% chance; their meta is left as it was.
                int newID = rand < 0.3 ? Block.A.blockID : Block.x.blockID;
                strc.blocks[i] = newID;
            } else if (blockID == Block.af.blockID)
                strc.blocks[i] = Block.aq.blockID;
            else if (blockID == Block.S.blockID)
                strc.blocks[i] = 0;
        }

        // Entries for which StructureFile.isBlockSecondary is false go first, so every secondary
        // entry is placed only after all the others.
        for (int i = 0; i < strc.blocks.length; i++) {
            if (!StructureFile.isBlockSecondary(strc.blocks[i])) {
                world.f(x + strc.getX(i),
                        y + strc.getY(i),
                        z + strc.getZ(i),
                        strc.blocks[i],
                        strc.meta[i],
                        3);

                // Each Block.ay entry also gets WorldGenChest.generateChest at its world position,
                // right after world.f for that entry.
                if (strc.blocks[i] == Block.ay.blockID)
                    WorldGenChest.generateChest(world, random, x + strc.getX(i), y + strc.getY(i), z + strc.getZ(i), 2);
            }

        }

        for (int i = 0; i < strc.blocks.length; i++) {
            if (StructureFile.isBlockSecondary(strc.blocks[i]))
                world.f(x + strc.getX(i), y + strc.getY(i), z + strc.getZ(i), strc.blocks[i],
                        strc.meta[i], 3);
        }

    }

    protected static void genWallUntilFloor(World world, Random random, int x, int y, int z) {
        // Walks down from y while world.u is false. The first block gets Block.y and every lower
        // one Block.z; if world.u already holds at y, nothing is written.
        for (int i = 0; !world.u(x, y - i, z); i++)
            world.c(x, y - i, z, i == 0 ? Block.y.blockID : Block.z.blockID);
    }

    /**
     * Shifts the origin by -1 on x and z. Then for each layer num from 1 to depth - 1, at y - num,
     * it hands genWallUntilFloor the loop's rectangle minus its outermost ring, one wider per
     * layer. E.g. width 5 and depth 3 give columns x - 1 to x + 4 at y - 1 and x - 2 to x + 5 at y
     * - 2.
     */
    protected static void genStructureFloor(World world, Random random, int x, int y, int z, int width, int length, int depth) {
        x--;
        z--;

        for (int num = 1; num < depth; num++)
            for (int i = -num; i <= width + num; i++)
                for (int j = -num; j <= length + num; j++) {
                    if (!(i == -num || j == -num || i == width + num || j == length + num))
                        genWallUntilFloor(world, random, x + i, y - num, z + j);
                }
    }

}
