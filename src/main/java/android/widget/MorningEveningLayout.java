/*
 * Builds a date card in code: a padded container holds an inflated date header, a thin divider and
 * a BannerMorningEvening carousel. It then fills the header from the ListContObject's date info
 * and loads the logo and entrance icon that match the current theme. initializeData must run
 * first, since it creates the views that the loop, data and animation methods use. For the
 * optional entrance effect, prepareAnimation sets a one-shot flag and hides the container on the
 * next pre-draw. Afterwards, a check 300 ms after attaching, or any scroll-state change of the
 * enclosing RecyclerView, plays a fade-and-grow once the card is at least half visible.
 */
package android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.DateInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.ui.ColorUtils;

/**
 * 早晚报Banner的View
 */
public class MorningEveningLayout extends RelativeLayout {
    public static final String TAG = MorningEveningLayout.class.getSimpleName();
    /**
     * Vertical column inside the padded container; the header, divider and carousel are stacked
     * into it in that order.
     */
    protected LinearLayout contentLayout;

    protected TextView festivalView;
    /**
     * Mutated copy of the festival label's background, so setting its stroke color doesn't change
     * other views that share the drawable.
     */
    protected GradientDrawable festivalBorder;
    protected ImageView logoView;
    protected ImageView entranceIconView;

    protected ListContObject data;
    protected DateInfo dateInfo;
    protected ImageOptions logoOptions;
    protected ImageOptions entranceIconOptions;

    private ViewGroup bannerContainer;
    /**
     * Carousel inflated in initializeView; it is null until then, which turns setLoopData,
     * startLoop and stopLoop into no-ops.
     */
    private BannerMorningEvening banner;
    /**
     * Shared by every instance; changing it alters the length of both the fade and the scale in
     * playEntranceAnimation.
     */
    public static int animDuration = 400;

    public MorningEveningLayout(Context context) {
        super(context);
    }

    public MorningEveningLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MorningEveningLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * One-shot flag: prepareAnimation sets it and playEntranceAnimation clears it, so later
     * scrolling doesn't replay the effect.
     */
    private boolean shouldAnimate;
    /**
     * Width and height of the container, captured on the pre-draw after prepareAnimation and
     * halved to give the scale pivot.
     */
    private int pivotX;
    private int pivotY;
    /**
     * Nearest RecyclerView ancestor, cached on the first attach and reused on later attaches.
     */
    private RecyclerView recyclerView;

    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Scroll-state changes, not individual scroll steps, trigger the visibility check, so
            // a card brought into view plays its entrance when the list changes state.
            if (shouldAnimate) {
                if (isMostlyVisible()) {
                    playEntranceAnimation();
                }
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null) {
            recyclerView = MorningEveningLayout.findRecyclerView(this);
        }

        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        // Covers a card that is already on screen when attached and may never see a scroll-state
        // change.
        postDelayed(() -> {
            if (shouldAnimate) {
                if (isMostlyVisible()) {
                    playEntranceAnimation();
                }
            }
        }, 300);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering stops the RecyclerView from holding and calling this listener while the
        // card is off its window.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    static class DpConverter {
        public static int toPx(Context context, float dp) {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 9 dp at
            // density 2.75 is 24.75 + 0.5 = 25.25, giving 25 px. The cast truncates toward zero,
            // so -2 dp at density 3 is -6 + 0.5 = -5.5, giving -5 px.
            int pxValue = (int) (dp * scale + 0.5f);
            return pxValue;
        }
    }

    public int dpToPx(float dp) {
        return DpConverter.toPx(getContext(), dp);
    }

    public boolean isMostlyVisible() {
        Rect visibleRect = new Rect();
        getLocalVisibleRect(visibleRect);

        // isShown also requires every ancestor to be visible; a bottom of 0 or less means no part
        // of the view is showing.
        boolean isVisible = isShown() && visibleRect.bottom > 0;

        // Integer halving: a view 301 px tall needs at least 150 visible pixels.
        boolean isMostlyVisible = (visibleRect.bottom - visibleRect.top)
                >= getHeight() / 2;

        return isVisible && isMostlyVisible;
    }

    protected void playEntranceAnimation() {
        // bannerContainer is null until initializeView runs, so nothing plays before the views
        // exist.
        if (shouldAnimate && bannerContainer != null) {
            // Undoes the INVISIBLE set in prepareAnimation's pre-draw step; without it the
            // animation would run on a hidden view.
            bannerContainer.setVisibility(View.VISIBLE);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
            alphaAnimation.setDuration(animDuration);

            // Pivot values are absolute pixels, so halving the captured size puts the pivot at the
            // container's centre. A 1000 x 400 px container grows from a scale of 0 around (500,
            // 200) while its alpha rises from one half.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1.0f, 0, 1.0f,
                    (pivotX / 2),
                    (pivotY / 2));
            scaleAnimation.setDuration(animDuration);

            // Passing true makes the two animations share the set's interpolator.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(scaleAnimation);

            bannerContainer.startAnimation(animationSet);

            shouldAnimate = false;
        }
    }

    private void initializeView(int heightPx, ListContObject d, boolean nebulaColumn) {
        Log.d(TAG, "BannerLayout ---> initializeView");
        // Clearing first lets initializeData be called again on a reused view without stacking a
        // second card.
        removeAllViews();

        Context context = getContext();
        // Requires layout params to exist already, meaning the view was inflated into or added to
        // a parent; only the height is overridden.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = heightPx;
        setLayoutParams(layoutParams);
        LinearLayout bannerLayout = new LinearLayout(context);
        LayoutParams youzanLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // In the nebulaColumn case the bottom padding is -2 dp instead of 8 dp, letting the
        // content reach 2 dp past the bottom edge.
        bannerLayout.setPadding(dpToPx(9), dpToPx(13), dpToPx(10), nebulaColumn?dpToPx(-2):dpToPx(8));
        youzanLayoutParams.addRule(CENTER_IN_PARENT);
        addView(bannerLayout, youzanLayoutParams);


        contentLayout = new LinearLayout(context);
        // The background is picked here from the theme in effect when the card is built.
        contentLayout.setBackgroundResource(PaperApp.getThemeDark() ? R.drawable.morning_evening_bottom_night : R.drawable.morning_evening_bottom);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        bannerLayout.addView(contentLayout, layoutParams2);

        bannerContainer = bannerLayout;

        //顶部日期层 布局
        LinearLayout toplayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.morning_evening_top_layout, null);
        // Inflated without a parent, so it gets contentLayout's default params from this addView
        // call.
        contentLayout.addView(toplayout);

        //分割线
        View lineview = inflate(getContext(), R.layout.one_line_view, null);
        // The height is 1 raw pixel, not dp, so the divider stays one pixel thick at every
        // density; the side margins are 15 dp.
        LinearLayout.LayoutParams paramsline = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1);
        paramsline.setMargins(dpToPx(15), dpToPx(0), dpToPx(15), dpToPx(0));
        contentLayout.addView(lineview, paramsline);

        // Header views are looked up only after toplayout has been added, because findViewById
        // searches this view's own tree.
        festivalView = findViewById(R.id.festival);
        // The cast requires the festival label's background in the layout to be a
        // GradientDrawable.
        festivalBorder = (GradientDrawable) festivalView.getBackground().mutate();

        TextView dataDayView = findViewById(R.id.data_day);
        TextView weekView = findViewById(R.id.week);
        TextView lunarDateView = findViewById(R.id.lunar_date);

        logoView = findViewById(R.id.logo);
        entranceIconView = findViewById(com.calnolor.paper.R.id.icon);

        data = d;

        // Everything below that fills the header, including logo and icon loading, runs only when
        // date info is present.
        dateInfo = data.getDateInfo();
        if (dateInfo != null) {
            // Both parts are needed; if either is missing, the date view keeps its layout text.
            if (!TextUtils.isEmpty(dateInfo.getDay()) && !TextUtils.isEmpty(dateInfo.getDate())) {
                dataDayView.setText(context.getString(R.string.date_day, dateInfo.getDate(), dateInfo.getDay()));
            }

            if (!TextUtils.isEmpty(dateInfo.getWeek())) {
                weekView.setText(dateInfo.getWeek());
            }

            // Loads only when both the day and the night URL are set, then picks the one that
            // matches the current theme.
            if (!TextUtils.isEmpty(data.getLogo()) && !TextUtils.isEmpty(data.getNightLogo())) {
                logoOptions = (ImageOptions) new ImageOptions()
                        .setPlaceholder(R.drawable.image_default_pic)
                        .setError(R.drawable.image_default_pic)
                        .setDefaultImage(R.drawable.image_default_pic)
                        .setCrossFade(true)
                        .setDiskCache(true)
                        .build();
                ImageLoader.getInstance().load(PaperApp.getThemeDark() ? data.getNightLogo() : data.getLogo(), logoView, logoOptions);
            }

            if (!TextUtils.isEmpty(data.getEntranceIcon()) && !TextUtils.isEmpty(data.getNightEntranceIcon())) {
                entranceIconOptions = (ImageOptions) new ImageOptions()
                        .setPlaceholder(R.drawable.image_default_pic)
                        .setError(R.drawable.image_default_pic)
                        .setDefaultImage(R.drawable.image_default_pic)
                        .setCrossFade(true)
                        .setDiskCache(true)
                        .build();
                ImageLoader.getInstance().load(PaperApp.getThemeDark() ? data.getNightEntranceIcon() : data.getEntranceIcon(), entranceIconView, entranceIconOptions);
            }

            if (!TextUtils.isEmpty(dateInfo.getLunarDate())) {
                lunarDateView.setText(dateInfo.getLunarDate());
            }
            // An empty festival hides the label with GONE, so it takes no space in the header.
            if (!TextUtils.isEmpty(dateInfo.getFestival())) {
                festivalView.setVisibility(View.VISIBLE);
                festivalView.setText(dateInfo.getFestival());
            } else {
                festivalView.setVisibility(GONE);
            }
            // Colors come from the server strings for the current theme, with the theme's FF333333
            // resource color passed as the second argument to parseColor.
            festivalView.setTextColor(ColorUtils.parseColor(PaperApp.getThemeDark() ? dateInfo.getNightFestivalColor() : dateInfo.getFestivalColor(),
                    getResources().getColor(PaperApp.getThemeDark() ? R.color.FF333333_night : R.color.FF333333)));
            // The stroke width is 1 raw pixel.
            festivalBorder.setStroke(1, ColorUtils.parseColor(PaperApp.getThemeDark() ? dateInfo.getNightBorderColor() : dateInfo.getBorderColor(),
                    getResources().getColor(PaperApp.getThemeDark() ? R.color.FF333333_night : R.color.FF333333)));
        }

        //底部轮播
        banner = (BannerMorningEvening) LayoutInflater.from(context)
                .inflate(R.layout.view_simple_morning_evening_banner, null);
        // The inflated root must be a BannerMorningEvening for the cast above; it fills the rest
        // of the column with 15 dp side margins.
        LinearLayout.LayoutParams layoutParamswb = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        layoutParamswb.setMargins(dpToPx(15), dpToPx(8), dpToPx(15), dpToPx(11));
        contentLayout.addView(banner, layoutParamswb);
    }

    public void initializeData(Context context, int heightPx, ListContObject data, boolean nebulaColumn) {
        Log.d(TAG, "BannerLayout ---> initializeData");
        // Only builds the views; carousel items are supplied separately through setLoopData.
        initializeView(heightPx, data, nebulaColumn);
    }

    /**
     * 设置轮播数据
     *
     * @param data data
     */
    public void setLoopData(ListContObject data) {
        // All three carousel calls do nothing until initializeView has created banner.
        if (banner != null) {
            banner.setData(data);
        }
    }

    public void startLoop() {
        if (banner != null) {
            banner.scheduleSwitch();
        }
    }

    public void stopLoop() {
        if (banner != null) {
            banner.cancelSwitch();
        }
    }

    public static RecyclerView findRecyclerView(View view) {
        // Walks up the parent chain and returns the nearest RecyclerView ancestor, or null when
        // the view has no such ancestor or no parent yet.
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public void prepareAnimation() {
        shouldAnimate = true;
        // Must follow initializeData, because the pre-draw callback reads bannerContainer's size.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first, so the capture and hiding happen on a single frame only.
                getViewTreeObserver().removeOnPreDrawListener(this);
                pivotX = bannerContainer.getWidth();
                pivotY = bannerContainer.getHeight();
                // INVISIBLE rather than GONE keeps the container's space in the layout, so the
                // card doesn't jump when it reappears; returning true lets this frame draw.
                bannerContainer.setVisibility(INVISIBLE);
                return true;
            }
        });
    }
}
