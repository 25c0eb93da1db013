// Stand-in for Minecraft 1.5.2's StatCollector (under the name the project's ItemBook calls): translated strings.
package unnamed;

public class I18n
{
    public static String translateFormatted(String par0Str, Object... par1ArrayOfObj)
    {
        return StringTranslate.getInstance().translateKeyFormat(par0Str, par1ArrayOfObj);
    }

    // added for screens
    public static String translate(String par0Str)
    {
        return StringTranslate.getInstance().translateKey(par0Str);
    }
}
