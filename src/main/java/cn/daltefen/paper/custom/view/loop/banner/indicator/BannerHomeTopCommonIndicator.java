/*
 * Shows one inflated dot per page and marks the dot for the selected page as selected, reducing
 * pager positions modulo pageCount so it works with an endless pager. setup moves the page-change
 * listener from any earlier pager to the new one and rebuilds the dots; with zero or one page no
 * dots are built and selection changes are ignored.
 */
package cn.daltefen.paper.custom.view.loop.banner.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.HorizontallyViewPager;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class BannerHomeTopCommonIndicator extends LinearLayout implements HorizontallyViewPager.OnPageChangeListener {
    private static final String tag = BannerHomeTopCommonIndicator.class.getSimpleName();

    protected HorizontallyViewPager viewPager;
    /**
     * Index of the dot currently marked selected; it starts at 0 and is not reset when the dots
     * are rebuilt.
     */
    private int currentIndex;
    private int pageCount;
    private List<View> indicatorViews = new ArrayList<>();

    public BannerHomeTopCommonIndicator(Context context) {
        super(context);
    }

    public BannerHomeTopCommonIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerHomeTopCommonIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setup(HorizontallyViewPager viewPager, int pageCount) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        this.pageCount = pageCount;
        // No dot is marked selected until the first onPageSelected arrives.
        initIndicators(pageCount);
        this.viewPager.addOnPageChangeListener(this);
    }

    public void initIndicators(int pageCount) {
        // A negative count returns before clearing, so existing dots stay; zero or one page clears
        // them and adds none.
        if(pageCount < 0){
            return;
        }
        indicatorViews.clear();
        removeAllViews();
        if(pageCount <= 1){
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < pageCount; i++) {
            //创建一个点
            View view = inflater.inflate(getItemViewRes(), this, false);
            //把点添加到容器
            addView(view);
            //集合添加root点
            indicatorViews.add(view);
        }
    }

    /**
     * Subclasses override this to inflate another dot layout; each dot is inflated against this
     * container so its layout params apply.
     */
    protected int getItemViewRes(){
        return R.layout.view_simple_home_top_banner_indicator_view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        if(indicatorViews.isEmpty()){
            NBSActionInstrumentation.onPageSelectedExit();
            return;
        }
        //把前一个设置为未选中
        if(currentIndex < indicatorViews.size()){
            indicatorViews.get(currentIndex).setSelected(false);
        }
        // e.g. position 1073741821 with 5 pages selects dot 1.
        position %= pageCount;
        //设置当前点为选中
        currentIndex = position;
        if(currentIndex < indicatorViews.size()){
            indicatorViews.get(currentIndex).setSelected(true);
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
