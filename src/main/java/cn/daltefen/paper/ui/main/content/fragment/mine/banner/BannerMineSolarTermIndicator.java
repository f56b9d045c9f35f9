/*
 * Draws one dot per banner page and animates them as a bound pager scrolls: the active dot is a
 * 12dp pill and the others are 6dp. bindViewPager builds the dots through setItemCount and
 * registers the indicator as a page-change listener. From then on onPageScrolled resizes and
 * recolours the previous, current and next dots, and onPageSelected moves the selected state. Page
 * positions may be far larger than the dot count, so every lookup is reduced modulo pageCount.
 */
package cn.daltefen.paper.ui.main.content.fragment.mine.banner;

import cn.daltefen.paper.lib.display.DensityUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.HorizontallyViewPager;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.List;

public class BannerMineSolarTermIndicator extends LinearLayout implements HorizontallyViewPager.OnPageChangeListener {

    protected HorizontallyViewPager viewPager;

    /**
     * Real number of pages; it is the modulus that maps the pager's looped positions onto dot
     * indices.
     */
    private int pageCount;

    /**
     * Dot index last marked selected; it starts at 0, matching the dot setItemCount selects.
     */
    private int selectedIndex;

    private final List<View> itemViews = new ArrayList<>();

    public BannerMineSolarTermIndicator(Context context) {
        super(context);
    }

    public BannerMineSolarTermIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerMineSolarTermIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A negative count leaves the existing dots untouched; zero removes them all; a positive count
     * rebuilds the row and makes the first dot the wide, selected one.
     */
    public void setItemCount(int itemCount) {

        if (itemCount < 0) {
            return;
        }

        itemViews.clear();
        removeAllViews();

        if (itemCount < 1) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < itemCount; i++) {
            View childView = inflater.inflate(getItemViewRes(), this, false);
            addView(childView);

            itemViews.add(childView);
        }


        // Only the first dot is widened here; the others keep the width from the inflated layout
        // until a scroll callback sets them.
        View childView = itemViews.get(0);

        ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(12, getContext());
        childView.setLayoutParams(layoutParams);

        childView.setSelected(true);
    }

    /**
     * Dot layout resource; subclasses can override it to change the dot's look.
     */
    protected int getItemViewRes() {
        return R.layout.view_banner_mine_solar_term_indicator;
    }

    /**
     * Must be called before the pager scrolls, because the scroll callbacks index itemViews and
     * divide by pageCount.
     */
    public void bindViewPager(HorizontallyViewPager viewPager, int pagerCount) {
        this.viewPager = viewPager;
        pageCount = pagerCount;

        setItemCount(pagerCount);
        this.viewPager.addOnPageChangeListener(this);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example with three pages and position 7 at offset 0.5: the current dot is 1, the
        // previous is 0 and the next is 2; dot 1 shrinks to 10.5dp and dot 2 grows to 7.5dp.
        View currentItemView = itemViews.get(position % pageCount);

        // The dot before the current one goes back to 6dp and the faded colour once the scroll has
        // moved past it.
        View previousItemView = itemViews.get((position - 1 + pageCount) % pageCount);
        GradientDrawable previousDrawable = new GradientDrawable();
        previousDrawable.setShape(GradientDrawable.RECTANGLE);
        previousDrawable.setCornerRadius(DensityUtils.dp2px(5, getContext()));
        previousDrawable.setColor(getContext().getColor(R.color.C_66FFFFFF));
        ViewGroup.LayoutParams previousLayoutParams = previousItemView.getLayoutParams();
        previousLayoutParams.width = DensityUtils.dp2px(6, getContext());
        previousItemView.setLayoutParams(previousLayoutParams);
        previousItemView.setBackground(previousDrawable);

        //当前view持续缩小，响应偏移量
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(DensityUtils.dp2px(5, getContext()));
        int startColor = getContext().getColor(R.color.no_skin_FFFFFFFF);
        int endColor = getContext().getColor(R.color.C_66FFFFFF);
        drawable.setColor(ColorUtils.blendARGB(startColor, endColor, positionOffset));
        ViewGroup.LayoutParams layoutParams = currentItemView.getLayoutParams();
        // Width runs from 12dp at offset 0 down to 9dp as the offset nears 1, meeting the next
        // dot's width, which rises from 6dp to 9dp.
        layoutParams.width = DensityUtils.dp2px(12 - 3 * positionOffset, getContext());
        currentItemView.setLayoutParams(layoutParams);
        currentItemView.setBackground(drawable);

        //下一个view持续增大，响应偏移量
        View nextItemView = itemViews.get((position + 1) % pageCount);

        GradientDrawable nextDrawable = new GradientDrawable();
        nextDrawable.setShape(GradientDrawable.RECTANGLE);
        nextDrawable.setCornerRadius(DensityUtils.dp2px(5, getContext()));
        // The blend ratio is inverted, so the next dot goes from the faded colour to full white
        // while the current dot does the reverse.
        nextDrawable.setColor(ColorUtils.blendARGB(startColor, endColor, 1 - positionOffset));
        ViewGroup.LayoutParams nextLayoutParams = nextItemView.getLayoutParams();
        nextLayoutParams.width = DensityUtils.dp2px(6 + 3 * positionOffset, getContext());
        nextItemView.setLayoutParams(nextLayoutParams);
        nextItemView.setBackground(nextDrawable);
    }

    @Override
    public void onPageSelected(int position) {
        // Guards against callbacks arriving before any dots exist.
        if (itemViews.isEmpty()) {
            return;
        }

        if (selectedIndex < itemViews.size()) {
            itemViews.get(selectedIndex).setSelected(false);
        }
        // The looped position is reduced to a dot index; the size checks keep a stale index from
        // an earlier, larger dot count from going out of range.
        selectedIndex = position % pageCount;
        if (selectedIndex < itemViews.size()) {
            itemViews.get(selectedIndex).setSelected(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
