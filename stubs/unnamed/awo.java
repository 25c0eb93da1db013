// Stand-in for Minecraft 1.5.2's GuiCreateWorld, only its helper that makes a world's folder name unique.
package unnamed;

public class awo
{
    public static String a(aki par0ISaveFormat, String par1Str)
    {
        // Unlike Minecraft, illegal name characters are not replaced with underscores here.
        while (par0ISaveFormat.getWorldDirectory(par1Str).exists())
        {
            par1Str = par1Str + "-";
        }
        return par1Str;
    }
}
