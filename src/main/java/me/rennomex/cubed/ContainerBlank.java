package me.rennomex.cubed;

import unnamed.Container;
import unnamed.PlayerEntity;

public class ContainerBlank extends Container {
	
	@Override
	public boolean canInteractWith(PlayerEntity player) {
		return true;
	}
	
}
