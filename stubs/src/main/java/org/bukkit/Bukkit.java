// Stand-in for the game API's entry point, answered by the stand-in Server.
package org.bukkit;

public final class Bukkit {
    static Server server;

    private static String property(String key, String otherwise) { return server.properties.getProperty(key, otherwise); }

    public static Server getServer() { return server; }
    public static void broadcastMessage(String message) { server.broadcast(message); }
    public static String getServerName() { return property("server-name", "Unknown Server"); }
    public static String getServerId() { return property("server-id", "unnamed"); }
    public static String getMotd() { return property("motd", "A Minecraft Server"); }
    public static int getPort() { return Integer.parseInt(property("server-port", "25565")); }
    public static int getMaxPlayers() { return Integer.parseInt(property("max-players", "20")); }
    /**
     * Gives a fixed string in this stub, whereas Bukkit reports the running server's API version.
     */
    public static String getBukkitVersion() { return "4-stand-in"; }
}
