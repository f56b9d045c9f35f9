/*
 * Shows the hot-topic list in a recycler screen with a title bar, a search bar and a back button.
 * The Intent's extras become the fragment arguments, and initData reads the key_is_from_post flag
 * from them. That flag is passed to the adapter and to search, so the screen works in two modes.
 * In post mode, tapping a topic prefixes its word with "#", posts it as a sticky TopicWordEvent
 * and finishes the activity. Otherwise the adapter opens the topic itself. Search and back clicks
 * are throttled by CallGuard before acting. HotTopicListPresenter loads the data.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.hottopic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.event.TopicWordEvent;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.hottopic.adapter.HotTopicListAdapter;
import cn.daltefen.paper.util.PageRouter;

public class HotTopicListFragment extends RecyclerFragment<ChannelContList, HotTopicListAdapter, HotTopicListPresenter> implements HotTopicContract.View2 {

    public FrameLayout titleBarFrame;

    public TextView titleView;

    protected View searchLayout;

    protected View backView;

    private boolean fromPost;

    /**
     * The Intent's extras bundle is used directly as the fragment arguments.
     */
    public static HotTopicListFragment newInstance(Intent intent) {
        HotTopicListFragment fragment = new HotTopicListFragment();
        Bundle bundle = intent.getExtras();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        titleView = rootView.findViewById(R.id.title);
        titleView.setText(R.string.hot_topic_list);
        titleBarFrame = rootView.findViewById(R.id.title_bar_frame);

        searchLayout = rootView.findViewById(R.id.search_layout);
        backView = rootView.findViewById(R.id.back);

        // The search bar is wired to onErrorClick, which opens search; the back view is wired to
        // onActionClick, which goes back.
        searchLayout.setOnClickListener(this::onErrorClick);

        backView.setOnClickListener(this::onActionClick);
    }

    void onErrorClick(View view) {
        openSearch();
    }

    void onActionClick(View view) {
        goBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // createAdapter passes fromPost to the adapter, so this value must already be read when
        // the adapter is created.
        fromPost = getArguments().getBoolean("key_is_from_post");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_topic_list;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar icons are used only when the app is not in dark theme.
        immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    protected HotTopicListPresenter createPresenter() {
        return new HotTopicListPresenter(this);
    }

    @Override
    protected HotTopicListAdapter createAdapter(ChannelContList data) {
        HotTopicListAdapter adapter = new HotTopicListAdapter(getContext(), data, fromPost);
        // In this adapter setLoadMoreListener installs the topic click listener; extending
        // EmptyTopicClickListener lets this override only onTopicClick.
        adapter.setLoadMoreListener(new HotTopicListAdapter.EmptyTopicClickListener() {

            @Override
            public void onTopicClick(PyqTopicWord topicWord) {
                // The PyqTopicWord is changed in place, so a word "food" is posted as "#food". A
                // sticky post keeps the event available to a subscriber that registers after this
                // activity finishes.
                topicWord.setWord("#" + topicWord.getWord());
                EventBus.getDefault().postSticky(new TopicWordEvent(topicWord));
                finishActivity();
            }
        });
        return adapter;
    }

    public void openSearch() {
        // The guard uses the resource id of the clicked view, so this method can also be called
        // without a View.
        if (CallGuard.isRepeatedCall(R.id.search_layout)) {
            return;
        }
        // fromPost is passed on so the search page opens in the same mode as this list.
        PageRouter.openSearchWithKey("9", "", fromPost);
    }

    public void goBack() {
        if (CallGuard.isRepeatedCall(R.id.back)) {
            return;
        }
        backPressed();
    }

    @Override
    protected HotTopicListPresenter providePresenter() {
        return createPresenter();
    }

}
