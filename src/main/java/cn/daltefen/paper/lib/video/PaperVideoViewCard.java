package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.util.AttributeSet;

import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.video.PPVideoViewCard;

/**
 * The app's list-card player: a card set up with a list item's video and name, the channel it is
 * shown in and where the recommendation came from.
 */
public class PaperVideoViewCard extends PPVideoViewCard {

    private String channelId;
    private String recFrom;

    public PaperVideoViewCard(Context context) {
        super(context);
    }

    public PaperVideoViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaperVideoViewCard(Context context, AttributeSet attrs, int defStyleAttr, boolean isCopy) {
        super(context, attrs, defStyleAttr, isCopy);
    }

    /** @param auto whether the card may start by itself when it scrolls into view */
    public void setUp(PPVideoObject video, String name, boolean auto, String channelId, String recFrom) {
        if (video != null && name != null) {
            video.setName(name);
        }
        setUp(video);
        setAutoPlay(auto);
        this.channelId = channelId;
        this.recFrom = recFrom;
    }

    /** A cover outside the player (the friends-circle picture card's): hidden while the video plays. */
    private android.view.View outerThumb;

    public void setThumbView(android.view.View thumb) {
        outerThumb = thumb;
    }

    public void onPlaying(boolean playing) {
        if (outerThumb != null) {
            outerThumb.setVisibility(playing ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }

    public String getChannelId() {
        return channelId;
    }

    public String getRecFrom() {
        return recFrom;
    }

    @Override
    public void copyStateTo(com.bratetia.player.video.PPVideoView target) {
        super.copyStateTo(target);
        if (target instanceof PaperVideoViewCard) {
            ((PaperVideoViewCard) target).channelId = channelId;
            ((PaperVideoViewCard) target).recFrom = recFrom;
        }
    }
}
