package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

public enum EffectKind {
	RAPID, FAST_RELOAD, INSTANT_KILL, DOUBLE_POINTS
}
