// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * getPlayer here matches whole display names, ignoring case; Bukkit's getPlayer also accepts a
 * name prefix.
 */
public class Server {

    private final Collection<Player> players = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();

    public Collection<Player> getOnlinePlayers() {
        return this.players;
    }

    public Player getPlayer(String name) {
        return this.players.stream().filter(p -> p.getDisplayName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public PluginManager getPluginManager() {
        return this.pluginManager;
    }
}
