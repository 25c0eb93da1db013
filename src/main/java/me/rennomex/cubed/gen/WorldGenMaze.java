/*
 * Helpers for maze structures. setBlock maps a solid-or-empty flag plus a style number to one
 * block write, genPillar repeats it over a box, and generateCentre sizes and centres a square
 * space inside a given area.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;
import unnamed.Block;
import unnamed.MathHelper;

public abstract class WorldGenMaze extends StructureBase {

    public WorldGenMaze(World w, Random r) {
        super(w, r);
    }

    /**
     * blockType 1 means a solid cell whose id and meta depend on blockStyle: styles 0 to 3 each
     * have their own choice, and any other style gives Block.x. Every other blockType passes 0 to
     * world.c.
     */
    public void setBlock(int x, int y, int z, int blockStyle, int blockType) {
        if (blockType == 1) {
            if (blockStyle == 0)
                world.c(x, y, z, random.nextBoolean() ? Block.A.blockID : Block.as.blockID);
            else if (blockStyle == 1) {
                int meta = 2;
                // The second draw overrides the first, so meta is 1 about 5% of the time, 0 about
                // 4.75% and 2 otherwise.
                if (random.nextFloat() < 0.05f)
                    meta = 0;
                if (random.nextFloat() < 0.05f)
                    meta = 1;
                world.f(x, y, z, Block.U.blockID, meta, 3);
            } else if (blockStyle == 2) {
                int meta = random.nextFloat() < 0.3f ? 1 : 0;
                world.f(x, y, z, Block.bq.blockID, meta, 3);
            } else if (blockStyle == 3) {
                // Alternates by coordinate parity. A negative odd sum gives -1 in Java, which also
                // selects Block.at.
                int subBlock = (x + y + z) % 2;
                world.f(x, y, z,
                        subBlock == 0 ? Block.U.blockID : Block.at.blockID,
                        subBlock == 0 ? 2 : 0,
                        3);
            } else world.c(x, y, z, Block.x.blockID);
        } else world.c(x, y, z, 0);

    }

    public void genPillar(World world, Random random, int x, int y, int z, int block, int blockStyle, int width, int height, int depth) {
        // Calls setBlock for each cell of a width by height by depth box from (x, y, z), with
        // block as the blockType.
        for (int xPlus = 0; xPlus < width; xPlus++)
            for (int yPlus = 0; yPlus < height; yPlus++)
                for (int zPlus = 0; zPlus < depth; zPlus++) setBlock(x + xPlus, y + yPlus, z + zPlus, blockStyle, block);
    }

    public void generateCentre(int x, int y, int z, int width, int depth, int wallHeight) {
        int size = MathHelper.a(random, 8, 20);
        // Integer halves centre the space: width 30 and size 11 give xPos = x + 15 - 5 = x + 10.
        int xPos = x + width / 2 - size / 2;
        int zPos = z + depth / 2 - size / 2;
        genStructureSpace(xPos, y, zPos, size - 1, size - 1, wallHeight);
    }

}
