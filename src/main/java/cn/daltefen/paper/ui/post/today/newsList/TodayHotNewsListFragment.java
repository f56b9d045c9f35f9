/*
 * Shows today's hot news as a recycler list, shares it, and refreshes rows once list ads for the
 * channel data are loaded. Loaded responses arrive through onDataLoaded and handleLoadResult. Both
 * hand the response to the base class and then ask the presenter to load ads for the channel data,
 * and the presenter later calls updateAdapter to redraw the changed rows. The latest response is
 * kept for share, and the open_from argument from newInstance is logged on each resume.
 */
package cn.daltefen.paper.ui.post.today.newsList;

import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.today.newsList.adapter.TodayHotNewsListAdapter;
import cn.daltefen.paper.util.ui.ShareDialogs;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

public class TodayHotNewsListFragment extends RecyclerFragment<HotListInfo, TodayHotNewsListAdapter, TodayHotNewsListPresenter> implements TodayHotNewsListContract.TodayHotNewsListView {
    private HotListInfo hotListInfo;

    @Override
    public void onDataLoaded(HotListInfo baseInfo) {
        showHotList(baseInfo);
    }

    @Override
    protected TodayHotNewsListAdapter createAdapter(HotListInfo baseInfo) {
        return newAdapter(baseInfo);
    }

    @Override
    protected void handleLoadResult(boolean z, HotListInfo baseInfo) {
        applyData(z, baseInfo);
    }

    @Override
    protected TodayHotNewsListPresenter providePresenter() {
        return createPresenter();
    }

    public static TodayHotNewsListFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        TodayHotNewsListFragment todayHotNewsListFragment = new TodayHotNewsListFragment();
        bundle.putString("open_from", str);
        todayHotNewsListFragment.setArguments(bundle);
        return todayHotNewsListFragment;
    }

    protected TodayHotNewsListPresenter createPresenter() {
        return new TodayHotNewsListPresenter(this);
    }

    /**
     * The response must be non-null, since getData is called on it right after the base class
     * handles it.
     */
    public void showHotList(HotListInfo hotListInfo) {
        super.onDataLoaded(hotListInfo);
        ChannelContList data = hotListInfo.getData();
        // Channel data marked as coming from cache does not start ad loading here, while applyData
        // has no such check.
        if (data != null && !data.isFromCache()) {
            ((TodayHotNewsListPresenter) this.presenter).loadChannelData(data);
        }
        this.hotListInfo = hotListInfo;
    }

    @Override
    public void onResume() {
        super.onResume();
        String string = getArguments().getString("open_from");
        // Only a non-empty source is tracked, the same rule as in onResume of the hot-search
        // fragment.
        if (!StringUtils.isEmpty(string)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("tab", "");
            hashMap.put("source", string);
            AnalyticsHelper.trackEventWithMap("", hashMap);
        }
    }

    /**
     * Starts ad loading for any non-null channel data, cached or not, once the base class has
     * handled the result.
     */
    protected void applyData(boolean z, HotListInfo hotListInfo) {
        super.handleLoadResult(z, hotListInfo);
        ChannelContList data = hotListInfo.getData();
        if (data != null) {
            ((TodayHotNewsListPresenter) this.presenter).loadChannelData(data);
        }
    }

    protected TodayHotNewsListAdapter newAdapter(HotListInfo hotListInfo) {
        return new TodayHotNewsListAdapter(getContext(), hotListInfo);
    }

    @Override
    public void updateAdapter() {
        if (this.adapter != null) {
            ((TodayHotNewsListAdapter) this.adapter).refreshChanges(this.recyclerView);
        }
    }

    // Tracks the share action and opens the share dialog when share info is present.
    public void share() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("tab", "");
        AnalyticsHelper.trackEventWithMap("", hashMap);
        HotListInfo hotListInfo = this.hotListInfo;
        // Shares the whole response rather than only its channel data, and only when that data
        // carries share info; before the first load the field is null and nothing opens.
        if (hotListInfo != null) {
            ChannelContList data = hotListInfo.getData();
            if (data != null && data.getShareInfo() != null) {
                ShareDialogs.createHotListInfoShare(this.hotListInfo).showInActivity(this.hostContext);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_recycler_hot_list;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected boolean shouldReplayAdOnResume() {
        return false;
    }
}
