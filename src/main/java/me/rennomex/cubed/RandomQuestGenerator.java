package me.rennomex.cubed;

import java.util.Random;

import unnamed.CraftingManager;

/**
 * Looks up the shared crafting manager and calls its b method.
 */
public class RandomQuestGenerator {

    public static void getRandomFetchQuest(Random rand) {
        CraftingManager.getInstance().b();
    }

}
