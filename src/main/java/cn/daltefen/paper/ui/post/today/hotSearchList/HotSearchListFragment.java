/*
 * Shows the hot-search ranking as a recycler list and lets the user share it. The base recycler
 * fragment drives loading through the presenter, and each loaded HotListInfo comes back through
 * onDataLoaded. There it is rendered by the base class and kept in a field, so share can build its
 * dialog from the latest response. The open_from argument set by newInstance is read on every
 * resume to log where the screen was opened from.
 */
package cn.daltefen.paper.ui.post.today.hotSearchList;

import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.today.hotSearchList.adapter.HotSearchListAdapter;
import cn.daltefen.paper.util.ui.ShareDialogs;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

public class HotSearchListFragment extends RecyclerFragment<HotListInfo, HotSearchListAdapter, HotSearchListPresenter> implements HotSearchListContract.HotSearchListView {
    private HotListInfo hotListInfo;

    /**
     * Routes every load through showHotList so the response is both rendered and remembered for
     * sharing.
     */
    @Override
    public void onDataLoaded(HotListInfo baseInfo) {
        showHotList(baseInfo);
    }

    @Override
    protected HotSearchListAdapter createAdapter(HotListInfo baseInfo) {
        return newAdapter(baseInfo);
    }

    @Override
    protected HotSearchListPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Stores the caller's source string under open_from, and onResume expects these arguments to
     * be present when it reads that key back.
     */
    public static HotSearchListFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        HotSearchListFragment hotSearchListFragment = new HotSearchListFragment();
        bundle.putString("open_from", str);
        hotSearchListFragment.setArguments(bundle);
        return hotSearchListFragment;
    }

    /**
     * The presenter and adapter factories sit behind providePresenter and createAdapter, so a
     * subclass can override them to swap either one.
     */
    protected HotSearchListPresenter createPresenter() {
        return new HotSearchListPresenter(this);
    }

    protected HotSearchListAdapter newAdapter(HotListInfo hotListInfo) {
        return new HotSearchListAdapter(this.hostContext, hotListInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        String string = getArguments().getString("open_from");
        // An empty or missing source skips the event, so only fragments opened with a non-empty
        // source are tracked.
        if (!StringUtils.isEmpty(string)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("tab", "");
            hashMap.put("source", string);
            AnalyticsHelper.trackEventWithMap("", hashMap);
        }
    }

    /**
     * Lets the base class render first, then keeps the response; until the first load the field
     * stays null and share opens nothing.
     */
    public void showHotList(HotListInfo hotListInfo) {
        super.onDataLoaded(hotListInfo);
        this.hotListInfo = hotListInfo;
    }

    // Tracks the share action and opens the share dialog when share info is present.
    public void share() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "");
        AnalyticsHelper.trackEventWithMap("", hashMap);
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("tab", "");
        AnalyticsHelper.trackEventWithMap("", hashMap2);
        HotListInfo hotListInfo = this.hotListInfo;
        if (hotListInfo != null) {
            ChannelContList data = hotListInfo.getData();
            String systemTime = this.hotListInfo.getSystemTime();
            // Copies the response-level system time onto the channel data before it is handed to
            // the share dialog; an empty time leaves the data's own value unchanged.
            if (data != null && !StringUtils.isEmpty(systemTime)) {
                data.setSystemTime(systemTime);
            }
            // No dialog opens unless the channel data carries share info, but the two analytics
            // events above are sent either way.
            if (data != null && data.getShareInfo() != null) {
                ShareDialogs.createChannelShare(data).showInActivity(this.hostContext);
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
}
