/*
 * Builds a screen titled with a tracker's tags that lists that tracker's content items.
 * newInstance puts the TrackerInfo into the arguments under one key, and initViews reads it back,
 * sets the title, asks the presenter to load by tracker id, and attaches a TrackListContentAdapter
 * over that same TrackerInfo. Pull-to-refresh is off, and a load-more pull always ends at once in
 * the no-more-data state with a toast. Tapping the title bar scrolls the list to the top, and the
 * presenter is disposed when the view is destroyed.
 */
package cn.daltefen.paper.ui.mine.track.tracklist;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TrackerInfo;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Shows the content list of the one tracker passed in the arguments, loaded through
 * TrackListContentPresenter.
 */
public class TrackListContentFragment extends MineBaseFragment implements TrackListContentContract.View {
    private TrackerInfo trackerInfo;
    private TrackListContentAdapter adapter;
    private LinearLayoutManager layoutManager;
    private TrackListContentPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.state_switch_layout)
    StateSwitchLayout mStateSwitchLayout;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.title_bar_frame)
    FrameLayout mTitleBar;

    public static TrackListContentFragment newInstance(TrackerInfo trackerInfo) {
        Bundle bundle = new Bundle();
        // initViews reads the TrackerInfo back with this same key, so the two strings must stay
        // equal.
        bundle.putParcelable("key_track_list_info", trackerInfo);
        TrackListContentFragment trackListContentFragment = new TrackListContentFragment();
        trackListContentFragment.setArguments(bundle);
        return trackListContentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        switchState(4);
        // getArguments returns null for an instance not made through newInstance, and this line
        // would then throw.
        this.trackerInfo = (TrackerInfo) getArguments().getParcelable("key_track_list_info");
        this.mTitle.setText(this.trackerInfo.getTags());
        this.mTitleBar.setOnClickListener(view -> scrollToTop(view));
        // The presenter receives this fragment as its View. It is created here and disposed in
        // onDestroyView, so onDestroyView relies on initViews having run first.
        this.presenter = new TrackListContentPresenter(this);
        this.presenter.loadTrackContent(this.trackerInfo.getTrackerId());
        // Pull-to-refresh is disabled on the next line, which leaves load-more as the only
        // gesture. It never fetches anything: each pull finishes with no more data and shows the
        // no-more-contents toast.
        this.mRefreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) refreshLayout -> finishRefreshWithNoMore(refreshLayout));
        this.mRefreshLayout.setEnableRefresh(false);
        this.mRefreshLayout.setReboundInterpolator(new DecelerateInterpolator());
        this.adapter = new TrackListContentAdapter(hostContext, this.trackerInfo);
        this.layoutManager = new LinearLayoutManager(hostContext);
        this.mRecyclerView.setLayoutManager(this.layoutManager);
        this.mRecyclerView.setAdapter(this.adapter);
    }

    private void scrollToTop(View view) {
        // adapter is set just before layoutManager in initViews, so a non-null adapter also means
        // the layout manager exists. stopScroll comes first so that a fling in progress does not
        // carry the list away from the top.
        if (this.adapter != null) {
            this.mRecyclerView.stopScroll();
            this.layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    private static void finishRefreshWithNoMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMoreWithNoMoreData();
        ToastUtils.showShort(R.string.no_more_contents);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Binds this fragment's own fields after the base class has done its binding.
        ButterKnife.bind(this, view);
    }

    @Override
    public void switchState(int stateCode, Object extras) {
        super.switchState(stateCode, extras);
        this.mStateSwitchLayout.switchState(stateCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.dispose();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_common_recycler;
    }
}
