/*
 * Provides a small non-solid block with sixteen metadata variants that sits in the middle of its
 * cell. It can only stay while the s_2 entry for the block ID beneath it is true. If a neighbour
 * change or a tick finds that check failing, the block is dropped and the position handed to
 * World.i. A single biome-to-weight table, shared by every variant, feeds getStonesInBiome, which
 * turns a biome's weight into a count.
 */
package me.rennomex.cubed;

import java.util.Hashtable;
import java.util.List;
import java.util.Random;

import unnamed.World;
import unnamed.BiomeGenBase;
import unnamed.Material;
import unnamed.Block;
import unnamed.AxisAlignedBB;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.CreativeTabs;
import unnamed.ItemStack;

public class BlockCubedStones extends Block
{
	public Icon[] icons = new Icon[16];
	/**
	 * Maps an autoboxed biome ID to a Float weight. There is one table for all sixteen variants,
	 * unlike the per-variant tables of the flower block.
	 */
	public Hashtable stonesInBiomes = new Hashtable();
	
    public BlockCubedStones(int par1)
    {
        this(par1, Material.e);
    }

    public BlockCubedStones(int par1, Material par2Material)
    {
        super(par1, par2Material);
        this.b(true);
        float radius = 0.2F;
        // With radius 0.2, the bounds run from 0.3 to 0.7 on x and z and from 0 to 0.6 (radius *
        // 3) on y.
        this.a(0.5F - radius, 0.0F, 0.5F - radius, 0.5F + radius, radius * 3.0F, 0.5F + radius);
        this.a(CreativeTabs.c);
        stonesInBiomes.put(BiomeGenBase.hills.biomeID, 0.5F);
        stonesInBiomes.put(BiomeGenBase.d.biomeID, 0.1F);
        stonesInBiomes.put(BiomeGenBase.f.biomeID, 0.1F);
        stonesInBiomes.put(BiomeGenBase.c.biomeID, 0.2F);
        stonesInBiomes.put(BiomeGenBase.e.biomeID, 0.2F);
        stonesInBiomes.put(BiomeGenBase.h.biomeID, 0.02F);
    }

    @Override
    public boolean c(World par1World, int par2, int par3, int par4)
    {
        // Placement needs both the inherited check and the same s_2 lookup on the block ID below
        // that f uses for staying.
        return super.c(par1World, par2, par3, par4) && this.s_2[par1World.a(par2, par3 - 1, par4)];
    }

    @Override
    public void a(World par1World, int par2, int par3, int par4, int par5)
    {
        // The inherited neighbour handling runs first, then the support check.
        super.a(par1World, par2, par3, par4, par5);
        this.checkFlowerChange(par1World, par2, par3, par4);
    }

    @Override
    public void a(World par1World, int par2, int par3, int par4, Random par5Random)
    {
        this.checkFlowerChange(par1World, par2, par3, par4);
    }

    protected final void checkFlowerChange(World par1World, int par2, int par3, int par4)
    {
        // When f fails, c is called with the value h reads at this position before World.i is
        // called on the same coordinates.
        if (!this.f(par1World, par2, par3, par4))
        {
            this.c(par1World, par2, par3, par4, par1World.h(par2, par3, par4), 0);
            par1World.i(par2, par3, par4);
        }
    }

    @Override
    public boolean f(World par1World, int par2, int par3, int par4)
    {
        return this.s_2[par1World.a(par2, par3 - 1, par4)];
    }

    @Override
    public AxisAlignedBB b(World par1World, int par2, int par3, int par4)
    {
        // Returning null means this method supplies no collision box.
        return null;
    }

    /**
     * The type of render function that is called for this block
     */
    @Override
    public int d()
    {
        return 1;
    }

    /**
     * Is this block (a) opaque and (b) a full 1m cube?  This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches, redstone wire, etc to this block.
     */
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

    @Override
    public int a(int par1, Random par2Random, int par3)
    {
        // Every variant, whatever metadata or third argument is passed, returns the blockID of
        // Block.A.
        return Block.A.blockID;
    }

    @Override
    public void a(IconRegister iconRegister)
    {
        for (int i = 0; i < this.icons.length; i++)
        {
            // Slot i gets the icon named "stone" + (i + 1).
            this.icons[i] = iconRegister.a("stone" + (i + 1));
        }

        this.blockIcon = this.icons[0];
    }

    @Override
    public Icon a(int par1, int par2)
    {
        return this.icons[par2];
    }

    @Override
    public void a(int par1, CreativeTabs creativeTab, List subBlocks)
    {
        for (int i = 0; i < this.icons.length; i++)
        {
            subBlocks.add(new ItemStack(this, 1, i));
        }
    }
    
    public int getStonesInBiome(BiomeGenBase par1BiomeGenBase, Random par1Random)
    {
    	float number = 0;
    	// A biome absent from the table keeps number at 0 and returns 0.
    	if(stonesInBiomes.containsKey(par1BiomeGenBase.biomeID))
    	{
    		number = (Float) stonesInBiomes.get(par1BiomeGenBase.biomeID);
    	}
    	
    	if(number > 0)
    	{
    		if(number >= 1)
    		{
    			// A weight of 1 or more returns the truncated weight with no randomness, so 2.7
    			// would give 2.
    			return (int) number;
    		}
    		else
    		{
    			// A weight below 1 is a probability. For example, 0.5 gives 1 half of the time and
    			// 0.02 gives 1 about once in fifty calls.
    			return par1Random.nextFloat() < number ? 1 : 0;
    		}
    	}
        return 0;
    }
}
