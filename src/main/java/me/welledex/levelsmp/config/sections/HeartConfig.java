/*
 * Settings that map experience levels to maximum health, read from the "hearts" section by
 * HealthUtils. max and min are counts of hearts, and levelsPerHeart is how many levels buy one
 * heart. minIsBase decides whether the minimum is added on top of the hearts earned.
 */
package me.welledex.levelsmp.config.sections;

import org.bukkit.configuration.ConfigurationSection;

public final class HeartConfig implements BasicSection {

    private int max;
    private int min;

    private boolean minIsBase;

    private int levelsPerHeart;

    public int getMax() {
        return max;
    }

    public int getLevelsPerHeart() {
        return levelsPerHeart;
    }

    public int getMin() {
        return min;
    }

    public boolean isMinBase() {
        return minIsBase;
    }

    @Override
    public void load(ConfigurationSection section) {
        if(section == null) return;

        // These defaults apply only to keys that are missing inside an existing section, not to a
        // missing section.
        this.setMax(section.getInt("max", 50));
        this.setMin(section.getInt("min", 10));
        this.setMinIsBase(section.getBoolean("minIsBase", false));
        this.setLevelsPerHeart(section.getInt("levelsPerHeart", 1));
    }

    private void setMax(int max) {
        this.max = max;
    }

    private void setMin(int min) {
        this.min = min;
    }

    private void setLevelsPerHeart(int levelsPerHeart) {
        this.levelsPerHeart = levelsPerHeart;
    }

    private void setMinIsBase(boolean minIsBase) {
        this.minIsBase = minIsBase;
    }
}
