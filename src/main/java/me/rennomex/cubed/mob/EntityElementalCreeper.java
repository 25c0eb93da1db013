/*
 * Defines a creeper variant that explodes with its own blast strength rather than the vanilla one,
 * fires ice projectiles from a(EntityLiving, float) and drops randomized loot. On each tick where
 * R() holds, the fuse moves by the state that o() returns. At 30 it triggers the explosion, and
 * then the superclass tick runs. The attackLimiter field gates the ice shots.
 */
package me.rennomex.cubed.mob;

import unnamed.World;
import unnamed.EntityLiving;
import unnamed.EntityCreeper;
import unnamed.sd;
import unnamed.Item;

public class EntityElementalCreeper extends EntityCreeper implements
		sd {
	public static final int stateSlot = 23;
	public Item[] foodItems = new Item[] { Item.k, Item.V,
			Item.as, Item.ar, Item.aW, Item.bk, Item.bj };
	/**
	 * This task is registered at priority 4 in the constructor.
	 */
	private EntityAIElementalCreeperIceAttack iceArrow = new EntityAIElementalCreeperIceAttack(
			this, 0.25F, 60, 10.0F);
	private int attackLimiter = 1;

	public EntityElementalCreeper(World world) {
		super(world);
		this.texture = "/cubed/mobs/ElementalCreeper.png";
		for (int i = 0; i < textures.length; i++)
			textures[i] = null;
		experienceValue = 23;
		vanillaExplosion = false;
		isImmuneToFire = true;
		this.tasks.a(4, iceArrow);

		this.attackLimiter = 1;
	}

	@Override
	protected void a() {
		super.a();
		// Slot 23 starts at 0 and is added only after the superclass has registered its own
		// entries.
		this.dataWatcher.a(stateSlot, Integer.valueOf(0));
	}

	@Override
	public void l_() {
		if (R()) {
			this.prevFuse = this.fuse;
			int creeperState = this.o();
			if ((creeperState > 0) && (this.fuse == 0)) {
				worldObj.a(this, "random.fuse", 1.0F, 0.5F);
			}

			// The state can be negative, so the fuse can also count down, and it is clamped to the
			// range 0 to 30.
			this.fuse += creeperState;
			if (this.fuse < 0) {
				this.fuse = 0;
			}

			if (this.fuse >= 30) {
				this.fuse = 30;

				if (!worldObj.isRemote) {
					// charged creepers explode with twice the strength
					if (m())
						worldObj.a(this, posX, posY, posZ, 10F,
								true, true);
					else
						worldObj.a(this, posX, posY, posZ, 5F,
								true, true);
				}
				w();
			}
		}

		super.l_();
	}

	@Override
	protected void a(boolean recentlyHit, int lootingLevel) {

		// nextInt(2 + looting) gives from 0 up to 1 + looting of each of the two items.
		int dropCount = rand.nextInt(2 + lootingLevel);
		for (int i = 0; i < dropCount; i++)
			b(Item.ay.itemID, 1);
		int lava = rand.nextInt(2 + lootingLevel);
		for (int i = 0; i < lava; i++)
			b(Item.az.itemID, 1);

		// small chance to drop a handful of random food items
		int foodItemsN = rand.nextFloat() < 0.1f ? rand.nextInt(4) + 2 : 0;
		for (int i = 0; i < foodItemsN; i++)
			b(foodItems[rand.nextInt(foodItems.length)].itemID, 1);
	}

	@Override
	public void a(EntityLiving target,
			float distance) {

		// attackLimiter starts at 1, so the first call only counts it down to 0. Every later call
		// fires, because the count is clamped back to 0 after each decrement.
		if (attackLimiter == 0) {

			attackLimiter = 0;
			double diffX = target.posX - this.posX;
			double diffY = (target.boundingBox.minY + (target.height / 2.0F))
					- (this.posY + (this.height / 2.0F));
			double diffZ = target.posZ - this.posZ;

			EntitySmallIceball iceball = new EntitySmallIceball(worldObj, this,
					diffX, diffY, diffZ);
			// The spawn height is reset to half the creeper's height plus 0.5 above posY.
			iceball.posY = this.posY + (this.height / 2.0F) + 0.5D;

			worldObj.d(iceball);

		}
		attackLimiter--;
		if (attackLimiter < 0)
			attackLimiter = 0;

	}

	@Override
	protected void l(int lootingLevel) {
	}

	@Override
	public int aW() {
		return 24;
	}

	@Override
	public boolean bf() {
		return true;
	}

	@Override
	public String N() {
		return "/cubed/mobs/ElementalCreeper.png";
	}

}
