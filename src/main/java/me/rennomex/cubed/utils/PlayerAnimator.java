/*
 * Poses a biped model for one player while that player is inside a given material, keeping some
 * state between calls so the pose eases in. armAng and bodyRot survive from call to call: outside
 * the material they are reset from the model, inside armAng steps downward each call. Only inWater
 * changes anything; the other hooks are empty. The format helpers round values through
 * DecimalFormat before they are used in divisors.
 */
package me.rennomex.cubed.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import net.minecraft.client.Minecraft;

import unnamed.Material;
import unnamed.ModelBiped;
import unnamed.MathHelper;
import unnamed.EntityPlayer;

public class PlayerAnimator
{
    /**
     * Added to the phase of the cloak and leg motion in inWater; this class only reads it.
     */
    public float time;
    public float speed;
    private final EntityPlayer player;
    public float legMult;
    public float armAng;
    public float bodyRot;
    /**
     * Default-locale formatter with at most two decimals, used only for legMult.
     */
    NumberFormat nf = new DecimalFormat("###.##");

    public PlayerAnimator(EntityPlayer player)
    {
        this.player = player;
    }

    public void onGround(ModelBiped model)
    {
    }

    //swimming pose while the player is inside the material, reset otherwise
    public void inWater(ModelBiped model)
    {
        if (player.isInsideOfMaterial(Material.h, 0.0, -0.55F, 0.0))
        {
            // Ten terms of speed/1000 make speed/100, plus 0.1, rounded to two places: speed 5
            // gives 0.15. The comma swap lets Float.parseFloat read output from locales that write
            // a decimal comma.
            legMult = Float.parseFloat(nf.format(speed / 1000.0F + speed / 1000.0F + speed / 1000.0F + speed / 1000.0F
                    + speed / 1000.0F + speed / 1000.0F + speed / 1000.0F + speed / 1000.0F + speed / 1000.0F
                    + speed / 1000.0F + 0.1F).replace(',', '.'));
            // armAng drops 0.025 per call while it is at or above -1.75, so the arms sink over
            // successive calls and stop just below that bound.
            armAng = armAng >= -1.75F ? armAng - 0.025F : armAng;
            // bodyRot is 0.35 + 2.5*speed capped at 1.3291593: speed 0.2 gives 0.85, while speed
            // 0.5 hits the cap.
            bodyRot = 0.35F + speed * 2.5F <= 1.3291593F ? 0.35F + speed * 2.5F : 1.3291593F;
            model.bipedBody.rotateAngleX = bodyRot + (player.rotationPitch / 100.0F == 0.9F ? player.rotationPitch / 50.0F : player.rotationPitch / 100.0F);
            model.bipedCloak.rotateAngleX = -model.bipedBody.rotateAngleX - 0.1F - MathHelper.a(time + player.ticksExisted * 0.125F) * 0.05F;
            // At speed 0 the divisor is 1; faster movement narrows the arm spread.
            model.bipedLeftArm.rotateAngleZ = (armAng / 3.45F + MathHelper.b(player.ticksExisted * 0.1F) * 0.1F) / (speed * 1.95F + 1.0F);
            model.bipedRightArm.rotateAngleZ = -(armAng / 3.5F + MathHelper.a(player.ticksExisted * 0.15F) * 0.15F) / (speed * 1.95F + 1.0F);
            model.bipedLeftArm.rotateAngleX = armAng - speed * 2.33F + MathHelper.a(player.ticksExisted / (4.0F + format(speed / 2.0F))) * 0.1F;
            model.bipedRightArm.rotateAngleX = armAng - speed * 2.33F - MathHelper.a(player.ticksExisted / (4.0F + format(speed / 2.0F))) * 0.15F;
            model.bipedRightLeg.rotateAngleX = 0.395F + speed * 1.135F
                    + MathHelper.a(time + player.ticksExisted * 0.75F * legMult * 0.5F) * (0.055F + speed * 1.35F);
            model.bipedRightLeg.rotateAngleZ = 0.195F + MathHelper.a(player.ticksExisted / (1.25F + format(speed / 3.8F, 3)) * 0.1F) * 0.12F;
            model.bipedLeftLeg.rotateAngleZ = -(0.195F + MathHelper.a(player.ticksExisted / (1.75F - format(speed * 0.265F, 3)) * 0.1F) * 0.095F);
            model.bipedLeftLeg.rotateAngleX = 0.3F + speed * 1.1F + MathHelper.a(time + player.ticksExisted * legMult) * (0.075F + speed * 1.5F) - 0.1F;
            model.bipedHead.rotateAngleX = player.rotationPitch / 100.0F;
            if (Minecraft.x() != null && Minecraft.x().gameSettings != null)
            {
                // The flag is set on each call inside the material and cleared on each call
                // outside it.
                Minecraft.x().gameSettings.af = true;
                Minecraft.x().u.a();
            }
        }
        else
        {
            // Recording the arm's present angle means the next call inside the material starts the
            // sink from the current pose.
            armAng = model.bipedLeftArm.rotateAngleX;
            bodyRot = 0.0F;
            model.bipedLeftLeg.rotateAngleZ = model.bipedRightLeg.rotateAngleZ = 0.0F;
            if (Minecraft.x() != null && Minecraft.x().gameSettings != null && Minecraft.x() != null && Minecraft.x().gameSettings != null)
            {
                Minecraft.x().gameSettings.af = false;
                Minecraft.x().u.a();
            }
        }
    }

    public void isFlying(ModelBiped model)
    {
    }

    public void inWeb(ModelBiped model)
    {
    }

    public void isBurning(ModelBiped model)
    {
    }

    public void isSneaking(ModelBiped model)
    {
    }

    public void isSprinting(ModelBiped model)
    {
    }

    public void isRiding(ModelBiped model)
    {
    }

    public float format(float f)
    {
        return format(f, 2);
    }

    //rounds f to at most i decimal places
    public float format(float f, int i)
    {
        String dec = "###.";
        for (int digit = 0; digit < i; digit++)
        {
            dec = dec + "#";
        }
        // Worked: format(1.23456f, 3) builds "###.###", formats to "1.235" and parses back to
        // 1.235.
        return Float.parseFloat(new DecimalFormat(dec).format(f).replace(",", "."));
    }
}
