/*
 * Slotless container whose canInteractWith lets every player interact.
 */
package me.rennomex.cubed;

import unnamed.Container;
import unnamed.EntityPlayer;

public class ContainerBlank extends Container {
	
	@Override
	public boolean canInteractWith(EntityPlayer player) {
		return true;
	}
	
}
