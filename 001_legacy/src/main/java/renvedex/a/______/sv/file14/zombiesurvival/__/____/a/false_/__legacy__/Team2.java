package renvedex.a.______.sv.file14.zombiesurvival.__.____.a.false_.__legacy__;

import java.util.ArrayList;

import org.bukkit.Location;

public class Team2 {
    public String name;
    public ArrayList locations;
    public boolean active;
    public boolean enabled;

    public Team2(String name){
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
