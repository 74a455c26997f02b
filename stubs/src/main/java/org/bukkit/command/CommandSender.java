// Stand-in for the game API's command sender, and the server console.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
    public final List<String> received = new ArrayList<>();

    public void sendMessage(String message) { received.add(message); System.out.println(message); }
}
