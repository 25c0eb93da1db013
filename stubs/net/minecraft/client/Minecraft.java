// Stand-in for Minecraft 1.5.2's Minecraft: the client, headless here.
package net.minecraft.client;

import unnamed.RenderEngine;
import unnamed.StatFileWriter;

public class Minecraft
{
    private static Minecraft theMinecraft;
    public RenderEngine renderEngine;
    public StatFileWriter statFileWriter;

    public Minecraft()
    {
        theMinecraft = this;
    }

    public static Minecraft getMinecraft()
    {
        return theMinecraft;
    }

    public static Minecraft x() { return getMinecraft(); }
}
