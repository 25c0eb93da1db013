/*
 * A rock block driven by its tile entity. A click opens its screen, and weak power is either full
 * or none depending on one metadata value.
 */
package me.rennomex.cubed;

import unnamed.BlockContainer;
import unnamed.EntityPlayer;
import unnamed.IBlockAccess;
import unnamed.Material;
import unnamed.ModLoader;
import unnamed.TileEntity;
import unnamed.World;

/**
 * Gives redstone power while its metadata is 1; its tile entity switches it after each step of the sequence.
 */
public class BlockRedstoneSequencer extends BlockContainer {

	public BlockRedstoneSequencer(int id) {
		super(id, Material.rock);
	}

	@Override
	public TileEntity createNewTileEntity(World world) {
		return new TileEntityRedstoneSequencer();
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The screen opens on the client only; both sides return true so the click is used up.
		if(world.isRemote) {
			ModLoader.openGUI(player, new GuiRedstoneSequencer(x, y, z, world));
		}
		return true;
	}

	@Override
	public boolean canProvidePower() {
		return true;
	}

	@Override
	public int isProvidingWeakPower(IBlockAccess world, int x, int y, int z, int side) {
		// Full power 15 on every side for metadata 1; any other value gives 0.
		return world.getBlockMetadata(x, y, z) == 1 ? 15 : 0;
	}
}
