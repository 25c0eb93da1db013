/*
 * Spawns spiders and cave spiders around a nest while a player is within 24 blocks, and once every
 * 20 ticks removes other nearby mobs whose direct superclass is EntityMob. Each tick the display
 * item is pinned in place. On the server, spawning then advances on a 1-in-5 chance per tick by
 * counting down a delay, which is re-rolled between the minimum and maximum after a spawn or when
 * too many spiders are near. Spawned spiders get the stored spawn tags and potion effects applied
 * through NBT. The nest's state is saved to NBT and sent to clients as a tile data packet.
 */
package me.rennomex.cubed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import unnamed.CubedItems;
import unnamed.AxisAlignedBB;
import unnamed.Entity;
import unnamed.EntityCaveSpider;
import unnamed.EntityItem;
import unnamed.EntityMob;
import unnamed.EntitySpider;
import unnamed.ItemStack;
import unnamed.NBTBase;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.Packet;
import unnamed.Packet132TileEntityData;
import unnamed.PotionEffect;
import unnamed.TileEntity;

public class TileEntitySpiderNest extends TileEntity {

	/**
	 * The delay to the next spawn.
	 */
	public int delay = -1;
	/**
	 * Rolled once in the constructor as 0 to 359; the renderer multiplies it into its Y rotation.
	 */
	public int rotation = 0;

	/**
	 * Extra NBT data applied to each spawned spider.
	 */
	private NBTTagCompound spawnerTags = null;

	/**
	 * The two fields are used to create a minimum and maximum spawn delay time.
	 * For each spawn, a random delay is rolled that is between the minimum and
	 * maximum spawn delay times.
	 */
	private int minSpawnDelay = 200;
	private int maxSpawnDelay = 800;

	private Entity spawnedMob;

	/**
	 * When false, anyPlayerInRange returns false, which stops both mob clearing and spawning.
	 */
	public boolean canSpawn = true;

	/**
	 * Counts every update; mob clearing runs when this is a multiple of 20.
	 */
	public int tickCount = 0;

	/**
	 * Keyed by potion ID, so a second effect with the same ID replaces the first.
	 */
	protected HashMap potionsMap = new HashMap();
	
	/**
	 * Rolled as 0, 1 or 2 and used as the damage value of the displayed item stack.
	 */
	public int insideMeta;

	/**
	 * A display-only entity that is never added to the world here; updateEntity and the renderer
	 * reset its age and motion so it stays still.
	 */
	public EntityItem item;

	public TileEntitySpiderNest() {
		Random r = new Random();
		// Starting at 20 instead of -1 skips the first random roll; since the delay only drops on
		// the 1-in-5 ticks, the first attempt comes after about 100 ticks on average.
		this.delay = 20;
		rotation = r.nextInt(360);
		
		insideMeta = r.nextInt(3);

		item = new EntityItem(worldObj);
		item.setEntityItemStack(new ItemStack(CubedItems.spiderNestInside, 1, insideMeta));
		item.hoverStart = 0F;
	}

	public boolean anyPlayerInRange() {
		// Measured from the block centre with a 24-block reach, and also false whenever canSpawn
		// is off.
		return worldObj.getClosestPlayer((double) xCoord + 0.5D, (double) yCoord + 0.5D, (double) zCoord + 0.5D, 24.0D) != null && canSpawn;
	}

	@Override
	public void updateEntity() {
		item.hoverStart = 0F;
		item.age = 0;
		item.motionX = 0D;
		item.motionY = 0D;
		item.motionZ = 0D;

		tickCount++;
		
		if (anyPlayerInRange() && tickCount % 20 == 0) {
			// The ±8 box is later expanded by 12, 4 and 12, giving a ±20 block reach on X and Z
			// and ±12 on Y.
			AxisAlignedBB bb = AxisAlignedBB.getBoundingBox(xCoord - 8, yCoord - 8, zCoord - 8, xCoord + 8, yCoord + 8, zCoord + 8);
			
			List<Entity> mobs = worldObj.getEntitiesWithinAABB(Entity.class, bb.expand(12D, 4D, 12D));
			
			// remove nearby mobs that directly extend EntityMob, except spiders
			for(Entity e : mobs){
				// Only classes that extend EntityMob directly match; the instanceof check spares
				// EntitySpider and its subclasses.
				if(e.getClass().getGenericSuperclass().equals(EntityMob.class)){
					if(e instanceof EntitySpider) continue;
					e.setDead();
				}
			}
		}

		if (anyPlayerInRange() && worldObj.rand.nextInt(5) == 0){

			if (!worldObj.isRemote) {
				// Set the activating delay to a new random amount of time.
				if (this.delay == -1) {
					this.updateDelay();
				}

				// Pre-decrement means a delay of 1 lets the spawn go ahead on this same call.
				if (--this.delay > 0) {
					return;
				}

				EntitySpider spider = null;

				// One in three attempts picks a plain spider, the rest a cave spider.
				if (worldObj.rand.nextInt(3) == 0)
					spider = new EntitySpider(worldObj);

				else 
					spider = new EntityCaveSpider(worldObj);

				// Counts only entities of the chosen spider class in the block's cell expanded by
				// 8, 4 and 8, a 17 by 9 by 17 region; six or more blocks the spawn and re-rolls
				// the delay.
				final int spiders = worldObj.getEntitiesWithinAABB(spider.getClass(), AxisAlignedBB.getAABBPool().getAABB(xCoord, yCoord, zCoord, xCoord + 1, yCoord + 1, zCoord + 1).expand(8.0D, 4.0D, 8.0D)).size();

				// too many spiders
				if (spiders >= 6) {
					this.updateDelay();
					return;
				}

				// random spot around the nest
				double x = xCoord + (worldObj.rand.nextDouble() - worldObj.rand.nextDouble()) * 4D;
				double y = yCoord + worldObj.rand.nextInt(3) - 1;
				double z = zCoord + (worldObj.rand.nextDouble() - worldObj.rand.nextDouble()) * 4D;

				spider.setLocationAndAngles(x, y, z, worldObj.rand.nextFloat() * 360F, 0F);

				// If the spot is rejected the delay is not re-rolled, so it stays at or below zero
				// and the next 1-in-5 tick tries again.
				if (spider.getCanSpawnHere()){
					writeNBTTagsTo(spider);
					worldObj.spawnEntityInWorld(spider);
					worldObj.playAuxSFX(2004, xCoord, yCoord, zCoord, 0);
					spider.spawnExplosionParticles();
					this.updateDelay();
				}
			}

			// Reached only on the 1-in-5 branch, and skipped by the early returns above.
			super.updateEntity();
		}
	}

	/**
	 * Does nothing when no spawn tags are stored, so potion effects reach a spider only alongside
	 * spawn tags. Otherwise it builds a compound with the entity's ID, copies in every spawn tag,
	 * adds the effects list, and loads it all into the entity.
	 */
	public void writeNBTTagsTo(Entity entity) {
		if (spawnerTags == null) {
			return;
		} else {
			NBTTagCompound nbttagcompound = new NBTTagCompound();
			entity.addEntityID(nbttagcompound);

			for (Iterator iterator = spawnerTags.getTags().iterator(); iterator.hasNext();) {
				NBTBase nbtbase = (NBTBase) iterator.next();
				nbttagcompound.setTag(nbtbase.getName(), nbtbase.copy());
			}

			if (!potionsMap.isEmpty()) {
				NBTTagList nbttaglist = new NBTTagList();

				for (Iterator iterator1 = potionsMap.values().iterator(); iterator1.hasNext();) {
					PotionEffect potioneffect = (PotionEffect) iterator1.next();
					NBTTagCompound nbttagcompound2 = new NBTTagCompound();
					nbttagcompound2.setByte("Id", (byte) potioneffect.getPotionID());
					nbttagcompound2.setByte("Amplifier", (byte) potioneffect.getAmplifier());
					nbttagcompound2.setInteger("Duration", potioneffect.getDuration());
					nbttaglist.appendTag(nbttagcompound2);
				}

				nbttagcompound.setTag("ActiveEffects", nbttaglist);
			}

			entity.readFromNBT(nbttagcompound);
		}
	}

	/**
	 * Rolls a new random delay between the minimum and maximum spawn delay.
	 */
	private void updateDelay() {
		// With the defaults 200 and 800, nextInt(600) gives 0 to 599, so the delay is 200 to 799.
		// Random.nextInt throws if maxSpawnDelay is not greater than minSpawnDelay.
		delay = minSpawnDelay + worldObj.rand.nextInt(maxSpawnDelay - minSpawnDelay);
	}

	@Override
	public void readFromNBT(NBTTagCompound tagCompound) {
		super.readFromNBT(tagCompound);
		// Stored as a short, so writeToNBT truncates larger delays on save.
		delay = tagCompound.getShort("Delay");
		canSpawn = tagCompound.getBoolean("CanSpawn");
		insideMeta = tagCompound.getInteger("InsideMetadata");

		if (tagCompound.hasKey("SpawnData")) {
			this.spawnerTags = tagCompound.getCompoundTag("SpawnData");
		} else {
			this.spawnerTags = null;
		}

		// The maximum is read only when the minimum key exists; writeToNBT always writes both.
		if (tagCompound.hasKey("MinSpawnDelay")) {
			minSpawnDelay = tagCompound.getShort("MinSpawnDelay");
			maxSpawnDelay = tagCompound.getShort("MaxSpawnDelay");
		}

		// Loaded effects are added to whatever the map already holds, replacing any with the same
		// ID.
		if (tagCompound.hasKey("ActiveEffects")) {
			NBTTagList nbttaglist = tagCompound.getTagList("ActiveEffects");

			for (int i = 0; i < nbttaglist.tagCount(); ++i) {
				NBTTagCompound nbttagcompound1 = (NBTTagCompound) nbttaglist.tagAt(i);
				byte b0 = nbttagcompound1.getByte("Id");
				byte b1 = nbttagcompound1.getByte("Amplifier");
				int i1 = nbttagcompound1.getInteger("Duration");
				potionsMap.put(Integer.valueOf(b0), new PotionEffect(b0, i1, b1));
			}
		}

	}

	@Override
	public void writeToNBT(NBTTagCompound tagCompound) {
		super.writeToNBT(tagCompound);

		tagCompound.setShort("Delay", (short) delay);
		tagCompound.setShort("MinSpawnDelay", (short) minSpawnDelay);
		tagCompound.setShort("MaxSpawnDelay", (short) maxSpawnDelay);

		tagCompound.setBoolean("CanSpawn", canSpawn);
		
		tagCompound.setInteger("InsideMetadata", insideMeta);

		if (spawnerTags != null)
			tagCompound.setCompoundTag("SpawnData", spawnerTags);

		if (!potionsMap.isEmpty()) {
			NBTTagList nbttaglist = new NBTTagList();

			for (Iterator iterator = potionsMap.values().iterator(); iterator.hasNext();) {
				PotionEffect potioneffect = (PotionEffect) iterator.next();
				NBTTagCompound nbttagcompound2 = new NBTTagCompound();
				nbttagcompound2.setByte("Id", (byte) potioneffect.getPotionID());
				nbttagcompound2.setByte("Amplifier", (byte) potioneffect.getAmplifier());
				nbttagcompound2.setInteger("Duration", potioneffect.getDuration());
				nbttaglist.appendTag(nbttagcompound2);
			}

			tagCompound.setTag("ActiveEffects", nbttaglist);
		}
	}

	public void addPotionEffect(PotionEffect par1PotionEffect) {
		// Replaces any stored effect that has the same potion ID.
		potionsMap.put(Integer.valueOf(par1PotionEffect.getPotionID()), par1PotionEffect);
	}

	@Override
	public Packet m() {
		// Returns the same full-state packet that getAuxillaryInfoPacket builds.
		return getAuxillaryInfoPacket();
	}

	public Packet getAuxillaryInfoPacket() {
		NBTTagCompound tag = new NBTTagCompound();
		writeToNBT(tag);
		// Sends the block position, action 1 and the complete NBT from writeToNBT.
		return new Packet132TileEntityData(xCoord, yCoord, zCoord, 1, tag);
	}

	
	private String getRandomMob() {
		if (worldObj.rand.nextInt(3) == 0) {
			return "Spider";
		} else {
			return "Cave Spider";
		}

	}
	public void setCanSpawn(boolean spawn) {
		this.canSpawn = spawn;
	}
}
