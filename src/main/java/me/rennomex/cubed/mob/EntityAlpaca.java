/*
 * Keeps an alpaca's three pieces of gear as bits of one byte in data watcher slot 16, and copies
 * its health into slot 17 every tick for the health bar. Right-clicking with a gear item sets that
 * item's bit and uses up one of the held stack. The helmet and armour add up to 8 armour points,
 * which scale down every hit taken. The gear byte is saved and loaded under the NBT key "Gear", so
 * all three pieces persist together.
 */
package me.rennomex.cubed.mob;

import unnamed.CubedItems;
import unnamed.DamageSource;
import unnamed.EntityAILookIdle;
import unnamed.EntityAIWander;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.World;
import unnamed.mm;
import unnamed.oj;
import unnamed.pd;
import unnamed.qh;

/**
 * A pack animal of the plains that a player can fit with a saddle, a helmet and armour, one of each
 */
public class EntityAlpaca extends qh {

	/**
	 * Bit flags in slot 16; interact gives gear item i the bit 1 << i, so the order saddle,
	 * helmet, armour here must match the order of its array.
	 */
	private static final int SADDLE = 1, HELMET = 2, ARMOUR = 4;

	public EntityAlpaca(World world) {
		super(world);
		texture = "/cubed/mobs/alpaca.png";
		setSize(0.9F, 1.7F);
		tasks.addTask(0, new oj(this));
		tasks.addTask(1, new pd(this, 0.38F));
		tasks.addTask(2, new EntityAIWander(this, 0.2F));
		tasks.addTask(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		tasks.addTask(4, new EntityAILookIdle(this));
	}

	@Override
	protected boolean isAIEnabled() {
		return true;
	}

	@Override
	protected void entityInit() {
		super.entityInit();
		dataWatcher.addObject(16, Byte.valueOf((byte) 0));
		// Slot 17 starts at full health, so the bar stays hidden until onUpdate writes in a lower
		// value.
		dataWatcher.addObject(17, Integer.valueOf(getMaxHealth()));
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		dataWatcher.updateObject(17, Integer.valueOf(getHealth()));
	}

	public int getHealthForRender() {
		return dataWatcher.getWatchableObjectInt(17);
	}

	public boolean shouldShowHealthBar() {
		return getHealthForRender() < getMaxHealth();
	}

	private boolean hasGear(int gear) {
		return (dataWatcher.getWatchableObjectByte(16) & gear) != 0;
	}

	public boolean isSaddled() {
		return hasGear(SADDLE);
	}

	public boolean hasHelmet() {
		return hasGear(HELMET);
	}

	public boolean hasArmour() {
		return hasGear(ARMOUR);
	}

	public int getMaxPossibleArmour() {
		return 8;
	}

	public int getArmourValue() {
		// A helmet gives 2 and armour gives 6, 8 in all, which is the value getMaxPossibleArmour
		// reports; the saddle adds nothing.
		return (hasHelmet() ? 2 : 0) + (hasArmour() ? 6 : 0);
	}

	@Override
	protected void damageEntity(DamageSource source, int amount) {
		// Integer division rounds down: with full armour a 10-point hit becomes 10 * 17 / 25 = 6,
		// and with the helmet alone it becomes 230 / 25 = 9.
		super.damageEntity(source, amount * (25 - getArmourValue()) / 25);
	}

	@Override
	public boolean interact(EntityPlayer player) {
		ItemStack held = player.getCurrentEquippedItem();
		Item[] gearItems = {CubedItems.alpacaSaddle, CubedItems.alpacaHelmet, CubedItems.alpacaArmour};
		for (int i = 0; i < gearItems.length; i++) {
			// Gear already worn is skipped, so a second saddle falls through to super.interact and
			// is not used up.
			if (held != null && held.itemID == gearItems[i].itemID && !hasGear(1 << i)) {
				dataWatcher.updateObject(16, Byte.valueOf((byte) (dataWatcher.getWatchableObjectByte(16) | 1 << i)));
				held.stackSize--;
				if (held.stackSize <= 0) {
					// An emptied stack is removed from the selected hotbar slot, so no item with
					// size 0 is left behind.
					player.inventory.mainInventory[player.inventory.currentItem] = null;
				}
				return true;
			}
		}
		return super.interact(player);
	}

	@Override
	public mm a(mm otherParent) {
		return new EntityAlpaca(worldObj);
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound nbt) {
		super.writeEntityToNBT(nbt);
		nbt.setByte("Gear", dataWatcher.getWatchableObjectByte(16));
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound nbt) {
		super.readEntityFromNBT(nbt);
		dataWatcher.updateObject(16, Byte.valueOf(nbt.getByte("Gear")));
	}
}
