// Stand-in for a plug-in annotation.
package org.bukkit.plugin.java.annotation.plugin;

public @interface Plugin {

    String name();

    String version();
}
