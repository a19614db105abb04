// Stand-in, not the real server API.
package org.bukkit.event;

public interface Listener {}
