// Stand-in for Minecraft 1.5.2's RenderGlobal: draws the world's chunks, sky and outlines. Nothing draws here.
package unnamed;

public class RenderGlobal
{
}
