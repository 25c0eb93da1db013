/*
 * Groups four custom block types as static nested classes: a thin pad that wears out with each
 * fall onto it, a tinted glass, a slowing mud block and a torch variant that flint and steel turns
 * into a normal torch. Each overrides only the Block hooks it needs; the pad keeps its wear count
 * in block metadata.
 */
package me.rennomex.cubed;

import java.util.Random;

import unnamed.AxisAlignedBB;
import unnamed.Block;
import unnamed.BlockGlass;
import unnamed.BlockTorch;
import unnamed.CreativeTabs;
import unnamed.EntityLiving;
import unnamed.IBlockAccess;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.Material;
import unnamed.EntityPlayer;
import unnamed.World;

public class CubedBlockList {
	
	public static class BlockPillowPad extends Block {
		public BlockPillowPad(int id) {
			super(id, Material.wood);
			
			this.setCreativeTab(CreativeTabs.tabDecorations);
			
			// One eighth of a block tall.
			this.setBlockBounds(0f, 0f, 0f, 1f, 1f/8f, 1f);
		}
		
		
		@Override
		public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
			// No collision box, so entities pass through it.
			return null;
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
		public int colorMultiplier(IBlockAccess blockAccess, int x, int y, int z) {
			// Color bands by wear: 0, 1 to 3, 4 to 6, 7 to 9, and 10 or more.
			int meta = blockAccess.getBlockMetadata(x, y, z);
			
			if(meta == 0) {
				return 0x1ee61e;
			} else if(meta <= 3) {
				return 0xc4e61e;
			} else if(meta <= 6) {
				return 0xe6be1e;
			} else if(meta < 10) {
				return 0xe6851e;
			} else {
				return 0xe6351e;
			}
		}
	
		
		@Override
		public void onFallenUpon(World world, int x, int y,int z, EntityLiving entity, float distance) {
			// Cancels fall damage; then each fall adds one wear, so a pad at 9 goes to 10 and the
			// next fall removes it.
			entity.fallDistance = 0F;
			
			int meta = world.getBlockMetadata(x, y, z);
			
			if(meta >= 10 ) {
				world.setBlock(x, y, z, 0);
			} else {
				world.setBlockMetadataWithNotify(x, y, z, ++meta, 3);
			}
			
			System.out.println("PING!");
			
			super.onFallenUpon(world, x, y, z, entity, distance);
		}
		
		@Override
		public boolean canPlaceBlockAt(World world, int x, int y, int z) {
			if (world.isSolidBlock(x, y - 1, z)) {
				return true;
			} else {
				return false;
			}
		}
		
		@Override
		public boolean canBlockStay(World world, int x, int y, int z) {
			return(canPlaceBlockAt(world, x, y, z));
		}
		
		@Override
		public void onNeighborBlockChange(World world, int x, int y, int z, int neighborBlockId) {
			super.onNeighborBlockChange(world, x, y, z, neighborBlockId);
			
			// A Random seeded from the world seed is made on each neighbor change only because
			// updateTick needs one.
			this.updateTick(world, x, y, z, new Random(world.getSeed()));
		}
		
		@Override
		public void updateTick(World world, int x, int y, int z, Random random) {
			// Removes the pad when the block below is no longer solid or wear has reached 10.
			if (!canBlockStay(world, x, y, z) || world.getBlockMetadata(x, y, z) >= 10) {
				world.setBlockAndMetadata(x, y, z, 0, 0, 3);
			}
		}
		
		@Override
		public int quantityDropped(Random random) {
			// Drops nothing when broken.
			return 0;
		}
	}
	
	public static class BlockNetherGlass extends BlockGlass {
		public BlockNetherGlass(int id) {
			super(id, Material.glass, false);
		}
		
		@Override
		public int colorMultiplier(IBlockAccess blockAccess, int x, int y, int z) {
			// Tint, item color and map color all come from getMapColor.
			return this.getMapColor();
		}
		
		@Override
		public int getMapColor() {
			return 0x4D080D;
		}
		
		@Override
		public int getRenderColor(int metadata) {
			return this.getMapColor();
		}
	}
	
	public static class BlockMud extends Block {
		public BlockMud(int id) {
			super(id, Material.ice);
		}
		
		@Override
		public int colorMultiplier(IBlockAccess blockAccess, int x, int y,int z) {
			return this.getMapColor();
		}
		
		@Override
		public int getRenderColor(int metadata) {
			return this.getMapColor();
		}
		
		@Override
		public int getMapColor() {
			return 0x614E3E;
		}
		
		@Override
		public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
			// The top of the collision box sits 1/8 below full height, so entities sink slightly
			// into it.
			float inset = (1f/8f);
			
			return AxisAlignedBB.getAABBPool().setBounds(x, y, z, x + 1, y + 1 - inset, z + 1);
		}
		
		@Override
		public void onEntityCollidedWithBlock(World world, int x, int y, int z, EntityLiving entity) {
			// Horizontal speed is cut to 20% on each collision call; vertical motion is untouched.
			entity.motionX *= 0.2D;
			entity.motionZ *= 0.2D;
		}
		
	}
	
	public static class BlockUnlitTorch extends BlockTorch {
		public BlockUnlitTorch(int id) {
			super(id);
		}
		
		@Override
		public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int par6, float par7, float par8, float par9) {
			if(player.getHeldItem() != null && player.getHeldItem().itemID == Item.flintAndSteel.itemID){
				// Keeps the metadata when swapping in the lit torch, then still runs the normal
				// torch handling.
				world.setBlockAndMetadata(x, y, z, Block.torchWood.blockID, world.getBlockMetadata(x, y, z), 3);
			}
			
			return super.onBlockActivated(world, x, y, z, player, par6, par7, par8, par9);
		}
		
		@Override
		public void randomDisplayTick(World world, int x, int y, int z, Random random){}
		
		@Override
		public void registerIcons(IconRegister par1IconRegister) {
			// Reuses the torch texture.
			this.blockIcon = par1IconRegister.registerIcon("torch");
		}
	}
}
