package sv.file14.zombiesurvival.api;

public enum GameState {
    STARTING, IN_GAME, WAITING;

    public static int counter;
}
