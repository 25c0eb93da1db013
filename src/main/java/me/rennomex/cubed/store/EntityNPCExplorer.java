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
        bI = .2f;
        aH = "/cubed/mobs/NPC/explorer.png";
        bo.a(0, new oj(this));
        bo.a(1, new EntityAIWander(this, 0.25F));
        bo.a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        bo.a(3, new EntityAILookIdle(this));
    }
    
    @Override
    protected void a() 
    {
    	super.a();
    	ah.a(20, new Integer(0));
    }

    public void goExploring(int price, EntityPlayer player)
    {
    	setExploreTime(20);
    	exploring = true;
    	storePosX = u;
    	storePosY = v;
    	storePosZ = w;
    	u += MathHelper.a(ab, 80, 150) * (ab.nextBoolean() ? 1: -1);
    	w += MathHelper.a(ab, 80, 150) * (ab.nextBoolean() ? 1: -1);
    	v = q.f((int)u, (int)w);
    	sendingPlayer = player;
    	sendingPlayer.a(col(13) + "The explorer will be back in 2 days");
    }
    
    public void stopExploring()
    {
    	u = storePosX;
    	v = storePosY;
    	w = storePosZ;
    	this.exploring = false;
    	if(sendingPlayer != null) { 
    		sendingPlayer.a(col(13) + "Your explorer has returned!");
    	}
    	 ItemStack[] items = getItems(price);
    	 TileEntityChest chest = null;
    	 if(q.c((int) u + 1, (int) v, (int) w)) {
    		q.c((int) u + 1, (int) v, (int) w, Block.ay.cz);
    		chest = (TileEntityChest) q.r((int) u + 1, (int) v, (int) w);	 
    	 } else if(q.c((int) u - 1, (int) v, (int) w)) {
     		q.c((int) u - 1, (int) v, (int) w, Block.ay.cz);
     		chest = (TileEntityChest) q.r((int) u - 1, (int) v, (int) w);	 
    	 } else if(q.c((int) u, (int) v, (int) w + 1)) {
    	 	q.c((int) u, (int) v, (int) w + 1, Block.ay.cz);
    		chest = (TileEntityChest) q.r((int) u, (int) v, (int) w + 1);	
    	 } else if(q.c((int) u, (int) v, (int) w - 1)) {
    	 	q.c((int) u, (int) v, (int) w - 1, Block.ay.cz);
    		chest = (TileEntityChest) q.r((int) u, (int) v, (int) w - 1);	
    	 }
    	 
    	 if(chest != null)
    	 {
    		 int slot = 0;
    		 for(ItemStack item : items) 
    		 {
    			 if(slot >= chest.j_()) break;
    			 chest.a(slot++, item);
    		 }
    	 }

    }
     
    private ItemStack[] getItems(int price) 
    {
    	ItemStack[] items = new ItemStack[price / 4];
    	
    	for(int i = 0; i < price / 4; i++) 
    	{
    		items[i] = getItem(price);
    	}
    	
    	return items;
    }

    private ItemStack getItem(int price)
    {
    	float randModifier = 7 - (price / 10);
    	if(ab.nextInt((int) (25F * randModifier)) == 0) {
    		return new ItemStack(Block.aA, ab.nextInt(3) + 1);
    	} else if(ab.nextInt((int) (20F * randModifier)) == 0) {
    		return new ItemStack(Block.bV, ab.nextInt(3) + 1);
    	} else if(ab.nextInt((int) (15F * randModifier)) == 0) {
    		return new ItemStack(Block.R, ab.nextInt(20) + 1);
    	} else if(ab.nextInt((int) (10F * randModifier)) == 0) {
    		return new ItemStack(Block.K, ab.nextInt(8) + 1);
    	} else if(ab.nextInt((int) (10F * randModifier)) == 0) {
    		return new ItemStack(Block.L, ab.nextInt(8) + 1);    
    	} else if(ab.nextInt((int) (5F * randModifier)) == 0) {
    		return new ItemStack(Block.M, ab.nextInt(30) + 1);
    	} else if(ab.nextInt((int) (3F * randModifier)) == 0) {
    		return new ItemStack(Block.N, ab.nextInt(30) + 30, ab.nextInt(4));
    	} else if(ab.nextInt((int) (3F * randModifier)) == 0) {
    		return new ItemStack(Block.A, ab.nextInt(30) + 30);
    	} else if(ab.nextInt((int) (3F * randModifier)) == 0) {
    		return new ItemStack(Item.bn, ab.nextInt(20) + 1);
    	} else if(ab.nextInt((int) (3F * randModifier)) == 0) {
    		return new ItemStack(Item.aY, ab.nextInt(20) + 1);
    	} else {
    		return new ItemStack(Block.z, ab.nextInt(30) + 30, ab.nextInt(4));
    	}   
    }
    
    
    @Override
    public void c()
    {
    	super.c();
    	exploring = getExploreTime() > 0;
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
    	if(!q.I) {
    		ah.b(16, Integer.valueOf(aS));
    	}
    }
    
    @Override
    public void b(NBTTagCompound nbt)
    {
    	super.b(nbt);
    	if(sendingPlayer != null) {
	    	nbt.a("ExploreTimer", exploreTimer);
	    	nbt.a("Price", price);
	    	nbt.a("StoreX", storePosX);
	    	nbt.a("StoreY", storePosY);
	    	nbt.a("StoreZ", storePosZ);
	    	nbt.a("SendingPlayer", sendingPlayer.bS);
    	}
    }
    
    @Override
    public void a(NBTTagCompound nbt)
    {
    	super.a(nbt);
    	if(nbt.b("SendingPlayer")) {
    		exploreTimer = nbt.e("ExploreTimer");
	    	price = nbt.e("Price");
	    	storePosX = nbt.h("StoreX");
	    	storePosY = nbt.h("StoreY");
	    	storePosZ = nbt.h("StoreZ");
	    	sendingPlayer = q.a(nbt.i("SendingPlayer"));
    	}
    }
    
    public void setExploreTime(int set)
    {
		ah.b(20, Integer.valueOf(set));
    }
    
    public int getExploreTime()
    {
    	return ah.c(20);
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
