/*
 * Hostile flying mob that attacks players and pigmen on contact, retaliates when hurt and watches
 * nearby players and pigmen. Every tenth tick it emits one spell particle tinted with the
 * fire-resistance potion colour.
 */
package me.rennomex.cubed.mob;

import java.util.ArrayList;

import unnamed.EntityAIAttackOnCollide;
import unnamed.EntityAIHurtByTarget;
import unnamed.EntityAILookIdle;
import unnamed.EntityAINearestAttackableTarget;
import unnamed.EntityAIWatchClosest;
import unnamed.EntityFlying;
import unnamed.EntityPlayer;
import unnamed.IMob;
import unnamed.Potion;
import unnamed.PotionEffect;
import unnamed.PotionHelper;
import unnamed.World;

public class EntityFlit extends EntityFlying implements IMob {

    public EntityFlit(World world) {
        super(world);

        /* activate AI */
        tasks.addTask(0, new EntityAIAttackOnCollide(this, EntityPlayer.class, moveSpeed, false));
        // Pigmen sit at priority 1, behind players at 0.
        tasks.addTask(1, new EntityAIAttackOnCollide(this, EntityPigman.class, moveSpeed, true));
        tasks.addTask(3, new EntityAIWatchClosest(this, EntityPlayer.class, 24F));
        tasks.addTask(3, new EntityAIWatchClosest(this, EntityPigman.class, 24F));
        tasks.addTask(4, new EntityAILookIdle(this));

        // Flit AI
        targetTasks.addTask(1, new EntityAIHurtByTarget(this, false));
        targetTasks.addTask(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 16F, 0, true));
        targetTasks.addTask(2, new EntityAINearestAttackableTarget(this, EntityPigman.class, 16F, 0, false));

        /* set texture */
        flying = true;
        texture = "/cubed/mobs/flit.png";
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        // Runs only when ticksExisted is a multiple of 10.
        if (ticksExisted % 10 == 0) {
            final ArrayList<PotionEffect> effects = new ArrayList<PotionEffect>();
            // A one-effect list is built only to obtain the potion colour.
            effects.add(new PotionEffect(Potion.fireResistance.id, 20, 20));
            final int color = PotionHelper.calcPotionLiquidColor(effects);
            // Unpacks 0xRRGGBB into 0..1 channels, passed in the particle's three velocity slots,
            // which mobSpell reads as colour.
            final double r = (color >> 16 & 255) / 255.0D;
            final double g = (color >> 8 & 255) / 255.0D;
            final double b = (color >> 0 & 255) / 255.0D;
            worldObj.spawnParticle("mobSpell", posX + (rand.nextDouble() - 0.5D) * (double) width, posY + rand.nextDouble() * (double) height - (double) yOffset, (posZ + (rand.nextDouble() - 0.5D) * (double) width), r, g, b);
        }
    }

    @Override
    public int getExperiencePoints() {
        return 5;
    }
}
