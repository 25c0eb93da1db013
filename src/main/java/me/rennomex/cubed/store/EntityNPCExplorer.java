package me.rennomex.cubed.store;

import me.rennomex.cubed.mob.EntityNPC;

import unnamed.ModLoader;
import unnamed.aab;
import unnamed.apa;
import unnamed.apy;
import unnamed.bs;
import unnamed.kx;
import unnamed.oj;
import unnamed.or;
import unnamed.pf;
import unnamed.pg;
import unnamed.sq;
import unnamed.wk;
import unnamed.wm;

public class EntityNPCExplorer extends EntityNPC
{
	public sq sendingPlayer = null;
	public int exploreTimer;
	public int price;
	public boolean exploring;
	public double storePosX, storePosY, storePosZ;

    public EntityNPCExplorer(aab world)
    {
        super(world);
        exploring = false;
        bI = .2f;
        aH = "/cubed/mobs/NPC/explorer.png";
        bo.a(0, new oj(this));
        bo.a(1, new pg(this, 0.25F));
        bo.a(2, new or(this, sq.class, 6.0F));
        bo.a(3, new pf(this));
    }
    
    @Override
    protected void a() 
    {
    	super.a();
    	ah.a(20, new Integer(0));
    }

    public void goExploring(int price, sq player)
    {
    	setExploreTime(20);
    	exploring = true;
    	storePosX = u;
    	storePosY = v;
    	storePosZ = w;
    	u += kx.a(ab, 80, 150) * (ab.nextBoolean() ? 1: -1);
    	w += kx.a(ab, 80, 150) * (ab.nextBoolean() ? 1: -1);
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
    	 wm[] items = getItems(price);
    	 apy chest = null;
    	 if(q.c((int) u + 1, (int) v, (int) w)) {
    		q.c((int) u + 1, (int) v, (int) w, apa.ay.cz);
    		chest = (apy) q.r((int) u + 1, (int) v, (int) w);	 
    	 } else if(q.c((int) u - 1, (int) v, (int) w)) {
     		q.c((int) u - 1, (int) v, (int) w, apa.ay.cz);
     		chest = (apy) q.r((int) u - 1, (int) v, (int) w);	 
    	 } else if(q.c((int) u, (int) v, (int) w + 1)) {
    	 	q.c((int) u, (int) v, (int) w + 1, apa.ay.cz);
    		chest = (apy) q.r((int) u, (int) v, (int) w + 1);	
    	 } else if(q.c((int) u, (int) v, (int) w - 1)) {
    	 	q.c((int) u, (int) v, (int) w - 1, apa.ay.cz);
    		chest = (apy) q.r((int) u, (int) v, (int) w - 1);	
    	 }
    	 
    	 if(chest != null)
    	 {
    		 int slot = 0;
    		 for(wm item : items) 
    		 {
    			 if(slot >= chest.j_()) break;
    			 chest.a(slot++, item);
    		 }
    	 }

    }
     
    private wm[] getItems(int price) 
    {
    	wm[] items = new wm[price / 4];
    	
    	for(int i = 0; i < price / 4; i++) 
    	{
    		items[i] = getItem(price);
    	}
    	
    	return items;
    }

    private wm getItem(int price)
    {
    	float randModifier = 7 - (price / 10);
    	if(ab.nextInt((int) (25F * randModifier)) == 0) {
    		return new wm(apa.aA, ab.nextInt(3) + 1);
    	} else if(ab.nextInt((int) (20F * randModifier)) == 0) {
    		return new wm(apa.bV, ab.nextInt(3) + 1);
    	} else if(ab.nextInt((int) (15F * randModifier)) == 0) {
    		return new wm(apa.R, ab.nextInt(20) + 1);
    	} else if(ab.nextInt((int) (10F * randModifier)) == 0) {
    		return new wm(apa.K, ab.nextInt(8) + 1);
    	} else if(ab.nextInt((int) (10F * randModifier)) == 0) {
    		return new wm(apa.L, ab.nextInt(8) + 1);    
    	} else if(ab.nextInt((int) (5F * randModifier)) == 0) {
    		return new wm(apa.M, ab.nextInt(30) + 1);
    	} else if(ab.nextInt((int) (3F * randModifier)) == 0) {
    		return new wm(apa.N, ab.nextInt(30) + 30, ab.nextInt(4));
    	} else if(ab.nextInt((int) (3F * randModifier)) == 0) {
    		return new wm(apa.A, ab.nextInt(30) + 30);
    	} else if(ab.nextInt((int) (3F * randModifier)) == 0) {
    		return new wm(wk.bn, ab.nextInt(20) + 1);
    	} else if(ab.nextInt((int) (3F * randModifier)) == 0) {
    		return new wm(wk.aY, ab.nextInt(20) + 1);
    	} else {
    		return new wm(apa.z, ab.nextInt(30) + 30, ab.nextInt(4));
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
    public void b(bs nbt)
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
    public void a(bs nbt)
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
	public boolean a_(sq par1EntityPlayer)
    {
    	ModLoader.openGUI(par1EntityPlayer, new GuiExplorer(this, par1EntityPlayer));
        return super.a_(par1EntityPlayer);
    }
}
