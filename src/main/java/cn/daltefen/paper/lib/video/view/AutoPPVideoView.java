/*
 * A video view that takes its URL from live-stream info when that info is set, and from the video
 * object otherwise. Every play variant goes through playFrom. playFrom applies the mute setting,
 * shows a tip for an empty URL, marks the state BEFORE and passes the view, scale type and start
 * progress to videoManager. setLiveInfo stores the object and the live info together, and resets
 * the continue progress to -1.
 */
package cn.daltefen.paper.lib.video.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.paper.bean.LiveInfoBody;
import cn.daltefen.paper.bean.VideoLivingRoomSrcsBody;

import com.bratetia.player.R;
import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.video.PPVideoView;


/**
 * auto_videoplayer。
 */
public class AutoPPVideoView extends PPVideoView {
    protected LiveInfoBody liveInfo;

    public AutoPPVideoView(@NonNull Context context) {
        this(context, null);
    }

    public AutoPPVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPPVideoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        this(context, attrs, defStyleAttr, false);
    }

    public AutoPPVideoView(Context context, AttributeSet attrs, int defStyleAttr, boolean usePP) {
        super(context, attrs, defStyleAttr, usePP);
    }

    @Override
    public void play() {
        // Starts unmuted from progress 0.
        playFrom(false, false, 0);
    }

    public void playWith(boolean isMute, boolean build_and_play) {
        playFrom(isMute, build_and_play, 0);
    }

    public void playFrom(boolean isMute, boolean build_and_play, int continue_progress) {
        setMute(isMute);

        // 地址为空时先展示错误提示。
        {
            // An empty URL only shows the tip. The state still becomes BEFORE and playback is
            // still requested.
            if (TextUtils.isEmpty(getUrl())) {
                showMessageRes(R.string.empty_url_tip);
            }
        }

        playState = PlayState.BEFORE;
        // play() and playWith always pass 0 here, so only direct playFrom callers choose a start
        // progress.
        videoManager.play(this, isMute, getScaleType(), continue_progress);
    }

    /**
     * Only the first stream is used. A null body, a null or empty list, or a null or empty address
     * all give "", never null.
     */
    protected String getLiveUrl(LiveInfoBody liveInfoBody) {
        String url = null;
        if (liveInfoBody != null) {
            List<VideoLivingRoomSrcsBody> streams = liveInfoBody.getVideoLivingRoomSrcs();
            if (streams != null && !streams.isEmpty()) {
                VideoLivingRoomSrcsBody videoLivingRoomSrcsBody = streams.get(0);
                url = videoLivingRoomSrcsBody.getVideoUrl();
            }
        }
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public void setLiveInfo(PPVideoObject object, LiveInfoBody liveInfoBody) {
        Logger.d("AutoPPVideoView", "setLiveInfoUp()");
        this.videoObject = object;
        this.liveInfo = liveInfoBody;
        setContinueProgress(-1);
    }

    @Override
    public String getUrl() {
        // Live info takes priority over the video object once setLiveInfo has stored a non-null
        // body.
        if (liveInfo != null) {
            return getLiveUrl(liveInfo);
        }

        return resolveUrl(videoObject);
    }
}
