/*
 * Material whose blocks report as neither solid nor movement-blocking; everything else comes from
 * Material.
 */
package me.rennomex.cubed;

import unnamed.MapColor;
import unnamed.Material;

public class MaterialWaterPlant extends Material {

	public MaterialWaterPlant(MapColor par1MapColor) {
		super(par1MapColor);
	}

	@Override
	public boolean isSolid() {
		return false;
	}

	@Override
	public boolean blocksMovement() {
		return false;
	}
}
