/*
 * A card video view that pauses and resumes itself while its RecyclerView scrolls or an
 * AppBarLayout moves, with auto play switched by a SharedPreferences boolean. setUpVideo and
 * setUpLive store the source, the default autoPlay value and the preference file and key. On
 * attach the card finds its RecyclerView and AppBarLayout and registers scroll, adapter,
 * preference and offset listeners; on detach it removes them. Scroll events judge visibility from
 * getLocalVisibleRect and call AutoPlayHelper to pause or play. pausedByScroll marks pauses made
 * by handleAutoPlay(false), so handleAutoPlay(true) restarts only those.
 */
package cn.daltefen.paper.lib.video.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.LiveInfoBody;

import com.google.android.material.appbar.AppBarLayout;
import com.bratetia.player.R;
import com.bratetia.player.source.PPVideoObject;

import cn.daltefen.paper.lib.activity.ActivityUtils;

/**
 * auto_videoplayer，cardlayout。
 *
 */
public class AutoPPVideoViewCard extends AutoPPVideoView implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Null until a setUp method runs. Registration happens only in onAttachedToWindow, so a card
     * set up after attach listens for changes only from its next attach.
     */
    protected SharedPreferences preferences;
    /**
     * Gates playOnScroll and pauseOnScroll; both do nothing while it is false.
     */
    protected boolean autoPlay;
    protected String preferenceKey;
    /**
     * Looked up on the first attach and kept, so later attaches reuse the same list.
     */
    protected RecyclerView recyclerView;
    /**
     * Set by adapterObserver and cleared on each attach and detach, so a detach caused by an
     * adapter change skips the scroll pause.
     */
    protected boolean adapterChanged;
    protected AppBarLayout appBarLayout;
    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (isFullyVisible()) {
                    onScrollStopped();
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // The hidden test runs first. A card at or below a sixth visible pauses; otherwise it
            // plays only if it passes the stricter visible test.
            if (isMostlyHidden()) {
                pauseOnScroll();
            } else {
                if (isMostlyVisible()) {
                    playOnScroll();
                }
            }
        }
    };
    /**
     * 滑动暂停
     */
    public boolean pausedByScroll;
    /**
     * Can only pause: onAppBarOffsetChanged calls handleAutoPlay(false) once less than a fifth of
     * the card is visible on screen.
     */
    protected AppBarLayout.OnOffsetChangedListener offsetListener = (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset);
    protected RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            adapterChanged = true;
        }
    };

    public AutoPPVideoViewCard(@NonNull Context context) {
        super(context);
    }

    public AutoPPVideoViewCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPPVideoViewCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoPPVideoViewCard(Context context, AttributeSet attrs, int defStyleAttr, boolean usePP) {
        super(context, attrs, defStyleAttr, usePP);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (!isVisibleEnough()) {
            handleAutoPlay(false);
        }
    }

    public String getTitle() {
        return videoObject != null ? videoObject.getTitle() : "";
    }

    public boolean isFullyVisible() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        // Example: for a height of 600, a visible rect from 0 to 600 gives 600 >= 600 and is true;
        // a rect clipped to start at 100 gives 500 and is false.
        return isShown() && rect.bottom > 0 && (rect.bottom - rect.top >= getHeight());
    }

    protected boolean isMostlyVisible() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        // One edge of the card must be on screen (rect.top is 0 or rect.bottom is the height). A
        // sixth uses integer division: for a height of 600 it is 100, so 101 visible pixels pass
        // and 100 count as mostly hidden.
        if (isShown() && rect.bottom > 0 && (rect.top == 0 || rect.bottom == getHeight())
                && (rect.bottom - rect.top) > (getHeight() / 6) && VisibilityUtils.canAutoPlay(this)) {
            return true;
        }
        return false;
    }

    protected boolean isMostlyHidden() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        if (isShown() && rect.bottom > 0 && (rect.top == 0 || rect.bottom == getHeight())
                && (rect.bottom - rect.top) <= (getHeight() / 6)) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isWindowUnfocused() {
        return !hasWindowFocus();
    }

    @Override
    protected boolean isCheckEnabled() {
        return false;
    }

    public boolean isVisibleEnough() {
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        // Uses the on-screen rect and a fifth of the height, computed in float then truncated. A
        // height of 600 needs 120 pixels; a height of 7 gives 1.4, which becomes 1.
        return isShown() && rect.bottom > 0 && (rect.bottom - rect.top) >= (int) (1.0f * getHeight() / 5);
    }

    /**
     * scroll停止时调用
     */
    protected void onScrollStopped() {

    }

    /**
     * startPlay 为 true 时，恢复此前因滑动暂停的播放；为 false 时，若正在播放或准备中则暂停。
     * @param startPlay true 恢复播放，false 暂停
     */
    public void handleAutoPlay(boolean startPlay) {
        if (startPlay) {
            // Only pauses made by scrolling are undone. The flag is cleared first. The current
            // view of videoManager resumes; any other card starts through play(), which is unmuted
            // from progress 0.
            if (pausedByScroll) {
                pausedByScroll = false;
                if (this == videoManager.getCurrentView()) {
                    resume();
                } else {
                    play();
                }
            }
        } else {
            // Only a card that is playing or preparing is marked, so a card already paused in some
            // other way is not restarted later.
            if (isPlaying() || isPreparing()) {
                pausedByScroll = true;
                videoManager.pausePlayback(this);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null) {
            recyclerView = ActivityUtils.findRecyclerView(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        // The adapter observer is registered only if the RecyclerView already has an adapter at
        // attach.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().registerAdapterDataObserver(adapterObserver);
        }
        adapterChanged = false;
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }
        if (appBarLayout == null) {
            appBarLayout = ActivityUtils.findAppBarLayout(this);
        }
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pause happens before super.onDetachedFromWindow. It is skipped when an adapter
        // change was reported since attach.
        if (!adapterChanged) {
            pauseOnScroll();
        }
        adapterChanged = false;
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().unregisterAdapterDataObserver(adapterObserver);
        }
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
        // TextUtils.equals also accepts a null key. If the key is removed, getBoolean returns the
        // current autoPlay, so the value stays the same.
        if (TextUtils.equals(preferenceKey, key)) {
            // autoPlay is read from the preference on each change of preferenceKey.
            autoPlay = pref.getBoolean(key, autoPlay);
        }
    }

    public void setUpLive(PPVideoObject object, LiveInfoBody liveInfoBody, String title, boolean defValue, String prefFile, String prefKey) {
        super.setLiveInfo(object, liveInfoBody);
        if (object != null) {
            // The title is written into the shared video object, which is where getTitle reads it.
            object.setTitle(title);
        }
        autoPlay = defValue;
        preferenceKey = prefKey;
        // The application context keeps the preferences from holding the Activity context.
        preferences = getContext().getApplicationContext().getSharedPreferences(prefFile, Context.MODE_PRIVATE);
    }

    public void setUpVideo(PPVideoObject object, String title, boolean defValue, String prefFile, String prefKey) {
        super.setUp(object);
        if (object != null) {
            object.setTitle(title);
        }
        autoPlay = defValue;
        preferenceKey = prefKey;
        preferences = getContext().getApplicationContext().getSharedPreferences(prefFile, Context.MODE_PRIVATE);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setBackgroundResource(R.drawable.card_background);
    }

    protected void playOnScroll() {
        // Does nothing until a RecyclerView is found or while autoPlay is false.
        if (recyclerView != null && autoPlay) {
            AutoPlayHelper.playInList(this, recyclerView);
        }
    }

    protected void pauseOnScroll() {
        if (recyclerView != null && autoPlay) {
            AutoPlayHelper.pauseInList(this, recyclerView);
        }
    }
}
