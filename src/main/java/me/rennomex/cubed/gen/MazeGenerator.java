package me.rennomex.cubed.gen;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Random;
import java.util.Stack;

/**
 * Backtracking maze carver over any number of dimensions. Cells sit at odd coordinates, and even
 * coordinates are walls or openings between cells.
 */
public class MazeGenerator
{
	/**
	 * Stored arrays of neighbour()s for efficiency
	 */
	private static Hashtable storedNeighbors;
	
	/**
	 * Dimension of the maze, including walls and passageways. 
	 * Note: even numbered dimensions will be rounded down to nearest odd number, to ensure the outer walls
	 */
	public int[] dimensions;
	
	/**
	 * An array of the same length as dimensions, with different values according to the probability of a forward branch down that direction relative to ther values.
	 */
	public int[] pathWeights;

	/**
	 * Maze blocks with the first dimension innermost. Values are AIR, WALL, NULL or INVALID.
	 */
	public byte[] blocks;
	
	
	/**
	 * NULL marks blocks not yet touched. INVALID is only returned by get for out-of-range
	 * positions and is never stored.
	 */
	public static final byte INVALID = -1;
	public static final byte NULL = 2;
	public static final byte WALL = 1;
	public static final byte AIR = 0;
	
	
	
	
	/**
	 * Changes the caller's array in place and keeps a reference to it: 10 becomes 9. pathWeights
	 * needs one entry per dimension.
	 */
	public MazeGenerator(int[] dims, int[] pathWeights)
	{
		for(int i = 0; i < dims.length; i++)
		{
			if(dims[i] % 2 == 0)
			{
				dims[i]--;
			}
		}
		this.dimensions = dims;
		this.pathWeights = pathWeights;
	}
	
	
	
	
	/**
	 * Generates, giving the new maze's byte array
	 */
	public byte[] generate(Random rand)
	{
		//INITIALISATION
		
		//Reinitialise bytes array
		int totalBlocks = 1;
		for(int i = 0; i < dimensions.length; i++)
		{
			// Product of all sizes, for example 9 * 5 * 7 = 315.
			totalBlocks *= dimensions[i];
		}
		blocks = new byte[totalBlocks];
		
		// Everything starts as NULL, so carving can tell untouched blocks from walls.
		for(int i = 0; i < blocks.length; i++)
		{
			blocks[i] = NULL;
		}
		
		
		//SET UP THE MAZE
		
		//Don't bother if any dimension is too small
		for(int i = 0; i < dimensions.length; i++)
		{
			// With any size below 3 there is no interior cell, and the array is returned still all
			// NULL.
			if(dimensions[i] < 3)
			{
				return blocks;
			}
		}
		
		//Generate starting point
		int[] position = new int[dimensions.length];
		for(int i = 0; i < dimensions.length; i++)
		{
			// A random odd coordinate from 1 to size - 2: for size 9, nextInt(4) * 2 + 1 gives 1,
			// 3, 5 or 7.
			position[i] = rand.nextInt(dimensions[i]/2) * 2 + 1;
		}
		set(position, AIR);

		//Used for remembering previous spaces in the maze
		Stack positionStack = new Stack();
		
		//Define the standard latice pattern to walk on
		int[][] directNeighbors = new int[dimensions.length*2][];
		// Steps of 2 move from cell to cell over the wall between them. Index 2i is the negative
		// step and 2i + 1 the positive, so i / 2 gives the dimension used for pathWeights.
		for(int i = 0; i < dimensions.length; i++)
		{
			int[] leftShift = new int[dimensions.length];
			leftShift[i] = -2;
			directNeighbors[i*2] = leftShift;
			
			int[] rightShift = new int[dimensions.length];
			rightShift[i] = 2;
			directNeighbors[i*2+1] = rightShift;
		}
		
		//Carve maze
		//Generate new vectors to shift position by, this is one of the directNeighbors.
		ArrayList validDirectNeighbors = new ArrayList();
		while(true)
		{
			//Generate directNeighbors that can be moved to
			validDirectNeighbors.clear();
			for(int i = 0; i < directNeighbors.length; i++)
			{
				// Out-of-range targets read as INVALID, so only unvisited in-range cells qualify.
				if(get( getShiftedPosition(position, directNeighbors[i]) ) == NULL)
				{
					//Include more probable paths.
					for(int n=0; n < pathWeights[i/2]; n++)
					{
						validDirectNeighbors.add(directNeighbors[i]);
					}
					
				}
			}
			
				
			if(validDirectNeighbors.size() == 0)
			{
				//If there are none available, and the stack is empty, the maze is complete 
				if(positionStack.empty())
				{
					break;
				}
				
				//Otherwise, go backwards
				position = (int[]) positionStack.pop();
			} else
			{
				// Remembers this cell so carving can return to it once the new branch is a dead
				// end.
				positionStack.push(position.clone());
				//Get a random positionShift that is valid
				int[] doublePositionShift = (int[])validDirectNeighbors.get(rand.nextInt(validDirectNeighbors.size()));
				
				//Get half as much position shift as before (to represent a differential between two points in the maze grid)
				int[] positionShift = new int[dimensions.length];
				for(int i = 0; i < doublePositionShift.length; i++)
				{
					// Halving turns +-2 into +-1, the wall block between the two cells.
					positionShift[i] = doublePositionShift[i]/2;
				}
				//Make a hole in the wall half way ...
				set(getShiftedPosition(position, positionShift), AIR);
				//and in the other wall
				set(getShiftedPosition(position, doublePositionShift), AIR);
				
				//Turn untouched neighbouring blocks into walls
				int[][] neighbors = getNeighbors(dimensions.length);
				// Every offset has components in {-1, 0, 1}, so from an all-odd cell only the cell
				// itself has all odd coordinates. Only wall positions change from NULL to WALL,
				// and unvisited cells stay NULL.
				for(int[] neighbor : neighbors)
				{
					setWall( getShiftedPosition(position, neighbor) );
				}
				
				//Move on
				position = getShiftedPosition(position, doublePositionShift);
			}
		}


		
		//SET ALL NULLS AND INVALIDS TO WALLS
		for(int i = 0; i < blocks.length; i++)
		{
			// Afterwards the array holds only AIR and WALL.
			if(blocks[i] == INVALID || blocks[i] == NULL)
			{
				blocks[i] = WALL;
			}
		}
	
		return blocks;
	}
	
	/**
	 * Opens the specified number of randomly chosen blocks between the cells of the maze.
	 * Run it after generation is done.
	 * @param paths - The number of paths to add to the maze
	 * @param rand - The random number generator to generate those
	 */
	public void addRandomPaths(int paths, Random rand)
	{
		//Don't bother if any dimension is too small
		for(int i = 0; i < dimensions.length; i++)
		{
			// Sizes below 4 (odd sizes up to 3) have no wall between two cells to open.
			if((dimensions[i]-2)/2 <= 0)
			{
				return;
			}
		}
		
		while(paths > 0)
		{
			int[] position = new int[dimensions.length];
			for(int i = 0; i < position.length; i++)
			{
				// Picks a random cell.
				position[i] = rand.nextInt(dimensions[i]/2) * 2 + 1;
			}
			int wallDim = rand.nextInt(position.length);
			// Moves one coordinate onto an even wall position between two cells, from 2 to size -
			// 3: for size 9, this gives 2, 4 or 6. The chosen block may already be open, so fewer
			// than paths new openings can result.
			position[wallDim] = rand.nextInt((dimensions[wallDim]-2)/2) * 2 + 2;
			this.set( position, AIR );
			
			paths--;
		}
	}
	
	/**
	 * Out-of-range reads give INVALID. set and setWall ignore out-of-range writes.
	 */
	private byte get(int[] position)
	{
		//Make sure it's in range
		for(int i = 0; i < position.length; i++)
		{
			if(position[i] < 0 || position[i] >= dimensions[i])
			{
				return INVALID;
			}
		}
		
		return blocks[getArrayPosition(position)];
	}
	
	private void set(int[] position, byte val)
	{
		//Make sure it's in range
		for(int i = 0; i < position.length; i++)
		{
			if(position[i] < 0 || position[i] >= dimensions[i])
			{
				return;
			}
		}
		
		blocks[getArrayPosition(position)] = val;
	}
	
	/**
	 * Sets the blocks[] array value for the given position to WALL if it is still NULL
	 * (so long as it is valid)
	 */
	private void setWall(int[] position)
	{
		//Make sure it's in range
		for(int i = 0; i < position.length; i++)
		{
			if(position[i] < 0 || position[i] >= dimensions[i])
			{
				return;
			}
		}
		
		//If it hasn't been set yet
		if(blocks[getArrayPosition(position)] == NULL)
		{
			blocks[getArrayPosition(position)] = WALL;
		}
	}
	
	
	
	
	
	/**
	 * Returns appropriate dimensions for the maze to be generated
	 * = (reqDimensions - pathLengths)/(pathLengths+roomWidths) * 2 + 1
	 * (a single path to each room contains 1 passage, and each passage has a wall between it and the neighbouring).
	 * @param reqDimensions - dimensions required of the final maze
	 * @param pathLengths - length of the passageways between rooms (degenerate to single passageways at minimum)
	 * @param roomWidths - minimum width of the rooms in each direction (non-degenerate, but passages still go through)
	 * @return dimensions of maze to pass to constructor
	 */
	public static int[] getMazeSize(int[] reqDimensions, int[] pathLengths, int[] roomWidths)
	{
		int[] returnSize = new int[reqDimensions.length];
		for(int i = 0; i < returnSize.length; i++)
		{
			// Integer division rounds down. For 50 required, path length 2 and room width 6: (50 -
			// 2) / 8 * 2 + 1 = 13.
			returnSize[i] = (reqDimensions[i] - pathLengths[i]) / (pathLengths[i]+roomWidths[i]) * 2 + 1;
		}
		
		return returnSize;
	}
	
	
	public int[] getRoomPosition(int[] mazePosition, int[] pathLengths, int[] roomWidths)
	{
		int[] returnPos = new int[dimensions.length];
		for(int i = 0; i < returnPos.length; i++)
		{
			// Even indices count as paths and odd ones as rooms. For index 3 with room width 6 and
			// path length 2: 1 * 6 + 2 * 2 = 10.
			returnPos[i] = mazePosition[i]/2 * roomWidths[i]     //widths of the rooms before it
					   + (mazePosition[i]+1)/2 * pathLengths[i]; //lengths of the paths before it
		}
		
		return returnPos;
	}
	
	/**
	 * Gets the size of the complete maze with roomsizes and pathlengths specified
	 */
	public int[] getCompleteMazeSize(int[] pathLengths, int[] roomWidths)
	{
		// The position one past the last index gives the full extent. For 13 with room width 6 and
		// path length 2: 6 * 6 + 7 * 2 = 50.
		return getRoomPosition(dimensions, pathLengths, roomWidths);
	}
	
	/**
	 * Returns the preferred room size for a maze position.
	 * If one of the dimensions results in one of the directions being a path, then path lengths increase in that direction only.
	 * Therefore, roomsizes start and stop at directions, rather than changing on each. 
	 * @param mazePosition - indices to reference rooms
	 * @param pathLengths - path length for all directions
	 * @param roomWidths - room sizes to use by default
	 * @return - size of the room at that position
	 */
	public int[] getRoomSize(int[] mazePosition, int[] pathLengths, int[] roomWidths)
	{
		int[] returnSize = new int[dimensions.length];
		boolean[] isRoomPath = isRoomPath(mazePosition);
		
		//Add the path in each case that is appropriate
		for(int i = 0; i < returnSize.length; i++)
		{
			returnSize[i] = isRoomPath[i] ? pathLengths[i] : roomWidths[i];
		}
		
		return returnSize;
	}
	
	/**
	 * Returns whether or not the specified room position is a room in all directions
	 * (as opposed to a passage in one or more of them)
	 * @param mazePosition - indices to reference rooms
	 */
	public boolean isRoomFullRoom(int[] mazePosition)
	{
		boolean[] isRoomPath = isRoomPath(mazePosition);
		
		for(boolean b : isRoomPath)
		{
			if(b)
			{
				return false;
			}
		}
		
		return true;
	}
	
	public boolean[] isRoomPath(int[] mazePosition)
	{
		boolean[] returnSize = new boolean[dimensions.length];
		for(int i = 0; i < returnSize.length; i++)
		{
			// Even index means a path along that dimension, and odd means a room.
			returnSize[i] = mazePosition[i] % 2 == 0;
		}
		
		return returnSize;
	}
	
	
	
	
	
	
	/**
	 * Prints to output in a format viewable in console. 
	 * Can be used for demonstrating the maze, and its functionality is mostly for debugging.
	 * @param position - position whose remaining coordinates select the slice to print
	 * @param dim1 - dimension printed as rows
	 * @param dim2 - dimension printed as columns
	 */
	public void outputMaze2D(int[] position, int dim1, int dim2)
	{
		// Writes into the given position's dim1 and dim2 entries. NULL blocks print nothing, so
		// rows can come out short.
		for(int i = 0; i < dimensions[dim1]; i++)
		{
			for(int j = 0; j < dimensions[dim2]; j++)
			{
				position[dim1] = i;
				position[dim2] = j;
				
				if(blocks[getArrayPosition(position)] == WALL)
				{
					System.out.print("X");
				}
				if(blocks[getArrayPosition(position)] == AIR)
				{
					if(dimensions.length > 2)
					{
						// Marks openings above and below along dimension 2, which needs position
						// to have at least three entries.
						if(get( getShiftedPosition(position, new int[] {0, 0, 1})) == AIR
						&& get( getShiftedPosition(position, new int[] {0, 0, -1})) == AIR)
						{
							System.out.print("O");
						} else if(get( getShiftedPosition(position, new int[] {0, 0, 1})) == AIR)
						{
							System.out.print("^");
						} else if(get( getShiftedPosition(position, new int[] {0, 0, -1})) == AIR)
						{
							System.out.print("v");
						} else
						{
							System.out.print(" ");
						}
					} else
					{
						System.out.print(" ");
					}
				}
			}
			System.out.println();
		}
	}

	
	public void outputMaze3D(int[] position)
	{
		// Prints each layer of dimension 1 from the top down, with dimension 0 as rows and
		// dimension 2 as columns.
		for(int i = dimensions[1]-1; i >= 0; i--)
		{
			outputMaze2D(new int[]{0, i, 0}, 0, 2);
			System.out.println();
		}
	}
	
	
	
	
	
	
	
	
	
	//
	// METHODS FOR N-DIMENSIONS
	//
	
	public int[] getCoordPosition(int arrayPosition)
	{
		int[] coordPosition = new int[dimensions.length];
		for(int dimension = 0; dimension < dimensions.length; dimension++)
		{
			// Inverse of getArrayPosition, with the first dimension varying fastest. For
			// dimensions {9, 5}, index 23 gives (5, 2).
			coordPosition[dimension] = arrayPosition % dimensions[dimension];
			arrayPosition /= dimensions[dimension];
		}
		
		return coordPosition;
	}
    
    public int getArrayPosition(int[] coordPosition)
    {
		int arrayPosition = 0;
		
		int multiplier = 1;
    	for(int dimension = 0; dimension < dimensions.length; dimension++)
    	{
    		// There is no bounds check here. Callers must pass an in-range position, or the index
    		// lands elsewhere in the array.
    		arrayPosition += coordPosition[dimension]*multiplier;
    		multiplier *= dimensions[dimension];
    	}
    	
    	return arrayPosition;
    }
    
    public int[] getShiftedPosition(int[] coordPosition, int[] shift)
    {
    	// Works on a copy. A shift shorter than the position leaves the trailing coordinates
    	// unchanged.
    	int[] returnPosition = coordPosition.clone();
    	
    	for(int i = 0; i < shift.length; i++)
    	{
    		returnPosition[i] += shift[i];
    	}
    	
    	return returnPosition;
    }
    
    public int getShiftedPosition(int arrayPosition, int[] shift)
    {
    	return getArrayPosition( getShiftedPosition( getCoordPosition(arrayPosition), shift) );
    }
    
    /**
     * Generates a list of what to add to a particular position in order to obtain its neighbours
     * (includes diagonal neighbours)
     */
    public static int[][] getNeighbors(int dimensions)
    {
		if(storedNeighbors == null)
		{
			storedNeighbors = new Hashtable();
		}
		
		if(! storedNeighbors.containsKey(new Integer(dimensions)))
		{
	    	// All 3^n offsets with components in {-1, 0, 1}, including the zero offset.
	    	int[][] neighbors = new int[(int)Math.pow(3, dimensions)][];
	    	
	    	int[] currentShift = new int[dimensions];
	    	for(int n = 0; n < currentShift.length; n++)
	    	{
	    		currentShift[n] = -1;
	    	}
	    	
	    	for(int n = 0; n < neighbors.length; n++)
	    	{
	    		neighbors[n] = currentShift.clone();
	    		// Counts like an odometer with digits -1 to 1, first component fastest. The last
	    		// digit is never wrapped, and the loop ends exactly as it would overflow. For n =
	    		// 2: (-1, -1), (0, -1), (1, -1), (-1, 0), ...
	    		currentShift[0]++;
	    		
	    		for(int d = 0; d < currentShift.length; d++)
	    		{
	    			if(currentShift[d] > 1 && d < currentShift.length-1)
	    			{
	    				currentShift[d] = -1;
	    				currentShift[d+1]++;
	    			}
	    		}
	    	}
	    	
	    	storedNeighbors.put(new Integer(dimensions), neighbors);
		}
		
        // Every caller gets the same cached array, so it must not be modified.
        return (int[][]) storedNeighbors.get(new Integer(dimensions));
    }    
}
