/*
 * Abstract base for nether village pieces that never save data, have an empty name and give no
 * structure information.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;

public abstract class NetherVillageComponent extends StructureBase
{
	
	public NetherVillageComponent(World w, Random r)
	{
		super(w, r);
	}
	
	public boolean shouldSaveData()
	{
		return false;
	}

	
	@Override
	public String getName()
	{
		return "";
	}
	
	@Override
	public StructureInfo getStructureInfo()
	{
		return null;
	}

	
}
