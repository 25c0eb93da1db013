/*
 * Shows the completion message for a quest giver's current quest, including its payment, with a
 * Close button. The text reads getCurrentQuest() on every draw, so the quest stays set until b()
 * runs. Pressing Close clears the screen and then calls b(), which sets the giver's quest to null.
 */
package me.rennomex.cubed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.GuiContainer;

public class Quest_GuiComplete extends GuiContainer
{
	private Quest_IQuestGiver questGiver;
	
	private Quest_GuiQuestButtonSmall leaveButton;

	public Quest_GuiComplete(Quest_IQuestGiver guiquestgiver)
	{
		super(new ContainerBlank());
		questGiver = guiquestgiver;
		
		this.mc = Minecraft.x();
		this.fontRenderer = this.mc.fontRenderer;
	}

	@Override
	public void A_()
	{
		super.A_();
		
		// These offsets centre the xSize by ySize panel, and the buttons and background are placed
		// relative to them.
		int j = (this.width - this.xSize) / 2;
        int k = (this.height - this.ySize) / 2;
        
        this.buttonList.add(leaveButton = new Quest_GuiQuestButtonSmall(5, j + 5, k + 142, "Close"));

	}

	@Override
	protected void b(int i, int j)
	{
		super.b(i, j);

		this.fontRenderer.b("Thank you for completing my", 16, 75, 0);
		this.fontRenderer.b("quest. Have " + questGiver.getCurrentQuest().payment + "DD for your work", 7, 85, 0);
	}
	
	@Override
	public void b()
	{
		super.b();
		
		questGiver.setCurrentQuest(null);
	}

	@Override
	protected void a(GuiButton bu)
	{
		if (bu.id == leaveButton.id)
		{
			this.mc.currentScreen = null;
			this.b();
		}
	}

	@Override
	protected void a(float f, int i, int j)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.renderEngine.b("/cubed/guis/GuiQuestComplete.png");
		
        int k = (this.width - this.xSize) / 2;
        int l = (this.height - this.ySize) / 2;
        // Copies the panel from the texture's top-left corner.
        this.b(k, l, 0, 0, this.xSize, this.ySize);
	}

	
	@Override
	public boolean f()
	{
		return true;
	}

}
