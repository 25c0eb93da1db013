/*
 * Defines a small animal that wanders, watches nearby players and looks around idly. It has no
 * idle, hurt or death sound, only a quiet step sound, and a(mm) produces a new duck.
 */
package me.rennomex.cubed.mob;

import unnamed.World;
import unnamed.mm;
import unnamed.oj;
import unnamed.EntityAIWatchClosest;
import unnamed.pd;
import unnamed.EntityAILookIdle;
import unnamed.EntityAIWander;
import unnamed.pn;
import unnamed.qh;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.xd;

public class EntityDuck extends qh {

	public EntityDuck(World world) {
		super(world);
		this.texture = "/cubed/mobs/Duck.png";
		a(0.95F, 0.95F);

		float f = 0.25F;
		this.tasks.a(0, new oj(this));
		this.tasks.a(1, new pd(this, 0.38F));
		this.tasks.a(3, new pn(this, 0.25F, Item.T.itemID, false));
		this.tasks.a(5, new EntityAIWander(this, f));
		this.tasks.a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.tasks.a(7, new EntityAILookIdle(this));
	}

	@Override
	public boolean bh() {
		return true;
	}

	@Override
	public int aW() {
		return 4;
	}

	@Override
	protected void a(float fallDistance) {
	}

	@Override
	protected String bb() {
		return null;
	}

	@Override
	protected String bc() {
		return null;
	}

	@Override
	protected String bd() {
		return null;
	}

	@Override
	protected void a(int x, int y, int z, int blockId) {
		// A step sound at 0.15 volume plays here.
		this.a("mob.chicken.step", 0.15F, 1.0F);
	}

	@Override
	protected int be() {
		return 0;
	}

	@Override
	public boolean c(ItemStack stack) {
		// A null stack is rejected before b() is called on it; otherwise the answer depends on
		// whether b() returns an xd.
		return stack == null ? false : stack.b() instanceof xd;
	}

	@Override
	public mm a(mm otherParent) {
		// The other parent is ignored, and the result is always a fresh duck in this world.
		return new EntityDuck(this.worldObj);
	}
}
