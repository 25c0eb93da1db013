/*
 * Lets the player choose one of five quests offered by a giver, then accept it. initGui binds five
 * select buttons to list entries 0 to 4 and adds an Accept button that starts disabled. Clicking a
 * select button records selectedIndex, which Quest_GuiQuestButtonSelect reads to draw its
 * highlight, and the chosen quest, and enables Accept. Accept stores the quest on the giver, calls
 * onQuestAccept only for kill quests, and then clears the current screen. The foreground shows the
 * chosen quest's speech and payment, plus item slots for fetch quests.
 */
package me.rennomex.cubed;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.GuiContainer;
import unnamed.ItemStack;

public class Quest_GuiQuestSelect extends GuiContainer
{
	private Quest_IQuestGiver questGiver;
	private ArrayList questList;
	
	/**
	 * -1 means nothing is chosen. Select-button ids 0 to 4 equal their list indexes, and each
	 * button compares its id with this value to decide whether it is drawn as selected.
	 */
	public int selectedIndex = -1;
	
	public Quest_GuiQuestButtonSmall acceptButton;
	
	/**
	 * Null until a select button is clicked; the foreground draws nothing while it is null, and
	 * Accept stays disabled until then.
	 */
	private Quest quest; 

	public Quest_GuiQuestSelect(Quest_IQuestGiver questGiver)
	{
		super(new ContainerBlank());
		mc = Minecraft.getMinecraft();
		// Panel size used both for centring and for the background blit.
		xSize = 248;
		ySize = 166;
		this.questGiver = questGiver;
		// Reads mc.theWorld.rand, so a world must be loaded when this screen is built.
		questList = questGiver.getRandomQuestList(mc.theWorld.rand);
		fontRenderer = mc.fontRenderer;
	}

	public Quest_GuiQuestSelect(Quest_IQuestGiver questGiver, ArrayList quests)
	{
		// The chained constructor has already drawn a random list; that list is replaced here by
		// the one passed in.
		this(questGiver);
		this.questList = quests;
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	@Override
	public void initGui()
	{
		super.initGui();
		int left = (this.width - this.xSize) / 2;
		int top = (this.height - this.ySize) / 2;
		// Buttons are stacked 28 pixels apart from top + 20, so button 4 sits at top + 132. Each
		// button is 27 pixels tall, leaving a 1-pixel gap. The list needs at least five entries.
		buttonList.add(new Quest_GuiQuestButtonSelect(0, left + 8, top + 20, this, (Quest)this.questList.get(0)));
		buttonList.add(new Quest_GuiQuestButtonSelect(1, left + 8, top + 20 + 28, this, (Quest)this.questList.get(1)));
		buttonList.add(new Quest_GuiQuestButtonSelect(2, left + 8, top + 20 + 28 + 28, this, (Quest)this.questList.get(2)));
		buttonList.add(new Quest_GuiQuestButtonSelect(3, left + 8, top + 20 + 28 + 28 + 28, this, (Quest)this.questList.get(3)));
		buttonList.add(new Quest_GuiQuestButtonSelect(4, left + 8, top + 20 + 28 + 28 + 28 + 28, this, (Quest)this.questList.get(4)));
		buttonList.add(acceptButton = new Quest_GuiQuestButtonSmall(5, left + 179, top + 142, "Accept"));
		acceptButton.enabled = false;
	}

	/**
	 * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
	 */
	@Override
	protected void actionPerformed(GuiButton par1GuiButton)
	{
		// The id range keeps this branch to the five select buttons.
		if((par1GuiButton instanceof Quest_GuiQuestButtonSelect) && par1GuiButton.id >= 0 && par1GuiButton.id <= 4)
		{
			selectedIndex = par1GuiButton.id;
			quest = ((Quest_GuiQuestButtonSelect)par1GuiButton).quest;
			acceptButton.enabled = true;
		}

		// This is a separate if, not an else: select ids 0 to 4 never equal Accept's id 5, so one
		// click cannot trigger both branches.
		if(par1GuiButton.id == acceptButton.id)
		{
			questGiver.setCurrentQuest(quest);
			// Only kill quests get onQuestAccept here, using the giver's customer and that
			// customer's world, so the customer must be non-null.
			if(quest instanceof QuestKill)
				quest.onQuestAccept(questGiver.getCustomer(), questGiver.getCustomer().worldObj);
			// Assigns the field directly rather than going through mc.displayGuiScreen.
			mc.currentScreen = null;
		}
	}

	@Override
	protected void drawGuiContainerForegroundLayer(int par1, int par2)
	{
		super.drawGuiContainerForegroundLayer(par1, par2);
		if(quest == null)
			return;
		// Text starts at x 84, to the right of the button column, which ends at 8 + 63 = 71.
		fontRenderer.drawSplitString(quest.speech, 84, 14, 9736843, 4);
		
		fontRenderer.drawString(quest.payment + "DD", 149, 117, 16777215);
		
		if(quest instanceof QuestFetch)
		{
			// The item slots follow: a 26x26 frame from GuiQuestSelect.png is drawn 5 px left of
			// and 4 px above each item (frame at 147,69, item at 152,73). Slot x positions are 41
			// px apart: 111, 152 and 193.
			fontRenderer.drawSplitString("I need the following items:", 94, 48, 9736843, 4);
			
			QuestFetch currentQuest = (QuestFetch)quest;

			if(currentQuest.items.size() == 1)
			{
	    		// The frames are blitted from GuiQuestSelect.png in the foreground, so the texture
	    		// is bound and the colour reset right before them.
	    		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    		mc.renderEngine.bindTexture("/cubed/guis/GuiQuestSelect.png");
	    		
	    		this.drawTexturedModalRect(147, 69, 66, 190, 26, 26);
				
	    		ItemStack item = (ItemStack) currentQuest.items.get(0);
				itemRenderer.renderItemAndEffectIntoGUI(fontRenderer, mc.renderEngine, item, 152, 73);
				itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, item, 152, 73);
			}
			else if(currentQuest.items.size() == 2)
			{
	    		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    		mc.renderEngine.bindTexture("/cubed/guis/GuiQuestSelect.png");
				
	    		this.drawTexturedModalRect(106, 69, 66, 190, 26, 26);
	    		this.drawTexturedModalRect(188, 69, 66, 190, 26, 26);
				
				ItemStack item1 = (ItemStack) currentQuest.items.get(0);
				itemRenderer.renderItemAndEffectIntoGUI(fontRenderer, mc.renderEngine, item1, 111, 73);
				itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, item1, 111, 73);
				ItemStack item2 = (ItemStack) currentQuest.items.get(1);
				itemRenderer.renderItemAndEffectIntoGUI(fontRenderer, mc.renderEngine, item2, 193, 73);
				itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, item2, 193, 73);
			}
			else
			{
	    		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    		mc.renderEngine.bindTexture("/cubed/guis/GuiQuestSelect.png");

	    		this.drawTexturedModalRect(106, 69, 66, 190, 26, 26);
	    		this.drawTexturedModalRect(147, 69, 66, 190, 26, 26);
	    		this.drawTexturedModalRect(188, 69, 66, 190, 26, 26);
				
				ItemStack item1 = (ItemStack) currentQuest.items.get(0);
				itemRenderer.renderItemAndEffectIntoGUI(fontRenderer, mc.renderEngine, item1, 111, 73);
				itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, item1, 111, 73);
				ItemStack item2 = (ItemStack) currentQuest.items.get(1);
				itemRenderer.renderItemAndEffectIntoGUI(fontRenderer, mc.renderEngine, item2, 152, 73);
				itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, item2, 152, 73);
				ItemStack item3 = (ItemStack) currentQuest.items.get(2);
				itemRenderer.renderItemAndEffectIntoGUI(fontRenderer, mc.renderEngine, item3, 193, 73);
				itemRenderer.renderItemOverlayIntoGUI(fontRenderer, mc.renderEngine, item3, 193, 73);
			}
		}
	}

	/**
	 * Draw the background layer for the GuiContainer (everything behind the items)
	 */
	@Override
	protected void drawGuiContainerBackgroundLayer(float par1, int par2, int par3)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		mc.renderEngine.bindTexture("/cubed/guis/GuiQuestSelect.png");
		int left = (this.width - this.xSize) / 2;
		int top = (this.height - this.ySize) / 2;
		this.drawTexturedModalRect(left, top, 0, 0, this.xSize, this.ySize);
	}

	@Override
	public boolean doesGuiPauseGame()
	{
		return true;
	}
}
