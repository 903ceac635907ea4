// Stand-in for Bukkit's Material: a few items.
package org.bukkit;

import java.util.Arrays;

public enum Material {
    GOLDEN_SWORD, STICK;

    public static Material getMaterial(String name) {
        return Arrays.stream(values()).filter(m -> m.name().equals(name)).findFirst().orElse(null);
    }
}
