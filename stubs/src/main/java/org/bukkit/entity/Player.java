// Stand-in for the game API's player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final String name;
    public boolean op;

    public Player(String name) { this.name = name; }

    public void sendMessage(String message) { System.out.print("[" + name + "] "); super.sendMessage(message); }
    /**
     * Answers op for every node, whereas Bukkit also checks permission defaults and attachments.
     */
    public boolean hasPermission(String permission) { return op; }
    public String getName() { return name; }
    public Player getKiller() { return null; }
    public float getExp() { return 0; }
    public int getExpToLevel() { return 7; }
    public int getLevel() { return 0; }
    public int getTotalExperience() { return 0; }
    public double getHealth() { return 20; }
    public String getGameMode() { return "SURVIVAL"; }
    public String getAddress() { return "localhost"; }
}
