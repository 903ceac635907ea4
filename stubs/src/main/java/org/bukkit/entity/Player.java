// Stand-in for Bukkit's Player: it keeps what it was told, and holds what the host grants.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public record Player(Server getServer, String getDisplayName, World getWorld, Location getLocation,
        Set<String> permissions, List<String> messages) implements CommandSender {

    // Joins the server.
    public Player(Server server, String name, World world, Location location) {
        this(server, name, world, location, new HashSet<>(), new ArrayList<>());
        server.getOnlinePlayers().add(this);
    }

    public boolean hasPermission(String name) {
        return this.permissions.contains(name);
    }

    @Override
    public void sendMessage(String message) {
        this.messages.add(message);
    }

    // All air: the sight line along +x ends distance blocks ahead.
    public Block getTargetBlock(Set<Material> transparent, int distance) {
        // Ignores transparent; Bukkit traces the view direction.
        return new Block(new Location(this.getLocation.x() + distance, this.getLocation.y(), this.getLocation.z()));
    }
}
