// Stand-in game server, not the real one.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, an interface the platform implements, this class is a console-driven
 * harness whose run executes one scripted line and returns the text it printed.
 */
public class Server {
    public final World world = new World(this);
    public final Map<String, Player> players = new HashMap<>();
    private final File dir;
    private final StringBuilder log = new StringBuilder();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<Player, Integer> levels = new HashMap<>();
    private final CommandSender console = new CommandSender(this, "console");

    public Server(File dir) { this.dir = dir; }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        for (File jar : Objects.requireNonNullElse(new File("plugins").listFiles((folder, name) -> name.endsWith(".jar")), new File[0])) server.load(jar);
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) server.run(line);
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public void load(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.name = (String) description.get("name");
        plugin.dataFolder = new File(dir, "plugins/" + plugin.name);
        if (description.get("commands") instanceof Map<?, ?> declared) {
            declared.keySet().forEach(name -> plugin.commands.put((String) name, new PluginCommand()));
        }
        commands.putAll(plugin.commands);
        plugin.onEnable();
        print("enabled " + plugin.name);
    }

    public void print(String line) {
        System.out.println(line);
        log.append(line).append('\n');
    }

    public String run(String line) {
        int start = log.length();
        String[] words = line.trim().split(" +");
        try {
            Player player = players.get(words.length > 1 ? words[1] : "");
            switch (words[0]) {
                case "join" -> {
                    players.put(words[1], player = new Player(this, words[1]));
                    pluginManager.callEvent(new PlayerJoinEvent(player));
                }
                case "level" -> player.setLevel(Integer.parseInt(words[2]));
                case "exp" -> {
                    pluginManager.callEvent(new PlayerExpChangeEvent(player));
                    player.exp += Integer.parseInt(words[2]);
                    for (int need; player.exp >= (need = expToNextLevel(player.level)); player.level++) player.exp -= need;
                }
                case "use" -> {
                    player.inventory.held = Integer.parseInt(words[2]);
                    PlayerInteractEvent event = new PlayerInteractEvent(player);
                    pluginManager.callEvent(event);
                    print("cancelled: " + event.cancelled);
                }
                case "kill" -> {
                    player.killer = words.length > 2 ? players.get(words[2]) : null;
                    PlayerDeathEvent event = new PlayerDeathEvent(player, Math.min(7 * player.level, 100));
                    pluginManager.callEvent(event);
                    print(words[1] + " died, dropped exp " + event.droppedExp);
                }
                case "info" -> print(words[1] + ": level " + player.level + ", max health " + player.maxHealth.baseValue + player.inventory + "\ndropped " + world.dropped);
                default -> {
                    CommandSender sender = words[0].equals("console") ? console : Objects.requireNonNull(players.get(words[0]));
                    String label = words[1].substring(1);
                    PluginCommand command = commands.get(label);
                    if (command == null || command.executor == null || !words[1].startsWith("/")) sender.sendMessage("Unknown command: " + words[1]);
                    else command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
                }
            }
        } catch (RuntimeException e) {
            print("error: " + e);
        }
        for (Player player : players.values()) {
            Integer old = levels.put(player, player.level);
            // PlayerLevelChangeEvent fires only here, once per line and only if the level differs
            // from the one recorded after the previous line, whereas Bukkit fires it as the level
            // changes; a new player's first line fires nothing.
            if (old != null && old != player.level) pluginManager.callEvent(new PlayerLevelChangeEvent(player));
        }
        return log.substring(start);
    }

    private static int expToNextLevel(int level) {
        return level < 15 ? 7 + 2 * level : level < 30 ? 37 + 5 * (level - 15) : 112 + 9 * (level - 30);
    }
}
