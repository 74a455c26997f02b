// Stand-in for the game API's plug-in base class.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    /**
     * Reads config.yml when the plug-in object is built, whereas Bukkit loads it on the first
     * getConfig call.
     */
    private final FileConfiguration config = new FileConfiguration(new File(Bukkit.getServer().dataFolder, "config.yml"), getClass().getClassLoader().getResourceAsStream("config.yml"));

    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    public Server getServer() { return Bukkit.getServer(); }
    public FileConfiguration getConfig() { return config; }
    public void saveConfig() { config.save(); }
}
