/*
 * Shows a fetch quest's speech, the items still owed with counts taken from the quest giver, a
 * tick over each item whose count is zero or less, and the payment, plus an End Quest button. The
 * current quest is cast to QuestFetch once in the constructor, so the giver must hold a fetch
 * quest or null when the screen opens. Pressing End Quest clears the giver's quest and closes the
 * screen.
 */
package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.GuiContainer;
import unnamed.ItemStack;

public class Quest_GuiFetchGive extends GuiContainer
{

	private Quest_IQuestGiver questGiver;
	
	private QuestFetch currentQuest;
	
	protected Quest_GuiQuestButtonSmall leaveButton;

	public Quest_GuiFetchGive(Quest_IQuestGiver entityquestvillager)
	{
		super(new ContainerBlank());
		this.questGiver = entityquestvillager;
		this.currentQuest = (QuestFetch)entityquestvillager.getCurrentQuest();
		
		this.mc = Minecraft.x();
	}

	@Override
	public void A_()
	{
		super.A_();
		
		int j = (this.width - this.xSize) / 2;
        int k = (this.height - this.ySize) / 2;
		leaveButton = new Quest_GuiQuestButtonSmall(5, 5 + j, 142 + k, "End Quest");
        this.buttonList.add(leaveButton);
	}

	@Override
	protected void b(int i, int j)
	{
		// With no quest there is nothing to draw, so the screen closes and drawing stops here.
		if (currentQuest == null)
		{
			this.mc.currentScreen = null;
			return;
		}
		
		ItemStack itemToDraw;
		
		fontRenderer.a(currentQuest.speech,12,14, 0x94928B,4);
		
		fontRenderer.a("I still need the following items:", 13, 48, 0x94928B,4);
		
		// Item slots sit at x 39, 80 and 121. One item uses the centre slot, two use the outer
		// slots, and any other count draws the first three; getGivenItems must have an entry for
		// each slot drawn.
		if (currentQuest.items.size() == 1)
		{
			itemToDraw = (ItemStack) this.currentQuest.items.get(0);
			// Writes the giver's remaining count into the stack held in the quest's own item list,
			// so that list carries the latest count after each draw.
			itemToDraw.stackSize = questGiver.getGivenItems()[0].stackSize;
			itemRenderer.a(fontRenderer, this.mc.renderEngine, itemToDraw, 80, 73);
			itemRenderer.c(fontRenderer, this.mc.renderEngine, itemToDraw, 80, 73);
			
			if (itemToDraw.stackSize <= 0) 
			{
				// The tick sits 6 pixels left of and 2 above the item slot; for example, slot
				// 80,73 gives 74,71.
				this.renderTick(74, 71);
			}
		} else
		if (currentQuest.items.size() == 2)
		{

			itemToDraw = (ItemStack) this.currentQuest.items.get(0);
			itemToDraw.stackSize = questGiver.getGivenItems()[0].stackSize;
			itemRenderer.a(fontRenderer, this.mc.renderEngine, itemToDraw, 39, 73);
			itemRenderer.c(fontRenderer, this.mc.renderEngine, itemToDraw, 39, 73);
			
			if (itemToDraw.stackSize <= 0) 
			{
				this.renderTick(33, 71);
			}

			itemToDraw = (ItemStack) this.currentQuest.items.get(1);
			itemToDraw.stackSize = questGiver.getGivenItems()[1].stackSize;
			itemRenderer.a(fontRenderer, this.mc.renderEngine, itemToDraw, 121, 73);
			itemRenderer.c(fontRenderer, this.mc.renderEngine, itemToDraw, 121, 73);
			
			
			if (itemToDraw.stackSize <= 0) 
			{
				this.renderTick(115, 71);
			}
		} else
		{
			itemToDraw = (ItemStack) this.currentQuest.items.get(0);
			itemToDraw.stackSize = questGiver.getGivenItems()[0].stackSize;
			itemRenderer.a(fontRenderer, this.mc.renderEngine, itemToDraw, 39, 73);
			itemRenderer.c(fontRenderer, this.mc.renderEngine, itemToDraw, 39, 73);
			
			if (itemToDraw.stackSize <= 0) 
			{
				this.renderTick(33, 71);
			}

			itemToDraw = (ItemStack) this.currentQuest.items.get(1);
			itemToDraw.stackSize = questGiver.getGivenItems()[1].stackSize;
			itemRenderer.a(fontRenderer, this.mc.renderEngine, itemToDraw, 80, 73);
			itemRenderer.c(fontRenderer, this.mc.renderEngine, itemToDraw, 80, 73);
			
			
			if (itemToDraw.stackSize <= 0) 
			{
				this.renderTick(74, 71);
			}
			
			itemToDraw = (ItemStack) this.currentQuest.items.get(2);
			itemToDraw.stackSize = questGiver.getGivenItems()[2].stackSize;
			itemRenderer.a(fontRenderer, this.mc.renderEngine, itemToDraw, 121, 73);
			itemRenderer.c(fontRenderer, this.mc.renderEngine, itemToDraw, 121, 73);
			
			
			if (itemToDraw.stackSize <= 0) 
			{
				this.renderTick(115, 71);
			}			
		}
		
		// Draws the payment in white before the base class finishes the foreground.
		this.fontRenderer.a(currentQuest.payment + "DD", 77, 117, 0xFFFFFF);
		super.b(i, j);
	}

	/**
	 * Binds the panel texture again and copies its 30 by 22 tick region at 176,31 to the given
	 * point.
	 */
	public void renderTick(int i, int j)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.renderEngine.b("/cubed/guis/GuiQuestFetchGive.png");
		this.b(i, j, 176, 31, 30, 22);
	}
	
	@Override
	protected void a(GuiButton bu)
	{
		if (bu.id == leaveButton.id)
		{
			// Clears the quest before closing, and the base handler still receives every button
			// press after this check.
			this.questGiver.setCurrentQuest(null);
			this.mc.currentScreen = null;
		}
		super.a(bu);
	}

	@Override
	protected void a(float f, int i, int j)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.renderEngine.b("/cubed/guis/GuiQuestFetchGive.png");
		
        int k = (this.width - this.xSize) / 2;
        int l = (this.height - this.ySize) / 2;
        this.b(k, l, 0, 0, this.xSize, this.ySize);
	}

	
	@Override
	public boolean f()
	{
		return true;
	}

}
