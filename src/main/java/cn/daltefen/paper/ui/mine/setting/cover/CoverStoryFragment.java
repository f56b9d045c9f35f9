/*
 * Shows a swipe-back page of cover stories taken from the app-wide ad list, with one pager page
 * and tab per ad, or a no-data layout when no ads remain. bindView looks up the views and wires
 * the back button. initData later reads PaperApp.getAdInfoList(), drops excluded ad types through
 * filterAds, and hands the remaining ads to CoverStoryAdapter. The status bar is either drawn
 * through a placeholder view or hidden, depending on AdTracker.
 */
package cn.daltefen.paper.ui.mine.setting.cover;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.AdInfoList;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.setting.cover.adapter.CoverStoryAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.display.AdTracker;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.BarHide;
import com.bribetec.exttablayout.widget.TabLayout;

import java.util.Iterator;
import java.util.List;

public class CoverStoryFragment extends BaseFragment {
    public View fakeStatusBar;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public FrameLayout adLayout; // 广告布局
    public RelativeLayout noDataLayout;
    public ImageView backButton;


    public static CoverStoryFragment newInstance() {
        CoverStoryFragment fragment = new CoverStoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cover_story;
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        AdInfoList adInfoList = PaperApp.getAdInfoList();
        // True only when the list object exists and at least one ad survives filtering. A null
        // list short-circuits before getAdList is touched, and a list whose ads are all excluded
        // also shows the no-data layout.
        boolean display = adInfoList != null && !filterAds(adInfoList.getAdList()).isEmpty();
        adLayout.setVisibility(display ? View.VISIBLE : View.GONE);
        noDataLayout.setVisibility(display ? View.GONE : View.VISIBLE);
        if (display) {
            // filterAds has already removed the excluded entries from this same list, so calling
            // it again here returns the list unchanged.
            final CoverStoryAdapter adapter = new CoverStoryAdapter(getChildFragmentManager(), filterAds(adInfoList.getAdList()));
            viewPager.setAdapter(adapter);
            // The offscreen limit equals the page count, so with three ads the limit is 3 and
            // every page stays created as the user swipes.
            viewPager.setOffscreenPageLimit(filterAds(adInfoList.getAdList()).size());
            tabLayout.setupWithViewPager(viewPager);
        }

    }

    /**
     * 移除类型需要排除的广告，直接修改传入的list
     *
     * @param ads 广告信息list
     * @return 过滤后的广告信息list
     */
    public List<AdInfo> filterAds(List<AdInfo> ads) {
        Iterator<AdInfo> iterator = ads.iterator();
        while (iterator.hasNext()) {
            AdInfo adInfo = iterator.next();
            // Ads without a type string are kept, because only a non-empty type can be matched for
            // exclusion.
            if (StringUtils.isEmpty(adInfo.getAdtype())) {
                continue;
            }
            if (PaperCheckUtils.isExcludedAdType(adInfo.getAdtype())) {
                iterator.remove();
            }
        }
        return ads;
    }

    @Override
    protected void initImmersionBar() {
        // With a top offset, the placeholder view takes the status bar's place and the font is
        // dark unless the app theme is dark. Otherwise the status bar is hidden altogether.
        if (AdTracker.isTopOffsetNeeded()) {
            immersionBar
                    .statusBarView(fakeStatusBar)
                    .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                    .init();
        } else {
            immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void goBack() {
        // Taps that CallGuard reports as repeated for the back button's id are dropped, so the
        // activity does not receive several back presses.
        if (CallGuard.isRepeatedCall(backButton.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        adLayout = view.findViewById(R.id.ad_layout);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        backButton = view.findViewById(R.id.back);
        backButton.setOnClickListener(this::onBackClick);
    }

    void onBackClick(View view) {
        goBack();
    }
}
