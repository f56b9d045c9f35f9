/*
 * Lists hot topics using RecyclerFragment, with HotTopicPresenterImpl supplying data and
 * HotTopicListAdapter rendering it. The "key_is_from_post" argument, read into isFromPost, makes
 * the adapter work in select mode and is also passed on to the rank list. In select mode, tapping
 * a topic posts it as a sticky TopicWordEvent and closes the activity. The header's rank and back
 * buttons are bound in bindView and guarded against fast repeat clicks.
 */
package cn.daltefen.paper.ui.pyq.hottopic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.skin.DayNightSkinManager;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.pyq.hottopic.adapter.HotTopicListAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.TopicWordEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.pyq.hottopic.HotTopicView;
import cn.daltefen.paper.ui.pyq.hottopic.HotTopicPresenterImpl;

import cn.daltefen.paper.lib.click.ClickUtil;

/**
 * 热议话题列表
 *
 */
public class HotTopicListFragment extends RecyclerFragment<ArrayList<PyqTopicWord>, HotTopicListAdapter, RecyclerPresenter>
        implements HotTopicView {

    public TextView titleView;
    public FrameLayout containerLayout;

    /**
     * Read in onViewCreatedExpand. createAdapter sees the argument's value only if it runs after
     * that method.
     */
    private boolean isFromPost;
    protected View rankView;
    protected View backView;

    private void onRankViewClick(View v) {
        openRank();
    }

    private void onBackViewClick(View v) {
        goBack();
    }

    /**
     * The intent's extras become the fragment arguments, so "key_is_from_post" must be among them.
     */
    public static HotTopicListFragment newInstance(Intent data) {
        HotTopicListFragment fragment = new HotTopicListFragment();
        fragment.setArguments(data.getExtras());
        return fragment;
    }

    public void goBack() {
        // The fast-click check uses the back view's own id, the same id bound in bindView.
        if (ClickUtil.isFastClick(R.id.W1)) {
            return;
        }
        onBackPressed();
    }


    @Override
    protected HotTopicListAdapter createAdapter(ArrayList body) {
        HotTopicListAdapter adapter = new HotTopicListAdapter(getContext(), body, isFromPost);
        adapter.setClickListener(new HotTopicListAdapter.SimpleOnTopicClickListener() {
            @Override
            public void onTopicClick(PyqTopicWord topic) {
                // This mutates the topic object held in the adapter's list. The "#"-prefixed word
                // is posted as a TopicWordEvent event, then the activity closes.
                topic.setWord("#" + topic.getWord());
                // A sticky post stays available to subscribers that register after the activity
                // has finished.
                EventBus.getDefault().postSticky(new TopicWordEvent(topic));
                finishActivity();
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerPresenter createPresenter() {
        return new HotTopicPresenterImpl(this);
    }

    public void openRank() {
        if (ClickUtil.isFastClick(R.id.FE)) {
            return;
        }
        // The rank list receives the same isFromPost flag, so it can keep select-mode behaviour.
        ContentJumper.startRankList("9", "澎友圈-热议话题榜", isFromPost);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        this.titleView = view.findViewById(R.id.XK);
        this.containerLayout = view.findViewById(R.id.ZK);
        this.rankView = view.findViewById(R.id.FE);
        this.backView = view.findViewById(R.id.W1);
        // Both lambdas pass the stored view rather than v. The handlers ignore their argument
        // anyway.
        this.rankView.setOnClickListener(v->this.onRankViewClick(this.rankView));
        this.backView.setOnClickListener(v->this.onBackViewClick(this.backView));
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.Q3;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is used in the day skin and light text in the night skin.
        // containerLayout is treated as the title bar for insets.
        this.mImmersionBar.titleBar(this.containerLayout).statusBarDarkFont(!DayNightSkinManager.isNightSkin()).init();
    }

    @Override
    protected void onViewCreatedExpand(Bundle savedInstanceState) {
        super.onViewCreatedExpand(savedInstanceState);
        this.titleView.setText(R.string.W3);
        // getArguments must be non-null here, which newInstance provides when the intent has
        // extras.
        isFromPost = getArguments().getBoolean("key_is_from_post");
    }
}
