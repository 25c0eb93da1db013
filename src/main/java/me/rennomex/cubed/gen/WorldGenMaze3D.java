package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.Block;
import unnamed.TileEntityMobSpawner;
import unnamed.World;
import unnamed.MathHelper;

/**
 * Used to generate a random abandoned maze with mineshaft-like
 * materials, items, and spawners.
 * This class also contains methods to allow inheriting classes
 * to decorate their subclasses however they want. <br /><br />
 * 
 * Modifying the various public settings controls how the maze
 * generates.  Once set to the desired settings, calling
 * generate(x, y, z) will generate the maze at those coordinates.
 */
public class WorldGenMaze3D extends WorldGenMaze
{
    /** Size of the maze {x, y, z} */
    public int[] size;
    
    /** Block style (0-3) */
    public int blockStyle = 0;
    
    /** Multiplier corrsponding to number/frequency of random paths that appear */
    public float randomPaths;
    
    /** Multiplier corresponding to number/frequency of chests on generation */
    public float chests;
    /** Type of chests generated */
    public int chestType;
    
    /** Multiplier corresponding to number/frequency of mob spawners on generation */
    public float mobSpawners;
    /** Strings corresponding to the mobs spawned from spawners */
    public String[] mobSpawnerMobs;
    
    /** Multiplier corresponding to number/frequency of lava holes on generation */
    public float lava;
    
    /** {x, y, z} Values controlling path lengths */
    public int[] pathLengths;
    /** {x, y, z}[{width, height, length}]. Width of paths; can be even */
    public int[][] pathWidths;
    /** {x, y, z} Width of rooms (y is height). Can be even or odd */
    public int[] roomWidths;
    /** Weights of each axis passed to the maze generator */
    public int[] axisWeights;
    
    /**
     * Constructor.
     * 
     * @param par1World The world to generate in
     * @param par2Random The random generator to use for all random operations
     */
    public WorldGenMaze3D(World par1World, Random par2Random)
    {
        super(par1World, par2Random);
        size = new int[] {50, 5, 50};       // Size of the maze
        blockStyle = 0;                     // Block style (0-3)
        randomPaths = 1.0f;                 // Amount of random paths
        chests = 1.0f;                      // Amount of chests
        chestType = 1;                      // Type of chests
        mobSpawners = 1.0f;                 // Amount of mob spawners
        lava = 1.0f;                        // Amount of lava
        mobSpawnerMobs = new String[] {"Zombie", "Zombie", "Skeleton", "Spider"};
        pathLengths = new int[] {1, 1, 1};
        pathWidths = new int[][] {{1, 5, 1}, {1, 1, 1}, {1, 5, 1}};
        roomWidths = new int[] {5, 3, 5};
        // Neither generate in this class nor in WorldGenMaze2D reassigns axisWeights, so this
        // default is what the maze generator receives.
        axisWeights = new int[] {5, 1, 5};
    }

    /**
     * Generates the structure at the coordinates specified.  Some values are
     * randomized so generateMaze() should only be run once.
     */
    public boolean generate(int x, int y, int z)
    {
        // Random size of the maze
        int xSize = MathHelper.a(random, 31, 61) * 2;
        int zSize = MathHelper.a(random, 31, 61) * 2;
        int ySize = MathHelper.a(random, 15, 30) * 2;
        
        // Cancel generation if the block is found in the surrounding area
        for (int i = -150; i < 150; i += 10)
            for (int j = -150; j < 150; j += 10)
                for (int yOffset = -20; yOffset < 50; yOffset += 3)
                    if (world.a(x + i, y + yOffset, z + j) == Block.A.blockID
                            || world.a(x + i, y + yOffset, z + j) == Block.A.blockID)
                        return false;

        // Random room and path properties
        int roomSize = random.nextInt(4) + 5;
        int pathLength = random.nextInt(4) + 1;
        // Same parity as roomSize and at most roomSize, so the centring offset in placeInWorld is
        // a whole number: roomSize 7 gives 2, 4 or 6 rounded to odd, that is 1, 3, 5 or 7.
        int pathSize = random.nextInt((roomSize + 1) / 2) * 2 + (2 - roomSize % 2);
        // wallSize (3 to 7) serves as both room height and the height of horizontal paths, so
        // corridors match room height; wallSize2 (1 to 4) is the vertical path length.
        int wallSize = 3 + random.nextInt(5);
        int wallSize2 = 1 + random.nextInt(4);
        randomPaths = random.nextFloat();
        
        // Random block style
        int[] blockStyles = {0, 0, 0, 2, 3};
        // Style 0 three times in 5, styles 2 and 3 once each.
        blockStyle = blockStyles[random.nextInt(blockStyles.length)];
        
        // Change structure properties
        if (blockStyle == 0)
        {
            // Style 0 leaves chestType and mobSpawnerMobs as they were, so values from an earlier
            // call on the same instance carry over.
            lava = 0.2f;
            mobSpawners = 0.15f;
            chests = 0.3f;
        }
        else if (blockStyle == 2)
        {
            lava = 1.0f;
            mobSpawners = 0.7f;
            chests = 1.1f;
            chestType = 1;
            mobSpawnerMobs = new String[] {"Zombie", "Skeleton", "Spider"};
        }
        else if (blockStyle == 3)
        {
            lava = 0.0f;
            mobSpawners = 1.5f;
            chests = 1.1f;
            chestType = 4;
            roomSize = random.nextInt(3) + 5;
            pathLength = random.nextInt(3) + 2;
            mobSpawnerMobs = new String[] {"Zombie", "Skeleton", "Spider", "Enderman", "Blaze"};
        }
        
        // Activate generation
        size = new int[] {xSize, ySize, zSize};
        int[] pSize = new int[] {pathSize, wallSize, pathSize};
        // Vertical paths are one block wide in x and z.
        int[] pLength = new int[] {1, 1, 1};
        pathLengths = new int[] {pathLength, wallSize2, pathLength};
        pathWidths = new int[][] {pSize, pLength, pSize};
        roomWidths = new int[] {roomSize, wallSize, roomSize};
        return generateMaze(x, y, z);
    }
    
    /**
     * Generates the MazeGenerator instance into the world and
     * performs decoration on the result.
     * 
     * Leaving these four structure generation methods separate allows
     * inheriting classes to manipulate the structure as much as they want.
     */
    public boolean generateMaze(int x, int y, int z)
    {
        // Passes a fresh array so the size field is not aliased by the generator.
        int[] sizeRealistic = MazeGenerator.getMazeSize(new int[] {size[0], size[1], size[2]}, pathLengths, roomWidths);
        MazeGenerator mazeGen = new MazeGenerator(sizeRealistic, axisWeights);
        mazeGen.generate(random);
        // Extra path count is 0 to floor(x * y * randomPaths / 10): 30 * 15 * 0.5 / 10 gives 0 to
        // 22. The + 1 keeps the bound positive when randomPaths is 0.
        mazeGen.addRandomPaths(random.nextInt((int) (sizeRealistic[0] * sizeRealistic[1] * randomPaths / 10F) + 1), random);
        // decorate works on what placeInWorld has written, so this order is required.
        placeInWorld(x, y, z, mazeGen);
        decorate(x, y, z, mazeGen);
        return true;
    }
    
    /**
     * Places the MazeGenerator instance in the world, using the block style
     * specified in the class and the various size parameters also
     * specified within.
     */
    public void placeInWorld(int x, int y, int z, MazeGenerator mazeGen)
    {
        for (int i = 0; i < mazeGen.blocks.length; i++)
        {
            int[] coordPosition = mazeGen.getCoordPosition(i);
            int block = mazeGen.blocks[i];
            
            boolean genPathway = false;
            
            // Open cells that are not full rooms become pathways: drawn solid first, then
            // hollowed.
            if (block == 0 && !mazeGen.isRoomFullRoom(mazeGen.getCoordPosition(i)))
                genPathway = true;
            
            int[] roomPosition = mazeGen.getRoomPosition(coordPosition, pathLengths, roomWidths);
            int[] roomSize = mazeGen.getRoomSize(coordPosition, pathLengths, roomWidths);
            
            // Pathway cells are drawn with 1 instead of their own value; the narrower core is
            // redrawn with 0 below.
            genPillar(world, random, x + roomPosition[0], y + roomPosition[1],
                    z + roomPosition[2], (!genPathway ? block : 1),
                    blockStyle, roomSize[0], roomSize[1], roomSize[2]);
            
            if (genPathway)
            {
                boolean[] isPath = mazeGen.isRoomPath(coordPosition);
                // Stays 0 if no axis is flagged; if several are, the last one wins.
                int pathDimension = 0;
                for (int p = 0; p < isPath.length; p++)
                {
                    if (isPath[p])
                        pathDimension = p;
                }
                
                for (int p = 0; p < isPath.length; p++)
                {
                    if (!isPath[p] && pathWidths[pathDimension][p] < roomSize[p])
                    {
                        // Centres the path on each cross axis: room 5 with path 3 shifts by (5 -
                        // 3) / 2 = 1.
                        roomPosition[p] += (roomSize[p] - pathWidths[pathDimension][p]) / 2;
                        roomSize[p] = pathWidths[pathDimension][p];
                    }
                }
                
                genPillar(world, random, x + roomPosition[0], y + roomPosition[1],
                        z + roomPosition[2], 0, blockStyle, roomSize[0], roomSize[1], roomSize[2]);
            }
        }
    }
    
    /**
     * Performs decoration on the MazeGenerator, including random
     * spawners, chests, and lava.  Vertical paths get pillars
     * running through the floors they connect.
     */
    public void decorate(int x, int y, int z, MazeGenerator mazeGen)
    {
        // Centre and chests
        
        int[] completeMazeSize = mazeGen.getCompleteMazeSize(pathLengths, roomWidths);
        for (int i = 0; i < mazeGen.dimensions[1]; i++)
        {
            // Only odd y layers get a centre; the same rule limits decoration below.
            if (i % 2 == 1)
                generateCentre(x, y + mazeGen.getRoomPosition(new int[] {0, i, 0}, pathLengths, roomWidths)[1], z, completeMazeSize[0], completeMazeSize[2], roomWidths[1] - 1);
        }
        
        for (int i = 0; i < mazeGen.dimensions[1]; i++)
        {
            if (i % 2 == 1)
            {
                // Use these values as offsets to the structure
                int yPlus = mazeGen.getRoomPosition(new int[] {0, i, 0}, pathLengths, roomWidths)[1];
                    
                for (int xPlus = 0; xPlus < completeMazeSize[0]; xPlus++)
                {
                    // Lava, spawner and chest each roll independently per column. Chance is 1 in
                    // (int)(base / multiplier) + 1: spawners 0.7 give 1 in 72. The > 0 guards
                    // matter: 200F / 0 is Infinity, which casts to Integer.MAX_VALUE, and + 1
                    // wraps negative so nextInt would throw.
                    for (int zPlus = 0; zPlus < completeMazeSize[2]; zPlus++)
                    {
                        // Lava
                        if (lava > 0 && !world.c(x + xPlus, y + roomWidths[1] - 2 + yPlus, z + zPlus))
                            if (random.nextInt((int)(200F / lava) + 1) == 0)
                            {
                                // Placed two blocks below the top of the layer, not on the floor
                                // where spawners and chests go.
                                world.c(x + xPlus, y + roomWidths[1] - 2 + yPlus, z + zPlus, Block.G.blockID);
                            }
                        
                        // Spawners
                        if (mobSpawners > 0 && !world.c(x + xPlus, y + yPlus, z + zPlus))
                            if (random.nextInt((int)(50F / mobSpawners) + 1) == 0)
                            {
                                world.c(x + xPlus, y + yPlus, z + zPlus, Block.aw.blockID);
                                // The spawner mob is only set when this lookup is non-null.
                                TileEntityMobSpawner mobSpawner = (TileEntityMobSpawner)world.r(x + xPlus, y + yPlus, z + zPlus);
                                if (mobSpawner != null)
                                {
                                    // mobSpawnerMobs must be non-empty, or nextInt(0) throws.
                                    mobSpawner.a().a(mobSpawnerMobs[random.nextInt(mobSpawnerMobs.length)]);
                                }
                            }

                        // Chests
                        if (chests > 0 && world.c(x + xPlus, y + yPlus, z + zPlus))
                            if (isTouchingBlock(x + xPlus, y + yPlus, z + zPlus))
                                if (random.nextInt((int)(250F / chests) + 1) == 0)
                                {
                                    // chests 1.1 gives (int)(250 / 1.1) + 1 = 228, a 1 in 228
                                    // chance per column.
                                    WorldGenChest.generateChest(world, random, x + xPlus, y + yPlus, z + zPlus, chestType);
                                }
                    }
                }
            }
        }
        
        // Paths
        for (int i = 0; i < mazeGen.blocks.length; i++)
        {
            int[] coordPosition = mazeGen.getCoordPosition(i);
            int[] roomPosition = mazeGen.getRoomPosition(coordPosition, pathLengths, roomWidths);
            int[] roomSize = mazeGen.getRoomSize(coordPosition, pathLengths, roomWidths);
            int block = mazeGen.blocks[i];
            
            boolean[] isPath = mazeGen.isRoomPath(coordPosition);
            
            boolean isAnyPath = false;
            for (boolean b : isPath)
                if (b)
                    isAnyPath = true;
            
            if (!isAnyPath)
            {
                // Style 3 only: half of the non-path cells get one block under the cell's centre.
                if (blockStyle == 3 && random.nextFloat() < 0.5F)
                {
                    // Centre by integer division: room width 5 gives offset 2, 6 gives 3.
                    world.c(x + roomPosition[0] + roomSize[0] / 2,
                            y + roomPosition[1] - 1,
                            z + roomPosition[2] + roomSize[2] / 2,
                            Block.bh.blockID);
                }
            }
            else
            {
                if (block == 0)
                {
                    // The isAnyPath check guarantees at least one flag, so this never stays -1.
                    int pathDimension = -1;
                    for (int p = 0; p < isPath.length; p++)
                    {
                        if (isPath[p])
                            pathDimension = p;
                    }
                    
                    // Only vertical paths get the pillar; horizontal ones were finished in
                    // placeInWorld.
                    if (pathDimension == 1)
                    {
                        for (int p = 0; p < isPath.length; p++)
                        {
                            if (!isPath[p] && pathWidths[pathDimension][p] < roomSize[p])
                            {
                                roomPosition[p] += (roomSize[p] - pathWidths[pathDimension][p]) / 2;
                                roomSize[p] = pathWidths[pathDimension][p];
                            }
                        }
                        
                        int[] roomPositionDown = mazeGen.getRoomPosition(mazeGen.getShiftedPosition(coordPosition, new int[] {0, -1, 0}), pathLengths, roomWidths);
                        int[] roomSizeDown = mazeGen.getRoomSize(mazeGen.getShiftedPosition(coordPosition, new int[] {0, -1, 0}), pathLengths, roomWidths);
                        // Starts at the cell below and spans both heights less one: 5 below plus 3
                        // here gives 7. It sits one block in -x from the narrowed shaft.
                        genPillar(world, random, x + roomPosition[0] - 1, y + roomPositionDown[1],
                                z + roomPosition[2], 1,
                                blockStyle, 1, roomSizeDown[1] + roomSize[1] - 1, 1);

                        genPillar(x + roomPosition[0], y + roomPositionDown[1], z + roomPosition[2],
                                roomSizeDown[1] + roomSize[1] - 1, Block.aJ.blockID, 5);
                    }
                }
            }
        }
    }
    
    /** Generates the entrance into the maze */
    private void generateEntrance(int x, int z)
    {
        // Four posts at offsets 0 and 3 frame the opening, with a 3 by 3 cap at y + 5.
        int y = world.f(x, z);

        genPillar(x, y, z, StructureBase.fence, 4);
        genPillar(x + 3, y, z, StructureBase.fence, 4);
        genPillar(x, y, z + 3, StructureBase.fence, 4);
        genPillar(x + 3, y, z + 3, StructureBase.fence, 4);
        
        genFlatCobbleOrMossy(x, y+5, z, 3, 3);
        
        // Writes 0 into a 2 by 2 column from y down to y - 9.
        for (int i = 0; i < 2; i++)
            for (int j = 0; j < 2; j++)
                for (int k = 0; k < 10; k++)
                {
                    world.c(x + i, y - k, z + j, 0);
                }
    }

}
