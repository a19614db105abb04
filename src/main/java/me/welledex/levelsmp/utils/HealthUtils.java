/*
 * Derives a player's maximum health from their level and the heart settings, then writes it as the
 * base value of the max health attribute. There are two health points per heart.
 */
package me.welledex.levelsmp.utils;

import me.welledex.levelsmp.LevelSmp;
import me.welledex.levelsmp.config.sections.HeartConfig;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.entity.Player;

public final class HealthUtils {

    private HealthUtils() {}

    public static void setMaxHealth(Player player, double health) {
        AttributeInstance instance = player.getAttribute(Attribute.GENERIC_MAX_HEALTH);
        // getAttribute returns null when the entity lacks this attribute, and in that case nothing
        // changes.
        if(instance == null) return;

        instance.setBaseValue(health);
    }

    public static void updateHealth(LevelSmp plugin, Player player) {
        HeartConfig config = plugin.getConfiguration().getHeartConfig();

        // Integer division drops partial hearts. Example: level 25 with 2 levels per heart gives
        // 12 hearts, which is 24 points; with min 10 and max 50 that stays 24, or becomes 44 when
        // minIsBase adds 20.
        int hearts = player.getLevel() / config.getLevelsPerHeart();

        int health = hearts * 2;
        int maxHealth = config.getMax() * 2;
        int minHealth = config.getMin() * 2;

        if(config.isMinBase()) {
            health += minHealth;
        }

        // When min exceeds max, the lower bound wins and the result is the minimum.
        int clamped = Math.max(Math.min(health, maxHealth), minHealth);

        HealthUtils.setMaxHealth(player, clamped);
    }
}
