// Stand-in, not the real server API.
package org.bukkit.attribute;

public class AttributeInstance {
    public double baseValue = 20;

    public void setBaseValue(double value) { baseValue = value; }
}
