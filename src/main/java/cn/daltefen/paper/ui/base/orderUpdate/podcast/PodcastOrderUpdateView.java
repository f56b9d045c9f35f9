/*
 * A button that turns update reminders on or off for one podcast, bound by setPodcast. While
 * attached it is registered with PodcastOrderUpdateManager, whose updateState callback redraws it.
 * It shows a spinner while the podcast is loading, the "on" views when the podcast is subscribed
 * and notifications are enabled for the app, and the "off" views otherwise. A click checks the
 * network, the notification permission, login and loading state, in that order, before asking the
 * manager to subscribe.
 */
package cn.daltefen.paper.ui.base.orderUpdate.podcast;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.bean.PodcastInfoBody;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.base.orderUpdate.podcast.PodcastOrderUpdateManager;

import cn.daltefen.paper.util.NetworkUtils;

import cn.daltefen.paper.lib.login.LoginManager;

import cn.daltefen.paper.ui.base.order.callback.OnCardOrderUpdateListener;

import cn.daltefen.paper.lib.task.TimerScheduler;

import cn.daltefen.paper.lib.permission.PermissionChecker;

import cn.daltefen.paper.lib.settings.SettingsNavigator;

public class PodcastOrderUpdateView extends FrameLayout implements View.OnClickListener, PodcastOrderUpdateManager.Listener {

    /**
     * Read from the pageType attribute, 1 by default; only pageType 1 gets a background, and other
     * values leave it null after a redraw.
     */
    protected int pageType;

    public ViewGroup container;
    public ImageView followIcon;
    public TextView followText;
    public ImageView followedIcon;
    public TextView followedText;

    public ProgressBar progressBar;

    /**
     * Null until setPodcast; updateState ignores every event before then.
     */
    private PodcastInfoBody podcast;

    /**
     * Passed with the podcast to the manager's subscribe and requestSubscribe calls.
     */
    private String source = "";

    public PodcastOrderUpdateView(@NonNull Context context) {
        this(context, null);
    }

    public PodcastOrderUpdateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PodcastOrderUpdateView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.PodcastOrderUpdateView);
        pageType = typedArray.getInteger(R.styleable.PodcastOrderUpdateView_pageType, 1);
        typedArray.recycle();
        init();
    }

    private void init() {
        setOnClickListener(this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_podcast_order_update, this, false);
        addView(view);
        findViews(this);
    }

    public void onLoginChange(boolean isLogin) {

    }

    public void setOnCardOrderUpdateListener(OnCardOrderUpdateListener l) {

    }

    /**
     * After the podcast is unsubscribed: its update reminder is off too, and the view is redrawn so.
     */
    public void reset() {
        if (podcast != null) {
            // The reminder flag is forced to "0" locally, and then the view is redrawn without
            // notifying onOrderUpdated.
            podcast.setUpdateNotify("0");
            updateStateById(podcast.getContId(), false);
        }
    }

    public void updateStateById(String id, boolean notBlock) {
        // An empty updateNotify means "keep the stored flag"; only the redraw happens.
        updateState(id, "", notBlock);
    }

    @Override
    public void updateState(String id, String updateNotify, boolean notBlock) {
        if (podcast == null || !TextUtils.equals(id, podcast.getContId())) {
            return;
        }
        // A non-empty value is stored before the redraw. For example, updateState(id, "1", true)
        // writes "1" and then draws the state the manager reports.
        if (!TextUtils.isEmpty(updateNotify)) {
            podcast.setUpdateNotify(updateNotify);
        }
        // Everything is hidden first, so exactly one of spinner, "on" or "off" remains visible.
        progressBar.setVisibility(GONE);
        followIcon.setVisibility(GONE);
        followText.setVisibility(GONE);
        followedIcon.setVisibility(GONE);
        followedText.setVisibility(GONE);
        container.setBackground(null);
        // Loading wins and returns early, without calling onOrderUpdated.
        if (PodcastOrderUpdateManager.getInstance().isLoading(podcast)) {
            progressBar.setVisibility(VISIBLE);
            if (pageType == 1) {
                container.setBackgroundResource(R.drawable.bg_podcast_update_on);
            }
            return;
        }
        // Both conditions are needed: a subscribed podcast still shows "off" while notifications
        // are disabled for the app, since no reminder could arrive.
        if (PodcastOrderUpdateManager.getInstance().isSubscribed(podcast) && PermissionChecker.areNotificationsEnabled(getContext())) {
            followedIcon.setVisibility(VISIBLE);
            followedText.setVisibility(VISIBLE);
            if (pageType == 1) {
                container.setBackgroundResource(R.drawable.bg_podcast_update_on);
            }
            // notBlock decides whether onOrderUpdated hears the settled state.
            if (notBlock) {
                onOrderUpdated(true);
            }
        } else {
            followIcon.setVisibility(VISIBLE);
            followText.setVisibility(VISIBLE);
            if (pageType == 1) {
                container.setBackgroundResource(R.drawable.bg_podcast_update_off);
            }
            if (notBlock) {
                onOrderUpdated(false);
            }
        }
    }

    public void findViews(View view) {
        container = (ViewGroup) view.findViewById(R.id.order_container);
        followIcon = (ImageView) view.findViewById(R.id.podcast_update_icon);
        followText = (TextView) view.findViewById(R.id.podcast_update_text);
        followedIcon = (ImageView) view.findViewById(R.id.podcast_updated_icon);
        followedText = (TextView) view.findViewById(R.id.podcast_updated_text);
        progressBar = (ProgressBar) view.findViewById(R.id.order_progress);
    }

    public void onOrderUpdated(boolean added) {

    }

    public void setPodcast(PodcastInfoBody podcast, String source) {
        this.podcast = podcast;
        this.source = source;
        // podcast must be non-null here. The redraw runs at once, not posted, and with notBlock
        // false.
        updateStateById(podcast.getContId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Only registers; unlike a rebind, attaching does not redraw, so the view keeps what
            // it last drew.
            PodcastOrderUpdateManager.getInstance().addListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtils.isConnected()) {
            ToastUtil.show(R.string.network_error);
            return;
        }
        // The permission is checked before login, so even a logged-out user with notifications off
        // is sent to the settings screen.
        if (!PermissionChecker.areNotificationsEnabled(getContext())) {
            SettingsNavigator.openSettings(getContext());
            return;
        }
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        // The loading guard stops repeated taps from sending duplicate requests. The result is
        // subscribed with no handlers, and nothing on screen changes here.
        if (!PodcastOrderUpdateManager.getInstance().isLoading(podcast)) {
            PodcastOrderUpdateManager.getInstance()
                    .subscribe(podcast, source)
                        .observeOn(TimerScheduler.mainThread()).subscribe();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PodcastOrderUpdateManager.getInstance().removeListener(this);
    }

    /**
     * Uses the same login and loading guards as onClick but skips the network and permission
     * checks, and calls requestSubscribe rather than subscribe.
     */
    public void subscribeIfNeeded() {
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        if (!PodcastOrderUpdateManager.getInstance().isLoading(podcast)) {
            PodcastOrderUpdateManager.getInstance().requestSubscribe(podcast, source);
        }
    }

}
