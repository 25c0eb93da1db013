/*
 * Draws a book stand: first the stand model, turned by the block's metadata, then, only when
 * hasBook is set, a small book model animated by tickCount plus d. Each part is drawn inside its
 * own pushed matrix with rescale-normal enabled, and both are popped and disabled again. Because
 * of that, neither the transforms nor that state carry over to other drawing.
 */
package me.rennomex.cubed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.TileEntity;
import unnamed.bbs;
import unnamed.TileEntitySpecialRenderer;
import unnamed.Entity;

public class TileEntityBookstandRenderer extends TileEntitySpecialRenderer
{

	private ModelBookstand model;
	private bbs book;

	public TileEntityBookstandRenderer()
	{
		model = new ModelBookstand();
		book = new bbs();
	}

	/**
	 * Render the TileEntity for this renderer.
	 */
	@Override
	public void a(TileEntity par1TileEntity, double par2, double par4, double par6, float par8)
	{
		this.renderBookstand((TileEntityBookStand) par1TileEntity, (float) par2, (float) par4, (float) par6, par8);
	}

	public void renderBookstand(TileEntityBookStand bookstand, float x, float y, float z, float d)
	{
		a("fhg.png");
		int metadata = bookstand.p();

		a("fgsghafderchest.png");
		GL11.glPushMatrix();
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Shift up 2 and forward 1, flip y and z, then move half a unit in model space, so the
		// rotation pivots about (x + 0.5, y + 1.5, z + 0.5).
		GL11.glTranslatef(x, y + 2.0F, z + 1.0F);
		GL11.glScalef(1.0F, -1F, -1F);
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		// Metadata 2 turns 180 degrees, 1 turns 90, and 3 and 5 turn -90; any other value leaves
		// 0.
		short rotation = 0;

		// FACING
		if (metadata == 2)
		{
			rotation = 180;
		}
		if (metadata == 3)
		{
			rotation = -90;
		}
		if (metadata == 1)
		{
			rotation = 90;
		}
		if (metadata == 5)
		{
			rotation = -90;
		}
		GL11.glRotatef(rotation, 0, 1, 0);

		// stand model
		model.render();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();

		/* BOOK */
		if (bookstand.hasBook == false)
		{
			return;
		}
		GL11.glPushMatrix();
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		// The book is centred on the block and raised 0.75. Only metadata 2 adds extra turns, and
		// the whole book is then scaled to 0.15.
		GL11.glTranslatef(x + 0.5F, y + 0.75F, z + 0.5F);
		
		// FACING
		if (metadata == 2)
		{
			GL11.glRotatef(90, 0, 1, 0);
			GL11.glRotatef(80, 0, 0, 1);
			GL11.glRotatef(90, 0, 1, 0);
		}
		if (metadata == 3)
		{
			rotation = -90;
		}
		if (metadata == 1)
		{
			rotation = 90;
		}
		if (metadata == 5)
		{
			rotation = -90;
		}

		GL11.glScalef(0.15F, 0.15F, 0.15F);
		// time is tickCount plus the fraction d passed to the renderer, given to book.a as its
		// first float argument.
		float time = bookstand.tickCount + d;

		a("/item/book.png");

		book.a((Entity) null, time, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}

}
