/*
 * A button drawn as a horizontal slider whose sliderValue stays between 0 and 1. Pressing inside
 * it through c sets the value from the mouse x and starts dragging; while dragging, each call of b
 * recomputes the value from the mouse, and a(int, int) ends the drag.
 */
package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;

public class GuiSliderFree
    extends GuiButton
    {

    /**
     * The 1.0 default is always replaced by the constructor's value.
     */
    public float sliderValue = 1.0F;
    public boolean dragging = false;

    public GuiSliderFree(int id, int x, int y, int width, int height, String displayString, float value)
	{
	    super(id, x, y, width, height, displayString);
	    this.sliderValue = value;
	}

    @Override
    protected int a(boolean value)
	{
	    return 0;
	}

    @Override
    protected void b(Minecraft minecraft, int mouseX, int mouseY)
	{
	    if (!this.visible)
		{
		    return;
		}

	    if (this.dragging)
		{
		    // The knob travels width - 8, starting 4 from the left edge. Example: xPosition 0,
		    // width 108, mouseX 54 gives 50 / 100 = 0.5; positions outside the track clamp to 0 or
		    // 1.
		    this.sliderValue = (float) (mouseX - (this.xPosition + 4)) / (this.width - 8);

		    if (this.sliderValue < 0.0F)
			{
			    this.sliderValue = 0.0F;
			}

		    if (this.sliderValue > 1.0F)
			{
			    this.sliderValue = 1.0F;
			}
		}

	    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    // The knob is 8 wide, drawn as two 4-wide halves from u 0 and u 196, so at value 1 it ends
	    // flush with the right edge.
	    this.b(this.xPosition + (int) (this.sliderValue * (this.width - 8)), this.yPosition, 0, 66, 4, 20);
	    this.b(this.xPosition + (int) (this.sliderValue * (this.width - 8)) + 4, this.yPosition, 196, 66, 4, 20);
	}

    @Override
    public boolean c(Minecraft minecraft, int mouseX, int mouseY)
	{
	    if (super.c(minecraft, mouseX, mouseY))
		{
		    // Same mapping and clamping as during a drag, so the knob jumps to the press point.
		    this.sliderValue = (float) (mouseX - (this.xPosition + 4)) / (this.width - 8);

		    if (this.sliderValue < 0.0F)
			{
			    this.sliderValue = 0.0F;
			}

		    if (this.sliderValue > 1.0F)
			{
			    this.sliderValue = 1.0F;
			}

		    this.dragging = true;
		    return true;
		}
	    else
		{
		    return false;
		}
	}

    @Override
    public void a(int mouseX, int mouseY)
	{
	    this.dragging = false;
	}

}
