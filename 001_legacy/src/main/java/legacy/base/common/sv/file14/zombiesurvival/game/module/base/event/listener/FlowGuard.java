package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

public class FlowGuard {
	public static boolean tripped;
}
