// Stand-in for a plug-in annotation.
package org.bukkit.plugin.java.annotation.command;

public @interface Command {

    String name();
}
