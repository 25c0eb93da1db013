/*
 * Provides a to-do list button whose label carries a reward after a colon. The constructor parses
 * that number into reward and reformats the label. drawButton draws a 20-by-20 icon from the list
 * texture, picking its row from getHoverState, and centres the label in a color chosen by the
 * enabled and hover state. mousePressed repeats the same bounds test that drawButton uses for
 * hover.
 */
package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.FontRenderer;
import unnamed.GuiButton;

public class GuiButtonToDo extends GuiButton {
    public int reward = 0;
    protected int width = 200;
    protected int height = 20;
    public int xPosition;
    public int yPosition;
    public String displayText;
    public int buttonId;
    public boolean enabled = true;
    public boolean visible = true;

    public GuiButtonToDo(int buttonId, int xPosition, int yPosition, int width, int height, String displayText) {
        super(buttonId, xPosition, yPosition, width, height, displayText);
        this.buttonId = buttonId;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.width = width;
        this.height = height;
        this.displayText = displayText;
        // Everything after the first colon must parse as an int: "Task:5" gives reward 5, a
        // non-numeric tail throws NumberFormatException, and with no colon indexOf yields -1, so
        // the whole label is parsed.
        this.reward = Integer.parseInt(this.displayText.substring(this.displayText.indexOf(':') + 1));
        // Continuing the example, the label becomes "Task: 5 DD"; every colon gets a space after
        // it.
        this.displayText = this.displayText.replaceAll(":", ": ");
        this.displayText += " DD";
    }

    public GuiButtonToDo(int buttonId, int xPosition, int yPosition, String displayText) {
        this(buttonId, xPosition, yPosition, 200, 20, displayText);
    }

    /**
     * Returns 0 if the button is disabled, 1 if the mouse is NOT hovering over this button and 2 if it IS hovering over
     * this button.
     */
    @Override
    protected int getHoverState(boolean mousePressed) {
        // drawButton passes the hover flag into this parameter, so state 2 means hovered rather
        // than clicked, and a disabled button reports 0 even while hovered.
        byte ypos = 1;

        if(!this.enabled)
        {
            ypos = 0;
        }
        else if(mousePressed)
        {
            ypos = 2;
        }

        return ypos;
    }

    /**
     * Fired when the mouse button is dragged. Equivalent of MouseListener.mouseDragged(MouseEvent e).
     */
    @Override
    protected void mouseDragged(Minecraft minecraft, int LMBDown, int x) {}

    /**
     * Fired when the mouse button is released. Equivalent of MouseListener.mouseReleased(MouseEvent e).
     */
    @Override
    public void mouseReleased(int x, int y) {}

    /**
     * Draws this button to the screen.
     */
    @Override
    public void drawButton(Minecraft minecraft, int x, int y) {
        if(this.visible) {
            FontRenderer fontRenderer = minecraft.fontRenderer;
            // The hit box is half-open: a point on the right or bottom edge, at xPosition + width,
            // counts as outside.
            boolean isMouseOverButton = x >= this.xPosition && y >= this.yPosition && x < this.xPosition + this.width && y < this.yPosition + this.height;
            int mousePressed = this.getHoverState(isMouseOverButton);
            
            GL11.glColor4f(1F, 1F, 1F, 1F);
            minecraft.renderEngine.bindTexture("/cubed/guis//todolistgui.png");
			GL11.glPushMatrix();
			// The icon sits 5 pixels in from the left, and its texture row is 162 + state * 20, so
			// 162 when disabled, 182 normally and 202 when hovered.
			drawTexturedModalRect(xPosition + 5, yPosition, 0, 162 + (mousePressed * 20), 20, 20);
			GL11.glPopMatrix();

            this.mouseDragged(minecraft, x, y);
            int textColor = 14737632;

            if(!this.enabled) {
                textColor = -6250336;
            } else if(isMouseOverButton) {
                textColor = 16777120;
            }

            this.drawCenteredString(fontRenderer, this.displayText, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, textColor);
        }
    }

    /**
     * Returns true if the mouse has been pressed on this control.
     */
    @Override
    public boolean mousePressed(Minecraft minecraft, int x, int y) {
        return this.enabled && this.visible && x >= this.xPosition && y >= this.yPosition && x < this.xPosition + this.width && y < this.yPosition + this.height;
    }
}
