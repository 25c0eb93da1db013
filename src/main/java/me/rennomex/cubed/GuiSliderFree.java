package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;

public class GuiSliderFree
    extends GuiButton
    {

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
	    if (!this.h)
		{
		    return;
		}

	    if (this.dragging)
		{
		    this.sliderValue = (float) (mouseX - (this.c + 4)) / (this.a - 8);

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
	    this.b(this.c + (int) (this.sliderValue * (this.a - 8)), this.d, 0, 66, 4, 20);
	    this.b(this.c + (int) (this.sliderValue * (this.a - 8)) + 4, this.d, 196, 66, 4, 20);
	}

    @Override
    public boolean c(Minecraft minecraft, int mouseX, int mouseY)
	{
	    if (super.c(minecraft, mouseX, mouseY))
		{
		    this.sliderValue = (float) (mouseX - (this.c + 4)) / (this.a - 8);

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
