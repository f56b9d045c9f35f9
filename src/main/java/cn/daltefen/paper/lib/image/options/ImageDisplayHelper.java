/*
 * Holds the image display setting and applies changes to it. The setting is stored as an int,
 * which getDisplayMode maps back to a DisplayMode. changeDisplayMode writes the new value and asks
 * isModeAllowed whether the switch changes what is shown. If it does, every open activity's view
 * tree is walked on the main thread and a refresh is posted to each RecyclerView adapter. When a
 * callback is passed, onStart runs first and onFinish runs on each path, including a failed
 * refresh.
 */
package cn.daltefen.paper.lib.image.options;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ImageDisplayHelper {

    public enum DisplayMode {
        /**
         * These ints are the stored form of the setting; changing one would misread values already
         * saved.
         */
        IMAGE(0),
        TEXT(1),
        INTELLIGENT(2);

        private final int model;

        DisplayMode(int model) {
            this.model = model;
        }

        public int getModel() {
            return model;
        }
    }

    public static DisplayMode getDisplayMode() {
        int model = PaperApp.getDisplaySettingModel();
        for (DisplayMode mode : DisplayMode.values()) {
            if (mode.getModel() == model) {
                return mode;
            }
        }
        // A stored value that matches no mode, such as 5, reads as IMAGE.
        return DisplayMode.IMAGE;
    }

    public static void changeDisplayMode(DisplayMode mode, boolean closeDrawer) {
        changeDisplayMode(mode, null, closeDrawer);
    }

    public static void changeDisplayMode(DisplayMode mode, DisplayModeCallback callback, boolean closeDrawer) {
        if (callback != null) {
            callback.onStart();
        }
        DisplayMode currentMode = getDisplayMode();
        // closeDrawer forces the else branch: when mode equals the current one, the setting is
        // written again, and isModeAllowed of a mode against itself returns true, so the images
        // refresh.
        if (mode == currentMode && !closeDrawer) {
            // 无需更改
            if (callback != null) {
                callback.onFinish();
            }
        } else {
            // The setting is written before the check, so it changes even when no refresh follows.
            PaperApp.setDisplaySettingModel(mode.getModel());
            if (isModeAllowed(mode, currentMode, PaperApp.is4GConnected())) {
                refreshAllImages(callback);
            } else if (callback != null) {
                callback.onFinish();
            }
        }
    }

    /**
     * Returns false, which skips the refresh, for four pairs: INTELLIGENT and TEXT in either
     * direction on cellular, and INTELLIGENT and IMAGE in either direction off cellular. A
     * same-mode call returns true.
     */
    protected static boolean isModeAllowed(DisplayMode targetMode, DisplayMode currentMode, boolean cellularConnected) {
        if (targetMode == DisplayMode.INTELLIGENT) {
            if (currentMode == DisplayMode.TEXT && cellularConnected) {
                // 无需更改
                return false;
            }
            if (currentMode == DisplayMode.IMAGE && !cellularConnected) {
                // 无需更改
                return false;
            }
        }
        if (currentMode == DisplayMode.INTELLIGENT) {
            if (targetMode == DisplayMode.TEXT && cellularConnected) {
                // 无需更改
                return false;
            }
            if (targetMode == DisplayMode.IMAGE && !cellularConnected) {
                // 无需更改
                return false;
            }
        }
        return true;
    }

    public static void refreshAllImages(DisplayModeCallback callback) {
        RxCacheUtils.fromCall(ImageDisplayHelper::collectActivityViews)
                .subscribeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe((Consumer<Object>) o -> onRefreshFinished(callback, o), (Consumer<Throwable>) e -> onRefreshFailed(callback, e));
    }

    /**
     * 刷新全部Activity中的图片
     *
     * @return {@link List} 全部Activity
     */
    private static Object collectActivityViews() {
        List<Activity> activities = ActivityStackManager.getActivities();
        for (Activity activity : activities) {
            // Each activity's decor view is the root of one walk.
            refreshImages(activity.getWindow().getDecorView());
        }
        return activities;
    }

    private static void onRefreshFinished(DisplayModeCallback callback, Object o) throws Exception {
        if (callback != null) {
            callback.onFinish();
        }
    }

    private static void onRefreshFailed(DisplayModeCallback callback, Throwable e) throws Exception {
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * 刷新图片
     *
     * @param view {@link View} 含子{@link RecyclerView}的{@link View}
     */
    public static void refreshImages(View view) {
        // A RecyclerView ends the descent: its adapter is refreshed and its child views are not
        // visited.
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null) {
                if (adapter instanceof EmptyAdapter) {
                    RecyclerAdapter wrappedAdapter = ((EmptyAdapter) adapter).getWrappedAdapter();
                    // If the wrapped adapter is missing or empty, the wrapper itself is refreshed;
                    // otherwise the wrapped adapter is, and a NormDetailsAdapter gets
                    // refreshContent instead of notifyDataSetChanged.
                    if (wrappedAdapter == null || wrappedAdapter.getItemCount() == 0) {
                        // Refreshes are posted, so they run later on the view's thread rather than
                        // inside this walk.
                        recyclerView.post(adapter::notifyDataSetChanged);
                    } else {
                        if (wrappedAdapter instanceof NormDetailsAdapter) {
                            recyclerView.post(((NormDetailsAdapter) wrappedAdapter)::refreshContent);
                        } else {
                            recyclerView.post(wrappedAdapter::notifyDataSetChanged);
                        }
                    }
                } else {
                    recyclerView.post(adapter::notifyDataSetChanged);
                }
            }
        } else if (view instanceof ViewGroup) {
            // Other view groups are searched child by child; plain views are skipped.
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                refreshImages(child);
            }
        }
    }

    /**
     * GlideImageLoader.loadUrl reads this; returning true sends every URL load to Glide whatever
     * ImageOptions.loadImage says.
     */
    public static boolean canLoadImages() {
        return true;
    }

    /**
     * changeDisplayMode calls onStart before any work and onFinish once the work is done or has
     * failed.
     */
    public interface DisplayModeCallback {
        void onStart();

        void onFinish();
    }
}
