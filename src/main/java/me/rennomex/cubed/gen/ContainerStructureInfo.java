package me.rennomex.cubed.gen;

import unnamed.Container;
import unnamed.EntityPlayer;

public class ContainerStructureInfo extends Container {
	@Override
	public boolean canUse(EntityPlayer ply)
	{
		return false;
	}
}
