// Stand-in for a plug-in annotation.
package org.bukkit.plugin.java.annotation.plugin.author;

public @interface Author {

    String value();
}
