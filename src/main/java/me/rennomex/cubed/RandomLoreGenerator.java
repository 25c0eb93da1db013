/*
 * Produces lore text by filling template passages with generated names. loadLoreInfo reads
 * passage, mob, place and god-attribute lists from bundled text files into static arrays; it must
 * run before the lore getters or the random LoreGod constructor, which read them. getWeaponLore
 * and getBookLore pick a passage and run replaceAllVariables. That method first resets the
 * memorizer's local creator and weapon name, then replaces each angle-bracket tag according to its
 * first letter. getNumber and getIsMale parse the n= and s= options that go with god, human, mob
 * and place lookups. LoreHuman and LoreGod hold a generated name, sex and, for gods, descriptive
 * attributes.
 */
package me.rennomex.cubed;

import java.util.Random;

import me.rennomex.cubed.utils.FileInterpreter;

public class RandomLoreGenerator {

    /**
     * All five arrays stay null until loadLoreInfo runs, and reading one earlier throws
     * NullPointerException.
     */
    private static String[] weaponLorePassages = null;
    private static String[] bookLorePassages = null;
    private static String[] mobs = null;
    private static String[] places = null;
    private static String[] godAttributes = null;

    public static void loadLoreInfo() {
        weaponLorePassages = FileInterpreter.getTextsFromFile("/cubed/texts/Lore/Weapons.txt");
        bookLorePassages = FileInterpreter.getTextsFromReferenceFile("/cubed/texts/Lore/Books.txt", "/cubed/texts/Lore/Books/");
        mobs = FileInterpreter.getTextsFromFile("/cubed/texts/Lore/Mobs.txt");
        places = FileInterpreter.getTextsFromFile("/cubed/texts/Lore/Places.txt");
        godAttributes = FileInterpreter.getTextsFromFile("/cubed/texts/Lore/GodAttributes.txt");
    }

    /**
     * Returns a passage for weapon lore.
     *
     * @param rand
     * @param creator
     * @param weaponName
     * @param variableMemorizer
     * @return
     */
    public static String getWeaponLore(Random rand, LoreGod creator, String weaponName, WorldVariableMemorizer variableMemorizer) {
        // An empty list yields placeholder text rather than calling nextInt(0), which would throw.
        String passage = weaponLorePassages.length > 0 ? weaponLorePassages[rand.nextInt(weaponLorePassages.length)] : "I AM ERROR";
        passage = replaceAllVariables(passage, rand, creator, weaponName, variableMemorizer);
        return passage;
    }

    /**
     * Returns a random book.
     *
     * @param rand
     * @param variableMemorizer
     * @return String[], first element title, second content
     */
    public static String[] getBookLore(Random rand, WorldVariableMemorizer variableMemorizer) {
        String passage = bookLorePassages.length > 0 ? bookLorePassages[rand.nextInt(bookLorePassages.length)] : "I AM ERROR. THE CONTENT IS ALSO ERROR. ";
        // Books get a fresh random god as creator and the literal Book as their weapon name.
        passage = replaceAllVariables(passage, rand, new LoreGod(rand), "Book", variableMemorizer);
        // The title ends at the first period and the content starts two characters later, past the
        // period and one space. Example: "Of Rain. It fell." gives "Of Rain" and "It fell.". A
        // passage with no period makes substring throw.
        String title = passage.substring(0, passage.indexOf("."));
        String context = passage.substring(passage.indexOf(".") + 2);
        return new String[] { title, context };
    }

    /**
     * Replaces all the tagged variables in the text with appropriate values.
     *
     * @param text
     * @param rand
     * @param creator
     * @param weaponName
     * @param variableMemorizer
     * @return
     */
    public static String replaceAllVariables(String text, Random rand, LoreGod creator, String weaponName, WorldVariableMemorizer variableMemorizer) {
        // The reset comes first so the scan sees this call's creator and weapon name, not a
        // previous call's.
        variableMemorizer.resetLocalVariables(creator, weaponName);
        return replaceAllVariables(text, rand, variableMemorizer);
    }

    /**
     * Replaces all the tagged variables in the text with appropriate values.
     *
     * @param text
     * @param rand
     * @param variableMemorizer
     * @return
     */
    public static String replaceAllVariables(String text, Random rand, WorldVariableMemorizer variableMemorizer) {
        // After a replacement, scanning resumes one character past the tag's start, inside the
        // inserted text. Any later '<' in that text is treated as a new tag.
        for (int i = 0; i < text.length(); i++)
            if (text.substring(i, i + 1).equals("<")) {
                int tagIndex = i;
                int tagEndIndex = tagIndex;
                int openTags = 1;
                // Finds the closing '>' by counting nesting. In "<c=x|<f>>" the depth runs 1, 2,
                // 1, 0 and ends on the last '>'. If the text runs out first, the tag ends at the
                // last character.
                while (tagEndIndex < text.length() - 1 && openTags > 0) {
                    tagEndIndex++;
                    if (text.substring(tagEndIndex, tagEndIndex + 1).equals("<"))
                        openTags++;
                    if (text.substring(tagEndIndex, tagEndIndex + 1).equals(">"))
                        openTags--;
                }
                // The default replacement is the whole tag, so an unknown identifier leaves it
                // unchanged. An empty "<>" makes the one-character identifier substring throw.
                String replacement = text.substring(tagIndex, tagEndIndex + 1);
                String tagContent = text.substring(tagIndex + 1, tagEndIndex);
                String tagIdentifier = tagContent.substring(0, 1);
                // g and a both fetch a god using the tag's number and sex options, then take its
                // name or its attribute text.
                if (tagIdentifier.equals("g")) {
                    replacement = variableMemorizer.getRandomGod(rand, getNumber(tagContent), getIsMale(tagContent, rand)).name;
                }
                if (tagIdentifier.equals("a")) {
                    replacement = variableMemorizer.getRandomGod(rand, getNumber(tagContent), getIsMale(tagContent, rand)).attributes;
                }
                if (tagIdentifier.equals("f")) {
                    replacement = RandomNameGenerator.getName(rand);
                }
                if (tagIdentifier.equals("w")) {
                    replacement = variableMemorizer.getLocalWeaponName();
                }
                if (tagIdentifier.equals("m")) {
                    // Mob lookups get the names loaded from Mobs.txt.
                    replacement = variableMemorizer.getRandomMob(rand, getNumber(tagContent), mobs);
                }
                if (tagIdentifier.equals("h")) {
                    replacement = variableMemorizer.getRandomHuman(rand, getNumber(tagContent), getIsMale(tagContent, rand)).name;
                }
                if (tagIdentifier.equals("p")) {
                    replacement = variableMemorizer.getRandomPlace(rand, getNumber(tagContent));
                }
                if (tagIdentifier.equals("c")) {
                    // Options start after two characters such as "c=" and split on '|':
                    // "c=red|blue" picks red or blue. Content like "c=|" splits to an empty array
                    // and gives placeholder text.
                    String[] choices = tagContent.substring(2).split("\\|");
                    if (choices.length > 0) {
                        replacement = choices[rand.nextInt(choices.length)];
                    } else {
                        replacement = "I AM ERROR";
                    }

                }
                if (tagIdentifier.equals("n")) {
                    try {
                        // Reads two integers split by the first space after two characters. "n=3
                        // 7" gives 3 + nextInt(5), so 3 to 7. Reversed bounds are swapped. A
                        // missing space, a bad number, or a range so wide that max - min + 1
                        // overflows is caught and becomes placeholder text.
                        int min = Integer.parseInt(tagContent.substring(2, 2 + tagContent.substring(2).indexOf(" ")));
                        int max = Integer.parseInt(tagContent.substring(2 + tagContent.substring(2).indexOf(" ") + 1, tagContent.length()));
                        if (min > max) {
                            int minCache = min;
                            min = max;
                            max = minCache;
                        }
                        replacement = Integer.toString(min + rand.nextInt(max - min + 1));
                    } catch (Exception e) {
                        replacement = "I AM ERROR";
                    }
                }
                text = text.substring(0, tagIndex) + replacement + text.substring(tagEndIndex + 1);
            }
        return text;
    }

    /**
     * Only one character after "n=" is read, so "g n=2" gives 2 and "g n=12" gives 1. No "n=" past
     * position 0, or a non-digit there, gives -1.
     */
    private static int getNumber(String tag) {
        if (tag.indexOf("n=") > 0) {
            String numberString = tag.substring(tag.indexOf("n=") + 2, tag.indexOf("n=") + 3);
            int number = -1;
            try {
                number = Integer.parseInt(numberString);
            } catch (Exception e) {
                number = -1;
            }
            return number;
        } else {
            return -1;
        }
    }

    /**
     * The coin flip happens on every call, so the Random sequence advances even when "s=m" or
     * "s=f" decides the result; any other letter keeps the flip.
     */
    private static boolean getIsMale(String tag, Random rand) {
        boolean male = rand.nextBoolean();
        if (tag.indexOf("s=") >= 0) {
            String genderString = tag.substring(tag.indexOf("s=") + 2, tag.indexOf("s=") + 3);
            if (genderString.equals("m"))
                male = true;
            if (genderString.equals("f"))
                male = false;
        }
        return male;
    }

    public static class LoreHuman {
        public String name;
        public boolean male;

        public LoreHuman(Random rand) {
            // The sex comes from a coin flip before the name is generated for it.
            this(rand, rand.nextBoolean());
        }

        public LoreHuman(Random rand, boolean isMale) {
            name = RandomNameGenerator.getHumanName(rand, isMale);
            male = isMale;
        }
    }

    public static class LoreGod {
        public String name;
        public String attributes; // Attributes that describe the god.
        public boolean male;

        public LoreGod(String name, String attributes, boolean isMale) {
            this.name = name;
            this.attributes = attributes;
            male = isMale;
        }

        public LoreGod(Random rand) {
            this(rand, rand.nextBoolean());
        }

        /**
         * Reads godAttributes, so loadLoreInfo must have run first.
         */
        public LoreGod(Random rand, boolean isMale) {
            name = RandomNameGenerator.getName(rand);
            if (godAttributes.length > 0) {
                // 1 means one extra attribute (50%), 2 means two extras (0.5 * 0.9 = 45%), and 0
                // means none (5%).
                int addAttributes = rand.nextFloat() > 0.5F ? 1 : (rand.nextFloat() > 0.1F ? 2 : 0);
                attributes = godAttributes[rand.nextInt(godAttributes.length)];
                if (addAttributes == 1) {
                    String secondAttribute = godAttributes[rand.nextInt(godAttributes.length)];
                    // Redraws until distinct, which ends only if the list has enough different
                    // entries.
                    while (secondAttribute.equals(attributes))
                        secondAttribute = godAttributes[rand.nextInt(godAttributes.length)];
                    attributes = attributes + " and " + secondAttribute;
                } else if (addAttributes == 2) {
                    String secondAttribute = godAttributes[rand.nextInt(godAttributes.length)];
                    while (secondAttribute.equals(attributes))
                        secondAttribute = godAttributes[rand.nextInt(godAttributes.length)];
                    String thirdAttribute = godAttributes[rand.nextInt(godAttributes.length)];
                    while (thirdAttribute.equals(attributes) || thirdAttribute.equals(secondAttribute))
                        thirdAttribute = godAttributes[rand.nextInt(godAttributes.length)];
                    // Three attributes are joined as "A, B and C"; two as "A and B".
                    attributes = attributes + ", " + secondAttribute + " and " + thirdAttribute;
                }
            } else {
                attributes = "Super Awesome Buggyness";
            }
            male = isMale;
        }
    }

}
