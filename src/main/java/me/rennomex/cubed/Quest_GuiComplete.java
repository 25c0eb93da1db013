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
		
		this.g = Minecraft.x();
		this.m = this.g.q;
	}

	@Override
	public void A_()
	{
		super.A_();
		
		int j = (this.h - this.b) / 2;
        int k = (this.i - this.c) / 2;
        
        this.k.add(leaveButton = new Quest_GuiQuestButtonSmall(5, j + 5, k + 142, "Close"));

	}

	@Override
	protected void b(int i, int j)
	{
		super.b(i, j);

		this.m.b("Thank you for completing my", 16, 75, 0);
		this.m.b("quest. Have " + questGiver.getCurrentQuest().payment + "DD for your work", 7, 85, 0);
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
		if (bu.f == leaveButton.f)
		{
			this.g.s = null;
			this.b();
		}
	}

	@Override
	protected void a(float f, int i, int j)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.g.p.b("/cubed/guis/GuiQuestComplete.png");
		
        int k = (this.h - this.b) / 2;
        int l = (this.i - this.c) / 2;
        this.b(k, l, 0, 0, this.b, this.c);
	}

	
	@Override
	public boolean f()
	{
		return true;
	}

}
