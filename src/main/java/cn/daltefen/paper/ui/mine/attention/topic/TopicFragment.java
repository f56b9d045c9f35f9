/*
 * Hosts the followed-topics list. It builds a TopicPresenter, a TopicAdapter from the loaded
 * MyTopicCommon and an EmptyAdapter with its own layout, and leaves loading and paging to the
 * RecyclerFragment base. While resumed, it listens on the default EventBus for ResetEvent and has
 * the adapter recount attended topics. The presenter reads that count when it builds the next page
 * request.
 */
package cn.daltefen.paper.ui.mine.attention.topic;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MyTopicCommon;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.attention.topic.adapter.TopicAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicFragment extends RecyclerFragment<MyTopicCommon, RecyclerAdapter<MyTopicCommon>, RecyclerPresenter>
        implements TopicContract.View2 {

    public static TopicFragment newInstance() {
        Bundle data = new Bundle();
        TopicFragment f = new TopicFragment();
        f.setArguments(data);
        return f;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_recycler_attention;
    }

    protected TopicPresenter createPresenter() {
        return new TopicPresenter(this);
    }

    @Override
    protected RecyclerAdapter<MyTopicCommon> createAdapter(MyTopicCommon data) {
        return createTopicAdapter(data);
    }

    protected TopicAdapter createTopicAdapter(MyTopicCommon data) {
        return new TopicAdapter(hostContext, data);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(hostContext, R.layout.item_my_attention_empty);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the pair balanced, so events
        // posted while paused are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void ChangeAttention(ResetEvent resetEvent) {
        ((TopicAdapter) adapter).refreshCount();
    }
}
