/*
 * Shows the personalized content list for one node. Each loaded page goes to the presenter, then
 * to the base list fragment, then to a recommendation tip view and to the parent's ad or order
 * views. Event-bus subscriptions are live only while the fragment is visible: a repeat tap on the
 * same node triggers a refresh, a CardCloseEvent goes to the presenter's dislike handling, and a
 * qualifying DislikeEvent asks the presenter for recommendations. Those recommendations come back
 * through onRecommendLoaded and are spliced into the adapter. A dislike marks the card, removes it
 * after a delay, and then rebinds the row above it.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CardCloseEvent;
import cn.daltefen.paper.event.DislikeEvent;
import cn.daltefen.paper.event.NodeEvent;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.RecContList;
import cn.daltefen.paper.custom.view.text.RecommendTextView;
import cn.daltefen.paper.ui.dialog.guide.home.PersonalizeContGuideFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.PersonalizeContAdapter;
import cn.daltefen.paper.ui.main.section.content.base.BaseChannelFragment;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.ToastUtils;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalizeContFragment extends HomeBaseContFragment<PersonalizeContAdapter, PersonalizeContPresenter> implements PersonalizeContContract.HomeContContractView {

    /**
     * Filled by ButterKnife.bind in bindView and null before that call, so every method that
     * touches it depends on bindView having run.
     */
    @BindView(R.id.fpc_rec_tip)
    RecommendTextView mRecommendTextView;

    /**
     * Narrows the presenter's BaseInfo callback to the typed onDataLoaded; the cast throws
     * ClassCastException if any other BaseInfo subtype arrives.
     */
    public void onInfoLoaded(BaseInfo baseInfo) {
        onDataLoaded((ChannelContList) baseInfo);
    }

    /**
     * Same narrowing for refresh and load-more results, routed to handleLoadResult.
     */
    public void onRefreshResult(boolean isRefresh, BaseInfo baseInfo) {
        handleLoadResult(isRefresh, (ChannelContList) baseInfo);
    }

    @Override
    protected PersonalizeContAdapter createAdapter(ChannelContList baseInfo) {
        return buildAdapter(baseInfo);
    }

    @Override
    protected PersonalizeContPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * The node is parcelled into the arguments under key_node_object; nodeObject and isMajor, used
     * by createPresenter and buildAdapter, are inherited fields.
     */
    public static PersonalizeContFragment newInstance(NodeObject nodeObject) {
        Bundle args = new Bundle();
        args.putParcelable("key_node_object", nodeObject);
        PersonalizeContFragment fragment = new PersonalizeContFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected PersonalizeContPresenter createPresenter() {
        // The presenter gets this fragment as its view, plus the node and the isMajor flag that
        // syncNodeInfo and setUserVisibleHint also check.
        return new PersonalizeContPresenter(this, nodeObject, isMajor);
    }

    protected PersonalizeContAdapter buildAdapter(ChannelContList channelContList) {
        return new PersonalizeContAdapter(getContext(), channelContList, nodeObject);
    }

    @Subscribe
    public void sameNodeClick(NodeEvent event) {
        // Compares by reference, so only the very NodeObject instance this fragment holds triggers
        // a refresh; an equal but distinct object does not.
        if (event.nodeObject == nodeObject) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * A CardCloseEvent is handed straight to the presenter; this fragment does no filtering of its
     * own here.
     */
    @Subscribe
    public void handleDisklikeActionEvent(CardCloseEvent event) {
        ((PersonalizeContPresenter) presenter).handleDislikeAction(event);
    }

    @Subscribe
    public void handlePersonalizeCardClickEvent(DislikeEvent event) {
        // Recommendations are requested only for a card marked for them (rec type "true", light theme).
        if (PaperCheckUtils.isTrueAndLightTheme(event.contObject.getRecType())) {
            ((PersonalizeContPresenter) presenter).loadRecommend(event.contObject);
        }
    }

    @Override
    protected void initSwipeBack(Bundle bundle) {
        // The base swipe-back setup runs first, then the tip view is given the same refresh layout
        // the list uses.
        super.initSwipeBack(bundle);
        mRecommendTextView.setRefreshLayout(refreshLayout);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // The 300 ms remove animation is what plays when removeItem calls notifyItemRemoved after
        // a dislike.
        SlideInLeftAnimator animator = new SlideInLeftAnimator();
        animator.setRemoveDuration(300L);
        recyclerView.setItemAnimator(animator);
    }

    /**
     * Order matters: the presenter receives the list before the base class builds the adapter from
     * it, and the parent's order view is synced first.
     */
    @Override
    public void onDataLoaded(ChannelContList channelContList) {
        ((PersonalizeContPresenter) presenter).updateContList(channelContList);
        syncNodeInfo(channelContList.getNodeInfo());
        super.onDataLoaded(channelContList);
        updateChannelData(channelContList);
        mRecommendTextView.setText(channelContList);
        // Cached pages update the tip text silently; only freshly fetched pages play the show
        // animation.
        if (!channelContList.isFromCache()) {
            mRecommendTextView.startShowAnimation();
        }
    }

    /**
     * Picks the ad source by parent type: inside a BaseChannelFragment the ad uses the parent's
     * hovering views, under HomeFragment only the node is passed, and under any other parent no ad
     * is shown.
     */
    public void updateChannelData(ChannelContList channelContList) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof BaseChannelFragment) {
            BaseChannelFragment parent = (BaseChannelFragment) fragment;
            this.showAd(this.toNodeObject(channelContList), parent.getHoveringAdImage(), parent.getHoveringAdCloseImage(), parent.getHoveringAdLayout());
        } else if (fragment instanceof HomeFragment) {
            this.showAd(nodeObject);
        }
    }

    @Override
    protected void handleLoadResult(boolean update, ChannelContList pageList) {
        ((PersonalizeContPresenter) presenter).updateContList(pageList);
        // pageList may be null here, so node info is synced only for a non-null refresh result;
        // load-more pages never touch the parent's order view.
        if (update && pageList != null) {
            syncNodeInfo(pageList.getNodeInfo());
        }
        super.handleLoadResult(update, pageList);
        // Only a refresh replaces the tip text; appended pages leave it as is.
        if (update) {
            mRecommendTextView.setText(pageList);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Runs after the base views exist so the guide can attach to this fragment.
        PersonalizeContGuideFragment.show(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Unsubscribing while hidden means node taps, card closes and dislikes sent to the bus
        // meanwhile are not handled by this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The presenter is told after registration, so anything it does in response happens while
        // the fragment is already subscribed.
        EventBus.getDefault().register(this);
        ((PersonalizeContPresenter) presenter).onBusRegistered();
    }

    private void syncNodeInfo(NodeObject nodeObject) {
        Fragment fragment = getParentFragment();
        // Only a non-major fragment hosted in a BaseChannelFragment forwards node info; in every
        // other case this does nothing.
        if (!isMajor && fragment instanceof BaseChannelFragment) {
            ((BaseChannelFragment) fragment).bindOrderView(nodeObject);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When a channel tab becomes visible, every row is rebound; adapter may still be null
        // before the first load.
        if (!isMajor && isVisibleToUser && getParentFragment() instanceof BaseChannelFragment
                && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDislike(int position, ListContObject listContObject) {
        // Example: a dislike at position 3 sets state 2 at once, removes row 3 about 800 ms later,
        // then rebinds row 2 after another 800 ms.
        listContObject.setDislikeState(2);
        postDelayedIfAdded(() -> removeDislikedItem(position), 800L);
    }

    private void removeDislikedItem(int position) {
        ((PersonalizeContAdapter) adapter).removeItem(position);
        // Position 0 has no row above it, so the second delayed step is skipped.
        if (position != 0) {
            postDelayedIfAdded(() -> refreshAfterRemove(position), 800L);
        }
    }

    /**
     * Rebinds the row that now sits directly above the removed one, using the shortened list.
     */
    private void refreshAfterRemove(int position) {
        ((PersonalizeContAdapter) adapter).refreshItem(position - 1);
    }

    @Override
    public void onLoadError(Throwable th, boolean isNoNet) {
        ToastUtils.showShort(isNoNet ? th.getMessage() : getString(R.string.network_error));
    }

    @Override
    public void onRecommendLoaded(ListContObject curLco, RecContList recContList) {
        ((PersonalizeContAdapter) adapter).insertRecommend(curLco, recContList);
    }

    @Override
    public void bindView(View rootView) {
        // The base binding runs first, then ButterKnife fills mRecommendTextView from the same
        // root view.
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personalize_cont;
    }

}
