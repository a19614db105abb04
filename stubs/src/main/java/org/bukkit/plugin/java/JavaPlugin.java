// Stand-in, not the real server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    public Server server;
    public String name;
    public File dataFolder;
    public final Map<String, PluginCommand> commands = new HashMap<>();
    private ConfigurationSection config;

    public abstract void onEnable();

    public String getName() { return name; }

    public Server getServer() { return server; }

    public PluginCommand getCommand(String name) { return commands.get(name); }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        if (!file.exists()) try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads the data-folder file once and caches it; Bukkit also sets the jar's config.yml as
     * defaults for missing keys, which this stub skips.
     */
    public ConfigurationSection getConfig() {
        try {
            if (config == null) config = new ConfigurationSection(new Yaml().load(Files.readString(new File(dataFolder, "config.yml").toPath())));
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
