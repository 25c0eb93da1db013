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
	private EntityAIElementalCreeperIceAttack iceArrow = new EntityAIElementalCreeperIceAttack(
			this, 0.25F, 60, 10.0F);
	private int attackLimiter = 1;

	public EntityElementalCreeper(World world) {
		super(world);
		this.aH = "/cubed/mobs/ElementalCreeper.png";
		for (int i = 0; i < textures.length; i++)
			textures[i] = null;
		be = 23;
		vanillaExplosion = false;
		ag = true;
		this.bo.a(4, iceArrow);

		this.attackLimiter = 1;
	}

	@Override
	protected void a() {
		super.a();
		this.ah.a(stateSlot, Integer.valueOf(0));
	}

	@Override
	public void l_() {
		if (R()) {
			this.d = this.e;
			int creeperState = this.o();
			if ((creeperState > 0) && (this.e == 0)) {
				q.a(this, "random.fuse", 1.0F, 0.5F);
			}

			this.e += creeperState;
			if (this.e < 0) {
				this.e = 0;
			}

			if (this.e >= 30) {
				this.e = 30;

				if (!q.I) {
					// charged creepers explode with twice the strength
					if (m())
						q.a(this, u, v, w, 10F,
								true, true);
					else
						q.a(this, u, v, w, 5F,
								true, true);
				}
				w();
			}
		}

		super.l_();
	}

	@Override
	protected void a(boolean recentlyHit, int lootingLevel) {

		int dropCount = ab.nextInt(2 + lootingLevel);
		for (int i = 0; i < dropCount; i++)
			b(Item.ay.cp, 1);
		int lava = ab.nextInt(2 + lootingLevel);
		for (int i = 0; i < lava; i++)
			b(Item.az.cp, 1);

		// small chance to drop a handful of random food items
		int foodItemsN = ab.nextFloat() < 0.1f ? ab.nextInt(4) + 2 : 0;
		for (int i = 0; i < foodItemsN; i++)
			b(foodItems[ab.nextInt(foodItems.length)].cp, 1);
	}

	@Override
	public void a(EntityLiving target,
			float distance) {

		if (attackLimiter == 0) {

			attackLimiter = 0;
			double diffX = target.u - this.u;
			double diffY = (target.E.b + (target.P / 2.0F))
					- (this.v + (this.P / 2.0F));
			double diffZ = target.w - this.w;

			EntitySmallIceball iceball = new EntitySmallIceball(q, this,
					diffX, diffY, diffZ);
			iceball.v = this.v + (this.P / 2.0F) + 0.5D;

			q.d(iceball);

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
