// Stand-in for Minecraft 1.5.2's TexturePackList: the stand-in knows no texture packs.
package unnamed;

public class TexturePackList
{
}
