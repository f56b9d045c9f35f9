/*
 * Wraps one int kind. The two checks compare it with PLAY_START and PLAY_END, so any other value
 * answers false to both.
 */
package cn.daltefen.paper.player;

// A message from the list's inline player (HomeBaseContAdapter.onVideoMessage).
public class PlayerEvent {

    public static final int PLAY_START = 1;
    public static final int PLAY_END = 2;

    public final int type;

    public PlayerEvent(int type) {
        this.type = type;
    }

    public boolean isPlayStart() {
        return type == PLAY_START;
    }

    public boolean isPlayEnd() {
        return type == PLAY_END;
    }
}
