// Stand-in for Minecraft 1.5.2's EntityLiving: an entity with health, which falls, slides, walks where its AI tasks (or,
// without AI, its own action state) send it, can be hurt, poisoned and healed, dies and drops its loot.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.rennomex.cubed.DataWatcherEntityVariations;

public abstract class EntityLiving extends Entity
{
    protected int health = aW();
    public int prevHealth;
    public int hurtTime;
    public int maxHurtTime;
    public int deathTime;
    public int attackTime;
    public int maxHurtResistantTime = 20;
    protected int lastDamage;
    private int air = 300;
    public String texture = "/mob/char.png";
    public float moveSpeed = 0.7F;
    protected float landMovementFactor = 0.1F;
    private float aiMoveSpeed;
    protected int experienceValue;
    public final EntityAITasks tasks = new EntityAITasks();
    public final EntityAITasks targetTasks = new EntityAITasks();
    private final px navigator;
    private final EntityLookHelper lookHelper = new EntityLookHelper(this);
    public float renderYawOffset;
    public float rotationYawHead;
    public float swingProgress;
    protected float moveStrafing;
    protected float moveForward;
    protected boolean isJumping;
    private EntityLiving attackTarget;
    private EntityLiving revengeTarget;
    private int revengeTimer;
    protected EntityPlayer attackingPlayer;
    protected int recentlyHit;
    protected int entityAge;
    private final Map activePotionsMap = new HashMap();
    private boolean askingMaxHealth;

    public EntityLiving(World par1World)
    {
        super(par1World);
        this.navigator = new px(this, par1World);
    }

    /**
     * One method with aW: a mob's override of either name answers both.
     */
    public int getMaxHealth()
    {
        // Re-entry gives 20, so in this stub a mob that overrides neither getMaxHealth nor aW has
        // 20 health, whereas in Minecraft getMaxHealth is abstract and each mob must define it.
        if (this.askingMaxHealth)
        {
            return 20;
        }
        this.askingMaxHealth = true;
        int max = aW();
        this.askingMaxHealth = false;
        return max;
    }

    public int getHealth()
    {
        return this.health;
    }

    public int getLevel()
    {
        return this.health;
    }

    public void setEntityHealth(int par1)
    {
        this.health = Math.min(par1, aW());
    }

    public void heal(int par1)
    {
        if (this.health > 0)
        {
            setEntityHealth(this.health + par1);
        }
    }

    public String getTexture()
    {
        return this.texture;
    }

    public Random getRandom()
    {
        return this.rand;
    }

    protected boolean isAIEnabled()
    {
        return false;
    }

    protected boolean canDespawn()
    {
        return true;
    }

    protected boolean isNoDespawnRequired()
    {
        return false;
    }

    public boolean getCanSpawnHere()
    {
        // Only blocks and liquids are checked here; Minecraft also refuses a spot where another
        // entity's box overlaps.
        return this.worldObj.getCollidingBoundingBoxes(this, this.boundingBox).isEmpty() && !this.worldObj.isAnyLiquid(this.boundingBox);
    }

    public boolean canBreatheUnderwater()
    {
        return false;
    }

    protected String getLivingSound()
    {
        return null;
    }

    protected String getHurtSound()
    {
        return "damage.hit";
    }

    protected String getDeathSound()
    {
        return "damage.hit";
    }

    protected float getSoundVolume()
    {
        return 1.0F;
    }

    protected int getDropItem()
    {
        return 0;
    }

    protected void dropFewItems(boolean par1, int par2)
    {
        int id = be();
        for (int n = id > 0 ? this.rand.nextInt(3 + par2) : 0; n > 0; n--)
        {
            b(id, 1);
        }
    }

    protected void dropRareDrop(int par1) {}

    public EntityItem dropItem(int par1, int par2)
    {
        return entityDropItem(new ItemStack(par1, par2, 0), 0.0F);
    }

    public EntityItem entityDropItem(ItemStack par1ItemStack, float par2)
    {
        EntityItem item = new EntityItem(this.worldObj, this.posX, this.posY + par2, this.posZ, par1ItemStack);
        item.delayBeforeCanPickup = 10;
        this.worldObj.d(item);
        return item;
    }

    public no getCreatureAttribute()
    {
        return no.UNDEFINED;
    }

    public int getExperiencePoints()
    {
        return this.experienceValue;
    }

    public ItemStack getHeldItem()
    {
        // Always null in this stub, even when equipment holds an item; Minecraft's EntityLiving
        // returns equipment slot 0.
        return null;
    }

    public px getNavigator()
    {
        return this.navigator;
    }

    public EntityLookHelper getLookHelper()
    {
        return this.lookHelper;
    }

    /** The first block within par1 blocks of the eyes along the look, walked in small steps; air and liquids are seen through. */
    public MovingObjectPosition rayTrace(double par1, float par3)
    {
        Vec3 look = getLookVec();
        for (double d = 0.0D; d <= par1; d += 0.05D)
        {
            int x = MathHelper.floor_double(this.posX + look.xCoord * d);
            int y = MathHelper.floor_double(this.posY + getEyeHeight() + look.yCoord * d);
            int z = MathHelper.floor_double(this.posZ + look.zCoord * d);
            Material material = this.worldObj.getBlockMaterial(x, y, z);
            if (material != Material.air && !material.isLiquid())
            {
                return new MovingObjectPosition(x, y, z);
            }
        }
        return null;
    }

    public int getVerticalFaceSpeed()
    {
        return 40;
    }

    public EntityLiving getAttackTarget()
    {
        return this.attackTarget;
    }

    public void setAttackTarget(EntityLiving par1EntityLiving)
    {
        this.attackTarget = par1EntityLiving;
    }

    public EntityLiving getAITarget()
    {
        return this.revengeTarget;
    }

    public void setRevengeTarget(EntityLiving par1EntityLiving)
    {
        this.revengeTarget = par1EntityLiving;
        this.revengeTimer = par1EntityLiving != null ? 100 : 0;
    }

    public float getAIMoveSpeed()
    {
        return this.aiMoveSpeed;
    }

    public void setAIMoveSpeed(float par1)
    {
        this.aiMoveSpeed = par1;
        this.moveForward = par1;
    }

    public void setJumping(boolean par1)
    {
        this.isJumping = par1;
    }

    public void setPositionAndUpdate(double par1, double par3, double par5)
    {
        setLocationAndAngles(par1, par3, par5, this.rotationYaw, this.rotationPitch);
    }

    /**
     * Whether nothing opaque lies on the line from this entity's eyes to the other's.
     */
    public boolean canSee(Entity par1Entity)
    {
        double x = par1Entity.posX - this.posX, y = par1Entity.posY + par1Entity.getEyeHeight() - this.posY - getEyeHeight(), z = par1Entity.posZ - this.posZ;
        int steps = (int) (Math.sqrt(x * x + y * y + z * z) * 2.0D);
        for (int n = 1; n < steps; n++)
        {
            double f = (double) n / steps;
            if (this.worldObj.isBlockOpaqueCube(MathHelper.floor_double(this.posX + x * f), MathHelper.floor_double(this.posY + getEyeHeight() + y * f), MathHelper.floor_double(this.posZ + z * f)))
            {
                return false;
            }
        }
        return true;
    }

    public boolean canBeCollidedWith()
    {
        return !this.isDead;
    }

    public boolean canBePushed()
    {
        return !this.isDead;
    }

    public void onUpdate()
    {
        // Only the base update and onLivingUpdate run here; Minecraft's onUpdate also turns
        // renderYawOffset and rotationYawHead, which nothing in this stub changes.
        super.onUpdate();
        c();
    }

    public void onEntityUpdate()
    {
        super.onEntityUpdate();
        // This stub deals no damage for being inside a solid block and ignores respiration, unlike
        // Minecraft's onEntityUpdate.
        if (R() && G() && !bf())
        {
            if (--this.air <= -20)
            {
                this.air = 0;
                a(DamageSource.drown, 2);
            }
        }
        else
        {
            this.air = 300;
        }
        if (this.hurtTime > 0)
        {
            this.hurtTime--;
        }
        if (this.hurtResistantTime > 0)
        {
            this.hurtResistantTime--;
        }
        if (this.attackTime > 0)
        {
            this.attackTime--;
        }
        if (this.health <= 0)
        {
            onDeath();
        }
        if (this.recentlyHit > 0 && --this.recentlyHit == 0)
        {
            this.attackingPlayer = null;
        }
        if (this.revengeTarget != null && (!this.revengeTarget.R() || --this.revengeTimer <= 0))
        {
            setRevengeTarget(null);
        }
        updatePotionEffects();
        this.prevHealth = this.health;
    }

    /**
     * The dying: twenty ticks after the health ran out, the entity is gone.
     */
    protected void onDeath()
    {
        // Here the twentieth tick only removes the entity; Minecraft's onDeathUpdate also drops
        // experience orbs and shows explosion particles.
        if (++this.deathTime >= 20)
        {
            w();
        }
    }

    protected void onLivingUpdate()
    {
        if (Math.abs(this.motionX) < 0.005D)
        {
            this.motionX = 0.0D;
        }
        if (Math.abs(this.motionY) < 0.005D)
        {
            this.motionY = 0.0D;
        }
        if (Math.abs(this.motionZ) < 0.005D)
        {
            this.motionZ = 0.0D;
        }
        if (this.health <= 0)
        {
            this.isJumping = false;
            this.moveStrafing = this.moveForward = 0.0F;
        }
        else if (!this.worldObj.isRemote)
        {
            if (bh())
            {
                updateAITasks();
            }
            else
            {
                updateEntityActionState();
            }
        }
        if (this.isJumping)
        {
            // There is no ten-tick delay between jumps, no lava case and no jump-boost height,
            // unlike Minecraft, so each tick on the ground sets motionY to 0.42 while isJumping
            // holds.
            if (G())
            {
                this.motionY += 0.04D;
            }
            else if (this.onGround)
            {
                this.motionY = 0.42D;
            }
        }
        this.moveStrafing *= 0.98F;
        this.moveForward *= 0.98F;
        moveEntityWithHeading(this.moveStrafing, this.moveForward);
        if (!this.worldObj.isRemote)
        {
            List list = this.worldObj.b(this, this.boundingBox.expand(0.2D, 0.0D, 0.2D));
            for (int n = 0; n < list.size(); n++)
            {
                Entity entity = (Entity) list.get(n);
                if (entity.canBePushed())
                {
                    entity.applyEntityCollision(this);
                }
            }
        }
    }

    protected void updateAITasks()
    {
        // No move helper, jump helper or sensing cache runs here; in Minecraft the move helper
        // turns the navigator's path into movement.
        this.entityAge++;
        bn();
        this.isJumping = false;
        this.targetTasks.onUpdateTasks();
        this.tasks.onUpdateTasks();
        this.navigator.onUpdateNavigation();
        this.lookHelper.onUpdateLook();
    }

    protected void updateEntityActionState()
    {
        // Without AI the mob only stands still; Minecraft's version also turns it toward nearby
        // players at random and makes it jump in water.
        this.entityAge++;
        bn();
        this.moveStrafing = 0.0F;
        this.moveForward = 0.0F;
        this.isJumping = false;
    }

    protected void despawnEntity()
    {
        EntityPlayer player = this.worldObj.a(this, -1.0D);
        double distance = player == null ? 0.0D : player.e(this);
        if (player != null && bm() && !isNoDespawnRequired() && (distance > 16384.0D || this.entityAge > 600 && this.rand.nextInt(800) == 0 && distance > 1024.0D))
        {
            w();
        }
        else if (player != null && distance < 1024.0D)
        {
            this.entityAge = 0;
        }
    }

    public void moveEntityWithHeading(float par1, float par2)
    {
        if (G())
        {
            moveFlying(par1, par2, 0.02F);
            d(this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.8D;
            this.motionY *= 0.8D;
            this.motionZ *= 0.8D;
            this.motionY -= 0.02D;
            return;
        }
        // Ground friction is fixed at 0.546 for every block and water is the only special case;
        // Minecraft reads the slipperiness of the block below, so ice slides, and it also handles
        // lava and ladders.
        float friction = this.onGround ? 0.546F : 0.91F;
        float speed = bh() ? getAIMoveSpeed() : this.landMovementFactor;
        moveFlying(par1, par2, this.onGround ? speed * 0.16277136F / (friction * friction * friction) : 0.02F);
        d(this.motionX, this.motionY, this.motionZ);
        this.motionY -= 0.08D;
        this.motionY *= 0.98D;
        this.motionX *= friction;
        this.motionZ *= friction;
    }

    public void moveFlying(float par1, float par2, float par3)
    {
        float f = par1 * par1 + par2 * par2;
        if (f >= 1.0E-4F)
        {
            f = par3 / Math.max(MathHelper.sqrt_float(f), 1.0F);
            par1 *= f;
            par2 *= f;
            float sin = MathHelper.sin(this.rotationYaw * (float) Math.PI / 180.0F), cos = MathHelper.cos(this.rotationYaw * (float) Math.PI / 180.0F);
            this.motionX += par1 * cos - par2 * sin;
            this.motionZ += par2 * cos + par1 * sin;
        }
    }

    protected void fall(float par1)
    {
        // Jump boost does not shorten the fall here as it does in Minecraft, and no fall sound
        // plays.
        int damage = (int) Math.ceil(par1 - 3.0F);
        if (damage > 0)
        {
            a(DamageSource.fall, damage);
        }
    }

    public boolean attackEntityFrom(DamageSource par1DamageSource, int par2)
    {
        if (this.worldObj.isRemote || this.health <= 0 || par1DamageSource.isFireDamage() && isPotionActive(Potion.fireResistance))
        {
            return false;
        }
        this.entityAge = 0;
        boolean fresh = this.hurtResistantTime <= this.maxHurtResistantTime / 2;
        if (!fresh)
        {
            if (par2 <= this.lastDamage)
            {
                return false;
            }
            damageEntity(par1DamageSource, par2 - this.lastDamage);
        }
        else
        {
            this.hurtResistantTime = this.maxHurtResistantTime;
            damageEntity(par1DamageSource, par2);
            this.hurtTime = this.maxHurtTime = 10;
        }
        this.lastDamage = par2;
        Entity attacker = par1DamageSource.getEntity();
        if (attacker instanceof EntityLiving)
        {
            setRevengeTarget((EntityLiving) attacker);
        }
        if (attacker instanceof EntityPlayer)
        {
            this.recentlyHit = 100;
            this.attackingPlayer = (EntityPlayer) attacker;
        }
        if (fresh)
        {
            setEntityState((byte) 2);
            if (attacker != null)
            {
                knockBack(attacker.posX - this.posX, attacker.posZ - this.posZ);
            }
        }
        if (this.health <= 0)
        {
            a(bd(), getSoundVolume(), 1.0F);
            a(par1DamageSource);
        }
        else
        {
            a(bc(), getSoundVolume(), 1.0F);
        }
        return true;
    }

    protected void damageEntity(DamageSource par1DamageSource, int par2)
    {
        // Damage comes straight off health: armour and the Resistance effect reduce nothing here,
        // unlike Minecraft.
        this.health -= par2;
    }

    public void knockBack(double par1, double par3)
    {
        double f = Math.max(Math.sqrt(par1 * par1 + par3 * par3), 1.0E-4D);
        this.motionX = this.motionX / 2.0D - par1 / f * 0.4D;
        this.motionY = Math.min(this.motionY / 2.0D + 0.4D, 0.4D);
        this.motionZ = this.motionZ / 2.0D - par3 / f * 0.4D;
    }

    public void onDeath(DamageSource par1DamageSource)
    {
        if (!this.worldObj.isRemote)
        {
            if (this.worldObj.getGameRules().getGameRuleBooleanValue("doMobLoot"))
            {
                // Looting is always 0 here; Minecraft passes the killer's looting level.
                a(this.recentlyHit > 0, 0);
                if (this.recentlyHit > 0 && this.rand.nextInt(200) < 5)
                {
                    l(0);
                }
            }
            dropCoins();
            dropSwordBonus(par1DamageSource.getEntity());
        }
        setEntityState((byte) 3);
    }

    public boolean attackEntityAsMob(Entity par1Entity)
    {
        return false;
    }

    public void spawnExplosionParticles()
    {
        for (int n = 0; n < 20; n++)
        {
            this.worldObj.spawnParticle("explode", this.posX + (this.rand.nextFloat() * 2.0F - 1.0F) * this.width, this.posY + this.rand.nextFloat() * this.height,
                this.posZ + (this.rand.nextFloat() * 2.0F - 1.0F) * this.width, this.rand.nextGaussian() * 0.02D, this.rand.nextGaussian() * 0.02D, this.rand.nextGaussian() * 0.02D);
        }
    }

    public void swingItem()
    {
        this.swingProgress = 0.0F;
    }

    public void addPotionEffect(PotionEffect par1PotionEffect)
    {
        // Undead refuse only poison here; in Minecraft they refuse regeneration too.
        if (par1PotionEffect.getPotionID() == Potion.poison.id && bF() == no.UNDEAD)
        {
            return;
        }
        PotionEffect active = (PotionEffect) this.activePotionsMap.get(Integer.valueOf(par1PotionEffect.getPotionID()));
        if (active != null)
        {
            active.combine(par1PotionEffect);
        }
        else
        {
            this.activePotionsMap.put(Integer.valueOf(par1PotionEffect.getPotionID()), par1PotionEffect);
        }
    }

    public boolean isPotionActive(Potion par1Potion)
    {
        return this.activePotionsMap.containsKey(Integer.valueOf(par1Potion.id));
    }

    public PotionEffect getActivePotionEffect(Potion par1Potion)
    {
        return (PotionEffect) this.activePotionsMap.get(Integer.valueOf(par1Potion.id));
    }

    public Collection getActivePotionEffects()
    {
        return this.activePotionsMap.values();
    }

    protected void updatePotionEffects()
    {
        for (Iterator iterator = new ArrayList(this.activePotionsMap.values()).iterator(); iterator.hasNext();)
        {
            PotionEffect effect = (PotionEffect) iterator.next();
            if (!effect.onUpdate(this))
            {
                this.activePotionsMap.remove(Integer.valueOf(effect.getPotionID()));
            }
        }
    }

    protected void writeEntityToNBT(NBTTagCompound par1NBTTagCompound)
    {
        par1NBTTagCompound.setShort("Health", (short) this.health);
        par1NBTTagCompound.setShort("HurtTime", (short) this.hurtTime);
        par1NBTTagCompound.setShort("DeathTime", (short) this.deathTime);
        par1NBTTagCompound.setShort("AttackTime", (short) this.attackTime);
        NBTTagList effects = new NBTTagList();
        for (Iterator iterator = this.activePotionsMap.values().iterator(); iterator.hasNext();)
        {
            PotionEffect effect = (PotionEffect) iterator.next();
            NBTTagCompound tag = new NBTTagCompound();
            tag.setByte("Id", (byte) effect.getPotionID());
            tag.setByte("Amplifier", (byte) effect.getAmplifier());
            tag.setInteger("Duration", effect.getDuration());
            effects.appendTag(tag);
        }
        par1NBTTagCompound.setTag("ActiveEffects", effects);
        this.dataWatcherEntityVariations.writeToNBT(par1NBTTagCompound);
    }

    protected void readEntityFromNBT(NBTTagCompound par1NBTTagCompound)
    {
        this.health = par1NBTTagCompound.hasKey("Health") ? par1NBTTagCompound.getShort("Health") : aW();
        this.hurtTime = par1NBTTagCompound.getShort("HurtTime");
        this.deathTime = par1NBTTagCompound.getShort("DeathTime");
        this.attackTime = par1NBTTagCompound.getShort("AttackTime");
        NBTTagList effects = par1NBTTagCompound.getTagList("ActiveEffects");
        for (int n = 0; n < effects.tagCount(); n++)
        {
            NBTTagCompound tag = (NBTTagCompound) effects.tagAt(n);
            addPotionEffect(new PotionEffect(tag.getByte("Id"), tag.getInteger("Duration"), tag.getByte("Amplifier")));
        }
        this.dataWatcherEntityVariations.readFromNBT(par1NBTTagCompound);
    }

    public int aW() { return getMaxHealth(); }
    public int aX() { return getHealth(); }
    public String N() { return getTexture(); }
    protected boolean bh() { return isAIEnabled(); }
    protected boolean bm() { return canDespawn(); }
    public boolean bf() { return canBreatheUnderwater(); }
    protected String bb() { return getLivingSound(); }
    protected String bc() { return getHurtSound(); }
    protected String bd() { return getDeathSound(); }
    protected int be() { return getDropItem(); }
    protected void a(boolean par1, int par2) { dropFewItems(par1, par2); }
    protected void l(int par1) { dropRareDrop(par1); }
    public EntityItem b(int par1, int par2) { return dropItem(par1, par2); }
    public EntityItem a(ItemStack par1ItemStack, float par2) { return entityDropItem(par1ItemStack, par2); }
    public no bF() { return getCreatureAttribute(); }
    public ItemStack bG() { return getHeldItem(); }
    public px aC() { return getNavigator(); }
    public EntityLookHelper az() { return getLookHelper(); }
    public int bs() { return getVerticalFaceSpeed(); }
    public void a(double par1, double par3, double par5) { setPositionAndUpdate(par1, par3, par5); }
    public void c() { onLivingUpdate(); }
    public void d(PotionEffect par1PotionEffect) { addPotionEffect(par1PotionEffect); }
    public void b(EntityLiving par1EntityLiving) { setAttackTarget(par1EntityLiving); }
    public void a(DamageSource par1DamageSource) { onDeath(par1DamageSource); }
    protected void bn() { despawnEntity(); }

    // Cubed's additions to EntityLiving
    private static final int[] COLORS = {0xFFFFFF, 0xD8C8A8, 0xA0A0A0, 0x6B4F2A, 0x303030};
    public DataWatcherEntityVariations dataWatcherEntityVariations = new DataWatcherEntityVariations();
    public String[] textures = new String[7];
    public int[][] textureColorVariations = new int[7][];
    public int coinDropMin;
    public int coinDropMax;

    {
        for (int n = 0; n < this.textureColorVariations.length; n++)
        {
            this.textureColorVariations[n] = COLORS.clone();
        }
    }

    /**
     * Rolls a new look: a size and tallness within a tenth of the normal, and for each texture layer whether it shows
     * and in which of its colours.
     */
    public void resetVariations()
    {
        this.dataWatcherEntityVariations.setSizeVariation(0.9F + this.rand.nextFloat() * 0.2F);
        this.dataWatcherEntityVariations.setTallnessVariation(0.9F + this.rand.nextFloat() * 0.2F);
        for (int n = 1; n < this.textures.length; n++)
        {
            this.dataWatcherEntityVariations.setMultiTextureEnabled(n, this.textures[n] != null && this.rand.nextBoolean());
            this.dataWatcherEntityVariations.setMultiTextureColor(n, (byte) this.rand.nextInt(this.textureColorVariations[n].length));
        }
    }

    public float getVariedHeight()
    {
        return this.height * this.dataWatcherEntityVariations.getSizeVariation() * this.dataWatcherEntityVariations.getTallnessVariation();
    }

    // added for screens
    public float prevRotationYawHead;

    public float prevRenderYawOffset;

    /**
     * A speaker of a dialogue is told its {method} lines; no living does anything with them here.
     */
    public void receiveDialogueMethod(String par1Str, EntityLiving[] par2ArrayOfEntityLiving) {}

    public void j(int par1) { heal(par1); }

    /**
     * Drops between coinDropMin and coinDropMax duo coins, twice as many when the perks of the killing player say so.
     */
    protected void dropCoins()
    {
        if (this.coinDropMax > 0)
        {
            int coins = this.coinDropMin + this.rand.nextInt(this.coinDropMax - this.coinDropMin + 1);
            if (this.attackingPlayer != null)
            {
                coins = (int) (coins * this.attackingPlayer.perkManager.getCoinDropModifier(this.attackingPlayer));
            }
            me.rennomex.cubed.mob.EntityItemCoin coin = new me.rennomex.cubed.mob.EntityItemCoin(this.worldObj, this.posX, this.posY + 0.5D, this.posZ, new ItemStack(CubedItems.duoCoin, coins));
            coin.delayBeforeCanPickup = 10;
            this.worldObj.d(coin);
        }
    }

    /**
     * A mob killed by one holding the champion or the homie sword drops the sword's bonus.
     */
    protected void dropSwordBonus(Entity par1Entity)
    {
        ItemStack held = par1Entity instanceof EntityLiving ? ((EntityLiving) par1Entity).getHeldItem() : null;
        if (held != null && held.getItem() instanceof me.rennomex.cubed.CubedItemList.ItemPModSword)
        {
            ((me.rennomex.cubed.CubedItemList.ItemPModSword) held.getItem()).dropItems(this);
        }
    }

    // added for the mod's join: two fields CubedOther sets when the shield points change, read by nothing here
    public int af;
    public int av;

    // added for rendering
    private final ItemStack[] equipment = new ItemStack[5];

    public ItemStack[] getEquipment()
    {
        return this.equipment;
    }

    public static int getArmorPosition(ItemStack par0ItemStack)
    {
        // Only ItemArmor counts here; Minecraft also puts a pumpkin or a skull in helmet position
        // 4.
        return par0ItemStack.getItem() instanceof ItemArmor ? 4 - ((ItemArmor) par0ItemStack.getItem()).armorType : 0;
    }

    public float getSwingProgress(float par1)
    {
        // The partial tick is ignored and nothing here advances swingProgress, which swingItem
        // resets to 0; Minecraft interpolates from the previous tick's progress.
        return this.swingProgress;
    }

    public float g(float par1) { return getSwingProgress(par1); }
}
