package cn.daltefen.paper.lib.pip;

import android.app.Activity;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.video.PPVideoView;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.network.response.body.home.VideoBody;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.lib.video.FloatPlayer;

// The floating window of a live room (BaseVerticalLiveFragment): the room hands its playing live to the app's
// floating player (FloatPlayer) and leaves; opened again, the room takes the live's progress back and closes it.
public final class LiveRoomHelper {

    private static final LiveRoomHelper INSTANCE = new LiveRoomHelper();

    private LiveRoomHelper() {
    }

    public static LiveRoomHelper getInstance() {
        return INSTANCE;
    }

    public boolean isPipShowing() {
        return FloatPlayer.getInstance().isShowing();
    }

    public boolean isPipCont(String contId) {
        return FloatPlayer.getInstance().isShowingFor(contId);
    }

    public long getPipProgress() {
        return NumberParser.parseLong(FloatPlayer.getInstance().getProgress());
    }

    public void closePip() {
        FloatPlayer.getInstance().close();
    }

    /** Hands the live shown in {@code player} to the floating window, at the player's position, and leaves the room. */
    public void openPip(Activity activity, ListContObject cont, IPlayerView player) {
        if (cont == null || !(player instanceof PPVideoView)) {
            return;
        }
        PPVideoView livePlayer = (PPVideoView) player;
        StreamBody body = new StreamBody();
        body.setContId(cont.getContId());
        body.setForwardType(cont.getForwordType());
        body.setVideos(new VideoBody());
        body.getVideos().setUrl(livePlayer.getUrl());
        FloatPlayer.getInstance().show(activity, body, livePlayer);
        if (activity != null) {
            activity.finish();
        }
    }
}
