/*
 * Lays out a town on a two-axis maze grid where every array is indexed {x, z}. generate picks an
 * even footprint and returns false if world.a reports Block.A around the origin. It then fixes the
 * room and street sizes and calls generateTown, which centres the footprint on the origin, builds
 * a MazeGenerator with equal axis weights and adds a few extra passages. placeInWorld then turns
 * each grid cell into a street, a pair of buildings beside a street, a border wall or a plain
 * building. decorate runs last and has no body.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.Block;
import unnamed.World;
import unnamed.MathHelper;

public class WorldGenMazeTown extends StructureBase
{
    /**
     * generateTown reads only indices 0 and 1, and generate replaces this with a two-element {x,
     * z} array.
     */
    public int[] size = {50, 5, 50};      // Size of the maze
    public float randomPaths;             // Amount of random paths
    
    public int[] pathLengths;             // Length of each path
    public int[][] pathWidths;            // Width of each path
    public int[] roomWidths;              // Width of the room
    
    public WorldGenMazeTown(World par1World, Random par2Random)
    {
        super(par1World, par2Random);
    }

    public boolean generate(int x, int y, int z)
    {
        // Random size of the town
        int xSize = MathHelper.a(random, 50, 150) * 2;
        int zSize = MathHelper.a(random, 50, 150) * 2;
        
        // Cancel generation if the block is found in the surrounding area
        for (int i = -150; i < 150; i += 10)
            for (int j = -150; j < 150; j += 10)
                for (int yOffset = -20; yOffset < 50; yOffset += 3)
                    if (world.a(x + i, y + yOffset, z + j) == Block.A.blockID
                            || world.a(x + i, y + yOffset, z + j) == Block.A.blockID)
                        return false;

        // Room and path properties
        int roomSize = 6;
        // Passages between rooms are 15 long on each axis, against rooms 6 wide.
        int pathLength = 15;
        int pathSize = roomSize;
        // With 0.1, the extra-passage bound in generateTown is about 1% of the grid cells. A 20×20
        // grid gives 400 * 0.1 / 10 = 4, so nextInt(5) adds 0 to 4 passages.
        randomPaths = 0.1f;
        
        size = new int[] {xSize, zSize};
        int[] pSize = new int[] {pathSize, pathSize};
        pathLengths = new int[] {pathLength, pathLength};
        pathWidths = new int[][] {pSize, pSize};
        roomWidths = new int[] {roomSize, roomSize};
        return generateTown(x, y, z);
    }
    
    public boolean generateTown(int x, int y, int z)
    {
        outputDebugInfo(x, y, z);
        
        // Moves the origin back by half the footprint so the town is centred on the given point;
        // with size[0] = 200, x drops by 100.
        x -= size[0] / 2;
        z -= size[1] / 2;
        
        int[] sizeRealistic = MazeGenerator.getMazeSize(new int[] {size[0], size[1]}, pathLengths, roomWidths);
        // Weights of {1, 1} treat both axes alike when the maze is carved.
        MazeGenerator mazeGen = new MazeGenerator(sizeRealistic, new int[] {1, 1});
        mazeGen.generate(random);
        mazeGen.addRandomPaths(random.nextInt((int) (sizeRealistic[0] * sizeRealistic[1] * randomPaths / 10F) + 1), random);
        // Cells are placed before decorate, so any decoration would work on finished streets and
        // buildings.
        placeInWorld(x, y, z, mazeGen);
        decorate(x, y, z, mazeGen);
        return true;
    }
    
    public void placeInWorld(int x, int y, int z, MazeGenerator mazeGen)
    {
        for (int i = 0; i < mazeGen.blocks.length; i++)
        {
            int[] coordPosition = mazeGen.getCoordPosition(i);
            int block = mazeGen.blocks[i];
            
            boolean genPathway = false;
            
            // An open cell that is not a full room is a passage between rooms and becomes a street
            // lined with buildings.
            if (block == 0 && !mazeGen.isRoomFullRoom(mazeGen.getCoordPosition(i)))
                genPathway = true;
            
            // Both arrays hold {x, z}, so index 1 is used as the z offset, and every piece is
            // built at the caller's y.
            int[] roomPosition = mazeGen.getRoomPosition(coordPosition, pathLengths, roomWidths);
            int[] roomSize = mazeGen.getRoomSize(coordPosition, pathLengths, roomWidths);
            
            // Every cell gets genStructureSpace, with 50 as its last argument, and then a
            // foundation, whatever it becomes next.
            genStructureSpace(x + roomPosition[0], y, z + roomPosition[1], roomSize[0], roomSize[1], 50);
            generateBase(x + roomPosition[0], y, z + roomPosition[1], roomSize[0], roomSize[1]);
            
            if (genPathway)
            {
                boolean[] isPath = mazeGen.isRoomPath(coordPosition);
                // The last axis flagged as a path is taken; it stays 0 when none is flagged.
                int pathDimension = 0;
                for (int p = 0; p < isPath.length; p++)
                {
                    if (isPath[p])
                        pathDimension = p;
                }

                // Copies keep the unsplit roomPosition and roomSize intact, since each of the
                // three pieces is computed from them.
                int[] pathPosition = roomPosition.clone();
                int[] pathSize = roomSize.clone();
                int[] roomPosition1 = roomPosition.clone();
                int[] roomPosition2 = roomPosition.clone();
                int[] roomSize1 = roomSize.clone();
                int[] roomSize2 = roomSize.clone();
                for (int p = 0; p < isPath.length; p++)
                {
                    if (!isPath[p] && pathWidths[pathDimension][p] < roomSize[p])
                    {
                        // Across the path the cell splits into building, street, building. With a
                        // span of 15: pathSize = 6 / 2 = 3, roomSize1 = (15 - 3) / 2 = 6, the
                        // street starts at +6, the second building at +9, and roomSize2 = 15 - 3 -
                        // 6 = 6.
                        pathSize[p] = pathWidths[pathDimension][p] / 2;
                        roomPosition1[p] = roomPosition[p];
                        roomSize1[p] = (roomSize[p] - pathSize[p]) / 2;
                        pathPosition[p] = roomPosition[p] + roomSize1[p];
                        roomPosition2[p] = roomPosition[p] + roomSize1[p] + pathSize[p];
                        roomSize2[p] = roomSize[p] - pathSize[p] - roomSize1[p];
                    }
                }
                
                generateStreet(x + pathPosition[0], y, z + pathPosition[1], pathSize[0], pathSize[1], new int[] {0, 1, 2, 3});
                generateBuilding(x + roomPosition1[0], y, z + roomPosition1[1], roomSize1[0], roomSize1[1]);
                generateBuilding(x + roomPosition2[0], y, z + roomPosition2[1], roomSize2[0], roomSize2[1]);
            }
            else if (block == 1)
            {
                // Only solid cells on the grid border get walls; interior solid cells become
                // buildings.
                int[] wallDirections = wallDirections(coordPosition, mazeGen.dimensions);
                if (wallDirections.length > 0)
                    generateWall(x + roomPosition[0], y, z + roomPosition[1], roomSize[0], roomSize[1], wallDirections);
                else
                    generateBuilding(x + roomPosition[0], y, z + roomPosition[1], roomSize[0], roomSize[1]);
            }
            else
                generateStreet(x + roomPosition[0], y, z + roomPosition[1], roomSize[0], roomSize[1], new int[] {0, 1, 2, 3});
        }
    }
    
    /**
     * Called by generateTown after placeInWorld.
     */
    public void decorate(int x, int y, int z, MazeGenerator mazeGen)
    {

    }
    
    /** Generates a building at the specified coords */
    public void generateBuilding(int x, int y, int z, int width, int depth)
    {
        boolean generated = false;
        
        if (!generated)
        {
            // Fills a solid box width × 8 × depth with Block.bq, starting at the base level y.
            for (int xPlus = 0; xPlus < width; xPlus++)
                for (int yPlus = 0; yPlus < 8; yPlus++)
                    for (int zPlus = 0; zPlus < depth; zPlus++)
                        world.c(x + xPlus, y + yPlus, z + zPlus, Block.bq.blockID);
        }
    }
    
    /** Generates a street at the specified coords */
    public void generateStreet(int x, int y, int z, int width, int depth, int[] directions)
    {
        // Lays one layer of Block.J at height y over the footprint; directions is not read.
        for (int xPlus = 0; xPlus < width; xPlus++)
            for (int zPlus = 0; zPlus < depth; zPlus++)
                world.c(x + xPlus, y, z + zPlus, Block.J.blockID);
    }
    
    /** Generates the base for a building */
    public void generateBase(int x, int y, int z, int width, int depth)
    {
        // Passed to isBlockOverwritable as its last argument while the foundation is extended
        // downward.
        int[] waterBlocks = {Block.F.blockID, Block.E.blockID};
        
        for (int xPlus = 0; xPlus < width; xPlus++)
            for (int zPlus = 0; zPlus < depth; zPlus++)
            {
                // Each column gets Block.y at y, and then Block.z is stacked below it for as long
                // as isBlockOverwritable allows.
                world.c(x + xPlus, y, z + zPlus, Block.y.blockID);
                int yPlus = -1;
                while (isBlockOverwritable(world, x + xPlus, y + yPlus, z + zPlus, true, true, null, waterBlocks))
                {
                    world.c(x + xPlus, y + yPlus, z + zPlus, Block.z.blockID);
                    yPlus--;
                }
            }
    }
    
    /** Generates a wall at the edge of the town */
    public void generateWall(int x, int y, int z, int width, int depth, int[] directions)
    {
        // A corner cell touches two edges and gets a solid 30-high box instead of a WorldGenWall
        // section.
        if (directions.length > 1)
        {
            for (int xPlus = 0; xPlus < width; xPlus++)
                for (int yPlus = 0; yPlus < 30; yPlus++)
                    for (int zPlus = 0; zPlus < depth; zPlus++)
                        world.c(x + xPlus, y + yPlus, z + zPlus, Block.bq.blockID);
        }
        else
        {
            WorldGenWall wallGen = new WorldGenWall(world, random);
            // Directions 0 and 1 are x edges, so the wall runs along z for depth at the cell's
            // middle x. Directions 2 and 3 run along x for width at the middle z.
            if (directions[0] == 0)
                wallGen.generateWall(x + width / 2, y, z, depth, false, true, 3, 12, 0.01F);
            else if (directions[0] == 1)
                wallGen.generateWall(x + width / 2, y, z, depth, false, false, 3, 12, 0.01F);
            else if (directions[0] == 2)
                wallGen.generateWall(x, y, z + depth / 2, width, true, true, 3, 12, 0.01F);
            else if (directions[0] == 3)
                wallGen.generateWall(x, y, z + depth / 2, width, true, false, 3, 12, 0.01F);
        }
    }
    
    /** Returns an array containing all directions that a room is a wall */
    public int[] wallDirections(int[] coordPosition, int[] mazeDimensions)
    {
        // Direction codes are 0 for the lowest x, 1 for the highest x, 2 for the lowest z (index
        // 1) and 3 for the highest z.
        boolean wallLeft = coordPosition[0] == 0;
        boolean wallRight = coordPosition[0] == mazeDimensions[0] - 1;
        boolean wallBottom = coordPosition[1] == 0;
        boolean wallTop = coordPosition[1] == mazeDimensions[1] - 1;
        // The array is sized to exactly the number of edges touched. An interior cell gets an
        // empty array and a corner gets two entries; a grid only one cell wide on an axis can give
        // more.
        int[] wallDirections = new int[(wallLeft ? 1 : 0) + (wallRight ? 1 : 0) + (wallBottom ? 1 : 0) + (wallTop ? 1 : 0)];
        if (wallDirections.length > 0)
        {
            // c fills slots in the fixed order 0, 1, 2, 3, so generateWall's directions[0] is the
            // lowest code present.
            int c = 0;
            if (wallLeft)
            {
                wallDirections[c] = 0;
                c++;
            }
            if (wallRight)
            {
                wallDirections[c] = 1;
                c++;
            }
            if (wallBottom)
            {
                wallDirections[c] = 2;
                c++;
            }
            if (wallTop)
            {
                wallDirections[c] = 3;
                c++;
            }
        }
        return wallDirections;
    }
}
