// Stand-in for a plug-in annotation.
package org.bukkit.plugin.java.annotation.permission;

import org.bukkit.permissions.PermissionDefault;

public @interface Permission {

    String name();

    PermissionDefault defaultValue();

    ChildPermission[] children();
}
