/*
 * Defines an NPC that goExploring sends away. It records its position and price, moves by a random
 * offset, and starts a countdown in data watcher slot 20. c() decrements that countdown once per
 * call. When it reaches zero, stopExploring moves the NPC back and places a Block.ay chest beside
 * it, filled from getItems. canMove() is true while the countdown is positive. Explore state is
 * saved and loaded through NBT only when a sending player is set, and interacting with the NPC
 * opens GuiExplorer.
 */
package me.rennomex.cubed.store;

import me.rennomex.cubed.mob.EntityNPC;

import unnamed.ModLoader;
import unnamed.World;
import unnamed.Block;
import unnamed.TileEntityChest;
import unnamed.NBTTagCompound;
import unnamed.MathHelper;
import unnamed.oj;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityAILookIdle;
import unnamed.EntityAIWander;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;

public class EntityNPCExplorer extends EntityNPC
{
	public EntityPlayer sendingPlayer = null;
	public int exploreTimer;
	public int price;
	public boolean exploring;
	public double storePosX, storePosY, storePosZ;

    public EntityNPCExplorer(World world)
    {
        super(world);
        exploring = false;
        moveSpeed = .2f;
        texture = "/cubed/mobs/NPC/explorer.png";
        tasks.a(0, new oj(this));
        tasks.a(1, new EntityAIWander(this, 0.25F));
        tasks.a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        tasks.a(3, new EntityAILookIdle(this));
    }
    
    @Override
    protected void a() 
    {
    	super.a();
    	// Slot 20 must be registered here, with 0, before setExploreTime and getExploreTime can
    	// use it.
    	dataWatcher.a(20, new Integer(0));
    }

    public void goExploring(int price, EntityPlayer player)
    {
    	this.price = price;
    	// The countdown lasts 20 calls of c().
    	setExploreTime(20);
    	exploring = true;
    	storePosX = posX;
    	storePosY = posY;
    	storePosZ = posZ;
    	// Each horizontal axis is shifted by MathHelper.a(rand, 80, 150), with its sign chosen at
    	// random.
    	posX += MathHelper.a(rand, 80, 150) * (rand.nextBoolean() ? 1: -1);
    	posZ += MathHelper.a(rand, 80, 150) * (rand.nextBoolean() ? 1: -1);
    	// The new Y comes from worldObj.f at the truncated X and Z.
    	posY = worldObj.f((int)posX, (int)posZ);
    	setPosition(posX, posY, posZ);
    	sendingPlayer = player;
    	sendingPlayer.a(col(13) + "The explorer will be back in 2 days");
    }
    
    public void stopExploring()
    {
    	posX = storePosX;
    	posY = storePosY;
    	posZ = storePosZ;
    	setPosition(posX, posY, posZ);
    	this.exploring = false;
    	if(sendingPlayer != null) { 
    		sendingPlayer.a(col(13) + "Your explorer has returned!");
    	}
    	 ItemStack[] items = getItems(price);
    	 TileEntityChest chest = null;
    	 // Four neighbours are tried in order: +X, -X, +Z, then -Z. Only the first cell passing
    	 // worldObj.c gets the chest. If none passes, chest stays null and the items are never
    	 // placed.
    	 if(worldObj.c((int) posX + 1, (int) posY, (int) posZ)) {
    		worldObj.c((int) posX + 1, (int) posY, (int) posZ, Block.ay.blockID);
    		chest = (TileEntityChest) worldObj.r((int) posX + 1, (int) posY, (int) posZ);	 
    	 } else if(worldObj.c((int) posX - 1, (int) posY, (int) posZ)) {
     		worldObj.c((int) posX - 1, (int) posY, (int) posZ, Block.ay.blockID);
     		chest = (TileEntityChest) worldObj.r((int) posX - 1, (int) posY, (int) posZ);	 
    	 } else if(worldObj.c((int) posX, (int) posY, (int) posZ + 1)) {
    	 	worldObj.c((int) posX, (int) posY, (int) posZ + 1, Block.ay.blockID);
    		chest = (TileEntityChest) worldObj.r((int) posX, (int) posY, (int) posZ + 1);	
    	 } else if(worldObj.c((int) posX, (int) posY, (int) posZ - 1)) {
    	 	worldObj.c((int) posX, (int) posY, (int) posZ - 1, Block.ay.blockID);
    		chest = (TileEntityChest) worldObj.r((int) posX, (int) posY, (int) posZ - 1);	
    	 }
    	 
    	 if(chest != null)
    	 {
    		 int slot = 0;
    		 for(ItemStack item : items) 
    		 {
    			 // Stops at the chest's j_() count, so items beyond it are dropped.
    			 if(slot >= chest.j_()) break;
    			 chest.a(slot++, item);
    		 }
    	 }

    }
     
    private ItemStack[] getItems(int price) 
    {
    	// Makes one stack per 4 of price, using integer division, so a price of 20 gives 5 stacks
    	// and a price under 4 gives an empty array.
    	ItemStack[] items = new ItemStack[price / 4];
    	
    	for(int i = 0; i < price / 4; i++) 
    	{
    		items[i] = getItem(price);
    	}
    	
    	return items;
    }

    private ItemStack getItem(int price)
    {
    	// Uses integer division, so a price of 20 gives 5, and the first check is then 1 in 125.
    	// Any price of 70 or more makes every bound zero or negative, and Random.nextInt rejects
    	// that with an exception.
    	float randModifier = 7 - (price / 10);
    	// Checks run in order and the first hit wins. Rarer items come first, and Block.z is the
    	// fallback when every check misses.
    	if(rand.nextInt((int) (25F * randModifier)) == 0) {
    		return new ItemStack(Block.aA, rand.nextInt(3) + 1);
    	} else if(rand.nextInt((int) (20F * randModifier)) == 0) {
    		return new ItemStack(Block.bV, rand.nextInt(3) + 1);
    	} else if(rand.nextInt((int) (15F * randModifier)) == 0) {
    		return new ItemStack(Block.R, rand.nextInt(20) + 1);
    	} else if(rand.nextInt((int) (10F * randModifier)) == 0) {
    		return new ItemStack(Block.K, rand.nextInt(8) + 1);
    	} else if(rand.nextInt((int) (10F * randModifier)) == 0) {
    		return new ItemStack(Block.L, rand.nextInt(8) + 1);    
    	} else if(rand.nextInt((int) (5F * randModifier)) == 0) {
    		return new ItemStack(Block.M, rand.nextInt(30) + 1);
    	} else if(rand.nextInt((int) (3F * randModifier)) == 0) {
    		return new ItemStack(Block.N, rand.nextInt(30) + 30, rand.nextInt(4));
    	} else if(rand.nextInt((int) (3F * randModifier)) == 0) {
    		return new ItemStack(Block.A, rand.nextInt(30) + 30);
    	} else if(rand.nextInt((int) (3F * randModifier)) == 0) {
    		return new ItemStack(Item.bn, rand.nextInt(20) + 1);
    	} else if(rand.nextInt((int) (3F * randModifier)) == 0) {
    		return new ItemStack(Item.aY, rand.nextInt(20) + 1);
    	} else {
    		return new ItemStack(Block.z, rand.nextInt(30) + 30, rand.nextInt(4));
    	}   
    }
    
    
    @Override
    public void c()
    {
    	super.c();
    	// Rederives the flag from the countdown, because exploring itself is not saved to NBT. A
    	// loaded timer above zero therefore resumes exploring.
    	exploring = exploring || getExploreTime() > 0;
    	if(exploring) {
    		if(getExploreTime() <= 0)
    			stopExploring();
    		else
    			setExploreTime(getExploreTime() - 1);
    	}
    }

    @Override
    public void l_()
    {
    	super.l_();
    	if(!worldObj.isRemote) {
    		// Only the server copies health into data watcher slot 16.
    		dataWatcher.b(16, Integer.valueOf(health));
    	}
    }
    
    @Override
    public void b(NBTTagCompound nbt)
    {
    	super.b(nbt);
    	// Explore data is written only while a sending player is set, so an NPC that was never
    	// sent saves none of it.
    	if(sendingPlayer != null) {
	    	nbt.a("ExploreTimer", getExploreTime());
	    	nbt.a("Price", price);
	    	nbt.a("StoreX", storePosX);
	    	nbt.a("StoreY", storePosY);
	    	nbt.a("StoreZ", storePosZ);
	    	nbt.a("SendingPlayer", sendingPlayer.username);
    	}
    }
    
    @Override
    public void a(NBTTagCompound nbt)
    {
    	super.a(nbt);
    	// The presence of "SendingPlayer" is the only signal that the other explore keys were
    	// saved.
    	if(nbt.b("SendingPlayer")) {
    		exploreTimer = nbt.e("ExploreTimer");
    		setExploreTime(exploreTimer);
	    	price = nbt.e("Price");
	    	storePosX = nbt.h("StoreX");
	    	storePosY = nbt.h("StoreY");
	    	storePosZ = nbt.h("StoreZ");
	    	sendingPlayer = worldObj.a(nbt.i("SendingPlayer"));
    	}
    }
    
    public void setExploreTime(int set)
    {
		dataWatcher.b(20, Integer.valueOf(set));
    }
    
    public int getExploreTime()
    {
    	return dataWatcher.c(20);
    }
    
    @Override
    public boolean canMove()
    {
    	return getExploreTime() > 0;
    }
    
    @Override
	public String getName() 
	{
		return "explorer";
	}
	

    @Override
	public boolean a_(EntityPlayer par1EntityPlayer)
    {
    	ModLoader.openGUI(par1EntityPlayer, new GuiExplorer(this, par1EntityPlayer));
        return super.a_(par1EntityPlayer);
    }
}
