/*
 * Sends the reader to system settings pages, and every launch goes through start. It adds a
 * new-task flag for non-activity contexts and falls back to the general settings screen when the
 * target screen is absent. The rest are stateless view helpers: margin setters that act only on
 * MarginLayoutParams, animated variants that feed ValueAnimator ticks into those setters over
 * ANIMATION_MS, and size measuring. There are also on-screen checks for exposure, a search up the
 * parent chain, and image binding through ImageLoader with BeanReader reading the url from any
 * bean. Many public methods are aliases that only delegate to another one here.
 */
package cn.daltefen.paper.lib.settings;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import cn.daltefen.paper.lib.bean.BeanReader;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;

/**
 * Opens the system settings pages the app sends the reader to, and the small view helpers the cards
 * share: margins and offsets set or animated back, text measuring, on-screen checks for exposure,
 * parents found by type, and pictures loaded into image views.
 */
public final class SettingsNavigator {

    /**
     * Shared duration of every margin and translation animation here.
     */
    private static final long ANIMATION_MS = 300L;

    private SettingsNavigator() {
    }

    // region system settings

    /** The app's own settings page (permissions, storage, notifications). */
    public static void openAppSettings(Context context) {
        // The package URI names this app, so the details screen opens for it rather than a list of
        // apps.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    public static void openSettings(Context context) {
        openAppSettings(context);
    }

    public static void openPermissionSettings(Context context) {
        openAppSettings(context);
    }

    public static void openLocationSettings(Context context) {
        start(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void openNetworkSettings(Context context) {
        start(context, new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    /** The app's notification settings; the app settings page before Android 8. */
    public static void toNotificationSettings(Context context) {
        // The notification settings action and EXTRA_APP_PACKAGE exist only from Android 8 (API
        // 26).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            start(context, intent);
        } else {
            openAppSettings(context);
        }
    }

    public static void open(Context context) {
        toNotificationSettings(context);
    }

    /** A booking reminder needs notifications: sends the reader to allow them when they are off. */
    public static void navigate(Activity activity) {
        // Does nothing when notifications are already on or there is no activity.
        if (activity != null && !NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            toNotificationSettings(activity);
        }
    }

    private static void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        // Starting an activity from an application or service context requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent fallback = new Intent(Settings.ACTION_SETTINGS);
            // Flags are copied so the fallback still carries the new-task flag for non-activity
            // contexts.
            fallback.addFlags(intent.getFlags());
            context.startActivity(fallback);
        }
    }

    // endregion

    // region margins and offsets (pixels)

    public static void setTopMargin(View view, int px) {
        // Null views and params without margins are silently left alone; setLayoutParams is what
        // makes the parent lay the view out again.
        ViewGroup.MarginLayoutParams lp = margins(view);
        if (lp != null) {
            lp.topMargin = px;
            view.setLayoutParams(lp);
        }
    }

    public static void setBottomMargin(View view, int px) {
        ViewGroup.MarginLayoutParams lp = margins(view);
        if (lp != null) {
            lp.bottomMargin = px;
            view.setLayoutParams(lp);
        }
    }

    public static void setRightMargin(View view, int px) {
        ViewGroup.MarginLayoutParams lp = margins(view);
        if (lp != null) {
            lp.rightMargin = px;
            view.setLayoutParams(lp);
        }
    }

    public static void setStartOffset(View view, int px) {
        ViewGroup.MarginLayoutParams lp = margins(view);
        if (lp != null) {
            // Start and end follow layout direction, so in right-to-left layouts they map to right
            // and left.
            lp.setMarginStart(px);
            view.setLayoutParams(lp);
        }
    }

    public static void setEndOffset(View view, int px) {
        ViewGroup.MarginLayoutParams lp = margins(view);
        if (lp != null) {
            lp.setMarginEnd(px);
            view.setLayoutParams(lp);
        }
    }

    public static void setOffsetX(View view, int px) {
        // Translation moves only where the view is drawn; its layout slot and neighbours stay put.
        view.setTranslationX(px);
    }

    public static void setOffsetY(View view, int px) {
        view.setTranslationY(px);
    }

    public static void animateTopMargin(View view, int from, int to) {
        // Each animation frame goes through setTopMargin, so the view is laid out again on every
        // tick.
        animate(from, to, v -> setTopMargin(view, v));
    }

    public static void animateBottomMargin(View view, int from, int to) {
        animate(from, to, v -> setBottomMargin(view, v));
    }

    public static void animateRightMargin(View view, int from, int to) {
        animate(from, to, v -> setRightMargin(view, v));
    }

    public static void animateStartOffset(View view, int from, int to) {
        animate(from, to, v -> setStartOffset(view, v));
    }

    public static void animateEndOffset(View view, int from, int to) {
        animate(from, to, v -> setEndOffset(view, v));
    }

    public static void animateOffsetX(View view, int from, int to) {
        // Jumping to from first makes the animation start there whatever the current translation
        // is.
        view.setTranslationX(from);
        view.animate().translationX(to).setDuration(ANIMATION_MS).start();
    }

    public static void animateOffsetY(View view, int from, int to) {
        view.setTranslationY(from);
        view.animate().translationY(to).setDuration(ANIMATION_MS).start();
    }

    /** Puts the status bar's height above view's content. */
    public static void applyTopInset(View view, int statusBarHeight) {
        // Only the top padding is replaced, so repeated calls set it rather than add to it.
        view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** False when the reader turned animations off in the developer settings. */
    public static boolean canAnimate() {
        // Before Android 8 there is no areAnimatorsEnabled, so animation is assumed allowed.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ValueAnimator.areAnimatorsEnabled();
    }

    private interface IntSetter {
        void set(int value);
    }

    private static void animate(int from, int to, IntSetter setter) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(ANIMATION_MS);
        // ValueAnimator.ofInt produces Integer animated values, hence the cast.
        animator.addUpdateListener(a -> setter.set((Integer) a.getAnimatedValue()));
        animator.start();
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        return view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) view.getLayoutParams() : null;
    }

    // endregion

    // region measuring

    /** The width the view wants for its content, measured if it has not been laid out yet. */
    public static int measureWidth(View view) {
        // A laid-out size is returned as is; only a view with no width yet is measured.
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        measure(view);
        return view.getMeasuredWidth();
    }

    public static int getViewWidth(View view) {
        return measureWidth(view);
    }

    public static int measureHeight(View view) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        measure(view);
        return view.getMeasuredHeight();
    }

    private static void measure(View view) {
        // UNSPECIFIED on both axes lets the view take its natural content size with no limit from
        // a parent.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
    }

    // endregion

    // region on screen

    public static boolean isViewVisible(View view) {
        // getGlobalVisibleRect returns false when no part of the view is visible on screen.
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    public static boolean isViewExposed(View view) {
        // A ratio of 2 means at least half the height must be visible.
        return isExposedWithRatio(view, 2);
    }

    /** At least half of the height is on screen. */
    public static boolean isVerticallyExposed(View view) {
        Rect rect = new Rect();
        // The local visible rect is the visible part in the view's own coordinates; a 200 px view
        // with 100 px showing gives 200 >= 200, true, with 99 px false.
        return isShownIn(view, rect) && rect.height() * 2 >= view.getHeight();
    }

    /** At least half of the width is on screen. */
    public static boolean isHorizontallyExposed(View view) {
        Rect rect = new Rect();
        return isShownIn(view, rect) && rect.width() * 2 >= view.getWidth();
    }

    /** At least 1/ratio of the height is on screen. */
    public static boolean isExposedWithRatio(View view, int ratio) {
        Rect rect = new Rect();
        // The long product avoids int overflow, and a ratio below 1 counts as 1, meaning the whole
        // height must show; ratio 3 on a 300 px view needs 100 px visible.
        return isShownIn(view, rect) && (long) rect.height() * Math.max(ratio, 1) >= view.getHeight();
    }

    private static boolean isShownIn(View view, Rect rect) {
        // Zero-height views never count, so an empty rect cannot pass with 0 >= 0.
        return view != null && view.isShown() && view.getHeight() > 0 && view.getLocalVisibleRect(rect);
    }

    // endregion

    // region parents

    public static AppBarLayout findAppBarLayout(ViewParent start) {
        return findInParents(start, AppBarLayout.class);
    }

    public static SmartRefreshLayout findRefreshLayout(ViewParent start) {
        return findInParents(start, SmartRefreshLayout.class);
    }

    /** The first parent of the type, or a child of the type of a parent. */
    private static <T extends View> T findInParents(ViewParent start, Class<T> type) {
        // The walk stops at the first parent that is not a ViewGroup, which is where the view
        // hierarchy's root is left.
        for (ViewParent parent = start; parent instanceof ViewGroup; parent = parent.getParent()) {
            if (type.isInstance(parent)) {
                return type.cast(parent);
            }
            ViewGroup group = (ViewGroup) parent;
            // Direct children of each ancestor are checked too, so a view of the type sitting
            // beside the chain is found, the first one in child order.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (type.isInstance(group.getChildAt(i))) {
                    return type.cast(group.getChildAt(i));
                }
            }
        }
        return null;
    }

    // endregion

    // region pictures

    /** Loads the picture of an image bean (its url, else pic) into view. */
    public static void loadImage(ImageView view, Object image) {
        loadImage(view, image, null);
    }

    public static void loadImage(ImageView view, Object image, ImageView.ScaleType scaleType) {
        if (view == null || image == null) {
            return;
        }
        // Scale type is set only when given; otherwise the options' own default stays.
        ImageOptions options = new ImageOptions().setLoadImage(true);
        if (scaleType != null) {
            options.setScaleType(scaleType);
        }
        ImageLoader.getInstance().load(BeanReader.text(image, "getUrl", "getPic", "getSrc"), view, options);
    }

    public static void loadImageScaled(ImageView view, Object image, ImageView.ScaleType scaleType) {
        loadImage(view, image, scaleType);
    }

    /** Fills the image views of avatarLayout with the users' avatars in order; views left over hide. */
    public static void bindUserAvatars(List<?> users, ViewGroup avatarLayout) {
        if (avatarLayout == null) {
            return;
        }
        int index = 0;
        for (int i = 0; i < avatarLayout.getChildCount(); i++) {
            View child = avatarLayout.getChildAt(i);
            // Children that are not image views are skipped and do not use up a user.
            if (!(child instanceof ImageView)) {
                continue;
            }
            // index counts image views only; with three image views and two users the third is
            // hidden, and null users hide them all.
            if (users != null && index < users.size()) {
                child.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(BeanReader.text(users.get(index), "getPic"), (ImageView) child,
                        ImageLoader.avatarOptions());
            } else {
                child.setVisibility(View.GONE);
            }
            index++;
        }
    }

    // endregion
}
