/*
 * Shows one news timeline full-screen. The arguments copied from the launching Intent supply the
 * timeline, the content id and the source, and bindView looks up the views. initViews then hands
 * the data to TimelineView and turns the pull-down refresh into a way to close the host activity.
 * While the fragment is visible it is subscribed to the default EventBus, so a share tap inside
 * TimelineView, posted as a SizeHolder with value 1, opens the share dialog here.
 */
package cn.daltefen.paper.ui.post.timeline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.NewsTimeline;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.post.news.base.holder.SizeHolder;
import cn.daltefen.paper.util.ui.ShareDialogs;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.header.TimelineEmptyHeader;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimelineFragment extends BaseFragment implements TimelineContract {

    /**
     * Copies every extra of the intent into the fragment arguments, so onCreate can read the keys
     * below from them.
     */
    public static TimelineFragment newInstance(Intent intent) {
        TimelineFragment pyqTimelineFromravel = new TimelineFragment();
        pyqTimelineFromravel.setArguments(intent.getExtras());
        return pyqTimelineFromravel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeline = getArguments().getParcelable("key_time_line");
        contId = getArguments().getString("key_cont_id");
        source = getArguments().getString("key_source");
    }

    // UI
    public SmartRefreshLayout refreshLayout;

    public TimelineView timelineView;

    protected View seeMoreContainer;

    public View fakeStatusBar;

    String source;

    String contId;

    NewsTimeline timeline;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // bindView must already have assigned timelineView and refreshLayout, and onCreate must
        // have read the timeline.
        timelineView.setData(getContext(), timeline, source, contId);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        // A pull-down never reloads anything: the refresh is finished at once and the host
        // activity is closed, so the gesture works as pull-to-dismiss.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            refreshLayout.finishRefresh();

            finishActivity();
        });
        refreshLayout.setRefreshHeader(new TimelineEmptyHeader(getContext()));
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
    }

    @Override
    protected void initImmersionBar() {
        // Ties the status bar colouring to the fake status bar view and asks for dark status-bar
        // font only when the app theme is not dark.
        immersionBar.statusBarView(fakeStatusBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_line;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The subscription follows visibility, so only a visible timeline fragment reacts to
        // SizeHolder events; onSupportInvisible removes it again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWebTimeLineEvent(SizeHolder sizeHolder) {
        // Value 1 comes from TimelineView.onShareClick, and value 2 from onMoreClick is ignored
        // here. The dialog opens only when the timeline has at least one date entry, and an
        // analytics event with the source, timeline id and news id is sent first.
        if (sizeHolder.getValue() == 1) {
            if (timeline != null && timeline.getDateList() != null && !timeline.getDateList().isEmpty()) {
                HashMap<String, String> param = new HashMap<>();
                param.put("source", source);
                param.put("choice", "");
                param.put("timeline_id", timeline.getTimelineId());
                param.put("news_id", timeline.getContId());
                AnalyticsHelper.trackEventWithMap("", param);
                ShareDialogs.createTimelineShare(timeline).showInActivity(hostContext);
            }
        }
    }

    public void onSeeMoreClick(View view) {
        finishActivity();
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        timelineView = view.findViewById(R.id.time_line_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // This is the outer container, not the see_more_container inside TimelineView; a tap on it
        // closes the activity, just like a pull-down.
        seeMoreContainer = view.findViewById(R.id.see_more_container_out);
        seeMoreContainer.setOnClickListener(v -> onSeeMoreClick(v));
    }
}
