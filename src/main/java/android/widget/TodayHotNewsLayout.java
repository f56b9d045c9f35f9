/*
 * Builds a single row in code: an image slot, a one-pixel vertical divider and a
 * BannerTodayHotNews carousel, plus a one-pixel line along the bottom edge that starts hidden.
 * initializeData sets the height and uses largeLocationColumn to choose between two size presets.
 * The loop, data, duration and bottom-line methods then forward to the views it created, so it
 * must run before them. No image is set here; callers fill the image slot through getImageView.
 */
package android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;

import java.util.ArrayList;

public class TodayHotNewsLayout extends RelativeLayout {
    public static String TAG = TodayHotNewsLayout.class.getSimpleName();

    private ImageView imageView;

    private BannerTodayHotNews banner;

    private View bottomLine;

    /**
     * A color resource id, applied with setBackgroundResource, not an ARGB value.
     */
    private int bottomLineColor = R.color.COLOR_FFDFDFDF;

    public TodayHotNewsLayout(Context context) {
        super(context);
    }

    public TodayHotNewsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TodayHotNewsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
            // Rounds to the nearest pixel: 45.5 dp at density 3 is 136.5 + 0.5 = 137 px.
            int pxValue = (int) (dp * scale + 0.5f);
            return pxValue;
        }
    }

    public int dpToPx(float dp) {
        return DpConverter.toPx(getContext(), dp);
    }


    private void initializeView(int heightPx, boolean largeLocationColumn) {
        Log.d(TAG, "BannerLayout ---> initializeView");
        // Clears any previous row, so a repeated initializeData rebuilds the views rather than
        // stacking them.
        removeAllViews();

        Context context = getContext();
        // getLayoutParams must already be non-null, so the view needs a parent or explicit params
        // before this call.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = heightPx;
        setLayoutParams(layoutParams);

        LinearLayout bannerLayout = new LinearLayout(context);
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        bannerLayout.setOrientation(LinearLayout.HORIZONTAL);
        bannerLayout.setGravity(Gravity.CENTER_VERTICAL);

        // The large preset pads the left by 15 dp instead of 9 dp; top, right and bottom padding
        // are the same in both presets.
        if (largeLocationColumn) {
            bannerLayout.setPadding(dpToPx(15), dpToPx(10), dpToPx(15), dpToPx(10));
        } else {
            bannerLayout.setPadding(dpToPx(9), dpToPx(10), dpToPx(15), dpToPx(10));
        }

        addView(bannerLayout, layoutParams2);


        //热点
        imageView = new ImageView(context);
        LinearLayout.LayoutParams paramsiv;
        // The image box is 49 x 45.5 dp in the large preset and 99 x 50 dp otherwise; FIT_CENTER
        // scales the picture inside it and keeps its aspect ratio.
        if (largeLocationColumn) {
            paramsiv = new LinearLayout.LayoutParams(dpToPx(49), dpToPx(45.5f));
        } else {
            paramsiv = new LinearLayout.LayoutParams(dpToPx(99), dpToPx(50));
        }
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bannerLayout.addView(imageView, paramsiv);

        //分割线
        View lineview = inflate(getContext(), R.layout.one_line_view, null);
        // The width is 1 raw pixel; the 15 dp top and bottom margins keep the divider shorter than
        // the row.
        LinearLayout.LayoutParams paramsline = new LinearLayout.LayoutParams(
                1,
                LayoutParams.MATCH_PARENT);
        // The large preset puts 15 dp left and 11 dp right of the divider; the other preset uses 5
        // dp and 7 dp.
        if (largeLocationColumn) {
            paramsline.leftMargin = dpToPx(15);
            paramsline.rightMargin = dpToPx(11);
            paramsline.topMargin = dpToPx(15);
            paramsline.bottomMargin = dpToPx(15);
        } else {
            paramsline.leftMargin = dpToPx(5);
            paramsline.rightMargin = dpToPx(7);
            paramsline.topMargin = dpToPx(15);
            paramsline.bottomMargin = dpToPx(15);
        }
        bannerLayout.addView(lineview, paramsline);


        //底部轮播
        banner = new BannerTodayHotNews(context);
        LinearLayout.LayoutParams layoutParamswb = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // As the last child with MATCH_PARENT width, the carousel gets the width left over after
        // the image and the divider.
        bannerLayout.addView(banner, layoutParamswb);

        /**
         * 新增一根线加到页面里面
         */
        bottomLine = new View(getContext());
        // The line is added directly to this RelativeLayout, not to the row, and aligned to its
        // bottom, so it lies over the row's bottom padding.
        bottomLine.setBackgroundResource(bottomLineColor);
        LayoutParams param = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1);
        param.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomLine, param);
        // Starts hidden; callers show it through setBottomLineVisible.
        setBottomLineVisible(false);
    }

    public void initializeData(Context context, int heightPx, boolean largeLocationColumn) {
        Log.d(TAG, "BannerLayout ---> initializeData");
        initializeView(heightPx, largeLocationColumn);
    }

    /**
     * 设置轮播数据
     *
     * @param data 轮播数据
     */
    public void setLoopData(ArrayList<ListContObject> data) {
        // The carousel calls below do nothing until initializeData has created banner.
        if (banner != null) {
            banner.setData(data);
        }
    }

    public void setLoopDuration(int duration) {
        if (banner != null) {
            banner.setLoopDuration(duration);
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

    public ImageView getImageView() {
        return imageView;
    }

    public void setBottomLineVisible(boolean visible) {
        // Hidden as INVISIBLE, not GONE. This must follow initializeData, because bottomLine is
        // null before that.
        bottomLine.setVisibility(visible ? VISIBLE : INVISIBLE);
    }
}
