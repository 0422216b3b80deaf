package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Sound;

// The mystery box's sound while it rolls (MysteryBox.useBox); ItemDropTask stops it.
class BoxSoundTask implements Runnable {

    private final ArenaSign holder;

    BoxSoundTask(ArenaSign sign) {
        holder = sign;
    }

    @Override
    public void run() {
        holder.location.getWorld().playSound(holder.location, Sound.NOTE_PLING, 1.0f, 1.0f);
    }

}
