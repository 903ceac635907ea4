// Stand-in for Bukkit's ChatColor, printing as colour codes.
package org.bukkit;

public enum ChatColor {
    YELLOW, RED;

    @Override
    public String toString() {
        return this == YELLOW ? "\u00a7e" : "\u00a7c";
    }
}
