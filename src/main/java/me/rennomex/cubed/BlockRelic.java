package me.rennomex.cubed;

import unnamed.BlockContainer;
import unnamed.EntityPlayer;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;

/**
 * A block of the relic column. A right-click wakes its tile entity; each left-click, once the last one has cooled down, is a hit.
 */
public class BlockRelic extends BlockContainer {

	public BlockRelic(int id) {
		super(id, Material.rock);
	}

	@Override
	public TileEntity createNewTileEntity(World world) {
		return new TileEntityRelic();
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		((TileEntityRelic) world.getBlockTileEntity(x, y, z)).activated = true;
		return true;
	}

	@Override
	public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) {
		TileEntityRelic relic = (TileEntityRelic) world.getBlockTileEntity(x, y, z);
		if(relic.hitCooldown == 0) {
			relic.hits++;
			relic.hitCooldown = 10;
			relic.activated = true;
		}
	}
}
