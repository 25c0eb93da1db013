/*
 * Runs a two-block door whose lower half holds both the tile entity with the lock state and the
 * facing and open bits, while the upper half only sets bit 8. Clicks, bounds and collision all
 * first find the lower half's y from bit 8 and read everything from there. Activation either locks
 * the door, toggles it open or refuses. A half whose partner has gone is removed, and only a lower
 * half drops an item.
 */
package me.rennomex.cubed;

import java.util.Random;

import unnamed.AxisAlignedBB;
import unnamed.BlockContainer;
import unnamed.CubedItems;
import unnamed.EntityPlayer;
import unnamed.IBlockAccess;
import unnamed.ItemStack;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;

/**
 * A door whose lower half keeps a lock. The first key used on it locks it to that key's code;
 * a locked door then opens only with that key or a lock pick.
 * Metadata: lower half facing 0-3 and open bit 4; upper half bit 8.
 */
public class BlockLockableDoor extends BlockContainer {

	public BlockLockableDoor(int id, Material material) {
		super(id, material);
	}

	@Override
	public TileEntity createNewTileEntity(World world) {
		return new TileEntityLockableDoor();
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Either half can be clicked; the lock lives one block down when bit 8 marks the upper
		// half.
		int lowerY = (world.getBlockMetadata(x, y, z) & 8) != 0 ? y - 1 : y;
		TileEntityLockableDoor lock = (TileEntityLockableDoor) world.getBlockTileEntity(x, lowerY, z);
		ItemStack held = player.getCurrentEquippedItem();
		// Only a key with nonzero damage counts, so damage 0 can never set or match a code.
		boolean key = held != null && held.getItem() instanceof ItemChestKey && held.getItemDamage() > 0;
		// This click only stores the key's code and locks; the door is not toggled.
		if(key && !lock.isLocked()) {
			lock.setKeyCode(held.getItemDamage());
			lock.setLocked(true);
			return true;
		}
		// && binds tighter than ||, so this is either the key with the stored code, or any lock
		// pick whatever the code.
		boolean unlocks = key && held.getItemDamage() == lock.getKeyCode() || held != null && held.itemID == CubedItems.lockPick.itemID;
		// An unlocked wooden door opens for anyone; an unlocked iron door reaches here only
		// without a usable key, so only a lock pick opens it.
		if(lock.isLocked() ? !unlocks : blockMaterial == Material.iron && !unlocks) {
			return false;
		}
		// XOR flips bit 4 on the lower half only, leaving the facing bits unchanged.
		world.setBlockMetadataWithNotify(x, lowerY, z, world.getBlockMetadata(x, lowerY, z) ^ 4, 3);
		world.playAuxSFXAtEntity(player, 1003, x, y, z, 0);
		return true;
	}

	public boolean isOpen(IBlockAccess world, int x, int y, int z) {
		int lowerY = (world.getBlockMetadata(x, y, z) & 8) != 0 ? y - 1 : y;
		return (world.getBlockMetadata(x, lowerY, z) & 4) != 0;
	}

	@Override
	public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z) {
		int lowerY = (world.getBlockMetadata(x, y, z) & 8) != 0 ? y - 1 : y;
		// Opening turns the panel a quarter: facing 3 when open gives (3 + 1) & 3 = 0, the slab
		// along the low-x side.
		int facing = (world.getBlockMetadata(x, lowerY, z) + (isOpen(world, x, y, z) ? 1 : 0)) & 3;
		// Panel thickness, 3/16 of a block.
		float t = 0.1875F;
		if(facing == 0) setBlockBounds(0.0F, 0.0F, 0.0F, t, 1.0F, 1.0F);
		if(facing == 1) setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, t);
		if(facing == 2) setBlockBounds(1.0F - t, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		if(facing == 3) setBlockBounds(0.0F, 0.0F, 1.0F - t, 1.0F, 1.0F, 1.0F);
	}

	@Override
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
		// Collision must use the same panel as the outline, so bounds are set from the current
		// open state first.
		setBlockBoundsBasedOnState(world, x, y, z);
		return super.getCollisionBoundingBoxFromPool(world, x, y, z);
	}

	/**
	 * A half without its other half goes.
	 */
	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
		boolean upper = (world.getBlockMetadata(x, y, z) & 8) != 0;
		if(world.getBlockId(x, upper ? y - 1 : y + 1, z) != blockID) {
			if(!upper) {
				// Only the lower half drops, so breaking a door yields a single item.
				this.dropBlockAsItem(world, x, y, z, 0, 0);
			}
			world.setBlockToAir(x, y, z);
		}
	}

	@Override
	public boolean canPlaceBlockAt(World world, int x, int y, int z) {
		// Both halves need room below the height limit and a solid block underneath.
		return y < 255 && world.isBlockNormalCube(x, y - 1, z) && super.canPlaceBlockAt(world, x, y, z) && super.canPlaceBlockAt(world, x, y + 1, z);
	}

	@Override
	public int idDropped(int metadata, Random random, int fortune) {
		// An upper half drops nothing (id 0); the lower half drops the door item matching the
		// material.
		return (metadata & 8) != 0 ? 0 : (blockMaterial == Material.iron ? CubedItems.lockableIronDoor : CubedItems.lockableWoodenDoor).itemID;
	}

	@Override
	public int idPicked(World world, int x, int y, int z) {
		return (blockMaterial == Material.iron ? CubedItems.lockableIronDoor : CubedItems.lockableWoodenDoor).itemID;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean renderAsNormalBlock() {
		return false;
	}

	@Override
	public int getRenderType() {
		return 7;
	}

	@Override
	public int getMobilityFlag() {
		return 1;
	}
}
