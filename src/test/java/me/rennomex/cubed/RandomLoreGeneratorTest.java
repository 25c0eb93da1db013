/*
 * Checks the tag language of RandomLoreGenerator. Generated weapon and book lore must keep no
 * leftover tags or error text. Numbered tags must give one value per number through the
 * WorldVariableMemorizer, and number and choice tags must stay in range.
 */
package me.rennomex.cubed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

public class RandomLoreGeneratorTest
{
    /**
     * Loaded once for the class, since both tests read the lore files.
     */
    @BeforeClass
    public static void loadLore()
    {
        RandomLoreGenerator.loadLoreInfo();
    }

    @Test
    public void weaponAndBookLoreFillEveryTagFromTheLoreFiles()
    {
        Random rand = new Random(3);
        WorldVariableMemorizer memorizer = new WorldVariableMemorizer(rand);
        for (int i = 0; i < 20; i++)
        {
            String lore = RandomLoreGenerator.getWeaponLore(rand, new RandomLoreGenerator.LoreGod(rand), "Doombringer", memorizer);
            assertFalse(lore, lore.contains("<") || lore.contains(">") || lore.contains("ERROR") || lore.contains("Bugs"));
            String[] book = RandomLoreGenerator.getBookLore(rand, memorizer);
            assertFalse(book[0], book[0].contains(".") || book[0].contains("<") || book[0].contains("ERROR"));
            assertTrue(book[1], book[1].length() > 20 && !book[1].contains("<"));
        }
        // <w> takes the weapon name, and <a n=0> takes the god's second constructor text, here the
        // Sun.
        String lore = RandomLoreGenerator.replaceAllVariables("<w> of <a n=0>", rand, new RandomLoreGenerator.LoreGod("Ra", "the Sun", true), "Doombringer", memorizer);
        assertEquals("Doombringer of the Sun", lore);
    }

    @Test
    public void numberedTagsRepeatTheirValueAndRangesStayInside()
    {
        Random rand = new Random(7);
        WorldVariableMemorizer memorizer = new WorldVariableMemorizer(rand);
        // The memorizer gets the god and the weapon name here, because the replaceAllVariables
        // call below takes neither.
        memorizer.resetLocalVariables(new RandomLoreGenerator.LoreGod(rand), "Blade");
        // The same tag and number give the same text; with seed 7, n=2 differs from n=1; and s=f
        // does not change what n=3 remembers.
        String[] parts = RandomLoreGenerator.replaceAllVariables("<p n=1>|<p n=1>|<p n=2>|<h n=3 s=f>|<h n=3>|<m n=4>|<m n=4>", rand, memorizer).split("\\|");
        assertEquals(parts[0], parts[1]);
        assertFalse(parts[0].equals(parts[2]));
        assertEquals(parts[3], parts[4]);
        assertEquals(parts[5], parts[6]);
        for (int i = 0; i < 30; i++)
        {
            // The bounds are given high then low, and every result falls between 3 and 9
            // inclusive.
            int n = Integer.parseInt(RandomLoreGenerator.replaceAllVariables("<n 9 3>", rand, memorizer));
            assertTrue(n >= 3 && n <= 9);
            String choice = RandomLoreGenerator.replaceAllVariables("<c up|down>", rand, memorizer);
            assertTrue(choice.equals("up") || choice.equals("down"));
        }
        assertEquals("I AM ERROR", RandomLoreGenerator.replaceAllVariables("<n x y>", rand, memorizer));
    }
}
