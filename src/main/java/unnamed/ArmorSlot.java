/*
 * Restricts a player-container slot to one item of a given armor type, showing that type's
 * empty-slot icon when nothing is in it.
 */
package unnamed;

import me.rennomex.cubed.utils.ArmorHelper;

class ArmorSlot extends Slot {
	final int armorType;

	final ContainerPlayer container;

	ArmorSlot(ContainerPlayer container, IInventory inventory, int index, int xPosition,
			  int yPosition, int armorType) {
		super(inventory, index, xPosition, yPosition);
		this.container = container;
		this.armorType = armorType;
	}

	@Override
	public int getSlotStackLimit() {
		return 1;
	}

	@Override
	public boolean isItemValid(ItemStack stack) {
		// The checks run in order: an ArmorHelper match wins first, then an ItemArmor must match
		// its own armorType, and any other item passes only if it has the air or head item ID and
		// this slot is type 0.
		if(stack != null && ArmorHelper.getArmorSlot(stack.getItem()) == armorType) {
			return true;
		} else if(stack == null) {
			return false;
		} else if(stack.getItem() instanceof ItemArmor) {
			return ((ItemArmor) stack.getItem()).armorType == this.armorType;
		} else {
			return (stack.getItem().itemID != Block.air.blockID && stack.getItem().itemID != Item.headItem.itemID) ? false : (armorType == 0);
		}
	}

	@Override
	public Icon getBackgroundIcon() {
		return ItemArmor.getEmptySlotIcon(armorType);
	}
}
