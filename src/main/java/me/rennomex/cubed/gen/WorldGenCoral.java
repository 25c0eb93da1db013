/*
 * Spreads coral over the solid bottom of water around a water block. The footprint is a rounded
 * patch with random half-extents from getRandomIntInRange(10, 30), scanned from three blocks below
 * y to three above; each full cube with water directly over it becomes a coral block topped by one
 * of five coral blocks with metadata 0 to 15. The method returns false in every case.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.CubedBlocks;
import unnamed.Material;
import unnamed.MathHelper;
import unnamed.World;
import unnamed.WorldGenerator;

public class WorldGenCoral extends WorldGenerator {
    
    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        // don't generate if the block is not a fire material block
        if (world.getBlockMaterial(x, y, z) != Material.water) return false;

        int width = MathHelper.getRandomIntInRange(random, 10, 30);
        int length = MathHelper.getRandomIntInRange(random, 10, 30);
        byte verticalRadius = 3;
        
        for (int bx = x - width; bx <= x + width; ++bx) {
            for (int bz = z - length; bz <= z + length; ++bz) {
                int dx = bx - x;
                int dz = bz - z;
                
                // A column is kept when dx²+dz² ≤ width·length; e.g. width 10 and length 20 give a
                // bound of 200, so offset (14, 0) with 196 is in and (15, 0) with 225 is out.
                if (dx * dx + dz * dz <= width * length) {
                    for (int by = y - verticalRadius; by <= y + verticalRadius; ++by) {
                        if (world.isBlockNormalCube(bx, by, bz) && world.getBlockMaterial(bx, by + 1, bz) == Material.water) {
                            world.setBlock(bx, by, bz, CubedBlocks.coralBlock.blockID);
                            // The id is coral1's id plus 0 to 4, so the four ids after coral1 have
                            // to be the other coral blocks.
                            world.setBlock(bx, by + 1, bz, CubedBlocks.coral1.blockID + random.nextInt(5), random.nextInt(16), 3);
                        }
                    }
                }
            }
        }
        
        return false;
    }
}
