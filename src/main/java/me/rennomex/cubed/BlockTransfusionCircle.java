/*
 * Defines a flat container block, 0.125 tall, backed by TileEntityTransfusionCircle, and draws
 * particle rings around it on the client. Each call to the five-argument b runs the superclass
 * first, then emitParticles. emitParticles fills an inner disc of radius 3 with one kind of
 * particle and an outer annulus, out to the tile's mob radius, with the other. Particles go
 * straight to Minecraft.x().effectRenderer, so this path needs the client classes.
 */
package me.rennomex.cubed;

import java.util.Random;

import net.minecraft.client.Minecraft;

import unnamed.AxisAlignedBB;
import unnamed.BlockContainer;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;

public class BlockTransfusionCircle extends BlockContainer {

	public BlockTransfusionCircle(int par1) {
        super(par1, Material.e);
        this.a(0F, 0F, 0F, 1F, 0.125F, 1F);
        b(true);
        k(255);
        a(1.0F);
	}
	
	public void emitParticles(World world, int x, int y, int z, Random random) {
        // The cast assumes the tile here is the TileEntityTransfusionCircle made by b(World).
        TileEntityTransfusionCircle tileEntity = (TileEntityTransfusionCircle) world.r(x, y, z);
        
        int playerRadius = 3;
        // The radius is floored, so 5.7 gives 5. A value of 3 or less leaves the annulus empty,
        // and the second loop then spawns nothing.
        int mobRadius = (int) Math.floor(tileEntity.getMobRadius());
        
        EntityFXTransfusionCircle fx;
        for (int xCoord = x - playerRadius; xCoord <= x + playerRadius; xCoord++) {
        	for (int zCoord = z - playerRadius; zCoord <= z + playerRadius; zCoord++) {
        		int xOffset = xCoord - x;
        		int zOffset = zCoord - z;
        		// Squared distances avoid a square root. With radius 3, offset (2,2) gives 8 ≤ 9
        		// and is inside, while (3,1) gives 10 and is outside. Each qualifying column
        		// spawns a particle one time in three.
        		if (xOffset * xOffset + zOffset * zOffset <= playerRadius * playerRadius && random.nextInt(3) == 0) {
        	        // Each particle lands at a random point within its column, half a block above
        	        // the block's base.
        	        double fxX = xCoord + random.nextFloat();
        	        double fxY = y + 0.5D;
        	        double fxZ = zCoord + random.nextFloat();
        	        fx = new EntityFXTransfusionCircle(world, fxX, fxY, fxZ, true);
        	        Minecraft.x().effectRenderer.a(fx);
        		}
        	}
        }
        for (int xCoord = x - mobRadius; xCoord <= x + mobRadius; xCoord++) {
        	for (int zCoord = z - mobRadius; zCoord <= z + mobRadius; zCoord++) {
        		int xOffset = xCoord - x;
        		int zOffset = zCoord - z;
        		// The cell must lie strictly beyond the inner radius and within the mob radius, so
        		// no column gets both particle kinds. Each qualifying column spawns a particle one
        		// time in ten.
        		if (xOffset * xOffset + zOffset * zOffset <= mobRadius * mobRadius &&
        			xOffset * xOffset + zOffset * zOffset > playerRadius * playerRadius &&
        			random.nextInt(10) == 0) {
        	        double fxX = xCoord + random.nextFloat();
        	        double fxY = y + 0.5D;
        	        double fxZ = zCoord + random.nextFloat();
        	        fx = new EntityFXTransfusionCircle(world, fxX, fxY, fxZ, false);
        	        Minecraft.x().effectRenderer.a(fx);
        		}
        	}
        }
	}
	
	@Override
	public TileEntity b(World world) {
		return new TileEntityTransfusionCircle();
	}
	
    public void b(World world, int x, int y, int z, Random random)
    {
    	super.b(world, x, y, z, random);
        emitParticles(world, x, y, z, random);
    }
	
    public AxisAlignedBB b(World par1World, int par2, int par3, int par4)
    {
        // The box spans the full block on x and z but only 0.125 in height, matching the bounds
        // set in the constructor.
        return AxisAlignedBB.a().a((double)(par2 + 0), (double)(par3 + 0), (double)(par4 + 0), (double)(par2 + 1), (double)((float)par3 + 0.125F), (double)(par4 + 1));
    }

    public boolean c()
    {
        return false;
    }

    public boolean b()
    {
        return false;
    }

    public int a(int par1, Random par2Random, int par3)
    {
        return 0;
    }

}
