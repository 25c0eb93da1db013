package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;
import unnamed.WorldGenerator;
import unnamed.Material;
import unnamed.Block;
import unnamed.MathHelper;

public class WorldGenGlacier extends WorldGenerator {

    @Override
    public boolean a(World world, Random random, int x, int y, int z) {
        // The loops below include both ends of each range.
        int width = MathHelper.a(random, 10, 15); //the width of the generation area
        int length = MathHelper.a(random, 10, 15); //the length of the generation area
        int height = MathHelper.a(random, 3, 10); //the height of the generation area

        for (int xPos = x - width; xPos <= x + width; xPos++) { //starts the x for loop
            for (int zPos = z - length; zPos <= z + length; zPos++) { //starts the z for loop
                int xOffset = xPos - x;
                int zOffset = zPos - z;
                // This is a circle of squared radius width * length, clipped by the width and
                // length box. For example, 10 and 15 give a radius of about 12.2, so x reaches
                // only ±10 while z reaches ±12.
                if (xOffset * xOffset + zOffset * zOffset <= width * length) { //my elipse shape function
                    // Each column in the shape covers 2 * height + 1 layers centred on y.
                    for (int yPos = y - height; yPos <= y + height; yPos++) { //the y starts the for loop
                        Material mat = world.g(xPos, yPos, zPos); //gets the material to replace
                        int id = world.a(xPos, yPos, zPos); //gets the id to replace
                        if (mat == Material.e || id == Block.z.blockID || id == Block.y.blockID || id == Block.J.blockID) { //if my conditions
                            world.c(xPos, yPos, zPos, Block.aX.blockID); //replace the block
                            if (world.a(xPos, yPos + 1, zPos) == Block.aW.blockID) //if there is snow above it
                                world.c(xPos, yPos + 1, zPos, 0); //get rid of it
                        }
                    }
                }
            }
        }
        return true;
    }

}
