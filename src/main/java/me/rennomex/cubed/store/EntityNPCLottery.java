/*
 * Defines an NPC that, on a server-side interaction, rolls with a random premium flag and drops
 * the prize as an EntityItem at its own position. It then messages the player with the prize's
 * stack size.
 */
package me.rennomex.cubed.store;

import me.rennomex.cubed.RandomLootGenerator;
import me.rennomex.cubed.WorldVariableMemorizer;
import me.rennomex.cubed.mob.EntityNPC;

import unnamed.World;
import unnamed.Block;
import unnamed.EntityItem;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;

public class EntityNPCLottery extends EntityNPC 
{

	public EntityNPCLottery(World par1World) 
	{
		super(par1World);
	}
	
    @Override
	public boolean a_(EntityPlayer par1EntityPlayer)
    {
    	// Only the server rolls, so a client-side interaction spawns nothing.
    	if(!worldObj.isRemote)
    		roll(rand.nextBoolean(), par1EntityPlayer);
        return super.a_(par1EntityPlayer);
    }
    
	public void roll(boolean premium, EntityPlayer player)
	{
		ItemStack item = getRandomItems(premium, player.worldObj.M().variableMemorizer);
	    // The stack size is read here and used in the message.
	    int items = item.stackSize;
	    EntityItem entityItem = new EntityItem(worldObj, posX, posY, posZ, item);
	    entityItem.h(0,0.5,0); 
	    worldObj.d(entityItem);
	    
	    String winString = items + " " + item.b().l(item);
        player.b(String.format(col(3) + "<%s> " + col(15) + "%s", "Lottery" , "Congratulations! You won " + winString));	
	}

    private ItemStack getRandomItems(boolean premium, WorldVariableMemorizer variableMemorizer) 
    {
    	// The modifier halves each bound for a premium roll. For example, rand(50, 0.5F) is 1 in
    	// 25 instead of 1 in 50.
    	float modifier = premium ? 0.5F: 1.0F;
	    // Checks run top to bottom and the first hit returns, so each later prize is reached only
	    // after every earlier check misses. The Block.B stack of 20 to 39 is the fallback.
	    if(rand(50, modifier)) {
	    	return RandomLootGenerator.getRandomLoot(rand, variableMemorizer, 1.0F);
    	}
	    if(rand(25, modifier)) 
	    	return new ItemStack(Item.o, rand.nextInt(3) + 2);
	    if(rand(20, modifier)) 
	    	return new ItemStack(Item.bI, rand.nextInt(3) + 2);
    	if(rand(15, modifier))
	    	return new ItemStack(Item.q, rand.nextInt(8) + 2);
    	if(rand(15, modifier)) 
	    	return new ItemStack(Item.p, rand.nextInt(8) + 2);
    	if(rand(10, modifier)) 
	    	return new ItemStack(Item.n, rand.nextInt(8) + 2);
	    if(rand(50, modifier)) 
	    	return new ItemStack(Item.au, 1, 1);
	    if(rand(25, modifier)) 
	    	return new ItemStack(Item.au);
	    if(rand(10, modifier)) 
	    	return new ItemStack(Item.as, rand.nextInt(3) + 1);
	    if(rand(10, modifier)) 
	    	return new ItemStack(Item.bk, rand.nextInt(3) + 1);
	    if(rand(10, modifier)) 
	    	return new ItemStack(Item.bm, rand.nextInt(3) + 1);
	    if(rand(5, modifier)) 
	    	return new ItemStack(Block.N, rand.nextInt(10) + 10, rand.nextInt(4));
	    if(rand(5, modifier)) 
	    	return new ItemStack(Block.A, rand.nextInt(10) + 10);
	    if(rand(5, modifier)) 
	    	return new ItemStack(Block.z, rand.nextInt(10) + 10);
	    return new ItemStack(Block.B, rand.nextInt(20) + 20, rand.nextInt(4));     	    	    	
	}

	private boolean rand(int i, float modifier) {
		// The product is truncated, so rand(5, 0.5F) uses (int) 2.5 = 2, a 1 in 2 chance.
		return rand.nextInt((int)(i * modifier)) == 0;
	}

	@Override
	public String getName() 
	{
		return "lottery";
	}

}
