// Stand-in for Minecraft 1.5.2's Container: the slots a container screen shows, who may use them, and the clicks that
// move stacks between them and the stack the player holds on the cursor.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Container
{
    public List inventorySlots = new ArrayList();
    public int windowId;
    private short transactionID;

    protected Slot addSlotToContainer(Slot par1Slot)
    {
        par1Slot.slotNumber = this.inventorySlots.size();
        this.inventorySlots.add(par1Slot);
        return par1Slot;
    }

    public Slot getSlot(int par1)
    {
        return (Slot) this.inventorySlots.get(par1);
    }

    public abstract boolean canInteractWith(EntityPlayer par1EntityPlayer);

    public short nextTransactionId(InventoryPlayer par1InventoryPlayer)
    {
        return ++this.transactionID;
    }

    /**
     * A left (0) or right (1) click on a slot, or outside the screen (-999): picks up all or half of the stack, puts
     * down all or one of the held stack, adds to a stack of the same kind or swaps, or drops what is held.
     */
    public ItemStack slotClick(int par1, int par2, int par3, EntityPlayer par4EntityPlayer)
    {
        InventoryPlayer inventory = par4EntityPlayer.inventory;
        ItemStack held = inventory.getItemStack();
        if (par1 == -999)
        {
            if (held != null)
            {
                par4EntityPlayer.dropPlayerItem(par2 == 0 ? held : held.splitStack(1));
                if (par2 == 0 || held.stackSize == 0)
                {
                    inventory.setItemStack(null);
                }
            }
            return null;
        }
        Slot slot = getSlot(par1);
        ItemStack stack = slot.getStack();
        ItemStack result = stack == null ? null : stack.copy();
        if (stack == null)
        {
            if (held != null && slot.a(held))
            {
                slot.putStack(held.splitStack(Math.min(par2 == 0 ? held.stackSize : 1, slot.a())));
            }
        }
        else if (held == null)
        {
            inventory.setItemStack(slot.a(par2 == 0 ? stack.stackSize : (stack.stackSize + 1) / 2));
            slot.a(par4EntityPlayer, inventory.getItemStack());
        }
        else if (slot.a(held))
        {
            if (stack.isItemEqual(held) && ItemStack.areItemStackTagsEqual(stack, held))
            {
                int moved = Math.min(par2 == 0 ? held.stackSize : 1, Math.min(slot.a(), held.getMaxStackSize()) - stack.stackSize);
                stack.stackSize += Math.max(moved, 0);
                held.splitStack(Math.max(moved, 0));
            }
            else if (held.stackSize <= slot.a())
            {
                slot.putStack(held);
                inventory.setItemStack(stack);
            }
        }
        if (inventory.getItemStack() != null && inventory.getItemStack().stackSize == 0)
        {
            inventory.setItemStack(null);
        }
        slot.onSlotChanged();
        return result;
    }

    /**
     * The screen closes: what the player still holds on the cursor is dropped.
     */
    public void onCraftGuiClosed(EntityPlayer par1EntityPlayer)
    {
        if (par1EntityPlayer.inventory.getItemStack() != null)
        {
            par1EntityPlayer.dropPlayerItem(par1EntityPlayer.inventory.getItemStack());
            par1EntityPlayer.inventory.setItemStack(null);
        }
    }

    public boolean a(EntityPlayer par1EntityPlayer) { return canInteractWith(par1EntityPlayer); }
}
