package me.rennomex.cubed;

import java.util.Random;

/**
 * Makes up names for places, gods, authors and people from syllables.
 */
public class RandomNameGenerator
{
    private static final String[] beginnings = { "Al", "Bel", "Cor", "Dra", "El", "Fen", "Gar", "Hal", "Is", "Jor", "Kal", "Lor", "Mor", "Nar", "Or", "Pel", "Quel", "Ral", "Sar", "Tor", "Ul", "Val", "Wen", "Xan", "Yr", "Zan" };
    private static final String[] middles = { "a", "e", "i", "o", "u", "ae", "ia", "or", "an", "el", "ir", "un" };
    private static final String[] endings = { "dor", "goth", "heim", "ia", "mar", "nor", "ras", "thas", "wyn", "var", "ion", "eth" };

    private static final String[] maleFirstNames = { "Aldric", "Bram", "Cedric", "Doran", "Edmund", "Falk", "Gareth", "Hugo", "Ivo", "Jasper", "Konrad", "Leoric", "Marek", "Osric", "Roland", "Tobias" };
    private static final String[] femaleFirstNames = { "Adela", "Brienne", "Celia", "Daria", "Elise", "Freya", "Greta", "Helena", "Ida", "Liora", "Maren", "Nadia", "Odile", "Rowena", "Sabine", "Tilda" };

    /**
     * A made-up name, e.g. for a place or a god.
     */
    public static String getName(Random rand)
    {
        String name = beginnings[rand.nextInt(beginnings.length)];
        int syllables = rand.nextInt(2);
        for (int i = 0; i < syllables; i++)
        {
            name = name + middles[rand.nextInt(middles.length)];
        }
        return name + endings[rand.nextInt(endings.length)];
    }

    /**
     * A person's name: a first name and a made-up family name.
     */
    public static String getHumanName(Random rand, boolean isMale)
    {
        String[] firstNames = isMale ? maleFirstNames : femaleFirstNames;
        return firstNames[rand.nextInt(firstNames.length)] + " " + getName(rand);
    }

    /**
     * An author's name: like a person's, sometimes with a title in front.
     */
    public static String getAuthorName(Random rand, boolean isMale)
    {
        String name = getHumanName(rand, isMale);
        if (rand.nextInt(3) == 0)
        {
            name = (isMale ? "Sir " : "Lady ") + name;
        }
        return name;
    }
}
