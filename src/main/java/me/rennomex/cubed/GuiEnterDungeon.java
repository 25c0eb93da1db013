/*
 * Shows a "DUNGEON AHEAD" warning with two buttons over a dimmed world; either button returns to
 * the screen that opened this one.
 */
package me.rennomex.cubed;

import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.StringTranslate;

public class GuiEnterDungeon extends GuiScreen {
    private GuiScreen prevScreen;

    public GuiEnterDungeon(GuiScreen prev) {
        prevScreen = prev;
    }

    @Override
    public void initGui() {
        StringTranslate.getInstance();

        buttonList.add(new GuiButton(5, width / 2 - 210, height - 48, "Exit Dungeon"));
        buttonList.add(new GuiButton(6, width / 2 + 10, height - 48, "Enter Dungeon"));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        super.drawScreen(mouseX, mouseY, partialTicks);

        String dialogue = "DUNGEON AHEAD";
        fontRenderer.drawStringWithShadow(dialogue, width / 2 - fontRenderer.getStringWidth(dialogue) / 2, 30, 16711680);
    }

    @Override
    public void drawWorldBackground(int pass) {
        if (mc.theWorld != null) {
            // Inside a world, a gradient is drawn over the scene in place of the full background
            // drawn otherwise.
            drawGradientRect(0, 0, width, height, 9048337, -804253680);
        } else {
            drawBackground(pass);
        }
    }

    @Override
    protected void actionPerformed(GuiButton guiButton) {
        // The clicked button is not checked, so Exit and Enter both lead back to prevScreen.
        mc.displayGuiScreen(prevScreen);
    }
}
