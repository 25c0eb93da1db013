/*
 * Interface for an intro logo: its slot length in ticks and how to draw it at a given alpha and
 * local time.
 */
package me.rennomex.cubed.intro;

import net.minecraft.client.Minecraft;

public abstract class LogoBase
{
	public abstract int getPlayTime();

	public abstract void render(GuiScreenIntro introScreen, float alpha, float ticks, int width, int height, Minecraft mc);
}
