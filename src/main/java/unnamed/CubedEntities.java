/*
 * Registers the mod's creatures, projectiles, NPCs and pushable blocks with ModLoader, adds their
 * natural spawns, maps entity classes to renderers, and converts the non-living ones to and from
 * spawn packets. load reads each numeric id from the properties, stores it in a static field,
 * registers the class under that id, and calls addEntitySpawns last. spawnEntity later compares an
 * incoming packet's type against those same static fields, so it only recognises this mod's ids
 * after load has assigned them. getSpawnPacket is the sending side: it packs an iceball's shooter
 * and acceleration into the packet that spawnEntity unpacks.
 */
package unnamed;

import java.util.Map;

import me.rennomex.cubed.ItemEntityPlacer;
import me.rennomex.cubed.IvModProperties;
import me.rennomex.cubed.mob.EntityAlpaca;
import me.rennomex.cubed.mob.EntityAngelFish;
import me.rennomex.cubed.mob.EntityArtillerySkeleton;
import me.rennomex.cubed.mob.EntityBerserkerZombie;
import me.rennomex.cubed.mob.EntityBlazeSpider;
import me.rennomex.cubed.mob.EntityClownFish;
import me.rennomex.cubed.mob.EntityDesertGolem;
import me.rennomex.cubed.mob.EntityDuck;
import me.rennomex.cubed.mob.EntityElementalCreeper;
import me.rennomex.cubed.mob.EntityEnderCreeper;
import me.rennomex.cubed.mob.EntityFairy;
import me.rennomex.cubed.mob.EntityFlit;
import me.rennomex.cubed.mob.EntityIceball;
import me.rennomex.cubed.mob.EntityItemCoin;
import me.rennomex.cubed.mob.EntityMantaRay;
import me.rennomex.cubed.mob.EntityMiasmaCreeper;
import me.rennomex.cubed.mob.EntityMinotaur;
import me.rennomex.cubed.mob.EntityNPC;
import me.rennomex.cubed.mob.EntityPigman;
import me.rennomex.cubed.mob.EntityPigmanChief;
import me.rennomex.cubed.mob.EntityPoisonCloud;
import me.rennomex.cubed.mob.EntityPushableBlock;
import me.rennomex.cubed.mob.EntityScoundrelman;
import me.rennomex.cubed.mob.EntitySeaHorse;
import me.rennomex.cubed.mob.EntityShadowSpider;
import me.rennomex.cubed.mob.EntitySmallIceball;
import me.rennomex.cubed.mob.EntitySpectralSpider;
import me.rennomex.cubed.mob.EntitySurpriseCreeper;
import me.rennomex.cubed.mob.EntityWhiteCreeper;
import me.rennomex.cubed.mob.ModelAngelFish;
import me.rennomex.cubed.mob.ModelArtillerySkeleton;
import me.rennomex.cubed.mob.ModelClownFish;
import me.rennomex.cubed.mob.ModelDesertGolem;
import me.rennomex.cubed.mob.ModelFlit;
import me.rennomex.cubed.mob.ModelMinotaur;
import me.rennomex.cubed.mob.ModelSeaHorse;
import me.rennomex.cubed.mob.RenderAlpaca;
import me.rennomex.cubed.mob.RenderAngelFish;
import me.rennomex.cubed.mob.RenderArtillerySkeleton;
import me.rennomex.cubed.mob.RenderBerserkerZombie;
import me.rennomex.cubed.mob.RenderBlazeSpider;
import me.rennomex.cubed.mob.RenderClownFish;
import me.rennomex.cubed.mob.RenderDuck;
import me.rennomex.cubed.mob.RenderElementalCreeper;
import me.rennomex.cubed.mob.RenderEnderCreeper;
import me.rennomex.cubed.mob.RenderFairy;
import me.rennomex.cubed.mob.RenderIceball;
import me.rennomex.cubed.mob.RenderMantaRay;
import me.rennomex.cubed.mob.RenderMiasmaCreeper;
import me.rennomex.cubed.mob.RenderMinotaur;
import me.rennomex.cubed.mob.RenderPoisonCloud;
import me.rennomex.cubed.mob.RenderPushableBlock;
import me.rennomex.cubed.mob.RenderScoundrelman;
import me.rennomex.cubed.mob.RenderSeaHorse;
import me.rennomex.cubed.mob.RenderShadowSpider;
import me.rennomex.cubed.mob.RenderSpectralSpider;
import me.rennomex.cubed.mob.RenderSurpriseCreeper;
import me.rennomex.cubed.mob.RenderWhiteCreeper;
import me.rennomex.cubed.store.EntityNPCExplorer;
import me.rennomex.cubed.store.EntityNPCLottery;
import me.rennomex.cubed.store.EntityNPCMercenary;
import me.rennomex.cubed.store.EntityNPCMercenaryFollower;
import me.rennomex.cubed.store.EntityNPCMerchant;
import me.rennomex.cubed.store.EntityNPCNurse;
import me.rennomex.cubed.store.ModelNPCBiped;
import me.rennomex.cubed.store.ModelNPCExplorer;
import me.rennomex.cubed.store.ModelNPCVillager;
import me.rennomex.cubed.store.RenderNPC;
import me.rennomex.cubed.store.RenderNPCMercenaryFollower;

/**
 * Holds only static state and static methods; the id fields act as the lookup table that
 * spawnEntity checks packet types against.
 */
public class CubedEntities {

	/**
	 * Entity ids are assigned by load and each is 0 until then.
	 */
	public static int mantaRayID;
	public static int duckID;
	public static int angelFishID;
	public static int clownFishID;
	public static int seaHorseID;
	public static int alpacaID;
	public static int berserkerZombieEntityID;
	public static int whiteCreeperEntityID;
	public static int spectralSpiderEntityID;
	public static int scoundrelmanEntityID;
	public static int miasmaCreeperEntityID;
	public static int poisonCloudEntityID;
	public static int enderCreeperEntityID;
	public static int elementalCreeperEntityID;
	public static int surpriseCreeperEntityID;
	public static int shadowSpiderEntityID;
	public static int blazeSpiderEntityID;
	public static int desertGolemEntityID;
	public static int flitID;
	public static int minotaurID;
	public static int shadowSpiderID;
	public static int blazeSpiderID;
	public static int artillerySkeletonID;
	public static int fairyEntityID;
	public static int merchantID;
	public static int nurseID;
	public static int explorerID;
	public static int mercenaryID;
	public static int mercenaryFollowerID;
	public static int lotteryID;
	public static int pigmanID;
	public static int pigmanChiefID;
	public static int duoCoinEntityID;
	public static int pushableBlockEntityID;
	public static int iceballID;
	
	public static void load(IvModProperties properties, mod_Cubed mod)
	{
		// Each pair reads an id from properties under a string key, passing the literal as the
		// default, then registers the class under that id. The key string is what a config has to
		// use, not the field name: alpacaID, for example, is read from "alpacaEntityID".
		angelFishID = properties.getInteger("angelFishID", 70);
		ModLoader.registerEntityID(EntityAngelFish.class, "AngelFish", angelFishID, 0x33CC, 0xFF9900);
		clownFishID = properties.getInteger("clownFishID", 71);
		ModLoader.registerEntityID(EntityClownFish.class, "ClownFish", clownFishID, 0xFFFF00, 0);
		seaHorseID = properties.getInteger("seaHorseID", 72);
		ModLoader.registerEntityID(EntitySeaHorse.class, "SeaHorse", seaHorseID, 0, 0xFF9900);
		mantaRayID = properties.getInteger("mantaRayID",73);
		ModLoader.registerEntityID(EntityMantaRay.class, "MantaRay", mantaRayID ,0x2C328A,0xCFD0AE);
		duckID = properties.getInteger("duckID",74);
		ModLoader.registerEntityID(EntityDuck.class, "Duck", duckID ,0x1A823E,0xEDC92B);
		alpacaID = properties.getInteger("alpacaEntityID", 75);
		ModLoader.registerEntityID(EntityAlpaca.class, "Alpaca", alpacaID ,0xf9f2e0,0xd6ba88);
		berserkerZombieEntityID = properties.getInteger("berserkerZombieEntityID", 121);
		ModLoader.registerEntityID(EntityBerserkerZombie.class, "BerserkerZombie", berserkerZombieEntityID, 0x7700, 0x555555);
		whiteCreeperEntityID = properties.getInteger("whiteCreeperEntityID", 122);
		ModLoader.registerEntityID(EntityWhiteCreeper.class, "WhiteCreeper", whiteCreeperEntityID, 0xffffff, 0x666666);
		spectralSpiderEntityID = properties.getInteger("spectralSpiderEntityID", 123);
		ModLoader.registerEntityID(EntitySpectralSpider.class, "Spectral Spider", spectralSpiderEntityID, 0x666666, 0x666688);
		scoundrelmanEntityID = properties.getInteger("scoundrelmanEntityID", 124);
		ModLoader.registerEntityID(EntityScoundrelman.class, "Scoundrelman", scoundrelmanEntityID, 10053222, 2236962);
		miasmaCreeperEntityID = properties.getInteger("miasmaCreeperEntityID", 125);
		ModLoader.registerEntityID(EntityMiasmaCreeper.class, "MiasmaCreeper", miasmaCreeperEntityID, 65280, 2250018);
		poisonCloudEntityID = properties.getInteger("poisonCloudEntityID", 126);
		// Registered in the short form, without the two extra integers the mobs get. It is then
		// given an entity tracker under the same id so ModLoader syncs it to clients, here with a
		// range of 160, an update interval of 3 and velocity sending on; spawnEntity rebuilds it
		// from that id.
		ModLoader.registerEntityID(EntityPoisonCloud.class, "PoisonCloud", poisonCloudEntityID);
		ModLoader.addEntityTracker(mod, EntityPoisonCloud.class, poisonCloudEntityID, 160, 3, true);
		enderCreeperEntityID = properties.getInteger("enderCreeperEntityID", 127);
		ModLoader.registerEntityID(EntityEnderCreeper.class, "EnderCreeper", enderCreeperEntityID, 5570645, 1118481);
		elementalCreeperEntityID = properties.getInteger("elementalCreeperEntityID", 128);
		ModLoader.registerEntityID(EntityElementalCreeper.class, "ElementalCreeper", elementalCreeperEntityID, 0xff0000, 0xff);
		surpriseCreeperEntityID = properties.getInteger("surpriseCreeperEntityID", 129);
		ModLoader.registerEntityID(EntitySurpriseCreeper.class, "SurpriseCreeper", surpriseCreeperEntityID, 0xff0000, 0);
		shadowSpiderEntityID = properties.getInteger("shadowSpiderEntityID", 130);
		ModLoader.registerEntityID(EntityShadowSpider.class, "ShadowSpider", shadowSpiderEntityID, 0, 0xffffff);
		blazeSpiderEntityID = properties.getInteger("blazeSpiderEntityID", 131);
		ModLoader.registerEntityID(EntityBlazeSpider.class, "BlazeSpider", blazeSpiderEntityID, 0x333333, 0xffbb44);
		desertGolemEntityID = properties.getInteger("desertGolemEntityID", 132);
		ModLoader.registerEntityID(EntityDesertGolem.class, "DesertGolem", desertGolemEntityID, 0xcac547, 0xff0000);
		flitID = properties.getInteger("flitID", 133);
		ModLoader.registerEntityID(EntityFlit.class, "Flit", flitID, 0x9E967B, 0x5E5740);
		minotaurID = properties.getInteger("minotaurID", 134);
		ModLoader.registerEntityID(EntityMinotaur.class, "Minotaur", minotaurID, 0x402e06, 0xd1c4a5);
		blazeSpiderID = properties.getInteger("blazeSpiderID", 135);
		ModLoader.registerEntityID(EntityBlazeSpider.class, "BlazeSpider", blazeSpiderID, 0xff0000, 0xff9900);
		shadowSpiderID = properties.getInteger("shadowSpiderID", 136);
		ModLoader.registerEntityID(EntityShadowSpider.class, "ShadowSpider", shadowSpiderID, 0, 0xff9900);
		artillerySkeletonID = properties.getInteger("artillerySkeletonID", 137);
		ModLoader.registerEntityID(EntityArtillerySkeleton.class, "ArtillerySkeleton", artillerySkeletonID, 0, 0xff9900);
		fairyEntityID = properties.getInteger("fairyEntityID", 201);
		// Registered in the short form with no tracker call in this method, though spawnEntity
		// still builds a fairy when a packet carries this id.
		ModLoader.registerEntityID(EntityFairy.class, "Fairy", fairyEntityID);
		merchantID = properties.getInteger("merchantID", 202);
		ModLoader.registerEntityID(EntityNPCMerchant.class, "NPCMerchant", merchantID, 0xC1D4C2, 0x496464);
		nurseID = properties.getInteger("nurseID", 203);
		ModLoader.registerEntityID(EntityNPCNurse.class, "NPCNurse", nurseID, 0xE3DCDD, 0x713A3A);
		mercenaryID = properties.getInteger("mercenaryID", 204);
		ModLoader.registerEntityID(EntityNPCMercenary.class, "NPCMercenary", mercenaryID, 0x3901EA, 0x73FFA8);
		mercenaryFollowerID = properties.getInteger("mercenaryFollowerID", 205);
		ModLoader.registerEntityID(EntityNPCMercenaryFollower.class, "NPCMercenaryFollower", mercenaryFollowerID, 0xf2e38d, 0xEDD8B2);
		explorerID = properties.getInteger("explorerID", 206);
		ModLoader.registerEntityID(EntityNPCExplorer.class, "NPCExplorer", explorerID, 0x93891, 0x235713);
		lotteryID = properties.getInteger("lotteryID", 207);
		ModLoader.registerEntityID(EntityNPCLottery.class, "NPCLottery", lotteryID, 0x237829, 0x62813);
		pigmanID = properties.getInteger("pigmanID", 208);
		ModLoader.registerEntityID(EntityPigman.class, "Pigman", pigmanID, 0xff00, 0xff00ff);
		pigmanChiefID = properties.getInteger("pigmanChiefID", 209);
		ModLoader.registerEntityID(EntityPigmanChief.class, "PigmanChief", pigmanChiefID, 0xff00, 0xff00ff);
		duoCoinEntityID = properties.getInteger("duoCoinEntityID", 23);
		ModLoader.registerEntityID(EntityItemCoin.class, "DuoCoin", duoCoinEntityID);
		pushableBlockEntityID = properties.getInteger("pushableBlockEntityID", 24);
		ModLoader.registerEntityID(EntityPushableBlock.class, "PushableBlock", pushableBlockEntityID);
		// The pushable block gets a tracker with range 80, interval 3 and velocity on. It is the
		// only id this method adds to ItemEntityPlacer.registeredMobs, boxed as an Integer.
		ModLoader.addEntityTracker(mod, EntityPushableBlock.class, pushableBlockEntityID, 80, 3, true);
		ItemEntityPlacer.registeredMobs.add(Integer.valueOf(pushableBlockEntityID));
		iceballID = properties.getInteger("iceballID",138);
		// The class registered here is EntitySmallIceball, read under the key "iceballID". Its
		// tracker uses range 64, interval 10 and no velocity sending; spawnEntity instead takes
		// its motion from the velocity fields of the spawn packet.
		ModLoader.registerEntityID(EntitySmallIceball.class, "Iceball", iceballID);
		ModLoader.addEntityTracker(mod, EntitySmallIceball.class, iceballID, 64, 10, false);
		
		// Spawns are added only after every id above has been registered.
		addEntitySpawns(properties,mod);
		
	}
	
	/**
	 * SpawnListEntry takes the class, a weight, and a minimum and maximum group size. For example,
	 * the angel fish entry spawns groups of 4 to 20 at weight 10.
	 */
	public static void addEntitySpawns(IvModProperties properties, mod_Cubed mod)
	{
	       // ModLoader.addSpawn is called without a biome list, for weight 10 and groups of
	       // exactly 4 ducks as an ordinary creature.
	       ModLoader.addSpawn(EntityDuck.class, 10, 4, 4, EnumCreatureType.creature);

	       BiomeGenBase.desert.spawnableCreatureList.add(new SpawnListEntry(EntityDesertGolem.class, 12, 1, 4));
	       // Ocean fish and the manta ray go into the ocean's water-creature list, not its land
	       // list.
	       BiomeGenBase.ocean.spawnableWaterCreatureList.add(new SpawnListEntry(EntityMantaRay.class, 10, 4, 4));
	       BiomeGenBase.ocean.spawnableWaterCreatureList.add(new SpawnListEntry(EntityAngelFish.class, 10, 4, 20));
	       BiomeGenBase.ocean.spawnableWaterCreatureList.add(new SpawnListEntry(EntityClownFish.class, 12, 1, 4));
	       BiomeGenBase.ocean.spawnableWaterCreatureList.add(new SpawnListEntry(EntitySeaHorse.class, 12, 1, 4));
	       
	       BiomeGenBase.desert.spawnableCreatureList.add(new SpawnListEntry(EntityDesertGolem.class, 12, 1, 4));
	       // The manta ray is also added to the ocean's ordinary creature list, so it is in both
	       // of that biome's lists.
	       BiomeGenBase.ocean.spawnableCreatureList.add(new SpawnListEntry(EntityMantaRay.class, 10, 4, 4));
	       // Swamp and forest ducks come in groups of exactly 3 at weight 10.
	       BiomeGenBase.swamp.spawnableCreatureList.add(new SpawnListEntry(EntityDuck.class, 10, 3, 3));
	       	BiomeGenBase.forest.spawnableCreatureList.add(new SpawnListEntry(EntityDuck.class, 10, 3, 3));
	       BiomeGenBase.plains.spawnableCreatureList.add(new SpawnListEntry(EntityAlpaca.class, 10, 1, 4));
	
	       
	}
	
	/**
	 * Empty hook with the same arguments as load. Because it is static and takes parameters, it
	 * does not override Object.finalize.
	 */
	public static void finalize(IvModProperties properties, mod_Cubed mod)
	{
		
	}
	
	/**
	 * Fills the caller's renderer map, keyed by entity class. Map.put replaces any earlier value
	 * for the same key, so the last entry for a class wins.
	 */
	public static void addRenderer(Map renderers, mod_Cubed mod)
	{
		renderers.put(EntityFairy.class, new RenderFairy());
		renderers.put(EntityBerserkerZombie.class, new RenderBerserkerZombie());
		renderers.put(EntityWhiteCreeper.class, new RenderWhiteCreeper());
		renderers.put(EntitySpectralSpider.class, new RenderSpectralSpider());
		renderers.put(EntityScoundrelman.class, new RenderScoundrelman());
		renderers.put(EntityMiasmaCreeper.class, new RenderMiasmaCreeper());
		renderers.put(EntityPoisonCloud.class, new RenderPoisonCloud());
		renderers.put(EntityEnderCreeper.class, new RenderEnderCreeper());
		renderers.put(EntityElementalCreeper.class, new RenderElementalCreeper());
		renderers.put(EntitySurpriseCreeper.class, new RenderSurpriseCreeper());
		renderers.put(EntityShadowSpider.class, new RenderShadowSpider(0.5F));
		renderers.put(EntityBlazeSpider.class, new RenderBlazeSpider(0.5F));
		// RenderLiving's float argument is its shadow size, 0.6 for the desert golem here.
		renderers.put(EntityDesertGolem.class, new RenderLiving(new ModelDesertGolem(), 0.6F));
		// EntityNPC gets a villager-model renderer. The mercenary follower and explorer get their
		// own entries, with a biped model and an explorer model.
		renderers.put(EntityNPC.class, new RenderNPC(new ModelNPCVillager(0.0F), 0.5F));
		renderers.put(EntityNPCMercenaryFollower.class, new RenderNPCMercenaryFollower(new ModelNPCBiped(true),0.5F));
		renderers.put(EntityNPCExplorer.class, new RenderNPC(new ModelNPCExplorer(), 0.5F));
		renderers.put(EntityFlit.class,new RenderLiving(new ModelFlit(),0.5F));
		renderers.put(EntityMinotaur.class, new RenderMinotaur(new ModelMinotaur(), 0.5F));
		renderers.put(EntityClownFish.class, new RenderClownFish(new ModelClownFish(), 0.2F));
		renderers.put(EntityArtillerySkeleton.class, new RenderArtillerySkeleton(new ModelArtillerySkeleton(), 1.0F));
		renderers.put(EntityAngelFish.class, new RenderAngelFish(new ModelAngelFish(), 0.2F));
		renderers.put(EntitySeaHorse.class, new RenderSeaHorse(new ModelSeaHorse(), 0.2F));
		renderers.put(EntityMantaRay.class, new RenderMantaRay());
		renderers.put(EntityDuck.class, new RenderDuck());
		renderers.put(EntityPushableBlock.class, new RenderPushableBlock());
		renderers.put(EntityAlpaca.class, new RenderAlpaca(1.0F));
		renderers.put(EntitySmallIceball.class, new RenderIceball(0.5F));
	
	}
	
	/**
	 * Builds the client-side entity for a spawn packet whose type matches one of four id fields
	 * and returns null for any other type.
	 */
	public static Entity spawnEntity(World world, SpawnPacket packet, mod_Cubed mod)
	{
		// Positions are decoded by dividing by 32, so an xPosition of 320 gives 10.0 and -16 gives
		// -0.5.
		Entity newEntity = null;
		// packet positions are fixed-point values scaled by 32
		double eX = (double)packet.xPosition / 32D;
		double eY = (double)packet.yPosition / 32D;
        double eZ = (double)packet.zPosition / 32D;
        
		// The checks are independent ifs rather than else-ifs, so if two id fields held the same
		// value, the later match would replace newEntity.
		if(packet.entityType == fairyEntityID)
		{
			newEntity = new EntityFairy(world);
		}
		
		if(packet.entityType == poisonCloudEntityID)
		{
			newEntity = new EntityPoisonCloud(world);
		}
		
		if(packet.entityType == pushableBlockEntityID)
		{
			newEntity = new EntityPushableBlock(world);
		}
		
		// The iceball constructor takes the position and motion directly, so this branch returns
		// at once and skips setPosition. Dividing by 8000 undoes getSpawnPacket, so a packet
		// velocity of 800 becomes 0.1. The packet's thrower id is set to 0 before returning.
		if(packet.entityType == iceballID)
		{
			newEntity = new EntitySmallIceball(world, eX, eY, eZ , (double)packet.velocityX/8000D, (double)packet.velocityY/8000D, (double)packet.velocityZ/8000D);
			packet.throwerEntityId = 0;
			return newEntity;
		}
		
		// Only the fairy, poison cloud and pushable block reach here. They are constructed with
		// just the world, so their position comes from this setPosition call.
		if(newEntity!=null)
		{
			newEntity.setPosition(eX, eY, eZ);
			return newEntity;
		}
		
		return null;
	}
	
	/**
	 * Only EntityIceball gets extra data in its packet; every other entity uses the two-argument
	 * SpawnPacket constructor.
	 */
	public static SpawnPacket getSpawnPacket(Entity entity, int type, mod_Cubed mod)
	{
		
		if(entity instanceof EntityIceball)
		{
			SpawnPacket packet = null;
			EntityIceball prMob = (EntityIceball)entity;
			// The shooter's entityId is passed as the third argument, or 0 when there is no
			// shooter.
			if(prMob.shootingEntity!=null)
			{
				packet = new SpawnPacket(entity,type, prMob.shootingEntity.entityId);
			}
			else
			{
				packet = new SpawnPacket(entity,type,0);
			}
			// acceleration is sent as fixed-point values scaled by 8000
			packet.velocityX = (int)(prMob.accelerationX * 8000D);
			// Each axis cast truncates toward zero, so an acceleration of 0.1 is sent as 800,
			// while any magnitude below 1/8000 is sent as 0.
			packet.velocityY = (int)(prMob.accelerationY * 8000D);
			packet.velocityZ = (int)(prMob.accelerationZ * 8000D);
			return packet;
		}
		
		SpawnPacket packet = new SpawnPacket(entity, type);
		return packet;
	
	}
	
}
