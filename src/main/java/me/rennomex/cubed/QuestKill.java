/*
 * A kill quest that holds an entity name and, when accepted, spawns one such entity near the
 * client player.
 */
package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import unnamed.World;
import unnamed.EntityIdLookup;
import unnamed.EntityPlayer;
import unnamed.EntitySpawner;

public class QuestKill extends Quest {

	String entity;
	
	public QuestKill(int idi, String nam, String speec, int payme, String entity) {
		super(idi, nam, speec, payme);
		this.type = KILL;
		this.entity = entity;
	}
	
	@Override
	public void onQuestAccept(EntityPlayer player, World world)
	{
		// Each offset is 0 to 19 blocks with a random sign. For example, nextInt(20) = 7 with a
		// sign draw of 1 gives posX - 7, and the sum is then cast to int, truncating toward zero.
		int posX = (int) (Minecraft.x().thePlayer.posX + (world.rand.nextInt(20) * (world.rand.nextInt(2) == 0 ? 1 : -1)));
		int posZ = (int) (Minecraft.x().thePlayer.posZ + (world.rand.nextInt(20) * (world.rand.nextInt(2) == 0 ? 1 : -1)));
		
		System.out.println("Spawned at " + posX + ", " + posZ);
		int target = EntityIdLookup.a(EntityIdLookup.a(this.entity,world));
		
		EntitySpawner.a(world, target, posX, world.f(posX, posZ), posZ);
	}

}
