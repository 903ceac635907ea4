// Stand-in for Bukkit's JavaPlugin: the plug-in's data folder and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final File dataFolder = new File("plugins", resource("plugin.yml").get("name").toString());
    private FileConfiguration config;

    // A resource of the plug-in's jar, read as YAML.
    public static Map<String, Object> resource(String name) {
        return new Yaml().load(Thread.currentThread().getContextClassLoader().getResourceAsStream(name));
    }

    public File getDataFolder() {
        return this.dataFolder;
    }

    public final Logger getLogger() {
        // Bukkit gives each plug-in its own logger, but here every plug-in shares the global one.
        return Logger.getGlobal();
    }

    public FileConfiguration getConfig() {
        if (this.config == null) this.reloadConfig();
        return this.config;
    }

    public void reloadConfig() {
        this.config = new FileConfiguration(new File(this.getDataFolder(), "config.yml"), resource("config.yml"));
    }

    public void saveConfig() {
        // A failed write throws UncheckedIOException here, whereas Bukkit's saveConfig logs the
        // IOException.
        this.getConfig().save();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
