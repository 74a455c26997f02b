// Stand-in for a game server: loads one plug-in; players join, chat and run commands.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File folder;
    final Properties properties = new Properties();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private Map<String, Object> commands;
    private JavaPlugin plugin;
    public File dataFolder;
    public final CommandSender console = new CommandSender();

    public Server(File folder) throws IOException {
        this.folder = folder;
        File file = new File(folder, "server.properties");
        if (file.exists()) try (Reader reader = new FileReader(file)) { properties.load(reader); }
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        commands = (Map<String, Object>) description.get("commands");
        dataFolder = new File(folder, "plugins/" + description.get("name"));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public Player join(String name) throws Exception {
        Player player = players.get(name);
        if (player != null) return player;
        players.put(name, player = new Player(name));
        String message = pluginManager.callEvent(new PlayerJoinEvent(player, name + " joined the game")).getJoinMessage();
        if (message != null) broadcast(message);
        return player;
    }

    public void chat(String name, String text) throws Exception {
        Player player = join(name);
        // Slash lines go straight to the plug-in without firing any event, unlike Bukkit's command
        // preprocess event.
        if (text.startsWith("/")) command(player, text);
        else if (!pluginManager.callEvent(new AsyncPlayerChatEvent(player, text)).isCancelled())
            broadcast("<" + name + "> " + text);
    }

    public void command(CommandSender sender, String text) {
        String[] words = text.substring(1).split(" ");
        for (String command : commands.keySet())
            if (command.equalsIgnoreCase(words[0])) {
                // The label passes as typed and the result is ignored, whereas Bukkit sends the
                // command's usage text when onCommand returns false.
                plugin.onCommand(sender, new Command(command), words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        sender.sendMessage("Unknown command");
    }

    void broadcast(String message) { players.values().forEach(player -> player.sendMessage(message)); }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            int colon = line.indexOf(": ");
            if (line.startsWith("op ")) server.join(line.substring(3)).op = true;
            else if (colon > 0) server.chat(line.substring(0, colon), line.substring(colon + 2));
            else if (line.startsWith("/")) server.command(server.console, line);
        }
    }
}
