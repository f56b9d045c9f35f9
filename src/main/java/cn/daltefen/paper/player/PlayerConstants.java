package cn.daltefen.paper.player;

// Player slot ids passed to the home list's video holder (HomeBaseContAdapter).
public final class PlayerConstants {

    /** The list's one inline player. */
    public static final int DEFAULT = 0;

    private PlayerConstants() {
    }
}
