// Stand-in for Bukkit's FileConfiguration: a YAML file over the plug-in's defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Reads the file once when constructed and lays its values over the defaults.
 */
public class FileConfiguration {

    private final File file;
    private final Map<String, Object> defaults;
    private Map<String, Object> values = new HashMap<>();
    private boolean copyDefaults;

    public FileConfiguration(File file, Map<String, Object> defaults) {
        this.file = file;
        this.defaults = defaults;
        try {
            if (file.exists()) this.values = new Yaml().load(Files.readString(file.toPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
    }

    private Object get(String key) {
        return this.values.getOrDefault(key, this.defaults.get(key));
    }

    public String getString(String key) {
        var value = this.get(key);
        return value == null ? null : value.toString();
    }

    public int getInt(String key) {
        // A non-numeric value gives 0 here, whereas Bukkit falls back on a numeric default when
        // there is one.
        return this.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public void save() {
        var saved = new LinkedHashMap<>(this.copyDefaults ? this.defaults : Map.of());
        saved.putAll(this.values);
        try {
            Files.writeString(this.file.toPath(), new Yaml().dump(saved));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
