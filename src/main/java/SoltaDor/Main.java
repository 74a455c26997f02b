/*
 * Runs a server plugin that hides join announcements, cancels chat lines containing configured
 * blacklist words, and answers four player-only commands: a permission-gated broadcast, a help
 * listing, a server and player stats dump, and an anonymous broadcast under configured rank and
 * name strings. onEnable registers this same object as the event listener and writes config
 * defaults to disk. The blacklist is read from the config once, into a field, and the chat handler
 * then walks that field, while the command and chat replies read other config strings on each
 * call.
 */
package SoltaDor;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
  
	public final Logger logger = Logger.getLogger("Minecraft");
    /**
     * Turns '&'-prefixed color codes into the form the chat client renders, so "&cHi" becomes red
     * "Hi".
     */
    public static String chatcolor(final String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
    
    
    //Join Message
    @EventHandler(priority=EventPriority.HIGHEST)
    
    public void handleJoin(PlayerJoinEvent event) {
        // A null join message suppresses the broadcast announcement entirely; HIGHEST priority
        // lets this run after lower-priority listeners that might set their own message.
        event.setJoinMessage(null);
  }
    
    //Blacklist System
    List<String> Blacklist = getConfig().getStringList("Blacklist");
   
         /**
          * Blacklist entries are matched as case-insensitive substrings of the whole message, so
          * an entry "bad" cancels "That's BAD" and also "badge". An empty list lets every message
          * through.
          */
         @EventHandler
         public void playerChatEvent (AsyncPlayerChatEvent event){
             Iterator<String> iterator = this.Blacklist.iterator();
             while (iterator.hasNext()){
                 String word = iterator.next();
                 if((event.getMessage().toLowerCase().contains(word.toLowerCase()))){
                     event.setCancelled(true);
                     // Only the sender sees this notice; cancelling the event keeps the original
                     // line from reaching anyone else.
                     event.getPlayer().sendMessage(ChatColor.RED + "" + ChatColor.BOLD + getConfig().getString("BlockedMessageERROR"));
                     // Only the first matching entry is reported
                     return;
                 }
             }
         }
    
  @Override
  public void onEnable(){
         // This class is both plugin and listener, so registering itself wires handleJoin and
         // playerChatEvent.
         getServer().getPluginManager().registerEvents(this, this);
    // copyDefaults plus saveConfig writes any default keys missing from the on-disk config.
    getConfig().options().copyDefaults(true);
        saveConfig();
  }
  @Override
  public void onDisable(){
  }
 
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
   // Console and other non-player senders are turned away before the cast below, which would
   // otherwise fail.
   if(!(sender instanceof Player)){ sender.sendMessage(ChatColor.RED + "Only players can use this"); return true; }
   Player player = (Player) sender;
   if(cmd.getName().equalsIgnoreCase("bc")){
                if(player.hasPermission("CE.Broadcast")){
                    int i;
                    String text = ""; // Ergebnis
                    // Arguments are joined with a space after each one, so /bc hi all yields "hi
                    // all " with a trailing space; no arguments give an empty text.
                    for(i = 0; i < args.length;i++){
                        text = text + args[i] + " ";
                    }
                    
                    Bukkit.broadcastMessage(ChatColor.DARK_RED + "[Alert] " + ChatColor.RED + text);
                    return true;
                }
                else
                player.sendMessage(ChatColor.RED + "Not enough permissions");
            }
    
        if(cmd.getName().equalsIgnoreCase("SoltaDor")){
                if(player.hasPermission("CE.Help")){
                    player.sendMessage(ChatColor.STRIKETHROUGH + "----------------------------------------");
                    player.sendMessage(ChatColor.BLUE + "SoltaDor v4 by ExampleAuthor");
                    player.sendMessage(ChatColor.GREEN + "Commands:");
                    player.sendMessage(ChatColor.DARK_GREEN + "/bc" + ChatColor.GOLD + ":" + ChatColor.GREEN + " Broadcasts a custom message");
                    player.sendMessage(ChatColor.DARK_GREEN + "/SoltaDor" + ChatColor.GOLD + ":" + ChatColor.GREEN + " Displays this message");
                    player.sendMessage(ChatColor.DARK_GREEN + "/Utils" + ChatColor.GOLD + ":" + ChatColor.GREEN + " Displays useful things!");
                    player.sendMessage(ChatColor.DARK_GREEN + "/hideme" + ChatColor.GOLD + ":" + ChatColor.GREEN + " Say something, with other nickname and rank!");
                    player.sendMessage(ChatColor.STRIKETHROUGH + "----------------------------------------");
                }
                else
                player.sendMessage(ChatColor.RED + "Not enough permissions");
            // Returning true for both outcomes means the server never prints the command's usage
            // text.
            return true;
            }
        if(cmd.getName().equalsIgnoreCase("Utils")){
                if(player.hasPermission("CE.Utils")){
                    player.sendMessage(ChatColor.GREEN + "Getting the required data...");
                    player.sendMessage(ChatColor.DARK_GREEN + "Showing some useful data:");
                    player.sendMessage(ChatColor.DARK_GREEN + "Server:");
                    player.sendMessage(ChatColor.GOLD + "Server name: " + ChatColor.GREEN + Bukkit.getServerName());
                    player.sendMessage(ChatColor.GOLD + "Server ID: " + ChatColor.GREEN + Bukkit.getServerId());
                    player.sendMessage(ChatColor.GOLD + "Server MOTD: " + ChatColor.GREEN + Bukkit.getMotd());
                    player.sendMessage(ChatColor.GOLD + "Server port: " + ChatColor.GREEN + Bukkit.getPort());
                    player.sendMessage(ChatColor.GOLD + "Maximum players: " + ChatColor.GREEN + Bukkit.getMaxPlayers());
                    player.sendMessage(ChatColor.GOLD + "Bukkit version: " + ChatColor.GREEN + Bukkit.getBukkitVersion());
                    player.sendMessage(ChatColor.DARK_GREEN + player.getName() + "'s statics:");
                    // getKiller may be null, which string concatenation prints as "null"; this
                    // line also has no color between label and value.
                    player.sendMessage(ChatColor.GOLD + "Your last killer" + player.getKiller());
                    player.sendMessage(ChatColor.GOLD + "Your EXP: " + ChatColor.GREEN + player.getExp() + ChatColor.GOLD + " , " + ChatColor.GREEN + player.getExpToLevel() + " until the next level");
                    player.sendMessage(ChatColor.GOLD + "Your level: " + ChatColor.GREEN + player.getLevel());
                    player.sendMessage(ChatColor.GOLD + "Your total EXP level is: " + ChatColor.GREEN + player.getTotalExperience());
                    player.sendMessage(ChatColor.GOLD + "Your health: " + ChatColor.GREEN + player.getHealth());
                    player.sendMessage(ChatColor.GOLD + "Your name: " + ChatColor.GREEN + player.getName());
                    player.sendMessage(ChatColor.GOLD + "Your gamemode: " + ChatColor.GREEN + player.getGameMode());
                    player.sendMessage(ChatColor.GOLD + "Your adress is: " + ChatColor.GREEN + player.getAddress());
                }
                else
                player.sendMessage(ChatColor.RED + "Not enough permissions");
            return true;
            }
         if(cmd.getName().equalsIgnoreCase("hideme")){
                if(player.hasPermission("CE.Hide")){
                    int i;
                    String text = ""; // Ergebnis
                    for(i = 0; i < args.length; i++){
                        text = text + args[i] + " ";
                    }
                    // The rank and name come from config keys "Lowestrank" and "name", so the
                    // message appears under that identity instead of the sender's.
                    Bukkit.broadcastMessage(ChatColor.DARK_GRAY + getConfig().getString("Lowestrank") + " " + getConfig().getString("name") + ChatColor.RESET + ": " + ChatColor.GRAY + text);
                    return true;
                    }
                else
                player.sendMessage(ChatColor.RED + "You're alredy " + getConfig().getString("Lowestrank") + "!!!");
            return true;
            }
        // Reached only for command names this method does not handle, or by /bc after a denied
        // permission.
        return true;
  }
}
