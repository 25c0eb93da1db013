package me.rennomex.cubed;

import unnamed.CubedBlocks;
import unnamed.World;
import unnamed.IBlockAccess;
import unnamed.Material;
import unnamed.BlockContainer;
import unnamed.Block;
import unnamed.TileEntity;
import unnamed.AxisAlignedBB;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.EntityPlayer;
import unnamed.CreativeTabs;

public class BlockCubedDoor extends BlockContainer {

	public BlockCubedDoor(int par1, Material par2Material) {
		super(par1, par2Material);
		this.setCreativeTab(CreativeTabs.tabDecorations);
	}
	
	public TileEntity createNewTileEntity(World world){
        return new TileEntityCubedDoor();
	}
	
	public boolean isOpaqueCube()
    {
        return false;
    }

    public boolean renderAsNormalBlock()
    {
        return false;
    }
	
	public int getRenderType(){
		return CubedBlocks.woodenDoorModelID;
	}
	
	/**
	 * Bounds are measured from the parent block, so the upper half of a door reports the same
	 * two-high box.
	 */
	public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z)
    {
        TileEntityCubedDoor e = (TileEntityCubedDoor) world.getBlockTileEntity(x, y, z);
		// Starts as a full 1x2x1 box. Each case trims 0.81 off one side, leaving a 0.19 panel.
		// E.g. direction 0 closed: maxZ = 1 - 0.81 = 0.19.
		float minX = 0, maxX = 1,
			minY = 0, maxY = 2,
			minZ = 0, maxZ = 1;
		
		int parentX = 0, parentY = 0, parentZ = 0;
		
		// bounds are relative to the door's parent block
		if(e.parentCoords != null){
			parentX = e.parentCoords[0] - x;
			parentY = e.parentCoords[1] - y;
			parentZ = e.parentCoords[2] - z;
		}
		
		// A direction outside 0..3 sets no bounds and leaves the previous ones in place.
		switch(e.direction){
		case 0:
			if(e.isOpen()){
				minX += 0.81F;
				this.setBlockBounds(parentX + minX, parentY + minY, parentZ + minZ, parentX + maxX, parentY + maxY, parentZ + maxZ);
			}else{
				maxZ -= 0.81F;
				this.setBlockBounds(parentX + minX, parentY + minY, parentZ + minZ, parentX + maxX, parentY + maxY, parentZ + maxZ);
			}
			break;
		case 1:
			if(e.isOpen()){
				minZ += 0.81F;
				this.setBlockBounds(parentX + minX, parentY + minY, parentZ + minZ, parentX + maxX, parentY + maxY, parentZ + maxZ);
			}else{
				minX += 0.81F;
				this.setBlockBounds(parentX + minX, parentY + minY, parentZ + minZ, parentX + maxX, parentY + maxY, parentZ + maxZ);
			}
			break;
		case 2:
			if(e.isOpen()){
				maxX -= 0.81F;
				this.setBlockBounds(parentX + minX, parentY + minY, parentZ + minZ, parentX + maxX, parentY + maxY, parentZ + maxZ);
			}else{
				minZ += 0.81F;
				this.setBlockBounds(parentX + minX, parentY + minY, parentZ + minZ, parentX + maxX, parentY + maxY, parentZ + maxZ);
			}
			break;
		case 3:
			if(e.isOpen()){
				maxZ -= 0.81F;
				this.setBlockBounds(parentX + minX, parentY + minY, parentZ + minZ, parentX + maxX, parentY + maxY, parentZ + maxZ);
			}else{
				maxX -= 0.81F;
				this.setBlockBounds(parentX + minX, parentY + minY, parentZ + minZ, parentX + maxX, parentY + maxY, parentZ + maxZ);
			}
			break;
		
		}
		
        
    }
	
	@Override
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World par1World, int x, int y, int z)
    {
        // Bounds are shared by all doors, so they are recomputed for this position before the
        // collision box is built.
        setBlockBoundsBasedOnState(par1World, x, y, z);
        return super.getCollisionBoundingBoxFromPool(par1World, x, y, z);
    }
	
	@Override
	public boolean onBlockActivated(World par1World,int x,int y,int z,EntityPlayer par5Player,int par6,float par7,float par8,float par9){
		TileEntityCubedDoor e = (TileEntityCubedDoor) par1World.getBlockTileEntity(x, y, z);
		
		// Toggles state. Sound 1003 plays whichever way it goes.
		if(e.isOpen()){
			e.close();
		}else{
			e.open();
		}
		
		par1World.playAuxSFXAtEntity(par5Player, 1003, x, y, z, 0);
		return true;
	}
	
	@Override
    public void onNeighborBlockChange(World world,int x,int y,int z,int id)
    {
        // Only a change caused by this same block id removes the door, and it drops nothing.
        if(id == blockID){
        	world.setBlockToAir(x, y, z);
        }
    }

	
	@Override
    public void registerIcons(IconRegister par1IconRegister)
    {
    }
    
	public Icon getIcon(int par1, int par2)
    {
        // Inventory icon is borrowed from the wooden door.
        return Block.doorWood.getIcon(0, 0);
    }
	
}
