/*
 * Shows one fetch quest (its speech, up to three required item stacks and its payment) with Accept
 * and Decline buttons. Accept stores the quest on the giver and opens Quest_GuiFetchGive. Decline
 * reopens Quest_GuiQuestSelect with the same quest list, so the player sees the same offers again.
 * The returningToSelect flag, set only by Decline, is what onGuiClosed reads to decide whether to
 * clear the giver's customer; any other way of closing clears it.
 */
package me.rennomex.cubed;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.GuiContainer;
import unnamed.ItemStack;

public class Quest_GuiFetchSelect extends GuiContainer 
{
	protected Quest_GuiQuestButtonSmall declineButton;
	protected Quest_GuiQuestButtonSmall acceptButton;
	
	private Quest_IQuestGiver questGiver;
	private QuestFetch currentQuest;
	/**
	 * Set only by the Decline branch of actionPerformed, before the next screen is shown, so
	 * onGuiClosed keeps the giver's customer while the player goes back to the selection screen.
	 */
	private boolean returningToSelect = false;
	
	/**
	 * Carried unchanged to the selection screen on Decline, so the second constructor of
	 * Quest_GuiQuestSelect shows the same quests instead of a new random list.
	 */
	public ArrayList questList;
	
	public Quest_GuiFetchSelect(Quest_IQuestGiver questGiver, QuestFetch quest, ArrayList quests) 
	{
		super(new ContainerBlank());
		this.questGiver = questGiver;
		currentQuest = quest;
		mc = Minecraft.getMinecraft();
		this.questList = quests;
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	@Override
	public void initGui()
	{
		super.initGui();
		// Centres the xSize by ySize panel; button positions are offsets from its corner. For
		// example, width 400 and xSize 176 give left = 112.
		int left = (this.width - this.xSize) / 2;
		int top = (this.height - this.ySize) / 2;
		buttonList.add(declineButton = new Quest_GuiQuestButtonSmall(5, left + 5, top + 142, "Decline"));
		buttonList.add(acceptButton = new Quest_GuiQuestButtonSmall(6, left + 107, top + 142, "Accept"));
	}

	@Override
	protected void drawGuiContainerForegroundLayer(int par1, int par2)
	{
		fontRenderer.drawSplitString(currentQuest.speech, 12, 14, 9736843, 4);
		fontRenderer.drawSplitString("I need the following items:", 22, 48, 9736843, 4);
		
		// Layout is chosen by item count: one item goes at x 80, two at 39 and 121, and any other
		// count uses the three-slot layout. That layout reads entries 0 to 2, so it needs at least
		// three, and it draws only the first three.
		if(currentQuest.items.size() == 1)
		{
			ItemStack item = (ItemStack) currentQuest.items.get(0);
			// The overlay is drawn after the icon so the stack count sits on top of it.
			itemRenderer.renderItemAndEffectIntoGUI(fontRenderer, mc.renderEngine, item, 80, 73);
			itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, item, 80, 73);
		}
		else if(currentQuest.items.size() == 2)
		{
			ItemStack item1 = (ItemStack) currentQuest.items.get(0);
			itemRenderer.renderItemAndEffectIntoGUI(fontRenderer, mc.renderEngine, item1, 39, 73);
			itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, item1, 39, 73);
			ItemStack item2 = (ItemStack) currentQuest.items.get(1);
			itemRenderer.renderItemAndEffectIntoGUI(fontRenderer, mc.renderEngine, item2, 121, 73);
			itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, item2, 121, 73);
		}
		else
		{
			ItemStack item1 = (ItemStack) currentQuest.items.get(0);
			itemRenderer.renderItemAndEffectIntoGUI(fontRenderer, mc.renderEngine, item1, 39, 73);
			itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, item1, 39, 73);
			ItemStack item2 = (ItemStack) currentQuest.items.get(1);
			itemRenderer.renderItemAndEffectIntoGUI(fontRenderer, mc.renderEngine, item2, 80, 73);
			itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, item2, 80, 73);
			ItemStack item3 = (ItemStack) currentQuest.items.get(2);
			itemRenderer.renderItemAndEffectIntoGUI(fontRenderer, mc.renderEngine, item3, 121, 73);
			itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, item3, 121, 73);
		}
    	
    	// Payment is drawn with a "DD" suffix in white (16777215 is 0xFFFFFF).
    	fontRenderer.drawString(currentQuest.payment + "DD", 77, 117, 16777215);
	}

	/**
	 * Draw the background layer for the GuiContainer (everything behind the items)
	 */
	@Override
	protected void drawGuiContainerBackgroundLayer(float par1, int par2, int par3)
	{
		// Resets the GL colour to opaque white so a tint left by earlier drawing does not colour
		// the panel texture.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		mc.renderEngine.bindTexture("/cubed/guis/GuiQuestFetchSelect.png");
		int left = (this.width - this.xSize) / 2;
		int top = (this.height - this.ySize) / 2;
		this.drawTexturedModalRect(left, top, 0, 0, this.xSize, this.ySize);
	}

	/**
	 * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
	 */
	@Override
	protected void actionPerformed(GuiButton par1GuiButton)
	{
		// Matches by id; initGui assigns 5 to Decline and 6 to Accept.
		if(par1GuiButton.id == acceptButton.id)
		{
			// Quest_GuiFetchGive receives only the giver, so the quest must be stored on the giver
			// before it opens.
			questGiver.setCurrentQuest(currentQuest);
			mc.displayGuiScreen(new Quest_GuiFetchGive(questGiver));
		}
		else if(par1GuiButton.id == declineButton.id)
		{
			// Must be set before displayGuiScreen so the flag is already true when onGuiClosed
			// checks it.
			returningToSelect = true;
			mc.displayGuiScreen(new Quest_GuiQuestSelect(questGiver, questList));
		}
		super.actionPerformed(par1GuiButton);
	}
	
	@Override
	public void onGuiClosed()
	{
		super.onGuiClosed();
		// Leaving by any route other than Decline releases the customer by setting it to null.
		if(!returningToSelect)
		{
			questGiver.setCustomer(null);
		}
	}

	@Override
	public boolean doesGuiPauseGame()
	{
		return true;
	}
}
