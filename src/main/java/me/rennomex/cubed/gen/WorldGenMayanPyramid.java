/*
 * Builds a stepped pyramid of stacked maze levels centred on (x, z) with its base at y. For each
 * level, with the half-width w shrinking by 4, generate runs the shared mazeGen over a 2w by 2w
 * area. On upper levels it also places Block.ao stair runs and one Block.aJ column. It then lays a
 * Block.bq layer and outer walls, and adds four Block.bB stairways, or a cap on the last level.
 * Columns that need support are extended down with genBrickUntilFloor, and the whole footprint is
 * finally underpinned with genWallUntilFloor.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;
import unnamed.Block;

public class WorldGenMayanPyramid extends StructureBase {

    /**
     * One maze generator is reused for every level; generate overwrites its size before each call,
     * while the settings from the constructor stay fixed.
     */
    WorldGenMaze2D mazeGen;

    public WorldGenMayanPyramid(World w, Random r) {
        super(w, r);

        // These values are drawn once per pyramid, so all levels share block style 2, one
        // randomPaths fraction in [0, 0.25) and the same path and room tables.
        mazeGen = new WorldGenMaze2D(world, random);

        mazeGen.blockStyle = 2;
        mazeGen.randomPaths = random.nextFloat() * 0.25f;
        mazeGen.chestType = 1;
        mazeGen.pathLengths = new int[]{2, 1, 2};
        mazeGen.pathWidths = new int[][]{{2, 3, 2}, {1, 1, 1}, {2, 3, 2}};
        mazeGen.roomWidths = new int[]{2, 3, 2};
    }

    public boolean generate(int x, int y, int z) {
        // Half-width is 16, 20, 24, 28 or 32, and the loop steps it down by 4 while it exceeds 3.
        // So 16 yields levels of 16, 12, 8 and 4, 32 yields eight levels, and the last level
        // always has w = 4.
        int pyramidWidth = random.nextInt(5) * 4 + 16;
        int level = 0, levelHeight = 4;
        int meta, xSub, zSub;
        for (int width = pyramidWidth; width > 3; width -= 4) {
            // Size is 2w on x and z and levelHeight + 1 vertically, anchored at the level's corner
            // x - w, z - w and the level base y + level * 4.
            mazeGen.size = new int[]{width * 2, levelHeight + 1, width * 2};
            mazeGen.generateMaze(x - width, y + level * levelHeight, z - width);

            if (level > 0) {
                // The stair target grows with area: w = 12 gives 144 / 25 + 1 = 6 stairs and 240
                // attempts. Each attempt picks a start in [-w, w - 3] on both axes and a direction
                // of +1 or -1 along one random axis.
                int stairsMax = (width * width) / 25 + 1, tries = 40 * stairsMax;
                do {
                    boolean done = true;
                    int xStart = random.nextInt(width * 2 + 1 - 3) - width;
                    int zStart = random.nextInt(width * 2 + 1 - 3) - width;
                    int direction = random.nextBoolean() ? 1 : -1;
                    // Along x, a Block.bq cell must touch the start on one z side. All four cells
                    // of the run must also read 0, both at the level base and two below it; only
                    // then is the run written.
                    if (random.nextBoolean()) {
                        boolean adjacentWall = false;
                        if (world.a(x + xStart, y + (level * levelHeight), z + zStart - 1) == Block.bq.blockID)
                            adjacentWall = true;
                        if (world.a(x + xStart, y + (level * levelHeight), z + zStart + 1) == Block.bq.blockID)
                            adjacentWall = true;
                        if (!adjacentWall)
                            done = false;
        
                        for (int i = 0; i < levelHeight; i++)
                            if (world.a(x + xStart + i * direction, y + (level * levelHeight), z + zStart) != 0 || world.a(x + xStart + i * direction, y + (level * levelHeight) - 2, z + zStart) != 0)
                                done = false;
                        // Each step i passes 0 to world.c at base - 1 and Block.ao to world.f at
                        // base - 1 - i, one block lower per step, so four steps reach down toward
                        // the level beneath.
                        if (done)
                            for (int i = 0; i < levelHeight; i++) {
                                world.c(x + xStart + i * direction, y + (level * levelHeight) - 1, z + zStart, 0);
                                world.f(x + xStart + i * direction, y + (level * levelHeight) - 1 - i, z + zStart, Block.ao.blockID, 0, 3);
                            }
                    } else {
                        // The z-axis case mirrors the x case, with the wall test moved to the x
                        // sides.
                        boolean adjacentWall = false;
        
                        if (world.a(x + xStart - 1, y + (level * levelHeight), z + zStart) == Block.bq.blockID)
                            adjacentWall = true;
        
                        if (world.a(x + xStart + 1, y + (level * levelHeight), z + zStart) == Block.bq.blockID)
                            adjacentWall = true;
        
                        if (!adjacentWall)
                            done = false;
                        for (int i = 0; i < levelHeight; i++)
                            if (world.a(x + xStart, y + (level * levelHeight), z + zStart + i * direction) != 0 || world.a(x + xStart, y + (level * levelHeight) - 2, z + zStart + i * direction) != 0)
                                done = false;
                        if (done)
                            for (int i = 0; i < levelHeight; i++) {
                                world.c(x + xStart, y + (level * levelHeight) - 1, z + zStart + i * direction, 0);
                                world.f(x + xStart, y + (level * levelHeight) - 1 - i, z + zStart + i * direction, Block.ao.blockID, 0, 3);
                            }
                    }
                    // Every attempt uses up a try whether it worked or not. The loop ends once
                    // enough stairs fit, or after 40 tries per wanted stair.
                    tries--;
                    if (done) stairsMax--;
                } while (stairsMax > 0 && tries > 0);

                // Up to 40 attempts are made to place one Block.aJ column. Meta 2 to 5 comes from
                // whichever neighbour is Block.bq; when several match, the later checks win, so +z
                // beats -z, which beats +x, which beats -x.
                tries = 40;
                boolean done;
                do {
                    done = false;
                    int xStart = random.nextInt(width * 2 + 1 - 3) - width;
                    int zStart = random.nextInt(width * 2 + 1 - 3) - width;

                    meta = -1;
                    if (world.a(x + xStart - 1, y + (level * levelHeight), z + zStart) == Block.bq.blockID)
                        meta = 5;
                    if (world.a(x + xStart + 1, y + (level * levelHeight), z + zStart) == Block.bq.blockID)
                        meta = 4;
                    if (world.a(x + xStart, y + (level * levelHeight), z + zStart - 1) == Block.bq.blockID)
                        meta = 3;
                    if (world.a(x + xStart, y + (level * levelHeight), z + zStart + 1) == Block.bq.blockID)
                        meta = 2;

                    // The spot needs Block.bq just below the base and 0 at the base. A matching
                    // neighbour is also required until fewer than 20 tries remain; after that, a
                    // meta of 2 to 5 is drawn at random.
                    if ((tries < 20 || meta >= 0) && world.a(x + xStart, y + (level * levelHeight) - 1, z + zStart) == Block.bq.blockID &&
                            world.a(x + xStart, y + (level * levelHeight), z + zStart) == 0) {
                        if (meta < 0)
                            meta = random.nextInt(4) + 2;
                        for (int i = 0; i < levelHeight; i++) {
                            world.f(x + xStart, y + (level * levelHeight) - 1 - i, z + zStart, Block.aJ.blockID, meta, 3);
                            // xSub and zSub point to the neighbour implied by meta (5 is -x, 4 is
                            // +x, 3 is -z, 2 is +z). That neighbour gets Block.bq at each of the
                            // four levels, so a randomly drawn meta still gets a backing column.
                            xSub = meta == 5 ? -1 : meta == 4 ? 1 : 0;
                            zSub = meta == 3 ? -1 : meta == 2 ? 1 : 0;
                            world.c(x + xStart + xSub, y + (level * levelHeight) - 1 - i, z + zStart + zSub, Block.bq.blockID);
                            done = true;
                        }
                    }
                    tries--;
                } while (!done && tries > 0);
            }

            // The layer four above the level base covers -w to w - 3 on both axes with Block.bq,
            // with meta 1 at 30% chance.
            for (xSub = -width; xSub <= width - 3; xSub++)
                for (zSub = -width; zSub <= width - 3; zSub++) {
                    meta = random.nextFloat() < 0.3f ? 1 : 0;
                    world.f(x + xSub, y + (level * levelHeight) + 4, z + zSub, Block.bq.blockID, meta, 3);
                }

            for (int ySub = 0; ySub < levelHeight - 1; ySub++) {
                // A step of 2w - 3 visits only xSub = -w and w - 3 (w = 8 gives -8 and 5). So
                // these loops draw the four outer walls for the three lowest layers of the level.
                for (xSub = -width; xSub <= width; xSub += width * 2 - 3)
                    for (zSub = -width; zSub <= width - 3; zSub++) {
                        meta = random.nextFloat() < 0.3f ? 1 : 0;
                        world.f(x + xSub, y + (level * levelHeight) + ySub, z + zSub, Block.bq.blockID, meta, 3);
                    }
                for (xSub = -width; xSub <= width - 3; xSub++)
                    for (zSub = -width; zSub <= width - 3; zSub += width * 2 - 3) {
                        meta = random.nextFloat() < 0.3f ? 1 : 0;
                        world.f(x + xSub, y + (level * levelHeight) + ySub, z + zSub, Block.bq.blockID, meta, 3);
                    }
            }

            // Levels with half-width above 4 get four straight Block.bB stairways, one per side,
            // each four cells wide: z - 3 to z on the x sides and x - 3 to x on the z sides. Each
            // side has its own meta, 0 to 3.
            if (width > 4) {
                // There are levelHeight steps, plus one when w < 12. E.g. w = 16 at level 0 puts
                // the west steps at x - 20 up to x - 17 for heights y to y + 3, each one cell
                // inward and one up.
                for (int ySub = 0; ySub < levelHeight + (width < 12 ? 1 : 0); ySub++) {
                    for (zSub = -3; zSub < 1; zSub++) {
                        world.f(x - width - levelHeight + ySub, y + (level * levelHeight) + ySub, z + zSub, Block.bB.blockID, 0, 3);
                        // Each step is underpinned from one block below it. The columns one beyond
                        // each edge (z + 1 and z - 4) are filled from one above the step, flanking
                        // the stairway.
                        genBrickUntilFloor(x - width - levelHeight + ySub, y + (level * levelHeight) + ySub - 1, z + zSub);
                    }
                    genBrickUntilFloor(x - width - levelHeight + ySub, y + (level * levelHeight) + ySub + 1, z + 1);
                    genBrickUntilFloor(x - width - levelHeight + ySub, y + (level * levelHeight) + ySub + 1, z - 4);
                    for (zSub = -3; zSub < 1; zSub++) {
                        // The east side mirrors the west: x + w + levelHeight - ySub - 3 runs from
                        // x + w + 1 down to x + w - 2.
                        world.f(x + width + levelHeight - ySub - 3, y + (level * levelHeight) + ySub, z + zSub, Block.bB.blockID, 1, 3);
                        genBrickUntilFloor(x + width + levelHeight - ySub - 3, y + (level * levelHeight) + ySub - 1, z + zSub);
                    }
                    genBrickUntilFloor(x + width + levelHeight - ySub - 3, y + (level * levelHeight) + ySub + 1, z + 1);
                    genBrickUntilFloor(x + width + levelHeight - ySub - 3, y + (level * levelHeight) + ySub + 1, z - 4);
                    for (xSub = -3; xSub < 1; xSub++) {
                        world.f(x + xSub, y + (level * levelHeight) + ySub, z - width - levelHeight + ySub, Block.bB.blockID, 2, 3);
                        genBrickUntilFloor(x + xSub, y + (level * levelHeight) + ySub - 1, z - width - levelHeight + ySub);
                    }
                    genBrickUntilFloor(x + 1, y + (level * levelHeight) + ySub + 1, z - width - levelHeight + ySub);
                    genBrickUntilFloor(x - 4, y + (level * levelHeight) + ySub + 1, z - width - levelHeight + ySub);
                    for (xSub = -3; xSub < 1; xSub++) {
                        world.f(x + xSub, y + (level * levelHeight) + ySub, z + width + levelHeight - ySub - 3, Block.bB.blockID, 3, 3);
                        genBrickUntilFloor(x + xSub, y + (level * levelHeight) + ySub - 1, z + width + levelHeight - ySub - 3);
                    }
                    genBrickUntilFloor(x + 1, y + (level * levelHeight) + ySub + 1, z + width + levelHeight - ySub - 3);
                    genBrickUntilFloor(x - 4, y + (level * levelHeight) + ySub + 1, z + width + levelHeight - ySub - 3);
                }
            } else {
                // On the top level (w = 4) the walls lie at x - 4, x + 1, z - 4 and z + 1. Here
                // world.c gets 0 for two cells in the middle of each wall, at base + 1 and base +
                // 2.
                for (int ySub = 0; ySub < 2; ySub++) {
                    world.c(x + 1, y + (level * levelHeight) + ySub + 1, z - 1, 0);
                    world.c(x + 1, y + (level * levelHeight) + ySub + 1, z - 2, 0);
                    world.c(x - 4, y + (level * levelHeight) + ySub + 1, z - 1, 0);
                    world.c(x - 4, y + (level * levelHeight) + ySub + 1, z - 2, 0);
                    world.c(x - 1, y + (level * levelHeight) + ySub + 1, z + 1, 0);
                    world.c(x - 2, y + (level * levelHeight) + ySub + 1, z + 1, 0);
                    world.c(x - 1, y + (level * levelHeight) + ySub + 1, z - 4, 0);
                    world.c(x - 2, y + (level * levelHeight) + ySub + 1, z - 4, 0);
                }
                // Corner columns are filled downward from (level + 1) * levelHeight + 1. Then a
                // Block.bB ring spans x - 5 to x + 2 and z - 5 to z + 2: one layer at the next
                // level base, and one below it with each side's meta 4 higher.
                genBrickUntilFloor(x + 1, y + ((level + 1) * levelHeight) + 1, z + 1);
                genBrickUntilFloor(x + 1, y + ((level + 1) * levelHeight) + 1, z - 4);
                genBrickUntilFloor(x - 4, y + ((level + 1) * levelHeight) + 1, z - 4);
                genBrickUntilFloor(x - 4, y + ((level + 1) * levelHeight) + 1, z + 1);
                for (xSub = -5; xSub < 3; xSub++) {
                    world.f(x + xSub, y + (level + 1) * levelHeight, z - 5, Block.bB.blockID, 2, 3);
                    world.f(x + xSub, y + (level + 1) * levelHeight - 1, z - 5, Block.bB.blockID, 6, 3);
                    world.f(x + xSub, y + (level + 1) * levelHeight, z + 2, Block.bB.blockID, 3, 3);
                    world.f(x + xSub, y + (level + 1) * levelHeight - 1, z + 2, Block.bB.blockID, 7, 3);
                }
                for (zSub = -5; zSub < 3; zSub++) {
                    world.f(x - 5, y + ((level + 1) * levelHeight), z + zSub, Block.bB.blockID, 0, 3);
                    world.f(x - 5, y + ((level + 1) * levelHeight) - 1, z + zSub, Block.bB.blockID, 4, 3);
                    world.f(x + 2, y + ((level + 1) * levelHeight), z + zSub, Block.bB.blockID, 1, 3);
                    world.f(x + 2, y + ((level + 1) * levelHeight) - 1, z + zSub, Block.bB.blockID, 5, 3);
                }
            }
        
            // Four 8 by 8 pads at ground level enclose the footprint of the level-0 stairways.
            // E.g. the west pad spans x - w - 8 to x - w - 1 and z - 5 to z + 2, which contains
            // the steps at x - w - 4 to x - w - 1, z - 3 to z.
            if (level == 0) {
                for (xSub = 0; xSub < 8; xSub++) {
                    for (zSub = 0; zSub < 8; zSub++) {
                        genBrickUntilFloor(x + xSub - width - 8, y, z + zSub - 5);
                        genBrickUntilFloor(x + xSub + width - 2, y, z + zSub - 5);
                        genBrickUntilFloor(x + xSub - 5, y, z + zSub - width - 8);
                        genBrickUntilFloor(x + xSub - 5, y, z + zSub + width - 2);
                    }
                }
            }

            level++;
        } //END OF MAIN LOOP

        // After all levels, every column of the base footprint, -pyramidWidth to pyramidWidth - 3
        // on both axes, gets genWallUntilFloor from y - 1 with Block.z.
        for (xSub = -pyramidWidth; xSub <= pyramidWidth - 3; xSub++)
            for (zSub = -pyramidWidth; zSub <= pyramidWidth - 3; zSub++) {
                genWallUntilFloor(x + xSub, y - 1, z + zSub, Block.z.blockID);
            }

        return true;
    }

    /**
     * Moves downward from y (h goes 0, -1, -2, ...), writing Block.bq with meta 1 at 30% chance
     * for as long as isBlockOverwritable reports true. If it is false at y, nothing is written.
     */
    protected void genBrickUntilFloor(int x, int y, int z) {
        for (int h = 0; isBlockOverwritable(world, x, y + h, z, true, true, null, null); h--) {
            int meta = random.nextFloat() < 0.3f ? 1 : 0;
            world.f(x, y + h, z, Block.bq.blockID, meta, 3);
        }
    }

}
