// Stand-in for the game API's listener mark.
package org.bukkit.event;

public interface Listener {}
