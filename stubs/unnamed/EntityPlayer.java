// Stand-in for Minecraft 1.5.2's EntityPlayer: a living entity with an inventory, who uses items and blocks.
package unnamed;

public abstract class EntityPlayer extends EntityLiving
{
    public String username;
    public InventoryPlayer inventory = new InventoryPlayer(this);
    public boolean sneaking;

    public EntityPlayer(World par1World)
    {
        super(par1World);
    }

    public ItemStack getCurrentEquippedItem()
    {
        return this.inventory.getCurrentItem();
    }

    public ItemStack getHeldItem()
    {
        return this.inventory.getCurrentItem();
    }

    public boolean isSneaking()
    {
        return this.sneaking;
    }

    public boolean canPlaceItemAt(int par1, int par2, int par3, int par4, ItemStack par5ItemStack)
    {
        return true;
    }

    public void displayGUIBook(ItemStack par1ItemStack) {}

    public void addStat(StatBase par1StatBase, int par2) {}

    public void triggerAchievement(StatBase par1StatBase)
    {
        addStat(par1StatBase, 1);
    }

    public ItemStack cd() { return getCurrentEquippedItem(); }
    public ItemStack bG() { return getHeldItem(); }
    public void a(StatBase par1StatBase) { triggerAchievement(par1StatBase); }

    // added for mobs
    public int experienceLevel;
    protected float foodExhaustionLevel;

    public abstract void sendMessage(String par1Str);

    public boolean isBlocking()
    {
        return getItemInUse() != null && getItemInUse().getItem().getItemUseAction(getItemInUse()) == EnumAction.block;
    }

    public void addExhaustion(float par1)
    {
        this.foodExhaustionLevel += par1;
    }

    public void onItemPickup(Entity par1Entity, int par2) {}

    /**
     * The player left-clicks an entity: a punch, one half-heart.
     */
    public void attackTargetEntityWithCurrentItem(Entity par1Entity)
    {
        par1Entity.a(DamageSource.causePlayerDamage(this), 1);
    }

    /**
     * The player right-clicks an entity.
     */
    public boolean interactWith(Entity par1Entity)
    {
        return par1Entity.a_(this);
    }

    protected void onLivingUpdate()
    {
        super.onLivingUpdate();
        if (this.health > 0)
        {
            java.util.List list = this.worldObj.b(this, this.boundingBox.expand(1.0D, 0.5D, 1.0D));
            for (int n = 0; n < list.size(); n++)
            {
                ((Entity) list.get(n)).b_(this);
            }
        }
    }

    public void a(String par1Str) { sendMessage(par1Str); }
    public void b(String par1Str) { sendMessage(par1Str); }

    // Cubed's additions to EntityPlayer
    /**
     * A worn oxygen tank with oxygen left keeps the player's air under water.
     */
    public boolean canBreatheUnderwater()
    {
        ItemStack tank = this.inventory.armorInventory[2];
        return tank != null && tank.itemID == CubedItems.oxygenTank.itemID && tank.getItemDamage() < tank.getMaxDamage();
    }

    public int shieldPoints;
    public int prevShieldPoints;
    public int shieldRegenTimer;
    public int shieldRegenDelay = 200;
    public int ticksLeftForLevelUpGraphic;
    public float realityStabilizer;
    public java.util.List fairyEntities = new java.util.ArrayList();
    private int coins;

    public void addToPlayerCoins(int par1)
    {
        this.coins += par1;
    }

    public int getCoins()
    {
        return this.coins;
    }

    /**
     * Throws the coins out of the wallet as a stack of duo coins in front of the player, if he has that many.
     */
    public void dropPlayerCoinsIfPossible(int par1)
    {
        if (par1 > 0 && this.coins >= par1)
        {
            this.coins -= par1;
            me.rennomex.cubed.mob.EntityItemCoin coin = new me.rennomex.cubed.mob.EntityItemCoin(this.worldObj, this.posX, this.posY + getEyeHeight() - 0.3D, this.posZ,
                new ItemStack(CubedItems.duoCoin, par1));
            coin.delayBeforeCanPickup = 40;
            Vec3 look = getLookVec();
            coin.setVelocity(look.xCoord * 0.3D, 0.1D, look.zCoord * 0.3D);
            this.worldObj.d(coin);
        }
    }

    public void onEntityUpdate()
    {
        super.onEntityUpdate();
        me.rennomex.cubed.mob.EntityPlayerAddition.onUpdate(this);
    }

    public me.rennomex.cubed.mob.EntityPerkManager perkManager = new me.rennomex.cubed.mob.EntityPerkManager();

    public boolean attackEntityFrom(DamageSource par1DamageSource, int par2)
    {
        if (!super.attackEntityFrom(par1DamageSource, (int) (par2 * this.perkManager.getDamageModifier(this, par1DamageSource))))
        {
            return false;
        }
        this.perkManager.onTakenDamage(this, par1DamageSource);
        return true;
    }

    /** The corners of the world-editing selection; a y below 0 is no corner. */
    public int[] selectedPos1 = new int[] {0, -1, 0};
    public int[] selectedPos2 = new int[] {0, -1, 0};

    // Cubed's additions to EntityPlayer (worldgen)
    /** The structure the player is in, looked up every second by EntityPlayerAddition. */
    public me.rennomex.cubed.gen.StructureInfo currentStructure;

    public String am() { return this.username; }

    /** Moves the player into the world of the dimension, onto its surface (the mod's dimensions place him themselves). */
    public void switchDimension(int par1)
    {
        net.minecraft.server.MinecraftServer server = net.minecraft.server.MinecraftServer.getServer();
        WorldServer world = server.loadDimension(par1);
        int prevDim = this.worldObj.provider.dimensionId;
        this.worldObj.loadedEntityList.remove(this);
        this.worldObj.playerEntities.remove(this);
        setLocationAndAngles(this.posX, world.getHeightValue(MathHelper.floor_double(this.posX), MathHelper.floor_double(this.posZ)), this.posZ, this.rotationYaw, this.rotationPitch);
        me.rennomex.cubed.AdditionalDimensionManager.placeInPortal(world, this, prevDim);
        world.spawnEntityInWorld(this);
        me.rennomex.cubed.AdditionalDimensionManager.transferPlayerToDimension(this, prevDim, server.getConfigurationManager(), world);
    }

    // added for items
    public PlayerCapabilities playerAbilities = new PlayerCapabilities();
    protected FoodStats foodStats = new FoodStats();
    private ItemStack itemInUse;
    private int itemInUseCount;

    public FoodStats getFoodStats()
    {
        return this.foodStats;
    }

    public boolean canEat(boolean par1)
    {
        return (par1 || this.foodStats.needFood()) && !this.playerAbilities.invulnerable;
    }

    /** The player holds the use button with the stack for up to par2 ticks (eating, blocking, drawing a bow). */
    public void setItemInUse(ItemStack par1ItemStack, int par2)
    {
        this.itemInUse = par1ItemStack;
        this.itemInUseCount = par2;
    }

    public ItemStack getItemInUse()
    {
        return this.itemInUse;
    }

    /** The player lets go of the use button. */
    public void stopUsingItem()
    {
        if (this.itemInUse != null)
        {
            this.itemInUse.getItem().onPlayerStoppedUsing(this.itemInUse, this.worldObj, this, this.itemInUseCount);
        }
        this.itemInUse = null;
    }

    public void onChatMessage(String par1Str)
    {
        sendMessage(par1Str);
    }

    /** The item in use counts down while it stays in the hand, and is used up (eaten) at 0; the EQ item wears off. */
    public void onUpdate()
    {
        if (this.itemInUse != null && this.itemInUse != getCurrentEquippedItem())
        {
            this.itemInUse = null;
        }
        if (this.itemInUse != null && --this.itemInUseCount <= 0 && !this.worldObj.isRemote)
        {
            ItemStack rest = this.itemInUse.getItem().onEaten(this.itemInUse, this.worldObj, this);
            this.inventory.mainInventory[this.inventory.currentItem] = rest.stackSize > 0 ? rest : null;
            this.itemInUse = null;
        }
        if (this.eqItem != null)
        {
            this.eqItem.onTick(this.worldObj, this, this.posX, this.posY, this.posZ, this.ticksExisted, this.eqItemTime);
            this.eqItem = --this.eqItemTime > 0 ? this.eqItem : null;
        }
        super.onUpdate();
    }

    /** Blocking with a sword halves the damage, then the armour worn takes its share of it. */
    protected void damageEntity(DamageSource par1DamageSource, int par2)
    {
        if (isBlocking())
        {
            par2 = 1 + par2 >> 1;
        }
        this.inventory.damageArmor(par2);
        super.damageEntity(par1DamageSource, par2 * (25 - this.inventory.getTotalArmorValue()) / 25);
    }

    // Cubed's additions to EntityPlayer (items): one EQ item (a trinket, ItemEQ) can be equipped at a time, for 20 minutes
    private me.rennomex.cubed.ItemEQ eqItem;
    private int eqItemTime;

    public boolean hasEQItem()
    {
        return this.eqItem != null;
    }

    public boolean setEQItem(me.rennomex.cubed.ItemEQ par1ItemEQ)
    {
        if (hasEQItem())
        {
            return false;
        }
        this.eqItem = par1ItemEQ;
        this.eqItemTime = 24000;
        return true;
    }

    public ItemStack getEQItemStack()
    {
        return hasEQItem() ? new ItemStack(this.eqItem) : null;
    }

    /** The time the EQ item has left, as minutes:seconds. */
    public String getEQTimeForRender()
    {
        return String.format("%d:%02d", this.eqItemTime / 1200, this.eqItemTime / 20 % 60);
    }

    // added for screens
    /** The player's own inventory screen, and the container of the screen he has open (his own when none is). */
    public Container inventoryContainer = new ContainerPlayer(this.inventory, true, this);
    public Container openContainer = this.inventoryContainer;

    public void closeScreen()
    {
        this.openContainer = this.inventoryContainer;
    }

    /**
     * Throws the stack a little way in front of the player.
     */
    public EntityItem dropPlayerItem(ItemStack par1ItemStack)
    {
        EntityItem item = new EntityItem(this.worldObj, this.posX, this.posY - 0.3D + getEyeHeight(), this.posZ, par1ItemStack);
        item.delayBeforeCanPickup = 40;
        this.worldObj.spawnEntityInWorld(item);
        return item;
    }

    public void h() { closeScreen(); }

    /** The held item is used up. */
    public void removeCurrentItem()
    {
        this.inventory.a(this.inventory.currentItem, null);
    }

    /** In adventure mode a block can be broken only with an item that harvests it. */
    public boolean canEditBlock(int par1, int par2, int par3)
    {
        ItemStack stack = getCurrentEquippedItem();
        Block block = Block.blocksList[this.worldObj.getBlockId(par1, par2, par3)];
        return stack != null && block != null && stack.getItem().canHarvestBlock(block);
    }

    // added for rendering
    public String cv;
}
