/*
 * Replaces the statistics writer with one that records and persists nothing: writing, loading,
 * saving, merging, flushing and syncing are empty, stat values read as 0, the stats map is null,
 * and no achievement counts as unlocked or unlockable.
 */
package me.rennomex.cubed.stubs;

import java.io.File;
import java.util.Map;

import unnamed.Achievement;
import unnamed.Session;
import unnamed.StatBase;
import unnamed.StatFileWriter;

public class StatFileWriterStub extends StatFileWriter {
    /**
     * Ignores both arguments; Java inserts an implicit call to the superclass's no-argument
     * constructor.
     */
    public StatFileWriterStub(Session par1Session, File par2File) {}

    @Override
    public void writeStat(StatBase par1StatBase, int par2) {}

    @Override
    public Map getStatsMap() {
        return null;
    }

    @Override
    public void loadStats(Map par1Map) {}

    @Override
    public void saveStats(Map par1Map) {}

    @Override
    public void mergeStats(Map par1Map) {}

    @Override
    public boolean hasAchievementUnlocked(Achievement par1Achievement) {
        return false;
    }

    @Override
    public boolean canUnlockAchievement(Achievement par1Achievement) {
        return false;
    }

    @Override
    public int getStatValue(StatBase par1StatBase) {
        return 0;
    }

    @Override
    public void flushStats() {}

    @Override
    public void syncStats() {}
}
