package me.rennomex.cubed.mob;

import unnamed.EntityAIArrowAttack;

/**
 * The elemental creeper's ranged attack: it shoots small iceballs at its target
 */
public class EntityAIElementalCreeperIceAttack extends EntityAIArrowAttack {

	public EntityAIElementalCreeperIceAttack(EntityElementalCreeper creeper, float moveSpeed, int attackInterval, float range) {
		super(creeper, moveSpeed, attackInterval, range);
	}
}
