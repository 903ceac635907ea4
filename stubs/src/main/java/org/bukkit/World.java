// Stand-in for Bukkit's World: it records each lightning strike for the host.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {

    public record Strike(boolean real, Location location) {
    }

    public final List<Strike> strikes = new ArrayList<>();

    public void strikeLightning(Location location) {
        this.strikes.add(new Strike(true, location));
    }

    public void strikeLightningEffect(Location location) {
        this.strikes.add(new Strike(false, location));
    }
}
