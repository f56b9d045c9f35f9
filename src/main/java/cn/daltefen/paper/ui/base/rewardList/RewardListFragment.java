/*
 * Shows a paged list of rewards for one content id on a recycler screen, under a title bar whose
 * text comes first from the arguments and then from loaded data. newInstance stores the id and
 * title in arguments and initData reads them back; the presenter and adapter are then built with
 * that id. Loaded pages flow from the presenter through onDataLoaded or handleLoadResult into the
 * base class, and each path then updates the title. Taps on the close view or the top view post a
 * LogoutEvent on the default EventBus.
 */
package cn.daltefen.paper.ui.base.rewardList;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.RewardList;
import cn.daltefen.paper.event.LogoutEvent;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.base.rewardList.adapter.RewardListAdapter;

import org.greenrobot.eventbus.EventBus;

public class RewardListFragment extends RecyclerFragment<RewardList, RewardListAdapter, RewardListPresenter> implements RewardListContract.View2 {

    public ViewGroup container;
    public TextView titleView;
    public ImageView closeView;
    protected View topView;

    private String contId;
    private String title;

    /**
     * The keys written here must match the ones read in initData; a null contId or title is stored
     * as is.
     */
    public static RewardListFragment newInstance(String contId, String title){
        final Bundle args = new Bundle();
        args.putString("key_cont_id",contId);
        args.putString("key_reward_list_title",title);
        final RewardListFragment fragment = new RewardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getArguments() returns null unless arguments were set, as newInstance does, so this line
        // relies on the fragment being created that way.
        contId = getArguments().getString("key_cont_id");
        title = getArguments().getString("key_reward_list_title");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The argument title is shown first so the bar has text before any data arrives; loaded
        // data may replace it later.
        titleView.setText(title);
        // A tap on the error state reruns the whole first-page load through the presenter's start.
        stateSwitchLayout.setErrorClickListener(this::onStateLayoutErrorClick);
    }

    private void onStateLayoutErrorClick(View view){
        ((RewardListPresenter)presenter).start();
    }

    protected RewardListPresenter createPresenter() {
        return new RewardListPresenter(this,contId);
    }

    protected RewardListAdapter createRewardAdapter(RewardList rewardList) {
        return new RewardListAdapter(getContext(), rewardList,contId);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(context, R.layout.view_empty_reward_list);
    }

    public void onRewardLoaded(RewardList rewardList) {
        super.onDataLoaded(rewardList);
        // Unlike refreshRewardList, this sets the title even when it is empty or null.
        titleView.setText(rewardList.getTitle());
    }

    protected void refreshRewardList(boolean moved, RewardList rewardList) {
        super.handleLoadResult(moved, rewardList);
        // Only a non-empty title replaces the current text, so a result without a title keeps
        // whatever the bar already shows.
        if (!TextUtils.isEmpty(rewardList.getTitle())) titleView.setText(rewardList.getTitle());
    }

    public void onActionClick(View view) {
        // Returns early when CallGuard reports a repeated call for this view id, so no event is
        // posted for that tap.
        if (CallGuard.isRepeatedCall(view.getId())) { return; }
        EventBus.getDefault().post(new LogoutEvent());
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        container = view.findViewById(R.id.layout_container);
        titleView = view.findViewById(R.id.top_title);
        closeView = view.findViewById(R.id.top_close);
        topView = view.findViewById(R.id.top_view);
        // The close view and the top view both end in onActionClick, so a tap on either posts a
        // LogoutEvent.
        closeView.setOnClickListener(this::onEmptyClick);
        topView.setOnClickListener(this::onErrorClick);
    }

    private void onEmptyClick(View view){
        onActionClick(view);
    }

    private void onErrorClick(View view){
        onActionClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reward_list;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected void handleLoadResult(boolean clearAllData, RewardList data) {
        // Routes the base class's load result through refreshRewardList so the title is updated
        // right after the list.
        refreshRewardList(clearAllData,data);
    }

    @Override
    protected RewardListAdapter createAdapter(RewardList data) {
        return createRewardAdapter(data);
    }

    @Override
    protected RewardListPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void onDataLoaded(RewardList data) {
        onRewardLoaded(data);
    }
}
