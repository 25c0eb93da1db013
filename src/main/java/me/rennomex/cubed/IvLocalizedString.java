package me.rennomex.cubed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import unnamed.ModLoader;
import unnamed.StringTranslate;

public class IvLocalizedString
{
    /**
     * Loads the mod's translations from the jar into the game's, for English and the game's language.
     * 
     * @param path - the path of the language files, "@" standing for the language code
     */
    public static void registerFromBaseJarFile(String path)
    {
        String currentLanguage = StringTranslate.getInstance().getCurrentLanguage();
        registerLanguage(path, "en_US");
        if (!currentLanguage.equals("en_US"))
        {
            registerLanguage(path, currentLanguage);
        }
    }

    private static void registerLanguage(String path, String language)
    {
        InputStream stream = IvLocalizedString.class.getResourceAsStream(path.replace("@", language));
        if (stream == null) return;

        try
        {
            Properties strings = new Properties();
            strings.load(stream);
            stream.close();
            for (Iterator iterator = strings.entrySet().iterator(); iterator.hasNext();)
            {
                Map.Entry entry = (Map.Entry) iterator.next();
                ModLoader.addLocalization((String) entry.getKey(), language, (String) entry.getValue());
            }
        }
        catch (IOException e)
        {
            System.err.println("Could not read language file " + path.replace("@", language));
        }
    }
}
