/*
 * Maps each of this block's metadata values to another block ID and metadata pair, and back.
 * Subclasses register pairs in addBlockList, which the constructor calls after creating both maps;
 * lookups by metadata then hand icon, block and item stack queries to the mapped block.
 */
package me.rennomex.cubed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.Material;
import unnamed.Block;
import unnamed.Icon;
import unnamed.CreativeTabs;
import unnamed.ItemStack;

public abstract class BlockIndestructable extends Block
{

	public final HashMap intToBlock;
	public final HashMap blockToInt;
    public BlockIndestructable(int par1, Material par2Material)
    {
        super(par1, par2Material);
        this.r();
        this.b(6000000.0F);
        // Both maps must exist before addBlockList runs, since it fills them through addBlock.
        intToBlock = new HashMap();
        blockToInt = new HashMap();
        addBlockList();
    }
    protected abstract void addBlockList();
    
    @Override
    public void a(int par1, CreativeTabs creativeTab, List subBlocks)
    {
        // Emits damages 0 to size-1, so outputs registered outside that range get no stack.
        for (int i = 0; i < this.intToBlock.size(); i++)
        {
            subBlocks.add(new ItemStack(par1, 1, i));
        }
    }
    
    public void addBlock(int par1Block, int par2Metadata, int par3Output)
    {
    	int[] temp0 = new int[] {par1Block, par2Metadata};
    	// Arrays.asList gives a List with value equality, unlike int[], so it can serve as a map
    	// key.
    	List temp1 = Arrays.asList(par1Block, par2Metadata);
    	intToBlock.put(par3Output, temp0);
    	blockToInt.put(temp1, par3Output);
    }
    
    public void addBlock(int par1Block, int par2Output)
    {
    	int[] temp0 = new int[] {par1Block, 0};
    	List temp1 = Arrays.asList(par1Block, 0);
    	intToBlock.put(par2Output, temp0);
    	blockToInt.put(temp1, par2Output);
    }
    
    public int getMetaFromBlock(ItemStack par1ItemStack){
    	// An unregistered pair yields null, and unboxing it throws NullPointerException.
    	return (Integer) this.blockToInt.get(Arrays.asList(par1ItemStack.itemID, par1ItemStack.getItemDamage()));
    }
    
    public Block getBlock(int par1Meta){
    	return Block.r_2[((int[])intToBlock.get(par1Meta))[0]];
    }
    
    public int getBlockMeta(int par1Meta){
    	return ((int[])intToBlock.get(par1Meta))[1];
    }
    
    public ItemStack getItemStackFromMeta(int par1Meta){
    	return new ItemStack(this.getBlock(par1Meta), 1, this.getBlockMeta(par1Meta));
    }
    
    @Override
    public Icon a(int side, int par1){
    	// Example: if 2 maps to {5, 1}, this returns the icon of the block at Block.r_2[5] for
    	// metadata 1.
    	return this.getBlock(par1).a(side, this.getBlockMeta(par1));
    }
}
