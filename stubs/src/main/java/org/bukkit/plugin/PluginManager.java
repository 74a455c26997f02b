// Stand-in for the game API's plug-in manager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<Method, Listener> handlers = new TreeMap<>(Comparator.comparing((Method m) -> m.getAnnotation(EventHandler.class).priority()).thenComparing(Method::toString));

    public void registerEvents(Listener listener, Object plugin) {
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
    }

    /**
     * Returns the event so callers can read it back, unlike Bukkit's callEvent, which returns
     * void.
     */
    public <T> T callEvent(T event) throws Exception {
        for (Method method : handlers.keySet())
            if (method.getParameterTypes()[0].isInstance(event)) method.invoke(handlers.get(method), event);
        return event;
    }
}
