package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

public enum Perk {
	INSTANT_KILL, FLINT, DOUBLE_POINTS, GratuityPoints
}
