/*
 * Contract for boss entities to report their level, maximum health and display name.
 */
package me.rennomex.cubed;

public interface IEntityBoss {
	int getLevel();
	int getMaxHealth();
	public String getName();
}
