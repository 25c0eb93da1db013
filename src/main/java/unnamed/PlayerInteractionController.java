/*
 * Runs the client side of player actions: block digging, block placing, item use, entity attack
 * and interaction, and inventory clicks. Most actions apply their effect to the local world or
 * player and also queue a packet on netClientHandler. Survival digging is spread over calls:
 * clickBlock starts tracking one block, onPlayerDamageBlock is called repeatedly and adds hardness
 * until the total reaches 1, and resetBlockRemoving abandons it. The tracked block, the damage so
 * far, the held item and a hit cooldown are shared by these methods. Most action methods call
 * syncCurrentItem first, so any held-slot change is queued ahead of the action's own packet.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class PlayerInteractionController
{
    private final Minecraft mc;
    private final NetClientHandler netClientHandler;
    /**
     * Tracked dig target; -1 on all three means nothing is tracked yet.
     */
    private int currentBlockX;
    private int currentBlockY;
    private int currentBlockZ;
    /**
     * Item held when the current dig started; isHittingSameBlock compares against it so switching
     * tools restarts digging.
     */
    private ItemStack currentItemStack;
    /**
     * Accumulated dig progress; the block breaks when it reaches 1.0.
     */
    private float curBlockDamageMP;
    /**
     * Counts dig calls; the dig sound plays when it is a multiple of 4.
     */
    private float stepCounter;
    /**
     * Cooldown counted down once per onPlayerDamageBlock call; set to 5 after a break so the next
     * five calls do nothing.
     */
    private int blockHitWait;
    private boolean isHittingBlock;

    /** Current game type for the player */
    private GameType currentGameType;

    /**
     * Last slot sent to the server; starting at 0 means slot 0 is assumed to be known at
     * connection.
     */
    private int lastHeldSlot;

    public PlayerInteractionController(Minecraft minecraft, NetClientHandler nethandler)
    {
        this.currentBlockX = -1;
        this.currentBlockY = -1;
        this.currentBlockZ = -1;
        this.currentItemStack = null;
        this.curBlockDamageMP = 0.0F;
        this.stepCounter = 0.0F;
        this.blockHitWait = 0;
        this.isHittingBlock = false;
        this.currentGameType = GameType.SURVIVAL;
        this.lastHeldSlot = 0;  
        mc = minecraft;
        netClientHandler = nethandler;
    }

    public static void breakBlockIfAllowed(Minecraft minecraft, PlayerInteractionController playerController, int i, int j, int k, int side)
    {
        // The block is broken only when extinguishFire returns false, so a click that puts out
        // fire leaves the block standing.
        if (!minecraft.theWorld.extinguishFire(minecraft.thePlayer, i, j, k, side))
        {
            playerController.activateBlockOrUseItem(i, j, k, side);
        }
    }

    public void updatePlayerAbilities(EntityPlayer par1PlayerEntity)
    {
        // Only the game type's rules are applied; the game type itself is not changed.
        this.currentGameType.configureCapabilities(par1PlayerEntity.playerAbilities);

        
    }

    public boolean hasExtendedReach()
    {
        return false;
    }

    /**
     * Sets the game type and updates the player capabilities for it.
     */
    public void setGameType(GameType par1EnumGameType)
    {
        this.currentGameType = par1EnumGameType;
        this.currentGameType.configureCapabilities(this.mc.thePlayer.playerAbilities);

    }

    /**
     * Sets the player's rotation yaw to -180
     */
    public void resetPlayerYaw(EntityPlayer par1EntityPlayer)
    {
        par1EntityPlayer.rotationYaw = -180.0F;
    }

    public boolean allowsFlying()
    {
        // True for survival and adventure game types, false for the others.
        return this.currentGameType.isSurvivalOrAdventure();
    }

    /**
     * Called when a player completes the destruction of a block
     */
    public boolean activateBlockOrUseItem(int blockX, int blockY, int blockZ, int side)
    {
        // Adventure players may only break blocks the player object allows; nothing is sent or
        // changed otherwise.
        if(currentGameType.isAdventure() && !mc.thePlayer.canEditBlock(blockX, blockY, blockZ)) {
        	return false;
        }

        ClientWorld world = mc.theWorld;
        Block block = Block.blocksList[world.getBlockId(blockX, blockY, blockZ)];

        if (block == null)
        {
            return false;
        }
        else
        {
            // 2001: block break effect, block id plus metadata in the upper bits
            world.playAuxSFX(2001, blockX, blockY, blockZ, block.blockID + (world.getBlockMetadata(blockX, blockY, blockZ) << 12));
            // Metadata is read before the block is set to air, so onBlockDestroyedByPlayer
            // receives the value the block had.
            int metadata = world.getBlockMetadata(blockX, blockY, blockZ);
            boolean removed = world.setBlockToAir(blockX, blockY, blockZ);

            if (removed)
            {
                block.onBlockDestroyedByPlayer(world, blockX, blockY, blockZ, metadata);
            }

            // Clearing the Y coordinate makes isHittingSameBlock fail for this position, so the
            // next dig starts fresh.
            currentBlockY = -1;

            // Only non-creative players wear their held item; a stack reduced to size 0 is removed
            // from the hand.
            if (!this.currentGameType.isCreative())
            {
                ItemStack itemstack = mc.thePlayer.getCurrentEquippedItem();

                if (itemstack != null )
                {
                	itemstack.onBlockDestroyed(world, block.blockID, blockX, blockY, blockZ, mc.thePlayer);

                    if (itemstack.stackSize == 0)
                    {
                        mc.thePlayer.removeCurrentItem();
                    }
                }
            }

            return removed;
        }
    }
    /**
     * Begins digging at a position. Creative breaks the block at once and starts the five-call
     * cooldown. Otherwise digging restarts unless the same block is already being dug with the
     * same item.
     */
    public void clickBlock(int blockX, int blockY, int blockZ, int side)
    {
    	if(currentGameType.isAdventure() && !mc.thePlayer.canEditBlock(blockX, blockY, blockZ)) {
    		return;
    	}
        if(this.currentGameType.isCreative())
        {
            this.netClientHandler.addToSendQueue(new BlockDigPacket(0, blockX, blockY, blockZ, side));
            PlayerInteractionController.breakBlockIfAllowed(this.mc, this, blockX, blockY, blockZ, side);
            this.blockHitWait = 5;
        }
        else if (!this.isHittingBlock || !this.isHittingSameBlock(blockX, blockY, blockZ))
        {
            if (this.isHittingBlock)
            {
                // Status 1 is queued for the previously tracked block before status 0 for the new
                // one.
                this.netClientHandler.addToSendQueue(new BlockDigPacket(1, this.currentBlockX, this.currentBlockY, this.currentBlockZ, side));
            }

            this.netClientHandler.addToSendQueue(new BlockDigPacket(0, blockX, blockY, blockZ, side));
            int blockId = this.mc.theWorld.getBlockId(blockX, blockY, blockZ);

            // onBlockClicked runs only when no progress has built up yet.
            if (blockId > 0 && this.curBlockDamageMP == 0.0F)
            {
                Block.blocksList[blockId].onBlockClicked(this.mc.theWorld, blockX, blockY, blockZ, this.mc.thePlayer);
            }

            // A relative hardness of 1.0 or more, such as from a very fast tool on a soft block,
            // breaks the block on the first click without tracking.
            if (blockId > 0 && Block.blocksList[blockId].getPlayerRelativeBlockHardness(this.mc.thePlayer, this.mc.thePlayer.worldObj, blockX, blockY, blockZ) >= 1.0F)
            {
                this.activateBlockOrUseItem(blockX, blockY, blockZ, side);
            }
            else
            {
                this.isHittingBlock = true;
                this.currentBlockX = blockX;
                this.currentBlockY = blockY;
                this.currentBlockZ = blockZ;
                this.currentItemStack = this.mc.thePlayer.getHeldItem();
                this.curBlockDamageMP = 0.0F;
                this.stepCounter = 0.0F;
                // With progress 0.0 this passes (int)(0 * 10) - 1 = -1.
                this.mc.theWorld.destroyBlockPartially(this.mc.thePlayer.entityId, this.currentBlockX, this.currentBlockY, this.currentBlockZ, (int)(this.curBlockDamageMP * 10.0F) - 1);
            }
        }
    }

    /**
     * Resets current block damage and isHittingBlock
     */
    public void resetBlockRemoving()
    {
        if (this.isHittingBlock)
        {
            // Status 1 with side -1 is queued only if a dig was in progress.
            this.netClientHandler.addToSendQueue(new BlockDigPacket(1, this.currentBlockX, this.currentBlockY, this.currentBlockZ, -1));
        }

        this.isHittingBlock = false;
        this.curBlockDamageMP = 0.0F;
        // Progress -1 is passed for the last tracked position, so any crack overlay there is
        // cleared.
        this.mc.theWorld.destroyBlockPartially(this.mc.thePlayer.entityId, this.currentBlockX, this.currentBlockY, this.currentBlockZ, -1);
    }

    /**
     * Sets current block damage
     */
    public void onPlayerDamageBlock(int blockX, int blockY, int blockZ, int side)
    {
    	// Called once per tick of held attack; the held slot is synced before any dig packet.
    	syncCurrentItem();
        if (this.blockHitWait > 0)
        {
            --this.blockHitWait;
        }
        else if (this.currentGameType.isCreative())
        {
            this.blockHitWait = 5;
            this.netClientHandler.addToSendQueue(new BlockDigPacket(0, blockX, blockY, blockZ, side));
            PlayerInteractionController.breakBlockIfAllowed(this.mc, this, blockX, blockY, blockZ, side);
        }
        else if (this.isHittingSameBlock(blockX, blockY, blockZ))
        {
            int blockId = this.mc.theWorld.getBlockId(blockX, blockY, blockZ);
            // The block vanished mid-dig; tracking stops without a packet or a progress update.
            if(blockId == 0) {
            	this.isHittingBlock = false;
            	return;
            }
            Block block = Block.blocksList[blockId];

            // With a relative hardness of 0.25, four calls bring progress to 1.0 and break the
            // block.
            this.curBlockDamageMP += block.getPlayerRelativeBlockHardness(this.mc.thePlayer, this.mc.thePlayer.worldObj, blockX, blockY, blockZ);

            // stepCounter is 0 on the first call after a restart, so the sound plays at once, then
            // every fourth call.
            if (this.stepCounter % 4.0F == 0.0F && block != null)
            {
                this.mc.sndManager.playSound(block.stepSound.getStepSound(), (float)blockX + 0.5F, (float)blockY + 0.5F, (float)blockZ + 0.5F, (block.stepSound.getVolume() + 1.0F) / 8.0F, block.stepSound.getPitch() * 0.5F);
            }

            ++this.stepCounter;

            if (this.curBlockDamageMP >= 1.0F)
            {
                this.isHittingBlock = false;
                // Status 2 is queued before the local break; all dig state then resets and the
                // cooldown starts.
                this.netClientHandler.addToSendQueue(new BlockDigPacket(2, blockX, blockY, blockZ, side));
                this.activateBlockOrUseItem(blockX, blockY, blockZ, side);
                this.curBlockDamageMP = 0.0F;
                this.stepCounter = 0.0F;
                this.blockHitWait = 5;
            }

            // Progress 0.35 gives (int)3.5 - 1 = 2 as the crack stage; it uses the tracked
            // coordinates, which equal the arguments in this branch.
            this.mc.theWorld.destroyBlockPartially(this.mc.thePlayer.entityId, this.currentBlockX, this.currentBlockY, this.currentBlockZ, (int)(this.curBlockDamageMP * 10.0F) - 1);
        }
        else
        {
            // A different block or a different item restarts digging through clickBlock.
            this.clickBlock(blockX, blockY, blockZ, side);
        }
    }

    public float getBlockReachDistance()
    {
        // Separate from getCurrentItemBlockReachDistance, which depends on the held item.
        return this.currentGameType.isCreative() ? 5.0F : 4.5F;
    }

    public void swingItem()
    {
    	syncCurrentItem();
        this.mc.sndManager.update();
    }

    /**
     * Checks if player's current hitting block is the same
     */
    private boolean isHittingSameBlock(int blockX, int blockY, int blockZ)
    {
        ItemStack heldItem = this.mc.thePlayer.getHeldItem();
        // Both empty hands count as the same item; one empty and one not, as different.
        boolean sameItem = this.currentItemStack == null && heldItem == null;
        
        if(this.currentItemStack != null && heldItem != null) {
        	// A damageable item still matches after its damage changes, so a tool wearing down
        	// while digging does not restart the dig.
        	sameItem = heldItem.itemID == this.currentItemStack.itemID && ItemStack.areItemStackTagsEqual(heldItem, this.currentItemStack) && (heldItem.isItemStackDamageable() || heldItem.getItemDamage() == this.currentItemStack.getItemDamage());
        }
        
        return blockX == this.currentBlockX && blockY == this.currentBlockY && blockZ == this.currentBlockZ && sameItem;
    }
    private void syncCurrentItem()
    {
        int i = this.mc.thePlayer.inventory.currentItem;

        if (i != this.lastHeldSlot)
        {
            this.lastHeldSlot = i;
            this.netClientHandler.addToSendQueue(new HeldItemChangePacket(this.lastHeldSlot));
        }
    }

    /**
     * Uses the given item on a block, letting the block handle the click first, and notifies the server.
     */
    public boolean useItemOnBlock(EntityPlayer par1EntityPlayer, World par3World, ItemStack par4ItemStack, int x, int y, int z, int side, Vec3 par9Vec3)
    {
        this.syncCurrentItem();
        // The hit point is made relative to the block corner, so each component is normally in 0
        // to 1.
        float hitX = (float)par9Vec3.xCoord - x;
        float hitY = (float)par9Vec3.yCoord - y;
        float hitZ = (float)par9Vec3.zCoord - z;
        boolean activated = false;


            // A sneaking player holding an item skips the block's own activation and goes straight
            // to item use.
            if (!par1EntityPlayer.isSneaking() || par1EntityPlayer.getHeldItem() == null)
            {
                int blockId = par3World.getBlockId(x, y, z);

                if (blockId > 0 && Block.blocksList[blockId].onBlockActivated(par3World, x, y, z, par1EntityPlayer, side, hitX, hitY, hitZ))
                {
                    activated = true;
                }
            }

            if (!activated && par4ItemStack != null && par4ItemStack.getItem() instanceof ItemBlock)
            {
                ItemBlock itemBlock = (ItemBlock)par4ItemStack.getItem();

                // A failed ItemBlock placement returns false before any packet is queued.
                if (!itemBlock.placeBlockAt(par3World, x, y, z, side, par1EntityPlayer, par4ItemStack))
                {
                    return false;
                }
            }

            // Queued whether the block was activated or not, with the player's current inventory
            // item.
            this.netClientHandler.addToSendQueue(new PlaceBlockPacket(x, y, z, side, par1EntityPlayer.inventory.getCurrentItem(), hitX, hitY, hitZ));

            if (activated)
            {
                return true;
            }
            else if (par4ItemStack == null)
            {
                return false;
            }
            else if (this.currentGameType.isCreative())
            {
                // Creative use keeps the stack unchanged: damage and size are saved, the item is
                // used, and both are put back.
                int damage = par4ItemStack.getItemDamage();
                int stackSize = par4ItemStack.stackSize;
                boolean result = par4ItemStack.tryPlaceItemIntoWorld(par1EntityPlayer, par3World, x, y, z, side, hitX, hitY, hitZ);
                par4ItemStack.setItemDamage(damage);
                par4ItemStack.stackSize = stackSize;
                return result;
            }
            else
            {
                return par4ItemStack.tryPlaceItemIntoWorld(par1EntityPlayer, par3World, x, y, z, side, hitX, hitY, hitZ);
            }
     
    }

    public boolean sendUseItem(EntityPlayer par1EntityPlayer, World par2World, ItemStack par3ItemStack)
    {

    	this.syncCurrentItem();
        // Queued before the local use, with coordinates -1 and side 255 rather than a block
        // position.
        this.netClientHandler.addToSendQueue(new PlaceBlockPacket(-1, -1, -1, 255, par1EntityPlayer.inventory.getCurrentItem(), 0f, 0f, 0f));
        int stackSize = par3ItemStack.stackSize;
        ItemStack result = par3ItemStack.useItemRightClick(par2World, par1EntityPlayer);

        // True when the use returned another object or changed the size; eating from a stack of 5
        // to 4 counts. The held slot takes the result, emptied if it is null or size 0.
        if (result != par3ItemStack || result != null && result.stackSize != stackSize)
        {
            par1EntityPlayer.inventory.mainInventory[par1EntityPlayer.inventory.currentItem] = result;

            if (result == null || result.stackSize == 0)
            {
                par1EntityPlayer.inventory.mainInventory[par1EntityPlayer.inventory.currentItem] = null;
            }

            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * Creates the client player for the given world.
     */
    public ClientPlayer createPlayer(World par1World)
    {
        return new ClientPlayer(this.mc, par1World, this.mc.session, this.netClientHandler);
    }

    /**
     * Attacks an entity
     */
    public void attackEntity(EntityPlayer par1EntityPlayer, EntityLiving par2Entity)
    {
        this.syncCurrentItem();
        // Third argument 1 here, 0 in interactWithEntity.
        this.netClientHandler.addToSendQueue(new UseEntityPacket(par1EntityPlayer.entityId, par2Entity.entityId, 1));

      
            par1EntityPlayer.attackTargetEntityWithCurrentItem(par2Entity);
        

    }

    /**
     * Interacts with an entity and notifies the server.
     */
    public boolean interactWithEntity(EntityPlayer par1EntityPlayer, EntityLiving par2Entity)
    {
        this.syncCurrentItem();
        this.netClientHandler.addToSendQueue(new UseEntityPacket(par1EntityPlayer.entityId, par2Entity.entityId, 0));
        return par1EntityPlayer.interactWith(par2Entity);    
     
    }

    /**
     * Handles slot clicks and sends a packet to the server. Returns the resulting item stack.
     */
    public ItemStack windowClick(int windowId, int slotId, int mouseClick, int shiftHold, EntityPlayer player)
    {
        // The transaction id is taken before the local click; the packet carries the stack the
        // local click returned.
        short transactionId = player.openContainer.nextTransactionId(player.inventory);
        ItemStack result = player.openContainer.slotClick(slotId, mouseClick, shiftHold, player);
        this.netClientHandler.addToSendQueue(new WindowClickPacket(windowId, slotId, mouseClick, shiftHold, result, transactionId));
        return result;        
    }

    public void sendEnchantment(int windowId, int button)
    {
        this.netClientHandler.addToSendQueue(new EnchantItemPacket(windowId, button));
    }

    /**
     * Sends an item for the given slot to the server in creative mode.
     */
    public void sendCreativeSlot(ItemStack par1ItemStack, int slot)
    {
        if (this.currentGameType.isCreative())
        {
            this.netClientHandler.addToSendQueue(new CreativeSlotPacket(slot, par1ItemStack));
        }
    }
    
    public void dropCreativeItem(ItemStack itemStack)
    {
        // Without braces, the condition guards only the following send; slot -1 is used instead of
        // a real slot.
        if(this.currentGameType.isCreative() && itemStack != null)
     
        this.netClientHandler.addToSendQueue(new CreativeSlotPacket(-1, itemStack));
        
    }

    /**
     * Stops the player from using their currently held item.
     */
    public void finishUsingItem(EntityPlayer player)
    {
        this.syncCurrentItem();
        // Status 5 with zero coordinates and side 255; the packet is queued before the local stop.
        this.netClientHandler.addToSendQueue(new BlockDigPacket(5, 0, 0, 0, 255));
        player.stopUsingItem();       
    }

    /**
     * returns true if the gametype is not creative
     */
    public boolean isSurvival()
    {
        return !this.currentGameType.isCreative();
    }

    public boolean shouldSendMovement()
    {
    	return true;
    }

    public boolean isCreativeMode()
    {
        return this.currentGameType.isCreative();
    }

    public boolean isInstantBreak()
    {
        return this.currentGameType.isCreative();
    }

    /**
     * Returns the reach distance of an item
     */
    public float getCurrentItemBlockReachDistance()
    {
        // Survival with no held item gives 3 + 1.5 = 4.5; creative gives 6 + 1.5 = 7.5.
        return this.getCurrentItemEntityReachDistance() + 1.5F;
    }

    public float getCurrentItemEntityReachDistance()
    {
        float f = 3F;
        if(mc.thePlayer.getCurrentEquippedItem() != null && mc.thePlayer.getCurrentEquippedItem().getItem() != null) {
        	// The held item's own reach replaces the default of 3, but creative then overrides it
        	// with 6.
        	f = mc.thePlayer.getCurrentEquippedItem().getItem().getEntityReachDistance(mc.thePlayer.getCurrentEquippedItem());
        }
        
        if (isInstantBreak())
        {
            f = 6F;
        }
        
        return f;
    }
}
