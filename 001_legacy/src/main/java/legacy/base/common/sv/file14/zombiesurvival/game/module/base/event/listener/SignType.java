package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

public enum SignType {
	DOOR, SELECTION, CHEST, EFFECT, BREAK, REMOVAL, ITEM
}
