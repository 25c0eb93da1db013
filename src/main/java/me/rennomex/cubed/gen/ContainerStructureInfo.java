package me.rennomex.cubed.gen;

import unnamed.Container;
import unnamed.PlayerEntity;

public class ContainerStructureInfo extends Container {
	@Override
	public boolean canUse(PlayerEntity ply)
	{
		return false;
	}
}
