/*
 * Draws an open written book held in first person. The view is positioned from swing progress and
 * pitch, both player arms are drawn, then a front and a back cover. Each cover gets a tinted outer
 * quad, a plain inner quad and, when the stack has NBT, the text of one page of the current
 * spread. Page state lives in static fields shared by all instances, and the constructor and
 * resetPages zero it. renderBookContents recomputes maxPages on each drawn page, and clickMouse
 * uses that value to turn two pages at a time.
 */
package me.rennomex.cubed;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.EntityPlayer;
import unnamed.FontRenderer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.MathHelper;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.NBTTagString;
import unnamed.Render;
import unnamed.RenderManager;
import unnamed.RenderPlayer;
import unnamed.Tessellator;

public class BookRenderer
{

	private FontRenderer fontRenderer;
	/**
	 * currPage is the index of the left page; clickMouse only changes it in steps of 2 from 0, so
	 * it stays even.
	 */
	private static int currPage;
	public static int maxPages;
	/**
	 * Set to 20 by each button-0 or button-1 press. It counts down once per page actually drawn,
	 * not once per frame.
	 */
	public static int clickCooldown;
	
	public BookRenderer(FontRenderer par1FontRenderer) {
		fontRenderer = par1FontRenderer;
		currPage = 0;
		maxPages = 0;
        clickCooldown = 0;
	}
	
	public void renderBook(float ticks, ItemStack item, Minecraft mc, EntityPlayer player, float equippedProgress, float prevEquippedProgress) {
		
		// Both values are interpolated with the partial tick. For example, previous progress 0.5,
		// current 1.0 and ticks 0.5 give 0.75.
		float progress = prevEquippedProgress + (equippedProgress - prevEquippedProgress) * ticks;
		float pitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * ticks;
		
		GL11.glPushMatrix();
        float depth = 0.8F;
        float factor = player.g(ticks);
        float swingSin = MathHelper.a(factor * 3.14159265F);
        float swingRootSin = MathHelper.a(MathHelper.c(factor) * 3.14159265F);
        GL11.glTranslatef(-swingRootSin * 0.4F, MathHelper.a(MathHelper.c(factor) * 3.14159265F * 2.0F) * 0.2F, -swingSin * 0.2F);
        // Pitch 0 gives 1.1, clamped to 1; pitch 45 gives 0.1; pitch 49.5 or more clamps to 0.
        factor = 1.0F - pitch / 45.0F + 0.1F;

        if (factor < 0.0F)
        {
            factor = 0.0F;
        }

        if (factor > 1.0F)
        {
            factor = 1.0F;
        }

        factor = -MathHelper.b(factor * 3.14159265F) * 0.5F + 0.5F;
        // The book drops by (1 - progress) * 1.2 plus factor * 0.5. With progress 1 and factor 0
        // the y offset is 0.04.
        GL11.glTranslatef(0.0F, 0.0F * depth - (1.0F - progress) * 1.2F - factor * 0.5F + 0.04F, -0.9F * depth);
        GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(factor * -85.0F, 0.0F, 0.0F, 1.0F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glBindTexture(3553, mc.renderEngine.a(mc.thePlayer.cv, mc.thePlayer.N()));
        int armIndex;
        float armSide;
        float armScale;

        // render both arms holding the book
        for (armIndex = 0; armIndex < 2; ++armIndex)
        {
            // armSide is -1 for the first arm and +1 for the second, which mirrors the translation
            // and two of the rotations.
            armSide = armIndex * 2 - 1;
            GL11.glPushMatrix();
            GL11.glTranslatef(-0.0F, -0.6F, 1.1F * armSide);
            GL11.glRotatef(-45 * armSide, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(-90.0F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(59.0F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(-65 * armSide, 0.0F, 1.0F, 0.0F);
            
            // The cast requires the renderer registered for the player to be a RenderPlayer.
            Render primitive = RenderManager.a.a(mc.thePlayer);
            RenderPlayer hand = (RenderPlayer)primitive;
            armScale = 1.0F;
            GL11.glScalef(armScale, armScale, armScale);
            hand.b(mc.thePlayer);
            GL11.glPopMatrix();
        }

        factor = player.g(ticks);
        swingSin = MathHelper.a(factor * factor * 3.14159265F);
        swingRootSin = MathHelper.a(MathHelper.c(factor) * 3.14159265F);
		
		GL11.glRotatef(-swingSin * 20.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-swingRootSin * 20.0F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(-swingRootSin * 80.0F, 1.0F, 0.0F, 0.0F);
        
        float scale = 0.38F;
        GL11.glScalef(scale, scale, scale);
        GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        GL11.glTranslatef(-1.0F, -1.0F, 0.0F);
        // 0.015625 is 1/64, so a page 64 units wide maps to one unit before the earlier 0.38
        // scale.
        scale = 0.015625F;
        GL11.glScalef(scale, scale, scale);
		
        NBTTagCompound compound = null;
        NBTTagList pages = null;
        String title = "";

        // Without NBT, compound stays null; only covers are drawn, and page state is not touched.
        if (item.p())
        {
            compound = item.q();
            pages = compound.m("pages");
            title = compound.i("title");
        }
        
        Tessellator tessellator = Tessellator.a;
        
        
        GL11.glNormal3f(0.0F, 0.0F, -1F);

    	// Every quad extends 7 units past the 64×128 page area on each side, making it 78×142.
    	int border = 7;
    	
    	// This packed color is later split into red (bits 16 to 23), green (8 to 15) and blue (0
    	// to 7), each divided by 255, to tint the outer quads.
    	int bookCol = Item.bH.a(item, 0);

    	/////FRONT INSIDES
    	GL11.glPushMatrix();
    	GL11.glRotatef(200F, 0.0F, 1.0F, 0.0F);
    	GL11.glTranslated(72D, 0D, 22D);
        mc.renderEngine.b("/cubed/guis/bookFG.png");
        GL11.glColor3d(1D, 1D, 1D);
        tessellator.b();
        tessellator.a(0 - border, 128 + border, 0, 0, 1);
        tessellator.a(64 + border, 128 + border, 0, 1, 1);
        tessellator.a(64 + border, 0 - border, 0, 1, 0);
        tessellator.a(0 - border, 0 - border, 0, 0, 0);
        tessellator.a();
    	GL11.glPopMatrix();
        
        /////FRONT OUTSIDE
    	GL11.glPushMatrix();
    	GL11.glRotatef(-10F, 0.0F, 1.0F, 0.0F);
    	
        GL11.glPushMatrix();
        mc.renderEngine.b("/cubed/guis/bookBG.png");
        GL11.glColor3d((bookCol >> 16 & 255) / 255D, (bookCol >> 8 & 255) / 255D, (bookCol & 255) / 255D);
        tessellator.b();
        tessellator.a(0 - border, 128 + border, 0, 0, 1);
        tessellator.a(64 + border, 128 + border, 0, 1, 1);
        tessellator.a(64 + border, 0 - border, 0, 1, 0);
        tessellator.a(0 - border, 0 - border, 0, 0, 0);
        tessellator.a();
    	GL11.glPopMatrix();
    	
        mc.renderEngine.b("/cubed/guis/bookFG.png");
        GL11.glColor3d(1D, 1D, 1D);
        tessellator.b();
        tessellator.a(0 - border, 128 + border, 0, 0, 1);
        tessellator.a(64 + border, 128 + border, 0, 1, 1);
        tessellator.a(64 + border, 0 - border, 0, 1, 0);
        tessellator.a(0 - border, 0 - border, 0, 0, 0);
        tessellator.a();
    	
    	if (compound != null)
        {
            // The front cover shows currPage; the back cover, drawn with left false, shows
            // currPage + 1.
            renderBookContents(player, pages, title, true);
        }
    	
    	GL11.glPopMatrix();
    	
    	//////BACK INSIDES AND OUTSIDES
    	GL11.glPushMatrix();
    	GL11.glRotatef(10F, 0.0F, 1.0F, 0.0F);
    	
    	GL11.glTranslated(72D, 0D, 24D);
    	GL11.glScalef(0.999F, 0.999F, 0.999F);
    	
        mc.renderEngine.b("/cubed/guis/bookBG.png");
        GL11.glColor3d((bookCol >> 16 & 255) / 255D, (bookCol >> 8 & 255) / 255D, (bookCol & 255) / 255D);
        tessellator.b();
        tessellator.a(0 - border, 128 + border, 0, 0, 1);
        tessellator.a(64 + border, 128 + border, 0, 1, 1);
        tessellator.a(64 + border, 0 - border, 0, 1, 0);
        tessellator.a(0 - border, 0 - border, 0, 0, 0);
        tessellator.a();
    	
        mc.renderEngine.b("/cubed/guis/bookFG.png");
        GL11.glColor3d(1D, 1D, 1D);
        tessellator.b();
        tessellator.a(0 - border, 128 + border, 0, 0, 1);
        tessellator.a(64 + border, 128 + border, 0, 1, 1);
        tessellator.a(64 + border, 0 - border, 0, 1, 0);
        tessellator.a(0 - border, 0 - border, 0, 0, 0);
        tessellator.a();
    	
    	if (compound != null)
        {
            renderBookContents(player, pages, title, false);
        }
    	
    	GL11.glPopMatrix();
    	
    	GL11.glPopMatrix();
	}
	
	public void renderBookContents(EntityPlayer player, NBTTagList pages, String bookName, boolean left) {
		// maxPages becomes the last valid index, so 5 pages gives 4; an empty list gives -1.
		maxPages = pages.c() - 1;
		int page = left ? currPage :  currPage + 1;
		// Out-of-range pages return early and so also skip the cooldown decrement below.
		if (page > maxPages)
		{
			return;
		}
		
		if (page < 0) {
			return;
		}
		
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 0.0F, -0.01F);
	    GL11.glScaled(0.55D, 0.88D, 0.9D);
	    
        NBTTagString pageTag = (NBTTagString)pages.b(page);
        String pageStr = pageTag.toString();
        
        // Text is drawn at (1, 10) and wrapped at width 116 in the scaled page space.
        this.fontRenderer.a(pageStr, 1, 10, 116, 0);
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 0.0F, -0.04F);
		GL11.glScaled(0.5D, 0.5D, 0.5D);
		// The page number is 1-based, so index 0 of 5 pages reads "1/5".
		String pageNum = (page + 1) + "/" + pages.c();
		// The left number sits at x -2. The right one is right-aligned to 132 by subtracting its
		// rendered width.
		this.fontRenderer.a(pageNum,  left ? -2 : 132 -fontRenderer.a(pageNum), 244, 116, 0X454545);
		GL11.glPopMatrix();
		
        if (this.clickCooldown > 0)
        {
            this.clickCooldown--;
        }
	}
	
	/**
	 * Splits a title into lines of about 10 characters. Without spaces, a title longer than 10 is
	 * cut once, so "abcdefghijklmno" gives "abcdefghij" and "klmno". With spaces, each pass cuts
	 * at the last space at or before index 10, else at the first space after it. The part left
	 * when no space remains is joined to the previous entry. For example, "hello big world" cuts
	 * at 9 to give "hello big", then "world" is appended, leaving the single entry "hello big
	 * world".
	 */
	public ArrayList titleToList(String title) {
		ArrayList list = new ArrayList();
		if (!title.contains(" ")) {
			if (title.length() <= 10) {
				list.add(title);
			} else {
				String str1 = title.substring(0, 10);
				String str2 = title.substring(10, title.length());
				list.add(str1);
				list.add(str2);
			}
		} else {
			while (true) {
				int index = title.lastIndexOf(" ", 10);
				if (index == -1) {
					index = title.indexOf(" ", 10);
				}
				if (index == -1) {
					list.set(list.size() - 1, ((String) list.get(list.size() - 1) + " " + title).trim());
					break;
				}
				list.add(title.substring(0, index).trim());
				title = title.substring(index + 1);
			}
		}
		return list;
	}
	
    public boolean clickMouse(EntityPlayer player, int i)
    {
    	// While the cooldown runs, every click is refused and the page stays put.
    	if (this.clickCooldown > 0)
        {
            return false;
        }
    	
        // Button 0 goes back and button 1 goes forward. The cooldown is set before the bounds
        // check, so a refused turn still starts it. From currPage 2 with maxPages 3, forward is
        // refused because 4 > 3. Any other button value returns true with no change.
        if (i == 0)
        {
        	this.clickCooldown = 20;
            if (currPage - 2 < 0)
                {
                    return false;
                }
            	currPage = currPage - 2;
            
        } else if (i == 1) {
        	this.clickCooldown = 20;
            if (currPage + 2 > maxPages)
            {
                return false;
            }
            
            currPage = currPage + 2;
        }
        
        return true;
    }
	
	public void resetPages() {
		currPage = 0;
		maxPages = 0;
        clickCooldown = 0;
	}

}
