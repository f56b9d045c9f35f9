/*
 * Shows one of two strings in a one-line horizontal area and alternates between them. setText
 * measures the string: wider text scrolls left and then holds, while shorter text only waits.
 * Either way, the animator's last frame calls tick on the shared CycleCounter. When the counter
 * completes a cycle, onCycle cross-fades to the other string over one second and then calls
 * setText again, closing the loop. pause defers a cycle that arrives meanwhile until resume. An
 * exposure is reported for each newly faded-in item when reporting is enabled and
 * isVisibleOnScreen passes.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.textBanner.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.ViewAnimUtils;

import java.util.ArrayList;

/**
 * 父视图暂停时调用 pause()，恢复时调用 resume()
 */
public class BannerMarqueeView extends HorizontalScrollView implements CycleCounter.CycleListener {
    /**
     * X position given to currentTextView in onDraw. It is 0 or negative, and reaches -(textWidth
     * - viewWidth) when a scroll ends.
     */
    private int scrollOffset = 0;
    private int layoutRes = R.layout.view_simple_text;
    /**
     * Pixels per 20 ms step when deriving scroll time. prepareAnimator divides by it with integer
     * division.
     */
    private int speed = 1;
    /**
     * Hold time in seconds. It sets the wait before the first setText, the whole idle time of
     * short text, and the pause after a scroll ends.
     */
    private int duration = 5;
    /**
     * Holds exactly two entries after startMarquee, so indexes 0 and 1 are always valid.
     */
    private final ArrayList<String> texts = new ArrayList<>(2);
    private TextView currentTextView;
    private TextView nextTextView;
    private int textWidth;
    private int viewWidth;
    private ValueAnimator scrollAnimator;
    private ValueAnimator fadeAnimator;
    private ValueAnimator startAnimator;
    /**
     * Index of the text shown, either 0 or 1. It changes only at the end of a fade.
     */
    private int currentIndex;
    private View leftDim;
    private View rightDim;
    private CycleCounter cycler;

    public BannerMarqueeView(Context context) {
        this(context, null);
    }

    public BannerMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        buildViews();
    }

    /**
     * 读取默认动画参数
     *
     * @param context context
     * @param attrs   attrs
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta =
                context.obtainStyledAttributes(attrs, R.styleable.BannerMarqueeView);
        // Attributes are read by index within the styleable: 2 is the text item layout, 0 the
        // speed and 1 the hold time. Dimensions are truncated to int, and field defaults stay when
        // an attribute is absent.
        layoutRes = ta.getResourceId(2, layoutRes);

        if (ta.hasValue(0)) {
            speed = (int) ta.getDimension(0, 2.0f);
        }
        if (ta.hasValue(1)) {
            duration = (int) ta.getDimension(1, 5.0f);
        }

        ta.recycle();
    }

    /**
     * 记录View宽度
     *
     * @param widthMeasureSpec  widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stays 0 until the first measure. setText compares each text width against this value.
        viewWidth = getMeasuredWidth();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * build Views
     */
    private void buildViews() {
        // parent layout
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        // Both TextViews sit in one RelativeLayout with no rules, so they overlap at the same spot
        // and the fade swaps them in place.
        relativeLayout.setLayoutParams(
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(relativeLayout);
        // current
        currentTextView = createTextView();
        // next
        nextTextView = createTextView();
        // add views
        relativeLayout.addView(currentTextView);
        relativeLayout.addView(nextTextView);

    }

    /**
     * prepare animator
     *
     * @param alpha fade or not
     */
    private void prepareAnimator(boolean alpha) {
        if (!alpha) {
            // 文字内容显示不全，产生滚动
            int s = textWidth - viewWidth;
            long durationTime = (long) (((s) / speed) * 1.0f * 20);
            long divisor = durationTime == 0 ? 1 : durationTime;
            // Extra range c is sized so the value keeps the same rate through the hold period.
            // Here c = 5000 / 6000 × 300 = 250, so the animator runs 0 to 550 over 11000 ms and
            // scrolls for the first 6000 ms.
            int c = (int) ((duration * 1000) / (divisor * 1.0f) * (s));
            scrollAnimator = ValueAnimator.ofInt(0, s + c);
            scrollAnimator.setInterpolator(new LinearInterpolator());
            // duration + add duration
            scrollAnimator.setDuration(durationTime + (duration * 1000));
            scrollAnimator.addUpdateListener(scrollUpdateListener);
        } else {
            // 文字内容不满一行时
            int d = duration * 1000;
            // For short text the animator only measures time and moves nothing; cycleEndListener
            // ticks the counter after duration seconds.
            scrollAnimator = ValueAnimator.ofInt(0, d);
            scrollAnimator.setInterpolator(new LinearInterpolator());
            scrollAnimator.setDuration(d);
            scrollAnimator.addUpdateListener(cycleEndListener);
        }
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setDimViews(View first, View second) {
        leftDim = first;
        rightDim = second;
    }

    /**
     * Resets scrolled, so a rebound view starts with isVisibleOnScreen returning true.
     */
    public void setContObjects(ArrayList<ListContObject> contObjects) {
        this.contObjects = contObjects;
        scrolled = false;
    }

    private ArrayList<ListContObject> contObjects;

    /**
     * 外部调用开始动画（第一次update，第一条text展示的是第0条，第1条展示第1条）
     *
     * @param cycleCounter 外部传递计数计算器
     * @param t            两条文字内容
     */
    public void startMarquee(CycleCounter cycleCounter, String... t) {
        // Cancelling also resets offset and alphas, so a reused view starts from a clean state.
        cancelAnimations();
        texts.clear();
        if (t.length > 1) {
            texts.add(t[0]);
            texts.add(t[1]);
        } else {
            texts.add(t[0]);
            texts.add(t[0]);
        }
        cycler = cycleCounter;
        // Listeners are kept in a set, so rebinding the same view to the same counter does not
        // register it twice.
        cycler.addListener(this);
        // The first text appears at once without measuring. startAnimator waits duration seconds
        // and then calls setText, which picks scrolling or fading.
        currentTextView.setText(texts.get(0));
        // only start me here
        startAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        startAnimator.setDuration(duration * 1000);
        startAnimator.setInterpolator((new LinearInterpolator()));
        startAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                float p = valueAnimator.getAnimatedFraction();
                if (p == 1.0f) {
                    currentIndex = 0;
                    setText(texts.get(currentIndex));
                }
            }
        });
        // With animators disabled, nothing starts, no tick is sent, and the banner keeps its first
        // text.
        if (ViewAnimUtils.animatorsEnabled()) {
            post(this::startInitAnimator);
        }
    }

    private void startInitAnimator() {
        startAnimator.start();
    }

    public void setText(String text) {
        currentTextView.setText(text);
        currentTextView.setAlpha(1f);
        nextTextView.setAlpha(0f);

        // Width adds twice the left padding to the measured string width. For example, 500 px of
        // text with 16 px padding gives 532.
        int padding = currentTextView.getPaddingLeft() * 2;
        // 获取text
        textWidth = (int) (currentTextView.getPaint().measureText(text, 0, text.length()))
                + padding;
        // 文字内容显示不全，产生滚动
        if (textWidth > viewWidth) {
            showDims();
            startScrolling();
        } else {
            hideDims();
            startFading();
        }
    }

    /**
     * 创建文字
     *
     * @return TextView
     */
    private TextView createTextView() {
        return (TextView) LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
    }

    /**
     * 初始化滚动信息
     */
    private void resetState() {
        // Puts the current text back at x 0, fully opaque, with the next text hidden.
        scrollOffset = 0;
        currentTextView.setX(0);
        currentTextView.setAlpha(1);
        nextTextView.setAlpha(0);
        invalidate();
    }

    public void startScrolling() {
        // Each start cancels any running animator and rebuilds scrollAnimator, then starts it
        // through post on a later main-loop pass.
        cancelAnimations();
        prepareAnimator(false);
        if (ViewAnimUtils.animatorsEnabled()) {
            post(this::runScroll);
        }
    }

    private void runScroll() {
        scrollAnimator.start();
    }

    public void startFading() {
        cancelAnimations();
        prepareAnimator(true);
        if (ViewAnimUtils.animatorsEnabled()) {
            post(this::runFading);
        }
    }

    private void runFading() {
        scrollAnimator.start();
    }

    /**
     * resetState runs even when nothing was running, so every caller gets offset 0 and default
     * alphas.
     */
    public void cancelAnimations() {
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.cancel();
        }
        if (startAnimator != null && startAnimator.isRunning()) {
            startAnimator.cancel();
        }
        resetState();
    }

    /**
     * 计算滚动
     *
     * @param canvas canvas
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Runs after each invalidate from the scroll listener, moving the current text by
        // scrollOffset. The next text stays pinned at x 0, so the fade happens at the left edge.
        if (currentTextView != null) {
            int currentLocation = scrollOffset;
            currentTextView.setX(currentLocation);
        }
        if (nextTextView != null) {
            nextTextView.setX(0);
        }
    }

    void showDims() {
        leftDim.setVisibility(View.VISIBLE);
        rightDim.setVisibility(View.VISIBLE);
    }

    void hideDims() {
        leftDim.setVisibility(View.INVISIBLE);
        rightDim.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the index of the text shown, or of the outgoing text while a fade runs.
     */
    public int getCurrentData() {
        return currentIndex;
    }

    /**
     * 周期计数器调用
     */
    @Override
    public void onCycle() {
        // The counter can be shared, so a cycle may end while this view is still scrolling. The
        // scroll is cut short here.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }
        // While paused, only a flag is set; resume calls onCycle once more.
        if (paused) {
            pendingResume = true;
            return;
        }
        if (!ViewAnimUtils.animatorsEnabled()) {
            return;
        }
        // Alternates 0 → 1 → 0.
        int next = currentIndex + 1;
        if (next > 1) {
            next = 0;
        }
        final int nextIndex = next;
        nextTextView.setText(texts.get(nextIndex));
        //曝光
        if (contObjects != null && contObjects.size() > nextIndex && isVisibleOnScreen() && exposureEnabled) {
            LogEvents.reportContentExposure(contObjects.get(nextIndex));
        }
        // The animator runs from 0 to 2 over 1000 ms. Values up to 1, the first 500 ms, cross-fade
        // the two texts: at 250 ms both alphas are 0.5. The remaining time holds the next text
        // fully visible.
        fadeAnimator = ValueAnimator.ofFloat(0, 2);
        fadeAnimator.setDuration(1000);
        fadeAnimator.setInterpolator((new LinearInterpolator()));
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                Float now = (Float) valueAnimator.getAnimatedValue();
                float p = valueAnimator.getAnimatedFraction();
                if (now <= 1) {
                    currentTextView.setAlpha(1 - now);
                    nextTextView.setAlpha(now);
                }
                // On the last frame, setText moves the next string into currentTextView and
                // restores alphas 1 and 0, so the swap shows no change; it also starts the next
                // scroll or wait.
                if (p == 1.0f) {
                    setText(texts.get(nextIndex));
                    currentIndex = nextIndex;
                }
            }
        });
        post(this::runFade);
    }

    private void runFade() {
        fadeAnimator.start();
    }

    /**
     * Set by any parent RecyclerView scroll-state change and cleared by setContObjects.
     */
    private boolean scrolled = false;

    public boolean exposureEnabled = false;

    /**
     * Returns true until scrolled is set. After that, it returns true only when the local visible
     * rect's top is not 0 or its bottom differs from the view height.
     */
    public boolean isVisibleOnScreen() {
        Rect rect = new Rect();
        this.getLocalVisibleRect(rect);
        int height = this.getHeight();
        return (!scrolled || rect.top != 0 || rect.bottom != height);
    }

    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            scrolled = true;
        }
    };
    private RecyclerView parentRecyclerView;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The nearest RecyclerView ancestor is looked up once and cached. The listener is added on
        // each attach and removed on each detach, so only one registration is live.
        if (parentRecyclerView == null) {
            parentRecyclerView = findRecyclerView(this);
        }
        if (parentRecyclerView != null) {
            parentRecyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (parentRecyclerView != null) {
            parentRecyclerView.removeOnScrollListener(scrollListener);
        }
    }

    /**
     * Walks up the parents and returns the nearest RecyclerView, or null when there is none.
     */
    public static RecyclerView findRecyclerView(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    // 横幅可见性状态跟踪
    private boolean paused;
    /**
     * A flag rather than a count, so several cycles missed while paused replay as a single
     * onCycle.
     */
    private boolean pendingResume;

    /**
     * 恢复横幅滚动
     */
    public void resume() {
        // Does nothing unless paused.
        if (paused) {
            paused = false;
            // 如果在暂停期间有待处理的更新
            if (pendingResume) {
                pendingResume = false;
                onCycle(); // 触发更新
            }
        }
    }

    /**
     * 暂停横幅滚动
     */
    public void pause() {
        paused = true;
    }

    // update animation listener
    ValueAnimator.AnimatorUpdateListener scrollUpdateListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    float p = animation.getAnimatedFraction();

                    // The offset moves only up to textWidth - viewWidth. Values above it, up to s
                    // + c, leave the text still during the hold period.
                    if (value <= (textWidth - viewWidth)) {
                        scrollOffset = -value;
                        invalidate();
                    }

                    // The last frame ticks the shared counter, which may complete a cycle and call
                    // onCycle on every listener.
                    if (p == 1.0f) {
                        cycler.tick();
                    }
                }
            };
    // animation listener
    ValueAnimator.AnimatorUpdateListener cycleEndListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator animation) {
                    float p = animation.getAnimatedFraction();
                    if (p == 1.0f) {
                        cycler.tick();
                    }
                }
            };
}
