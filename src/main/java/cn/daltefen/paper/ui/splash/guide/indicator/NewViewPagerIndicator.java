/*
 * Draws a row of dot images into a LinearLayout and, as a page-change listener on a
 * GuideViewPager, checks the dot for the selected page. The constructor builds every dot up front
 * with the first one checked. onPageSelected then repaints all dots, folding the page position
 * onto a dot index by modulo, so a pager with more pages than dots cycles through them.
 */
package cn.daltefen.paper.ui.splash.guide.indicator;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.GuideViewPager;

import cn.daltefen.paper.R;

import com.blankj.utilcode.util.SizeUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class NewViewPagerIndicator implements GuideViewPager.OnPageChangeListener {

    protected Context context;

    protected GuideViewPager pager;

    protected LinearLayout container;

    private List<ImageView> dots = new ArrayList<>();

    private int count;

    /**
     * The constructor does not register itself on the pager; the caller must add it as a
     * page-change listener for onPageSelected to run.
     */
    public NewViewPagerIndicator(Context context, GuideViewPager pager, LinearLayout container, int count) {
        this.context = context;
        this.pager = pager;
        this.container = container;
        this.count = count;
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each dot ends up 10dp square with 5dp on either side; the explicit width and height
            // override the MATCH_PARENT/WRAP_CONTENT base params.
            lp.leftMargin = lp.rightMargin = SizeUtils.dp2px(5);
            lp.width = SizeUtils.dp2px(10);
            lp.height = SizeUtils.dp2px(10);
            if (i == 0) {
                image.setBackgroundResource(R.drawable.new_guide_check);
            } else {
                image.setBackgroundResource(R.drawable.new_guide_uncheck);
            }
            container.addView(image, lp);
            dots.add(image);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        for (int i = 0; i < count; i++) {
            // With count 3, position 4 checks dot 1. A count of zero leaves the loop empty, so the
            // modulo by zero is never evaluated.
            if (position % count == i) {
                dots.get(i).setBackgroundResource(R.drawable.new_guide_check);
            } else {
                dots.get(i).setBackgroundResource(R.drawable.new_guide_uncheck);
            }
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
