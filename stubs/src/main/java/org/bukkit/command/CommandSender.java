// Stand-in, not the real server API.
package org.bukkit.command;

import org.bukkit.Server;

public class CommandSender {
    protected final Server server;
    private final String name;

    public CommandSender(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    /**
     * Prints to the server log with a name prefix rather than messaging a client.
     */
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }
}
