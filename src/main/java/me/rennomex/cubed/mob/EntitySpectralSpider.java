/*
 * A spider that fire cannot hurt; its bites add poison for 140 ticks at amplifier 0.
 */
package me.rennomex.cubed.mob;

import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.EntitySpider;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.World;

/**
 * A ghostly spider that fire cannot hurt and whose bite poisons
 */
public class EntitySpectralSpider extends EntitySpider {

	public EntitySpectralSpider(World world) {
		super(world);
		texture = "/cubed/mobs/spectralSpider.png";
		isImmuneToFire = true;
	}

	@Override
	public boolean attackEntityAsMob(Entity entity) {
		if (!super.attackEntityAsMob(entity)) {
			return false;
		}
		// Only applied after the base attack lands, and only to living targets, since poison needs
		// EntityLiving.
		if (entity instanceof EntityLiving) {
			((EntityLiving) entity).addPotionEffect(new PotionEffect(Potion.poison.id, 140, 0));
		}
		return true;
	}
}
