// Stand-in for the bans plug-in (ua.alrilin.bans, not part of this project): keeps the muted players'
// names in plugins/Bans/muted.txt, one a line, which a person edits (written empty if missing).
package ua.alrilin.bans;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.bukkit.plugin.java.JavaPlugin;

public class Bans extends JavaPlugin {
    @Override
    public void onEnable() {
        File file = new File(getDataFolder(), "muted.txt");
        try {
            getDataFolder().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            getLogger().log(Level.SEVERE, "Could not write " + file, e);
        }
    }
}
