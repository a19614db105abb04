/*
 * Settings for moving levels on a player kill, read from the "stealing" section: whether the
 * feature is on and how many levels move per kill. The defaults are off and zero.
 */
package me.welledex.levelsmp.config.sections;

import org.bukkit.configuration.ConfigurationSection;

public final class StealingConfig implements BasicSection {

    private boolean enabled;
    /**
     * A negative value makes the death listener move all of the victim's levels.
     */
    private int amount;

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getAmount() {
        return this.amount;
    }

    @Override
    public void load(ConfigurationSection section) {
        if(section == null) return;

        this.setEnabled(section.getBoolean("enabled", false));
        this.setAmount(section.getInt("amount", 0));
    }

    private void setAmount(int amount) {
        this.amount = amount;
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
