// Stand-in for a plug-in annotation.
package org.bukkit.plugin.java.annotation.plugin;

public @interface ApiVersion {

    Target value();

    enum Target {
        v1_15
    }
}
