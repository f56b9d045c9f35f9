/*
 * Shows one list item's video as an inline card with a title, a thin progress bar that mirrors the
 * seek bar, and a share button that appears only in fullscreen. bind stores the list item and
 * share callback and passes the converted video list to setUp, and startPlay does nothing until
 * bind has run. setShareListener supplies the ChannelListener and the content used for share taps;
 * the same listener is told when the player is released. When the player copies itself,
 * copyStateTo carries the title and listener across and sends the copy's share taps back to this
 * card. Fullscreen goes through FullscreenHelper unless the default is requested.
 */
package cn.daltefen.paper.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.lib.video.factory.FullscreenHelper;
import cn.daltefen.paper.lib.video.share.ShareCallback;

import com.bratetia.player.video.PPVideoView;

/**
 * card for list content
 */
public class PaperVideoViewCardChannel extends PaperVideoViewCard {

    /**
     * Kept from bind and handed to FullscreenHelper when a custom fullscreen view is built.
     */
    private ShareCallback shareCallback;
    /**
     * Null until bind runs; startPlay checks it and refuses to play an unbound card.
     */
    private ListContObject listContent;
    ProgressBar progressBar;
    TextView title;
    ImageView shareButton;
    /**
     * Set only through setShareListener and may stay null, so each use checks it first.
     */
    private ChannelListener listener;
    private ContentObject content;

    public PaperVideoViewCardChannel(Context context) {
        super(context);
    }

    public PaperVideoViewCardChannel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewCardChannel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaperVideoViewCardChannel(Context context, AttributeSet attrs, int defStyleAttr, boolean isCopy) {
        super(context, attrs, defStyleAttr, isCopy);
    }

    @Override
    protected void initViews() {
        super.initViews();
        progressBar = findViewById(R.id.pp_progress_mini);
        title = findViewById(R.id.pp_title);
        shareButton = findViewById(R.id.pp_share);
        // The range is 0..10000 because updateProgress copies the seek bar's raw value into this
        // bar; the two bars only agree if the seek bar uses the same range.
        progressBar.setMax(10000);
    }

    public void bind(ListContObject listContObject, final boolean auto, final String channelId, final String recFrom, final ShareCallback shareCallback) {
        this.listContent = listContObject;
        this.shareCallback = shareCallback;
        title.setText(listContObject.getName());
        // The list item's videos are converted to the player's video object first, and the name is
        // passed to setUp as well as shown in the title view.
        super.setUp(ContentUtils.toVideoObject(listContObject.getVideos()), listContObject.getName(), auto, channelId, recFrom);
    }

    @Override
    public void onStop() {
        super.onStop();
        // On stop the start button is both deselected and hidden, so a stopped card shows no play
        // control until onShow or onRestore brings it back.
        startButton.setSelected(false);
        startButton.setVisibility(View.GONE);
    }

    @Override
    protected int getLayout() {
        return isFullscreen() ? R.layout.video_view_card_fullscreen : R.layout.video_view_card;
    }

    @Override
    public void onShow() {
        super.onShow();
        startButton.setSelected(true);
        // The button is only made visible when not loading; while loading its visibility is left
        // as it was.
        if (!isLoading()) {
            startButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDeselect() {
        super.onDeselect();
        startButton.setSelected(false);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        startButton.setSelected(false);
        // Releasing the player is reported to the listener as a close.
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onRestore() {
        super.onRestore();
        if (shouldShowStartButton()) {
            startButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onHideProgress() {
        super.onHideProgress();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void updateProgress(long pos, long duration) {
        super.updateProgress(pos, duration);
        // Copies the seek bar's value instead of recomputing from pos and duration, so the mini
        // bar follows whatever scaling the base class applied.
        progressBar.setProgress(seekBar.getProgress());
    }

    @Override
    public void setBottomVisibility(boolean visible) {
        super.setBottomVisibility(visible);
        // While playing, controls that are shown are scheduled to hide again.
        if (isPlaying()) {
            delayHideControls();
        }
        fullscreenButton.setVisibility(View.GONE);
        // The mini bar is the inverse of the controls: it shows when they are hidden and hides
        // when they are shown, so one progress indicator is visible at a time.
        progressBar.setVisibility(visible ? View.GONE : View.VISIBLE);
        // Share is reachable only in fullscreen, and only for content that has the menu.
        shareButton.setVisibility(isFullscreen() && hasMenu ? View.VISIBLE : View.GONE);
        // While playing, the start button appears with the controls only when not loading; when
        // not playing it simply follows the controls.
        if (isPlaying()) {
            startButton.setVisibility(visible && !isLoading() ? View.VISIBLE : View.GONE);
        } else {
            startButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // The top bar appears only in fullscreen with the controls shown.
        topLayout.setVisibility(isFullscreen() && visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void copyStateTo(PPVideoView newVideo) {
        super.copyStateTo(newVideo);
        if (newVideo instanceof PaperVideoViewCardChannel) {
            PaperVideoViewCardChannel videoView = (PaperVideoViewCardChannel) newVideo;
            videoView.getTag();
            // The copy holds the same listener object, so close and share events from the copy
            // reach the same receiver.
            videoView.listener = this.listener;
            videoView.title.setText(title.getText());
            // The copy's share button calls this card's onShareClick, so the event reports this
            // card and this card's content rather than the copy.
            videoView.shareButton.setOnClickListener(v -> this.onShareClick(v));
        }
    }

    private void onShareClick(View v) {
        if (listener != null) {
            listener.onShareClick(this, content);
        }
    }

    @Override
    protected PPVideoView createCopy() {
        // Copies are built with null attributes and the copy flag set, and get their state through
        // copyStateTo.
        return new PaperVideoViewCardChannel(context, null, 0, true);
    }

    @Override
    public PPVideoView createFullscreenView() {
        // With the default fullscreen the base class builds the view; otherwise FullscreenHelper
        // opens one for the bound list item with the stored share callback.
        if (useDefaultFullscreen()) {
            return super.createFullscreenView();
        }

        return FullscreenHelper.openFullscreen(this, listContent, shareCallback);
    }

    @Override
    public void startPlay() {
        // Playback is refused until bind has stored a list item.
        if (listContent != null) {
            super.startPlay();
        }
    }

    private boolean prepared;

    /** Marks the video ready to play (the card's player listener sets it once the player reports ready). */
    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    /** This player plays no pre-roll ads, so none is ever showing. */
    public boolean isAdShowing() {
        return false;
    }

    /** This player loads no pre-roll ads. */
    public boolean isAdLoading() {
        return false;
    }


    @Override
    protected void setFullscreenShrinkButton(PPVideoView fullscreenView) {
        // Do nothing
    }

    /**
     * onShareClick passes this card and this content to the listener; the listener also gets
     * onClose when the player is released.
     */
    public void setShareListener(ChannelListener listener, ContentObject contentObject){
        this.listener = listener;
        this.content = contentObject;
    }

    private boolean hasMenu = true;
    private boolean videoChannel;
    private OnClickListener smallClickListener;

    /** Whether the fullscreen controls offer the share menu (cards of video content). */
    public boolean getHasMenu() {
        return hasMenu;
    }

    public void setHasMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
    }

    /** Whether the card sits in a video (or heart-news) channel list. */
    public boolean isVideoChannel() {
        return videoChannel;
    }

    public void setVideoChannel(boolean videoChannel) {
        this.videoChannel = videoChannel;
    }

    /** Told of a tap on the picture while the player plays in the list (not fullscreen). */
    public void setOnSmallClickListener(OnClickListener listener) {
        this.smallClickListener = listener;
    }

    @Override
    public void onSurfaceClick() {
        super.onSurfaceClick();
        // Taps in fullscreen only get the base handling; the extra listener fires for the inline
        // card alone.
        if (!isFullscreen() && smallClickListener != null) {
            smallClickListener.onClick(this);
        }
    }

    /** Shows (or hides) the ended state: the cover with the start button over it. */
    public void showCompleteView(boolean show) {
        // Showing makes both the cover and the start button visible; hiding hides both.
        setVisible(thumbView, show);
        setVisible(startButton, show);
    }

    /**
     * Receiver for a card's close (player released) and share-tap events.
     */
    public interface ChannelListener{
        void onClose();
        void onShareClick(PPVideoView videoView, ContentObject content);
    }
}
