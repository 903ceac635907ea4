/*
 * Builds a test server with two players (Alice, who holds ls.bolt, ls.toggle, ls.use and ls.zeus,
 * and Bob, who holds no permissions) and loads the plug-in class that plugin.yml names as main.
 * command calls the plug-in's onCommand directly, while click passes an interact event through the
 * plugin manager to the registered listeners. run enables the plug-in, bolts Bob, runs ls zeus,
 * left-clicks air with the golden sword and disables it, then prints every player's messages and
 * each recorded strike.
 */
package com.elmetra;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

// Plays the server on the stand-in in stubs/; the tests use it too.
public class Example {

    final Server server = new Server();
    final World world = new World();
    /**
     * Each Player constructor adds the player to the server's online list, so both players are
     * online before the plug-in loads.
     */
    final Player alice = new Player(this.server, "Alice", this.world, new Location(0, 64, 0));
    final Player bob = new Player(this.server, "Bob", this.world, new Location(10, 64, 5));
    final JavaPlugin plugin;

    Example() throws Exception {
        // This comes before loadPlugin so that any static Bukkit call made while the plug-in is
        // built reaches this server.
        Bukkit.setServer(this.server);
        this.alice.permissions().addAll(List.of("ls.bolt", "ls.toggle", "ls.use", "ls.zeus"));
        // The class needs a public no-argument constructor, since loadPlugin creates it by
        // reflection.
        this.plugin = this.server.getPluginManager().loadPlugin();
    }

    boolean command(CommandSender sender, String label, String... args) {
        return this.plugin.onCommand(sender, new Command(label), label, args);
    }

    void click(Player player, Action action, Material item) throws Exception {
        this.server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, new ItemStack(item)));
    }

    public static void main(String[] args) throws Exception {
        new Example().run();
    }

    void run() throws Exception {
        this.plugin.onEnable();
        this.command(this.alice, "bolt", "Bob");
        this.command(this.alice, "ls", "zeus");
        this.click(this.alice, Action.LEFT_CLICK_AIR, Material.GOLDEN_SWORD);
        this.plugin.onDisable();
        for (var player : this.server.getOnlinePlayers()) {
            player.messages().forEach(message -> System.out.println(player.getDisplayName() + " was told: " + message));
        }
        this.world.strikes.forEach(System.out::println);
    }
}
