/*
 * Drives a single ongoing audio notification built from a custom RemoteViews layout with cover,
 * title, start/pause, next and close controls. Audio views are kept as a stack of weak references,
 * and the most recently updated one is the current view that owns the notification. Button taps
 * come back as package-local broadcasts that are fanned out to registered listeners along with the
 * current view. Updates edit the RemoteViews action list by reflection, so each setter replaces
 * its earlier counterpart rather than piling up, and the notification is re-posted under one fixed
 * id.
 */
package com.bratetia.player.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bratetia.player.R;
import com.bratetia.player.engine.IjkPlayerEngine;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

public class AudioNotification {
    /**
     * Fixed id so every notify and cancel call targets the same notification.
     */
    private static final int AUDIO_NOTIFICATION_ID = 2;
    /**
     * Volatile so the double-checked lazy init in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile AudioNotification instance = null;
    /**
     * Callbacks for the three notification buttons; the view passed is whatever is current when
     * the tap arrives, and is null if no view is tracked.
     */
    interface AudioNotificationListener {
        void onStartClick(PPAudioView view);
        void onCloseClick(PPAudioView view);
        void onNextClick(PPAudioView view);
    }

    public static AudioNotification getInstance() {
        if (instance == null) {
            // Double-checked locking on the IjkPlayerEngine class object; the second null check
            // stops two threads that both passed the first check from creating two instances.
            synchronized (IjkPlayerEngine.class) {
                if (instance == null) {
                    instance = new AudioNotification();
                }
            }
        }
        return instance;
    }

    private Notification notification;
    private RemoteViews remoteViews;
    private NotificationManager notificationManager;
    private boolean darkTheme, registered;
    /**
     * Registered on the application context by registerClickReceiver and receives the three
     * actions fired by the button PendingIntents.
     */
    private BroadcastReceiver clickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Switching on a null String throws NullPointerException, so a missing action is
            // mapped to the empty string, which matches no case and is ignored.
            switch (null == action ? "" : action) {
                case "PP_ACTION_CLICK_START":
                    // Listeners must not add or remove listeners from inside these callbacks, or
                    // the for-each iterator throws ConcurrentModificationException.
                    for (AudioNotificationListener listener : listeners) {
                        listener.onStartClick(peekCurrentView());
                    }
                    break;
                case "PP_ACTION_CLICK_NEXT":
                    for (AudioNotificationListener listener : listeners) {
                        listener.onNextClick(peekCurrentView());
                    }
                    break;
                case "PP_ACTION_CLICK_CLOSE":
                    for (AudioNotificationListener listener : listeners) {
                        listener.onCloseClick(peekCurrentView());
                    }
                    break;
            }
        }
    };
    private ArrayList<AudioNotificationListener> listeners = new ArrayList<>();
    /**
     * Stack of tracked views: the last element is the current view, and weak references let a
     * discarded view drop out without an explicit remove.
     */
    private ArrayList<WeakReference<PPAudioView>> viewRefs = new ArrayList<>();

    private AudioNotification() {
    }

    public void addListener(AudioNotificationListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AudioNotificationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Builds the RemoteViews, notification, themed icons and receiver from scratch, replacing any
     * previous ones; called lazily by getNotification and updateNotificationState.
     */
    private void createNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        /*** 自定义 Notification 样式 ***/
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pp_layout_audio_notification);

        remoteViews.setImageViewResource(R.id.pp_audio_notification_cover, R.drawable.pp_logo_audio_notification);

        // Each PendingIntent uses request code 0, but the distinct actions keep the three intents
        // separate, so FLAG_UPDATE_CURRENT does not merge them.
        PendingIntent startIntent = PendingIntent.getBroadcast(context, 0, new Intent("PP_ACTION_CLICK_START").setPackage(context.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.pp_audio_notification_start, startIntent);

        PendingIntent nextIntent = PendingIntent.getBroadcast(context, 0, new Intent("PP_ACTION_CLICK_NEXT").setPackage(context.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.pp_audio_notification_next, nextIntent);

        PendingIntent closeIntent = PendingIntent.getBroadcast(context, 0, new Intent("PP_ACTION_CLICK_CLOSE").setPackage(context.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.pp_audio_notification_close, closeIntent);

        /*** 构建 Notification ***/
        NotificationCompat.Builder builder = createBuilder(notificationManager, context);

        // The same RemoteViews serves both collapsed and expanded layouts, so one update changes
        // both.
        notification = builder.setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setSmallIcon(R.drawable.pp_ic_logo_small)
                .setDefaults(0)
                .build();
        // Overwrites every flag the builder set, leaving only ongoing, so the notification cannot
        // be swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        /*** 处理深浅主题字体颜色 ***/
        int srcTitle, srcStart, srcNext, srcClose;
        // Remembered because updateNotificationState must pick matching dark or light icons on
        // later updates; next starts as disabled until a view reports it has a next item.
        darkTheme = usesDarkTheme(context);
        if (darkTheme) {
            srcTitle = resolveColor(context, R.color.PP_FFFFFFFF);
            srcStart = R.drawable.pp_audio_notification_start_dark;
            srcNext = R.drawable.pp_audio_notification_next_disable_dark;
            srcClose = R.drawable.pp_audio_notification_close_dark;
        } else {
            srcTitle = resolveColor(context, R.color.pp_FF333333);
            srcStart = R.drawable.pp_audio_notification_start;
            srcNext = R.drawable.pp_audio_notification_next_disable;
            srcClose = R.drawable.pp_audio_notification_close;
        }

        remoteViews.setTextColor(R.id.pp_audio_notification_title, srcTitle);
        remoteViews.setImageViewResource(R.id.pp_audio_notification_start, srcStart);
        remoteViews.setImageViewResource(R.id.pp_audio_notification_next, srcNext);
        remoteViews.setImageViewResource(R.id.pp_audio_notification_close, srcClose);

        // Done last so taps are only handled once the views and intents exist.
        registerClickReceiver(context);
    }

    /**
     * Points both the root view click and the notification content intent at a launcher-style
     * intent for klass; NEW_TASK is needed because the activity is started from outside any
     * activity.
     */
    @SuppressWarnings("all")
    private void bindLaunchIntent(Context context, Class klass) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        intent.setComponent(new ComponentName(context, klass));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Drops the previous root click action first, so repeated binds leave a single handler.
        clearClickActions();
        remoteViews.setOnClickPendingIntent(R.id.pp_audio_notification, pendingIntent);
        notification.contentIntent = pendingIntent;
    }

    /**
     * Ignored unless a notification exists and pvv is the current view, so a background view
     * cannot redirect the tap target.
     */
    public void updateContentIntent(PPAudioView pvv, Class klass) {
        if (remoteViews == null || pvv != peekCurrentView()) {
            return;
        }
        bindLaunchIntent(pvv.getContext(), klass);
        notificationManager.notify(AUDIO_NOTIFICATION_ID, notification);
    }

    /**
     * Same current-view guard as updateContentIntent; old cover actions are cleared before the new
     * bitmap is set.
     */
    public void updateCover(PPAudioView pvv, Bitmap bitmap) {
        if (remoteViews == null || pvv != peekCurrentView()) {
            return;
        }
        clearCoverActions();
        remoteViews.setImageViewBitmap(R.id.pp_audio_notification_cover, toRoundBitmap(bitmap));
        notificationManager.notify(AUDIO_NOTIFICATION_ID, notification);
    }

    public void updateCoverResource(PPAudioView pvv, int res) {
        if (remoteViews == null || pvv != peekCurrentView()) {
            return;
        }
        clearCoverActions();
        remoteViews.setImageViewResource(R.id.pp_audio_notification_cover, res);
        notificationManager.notify(AUDIO_NOTIFICATION_ID, notification);
    }

    /**
     * Returns a copy with rounded corners; on any exception the input is returned unchanged.
     */
    private Bitmap toRoundBitmap(Bitmap bitmap) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float roundPx;
            float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;

            left = 0;
            top = 0;
            right = width;
            bottom = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = height;
            // Corner radii are an eighth of each side, e.g. a 200x160 bitmap gets radii of 25
            // horizontally and 20 vertically.
            roundPx = width / 8.0f;
            float rece = bitmap.getHeight() / 8.0f;

            Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
            final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
            final RectF rectF = new RectF(new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom));
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xff000000);
            // Draws an opaque black rounded rectangle that acts as the mask for the next draw.
            canvas.drawRoundRect(rectF, roundPx, rece, paint);
            // SRC_IN keeps source pixels only where the mask is opaque, so the bitmap shows inside
            // the rounded shape and the corners stay transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, src, dst, paint);
            return output;
        } catch (Exception e) {
            return bitmap;
        }
    }

    /**
     * Untracks pvv; with nothing left the notification is cancelled and all state is dropped,
     * otherwise the new top view is asked to redraw if pvv had been current.
     */
    public void removeView(PPAudioView pvv) {
        final PPAudioView oldView = peekCurrentView();
        untrackView(pvv);

        // Nulling these makes the next updateNotificationState or getNotification rebuild
        // everything through createNotification.
        if (0 == viewRefs.size()) {
            if (notificationManager != null) {
                notificationManager.cancel(AUDIO_NOTIFICATION_ID);
            }
            unregisterClickReceiver(pvv.getContext());
            remoteViews = null;
            notification = null;
            notificationManager = null;
        } else {
            if (pvv == oldView) {
                refreshNotificationText();
            }
        }
    }

    /**
     * Returns true only if pvv was already the current view when called; in every other completed
     * case pvv becomes current and the notification is re-posted.
     */
    public boolean updateNotificationState(PPAudioView pvv, boolean isPause, Class klass, boolean hasCover) {
        System.out.println("pvv = " + pvv +", isPause = " + isPause + ", activityClass = " + klass + ", haveCover = " + hasCover);
        // Rebuilds when state was dropped or every tracked view has been collected;
        // createNotification re-registers the receiver safely because it unregisters first.
        if (remoteViews == null || notification == null || peekCurrentView() == null) {
            System.out.println("mRemoteViews = " + remoteViews + ", mNotification = " + notification + ", peekAudioReference() = " + peekCurrentView());
            Context context = pvv.getContext();
            createNotification(context);
        }

        // A pause reported by a view that is not current, while another view is current, must not
        // take the notification over, so it is ignored and false is returned.
        if (isPause && pvv != peekCurrentView() && peekCurrentView() != null) {
            System.out.println("isPause && pvv != peekAudioReference() && peekAudioReference() != null");
            return false;
        }

        int srcStart, srcNext;
        if (darkTheme) {
            srcStart = isPause ? R.drawable.pp_audio_notification_start_dark : R.drawable.pp_audio_notification_pause_dark;
            srcNext = pvv.hasNextAudio() ? R.drawable.pp_audio_notification_next_dark : R.drawable.pp_audio_notification_next_disable_dark;
        } else {
            srcStart = isPause ? R.drawable.pp_audio_notification_start : R.drawable.pp_audio_notification_pause;
            srcNext = pvv.hasNextAudio() ? R.drawable.pp_audio_notification_next : R.drawable.pp_audio_notification_next_disable;
        }
        if (R.drawable.pp_audio_notification_start_dark == srcStart || R.drawable.pp_audio_notification_start == srcStart) {
            System.out.println("srcStart = pp_audio_notification_start");
        } else {
            System.out.println("srcStart = pp_audio_notification_pause");
        }
        // Removes earlier start, next and title setters so the three setters below replace them
        // instead of accumulating.
        clearUpdatableActions();

        remoteViews.setImageViewResource(R.id.pp_audio_notification_start, srcStart);
        remoteViews.setImageViewResource(R.id.pp_audio_notification_next, srcNext);
        remoteViews.setTextViewText(R.id.pp_audio_notification_title, pvv.getTitle());

        // Computed before trackView, which would otherwise always make pvv current.
        final boolean isPlaying = pvv == peekCurrentView();
        if (false == isPlaying) {
            final Context context = pvv.getContext();
            bindLaunchIntent(context, klass);
            // A newly current view without a cover of its own gets the logo, so the previous
            // view's cover does not remain.
            if (false == hasCover) {
                clearCoverActions();
                remoteViews.setImageViewResource(R.id.pp_audio_notification_cover, R.drawable.pp_logo_audio_notification);
            }
        }

        // Moves pvv to the top of the stack, making it current.
        trackView(pvv);
        notificationManager.notify(AUDIO_NOTIFICATION_ID, notification);

        return isPlaying;
    }

    /**
     * Shorthand that assumes no cover, so a newly current view shows the logo until updateCover is
     * called.
     */
    void updateNotification(PPAudioView pv, boolean isPause, Class klass) {
        updateNotificationState(pv, isPause, klass, false);
    }

    /**
     * Hands control back to the current view with its own state so it can push its details again.
     */
    public void refreshNotificationText() {
        final PPAudioView pvv = peekCurrentView();
        if (pvv != null) {
            System.out.println("updateAudioNotification updateAudioNotification " + pvv.getAudioState());
            pvv.updateAudioNotification(pvv.getAudioState());
        }
    }

    /*** PPAudioView 生命周期管理 ***/
    private void trackView(PPAudioView pvv) {
        // Removing first keeps each view in the stack at most once, so adding it again moves it to
        // the top.
        untrackView(pvv);
        viewRefs.add(new WeakReference<>(pvv));
    }

    private void untrackView(PPAudioView pvv) {
        Iterator<WeakReference<PPAudioView>> iterator = viewRefs.iterator();
        while (iterator.hasNext()) {
            WeakReference<PPAudioView> next = iterator.next();
            // Also prunes collected references, so the list does not keep entries for views that
            // no longer exist.
            if (pvv == next.get() || next.get() == null) {
                iterator.remove();
            }
        }
    }

    /**
     * Top of the stack, or null when empty or when the top view has been collected.
     */
    private PPAudioView peekCurrentView() {
        final int size = viewRefs.size();
        return size > 0 ? viewRefs.get(size - 1).get() : null;
    }

    /*** Notification 点击事件管理 ***/
    private void registerClickReceiver(Context context) {
        // Avoids registering the same receiver twice when the notification is rebuilt.
        if (registered) {
            unregisterClickReceiver(context);
        }

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PP_ACTION_CLICK_START");
        intentFilter.addAction("PP_ACTION_CLICK_NEXT");
        intentFilter.addAction("PP_ACTION_CLICK_CLOSE");
        // Not exported, so only broadcasts from this app reach the receiver; the application
        // context keeps it valid after the caller's context is gone.
        ContextCompat.registerReceiver(context.getApplicationContext(), clickReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        registered = true;
    }

    /**
     * The flag makes this idempotent, so removeView can call it even when no receiver is
     * registered.
     */
    private void unregisterClickReceiver(Context context) {
        if (registered) {
            registered = false;
            context.getApplicationContext().unregisterReceiver(clickReceiver);
        }
    }

    /*** 深浅色主题处理 ***/
    private boolean usesDarkTheme(Context context) {
        // Only between Lollipop and Pie is the system notification text colour checked; any other
        // version is treated as light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            final int color = getNotificationTextColor(context);
            return !isColorSimilar(Color.BLACK, color);
        } else {
            return false;
        }
    }

    /**
     * Reads textColor from the platform Material notification text appearance, falling back to
     * black when it is not set.
     */
    @SuppressWarnings("ResourceType")
    private static int getNotificationTextColor(Context context) {
        final TypedArray typedArray = context.obtainStyledAttributes(android.R.style.TextAppearance_Material_Notification,
                new int[]{android.R.attr.textColor});

        final int color = typedArray.getColor(0, Color.BLACK);
        typedArray.recycle();

        return color;
    }

    /**
     * Compares the opaque RGB of two colours by Euclidean distance; e.g. black against 0x333333
     * gives sqrt(3*51^2) ≈ 88 and is similar, while black against white gives about 442 and is
     * not.
     */
    private boolean isColorSimilar(int baseColor, int color) {
        int simpleColor = baseColor | 0xFF000000;
        int simpleBaseColor = color | 0xFF000000;
        int baseRed = Color.red(simpleColor) - Color.red(simpleBaseColor);
        int baseGreen = Color.green(simpleColor) - Color.green(simpleBaseColor);
        int baseBlue = Color.blue(simpleColor) - Color.blue(simpleBaseColor);

        double value = Math.sqrt(baseRed * baseRed + baseGreen * baseGreen + baseBlue * baseBlue);
        return value < 180.0;
    }

    /**
     * Resolves a colour resource into an ARGB value for setTextColor.
     */
    private int resolveColor(Context context, int newColor) {
        return context.getResources().getColor(newColor);
    }

    /*** Android O 以上的代码迁移 ***/
    private NotificationCompat.Builder createBuilder(final NotificationManager notificationManager, final Context context) {
        NotificationCompat.Builder builder;
        // From Oreo a channel is required; it is created with vibration and sound turned off, and
        // creating it again with the same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "thepapercnAudio";
            String name = "通知栏音频播放器";
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            notificationManager.createNotificationChannel(mChannel);
            builder = new NotificationCompat.Builder(context, id);
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        return builder;
    }

    /**
     * Builds the notification on first use, so callers can get it before any view has posted an
     * update.
     */
    public Notification getNotification(Context context) {
        if (notification == null) {
            createNotification(context);
        }
        return notification;
    }

    /*** Notification 资源更新处理 ***/
    private void clearUpdatableActions() {
        // Each RemoteViews setter appends an action to the private mActions list, so earlier ones
        // are removed here by reflection; if the field cannot be read, the exception is logged and
        // the new setters are simply appended.
        if (remoteViews == null) {
            return;
        }

        try {
            Field field = remoteViews.getClass().getDeclaredField("mActions");
            field.setAccessible(true);

            int viewId;
            ArrayList actions = (ArrayList) field.get(remoteViews);
            Iterator iterator = actions.iterator();
            while (iterator.hasNext()) {
                Parcelable p = (Parcelable) iterator.next();

                // Each action is written to a Parcel and read back from the start, where the
                // leading int is taken as the target view id and the next string as the setter
                // method name.
                Parcel parcel = Parcel.obtain();
                p.writeToParcel(parcel, 0);

                parcel.setDataPosition(0);

                viewId = parcel.readInt();
                String methodName = parcel.readString();
                // Only image setters on the start and next buttons and the text setter on the
                // title are removed, so click intents on those buttons remain.
                if (viewId == R.id.pp_audio_notification_start) { /*** pause button ***/
                    if (TextUtils.equals(methodName, "setImageResource")) {
                        iterator.remove();
                    }
                } else if (viewId == R.id.pp_audio_notification_next) {
                    if (TextUtils.equals(methodName, "setImageResource")) {
                        iterator.remove();
                    }
                } else if (viewId == R.id.pp_audio_notification_title) {
                    if (TextUtils.equals(methodName, "setText")) {
                        iterator.remove();
                    }
                }
                parcel.recycle();
            }

        } catch (Exception e) {
            Log.e("clearActionForUpdate", e.toString());
        }
    }

    /**
     * Removes both resource and bitmap image setters on the cover, so the old image cannot outlive
     * a switch between bitmap and resource covers.
     */
    private void clearCoverActions() {
        if (remoteViews == null) {
            return;
        }

        try {
            Field field = remoteViews.getClass().getDeclaredField("mActions");
            field.setAccessible(true);

            int viewId;
            ArrayList actions = (ArrayList) field.get(remoteViews);
            Iterator iterator = actions.iterator();
            while (iterator.hasNext()) {
                Parcelable p = (Parcelable) iterator.next();

                Parcel parcel = Parcel.obtain();
                p.writeToParcel(parcel, 0);

                parcel.setDataPosition(0);

                viewId = parcel.readInt();
                String methodName = parcel.readString();
                if (viewId == R.id.pp_audio_notification_cover) {
                    if (TextUtils.equals(methodName, "setImageResource")) {
                        iterator.remove();
                    } else if (TextUtils.equals(methodName, "setImageBitmap")) {
                        iterator.remove();
                    }
                }
                parcel.recycle();
            }

        } catch (Exception e) {
            Log.e("clearActionForCover", e.toString());
        }
    }

    /**
     * Matches on view id alone, so every action on the root layout is removed, not just its click
     * handler.
     */
    private void clearClickActions() {
        if (remoteViews == null) {
            return;
        }

        try {
            Field field = remoteViews.getClass().getDeclaredField("mActions");
            field.setAccessible(true);

            int viewId;
            ArrayList actions = (ArrayList) field.get(remoteViews);
            Iterator iterator = actions.iterator();
            while (iterator.hasNext()) {
                Parcelable p = (Parcelable) iterator.next();

                Parcel parcel = Parcel.obtain();
                p.writeToParcel(parcel, 0);

                parcel.setDataPosition(0);

                viewId = parcel.readInt();
                if (viewId == R.id.pp_audio_notification) {
                    iterator.remove();
                }
                parcel.recycle();
            }

        } catch (Exception e) {
            Log.e("clearActionForClick", e.toString());
        }
    }
}
