package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import unnamed.aab;
import unnamed.mv;
import unnamed.sq;
import unnamed.ws;

public class QuestKill extends Quest {

	String entity;
	
	public QuestKill(int idi, String nam, String speec, int payme, String entity) {
		super(idi, nam, speec, payme);
		this.type = KILL;
		this.entity = entity;
	}
	
	@Override
	public void onQuestAccept(sq player, aab world)
	{
		int posX = (int) (Minecraft.x().g.u + (world.s_2.nextInt(20) * (world.s_2.nextInt(2) == 0 ? 1 : -1)));
		int posZ = (int) (Minecraft.x().g.w + (world.s_2.nextInt(20) * (world.s_2.nextInt(2) == 0 ? 1 : -1)));
		
		System.out.println("Spawned at " + posX + ", " + posZ);
		int target = mv.a(mv.a(this.entity,world));
		
		ws.a(world, target, posX, world.f(posX, posZ), posZ);
	}

}
