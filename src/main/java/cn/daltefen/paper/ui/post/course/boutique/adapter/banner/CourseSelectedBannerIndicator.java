/*
 * Draws a row of indicator views for a looping banner and animates them from pager scroll
 * callbacks. bindViewPager records the real page count, inflates one indicator per page and
 * registers this view as a page listener. During a scroll, the current page's indicator shrinks
 * from 12dp toward 6.5dp and blends its color, while the next one grows by the same amount.
 * Positions are reduced modulo the real count, so very large loop positions still map to an
 * indicator. onPageSelected moves the selected state.
 */
package cn.daltefen.paper.ui.post.course.boutique.adapter.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.HorizontallyViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;

import com.blankj.utilcode.util.SizeUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class CourseSelectedBannerIndicator extends LinearLayout implements HorizontallyViewPager.OnPageChangeListener {

    private static final String TAG = CourseSelectedBannerIndicator.class.getSimpleName();

    /**
     * 实际View数量
     */
    private int pageCount;
    /**
     * 当前下标
     */
    private int currentIndex;
    protected HorizontallyViewPager viewPager;
    private List<View> indicatorViews = new ArrayList<>();

    public CourseSelectedBannerIndicator(Context context) {
        super(context);
    }

    public CourseSelectedBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseSelectedBannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindViewPager(HorizontallyViewPager viewPager, int realCount) {
        this.viewPager = viewPager;
        // realCount is the number of actual pages rather than the pager's looping positions, and
        // the modulo in both callbacks relies on it.
        this.pageCount = realCount;
        // 创建底部指示器
        createIndicators(pageCount);
        this.viewPager.addOnPageChangeListener(this);
    }

    /**
     * 创建底部指示器
     *
     * @param size 数量
     */
    public void createIndicators(int size) {
        // A negative size leaves the views untouched, and zero clears them and returns, so the
        // access at index 0 below always has at least one view.
        if (size < 0) return;
        indicatorViews.clear();
        removeAllViews();
        if (size < 1) return;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int index = 0; index < size; index++) {

            View layout = inflater.inflate(getItemViewRes(), this, false);
            addView(layout);
            indicatorViews.add(layout);
        }
        View view = indicatorViews.get(0);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The first indicator starts wide and selected, matching the 12dp width the current page
        // gets in onPageScrolled.
        params.width = SizeUtils.dp2px(12);
        view.setLayoutParams(params);
        view.setSelected(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example: with 3 pages, position 7 and offset 0.5 update indicators 1 and 2, giving
        // widths 12-2.75 and 2.75+6.5, both 9.25dp; new drawables are built on every callback.
        View view0 = indicatorViews.get(position % pageCount);
        GradientDrawable drawable0 = new GradientDrawable();
        drawable0.setShape(GradientDrawable.RECTANGLE);
        drawable0.setCornerRadius(SizeUtils.dp2px(2));
        // The theme chooses the far end of the color blend, and offset 0 keeps the current
        // indicator at the fixed near color.
        int color1 = PaperApp.getThemeDark() ? 0xFF626262 : 0xCCCCCCCC;
        drawable0.setColor(ColorUtils.blendARGB(0xFF999999, color1, positionOffset));
        ViewGroup.LayoutParams params0 = view0.getLayoutParams();
        params0.width = SizeUtils.dp2px(12 - 5.5f * positionOffset);
        view0.setLayoutParams(params0);
        view0.setBackground(drawable0);


        // The next index wraps, so while scrolling off the last page the first indicator grows.
        View view1 = indicatorViews.get((position + 1) % pageCount);
        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setShape(GradientDrawable.RECTANGLE);
        drawable1.setCornerRadius(SizeUtils.dp2px(2));
        drawable1.setColor(ColorUtils.blendARGB(0xFF999999, color1, 1 - positionOffset));

        ViewGroup.LayoutParams params1 = view1.getLayoutParams();
        params1.width = SizeUtils.dp2px(5.5f * positionOffset + 6.5f);
        view1.setLayoutParams(params1);
        view1.setBackground(drawable1);
    }

    @Override
    public void onPageSelected(int position) {
        // The instrumentation enter call is matched by an exit call on both return paths.
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        if (indicatorViews.isEmpty()) {
            NBSActionInstrumentation.onPageSelectedExit();
            return;
        }

        // Bounds checks skip any index outside the current indicator list before the old selection
        // is cleared and the new one, position modulo pageCount, is set.
        if (currentIndex < indicatorViews.size()) {
            View view = indicatorViews.get(currentIndex);
            view.setSelected(false);
        }
        currentIndex = position % pageCount;
        if (currentIndex < indicatorViews.size()) {
            View view = indicatorViews.get(currentIndex);
            view.setSelected(true);
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Subclasses can override this to inflate a different indicator layout.
     */
    protected int getItemViewRes() {
        return R.layout.view_banner_mine_good_goods_indicator;
    }
}
