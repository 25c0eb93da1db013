package me.rennomex.cubed;

import unnamed.World;
import unnamed.IBlockAccess;
import unnamed.Material;
import unnamed.BlockContainer;
import unnamed.TileEntity;
import unnamed.AxisAlignedBB;
import unnamed.NBTTagCompound;
import unnamed.MathHelper;
import unnamed.IconRegister;
import unnamed.EntityLiving;
import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;

public class BlockBookStand extends BlockContainer {

	public BlockBookStand(int par1) {
		super(par1, Material.wood);
		
		this.setCreativeTab(CreativeTabs.tabDecorations);
		this.setBlockBounds(0.2F, 0F, 0.2F, 0.8F, 1F, 0.8F);
	}
	
	/**
	 * Bounds live on the shared block instance, so they are reset before every query.
	 */
	public AxisAlignedBB getSelectedBoundingBoxFromPool_do(World par1World,
	            int i, int j, int k) {
		setBlockBounds(0.2F, 0F, 0.2F, 0.8F, 1F, 0.8F);
	    return super.getSelectedBoundingBoxFromPool(par1World, i, j, k);
	}
	
	@Override
	public void setBlockBoundsBasedOnState(IBlockAccess par1IBlockAccess, int x, int y, int z)
    {
        this.setBlockBounds(0.2F, 0F, 0.2F, 0.8F, 1F, 0.8F);
    }
	
	@Override
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World par1World, int par2, int par3, int par4)
    {
		setBlockBounds(0.2F, 0F, 0.2F, 0.8F, 1F, 0.8F);
        return super.getCollisionBoundingBoxFromPool(par1World, par2, par3, par4);
    }
	
	public TileEntity createNewTileEntity(World world){
        return new TileEntityBookStand();
	}

	public boolean onBlockActivated(World par1World, int x, int y, int z, EntityPlayer par5Player, int par6, float par7, float par8, float par9){
		// Assumes a TileEntityBookStand is present here, otherwise the cast or field access fails.
		TileEntityBookStand bookstand = (TileEntityBookStand) par1World.getBlockTileEntity(x, y, z);
		ItemStack held = par5Player.getCurrentEquippedItem();
		
		// Only a written book goes into an empty stand. A filled stand opens its book instead.
		// Always returns true, so the click is consumed either way.
		if(held != null && held.itemID == Item.writtenBook.itemID && !bookstand.hasBook) {
			bookstand.setBook(held);
			
			// Takes one book from the held stack, which may leave it at size 0.
			held.stackSize--;
		} else if(bookstand.hasBook) {
			par5Player.displayGUIBook(bookstand.book);
		}
        return true;
	}
	
	public void onBlockClicked(World par1World, int x, int y, int z, EntityPlayer player)
	{
		// Left-click takes the book out and drops it.
		TileEntityBookStand bookStand = (TileEntityBookStand) par1World.getBlockTileEntity(x, y, z);

		if(bookStand.hasBook)
		{
			ItemStack book = bookStand.book;
			bookStand.removeBook();
			dropItem(book, par1World, x, y, z);
		}
	}
	
	public void breakBlock(World world, int x, int y, int z, int par5, int par6)
	{
		// Read before super.breakBlock, which removes the tile entity.
		TileEntityBookStand bookStand = (TileEntityBookStand) world.getBlockTileEntity(x, y, z);

		if(bookStand.hasBook && bookStand.book != null)
		{
			dropItem(bookStand.book, world, x, y, z);
		}

		super.breakBlock(world, x, y, z, par5, par6); //necessary to remove tile entity
	}
	
	public void dropItem(ItemStack book, World world, int x, int y, int z)
	{
		// Offsets fall in 0.1..0.9, so the item spawns inside the block space.
		float f = world.rand.nextFloat() * 0.8F + 0.1F;
        float f1 = world.rand.nextFloat() * 0.8F + 0.1F;
        float f2 = world.rand.nextFloat() * 0.8F + 0.1F;

        EntityItem entityItem = new EntityItem(world, x + f, y + f1, z + f2,
                new ItemStack(book.itemID, 1, book.getItemDamage()));
        if (book.hasTagCompound()) {
            entityItem.getEntityItem().setTagCompound((NBTTagCompound) book.getTagCompound().copy());
        }

        float f3 = 0.05F;
        entityItem.motionX = (float) world.rand.nextGaussian() * f3;
        // Small random spread plus a 0.2 upward pop.
        entityItem.motionY = (float) world.rand.nextGaussian() * f3 + 0.2F;
        entityItem.motionZ = (float) world.rand.nextGaussian() * f3;
        world.spawnEntityInWorld(entityItem);
	}
	
	public boolean isOpaqueCube()
    {
        return false;
    }


    
    public void onBlockPlacedBy(World par1World, int x, int y, int z, EntityLiving par5EntityLiving, ItemStack par6ItemStack)
    {
        // Yaw to quarter turn: floor(yaw*4/360 + 2.5) & 3. Yaw 0 gives 2, 90 gives 3, 180 gives
        // floor(4.5)=4, which &3 makes 0. The mask also folds negative yaw into 0..3.
        int i1 = MathHelper.floor_double((double)(par5EntityLiving.rotationYaw * 4.0F / 360.0F) + 2.5D) & 3;
        par1World.setBlockMetadataWithNotify(x, y, z, i1, 3);
        super.onBlockPlacedBy(par1World, x, y, z, par5EntityLiving, par6ItemStack);
    }

    public static int getDirection(int meta)
    {
        // Only the two low bits hold the facing.
        return meta & 3;
    }

    
    @Override
    public void registerIcons(IconRegister par1IconRegister)
    {
        this.blockIcon = par1IconRegister.registerIcon("wood");
    }
}
