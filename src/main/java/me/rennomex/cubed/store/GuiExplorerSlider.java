/*
 * Turns a click or drag on the button into a fraction from 0 to 1. It also sets the label to that
 * fraction times 60, rounded down, followed by "DD".
 */
package me.rennomex.cubed.store;

import net.minecraft.client.Minecraft;

import unnamed.GuiButton;

/**
 * The explorer's price slider: a click or a drag sets sliderValue (0 to 1, that is 0 to 60 DD).
 */
public class GuiExplorerSlider extends GuiButton {
	public float sliderValue;
	public boolean dragging;

	public GuiExplorerSlider(int id, int x, int y, int width, int height) {
		super(id, x, y, width, height, "0 DD");
	}

	@Override
	protected int getHoverState(boolean mouseOver) {
		// Hover state 0 is returned whatever the mouse does.
		return 0;
	}

	@Override
	protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {
		// Dragging only counts after a press that landed on the slider; mouseReleased ends it.
		if (this.visible && this.dragging) {
			this.setValue(mouseX);
		}
	}

	@Override
	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
		if (super.mousePressed(mc, mouseX, mouseY)) {
			this.setValue(mouseX);
			this.dragging = true;
			return true;
		}
		return false;
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY) {
		this.dragging = false;
	}

	private void setValue(int mouseX) {
		// The track starts 4 pixels in from each edge: with width 108, a mouse 54 pixels past
		// xPosition gives 50 / 100 = 0.5, which shows "30 DD".
		this.sliderValue = Math.max(0.0F, Math.min(1.0F, (float) (mouseX - (this.xPosition + 4)) / (this.width - 8)));
		this.displayString = (int) (this.sliderValue * 60.0F) + " DD";
	}
}
