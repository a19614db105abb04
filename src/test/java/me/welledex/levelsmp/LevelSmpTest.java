package me.welledex.levelsmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LevelSmpTest {
    private static final Path DEFAULT_CONFIG = Path.of("src/main/resources/config.yml");

    @TempDir
    Path dir;
    private Server server;

    /** Starts the plug-in; with replacement pairs, over a default config changed by them. */
    private void start(String... replacements) throws Exception {
        if (replacements.length > 0) {
            String config = Files.readString(DEFAULT_CONFIG);
            for (int i = 0; i < replacements.length; i += 2) config = config.replace(replacements[i], replacements[i + 1]);
            Files.createDirectories(dir.resolve("plugins/LevelSmp"));
            Files.writeString(dir.resolve("plugins/LevelSmp/config.yml"), config);
        }
        server = new Server(dir.toFile());
        server.load(new File("target/classes"));
    }

    /** Runs console lines; their output must hold each expected part. */
    private String run(String lines, String... expected) {
        StringBuilder out = new StringBuilder();
        for (String line : lines.split("\n")) out.append(server.run(line));
        for (String part : expected) assertTrue(out.toString().contains(part), () -> "no '" + part + "' in:\n" + out);
        return out.toString();
    }

    @Test
    void startWritesTheDefaultConfigAndAnswersWithdraw() throws Exception {
        start();
        assertEquals(Files.readString(DEFAULT_CONFIG), Files.readString(dir.resolve("plugins/LevelSmp/config.yml")));
        run("join a\na /withdraw", "[a] §cYou requested 1 more level than you have! (0 < 1)");
    }
}
