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
        return false;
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
}
