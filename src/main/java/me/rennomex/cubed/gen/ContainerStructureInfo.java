/*
 * Container that refuses interaction: canInteractWith returns false for every player.
 */
package me.rennomex.cubed.gen;

import unnamed.Container;
import unnamed.EntityPlayer;

public class ContainerStructureInfo extends Container {
	@Override
	public boolean canInteractWith(EntityPlayer ply)
	{
		return false;
	}
}
