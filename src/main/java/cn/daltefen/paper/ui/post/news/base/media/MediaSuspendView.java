/*
 * Overlays native audio and video players on a scrolling article, placing each at the page box
 * reported by a NewsClickedBean and moving them as the page scrolls or its top margin changes.
 * Each media index gets at most one holder, created on the first showAudio or showVideo call and
 * only repositioned afterwards. A child's page y is kept in a view tag; its screen y is
 * webTopMargin plus that value minus the scroll offset. When a playing video leaves the screen it
 * is handed to the tiny floating player if the tiny setting is on, otherwise paused, and playback
 * is copied back when it returns. setScrollView must be called before any media is shown.
 */
package cn.daltefen.paper.ui.post.news.base.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.BetterNestedScrollView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AudioObject;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.video.PaperVideoViewCard;
import cn.daltefen.paper.ui.post.news.base.data.NewsClickedBean;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewAuto;

import java.util.ArrayList;

public class MediaSuspendView extends FrameLayout {

    public PPVideoViewAuto tinyPlayer;
    public TextView tinyTitle;
    public View tinyContainer;
    protected View closeButton;

    /**
     * Offset of the page content from the top of this view, added to every child's page y.
     */
    private int webTopMargin;

    private BetterNestedScrollView scrollView;
    /**
     * Holders indexed by media index; each array is sized from the list given on the first show
     * call and is not resized later.
     */
    private ContVideoViewHolder[] videoHolders;
    private ContAudioViewHolder[] audioHolders;

    /**
     * Optional listener, told just before the tiny container actually changes visibility.
     */
    protected TinyViewCallback tinyViewCallback;

    public MediaSuspendView(Context context) {
        this(context, null);
    }

    public MediaSuspendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaSuspendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent so it can be added with full width and wrapped height.
        View root = inflate(context, R.layout.pp_layout_player_tiny_auto, null);
        addView(root, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bindViews(root);

        // 绑定事件
        tinyPlayer.addPlayListener(new PPVideoView.PlayListener() {
            @Override
            public void onComplete(PPVideoView ijkPlayerView) {
                onVideoComplete(ijkPlayerView);
            }

            public void onVideoComplete(PPVideoView ijkPlayerView) {
                hideTiny();
            }
        });
        tinyPlayer.setOnResetListener(this::hideTiny);
    }


    /**
     * Moves children by the change rather than recomputing from tags: e.g. a margin going from 100
     * to 160 gives diff -60, moving each child down 60px. Each moved video is then checked for
     * handing off to the tiny player.
     */
    public void setWebTopMargin(int webTopMargin) {
        if (this.webTopMargin != webTopMargin) {
            int diff = this.webTopMargin - webTopMargin;
            this.webTopMargin = webTopMargin;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!isTinyContainer(child)) {
                    // 小窗容器之外的子视图
                    child.setY(child.getY() - diff);
                    if (child.getTag() instanceof ContVideoViewHolder) {
                        checkVideoVisibility((ContVideoViewHolder) child.getTag());
                    }
                }
            }
        }
    }

    public void setScrollView(BetterNestedScrollView nestedScrollView) {
        scrollView = nestedScrollView;
    }

    /**
     * Video views take the exact reported width and height; the page y is stored as a float tag so
     * offsetChildren can recompute the position later.
     */
    public void attachVideoView(View itemView, NewsClickedBean newsClickedBean) {
        addView(itemView, new FrameLayout.LayoutParams((int) (newsClickedBean.getPos_w() * 1f),
                (int) (newsClickedBean.getPos_h() * 1f)));
        itemView.setX(newsClickedBean.getPos_x() * 1f);
        // Reads the scroll offset, so scrollView must already be set.
        itemView.setY(webTopMargin + newsClickedBean.getPos_y() * 1f - scrollView.getScrollY());
        itemView.setTag(R.id.tag_media_suspend_pos_y, newsClickedBean.getPos_y() * 1f);
    }

    /**
     * Audio views keep the reported width but wrap their height, so the y can only be set once
     * measured; the pre-draw listener then centers the view vertically within the reported box.
     */
    public void attachMeasuredView(View itemView, NewsClickedBean newsClickedBean) {
        addView(itemView, new FrameLayout.LayoutParams((int) (newsClickedBean.getPos_w() * 1f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        itemView.setX(newsClickedBean.getPos_x() * 1f);
        itemView.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(itemView, () -> {
            // E.g. pos_y 400, pos_h 120 and a measured height of 80 give posY 400 + (120 - 80) / 2
            // = 420.
            float posY = newsClickedBean.getPos_y() * 1f + ((newsClickedBean.getPos_h() * 1f) - itemView.getMeasuredHeight()) / 2;
            itemView.setY(webTopMargin + posY - scrollView.getScrollY());
            itemView.setTag(R.id.tag_media_suspend_pos_y, posY);
            return true;
        }));
    }

    /**
     * Recomputes each child's screen y from its stored page y, so offsetY is the absolute scroll
     * offset, not a delta; a child without the tag is placed as if at page y 0.
     */
    public void offsetChildren(int offsetY) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isTinyContainer(child)) {
                // 小窗容器之外的子视图
                child.setY(webTopMargin + getPosY(child) - offsetY);
                if (child.getTag() instanceof ContVideoViewHolder) {
                    checkVideoVisibility((ContVideoViewHolder) child.getTag());
                }
            }
        }
    }

    /**
     * Clicks whose index is past the audio list are ignored. The first click for an index creates,
     * binds and attaches a holder; later clicks only re-center the existing view using its last
     * measured height.
     */
    public void showAudio(NewsClickedBean newsClickedBean, ListContObject contObject, ContentObject contentObject) {
        int mediaPosition = newsClickedBean.getIndex();
        ArrayList<AudioObject> audios = contentObject.getAudios();
        if (audios != null && audios.size() > mediaPosition) {
            // 合格的点击
            if (audioHolders == null) audioHolders = new ContAudioViewHolder[audios.size()];
            ContAudioViewHolder audioHolder = audioHolders[mediaPosition];
            if (audioHolder == null) {
                AudioObject audioObject = audios.get(mediaPosition);
                View root = inflate(getContext(), R.layout.imgtxt_norm_item_content_audio_view, null);
                audioHolder = new ContAudioViewHolder(root);
                audioHolder.bindAudio(contentObject.getSharePic(), contObject, audioObject);
                attachMeasuredView(audioHolder.itemView, newsClickedBean);
                audioHolders[mediaPosition] = audioHolder;
            } else {
                float posY = newsClickedBean.getPos_y() * 1f + ((newsClickedBean.getPos_h() * 1f) - audioHolder.itemView.getMeasuredHeight()) / 2;
                audioHolder.itemView.setY(webTopMargin + posY - scrollView.getScrollY());
                audioHolder.itemView.setTag(R.id.tag_media_suspend_pos_y, posY);
            }
        }
    }

    /**
     * Same flow as showAudio, except a new video is prepared right away and later clicks place it
     * at pos_y without centering.
     */
    public void showVideo(NewsClickedBean newsClickedBean, ArrayList<VideoObject> videoObjects) {
        int mediaPosition = newsClickedBean.getIndex();
        if (videoObjects != null && videoObjects.size() > mediaPosition) {
            // 合格的点击
            if (videoHolders == null) videoHolders = new ContVideoViewHolder[videoObjects.size()];
            ContVideoViewHolder videoHolder = videoHolders[mediaPosition];
            if (videoHolder == null) {
                VideoObject videoObject = videoObjects.get(mediaPosition);
                View root = inflate(getContext(), R.layout.imgtxt_norm_item_content_video_view, null);
                videoHolder = new ContVideoViewHolder(root);
                videoHolder.bind(videoObject);
                attachVideoView(videoHolder.itemView, newsClickedBean);
                videoHolders[mediaPosition] = videoHolder;
                // Prepared only after attaching, so the card already sits in this layout.
                videoHolder.videoView.prepareView();
            } else {
                float posY = newsClickedBean.getPos_y() * 1f;
                videoHolder.itemView.setY(webTopMargin + posY - scrollView.getScrollY());
                videoHolder.itemView.setTag(R.id.tag_media_suspend_pos_y, posY);
            }
        }
    }

    /**
     * Repeated calls for the same view id are dropped by CallGuard; otherwise tiny playback pauses
     * and its container hides.
     */
    public void onTinyClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        tinyPlayer.pause();
        hideTiny();
    }

    private boolean isTinyContainer(View view) {
        return view == tinyContainer;
    }

    /**
     * Decides from the holder's screen y whether its video is off screen. With tiny mode on it
     * counts as off once 5/6 of it is above the top or below the bottom; e.g. a 300px view is off
     * at y <= -250 or y >= height - 50. With tiny mode off the whole height must be gone. Off
     * screen while playing, preparing or buffering, the state moves to the tiny player or the
     * video pauses. Back on screen, state is copied back only if the tiny player took over from
     * this card and is still active.
     */
    private void checkVideoVisibility(ContVideoViewHolder videoHolder) {
        View root = videoHolder.itemView;
        PaperVideoViewCard videoViewCard = videoHolder.videoView;
        boolean tiny = PaperApp.getVideoTiny();
        if (-root.getY() >= (tiny ? root.getHeight() * 5 / 6 : root.getHeight()) ||
                root.getY() >= (tiny ? getHeight() - root.getHeight() / 6 : getHeight())) {
            // 显示小窗
            if (videoViewCard.isPlaying() ||
                    videoViewCard.isPreparing() ||
                    videoViewCard.isBuffering()) {
                // 处于播放中
                if (tiny) {
                    // 小窗播放
                    videoViewCard.copyStateTo(tinyPlayer);
                    // 显示隐藏窗
                    showTiny();
                    // Moves the container to the end of the child order so it draws above the
                    // media views.
                    tinyContainer.bringToFront();
                    // 设置标题
                    tinyTitle.setText(videoHolder.getVideoName());
                }
                else {
                    // 暂停播放
                    videoViewCard.pause();
                }
            }
        } else {
            // 关闭小窗
            if (tinyPlayer.isTransferredFrom(videoViewCard)) {
                // 只关闭有播放的组件
                if (tinyPlayer.isPlaying() ||
                        tinyPlayer.isPreparing() ||
                        tinyPlayer.isBuffering()) {
                    tinyPlayer.copyStateTo(videoViewCard);
                    // 隐藏隐藏窗
                    hideTiny();
                }
            }
        }
    }

    /**
     * The tag holds a Float set by the attach and show methods; views without it count as page y
     * 0.
     */
    protected float getPosY(View view) {
        final Object pos = view.getTag(R.id.tag_media_suspend_pos_y);
        if (pos != null) {
            return (float) pos;
        }
        return 0f;
    }

    /**
     * The callback fires only on an actual change and before the visibility is set; hideTiny below
     * follows the same rule.
     */
    private void showTiny() {
        if (tinyContainer.getVisibility() != View.VISIBLE) {
            if (tinyViewCallback != null) {
                tinyViewCallback.onShow();
            }
            tinyContainer.setVisibility(View.VISIBLE);
        }
    }

    private void hideTiny() {
        if (tinyContainer.getVisibility() != View.INVISIBLE) {
            if (tinyViewCallback != null) {
                tinyViewCallback.onHide();
            }
            tinyContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called from init with the inflated layout; the close button goes through onTinyClick.
     */
    public void bindViews(View view) {
        tinyPlayer = view.findViewById(R.id.pp_player_tiny_auto);
        tinyTitle = view.findViewById(R.id.pp_tiny_title);
        tinyContainer = view.findViewById(R.id.tag_pp_auto_tiny);
        closeButton = view.findViewById(R.id.pp_tiny_close_auto);
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View v) {
        onTinyClick(v);
    }

    public void setTinyViewCallback(TinyViewCallback tinyViewCallback) {
        this.tinyViewCallback = tinyViewCallback;
    }

    public interface TinyViewCallback {
        void onShow();

        void onHide();
    }
}
