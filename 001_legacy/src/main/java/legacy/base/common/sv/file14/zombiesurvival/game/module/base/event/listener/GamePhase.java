package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

public enum GamePhase {
	WAITING, STARTING, IN_GAME
}
