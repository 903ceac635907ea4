// Stand-in for Bukkit's PluginManager: it loads the plug-in and hands on events.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<>();

    // Creates the class that plugin.yml names as main.
    public JavaPlugin loadPlugin() throws ReflectiveOperationException {
        var main = JavaPlugin.resource("plugin.yml").get("main").toString();
        return (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
    }

    /**
     * Ignores plugin; Bukkit refuses one that is not enabled.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        this.listeners.add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (var listener : this.listeners) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
