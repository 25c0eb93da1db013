package me.rennomex.cubed.gen;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Random;

import unnamed.Block;
import unnamed.World;

/**
 * A container class for generic structure data, doesn't actually contain any blocks, but rather a string with a pointer to one.
 *
 */
public class GenericStructure
{
	/**
	 * Biome:chance
	 */
	public Hashtable biomeProbabilities = new Hashtable();
	
	public String fileName;
	
	public String name;
	/**
	 * Id to treat as air on every side.
	 */
	public int blockAlphaID;
	/**
	 * At what height to generate the structure
	 */
	public String placementType;
	public int placementMin;
	public int placementMax;
	
	/**
	 * What filler to use to make it look nice.
	 */
	public String fillerType;
	public String[] fillerTypeArguments;
	
	/**
	 * Whether or not this structure may be rotated when generating it.
	 */
	public boolean rotatable;
	
	/**
	 * Commands to run AFTER generating this structure.
	 */
	ArrayList postGenCommands = new ArrayList();
	
	
	/**
	 * Only the file is set, so everything else takes its default: no name, no biomes, placement
	 * Floor:0,0, filler Smooth:3, rotatable.
	 */
	public GenericStructure(String fileName)
	{
		Properties standardProperties = new Properties();
		standardProperties.put("file", fileName);
		
		this.loadFromProperties(standardProperties);
	}
	
	public GenericStructure(Properties properties)
	{
		this.loadFromProperties(properties);
	}
	
	public void loadFromProperties(Properties properties)
	{
		//Filename of the structure file
		fileName = properties.getProperty("file");
		
		//Name, with which to refer to the structure in programming
		name = properties.getProperty("name");
		// The literal "None" means the structure has no name.
		if("None".equals(name))
		{
			name = null;
		}
		
		//Biome:chance comma-separated biome-specific probabilities
		String biomesString = properties.getProperty("biomes", "");
		// An absent biomes value splits to a single empty entry, which has no colon and is skipped
		// like any other entry without one.
		String[] biomes = biomesString.split(",");
		for(String biomeEntry : biomes)
		{
			int colonIndex = biomeEntry.indexOf(":");
			if(colonIndex < 0)
			{
				continue;
			}
			String biomeName = biomeEntry.substring(0, colonIndex);
			// A non-numeric probability throws here; it is not caught.
			Double probability = new Double(biomeEntry.substring(colonIndex+1));
			
			biomeProbabilities.put(biomeName, probability);
		}
		
		//Ignore this block if present
		try
		{
			// Falls back to -1 when the key is absent or not an integer.
			blockAlphaID = new Integer(properties.getProperty("blockAlphaID", "-1"));
		} catch(NumberFormatException ex)
		{
			System.out.println("Block alpha ID \"" + properties.getProperty("blockAlphaID", "-1") + "\" is not a number!");
			blockAlphaID = -1;
		}
			
		//Placement - the type of placing used to generate it.
		//Argument is min,max.
		String placementEntry = properties.getProperty("placement", "Floor:0,0");
		// The placement value must contain a colon.
		int placementColonIndex = placementEntry.indexOf(":");
		placementType = placementEntry.substring(0, placementColonIndex);
		String[] placementValues = placementEntry.substring(placementColonIndex+1).split(",");
		try
		{
			// The two numbers may come in either order: "5,2" gives min 2, max 5. A missing second
			// number leaves both at 0.
			placementMin = Math.min( new Integer(placementValues[0]), new Integer(placementValues[1]) );
			placementMax = Math.max( new Integer(placementValues[0]), new Integer(placementValues[1]) );
		} catch(NumberFormatException | ArrayIndexOutOfBoundsException ex)
		{
			System.out.println("Error parsing placement numbers \"" + placementEntry.substring(placementColonIndex+1) + "\"");
			placementMin = 0;
			placementMax = 0;
		}
	
			
		//Filler type and its comma-separated arguments
		String fillerEntry = properties.getProperty("filler", "Smooth:3");
		int colonIndex = fillerEntry.indexOf(":");
		// A filler with no colon gets an empty argument array, never null.
		if(colonIndex >= 0)
		{
			fillerType = fillerEntry.substring(0, colonIndex);
			fillerTypeArguments = fillerEntry.substring(colonIndex+1).split(",");
		} else
		{
			fillerType = fillerEntry;
			fillerTypeArguments = new String[0];
		}
		
		try
		{
			// Only "true", in any case, gives true; any other text gives false.
			rotatable = new Boolean(properties.getProperty("rotate", "true"));
		} catch(NumberFormatException ex)
		{
			System.out.println("Rotatable \"" + properties.getProperty("rotate", "true") + "\" is not a boolean!");
			rotatable = true;
		}
		
		
		//
		//POST-GENERATION COMMANDS
		//
		int postGenIndex = 0;
		// Reads postgen0, postgen1, ... and stops at the first missing index, so a gap hides every
		// later command. Every entry is stored as a list. Plain commands become one-element lists.
		// A "chooser" collects postgenN-0, postgenN-1, ... in the same way.
		while(postGenIndex >= 0)
		{
			String postGenCommand = properties.getProperty("postgen" + postGenIndex);
			if(postGenCommand != null)
			{
				if(postGenCommand.equals("chooser"))
				{
					ArrayList postGenList = new ArrayList();
					
					
					int chooserIndex = 0;
					while(chooserIndex >= 0)
					{
						String chooserCommand = properties.getProperty("postgen" + postGenIndex + "-" + chooserIndex);
						if(chooserCommand != null)
						{
							postGenList.add(chooserCommand);
							chooserIndex++;
						} else
						{
							chooserIndex = -1;
						}
					}
					
					postGenCommands.add(postGenList);
				} else
				{
					ArrayList postgenList = new ArrayList();
					postgenList.add(postGenCommand);
					postGenCommands.add(postgenList);
				}
				postGenIndex++;
			} else
			{
				postGenIndex = -1;
			}
		}
	}
	
	
	
	/**
	 * @return a new copy of the referenced structure file
	 */
	public StructureFile getStructureFile()
	{
		return StructureLoader.getCopyOfStrcFile(fileName);
	}
	
	
	
	/**
	 * Generates the y coordinate of the paste centre given the start formalities, and the random value described by this structure
	 */
	public int getGenHeight(World w, Random random, int x, int z)
	{
		// Inclusive range: min 2, max 5 gives nextInt(4) + 2, that is 2 to 5. Loading keeps min <=
		// max, so the bound is at least 1.
		int genY = random.nextInt(placementMax - placementMin + 1) + placementMin;
		
		if(placementType.equals("Top"))
		{
			genY += w.getHeight();
		}
				
		if(placementType.equals("Sea"))
		{  
			genY += w.provider.i();
		}
		
		if(placementType.equals("Floor"))
		{
			int floorPos = w.getHeightValue(x, z);
			//Move down until a suitable floor block is found.
			while(floorPos > 0 && (!w.u(x, floorPos, z) || w.getBlockId(x, floorPos, z) == Block.N.blockID) )
			{
				floorPos--;
			}
			
			genY += floorPos;
		}
		
		// Bed placement uses the random value as an absolute height. An unknown type does the
		// same.
		if(placementType.equals("Bed"))
		{
			genY += 0;
		}
		
		return genY;
	}
	
}
