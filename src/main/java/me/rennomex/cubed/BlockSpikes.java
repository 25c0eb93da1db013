/*
 * Defines a half-height container block backed by TileEntitySpikes, with bounds from 0 to 1 on x
 * and z and 0 to 0.5 on y. The five-argument a method reads that tile's spike heights and may
 * damage the entity. Faces 0 and 1 use a separately registered icon.
 */
package me.rennomex.cubed;

import unnamed.BlockContainer;
import unnamed.DamageSource;
import unnamed.Entity;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;

public class BlockSpikes extends BlockContainer
{
	public Icon topIcon;

    public BlockSpikes(int par1)
    {
        super(par1, Material.e);
        a(0F, 0F, 0F, 1F, 0.5F, 1F);
    }
    
    public boolean c()
    {
        return false;
    }

    public boolean b()
    {
        return false;
    }
    
    public void a(World par1World, int par2, int par3, int par4, Entity par5Entity)
    {
    	// The tile at this position is cast directly, so it must be the TileEntitySpikes that
    	// b(World) creates for this block.
    	TileEntitySpikes tileEntity = (TileEntitySpikes) par1World.r(par2, par3, par4);
    	// Damage needs spikesHeight above 0.5 and either motionY below -0.1 or spikes that have
    	// risen since lastSpikesHeight. For example, height 0.8 with last height 0.6 damages a
    	// still entity, while any height of 0.5 or less never damages.
    	if ((par5Entity.motionY < -0.1f || tileEntity.lastSpikesHeight < tileEntity.spikesHeight) && tileEntity.spikesHeight > 0.5f) {
    		par5Entity.a(DamageSource.g, 10);
    	}
    }

	public void a(IconRegister par1IconRegister)
	{
		super.a(par1IconRegister);
		this.topIcon = par1IconRegister.a("spikesTop");
	}
	
	public Icon a(int par1, int par2)
	{
	    // topIcon stays null until a(IconRegister) has run, and faces other than 0 and 1 fall back
	    // to the superclass icon.
	    return par1 != 0 && par1 != 1 ? super.a(par1, par2) : this.topIcon;
	}
	
	@Override
	public TileEntity b(World world) {
		return new TileEntitySpikes();
	}
}
