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
		
		this.g = Minecraft.x();
	}

	@Override
	public void A_()
	{
		super.A_();
		
		int j = (this.h - this.b) / 2;
        int k = (this.i - this.c) / 2;
		leaveButton = new Quest_GuiQuestButtonSmall(5, 5 + j, 142 + k, "End Quest");
        this.k.add(leaveButton);
	}

	@Override
	protected void b(int i, int j)
	{
		if (currentQuest == null)
		{
			this.g.s = null;
			return;
		}
		
		ItemStack itemToDraw;
		
		m.a(currentQuest.speech,12,14, 0x94928B,4);
		
		m.a("I still need the following items:", 13, 48, 0x94928B,4);
		
		if (currentQuest.items.size() == 1)
		{
			itemToDraw = (ItemStack) this.currentQuest.items.get(0);
			itemToDraw.a_2 = questGiver.getGivenItems()[0].a_2;
			a_3.a(m, this.g.p, itemToDraw, 80, 73);
			a_3.c(m, this.g.p, itemToDraw, 80, 73);
			
			if (itemToDraw.a_2 <= 0) 
			{
				this.renderTick(74, 71);
			}
		} else
		if (currentQuest.items.size() == 2)
		{

			itemToDraw = (ItemStack) this.currentQuest.items.get(0);
			itemToDraw.a_2 = questGiver.getGivenItems()[0].a_2;
			a_3.a(m, this.g.p, itemToDraw, 39, 73);
			a_3.c(m, this.g.p, itemToDraw, 39, 73);
			
			if (itemToDraw.a_2 <= 0) 
			{
				this.renderTick(33, 71);
			}

			itemToDraw = (ItemStack) this.currentQuest.items.get(1);
			itemToDraw.a_2 = questGiver.getGivenItems()[1].a_2;
			a_3.a(m, this.g.p, itemToDraw, 121, 73);
			a_3.c(m, this.g.p, itemToDraw, 121, 73);
			
			
			if (itemToDraw.a_2 <= 0) 
			{
				this.renderTick(115, 71);
			}
		} else
		{
			itemToDraw = (ItemStack) this.currentQuest.items.get(0);
			itemToDraw.a_2 = questGiver.getGivenItems()[0].a_2;
			a_3.a(m, this.g.p, itemToDraw, 39, 73);
			a_3.c(m, this.g.p, itemToDraw, 39, 73);
			
			if (itemToDraw.a_2 <= 0) 
			{
				this.renderTick(33, 71);
			}

			itemToDraw = (ItemStack) this.currentQuest.items.get(1);
			itemToDraw.a_2 = questGiver.getGivenItems()[1].a_2;
			a_3.a(m, this.g.p, itemToDraw, 80, 73);
			a_3.c(m, this.g.p, itemToDraw, 80, 73);
			
			
			if (itemToDraw.a_2 <= 0) 
			{
				this.renderTick(74, 71);
			}
			
			itemToDraw = (ItemStack) this.currentQuest.items.get(2);
			itemToDraw.a_2 = questGiver.getGivenItems()[2].a_2;
			a_3.a(m, this.g.p, itemToDraw, 121, 73);
			a_3.c(m, this.g.p, itemToDraw, 121, 73);
			
			
			if (itemToDraw.a_2 <= 0) 
			{
				this.renderTick(115, 71);
			}			
		}
		
		this.m.a(currentQuest.payment + "DD", 77, 117, 0xFFFFFF);
		super.b(i, j);
	}

	public void renderTick(int i, int j)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.g.p.b("/cubed/guis/GuiQuestFetchGive.png");
		this.b(i, j, 176, 31, 30, 22);
	}
	
	@Override
	protected void a(GuiButton bu)
	{
		if (bu.f == leaveButton.f)
		{
			this.questGiver.setCurrentQuest(null);
			this.g.s = null;
		}
		super.a(bu);
	}

	@Override
	protected void a(float f, int i, int j)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.g.p.b("/cubed/guis/GuiQuestFetchGive.png");
		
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
