package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

public class ArenaSettings {
	public static boolean guardFlag;
}
