/*
 * Draws and handles the survival inventory screen: its textured panel, a crafting label, a player
 * model that turns toward the mouse, a coin counter and two tabs above the panel. In creative mode
 * the screen hands over to InventoryGui. The static helpers take the screen, client and panel
 * origin as arguments, so other screens can draw the same coin box, tabs and potion list. The
 * mouse position is recorded in drawScreen and read later by the background pass to aim the model.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import me.rennomex.cubed.GuiPerkManager;
import me.rennomex.cubed.utils.PacketHelper;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class PlayerInventoryGui
  extends ContainerEffectScreen
{
  /**
   * Last mouse position seen by drawScreen, stored as floats for the look-offset arithmetic in
   * drawGuiContainerBackgroundLayer.
   */
  private float lastMouseX;
  private float lastMouseY;
  
  public PlayerInventoryGui(EntityPlayer player)
  {
    super(player.inventoryContainer);
    this.allowUserInput = true;
    // Counts one inventory opening each time this screen is constructed, which includes a re-open
    // through tab 0.
    player.addStat(StatList.openInventory, 1);
  }
  
  @Override
  public void updateScreen()
  {
    // Checked on every update as well as in initGui, so a switch to creative while the screen is
    // open also swaps it for InventoryGui.
    if (this.mc.playerController.isCreativeMode()) {
      this.mc.displayGuiScreen(new InventoryGui(this.mc.thePlayer));
    }
  }
  
  @Override
  public void initGui()
  {
    // Cleared before the creative check, so the creative path never calls super.initGui.
    buttonList.clear();
    if (this.mc.playerController.isCreativeMode()) {
      this.mc.displayGuiScreen(new InventoryGui(this.mc.thePlayer));
    } else {
      super.initGui();
    }
  }
  
  @Override
  protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
  {
    this.fontRenderer.drawString(I18n.translate("container.crafting"), 86, 16, 4210752);
  }
  
  @Override
  public void drawScreen(int mouseX, int mouseY, float partialTicks)
  {
    super.drawScreen(mouseX, mouseY, partialTicks);
    this.lastMouseX = mouseX;
    this.lastMouseY = mouseY;
  }
  
  @Override
  protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
  {
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    this.mc.renderEngine.bindTexture("/gui/inventory.png");
    int offsetX = this.guiLeft;
    int offsetY = this.guiTop;
    drawTexturedModalRect(offsetX, offsetY, 0, 0, this.xSize, this.ySize);
    displayCoins(this, this.mc, this.guiLeft, this.guiTop, mouseX, mouseY, this.ySize);
    displayTabs(this, this.mc, this.guiLeft, this.guiTop, mouseX, mouseY, 0);
    // The look offsets are the mouse's distance from the model's feet at (offsetX + 51, offsetY +
    // 75); the vertical one is taken from 50 pixels higher, near the head.
    drawPlayerModel(this.mc, offsetX + 51, offsetY + 75, 30, offsetX + 51 - this.lastMouseX, offsetY + 75 - 50 - this.lastMouseY);
  }
  
  public static void drawPlayerModel(Minecraft mc, int x, int y, int scale, float lookX, float lookY)
  {
    GL11.glEnable(GL11.GL_COLOR_MATERIAL);
    GL11.glPushMatrix();
    GL11.glTranslatef(x, y, 50.0F);
    GL11.glScalef(-scale, scale, scale);
    GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
    // Yaw, pitch and body yaw are saved here and written back after rendering, so the posing below
    // only lasts for this one draw.
    float savedYaw = mc.thePlayer.rotationYaw;
    float savedPitch = mc.thePlayer.rotationPitch;
    float savedYawOffset = mc.thePlayer.renderYawOffset;
    // The lighting is set up inside a 135-degree turn that is then undone, so the light comes from
    // an angle while the model itself is not turned.
    GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
    RenderHelper.enableStandardItemLighting();
    GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
    GL11.glRotatef(-(float)Math.atan(lookY / 40.0F) * 20.0F, 1.0F, 0.0F, 0.0F);
    // atan keeps the turn bounded at about 31 degrees: a lookX of 40 gives atan(1) * 20, about
    // 15.7 degrees.
    mc.thePlayer.rotationYaw = ((float)Math.atan(lookX / 40.0F) * 20.0F);
    mc.thePlayer.rotationPitch = (-(float)Math.atan(lookY / 40.0F) * 20.0F);
    mc.thePlayer.renderYawOffset = ((float)Math.atan(lookX / 40.0F) * 20.0F);
    mc.thePlayer.prevRotationYawHead = mc.thePlayer.rotationPitch;
    GL11.glTranslatef(0.0F, mc.thePlayer.yOffset, 0.0F);
    RenderManager.instance.playerViewY = 180.0F;
    RenderManager.instance.renderEntityWithPosYaw(mc.thePlayer, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
    mc.thePlayer.rotationYaw = savedYaw;
    mc.thePlayer.rotationPitch = savedPitch;
    mc.thePlayer.renderYawOffset = savedYawOffset;
    GL11.glPopMatrix();
    // After the matrix is popped, item lighting, normal rescaling and texturing on the lightmap
    // unit are switched off before the default texture unit is made active again.
    RenderHelper.disableStandardItemLighting();
    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
    OpenGlHelper.setActiveTexture(OpenGlHelper.lightmapTexUnit);
    GL11.glDisable(GL11.GL_TEXTURE_2D);
    OpenGlHelper.setActiveTexture(OpenGlHelper.defaultTexUnit);
  }
  
  @Override
  protected void actionPerformed(GuiButton button)
  {
    if (button.id == 0) {
      this.mc.displayGuiScreen(new StatsGui(this.mc.statFileWriter));
    }
    if (button.id == 1) {
      this.mc.displayGuiScreen(new RecipeBookGui(this, this.mc.statFileWriter));
    }
  }
  
  @Override
  protected void mouseClicked(int mouseX, int mouseY, int button)
  {
    // The coin box and tabs are checked before the container's own slot handling, and neither
    // handler stops the click from reaching it.
    coinsMouseClicked(this, this.mc, this.guiLeft, this.guiTop, mouseX, mouseY, this.ySize, button);
    tabsMouseClicked(this, this.mc, this.guiLeft, this.guiTop, mouseX, mouseY, 0, button);
    super.mouseClicked(mouseX, mouseY, button);
  }
  
  public static void displayCoins(GuiScreen screen, Minecraft mc, int guiLeft, int guiTop, int mouseX, int mouseY, int ySize)
  {
    int x = guiLeft + 103;
    int y = guiTop - 15;
    
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    mc.renderEngine.bindTexture("/gui/inventory.png");
    screen.drawTexturedModalRect(x, y, 120, isMouseOver(x, y, 71, 14, mouseX, mouseY) ? ySize + 14 : ySize, 71, 14);
    // The count is right-aligned so that it ends at x + 59: a 12-pixel-wide number starts at x +
    // 47.
    screen.fontRenderer.drawStringWithShadow(Integer.toString(mc.thePlayer.getCoins()), x + 59 - screen.fontRenderer.getStringWidth(Integer.toString(mc.thePlayer.getCoins())), y + 3, -1);
  }
  
  public static void coinsMouseClicked(GuiScreen screen, Minecraft mc, int guiLeft, int guiTop, int mouseX, int mouseY, int ySize, int button)
  {
    int x = guiLeft + 104;
    int y = guiTop - 15;
    if (isMouseOver(x, y, 71, 14, mouseX, mouseY))
    {
      // Left click drops 20 coins, middle click 400, any other button 1
      int amount = button == 0 ? 20 : button == 1 ? 1 : button == 2 ? 400 : 1;
      // The player's name and the amount go to the server as a string pair under the name
      // "dropDuoCoins".
      PacketHelper.sendToServer(new String[] { mc.thePlayer.username, String.valueOf(amount) }, "dropDuoCoins");
    }
  }
  
  public static void displayTabs(GuiScreen screen, Minecraft mc, int guiLeft, int guiTop, int mouseX, int mouseY, int currentTab)
  {
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    int x = guiLeft + 5;
    int y = guiTop - 22;
    // Two tabs, each 29 pixels to the right of the last; the frame uses texture row 50 for the
    // current tab, 25 when hovered and 0 otherwise, and the icon row is i * 18.
    for (int i = 0; i < 2; i++)
    {
      mc.renderEngine.bindTexture("/gui/inventory.png");
      screen.drawTexturedModalRect(x + i * 29, y, 176, i == currentTab ? 50 : isMouseOver(x + i * 29, y, 28, 22, mouseX, mouseY) ? 25 : 0, 28, 25);
      screen.drawTexturedModalRect(x + 5 + i * 29, y + 3, 204, i * 18, 18, 18);
    }
  }
  
  public static void tabsMouseClicked(GuiScreen screen, Minecraft mc, int guiLeft, int guiTop, int mouseX, int mouseY, int currentTab, int button)
  {
    // Only the left button switches tabs, and clicking the tab that is already open does nothing.
    if (button == 0)
    {
      int x = guiLeft + 5;
      int y = guiTop - 22;
      for (int i = 0; i < 2; i++) {
        if ((i != currentTab) && (isMouseOver(x + i * 29, y, 28, 22, mouseX, mouseY)))
        {
          GuiScreen newScreen;
          if (i == 0) {
            newScreen = new PlayerInventoryGui(mc.thePlayer);
          } else {
            newScreen = new GuiPerkManager(mc.thePlayer);
          }
          mc.displayGuiScreen(newScreen);
        }
      }
    }
  }
  
  public static boolean isMouseOver(int x, int y, int width, int height, int mouseX, int mouseY)
  {
    // Adds a one-pixel margin on every side: with x = 10 and width = 28, mouseX from 9 through 38
    // counts as over.
    return (mouseX >= x - 1) && (mouseX < x + width + 1) && (mouseY >= y - 1) && (mouseY < y + height + 1);
  }
  
  public static void displayPotionEffects(GuiScreen screen, Minecraft mc, int guiLeft, int guiTop, int mouseX, int mouseY)
  {
    int x = guiLeft - 124;
    int y = guiTop;
    Collection effects = mc.thePlayer.getActivePotionEffects();
    if (!effects.isEmpty())
    {
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      GL11.glDisable(GL11.GL_LIGHTING);
      
      int spacing = 33;
      // Up to five effects are spaced 33 pixels apart; beyond that, all of them are fitted into
      // 132 pixels, so seven effects get 132 / 6 = 22.
      if (effects.size() > 5) {
        spacing = 132 / (effects.size() - 1);
      }
      Iterator iterator = mc.thePlayer.getActivePotionEffects().iterator();
      while (iterator.hasNext())
      {
        PotionEffect effect = (PotionEffect)iterator.next();
        // The effect's ID is used directly as an index into potionTypes.
        Potion potion = Potion.potionTypes[effect.getPotionID()];
        
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.renderEngine.bindTexture("/gui/inventory.png");
        
        screen.drawTexturedModalRect(x, y, 0, 166, 120, 32);
        if (potion.hasStatusIcon())
        {
          int iconIndex = potion.getStatusIconIndex();
          screen.drawTexturedModalRect(x + 6, y + 7, 0 + iconIndex % 8 * 18, 198 + iconIndex / 8 * 18, 18, 18);
        }
        String name = I18n.translate(potion.getName());
        // Only amplifiers 1 to 3 get a numeral; 0 and anything above 3 show the bare name.
        if (effect.getAmplifier() == 1) {
          name = name + " II";
        } else if (effect.getAmplifier() == 2) {
          name = name + " III";
        } else if (effect.getAmplifier() == 3) {
          name = name + " IV";
        }
        screen.fontRenderer.drawStringWithShadow(name, x + 10 + 18, y + 6, 16777215);
        String duration = Potion.getDurationString(effect);
        screen.fontRenderer.drawStringWithShadow(duration, x + 10 + 18, y + 6 + 10, 8355711);
        y += spacing;
      }
    }
  }
}
