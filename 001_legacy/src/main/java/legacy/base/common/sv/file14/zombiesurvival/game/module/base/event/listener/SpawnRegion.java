package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.ArrayList;

import org.bukkit.Location;

public class SpawnRegion {
    public String name;
    public ArrayList<Location> locations;
    public boolean active;
    public boolean enabled;

    public SpawnRegion(String name){
        this.name = name;
        this.locations = new ArrayList();
        this.enabled = false;
    }

    public void addLocation(Location location){
        locations.add(location);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }
}
