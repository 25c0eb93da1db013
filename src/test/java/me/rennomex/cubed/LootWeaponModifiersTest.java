/*
 * Checks loot weapon prefixes through real hits and stack values. It also checks that the loot bow
 * fires along the player's yaw, with damage scaled by the bow. Each hit gets a fresh MobTestWorld,
 * so every attack starts on an unhurt zombie.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import me.rennomex.cubed.mob.MobTestWorld;

import org.junit.Test;

import unnamed.EntityArrow;
import unnamed.EntityZombie;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;

/**
 * Loot weapons in a player's hands: their modifiers count, and the bow shoots where the player looks.
 */
public class LootWeaponModifiersTest {

	/**
	 * Builds a material 2 sword; with a null prefix no prefix tag is written and property and
	 * value are ignored, which gives the baseline.
	 */
	private static ItemStack ironSword(String prefix, String property, float value) {
		ItemStack stack = new ItemStack(new ItemRandomSword(7003));
		stack.setTagCompound(new NBTTagCompound());
		stack.getTagCompound().setInteger("material", 2);
		if (prefix != null) {
			stack.getTagCompound().setCompoundTag("prefix", new NBTTagCompound());
			stack.getTagCompound().getCompoundTag("prefix").setString("name", prefix);
			stack.getTagCompound().getCompoundTag("prefix").setFloat(property, value);
		}
		return stack;
	}

	private static int hit(ItemStack sword) {
		MobTestWorld w = new MobTestWorld();
		EntityZombie zombie = w.spawn(new EntityZombie(w.world), 2.5D, 63.0D, 0.5D);
		w.player.inventory.mainInventory[0] = sword;
		w.player.attackTargetEntityWithCurrentItem(zombie);
		// The damage dealt, counted down from the zombie's starting 20 health.
		return 20 - zombie.getHealth();
	}

	@Test
	public void sharpSturdyAndBrittleChangeDamageAndUses() {
		int plain = hit(ironSword(null, null, 0));
		assertTrue(hit(ironSword("Sharp", "damage", 1.2F)) > plain);
		int uses = ironSword(null, null, 0).getMaxDamage();
		assertTrue(ironSword("Sturdy", "durability", 1.5F).getMaxDamage() > uses);
		assertTrue(ironSword("Brittle", "durability", 0.5F).getMaxDamage() < uses);
	}

	@Test
	public void theLootBowShootsWhereThePlayerLooks() {
		MobTestWorld w = new MobTestWorld();
		// A yaw of 90 faces negative x in Minecraft, so the arrow should leave with a large
		// negative motionX and almost no z motion.
		w.player.rotationYaw = 90.0F;
		w.player.inventory.mainInventory[1] = new ItemStack(Item.arrow, 2);
		ItemStack bow = new ItemStack(new ItemRandomBow(7005));
		w.player.inventory.mainInventory[0] = bow;
		w.player.theItemInWorldManager.tryUseItem(w.player, w.world, bow);
		w.tick(20);
		w.player.stopUsingItem();
		// The arrow is looked up within 8 blocks of the player's box; the single shot is the first
		// one found.
		EntityArrow arrow = (EntityArrow) w.world.getEntitiesWithinAABB(EntityArrow.class, w.player.boundingBox.expand(8.0D, 8.0D, 8.0D)).get(0);
		assertTrue(arrow.motionX < -1.5D);
		assertEquals(0.0D, arrow.motionZ, 0.5D);
		// the bow's damage multiplies the arrow's 2, also without a Power enchantment
		assertEquals(2.0D * ((ItemRandomBow) bow.getItem()).getDamage(bow), arrow.getDamage(), 0.001D);
	}
}
