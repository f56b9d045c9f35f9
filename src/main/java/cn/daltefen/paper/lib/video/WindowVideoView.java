/*
 * A floating player that adds itself to the WindowManager as an overlay window, sized from the
 * video's aspect ratio and placed near the right screen edge. onInterceptTouchEvent records the
 * touch-down point and takes over once the finger moves past the touch slop. onTouchEvent then
 * drags the window, and on release snapToEdge animates it back inside the screen margins. show and
 * hide add and remove the window. The open and close buttons, completion and release hand control
 * to the FloatPlayer singleton. Only the bottom bar and start button are ever shown as controls,
 * and full screen is not supported.
 */
package cn.daltefen.paper.lib.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.network.response.body.home.StreamBody;

import com.bratetia.player.VideoManager;
import com.bratetia.player.video.PPVideoView;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.activity.ActivityUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

import cn.daltefen.paper.lib.video.FloatPlayer;

import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.lib.click.ClickUtil;

public class WindowVideoView extends PPVideoView {
    private final String tag = " WindowVideoView";
    private final Context context;
    private final int screenWidth;
    private final int screenHeight;
    private final int windowWidth;// 窗口默认视频宽度
    private final int windowSize;// 比较宽窗口尺寸
    /**
     * Value in dp; getVideoWidth returns it unconverted, while windowWidth holds the pixel value.
     */
    private final int defaultWidth = 264;
    private final int edgeMargin;// 左右边界边距
    /**
     * Minimum finger movement in pixels before a touch counts as a drag.
     */
    private final int touchSlop;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Screen coordinates of the touch-down point, used by the slop check.
     */
    private float rawTouchX;
    private float rawTouchY;
    /**
     * Touch-down offset inside the view, so the window keeps the same point under the finger while
     * dragged.
     */
    private float localTouchX;
    private float localTouchY;
    /**
     * Width used for the last placement; it sets the default x in show, hide and initLayoutParams.
     */
    private int currentWidth;
    /**
     * Shared by snapToEdge; a new touch or hide cancels it, so it cannot keep moving a window that
     * was grabbed or removed.
     */
    ValueAnimator animator = new ValueAnimator();
    private View closeButton;
    public ImageView openButton;

    @Override
    public void onRelease() {
        super.onRelease();
        // 如果不是在播放outside
        if (!VideoHelper.isInWindow(this)) {
            FloatPlayer.getInstance().stop();
        }
    }

    @Override
    public void onBufferingEnd() {
        super.onBufferingEnd();
        // Controls show while buffering and hide once buffering ends.
        setBottomVisibility(false);
    }

    @Override
    protected void onBufferingStart() {
        super.onBufferingStart();
        setBottomVisibility(true);
    }

    @Override
    public void onStartClick() {
        // Without a network only a message appears; in the window the start button just toggles
        // play, otherwise the base start logic runs.
        if (!ActivityUtils.isNetworkAvailable(context)) {
            showMessageRes(com.bratetia.player.R.string.b);
            return;
        }

        if (VideoHelper.isInWindow(this)) {
            togglePlay();
        } else {
            super.onStartClick();
        }

    }

    public int getVideoWidth() {
        return defaultWidth;
    }

    @Override
    protected int getLayout() {
        return R.layout.Lm;
    }

    @Override
    public void onPrepare() {
        if (VideoManager.getInstance().isCurrentView(this)) {
            prepareView();
            bottomLayout.setVisibility(View.VISIBLE);
            thumbView.setVisibility(View.GONE);
        }
    }

    public boolean show() {
        // A view with a parent cannot be added to the WindowManager, so it is detached first;
        // returns true only when the window was added, false if already attached.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }

        if (!isAttachedToWindow()) {
            int videoHeight = getVideoManager().getVideoHeight();
            int videoWidth = getVideoManager().getVideoWidth();
            // Landscape videos get windowSize width and a height scaled by aspect ratio, e.g.
            // 1920x1080 with windowSize 792 gives 1080*792/1920 = 445; other or unknown sizes use
            // windowWidth with wrap-content height.
            if (videoHeight > 0 && videoWidth > 0 && videoWidth > videoHeight) {
                //基于目前视频宽高动态计算展示呈现的宽高
                int width = windowSize;
                int height = videoHeight * windowSize / videoWidth;
                layoutParams.height = height;
                layoutParams.width = width;
                currentWidth = width;
            } else {
                currentWidth = layoutParams.width = windowWidth;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            //边距
            layoutParams.x = screenWidth - currentWidth - edgeMargin;
            windowManager.addView(this, layoutParams);
            return true;
        }
        return false;
    }

    public void bindViews(View view) {
        openButton = view.findViewById(R.id.kA);
        closeButton = view.findViewById(R.id.AA);
        // listener
        openButton.setOnClickListener(WindowVideoView::onOpenClick);
        closeButton.setOnClickListener(WindowVideoView::onCloseClick);
    }

    @Override
    public void onNormal() {
        super.onNormal();
        thumbView.setVisibility(View.GONE);
        startButton.setSelected(false);
        setBottomVisibility(true);
    }

    @Override
    public void toggleControls() {
        // Flips controls only while playing or paused, based on the bottom layout's current
        // visibility.
        if (isPlaying() || isPaused()) {
            setBottomVisibility(bottomLayout.getVisibility() != View.VISIBLE);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        FloatPlayer.getInstance().stop();
    }

    @Override
    public void onError() {
        Logger.d(tag, "onError()");
        hideAllWidgets();
        startButton.setSelected(false);
        startButton.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                rawTouchX = ev.getRawX();
                rawTouchY = ev.getRawY();
                localTouchX = ev.getX();
                localTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = Math.abs(ev.getRawX() - rawTouchX);
                float offsetY = Math.abs(ev.getRawY() - rawTouchY);
                if (offsetX > touchSlop || offsetY > touchSlop) {
                    intercept = true;
                }
                break;
            default:
                break;
        }
        return intercept;
    }


    @Override
    protected void onNetDisconnect() {
        // 网络切换错误
        if (VideoHelper.isStreamPlaying(this) || VideoHelper.isDownloading(this)) {
            VideoHelper.markDisconnected(this);
            onError();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        startButton.setSelected(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        startButton.setSelected(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (animator.isRunning()) {
                    animator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                int nextX = (int) (rawX - localTouchX);
                int nextY = (int) (rawY - localTouchY);
                if (layoutParams.x == nextX && layoutParams.y == nextY) {
                    break;
                }
                layoutParams.x = nextX;
                layoutParams.y = nextY;
                windowManager.updateViewLayout(this, layoutParams);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                snapToEdge();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Resets the position to the default top-right spot before removing, so the next show starts
     * there; a detached view is a no-op.
     */
    public void hide() {
        if (!isAttachedToWindow()) {
            return;
        }

        if (animator.isRunning()) {
            animator.cancel();
        }

        layoutParams.x = screenWidth - currentWidth - edgeMargin;
        layoutParams.y = 0;
        windowManager.removeView(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The full-screen button is hidden here and again in every setBottomVisibility call.
        fullscreenButton.setVisibility(GONE);

        bindViews(this);
    }

    @Override
    public void setBottomVisibility(boolean isVisible) {
        super.setBottomVisibility(isVisible);
        fullscreenButton.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);
        startButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean supportsFullscreen() {
        return false;
    }


    /**
     * Valid area is x in [edgeMargin, edgeStart] and y in [0, edgeBottom], from the measured size.
     * If the window is outside it, r animates from 1 to 0 over 200 ms and each out-of-range axis
     * moves as bound + r*(start - bound). For example, x = -100 with edgeMargin 30 gives -35 at r
     * = 0.5 and 30 at the end; in-range axes are untouched.
     */
    private void snapToEdge() {
        if (animator.isRunning()) {
            animator.cancel();
        }

        int x = layoutParams.x;
        int y = layoutParams.y;
        int edgeStart = screenWidth - getMeasuredWidth() - edgeMargin;
        int edgeBottom = screenHeight - getMeasuredHeight();

        if (x > edgeStart || x < edgeMargin || y > edgeBottom || y < 0) {
            animator.setFloatValues(1, 0);
            // Old listeners are removed so that only the current start position drives the
            // animation.
            animator.removeAllUpdateListeners();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                int rX;
                int rY;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float r = (float) animation.getAnimatedValue();
                    // horizontal
                    if (x < edgeMargin) {
                        rX = (int) (r * (x - edgeMargin) + edgeMargin);
                        layoutParams.x = rX;
                    } else if (x > edgeStart) {
                        rX = (int) (r * (x - edgeStart) + edgeStart);
                        layoutParams.x = rX;
                    }
                    // vertical
                    if (y < 0) {
                        rY = (int) (r * y);
                        layoutParams.y = rY;
                    } else if (y > edgeBottom) {
                        rY = (int) (r * (y - edgeBottom) + edgeBottom);
                        layoutParams.y = rY;
                    }
                    windowManager.updateViewLayout(WindowVideoView.this, layoutParams);
                }
            });
            animator.setDuration(200);
            animator.start();
        }
    }


    private void initLayoutParams() {
        // Uses the application context's WindowManager; before Android O the older system-alert
        // type is used instead of the application-overlay type.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        layoutParams.windowAnimations = R.style.b;
        // Not focusable, so key input stays with the app underneath; no layout limits lets a drag
        // push the window past the screen until snapToEdge pulls it back.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        //变换重力方向
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.width = windowWidth;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // currentWidth is already set by the constructor when this runs.
        layoutParams.x = screenWidth - currentWidth - edgeMargin;
    }

    private static void onOpenClick(View v) {
        // Fast clicks are filtered by view id. With no stored stream body the player stops;
        // otherwise it jumps to that content.
        if (ClickUtil.isFastClickById(v.getId())) {
            return;
        }
        FloatPlayer.getInstance().setOpening(true);
        StreamBody streamBody = FloatPlayer.getInstance().getStreamBody();
        if (streamBody == null) {
            FloatPlayer.getInstance().stop();
        } else {
            ContentJumper.jumpTo(streamBody);
        }
    }

    private static void onCloseClick(View v) {
        FloatPlayer.getInstance().close();
    }

    public WindowVideoView(@NonNull Context context) {
        this(context, null);
    }

    public WindowVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Screen size, widths and margin must be assigned before initLayoutParams, which reads them;
     * edgeMargin is 10 dp in pixels.
     */
    public WindowVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr,false);

        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int[] screenSize = ScreenUtils.getScreenSize(context.getApplicationContext());
        screenWidth = screenSize[0];
        screenHeight = screenSize[1];
        windowWidth = AutoSizeUtils.dp2px(context, defaultWidth);
        windowSize = windowWidth;
        currentWidth = windowSize;
        edgeMargin = AutoSizeUtils.dp2px(context, 10);
        initLayoutParams();
    }
}
