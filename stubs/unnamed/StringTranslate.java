// Stand-in for Minecraft 1.5.2's StringTranslate: the table of translated strings by key.
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class StringTranslate
{
    private static StringTranslate instance = new StringTranslate();
    private Properties translateTable = new Properties();
    private String currentLanguage = "en_US";

    /**
     * Only these few English strings are known, whereas Minecraft's StringTranslate loads its full
     * table from the language files, so most keys come back from translateKey unchanged here.
     */
    public StringTranslate()
    {
        this.translateTable.setProperty("commands.generic.notFound", "Unknown command. Try /help for a list of commands");
        this.translateTable.setProperty("commands.generic.permission", "You do not have permission to use this command.");
        this.translateTable.setProperty("commands.generic.exception", "An unknown error occurred while attempting to perform this command");
        this.translateTable.setProperty("commands.generic.num.invalid", "'%s' is not a valid number");
        this.translateTable.setProperty("commands.stop.start", "Stopping the server");
        this.translateTable.setProperty("commands.debug.start", "Started debug profiling");
        this.translateTable.setProperty("commands.debug.stop", "Stopped debug profiling after %s seconds (%s ticks)");
        this.translateTable.setProperty("commands.debug.notStarted", "Can't stop profiling when we haven't started yet!");
        this.translateTable.setProperty("commands.debug.usage", "/debug <start|stop>");
    }

    public static StringTranslate getInstance()
    {
        return instance;
    }

    public String getCurrentLanguage()
    {
        return this.currentLanguage;
    }

    void addTranslation(String par1Str, String par2Str)
    {
        this.translateTable.setProperty(par1Str, par2Str);
    }

    public String translateKey(String par1Str)
    {
        return this.translateTable.getProperty(par1Str, par1Str);
    }

    public String translateKeyFormat(String par1Str, Object... par2ArrayOfObj)
    {
        return String.format(translateKey(par1Str), par2ArrayOfObj);
    }

    public String reverseTranslateKey(String par1Str)
    {
        Iterator iterator = this.translateTable.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (par1Str.equals(entry.getValue()))
            {
                return (String) entry.getKey();
            }
        }
        return null;
    }

    public static StringTranslate a() { return getInstance(); }

    // added for screens
    public String a(String par1Str) { return translateKey(par1Str); }
}
