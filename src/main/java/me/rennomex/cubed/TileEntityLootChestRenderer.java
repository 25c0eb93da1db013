/*
 * Draws a loot chest block and, while its lid is open, a floating display of the first stored item
 * above it. The entry point casts the tile entity and runs the chest pass, which poses the lid
 * from chestFrame, and then the item pass. The item pass builds a thickened 3D sprite of the
 * item's icon and writes the item's coloured name on a plane that tilts with the lid. For blade or
 * bow items it also adds a stats panel. Both passes turn their geometry by the chest's direction
 * (0 to 3) and pair every GL matrix push with a pop, so the caller's transform is left as it was
 * found.
 */
package me.rennomex.cubed;

import java.awt.Color;

import me.rennomex.cubed.utils.ColorCodeConverter;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.ModLoader;
import unnamed.TileEntity;
import unnamed.FontRenderer;
import unnamed.Tessellator;
import unnamed.TileEntitySpecialRenderer;
import unnamed.NBTTagCompound;
import unnamed.MathHelper;
import unnamed.Icon;
import unnamed.Item;
import unnamed.wl;
import unnamed.ItemStack;

public class TileEntityLootChestRenderer extends TileEntitySpecialRenderer
{
    /**
     * One model instance serves every chest this renderer draws, so its lid and lock angles are
     * overwritten on each call before rendering.
     */
    private ModelLootChest chestModel = new ModelLootChest();
    
    /**
     * Multiplies every z step between the shadow, label and value layers of the stats panel. At
     * 1.0 the offsets are used as written, and larger values spread the layers further apart.
     */
    public float uiDepth = 1.0f;

    
    @Override
    public void a(TileEntity entity, double x, double y, double z, float partialTick)
    {

    	renderChest((TileEntityLootChest)entity, x, y, z, partialTick);
    	
    	renderItem((TileEntityLootChest)entity, x, y, z, partialTick);

    }

    /**
     * Draws nothing when chest is null, its loot list is empty, or chestFrame is not above zero.
     * Only loot entry 0 is shown, cast to ItemStack.
     */
    public void renderItem(TileEntityLootChest chest, double x, double y, double z, float partialTick)
    {
    	ItemStack item = null;
    	if (chest != null && !chest.loot.isEmpty())
    	{
    		item = (ItemStack) chest.loot.get(0);
    	}
    	if (item != null && chest.chestFrame > 0)
    	{
            Tessellator tessellator = Tessellator.a;
            GL11.glPushMatrix();
            ModLoader.getMinecraftInstance().renderEngine.b("/gui/items.png");
            // Runs three passes, one per icon layer. Each pass has its own matrix push, so the
            // translate, rotate and scale inside do not build up across layers.
            for (int layer = 0; layer < 3; layer++)
            {
                GL11.glPushMatrix();
            	// The sprite rises with chestFrame. For example, at chestFrame 0.5 it sits at y +
            	// 0.8.
            	GL11.glTranslatef((float)x + 0.25F, (float)y + 0.3F + chest.chestFrame, (float)z + 0.5F);
            	int direction = chest.direction;
        		// Each known direction rotates about Y and shifts the sprite back over the block.
        		// Any other direction value leaves it unrotated.
        		switch(direction)
        		{
        		case(0):
        		    GL11.glRotatef(0.0F, 0, 1, 0);
        			break;
        		case(1):
        		    GL11.glRotatef(270.0F, 0, 1, 0);
        		    GL11.glTranslatef(-0.25F, 0.0F, -0.25F);
        			break;
        		case(2):
        		    GL11.glRotatef(180.0F, 0, 1, 0);
        		    GL11.glTranslatef(-0.5F, 0.0F, 0.0F);
        			break;
        		case(3):
        		    GL11.glRotatef(90.0F, 0, 1, 0);
        		    GL11.glTranslatef(-0.25F, 0.0F, 0.25F);
        			break;
        		}

            	Icon icon;
            	// The layer index is passed along, so each of the three passes can get a different
            	// icon.
            	icon = item.b().getIconFromDamageForRenderPass(item.k(), layer, item);
            	float widthLeft = icon.e();
                float widthRight = icon.f();
                float heightTop = icon.g();
                float heightBottom = icon.h();
                float thickness = 0.0625F;

                // The tint is packed as 0xRRGGBB. For example, 0xFF8040 gives red 1.0, green
                // 128/255 ≈ 0.502 and blue 64/255 ≈ 0.251.
                int tint = Item.f[item.itemID].a(item, layer);

                float red = (float)(tint >> 16 & 255) / 255.0F;
                float green = (float)(tint >> 8 & 255) / 255.0F;
                float blue = (float)(tint & 255) / 255.0F;

                GL11.glColor4f(red, green, blue, 1.0F);

                // Halves the unit square used below, so the sprite spans half a block.
                float scale = 0.5F;
                GL11.glScalef(scale, scale, scale);

                
                // Front
                tessellator.b();
                // The front quad lies at z = -thickness and the back quad at z = 0, which makes
                // the sprite 1/16 deep before the 0.5 scale.
                tessellator.b(0.0F, 0.0F, -1.0F);
                tessellator.a(0, 1, (0.0F - thickness), widthRight, heightTop);
                tessellator.a(1, 1, (0.0F - thickness), widthLeft, heightTop);
                tessellator.a(1, 0, (0.0F - thickness), widthLeft, heightBottom);
                tessellator.a(0, 0, (0.0F - thickness), widthRight, heightBottom);
                tessellator.a();

                // Back
                tessellator.b();
                tessellator.b(0.0F, 0.0F, 1.0F);
                tessellator.a(0, 0, 0, widthRight, heightBottom);
                tessellator.a(1, 0, 0, widthLeft, heightBottom);
                tessellator.a(1, 1, 0, widthLeft, heightTop);
                tessellator.a(0, 1, 0, widthRight, heightTop);
                tessellator.a();

                
                // Left
                float widthAdjust = 0.001953125F;
                tessellator.b();
                tessellator.b(-1.0F, 0.0F, 0.0F);
                // Sixteen slices with intensity from 0 to 15/16. Left walls sit at x = intensity
                // and right walls at intensity + 1/16, so each texel column gets a wall on both
                // sides. For example, width 3 puts the left wall at 0.1875 and the right wall at
                // 0.25, both sampling widthRight + 0.1875·(widthLeft − widthRight) − 1/512.
                for (int width = 0; width < 16; ++width)
                {
                	float intensity = (float)width / 16.0F;
                	float xx = widthRight + (widthLeft - widthRight) * intensity - widthAdjust;
                	float yy = (1) * intensity;
                	tessellator.a(yy, 0, (0.0F - thickness), xx, heightBottom);
                	tessellator.a(yy, 0, 0, xx, heightBottom);
                	tessellator.a(yy, 1, 0, xx, heightTop);
                	tessellator.a(yy, 1, (0.0F - thickness), xx, heightTop);
                }
                tessellator.a();
                
                
                // Right
                tessellator.b();
                tessellator.b(1.0F, 0.0F, 0.0F);
                for (int width = 0; width < 16; ++width)
                {
                	float intensity = (float)width / 16.0F;
                	float xx = widthRight + (widthLeft - widthRight) * intensity - widthAdjust;
                	float yy = (1) * intensity + 0.0625F;
                	tessellator.a(yy, 1, (0.0F - thickness), xx, heightTop);
                	tessellator.a(yy, 1, 0, xx, heightTop);
                	tessellator.a(yy, 0, 0, xx, heightBottom);
                	tessellator.a(yy, 0, (0.0F - thickness), xx, heightBottom);
                }
                tessellator.a();                
                

                // Top
                tessellator.b();
                tessellator.b(0.0F, 1.0F, 0.0F);
                // Same slicing as the side walls, but along y, with the texture coordinate
                // interpolated from heightBottom to heightTop. Top walls are offset by 1/16,
                // bottom walls are not.
                for (int width = 0; width < 16; ++width)
                {
                	float intensity = (float)width / 16.0F;
                	float yy = heightBottom + (heightTop - heightBottom) * intensity - widthAdjust;
                	float xx = (1) * intensity + 0.0625F;
                	tessellator.a(0, xx, 0, widthRight, yy);
                	tessellator.a(1, xx, 0, widthLeft, yy);
                	tessellator.a(1, xx, (0.0F - thickness), widthLeft, yy);
                	tessellator.a(0, xx, (0.0F - thickness), widthRight, yy);
                }
                tessellator.a();

                
                // Bottom
                tessellator.b();
                tessellator.b(0.0F, -1.0F, 0.0F);
                for (int width = 0; width < 16; ++width)
                {
                	float intensity = (float)width / 16.0F;
                	float yy = heightBottom + (heightTop - heightBottom) * intensity - widthAdjust;
                	float xx = (1) * intensity;
                	tessellator.a(1, xx, 0, widthLeft, yy);
                	tessellator.a(0, xx, 0, widthRight, yy);
                	tessellator.a(0, xx, (0.0F - thickness), widthRight, yy);
                	tessellator.a(1, xx, (0.0F - thickness), widthLeft, yy);
                }
                tessellator.a();
                
                GL11.glPopMatrix();
            }
            
            
            // Name
            float scalee = 0.02F;
            GL11.glPushMatrix();
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glDisable(GL11.GL_LIGHTING);
            FontRenderer fontRenderer = b();

            GL11.glTranslatef((float)x + 1.25F, (float)y + 0.8F + 0.5F, (float)z + 0.5F);
            GL11.glScalef(scalee, scalee, scalee);
        	int direction = chest.direction;
    		// Each case first orients the text for its direction. It then rotates about the pivot
    		// (0, 40, −20) by 270 + chestFrame·180 degrees: 270 at frame 0, 360 at 0.5 and 450
    		// (that is, 90) at 1. This matches the lid's chestFrame·π turn.
    		switch(direction)
    		{
    		case(0):
    		    GL11.glRotatef(180.0F, 0, 0, 1);
    		    GL11.glTranslatef(0.0F, 40.0F, -20F);
    		    GL11.glRotatef(270.0F + chest.chestFrame*360.0F/2.0F, -1, 0, 0);
    		    GL11.glTranslatef(0.0F, -40.0F, 20F);
    			break;
    		case(1):
    		    GL11.glRotatef(90.0F, 0, 1, 0);
    		    GL11.glRotatef(180.0F, 1, 0, 0);
    		    GL11.glTranslatef(-40F, 0.0F, 40F);
    		    GL11.glTranslatef(0.0F, 40.0F, -20.0F);
    		    GL11.glRotatef(270.0F + chest.chestFrame*360.0F/2.0F, -1, 0, 0);
    		    GL11.glTranslatef(0.0F, -40.0F, 20.0F);
    			break;
    		case(2):
    		    GL11.glRotatef(180.0F, 0, 1, 0);
    		    GL11.glRotatef(180.0F, 0, 0, 1);
    		    GL11.glTranslatef(-80F, 0.0F, 0.0F);
    		    GL11.glTranslatef(0F, 40.0F, -20F);
    		    GL11.glRotatef(270.0F + chest.chestFrame*360.0F/2.0F, -1, 0, 0);
    		    GL11.glTranslatef(0.0F, -40.0F, 20F);
    			break;
    		case(3):
    		    GL11.glRotatef(270.0F, 0, 1, 0);
    		    GL11.glRotatef(180.0F, 1, 0, 0);
    		    GL11.glTranslatef(-40F, 0.0F, -40F);
    		    GL11.glTranslatef(0F, 40.0F, -20F);
    		    GL11.glRotatef(270.0F + chest.chestFrame*360.0F/2.0F, -1, 0, 0);
    		    GL11.glTranslatef(0.0F, -40.0F, 20F);
    			break;
    		}
    		
    		// The display name starts with a two-character colour code
    		String name = item.s().substring(2, item.s().length());
    		String colorCode = item.s().substring(1, 2);
    		Color nameColor = ColorCodeConverter.codeToColor(colorCode);
    		name.split("\\s+");
			GL11.glTranslatef(0.0F, 0.0F, 20.0F);
			float scale = 0.75f;
            GL11.glScalef(scale, scale, scale);
    		// The shadow copy is drawn first, one unit lower and darkened twice. The main copy is
    		// then moved 0.001 along z, so the two do not share a depth.
    		fontRenderer.a(name, -40, 1, 60, nameColor.darker().darker().getRGB());
	        GL11.glTranslatef(0.0F, 0.0F, -0.001F);
			fontRenderer.a(name, -40, 0, 60, nameColor.getRGB());
			// Undoes the 0.75 scale, so the stats panel starts from the name's unscaled frame.
			GL11.glScalef(1/scale, 1/scale, 1/scale);
    		
            if(item.b() instanceof ItemRandomBladeWeapon)
    		{
    			GL11.glScalef(0.8F, 0.8F, 0.8F);
    			GL11.glTranslatef(-10, 5, 0.0F);

    			ItemRandomBladeWeapon weapon = (ItemRandomBladeWeapon) item.b();
    			NBTTagCompound compound = item.q();
    			// Damage is floored to an int, so 7.9 is shown as 7.
    			int damage = (int) Math.floor(weapon.getDamage(item));
    			int fire = weapon.getFireAspect(item);
    			int water = weapon.getWaterAspect(item);
    			int earth = weapon.getEarthAspect(item);
    			int wind = weapon.getWindAspect(item);
    			// Speed is the inverse of the swing modifier as a percentage. For example, a
    			// modifier of 0.8 passes 125.0 to the rounding helper.
    			int speed = MathHelper.c((double) (1f/weapon.getSwingSpeedModifier(item) * 100));
    			int knockback = MathHelper.c((double) (weapon.getKnockbackModifier(item) * 100));
                int uses = weapon.getMaxDamage(item);
    			// materialID falls back to 0 when the check on the "material" key fails.
    			int materialID = (compound.b("material")) ? compound.e("material") : 0;
    			float range = weapon.getEntityReachDistance(item);
    			wl material = weapon.getBaseMaterial(materialID);
    			// maxUses is the denominator of the durability colour, so a weapon at its
    			// material's full uses reaches hue 0.4.
    			int maxUses = material.a();
    			
    			// Check amount of digits for uses
                String durability;
    			// Values of four or more digits are shortened: 1500 gives "1.5k", 1000 gives
    			// "1.0k" and 999 gives "999". For 0, log10 yields -Infinity, which casts to
    			// Integer.MIN_VALUE and takes the plain branch. Negative uses give NaN, which
    			// casts to 0, so they also print plainly.
    			if ((int)(Math.log10(uses)+1) > 3)
    			{
    				durability = String.format("%.1f", uses/1000f) + "k";
    			}
    			else
    			{
    				durability = Integer.toString(uses);
    			}
    			
    			
    			
    			// Damage (shadow)
            	GL11.glScalef(2.0F, 2.0F, 2.0F);
    			GL11.glTranslatef(5F, 0F, 0F);
    			GL11.glTranslatef(-5.0F, 5F, -10.0F*uiDepth);
                fontRenderer.b(Integer.toString(damage), 0, 6, (weapon.shouldBypassArmor(item)) ? Color.magenta.darker().darker().getRGB() : Color.white.darker().darker().getRGB());
                GL11.glScalef(0.5F, 0.5F, 0.5F);
                GL11.glTranslatef(0.0F, 0.0F, 6.0F*uiDepth);

                int offset = 0;
                // Each element sits 12 units per damage digit to the right of the doubled number,
                // plus 6 for every earlier non-zero element. For example, damage 15 with fire and
                // water places fire at x 24 and water at x 30. Zero elements are skipped and leave
                // no gap.
                if (fire != 0) { fontRenderer.b(Integer.toString(fire), 12*Integer.toString(damage).length() + 6*offset, 11, Color.red.darker().darker().getRGB()); offset++; }
                if (water != 0) { fontRenderer.b(Integer.toString(water), 12*Integer.toString(damage).length() + 6*offset, 11, Color.blue.darker().darker().getRGB()); offset++; }
                if (earth != 0) { fontRenderer.b(Integer.toString(earth), 12*Integer.toString(damage).length() + 6*offset, 11, Color.yellow.darker().darker().getRGB()); offset++; }
                if (wind != 0) { fontRenderer.b(Integer.toString(wind), 12*Integer.toString(damage).length() + 6*offset, 11, Color.white.darker().darker().getRGB()); offset++; }


                GL11.glTranslatef(0.0F, 0.0F, -12.0F*uiDepth);

                // Starts the label at the same x as the first element, under the element row.
                // Armour-bypassing damage switches the number and label to magenta.
                fontRenderer.b("dmg", 12*Integer.toString(damage).length(), 20, (weapon.shouldBypassArmor(item)) ? Color.magenta.darker().darker().getRGB() : Color.white.darker().darker().getRGB());
                
    			
                // Damage
                GL11.glTranslatef(0.0F, 0.0F, 6.0F*uiDepth);
                GL11.glScalef(2.0F, 2.0F, 2.0F);
    			GL11.glTranslatef(0F, 0F, -0.001F);
                fontRenderer.b(Integer.toString(damage), 0, 5, (weapon.shouldBypassArmor(item)) ? Color.magenta.getRGB() : Color.white.getRGB());
                GL11.glScalef(0.5F, 0.5F, 0.5F);
                GL11.glTranslatef(0.0F, 0.0F, 6.0F*uiDepth);

                offset = 0;
                if (fire != 0) { fontRenderer.b("\u00A7c"+Integer.toString(fire), 12*Integer.toString(damage).length() + 6*offset, 10, Color.red.getRGB()); offset++; }
                if (water != 0) { fontRenderer.b(Integer.toString(water), 12*Integer.toString(damage).length() + 6*offset, 10, Color.blue.getRGB()); offset++; }
                if (earth != 0) { fontRenderer.b(Integer.toString(earth), 12*Integer.toString(damage).length() + 6*offset, 10, Color.yellow.getRGB()); offset++; }
                if (wind != 0) { fontRenderer.b(Integer.toString(wind), 12*Integer.toString(damage).length() + 6*offset, 10, Color.white.getRGB()); offset++; }

                
                GL11.glTranslatef(0.0F, 0.0F, -12.0F*uiDepth);

                fontRenderer.b("dmg", 12*Integer.toString(damage).length(), 19, (weapon.shouldBypassArmor(item)) ? Color.magenta.getRGB() : Color.white.getRGB());
                
                GL11.glTranslatef(0.0F, 0.0F, 6.0F*uiDepth);
                // Returns to the frame the panel started in before the secondary stats. The z
                // steps in the damage block add to zero.
                GL11.glScalef(2.0F, 2.0F, 2.0F);
                GL11.glTranslatef(-5.0F, 0F, 0F);
                
                
    			// Speed, knockback, durability, range
    			GL11.glTranslatef(-10.0F, 5.0F, 5.0F*uiDepth);
                GL11.glScalef(0.5F, 0.5F, 0.5F);

                // Stat values are drawn at half scale on rows 10 apart, each shadow one unit lower
                // than its value. Speed and knockback are coloured out of 100, durability out of
                // maxUses, and range out of 5 after truncation; for example, range 4.5 becomes 4,
                // giving hue 0.32.
                fontRenderer.b(speed + "%", 0, 1, getShadowColor(getRedToGreenColor(speed, 100)));
                fontRenderer.b(knockback + "%", 0, 11, getShadowColor(getRedToGreenColor(knockback, 100)));
                fontRenderer.b(durability, 0, 21, getShadowColor(getRedToGreenColor(uses, maxUses)));
                fontRenderer.b(String.format("%.1f", range), 0, 31, getShadowColor(getRedToGreenColor((int)range, 5)));


                GL11.glTranslatef(0.0F, 0.0F, -5.0F*uiDepth);
                
                // Labels are drawn at quarter scale, so their coordinates are doubled. Rows
                // 5/25/45/65 fall at 2.5/12.5/22.5/32.5 in value units, and x 25 at 12.5, beside
                // each value.
                GL11.glScalef(0.5F, 0.5F, 0.5F);

                fontRenderer.b("spd", 25,  6, Color.white.darker().darker().getRGB());
                fontRenderer.b("kbc", 25, 26, Color.white.darker().darker().getRGB());
                fontRenderer.b("dur", 25, 46, Color.white.darker().darker().getRGB());
                fontRenderer.b("rng", 25, 66, Color.white.darker().darker().getRGB());
                
                // Back to half scale before the main value pass. It must mirror the earlier
                // shrink, or the value rows drift from their shadows.
                GL11.glScalef(2.0F, 2.0F, 2.0F);

                GL11.glTranslatef(0.0F, 0.0F, 5.0F*uiDepth);

                
                GL11.glTranslatef(0F, 0F, -0.001F);

                fontRenderer.b(speed + "%", 0, 0, getRedToGreenColor(speed, 100));
                fontRenderer.b(knockback + "%", 0, 10, getRedToGreenColor(knockback, 100));
                fontRenderer.b(durability, 0, 20, getRedToGreenColor(uses, maxUses));
                fontRenderer.b(Float.toString(range), 0, 30, getRedToGreenColor((int)range, 5));


                GL11.glTranslatef(0.0F, 0.0F, -5.0F*uiDepth);
                
                GL11.glScalef(0.5F, 0.5F, 0.5F);

                fontRenderer.b("spd", 25,  5, Color.white.getRGB());
                fontRenderer.b("kbc", 25, 25, Color.white.getRGB());
                fontRenderer.b("dur", 25, 45, Color.white.getRGB());
                fontRenderer.b("rng", 25, 65, Color.white.getRGB());
                
                GL11.glScalef(2.0F, 2.0F, 2.0F);

                GL11.glTranslatef(0.0F, 0.0F, 5.0F*uiDepth);

    		}
    		
    		
            // Bows use the same damage layout with five stat rows. The float stats print with
            // Java's float form, so a draw speed of 0.5 shows "50.0%".
            if(item.b() instanceof ItemRandomBowWeapon)
    		{
    			GL11.glScalef(0.8F, 0.8F, 0.8F);
    			GL11.glTranslatef(-10, 5, 0.0F);

    			ItemRandomBowWeapon bow = (ItemRandomBowWeapon) item.b();
    			NBTTagCompound compound = item.q();
    			int damage = (int) Math.floor(bow.getDamage(item));
    			int fire = bow.getFireAspect(item);
    			int water = bow.getWaterAspect(item);
    			int earth = bow.getEarthAspect(item);
    			int wind = bow.getWindAspect(item);
    			float speed = bow.getDrawSpeed(item) * 100f;
    			float zoom = bow.getZoomModifier(item) * 100f;
    			// Range is shown as arrow range × 15 with one decimal, so 1.2 shows "18.0". Its
    			// colour uses the same product out of 15, so arrow range 1.0 reaches hue 0.4.
    			String range = String.format("%1.1f", bow.getArrowRange(item) * 15f);
    			float knockback = bow.getKnockbackModifier(item) * 100f;
    			float accuracy = bow.getAccuracy(item) * 100f;
    			int materialID = (compound.b("material")) ? compound.e("material") : 0;
    			wl material = bow.getBaseMaterial(materialID);
    			material.a();
    			

    			
    			// Damage (shadow)
            	GL11.glScalef(2.0F, 2.0F, 2.0F);
    			GL11.glTranslatef(5F, 0F, 0F);
    			GL11.glTranslatef(-5.0F, 5F, -10.0F*uiDepth);
                fontRenderer.b(Integer.toString(damage), 0, 6, (bow.shouldBypassArmor(item)) ? Color.magenta.darker().darker().getRGB() : Color.white.darker().darker().getRGB());
                GL11.glScalef(0.5F, 0.5F, 0.5F);
                GL11.glTranslatef(0.0F, 0.0F, 6.0F*uiDepth);

                int offset = 0;
                if (fire != 0) { fontRenderer.b(Integer.toString(fire), 12*Integer.toString(damage).length() + 6*offset, 11, Color.red.darker().darker().getRGB()); offset++; }
                if (water != 0) { fontRenderer.b(Integer.toString(water), 12*Integer.toString(damage).length() + 6*offset, 11, Color.blue.darker().darker().getRGB()); offset++; }
                if (earth != 0) { fontRenderer.b(Integer.toString(earth), 12*Integer.toString(damage).length() + 6*offset, 11, Color.yellow.darker().darker().getRGB()); offset++; }
                if (wind != 0) { fontRenderer.b(Integer.toString(wind), 12*Integer.toString(damage).length() + 6*offset, 11, Color.white.darker().darker().getRGB()); offset++; }

                
                GL11.glTranslatef(0.0F, 0.0F, -12.0F*uiDepth);

                fontRenderer.b("dmg", 12*Integer.toString(damage).length(), 20, (bow.shouldBypassArmor(item)) ? Color.magenta.darker().darker().getRGB() : Color.white.darker().darker().getRGB());
                
    			
                // Damage
                GL11.glTranslatef(0.0F, 0.0F, 6.0F*uiDepth);
                GL11.glScalef(2.0F, 2.0F, 2.0F);
    			GL11.glTranslatef(0F, 0F, -0.001F);
                fontRenderer.b(Integer.toString(damage), 0, 5, (bow.shouldBypassArmor(item)) ? Color.magenta.getRGB() : Color.white.getRGB());
                GL11.glScalef(0.5F, 0.5F, 0.5F);
                GL11.glTranslatef(0.0F, 0.0F, 6.0F*uiDepth);

                offset = 0;
                if (fire != 0) { fontRenderer.b("\u00A7c"+Integer.toString(fire), 12*Integer.toString(damage).length() + 6*offset, 10, Color.red.getRGB()); offset++; }
                if (water != 0) { fontRenderer.b(Integer.toString(water), 12*Integer.toString(damage).length() + 6*offset, 10, Color.blue.getRGB()); offset++; }
                if (earth != 0) { fontRenderer.b(Integer.toString(earth), 12*Integer.toString(damage).length() + 6*offset, 10, Color.yellow.getRGB()); offset++; }
                if (wind != 0) { fontRenderer.b(Integer.toString(wind), 12*Integer.toString(damage).length() + 6*offset, 10, Color.white.getRGB()); offset++; }

                
                GL11.glTranslatef(0.0F, 0.0F, -12.0F*uiDepth);

                fontRenderer.b("dmg", 12*Integer.toString(damage).length(), 19, (bow.shouldBypassArmor(item)) ? Color.magenta.getRGB() : Color.white.getRGB());
                
                GL11.glTranslatef(0.0F, 0.0F, 6.0F*uiDepth);
                GL11.glScalef(2.0F, 2.0F, 2.0F);
                GL11.glTranslatef(-5.0F, 0F, 0F);
                
                
    			// Speed, zoom, range, knockback, accuracy
    			GL11.glTranslatef(-10.0F, 5.0F, 5.0F*uiDepth);
                GL11.glScalef(0.5F, 0.5F, 0.5F);
                

                fontRenderer.b(speed + "%", 0, 1, getShadowColor(getRedToGreenColor(speed, 100)));
                fontRenderer.b(zoom + "%", 0, 11, getShadowColor(getRedToGreenColor(zoom, 100)));
                fontRenderer.b(range, 0, 21, getShadowColor(getRedToGreenColor(bow.getArrowRange(item) * 15f, 15f)));
                fontRenderer.b(knockback + "%", 0, 31, getShadowColor(getRedToGreenColor(knockback, 100)));
                fontRenderer.b(accuracy + "%", 0, 41, getShadowColor(getRedToGreenColor(accuracy, 100)));


                GL11.glTranslatef(0.0F, 0.0F, -5.0F*uiDepth);
                
                GL11.glScalef(0.5F, 0.5F, 0.5F);

                fontRenderer.b("spd", 25,  6, Color.white.darker().darker().getRGB());
                fontRenderer.b("zom", 25, 26, Color.white.darker().darker().getRGB());
                fontRenderer.b("rng", 25, 46, Color.white.darker().darker().getRGB());
                fontRenderer.b("kbc", 25, 66, Color.white.darker().darker().getRGB());
                fontRenderer.b("acc", 25, 86, Color.white.darker().darker().getRGB());
                
                GL11.glScalef(2.0F, 2.0F, 2.0F);

                GL11.glTranslatef(0.0F, 0.0F, 5.0F*uiDepth);

                
                GL11.glTranslatef(0F, 0F, -0.001F);

                fontRenderer.b(speed + "%", 0, 0, getRedToGreenColor(speed, 100));
                fontRenderer.b(zoom + "%", 0, 10, getRedToGreenColor(zoom, 100));
                fontRenderer.b(range, 0, 20, getRedToGreenColor(bow.getArrowRange(item) * 15f, 15f));
                fontRenderer.b(knockback + "%", 0, 30, getRedToGreenColor(knockback, 100));
                fontRenderer.b(accuracy + "%", 0, 40, getRedToGreenColor(accuracy, 100));


                GL11.glTranslatef(0.0F, 0.0F, -5.0F*uiDepth);
                
                GL11.glScalef(0.5F, 0.5F, 0.5F);

                fontRenderer.b("spd", 25,  5, Color.white.getRGB());
                fontRenderer.b("zom", 25, 25, Color.white.getRGB());
                fontRenderer.b("rng", 25, 45, Color.white.getRGB());
                fontRenderer.b("kbc", 25, 65, Color.white.getRGB());
                fontRenderer.b("acc", 25, 85, Color.white.getRGB());
                
                GL11.glScalef(2.0F, 2.0F, 2.0F);

                GL11.glTranslatef(0.0F, 0.0F, 5.0F*uiDepth);

    		}
    		
            // Turns culling and lighting back on after the two-sided text, before the two pops
            // return the caller's matrix.
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glPopMatrix();
            
            
            // Matches the push made before the layer loop.
            GL11.glPopMatrix();
    	}
    }   
    /**
     * Draws the chest model with its lid opened by chestFrame.
     */
    public void renderChest(TileEntityLootChest chest, double x, double y, double z, float par8)
    {
        int direction;
        a("/cubed/blocks3D/lootChest.png");
        GL11.glPushMatrix();
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        // Resets the colour to white, so the model is not drawn with a colour left over from
        // earlier.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Centres the model on the block and raises it 1.5. The negative scale flips Y and Z, so
        // the model is drawn in that mirrored space.
        GL11.glTranslatef((float)x + 0.5F, (float)y + 1.5F, (float)z + 0.5F);
        GL11.glScalef(1.0F, -1.0F, -1.0F);
        direction = chest.direction;
		// Turns the model by direction. Case 2 applies no rotation, and any other value also
		// leaves it unturned.
		switch(direction)
		{
		case(0):
		    GL11.glRotatef(180.0F, 0, 1, 0);
			break;
		case(1):
		    GL11.glRotatef(270.0F, 0, 1, 0);
			break;
		case(2):
		    GL11.glRotatef(0.0F, 0, 1, 0);
			break;
		case(3):
		    GL11.glRotatef(90.0F, 0, 1, 0);
			break;
		}
        if(chest != null)
        {
            float f1 = chest.chestFrame;
            // The lid and lock share one angle. For example, chestFrame 0.5 gives −π/2, a quarter
            // turn.
            chestModel.top.rotateAngleX = -f1 * 3.1415927F;	// lid angle
            chestModel.lock.rotateAngleX = -f1 * 3.1415927F;
        }
        chestModel.render(chest);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
        // Resets the colour again after the pop.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
    
    /**
     * Maps value/outOf onto hue 0 to 0.4 at fixed saturation and brightness 0.9, where 0 is red
     * and 1/3 is green. For example, 50 out of 100 gives hue 0.2. getHSBColor uses only the hue's
     * fractional part, so 250 out of 100 gives hue 1.0, which wraps back to red.
     */
    public int getRedToGreenColor(float value, float outOf)
    {
    	float x = value/outOf;
    	float h = x*0.4f;
    	float s = 0.9f;
    	float b = 0.9f;
    	return Color.getHSBColor(h,  s,  b).getRGB();
    }
    /**
     * new Color(int) sets alpha to 255. Two darker() calls scale each channel by 0.7 and truncate
     * twice: 255 becomes 178, then 124.
     */
    public int getShadowColor(int color)
    {
    	Color color2 = new Color(color);
    	return color2.darker().darker().getRGB();
    }
}
