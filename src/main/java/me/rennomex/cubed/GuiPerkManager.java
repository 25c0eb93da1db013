/*
 * Draws and runs a perk screen with five tabs of four perks each, taking perk names from
 * EntityPerkManager.tabs at index row + selectedTab * 4. A left click picks a tab and, if the row
 * under the cursor can level up, arms currentSkillLevelingUp. While the button stays down, the
 * per-tick update fills a meter; once it passes 36 units, it sends a levelUpPerk packet and
 * applies the level locally. The draw pass reads the same fields to render the tabs, meters, point
 * count and a hover tooltip built from EntityPerkManager.tooltips.
 */
package me.rennomex.cubed;

import java.util.ArrayList;
import java.util.List;

import me.rennomex.cubed.mob.EntityPerkManager;
import me.rennomex.cubed.utils.PacketHelper;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.RenderHelper;
import unnamed.GuiButton;
import unnamed.ContainerEffectScreen;
import unnamed.PlayerInventoryGui;
import unnamed.EntityPlayer;

public class GuiPerkManager extends ContainerEffectScreen {
    private float xSize_lo;
    private float ySize_lo;
    public int panelLeft;        /** x-position of the inventory graphic */
    public int panelTop;        /** y-position of the inventory graphic */
    protected int imageWidth = 176;        /** Width of the display. */
    protected int imageHeight = 166;        /** Height of the display. */
    private boolean hasPotionEffects;
    /**
     * Index of the shown tab, 0 to 4; only clicks on the tab strip change it.
     */
    private int selectedTab;
    float currentSkillMeterProgress;    /** Progress of leveling up a skill. */
    /**
     * Row (0 to 3) on the current tab whose meter is filling, or -1 when none is.
     */
    int currentSkillLevelingUp = -1;

    public GuiPerkManager(EntityPlayer player) {
        super(new ContainerBlank());
        this.allowUserInput = true;
        selectedTab = 0;
    }

    @Override
    public void A_() {
        super.A_();
        this.buttonList.clear();
        // Centres the 176 by 166 panel; these offsets are the origin for every later hit test and
        // draw call.
        panelLeft = (this.width - this.imageWidth) / 2;
        panelTop = (this.height - this.imageHeight) / 2;

        if (!this.mc.thePlayer.getActivePotionEffects().isEmpty()) {
            this.hasPotionEffects = true;
        }
        mc.thePlayer.openContainer = mc.thePlayer.inventoryContainer;
    }

    @Override
    protected void a(float partialTicks, int mouseX, int mouseY) {
        mc.renderEngine.b("/cubed/guis/perks.png");
        int x = panelLeft;
        int y = panelTop;
        this.b(x, y, 0, 0, this.imageWidth, imageHeight);

        this.fontRenderer.b("Perks", panelLeft + 6, panelTop + 6, 4210752);
        int unspentPoints = mc.thePlayer.perkManager.getUnspentPoints(mc.thePlayer);
        // Right-aligns the count so it ends 3 pixels left of the Skillpoints label at imageWidth -
        // 55: a count 12 pixels wide starts at imageWidth - 70. Green means spare points, red a
        // negative balance and grey zero.
        fontRenderer.b("" + unspentPoints, panelLeft + imageWidth - 58 - fontRenderer.a("" + unspentPoints), panelTop + 6, unspentPoints > 0 ? 0x00FF00
                : unspentPoints < 0 ? 0xFF0000 : 0x404040);
        this.fontRenderer.b("Skillpoints", panelLeft + imageWidth - 55, panelTop + 6, 4210752);

        PlayerInventoryGui.displayCoins(this, mc, panelLeft, panelTop, mouseX, mouseY, imageHeight);
        PlayerInventoryGui.displayTabs(this, mc, panelLeft, panelTop, mouseX, mouseY, 1);

        displayPerkTabs(mouseX, mouseY);
        displayPerks(mouseX, mouseY);

        // These hit boxes match the rows drawn by displayPerks: imageWidth - 10 wide, 20 high, 29
        // pixels apart from panelTop + 48.
        for (int i = 0; i < 4; i++) {
            if (PlayerInventoryGui.isMouseOver(panelLeft + 5, panelTop + 48 + i * 29, imageWidth - 10, 20, mouseX, mouseY)) {
                displayTooltip(EntityPerkManager.tabs[i + selectedTab * 4], mouseX, mouseY);
            }
        }

        this.xSize_lo = (float) mouseX;
        this.ySize_lo = (float) mouseY;
    }

    @Override
    public void c() {
        super.c();
        // The meter only advances while a row is armed and the left button is held; otherwise
        // progress drops back to zero.
        if (currentSkillLevelingUp >= 0 && Mouse.isButtonDown(0)) {
            // Plays the orb sound each time this tick's step crosses a multiple of 6, i.e. a
            // segment fills; 5.5 steps by 0.8 + 5.5/15 to about 6.67, so 5/6 = 0 becomes 1 and the
            // sound fires. Pitch rises with progress.
            if ((int) currentSkillMeterProgress / 6 != (int) (currentSkillMeterProgress + 0.8F + currentSkillMeterProgress / 15F) / 6) {
                mc.theWorld.a(mc.thePlayer.posX, mc.thePlayer.posY, mc.thePlayer.posZ, "random.orb", 0.1f, 0.5f + currentSkillMeterProgress / 36F, false);
            }
            // The step grows with progress, so filling speeds up: 0.8 per tick at zero, 3.2 at 36.
            currentSkillMeterProgress += 0.8F + currentSkillMeterProgress / 15F;
            // 36 units is one group of six segments, one perk level. The local perk manager is
            // updated right after the packet so the meter shows the new level at once, and
            // disarming means a new click is needed for the next level.
            if (currentSkillMeterProgress > 36) {
                PacketHelper.sendToServer(new String[]{mc.thePlayer.username, EntityPerkManager.tabs[currentSkillLevelingUp + selectedTab * 4]}, "levelUpPerk");
                mc.thePlayer.perkManager.levelUpPerk(EntityPerkManager.tabs[currentSkillLevelingUp + selectedTab * 4], mc.thePlayer);
                currentSkillMeterProgress = 0;
                currentSkillLevelingUp = -1;
            }
        } else {
            currentSkillMeterProgress = 0;
            currentSkillLevelingUp = -1;
        }
    }

    /**
     * Tabs sit 32 pixels apart; the tab sprite's v offset is 50 when selected, 25 when hovered and
     * 0 otherwise, and each icon is 18 pixels further down the sheet per tab.
     */
    public void displayPerkTabs(int mouseX, int mouseY) {
        int x = panelLeft + 10;
        int y = panelTop + 20;
        mc.renderEngine.b("/cubed/guis/perks.png");
        GL11.glColor4f(1, 1, 1, 1);
        for (int i = 0; i < 5; i++) {
            b(x + (32 * i), y, 176, i == selectedTab ? 50 : PlayerInventoryGui.isMouseOver(x + (32 * i), y, 28, 28, mouseX, mouseY) ? 25 : 0, 28, 25);
            b(x + 5 + (32 * i), y + 3, 204, i * 18, 18, 18);
        }
    }

    public void displayPerks(int mouseX, int mouseY) {
        for (int i = 0; i < 4; i++) {
            fontRenderer.b(EntityPerkManager.tabs[i + selectedTab * 4], panelLeft + 5, panelTop + 48 + i * 29, 0x404040);
            mc.renderEngine.b("/cubed/guis/perks.png");
            GL11.glColor3f(1, 1, 1);
            int pLevel = mc.thePlayer.perkManager.getPerkLevel(EntityPerkManager.tabs[i + selectedTab * 4]);
            // fill counts meter units: 36 per earned level plus live progress on the filling row,
            // so level 1 with 10 units of progress gives 46.
            int fill = pLevel * 6 * 6 + (i == currentSkillLevelingUp ? (int) currentSkillMeterProgress : 0);
            // Each row is one level's six segments; the groups sit side by side 55 pixels apart on
            // one line, not stacked.
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 6; col++) {
                    // Units left for this segment, times 6, picks the sprite frame, clamped to 0
                    // (empty) and 24 (full), so a segment looks full from 4 units on. With fill
                    // 40, group 1 segment 0 gets 4 * 6 = 24 and segment 1 gets -2, clamped to 0.
                    int tX = (fill - (row * 6 * 6) - (col * 6)) * 6;
                    if (tX < 0) {
                        tX = 0;
                    }
                    if (tX > 24) {
                        tX = 24;
                    }
                    int tY = imageHeight;
                    // Later segments take sprites 10 or 20 pixels further down the sheet below the
                    // panel image: group 1 shifts segments 3 to 5 by 10; group 2 shifts segments 2
                    // and 3 by 10 and segments 4 and 5 by 20.
                    if (row == 1 && col > 3 - 1) {
                        tY = tY + 10;
                    }
                    if (row == 2 && col > 3 - 2) {
                        tY = tY + 10;
                    }
                    if (row == 2 && col > 3) {
                        tY = tY + 10;
                    }
                    b(panelLeft + 5 + (row * 11 * 5) + col * 7, panelTop + 58 + i * 29, tX, tY, 6, 10);
                }
            }
        }
    }

    protected void displayTooltip(String perk, int mouseX, int mouseY) {
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        RenderHelper.a();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        @SuppressWarnings("unchecked") List<String> elements = new ArrayList();
        // Tooltip keys are perk names with spaces removed; a perk with no entry shows no tooltip.
        String tooltipString = (String) EntityPerkManager.tooltips.get(perk.replaceAll(" ", ""));
        if (tooltipString == null) {
            return;
        }
        String[] splitTooltip = tooltipString.split("\n");
        for (int i = 0; i < splitTooltip.length; i++) {
            // Each line is cut at every "%s" into separate tooltip lines; pieces of the first line
            // are tagged W and the rest G, and the tags are later swapped for colour codes.
            String[] parts = splitTooltip[i].split("%s");
            for (String part : parts) {
                if (i == 0) {
                    elements.add("W" + part);
                } else {
                    elements.add("G" + part);
                }
            }
        }

        if (!elements.isEmpty()) {
            int maxWidth = 0;
            for (Object element : elements) {
                String line = (String) element;
                int lineWidth = this.fontRenderer.a(line);

                if (lineWidth > maxWidth) {
                    maxWidth = lineWidth;
                }
            }
            // Places the box 15 pixels right of centre on the cursor and 10 below it, then clamps
            // it 5 pixels inside the screen edges.
            int left = mouseX - maxWidth / 2 + 15;
            int top = mouseY + 10;
            // One line takes 8 pixels; each extra line adds 10, plus 2 of padding, so three lines
            // give 30.
            int height = 8;
            if (elements.size() > 1) {
                height += 2 + (elements.size() - 1) * 10;
            }
            if (top + height + 5 > this.height) {
                top = this.height - height - 5;
            }
            if (left < 5) {
                left = 5;
            } else if (left + maxWidth + 5 > this.width) {
                left = this.width - maxWidth - 5;
            }
            // The raised zLevel draws the box over the rest of the screen and is reset afterwards.
            this.zLevel = 300.0F;
            int color = -267386864;
            this.a(left - 3, top - 4, left + maxWidth + 3, top - 3, color, color);
            this.a(left - 3, top + height + 3, left + maxWidth + 3, top + height + 4, color, color);
            this.a(left - 3, top - 3, left + maxWidth + 3, top + height + 3, color, color);
            this.a(left - 4, top - 3, left - 3, top + height + 3, color, color);
            this.a(left + maxWidth + 3, top - 3, left + maxWidth + 4, top + height + 3, color, color);
            int colorStart = 1347420415;
            // Halves each colour channel and keeps alpha: the 0xfefefe mask clears each channel's
            // low bit so the shift cannot carry into the next channel.
            int colorEnd = (colorStart & 0xfefefe) >> 1 | colorStart & 0xff000000;
            this.a(left - 3, top - 3 + 1, left - 3 + 1, top + height + 3 - 1, colorStart, colorEnd);
            this.a(left + maxWidth + 2, top - 3 + 1, left + maxWidth + 3, top + height + 3 - 1, colorStart, colorEnd);
            this.a(left - 3, top - 3, left + maxWidth + 3, top - 3 + 1, colorStart, colorStart);
            this.a(left - 3, top + height + 2, left + maxWidth + 3, top + height + 3, colorEnd, colorEnd);

            for (int i = 0; i < elements.size(); i++) {
                String text = elements.get(i);
                // Adds 3 extra pixels after the last W line when a G line follows, separating the
                // heading from the body.
                boolean needsShift = (i + 1 < elements.size()) && text.indexOf("W") == 0 && elements.get(i + 1).indexOf("W") != 0;

                if (text.indexOf("W") == 0) {
                    // Integer.toHexString(15) is "f", so W lines get formatting code f and G lines
                    // code 7.
                    text = "\u00a7" + Integer.toHexString(15) + text.substring(1);
                } else {
                    text = "\u00a77" + text.substring(1);
                }
                this.fontRenderer.a(text, left, top, -1);

                if (needsShift) {
                    top += 3;
                }
                top += 10;
            }
            this.zLevel = 0.0F;
        }
    }

    @Override
    protected void a(GuiButton button) {
    }

    @Override
    protected void a(char key, int keyCode) {
        // Escape and the inventory key both call the player's h(); other keys are ignored.
        if (keyCode == Keyboard.KEY_ESCAPE || keyCode == this.mc.gameSettings.keyBindInventory.keyCode) {
            mc.thePlayer.h();
        }
    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) {
        PlayerInventoryGui.coinsMouseClicked(this, mc, panelLeft, panelTop, mouseX, mouseY, mouseButton, mouseButton);
        PlayerInventoryGui.tabsMouseClicked(this, mc, panelLeft, panelTop, mouseX, mouseY, 1, mouseButton);

        // Only left clicks select a tab or arm a row. The tab is updated first, so the row test
        // uses the newly picked tab.
        if (mouseButton == 0) {
            int x = panelLeft + 10;
            int y = panelTop + 20;
            for (int i = 0; i < 5; i++) {
                if (PlayerInventoryGui.isMouseOver(x + (32 * i), y, 28, 28, mouseX, mouseY)) {
                    selectedTab = i;
                }
            }
            // Cleared before the row scan so a click outside any row disarms the meter; a row is
            // armed only if the perk manager says it can level up.
            currentSkillLevelingUp = -1;
            for (int i = 0; i < 4; i++) {
                if (PlayerInventoryGui.isMouseOver(panelLeft + 5, panelTop + 48 + i * 29, imageWidth - 10, 20, mouseX, mouseY) && mc.thePlayer.perkManager.canLevelUp(EntityPerkManager.tabs[i + selectedTab * 4], mc.thePlayer)) {
                    currentSkillLevelingUp = i;
                }
            }
        }
        super.a(mouseX, mouseY, mouseButton);
    }

    /** Returns true if this GUI should pause the game when it is displayed in single-player */
    @Override
    public boolean f() {
        return false;
    }
}
