/*
 * Hosts one BannerHotSearch inside a LinearLayout that fills this RelativeLayout, and forwards
 * data and loop control to it. setLoopData, startLoop and stopLoop do nothing until initBanner has
 * run, since each checks for the banner first.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.daltefen.paper.bean.SearchKey;

import java.util.List;

public class HomeHotSearchLayout extends RelativeLayout {
    public static String TAG = HomeHotSearchLayout.class.getSimpleName();

    public HomeHotSearchLayout(Context context) {
        super(context);
    }

    public HomeHotSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHotSearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private BannerHotSearch bannerHotSearch;

    /**
     * All children are removed first. A repeat call therefore drops the old banner, with its data
     * and loop, and builds a fresh one that needs setLoopData again.
     */
    public void initBanner() {
        this.removeAllViews();
        Context context = getContext();
        LayoutParams LLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LinearLayout linearLayout = new LinearLayout(context);
        this.addView(linearLayout, LLP);
        bannerHotSearch = new BannerHotSearch(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearLayout.addView(bannerHotSearch, layoutParams);

    }

    /**
     * 设置 banner 数据
     **/
    public void setLoopData(List<SearchKey> loopDataList) {
        if (bannerHotSearch != null) {
            bannerHotSearch.setData(loopDataList);
        }
    }

    public void startLoop() {
        if (bannerHotSearch != null) {
            bannerHotSearch.startLoop();
        }
    }

    public void stopLoop() {
        if (bannerHotSearch != null) {
            bannerHotSearch.stopLoop();
        }
    }

    /**
     * Returns the raw keyIndex, which keeps growing as the ticker cycles. Reduce it modulo the
     * list size to get a list position: for example, 7 with 3 keys gives 1.
     */
    public int getSearchKeyPos() {
        return bannerHotSearch.keyIndex;
    }
}
