/*
 * Keeps a mob entity frozen as a statue inside a block and can later release it as a live mob in
 * the world. The entity is rebuilt lazily in updateEntity from statueEntityName, defaulting to
 * "Pig", and any saved entity NBT is applied once it exists. Equipment can be placed on and
 * dropped from the held entity. letStatueComeAlive spawns it and clears the field, so the next
 * tick creates a fresh statue entity.
 */
package unnamed;

public class TileEntityStatue extends TileEntity {

	/**
	 * Mob types, matched as supertypes by isEntityEquippable, whose statues accept armour through
	 * tryEquipping.
	 */
	public static Class[] equippableMobs = new Class[] { EquippableMob.class,
			EquippableMonster.class, EquippableCreature.class };

	/**
	 * Mob types, matched as supertypes, that count as dangerous and are blocked from waking when
	 * dangerous statues are disallowed.
	 */
	public static Class[] dangerousMobs = new Class[] { DangerousMob.class,
			DangerousMonster.class, DangerousCreature.class };

	private Entity statueEntity;

	private String statueEntityName;

	private boolean needsNewEntity;

	/**
	 * Entity NBT read from disk that is waiting to be applied; it stays non-null only until
	 * updateEntity applies it once.
	 */
	private NBTTagCompound entityTagCompound;

	public TileEntityStatue() {
	}

	@Override
	public void updateEntity() {
		if (statueEntityName == null || statueEntityName.length() == 0) {
			statueEntityName = "Pig";
		}
		if (statueEntity == null) {
			setStatueEntity(statueEntityName);
		}
		// The saved data can only be applied after an entity exists, so it is applied here and
		// then dropped so it is not reapplied every tick.
		if (entityTagCompound != null && statueEntity != null) {
			statueEntity.readFromNBT(entityTagCompound);
			entityTagCompound = null;
		}
	}

	public Entity getStatueEntity() {
		return statueEntity;
	}

	public void setStatueEntity(String name) {
		if (statueEntityName == null || statueEntityName.length() == 0) {
			statueEntityName = "Pig";
		}
		statueEntity = EntityIdLookup.createEntityByName(name, worldObj);
		// The material texture and the -1 size or fleece values mark the entity as a statue;
		// letStatueComeAlive later replaces them with live values.
		if (statueEntity instanceof EntityLiving) {
			if (this.getBlockType().blockID == mod_MiddleageMod.blockStatueStone.blockID) {
				((EntityLiving) statueEntity).texture = mod_MiddleageMod.filePath
						+ "statueStoneEntity.png";
			}
			if (this.getBlockType().blockID == mod_MiddleageMod.blockStatuePlanks.blockID) {
				((EntityLiving) statueEntity).texture = mod_MiddleageMod.filePath
						+ "statuePlanksEntity.png";
			}
			if (this.getBlockType().blockID == mod_MiddleageMod.blockStatueGold.blockID) {
				((EntityLiving) statueEntity).texture = mod_MiddleageMod.filePath
						+ "statueGoldEntity.png";
			}
			if (statueEntity instanceof EntityResizable) {
				((EntityResizable) statueEntity).setSize(-1);
			}
			if (statueEntity instanceof EntitySheep) {
				((EntitySheep) statueEntity).setFleeceColor(-1);
			}
		}
		statueEntityName = name;
	}

	public boolean letStatueComeAlive() {
		if (!mod_MiddleageMod.areLifeStatuesAllowed) {
			return false;
		}
		boolean dangerous = false;
		// Any one matching supertype marks the mob as dangerous.
		for (Class mobClass : TileEntityStatue.dangerousMobs) {
			if (mobClass.isAssignableFrom(this.statueEntity.getClass())) {
				dangerous = true;
			}
		}
		if (!mod_MiddleageMod.areDangerousStatuesAllowed && dangerous) {
			return false;
		}
		// Only the server spawns the mob, but the client still gets true back.
		if (!worldObj.isRemote) {
			int rotation = this.getBlockMetadata();
			// Block metadata sets the yaw: rotation 0 gives 180 degrees, 1 gives 90 and 2 gives 0.
			statueEntity.setLocationAndAngles(xCoord + 0.5, yCoord, zCoord + 0.5,
					((-rotation) + 2) * 90, 0.0F);
			float healthMultiplier = 1.0F;
			if (this.getBlockType().blockID == mod_MiddleageMod.blockStatueStone.blockID) {
				healthMultiplier = 1.5F;
				statueEntity.isImmuneToFire = true;
			}
			if (this.getBlockType().blockID == mod_MiddleageMod.blockStatuePlanks.blockID) {
				healthMultiplier = 0.8F;
			}
			if (this.getBlockType().blockID == mod_MiddleageMod.blockStatueGold.blockID) {
				healthMultiplier = 0.8F;
				statueEntity.isImmuneToFire = true;
			}
			if (statueEntity instanceof EntityLiving) {
				((EntityLiving) statueEntity).health = (int) (((EntityLiving) statueEntity).health * healthMultiplier);
				if (statueEntity instanceof EntityResizable) {
					((EntityResizable) statueEntity).updateSize();
				}
				if (statueEntity instanceof EntitySheep) {
					((EntitySheep) statueEntity).setFleeceColor(0);
				}
			}
			worldObj.spawnEntityInWorld(statueEntity);
			// Clearing the field hands the entity to the world, and updateEntity builds a new
			// statue entity from the stored name.
			statueEntity = null;
		}
		return true;
	}

	@Override
	public void writeToNBT(NBTTagCompound compound) {
		super.writeToNBT(compound);
		if (this.statueEntityName == null || this.statueEntityName.length() == 0) {
			statueEntityName = "Pig";
		}
		compound.setString("statueEntityName", this.statueEntityName);
		if (this.statueEntity != null) {
			NBTTagList list = new NBTTagList();
			NBTTagCompound entityData = new NBTTagCompound();
			boolean success = true;
			try {
				statueEntity.writeToNBT(entityData);
			} catch (Exception e) {
				statueEntityName = "Pig";
				success = false;
			}
			if (success) {
				list.appendTag(entityData);
				// The entity data is wrapped in a one-element list, which readFromNBT unwraps with
				// tagAt(0).
				compound.setTag("StatueEntity", list);
			}
		}
	}

	@Override
	public void readFromNBT(NBTTagCompound compound) {
		super.readFromNBT(compound);
		statueEntityName = compound.getString("statueEntityName");
		if (compound.hasKey("StatueEntity")) {
			NBTTagList list = compound.getTagList("StatueEntity");
			entityTagCompound = (NBTTagCompound) list.tagAt(0);
		}
	}

	@Override
	public Packet getDescriptionPacket() {
		NBTTagCompound tag = new NBTTagCompound();
		// The client gets the full saved state plus the class id, so it can rebuild the same
		// statue.
		this.writeToNBT(tag);
		tag.setString("id", (String) TileEntity.classToNameMap.get(this.getClass()));
		return new Packet132TileEntityData(xCoord, yCoord, zCoord, 255, tag);
	}

	public boolean isEntityEquippable() {
		boolean equippable = false;
		for (Class mobClass : TileEntityStatue.equippableMobs) {
			if (mobClass.isAssignableFrom(statueEntity.getClass())) {
				equippable = true;
			}
		}
		return equippable;
	}

	public boolean tryEquipping(ItemStack stack) {
		if (statueEntity != null && isEntityEquippable()) {
			int slot = stack == null ? -1 : EntityLiving.getArmorPosition(stack);
			// A null stack maps to slot -1, and only an empty slot is filled, so existing armour
			// is never replaced.
			if (slot >= 0 && (statueEntity.getEquipment()[slot] == null)) {
				statueEntity.getEquipment()[slot] = stack;
				return true;
			}
		}
		return false;
	}

	public void dropEquipment() {
		if (statueEntity != null) {
			for (int i = 0; i < statueEntity.getEquipment().length; i++) {
				if (statueEntity.getEquipment()[i] != null) {
					float speed = 0.7F;
					// With speed 0.7 the X and Z offsets fall in [0.15, 0.85) and Y in [0.66,
					// 1.36), so items pop out near the top of the block.
					double offsetX = worldObj.rand.nextFloat() * speed + (1.0F - speed) * 0.5D;
					double offsetY = worldObj.rand.nextFloat() * speed + (1.0F - speed) * 0.2D
							+ 0.6D;
					double offsetZ = worldObj.rand.nextFloat() * speed + (1.0F - speed) * 0.5D;
					EntityItem item = new EntityItem(worldObj, xCoord + offsetX, yCoord
							+ offsetY, zCoord + offsetZ, statueEntity
							.getEquipment()[i]);
					item.delayBeforeCanPickup = 10;
					worldObj.spawnEntityInWorld(item);
					// Each slot is cleared after its item spawns, so a second call drops nothing.
					statueEntity.getEquipment()[i] = null;
				}
			}
		}
	}

	@Override
	public double getMaxRenderDistanceSquared() {
		if (statueEntity != null) {
			double distance = statueEntity.boundingBox.getAverageEdgeLength();
			// The range grows with entity size: an average edge of 1 and a width of 0.9 give 57.6
			// blocks, which returns 3317.76.
			distance *= 64.0D * statueEntity.width;
			return distance * distance;
		}
		return super.getMaxRenderDistanceSquared();
	}
}
