package me.welledex.levelsmp.utils;

import me.welledex.levelsmp.LevelSmp;
import me.welledex.levelsmp.config.sections.HeartConfig;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.entity.Player;

public final class HealthUtils {

    private HealthUtils() {}

    public static void setHearts(Player player, double hearts) {
        AttributeInstance instance = player.getAttribute(Attribute.GENERIC_MAX_HEALTH);
        if(instance == null) return;

        instance.setBaseValue(hearts);
    }

    public static void updateHealth(LevelSmp plugin, Player player) {
        HeartConfig config = plugin.getConfiguration().getHeartConfig();

        int health = player.getLevel() / config.getLevelsPerHeart();

        int hearts = health * 2;
        int maxHearts = config.getMax() * 2;
        int minHearts = config.getMin() * 2;

        if(config.isMinBase()) {
            hearts += minHearts;
        }

        int clamped = Math.max(Math.min(hearts, maxHearts), minHearts);

        HealthUtils.setHearts(player, clamped);
    }
}
