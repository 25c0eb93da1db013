/*
 * Start piece of the nether village: it reports the name "NetherVillage", asks for its data to be
 * saved, and gives no structure information.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;

public class NetherVillageStart extends StructureBase
{
	//Bounds of the area filled
	private int minX;
	private int minY;
	private int minZ;
	private int maxX;
	private int maxY;
	private int maxZ;
	
	public NetherVillageStart(World w, Random r)
	{
		super(w, r);
	}
	
	public boolean shouldSaveData()
	{
		return true;
	}

	
	@Override
	public String getName()
	{
		return "NetherVillage";
	}
	
	@Override
	public StructureInfo getStructureInfo()
	{
		return null;
	}
	
}
