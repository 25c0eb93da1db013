package me.rennomex.cubed;

import java.util.Random;

import unnamed.BlockContainer;
import unnamed.CubedBlocks;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.ItemStack;
import unnamed.Material;
import unnamed.MathHelper;
import unnamed.ModLoader;
import unnamed.TileEntity;
import unnamed.World;

/**
 * The flame thrower, ice blower, wind machine and magic dispenser. Like the furnace, it is two blocks:
 * the active one (which the tile entity works for) while it is powered by redstone, the idle one otherwise.
 * Metadata 0-5 is the side it faces.
 */
public class BlockMagicDispenser extends BlockContainer {
	private final boolean isActive;
	private static boolean keepTileEntity;
	private Icon iconFront;

	public BlockMagicDispenser(int id, boolean active) {
		super(id, Material.rock);
		this.isActive = active;
	}

	@Override
	public TileEntity createNewTileEntity(World world) {
		return new TileEntityMagicDispenser();
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if(world.isRemote) {
			ModLoader.openGUI(player, new GuiFlameThrower(x, y, z, world));
		}
		return true;
	}

	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, EntityLiving entity, ItemStack stack) {
		int facing;
		if(entity.rotationPitch > 50.0F) {
			facing = 1;
		} else if(entity.rotationPitch < -50.0F) {
			facing = 0;
		} else {
			int[] sides = {2, 5, 3, 4};
			facing = sides[MathHelper.floor_double(entity.rotationYaw * 4.0F / 360.0F + 0.5D) & 3];
		}
		world.setBlockMetadataWithNotify(x, y, z, facing, 2);
	}

	@Override
	public void onBlockAdded(World world, int x, int y, int z) {
		super.onBlockAdded(world, x, y, z);
		onNeighborBlockChange(world, x, y, z, 0);
	}

	/**
	 * Switches between the active and the idle block, keeping the facing and the tile entity.
	 */
	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
		if(world.isBlockIndirectlyGettingPowered(x, y, z) != isActive && !world.isRemote) {
			TileEntity tile = world.getBlockTileEntity(x, y, z);
			keepTileEntity = true;
			world.setBlock(x, y, z, (isActive ? CubedBlocks.flameThrowerIdle : CubedBlocks.flameThrowerActive).blockID, world.getBlockMetadata(x, y, z), 3);
			keepTileEntity = false;
			world.setBlockTileEntity(x, y, z, tile);
		}
	}

	@Override
	public void breakBlock(World world, int x, int y, int z, int id, int metadata) {
		if(!keepTileEntity) {
			super.breakBlock(world, x, y, z, id, metadata);
		}
	}

	@Override
	public int idDropped(int metadata, Random random, int fortune) {
		return CubedBlocks.flameThrowerIdle.blockID;
	}

	@Override
	public void registerIcons(IconRegister iconRegister) {
		this.blockIcon = iconRegister.registerIcon("magicDispenser_side");
		this.iconFront = iconRegister.registerIcon(isActive ? "magicDispenser_front_on" : "magicDispenser_front");
	}

	@Override
	public Icon getIcon(int side, int metadata) {
		return side == metadata ? iconFront : blockIcon;
	}
}
