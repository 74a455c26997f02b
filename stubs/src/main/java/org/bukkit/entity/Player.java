// Stand-in for the game API's player.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    public boolean op;
    public final List<String> received = new ArrayList<>();

    public Player(String name) { this.name = name; }

    public void sendMessage(String message) { received.add(message); System.out.println("[" + name + "] " + message); }
    public boolean hasPermission(String permission) { return op; }
    public String getName() { return name; }
    public Player getKiller() { return null; }
    public float getExp() { return 0; }
    public int getExpToLevel() { return 7; }
    public int getLevel() { return 0; }
    public int getTotalExperience() { return 0; }
    public double getHealth() { return 20; }
    public String getGameMode() { return "SURVIVAL"; }
    public InetSocketAddress getAddress() { return new InetSocketAddress("localhost", 0); }
}
