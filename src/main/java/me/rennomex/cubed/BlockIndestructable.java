package me.rennomex.cubed;

import java.util.HashMap;
import java.util.List;

import unnamed.aif;
import unnamed.apa;
import unnamed.lx;
import unnamed.ve;
import unnamed.wm;

public abstract class BlockIndestructable extends apa
{

	public final HashMap intToBlock;
	public final HashMap blockToInt;
    public BlockIndestructable(int par1, aif par2Material)
    {
        super(par1, par2Material);
        this.r();
        this.b(6000000.0F);
        intToBlock = new HashMap();
        blockToInt = new HashMap();
        addBlockList();
    }
    protected abstract void addBlockList();
    
    @Override
    public void a(int par1, ve creativeTab, List subBlocks)
    {
        for (int i = 0; i < this.intToBlock.size(); i++)
        {
            subBlocks.add(new wm(par1, 1, i));
        }
    }
    
    public void addBlock(int par1Block, int par2Metadata, int par3Output)
    {
    	int[] temp0 = new int[] {par1Block, par2Metadata};
    	int[] temp1 = new int[] {par1Block, par2Metadata};
    	intToBlock.put(par3Output, temp0);
    	blockToInt.put(temp1, par3Output);
    }
    
    public void addBlock(int par1Block, int par2Output)
    {
    	int[] temp0 = new int[] {par1Block, 0};
    	int[] temp1 = new int[] {par1Block, 0};
    	intToBlock.put(par2Output, temp0);
    	blockToInt.put(temp1, par2Output);
    }
    
    public int getMetaFromBlock(wm par1ItemStack){
    	return (Integer) this.blockToInt.get(par1ItemStack);
    }
    
    public apa getBlock(int par1Meta){
    	return apa.r_2[((int[])intToBlock.get(par1Meta))[0]];
    }
    
    public int getBlockMeta(int par1Meta){
    	return ((int[])intToBlock.get(par1Meta))[1];
    }
    
    public wm getItemStackFromMeta(int par1Meta){
    	return new wm(this.getBlock(par1Meta), 1, this.getBlockMeta(par1Meta));
    }
    
    @Override
    public lx a(int side, int par1){
    	return this.getBlock(par1).a(side, par1);
    }
}
