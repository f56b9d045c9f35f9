/*
 * Shows a list screen with a toolbar holding a back button, a title and a divider line.
 * newInstance packs a NodeObject with a fixed id into the arguments. The fragment builds a
 * TodayHotNewsPresenter and a TodayHotNewsAdapter from the inherited nodeObject. When channel data
 * arrives, showList copies the node's name into the title and then hands the list to the base
 * class to display. Auto-loading is switched off, and back presses pass through a fast-click
 * filter.
 */
package cn.daltefen.paper.ui.post.today;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.post.today.adapter.TodayHotNewsAdapter;

/**
 * @describe 今日热闻
 */
public class TodayHotNewsFragment extends HomeBaseContFragment<TodayHotNewsAdapter, TodayHotNewsPresenter> {

    /**
     * The immersion bar is given this frame so it lays the toolbar out below the status bar.
     */
    @BindView(R.id.title_bar_frame)
    FrameLayout mToolBarContainer;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * The divider under the toolbar, made visible in initViews.
     */
    @BindView(R.id.one_line)
    View mOneLine;

    @Override
    protected TodayHotNewsPresenter providePresenter() {
        return createContentPresenter();
    }

    /**
     * The NodeObject is stored under the plain string key "key_node_object", so anything that
     * reads these arguments must use the same spelling.
     */
    public static TodayHotNewsFragment newInstance() {
        Bundle args = new Bundle();
        NodeObject node = new NodeObject();
        node.setNodeId("-6");
        args.putParcelable("key_node_object", node);
        TodayHotNewsFragment fragment = new TodayHotNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        // Returning false tells the base class not to start loading on its own.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today_hot_news;
    }

    @Override
    protected boolean enableImmersionBar() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The title is blank until showList supplies a name from channel data.
        mTitle.setText("");
        mOneLine.setVisibility(View.VISIBLE);
    }

    protected TodayHotNewsPresenter createContentPresenter() {
        return new TodayHotNewsPresenter(this, nodeObject);
    }

    @Override
    protected void initImmersionBar() {
        // Status-bar icons are dark on the light theme and light on the dark theme. The 0.2f is
        // the darkening alpha ImmersionBar falls back to where dark icons are unsupported.
        immersionBar.titleBar(mToolBarContainer).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void handleChannelData(ChannelContList dataInfo) {
        // Data is routed through showList so the title is set before the list is shown.
        showList(dataInfo);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        // A rapid repeat tap that the filter flags for the back id is dropped.
        if (ClickFilter.isFastClick(R.id.back)) {
            return;
        }
        backPressed();
    }

    /**
     * If contList carries node info, its name is copied onto this fragment's node and shown. If it
     * carries none, the name from earlier data stays, or the title is left empty. A null contList
     * throws.
     */
    public void showList(ChannelContList contList) {
        NodeObject nodeObject = contList.getNodeInfo();
        if (nodeObject != null) {
            this.nodeObject.setName(nodeObject.getName());
        }
        mTitle.setText(this.nodeObject.getName());
        // This calls the parent's handleChannelData. Calling this class's override instead would
        // call showList again and loop forever.
        super.handleChannelData(contList);
    }

    @Override
    protected TodayHotNewsAdapter createAdapter(ChannelContList channelContList) {
        // getContext() returns null while the fragment is detached, so this must run while it is
        // attached.
        return new TodayHotNewsAdapter(getContext(), channelContList, nodeObject);
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        // Looks up the same views by id as the view binding and attaches a lambda that also goes
        // through onBackClick and its fast-click filter.
        mToolBarContainer = rootView.findViewById(R.id.title_bar_frame);
        mTitle = rootView.findViewById(R.id.title);
        mOneLine = rootView.findViewById(R.id.one_line);
        rootView.findViewById(R.id.back).setOnClickListener(v -> onBackClick());
    }
}
