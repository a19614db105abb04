// Stand-in, not the real server API.
package org.bukkit;

public record Location(double x, double y, double z) {}
