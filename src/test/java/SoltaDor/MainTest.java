/*
 * Runs the SoltaDor plug-in in the test server, with a fresh temporary folder for each test. start
 * writes a MOTD into server.properties and a preset Lowestrank into config.yml, loads the plug-in
 * from the test class path, and joins Alice as operator and Bob as a plain player. Each test then
 * sends chat or commands by player name and compares what each player or the console received.
 */
package SoltaDor;

import static org.bukkit.ChatColor.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
    static final String NO_PERMISSION = RED + "Not enough permissions";
    @TempDir Path folder;
    Server server;
    Player alice, bob;

    @BeforeEach
    void start() throws Exception {
        Files.writeString(folder.resolve("server.properties"), "motd=Hey\n");
        Files.createDirectories(folder.resolve("plugins/SoltaDor"));
        // Preset so that the first test can check that saving the defaults keeps a value already
        // in the file.
        Files.writeString(folder.resolve("plugins/SoltaDor/config.yml"), "Lowestrank: Owner\n");
        server = new Server(folder.toFile());
        server.load(getClass().getClassLoader());
        alice = server.join("Alice");
        // The test server's hasPermission returns op, so Alice passes every permission check and
        // Bob fails all of them.
        alice.op = true;
        bob = server.join("Bob");
    }

    @Test
    void enableWritesDefaultsAndKeepsOwnerValues() throws Exception {
        String config = Files.readString(folder.resolve("plugins/SoltaDor/config.yml"));
        // Expects the existing key first, with the plug-in's defaults added after it; (?s) lets
        // the error text's .+ match across lines.
        assertTrue(config.matches("(?s)Lowestrank: Owner\nBlacklist: \\[badword, spam]\nBlockedMessageERROR: .+\nname: Anonymous\n"), config);
    }

    @Test
    void joinMessageIsHidden() {
        // Both lists are empty only if the join message was set to null, because the server
        // broadcasts any non-null one, even an empty string.
        assertTrue(alice.received.isEmpty() && bob.received.isEmpty());
    }

    @Test
    void blacklistedChatIsBlockedInAnyCase() throws Exception {
        // BadWords holds badword in a different case, so matching must ignore case and find the
        // word inside longer text.
        server.chat("Bob", "a BadWords b");
        server.chat("Bob", "hi");
        assertEquals(List.of("<Bob> hi"), alice.received);
        assertEquals(List.of(RED + "" + BOLD + "Your message holds a blocked word!", "<Bob> hi"), bob.received);
    }

    @Test
    void broadcastNeedsPermission() throws Exception {
        server.chat("Alice", "/BC hello all");
        server.chat("Bob", "/bc x");
        // The alert puts a space after each argument, and Alice's /BC works because command names
        // match regardless of case.
        assertEquals(List.of(DARK_RED + "[Alert] " + RED + "hello all ", NO_PERMISSION), bob.received);
        server.command(server.console, "/bc y");
        assertEquals(List.of(RED + "Only players can use this"), server.console.received);
    }

    @Test
    void helpNeedsPermission() throws Exception {
        server.chat("Alice", "/soltador");
        server.chat("Bob", "/SoltaDor");
        assertEquals(GREEN + "Commands:", alice.received.get(2));
        assertEquals(List.of(NO_PERMISSION), bob.received);
    }

    @Test
    void utilsNeedsPermission() throws Exception {
        server.chat("Alice", "/Utils");
        server.chat("Bob", "/Utils");
        assertTrue(alice.received.containsAll(List.of(GOLD + "Server MOTD: " + GREEN + "Hey", GOLD + "Your name: " + GREEN + "Alice")));
        assertEquals(List.of(NO_PERMISSION), bob.received);
    }

    @Test
    void hidemeUsesConfiguredRankAndName() throws Exception {
        server.chat("Alice", "/hideme psst");
        server.chat("Bob", "/hideme y");
        // Bob first sees Alice's message under the configured rank and the default name, then the
        // reply to his own attempt.
        assertEquals(List.of(DARK_GRAY + "Owner Anonymous" + RESET + ": " + GRAY + "psst ", RED + "You're alredy Owner!!!"), bob.received);
    }

    @Test
    void chatcolorTranslatesAmpersandCodes() {
        assertEquals(GREEN + "Hi", Main.chatcolor("&aHi"));
    }
}
