/*
 * Scatters lily pads over still water in a small patch around the given point. The half-extents
 * along x and z are each 2 to 4; for every column with dx²+dz² ≤ xRad·zRad, the levels y-1 to y+1
 * are checked and a lily pad goes on any still-water block whose block above has id 0. It always
 * returns false.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.Block;
import unnamed.World;
import unnamed.WorldGenerator;

public class WorldGenDuckWeed extends WorldGenerator {
    
    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        int xRad = random.nextInt(3) + 2;
        int zRad = random.nextInt(3) + 2;
        byte yRadius = 1;
        
        for (int bx = x - xRad; bx <= x + xRad; ++bx) {
            for (int bz = z - zRad; bz <= z + zRad; ++bz) {
                int dx = bx - x;
                int dz = bz - z;
                
                // e.g. xRad 3 and zRad 4 give a bound of 12, so offset (3, 1) with 10 is in and
                // (3, 2) with 13 is out.
                if (dx * dx + dz * dz <= xRad * zRad) {
                    for (int by = y - yRadius; by <= y + yRadius; ++by) {
                        int blockId = world.getBlockId(bx, by, bz);
                        
                        if (blockId == Block.stillWater.blockID && world.getBlockId(bx, by + 1, bz) == 0) {
                            world.setBlock(bx, by + 1, bz, Block.waterlily.blockID);
                        }
                    }
                }
            }
        }
        
        return false;
    }
}
