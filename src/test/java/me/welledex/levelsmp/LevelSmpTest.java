/*
 * End-to-end tests that load the compiled plugin from target/classes into the stub Server in a
 * temporary folder, drive it with console lines and assert on the printed text. start may first
 * write a config.yml, rewritten by text substitution, into the data folder, and saveDefaultConfig
 * then leaves that file in place. A second start in one test gives a fresh Server and fresh
 * players over the same folder.
 */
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
            // Pairs are old text then new; every occurrence is replaced, an odd count throws, and
            // old text that is not found changes nothing silently.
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
        // Each server.run returns only the log written during that line, so out holds just this
        // call's output.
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

    @Test
    void startReadsTheWrittenConfig() throws Exception {
        start("max: 50", "max: 12", "name: \"§aLevel Container", "name: \"Jar");
        // With max 12, level 100 gives max health 24.0, twice the setting, and the bottle takes
        // the rewritten name.
        run("join a\nlevel a 100\na /withdraw 2\ninfo a", "max health 24.0", "name=Jar (§22§a levels)");
    }

    @Test
    void withdrawTurnsLevelsIntoABottle() throws Exception {
        start();
        run("join a\nlevel a 7\na /withdraw 5\na /withdraw\ninfo a", "[a] §aWithdrawn §25 §alevels.", "a: level 1,",
                "slot 0: 1 EXPERIENCE_BOTTLE name=§aLevel Container (§25§a levels) lore=[§7Holds 5 levels] data={levelsmp:level_counter=5}",
                "slot 1: 1 EXPERIENCE_BOTTLE name=§aLevel Container (§21§a levels) lore=[§7Holds 1 level] data={levelsmp:level_counter=1}");
    }

    @Test
    void withdrawRefusesBadRequests() throws Exception {
        start();
        String out = run("join a\nlevel a 2\nconsole /withdraw 1\na /withdraw x\na /withdraw 0\na /withdraw 3\ninfo a",
                "[console] §cOnly players can withdraw!", "[a] §cArgument 'x' is not a valid number!",
                "[a] §cYou must withdraw at least one level!", "[a] §cYou requested 1 more level than you have! (2 < 3)", "a: level 2,");
        assertTrue(!out.contains("slot") && !out.contains("Withdrawn"), out);
    }

    @Test
    void withdrawDropsTheBottleWhenTheInventoryIsFull() throws Exception {
        start();
        // 37 levels and 36 single withdrawals fill all 36 slots and leave level 1.
        run("join a\nlevel a 37\n" + "a /withdraw\n".repeat(36) + "info a", "slot 35: 1 EXPERIENCE_BOTTLE", "a: level 1,");
        // The 37th bottle finds no free slot, so it is dropped; the second match is the world's
        // dropped list printed by info.
        run("a /withdraw\ninfo a", "dropped 1 EXPERIENCE_BOTTLE", "dropped [1 EXPERIENCE_BOTTLE", "a: level 0,");
    }

    @Test
    void usingABottleGivesTheLevelsBack() throws Exception {
        start();
        run("join a\nlevel a 5\na /withdraw 5\nuse a 0\ninfo a", "sound ENTITY_PLAYER_LEVELUP PLAYERS", "cancelled: true", "a: level 5,");
        // Slot 0 is empty after the use and slot 1 was never filled, so neither use is cancelled
        // and the level stays 5.
        String out = run("use a 0\nuse a 1\ninfo a", "cancelled: false", "a: level 5,");
        assertTrue(!out.contains("slot") && !out.contains("sound") && !out.contains("cancelled: true"), out);
    }

    @Test
    void killerStealsLevelsUpToWhatTheVictimHas() throws Exception {
        start();
        run("join a\njoin b\nlevel a 3\nlevel b 2\nkill a b\ninfo a\ninfo b", "a died, dropped exp 0", "a: level 2,", "b: level 3,");
        start("amount: 1", "amount: 5");
        // Amount 5 is more than a's 3 levels, so only 3 move and the new b goes from 0 to 3.
        run("join a\njoin b\nlevel a 3\nkill a b\ninfo a\ninfo b", "a died, dropped exp 0", "a: level 0,", "b: level 3,");
    }

    @Test
    void negativeAmountStealsAllLevels() throws Exception {
        start("amount: 1", "amount: -1");
        run("join a\njoin b\nlevel a 9\nlevel b 1\nkill a b\ninfo a\ninfo b", "a died, dropped exp 0", "a: level 0,", "b: level 10,");
    }

    @Test
    void nothingIsStolenWithoutKillerOrWhenDisabled() throws Exception {
        start();
        // With no killer the stub's drop of 7 per level stays: 7 × 3 = 21.
        run("join a\nlevel a 3\nkill a\ninfo a", "a died, dropped exp 21", "a: level 3,");
        start("enabled: true", "enabled: false");
        run("join a\njoin b\nlevel a 3\nkill a b\ninfo a\ninfo b", "a died, dropped exp 21", "a: level 3,", "b: level 0,");
    }

    @Test
    void maxHealthFollowsTheLevelBetweenMinAndMax() throws Exception {
        start("min: 10", "min: 5");
        run("join a\ninfo a", "max health 10.0");
        run("level a 30\ninfo a", "max health 60.0");
        run("level a 200\ninfo a", "max health 100.0");
        run("level a 1\ninfo a", "max health 10.0");
        // 100 exp from level 1 pays 9, 11, 13, 15, 17 and 19 to reach level 7 with 16 left, so
        // health is 14.0.
        run("exp a 100\ninfo a", "a: level 7, max health 14.0");
    }

    @Test
    void maxHealthCountsLevelsPerHeartOnTopOfMinWhenMinIsBase() throws Exception {
        start("levelsPerHeart: 1", "levelsPerHeart: 3", "minIsBase: false", "minIsBase: true");
        // 40 levels at 3 per heart give 13 hearts, rounded down, or 26 health, added to min 10 as
        // 20 health: 46.0.
        run("join a\nlevel a 40\ninfo a", "max health 46.0");
    }
}
