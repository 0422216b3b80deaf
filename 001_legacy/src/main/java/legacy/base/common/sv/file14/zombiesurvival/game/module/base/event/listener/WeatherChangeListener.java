/*
 * Keeps weather clear. A change to stormy weather is cancelled, while a change back to clear
 * weather is let through. It checks no world, so it applies to every world on the server.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

import sv.file14.zombiesurvival.Core;

public class WeatherChangeListener implements Listener {
    public Core core;

    public WeatherChangeListener(final Core core) {
        this.core = core;
    }

    @EventHandler
    public void onWeatherChange(final WeatherChangeEvent weatherChangeEvent) {
        try {
            if (EntityDamageListener.guard == 0 && !weatherChangeEvent.toWeatherState()) {
                return;
            }
        }
        catch (NullPointerException ex) {
            throw ex;
        }
        weatherChangeEvent.setCancelled(true);
    }
}
