/*
 * Provides a plant block with sixteen variants chosen by metadata, each with its own icon and its
 * own table of biome ID to weight. The constructor builds one table per icon slot and fills in the
 * weights. getFlowersInBiome turns the weight of one variant in one biome into a random count.
 * Icon lookup, the creative listing and the biome tables are all indexed by the same 0..15 variant
 * number, so metadata has to stay inside that range.
 */
package me.rennomex.cubed;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;

import unnamed.World;
import unnamed.BiomeGenBase;
import unnamed.PlantBlock;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.CreativeTabs;
import unnamed.ItemStack;

public class BlockCubedFlowers extends PlantBlock
{
	public Icon[] icons = new Icon[16];
	/**
	 * Holds one raw Hashtable per variant, in variant order. Each table maps an autoboxed biome ID
	 * to a Float weight, so readers must cast both the table and the value.
	 */
	public ArrayList flowersInBiomes = new ArrayList();

    public BlockCubedFlowers(int par1)
    {
        super(par1);
        this.a(BlockCubedFlowers.i);
        // Creates exactly icons.length (16) tables. The get(0..15) calls that follow depend on
        // this loop having run first.
        for(int i = 0; i < this.icons.length; i++)
        {
        	flowersInBiomes.add(new Hashtable());
        }
        ((Hashtable)flowersInBiomes.get(0)).put(BiomeGenBase.c.biomeID, 2F);
        ((Hashtable)flowersInBiomes.get(1)).put(BiomeGenBase.c.biomeID, 1F);
        
        ((Hashtable)flowersInBiomes.get(2)).put(BiomeGenBase.hills.biomeID, (float) 0.3);
        
        ((Hashtable)flowersInBiomes.get(3)).put(BiomeGenBase.h.biomeID, (float) 0.1);
        
        ((Hashtable)flowersInBiomes.get(4)).put(BiomeGenBase.d.biomeID, 2F);
        
        ((Hashtable)flowersInBiomes.get(5)).put(BiomeGenBase.e.biomeID, 1F);
        
        ((Hashtable)flowersInBiomes.get(6)).put(BiomeGenBase.e.biomeID, 2F);
        
        ((Hashtable)flowersInBiomes.get(7)).put(BiomeGenBase.f.biomeID, 2F);
        
        ((Hashtable)flowersInBiomes.get(8)).put(BiomeGenBase.w.biomeID, 2F);
        
        ((Hashtable)flowersInBiomes.get(9)).put(BiomeGenBase.w.biomeID, 2F);
        
        ((Hashtable)flowersInBiomes.get(10)).put(BiomeGenBase.f.biomeID, 1F);
        ((Hashtable)flowersInBiomes.get(10)).put(BiomeGenBase.c.biomeID, 2F);
        
        ((Hashtable)flowersInBiomes.get(11)).put(BiomeGenBase.b.biomeID, 2F);
        
        ((Hashtable)flowersInBiomes.get(12)).put(BiomeGenBase.w.biomeID, 2F);
        
        ((Hashtable)flowersInBiomes.get(13)).put(BiomeGenBase.o.biomeID, 2F);
        
        ((Hashtable)flowersInBiomes.get(14)).put(BiomeGenBase.g.biomeID, 3F);
        ((Hashtable)flowersInBiomes.get(14)).put(BiomeGenBase.n.biomeID, 3F);
        ((Hashtable)flowersInBiomes.get(14)).put(BiomeGenBase.o.biomeID, 1F);
        
        ((Hashtable)flowersInBiomes.get(15)).put(BiomeGenBase.c.biomeID, 1F);
    }

    @Override
    public void a(IconRegister iconRegister)
    {
        for (int i = 0; i < this.icons.length; i++)
        {
            // Slot i is given the icon named "flower" + (i + 1), so slot 0 is flower1 and slot 15
            // is flower16.
            this.icons[i] = iconRegister.a("flower" + (i + 1));
        }

        this.blockIcon = this.icons[0];
    }

    @Override
    public Icon a(int par1, int par2)
    {
        // par2 indexes the array directly, so a value outside 0..15 throws
        // ArrayIndexOutOfBoundsException.
        return this.icons[par2];
    }

    @Override
    public int a(int par1)
    {
        return par1;
    }

    @Override
    public void a(int par1, CreativeTabs creativeTab, List subBlocks)
    {
        for (int i = 0; i < this.icons.length; i++)
        {
            // Adds one stack per variant, with damage value i matching the icon slot.
            subBlocks.add(new ItemStack(this, 1, i));
        }
    }

    public int getFlowersInBiome(BiomeGenBase par1BiomeGenBase, int par2, Random par1Random)
    {
    	float number = 0;
    	// A biome missing from the variant's table leaves number at 0, which returns 0. A par2
    	// outside 0..15 throws from ArrayList.get.
    	if(((Hashtable)flowersInBiomes.get(par2)).containsKey(par1BiomeGenBase.biomeID))
    	{
    		number = (Float) ((Hashtable)flowersInBiomes.get(par2)).get(par1BiomeGenBase.biomeID);
    	}
    	
    	if(number > 0)
    	{
    		// A weight of 1 or more gives a uniform count from 0 to the truncated weight. For 2.0,
    		// nextInt(3) gives 0, 1 or 2; for 1.5, (int) 1.5 + 1 = 2, so nextInt(2) gives 0 or 1.
    		if(number >= 1)
    		{
    			return par1Random.nextInt((int) number + 1);
    		}
    		else
    		{
    			// A weight below 1 acts as a probability: 0.3 gives 1 about 30% of the time and 0
    			// otherwise.
    			return par1Random.nextFloat() < number ? 1 : 0;
    		}
    	}
        return 0;
    }

    /**
     * Ticks the block if it's been scheduled
     */
    @Override
    public void a(World par1World, int par2, int par3, int par4, Random par5Random)
    {
        // The scheduled tick hands the same world and coordinates to e.
        e(par1World, par2, par3, par4);
    }
}
