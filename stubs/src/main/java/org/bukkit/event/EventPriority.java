// Stand-in for the game API's handler order.
package org.bukkit.event;

public enum EventPriority { NORMAL, HIGHEST }
