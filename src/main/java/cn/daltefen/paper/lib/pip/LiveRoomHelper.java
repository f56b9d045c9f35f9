package cn.daltefen.paper.lib.pip;

import android.app.Activity;
import android.text.TextUtils;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.VideoManager;

import cn.daltefen.paper.bean.ListContObject;

// Floating-window state of a live room (BaseVerticalLiveFragment): which content it plays and how far,
// so the room can take the progress over and close it. The floating window view itself (lib/pip) is
// not built yet, so openPip records the state only.
public final class LiveRoomHelper {

    private static final LiveRoomHelper INSTANCE = new LiveRoomHelper();

    private boolean showing;
    private String contId;
    private long progress;

    private LiveRoomHelper() {
    }

    public static LiveRoomHelper getInstance() {
        return INSTANCE;
    }

    public boolean isPipShowing() {
        return showing;
    }

    public boolean isPipCont(String contId) {
        return showing && !TextUtils.isEmpty(contId) && TextUtils.equals(this.contId, contId);
    }

    public long getPipProgress() {
        return progress;
    }

    public void closePip() {
        showing = false;
        contId = null;
        progress = 0L;
    }

    /** Hands the live shown in {@code player} to the floating window, at the player's position. */
    public void openPip(Activity activity, ListContObject cont, IPlayerView player) {
        if (cont == null) {
            return;
        }
        contId = cont.getContId();
        progress = player == null ? 0L : VideoManager.getInstance().getCurrentPosition(player);
        showing = true;
    }
}
