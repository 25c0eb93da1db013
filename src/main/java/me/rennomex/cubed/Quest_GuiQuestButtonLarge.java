package me.rennomex.cubed;

import unnamed.GuiButton;

/**
 * Button with the default size and look. It only forwards the constructor arguments.
 */
public class Quest_GuiQuestButtonLarge extends GuiButton
{
	/**
	 * Constructor
	 * @param par1 buttonID
	 * @param par2 x
	 * @param par3 y
	 * @param par4Str displayString
	 */
	public Quest_GuiQuestButtonLarge(int par1, int par2, int par3, String par4Str)
	{
		super(par1, par2, par3, par4Str);
	}
}
