package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

// SURVIVOR: down, waiting to be revived; SPECTATOR: dead, watching the game
public enum PlayerRole {
	DEFAULT, PLAYING, SURVIVOR, SPECTATOR
}
