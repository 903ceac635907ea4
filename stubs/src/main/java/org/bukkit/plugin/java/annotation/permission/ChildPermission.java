// Stand-in for a plug-in annotation.
package org.bukkit.plugin.java.annotation.permission;

public @interface ChildPermission {

    String name();
}
