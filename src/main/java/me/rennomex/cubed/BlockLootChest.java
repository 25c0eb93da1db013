/*
 * Provides a container block whose state lives in a TileEntityLootChest. The first activation
 * opens the tile and passes gimmeTheLoot to the player's a. Later activations, when the tile is
 * accessable, either move the loot into the player's inventory or, if the loot is empty, take one
 * of the held item and close the tile. Both placement hooks fill the loot and set a direction. The
 * bounds shrink while chestFrame is above zero, and the icon is borrowed from Block.N.
 */
package me.rennomex.cubed;

import unnamed.CubedBlocks;
import unnamed.CubedOther;
import unnamed.World;
import unnamed.IBlockAccess;
import unnamed.Material;
import unnamed.BlockContainer;
import unnamed.Block;
import unnamed.TileEntity;
import unnamed.AxisAlignedBB;
import unnamed.MathHelper;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.ItemStack;

public class BlockLootChest extends BlockContainer
{
	public BlockLootChest(int par1, Material par2Material) {
		super(par1, par2Material);
	}
	
	@Override
	public boolean a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
	{
		// The cast assumes the tile is a TileEntityLootChest. b(World) is what creates one for
		// this block.
		TileEntityLootChest tile = (TileEntityLootChest) par1World.r(par2, par3, par4);
		
		if(!tile.opened)
		{
			tile.open();
			par5EntityPlayer.a(CubedOther.gimmeTheLoot);
		}
		else if (tile.accessable())
		{
			if(tile.loot.isEmpty())
			{
				if(par5EntityPlayer.cd() != null)
				{
					// addLoot receives the held stack before its size is reduced by one.
					tile.addLoot(par1World, par5EntityPlayer.cd());
					par5EntityPlayer.cd().stackSize--;
				}
				tile.close();
			}
			else
			{
				for(int i = 0; i < tile.loot.size(); i++)
				{
					if (((ItemStack) tile.loot.get(i)) != null)
					{
						par5EntityPlayer.inventory.a((ItemStack) tile.loot.get(i));
						tile.loot.remove(i);
					}
				}
			}
		}
		// Returns true on every path, including when nothing changes.
		return true;
	}
	
	@Override
	public void a(World par1World, int par2, int par3, int par4)
	{
		TileEntityLootChest tile = (TileEntityLootChest) par1World.r(par2, par3, par4);
		// This hook fills the loot but always sets direction to 0.
		tile.addLoot(par1World);
		tile.direction = 0;
	}
	
	@Override
	public void a(World par1World, int par2, int par3, int par4, EntityLiving par5EntityLiving, ItemStack par6ItemStack)
	{
		super.a(par1World, par2, par3, par4, par5EntityLiving, par6ItemStack);
		// The & 3 keeps the direction within 0 to 3 even for negative results, since -1 & 3 is 3.
		int direction = MathHelper.c(par5EntityLiving.rotationYaw * 4.0F / 360.0F + 0.5D) & 3;
		TileEntityLootChest tile = (TileEntityLootChest) par1World.r(par2, par3, par4);
		tile.addLoot(par1World);
		tile.direction = direction;
	}
	
	@Override
	public void a(IBlockAccess par1IBlockAccess, int par2, int par3, int par4)
	{
        TileEntityLootChest tile = (TileEntityLootChest)par1IBlockAccess.r(par2, par3, par4);

        // An open frame (chestFrame above 0) lowers the top to 0.625. A missing tile or a zero
        // frame gives 0.75. x runs from 0.035 to 0.9625 and z from 0.1 to 0.9 in both cases.
        if (tile != null && tile.chestFrame > 0.0F)
        {
            this.a(0.035F, 0.0F, 0.1F, 0.9625F, 0.625F, 0.9F);
        }
        else
        {
            this.a(0.035F, 0.0F, 0.1F, 0.9625F, 0.75F, 0.9F);
        }
	}
	
    /**
     * Returns a bounding box from the pool of bounding boxes (this means this box can change after the pool has been
     * cleared to be reused)
     */
    @Override
    public AxisAlignedBB b(World par1World, int par2, int par3, int par4)
    {
    	TileEntityLootChest tile = (TileEntityLootChest) par1World.r(par2, par3, par4);
        // Sets the same bounds as the other hook before calling super, so the inherited box is
        // built from the current frame state.
        if (tile != null && tile.chestFrame > 0.0F)
        {
            this.a(0.035F, 0.0F, 0.1F, 0.9625F, 0.625F, 0.9F);
        }
        else
        {
            this.a(0.035F, 0.0F, 0.1F, 0.9625F, 0.75F, 0.9F);
        }
    	return super.b(par1World, par2, par3, par4);
    }

	@Override
	public TileEntity b(World par1World)
	{
		return new TileEntityLootChest();
	}
	
    /**
     * The type of render function that is called for this block
     */
    @Override
    public int d()
    {
        // Rendering uses the model ID kept in CubedBlocks rather than a fixed number.
        return CubedBlocks.lootChestModelID;
    }

	@Override
	public boolean c()
	{
        return false;
	}

    /**
     * If this block doesn't render as an ordinary block it will return False (examples: signs, buttons, stairs, etc)
     */
	@Override
	public boolean b()
	{
		return false;
	}

    /**
     * Registers no icons; the chest borrows the planks texture.
     */
	@Override
	public void a(IconRegister par1IconRegister){
	}
    
    @Override
    public Icon a(int par1, int par2)
    {
        // Ignores both arguments and always returns Block.N's icon for side 0 and metadata 2.
        return Block.N.a(0, 2);
    }
}
