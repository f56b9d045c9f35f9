/*
 * Shows one paged list of cards for a content id and flag, and handles deleting a card from it.
 * The presenter is built from the arguments set by newInstance. Event subscriptions exist only
 * while the page is visible. A delete request event stores the card's id and row and opens a
 * confirm dialog. Confirming asks the presenter to delete, and on success the presenter calls
 * refreshList, which removes the row after 800 ms. A sticky delete event skips the dialog and
 * removes the row directly.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.content;

import android.os.Bundle;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.event.IntEvent;
import cn.daltefen.paper.event.LabelCountHolder;
import cn.daltefen.paper.event.NameCountHolder;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.event.TypeRequest;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.dialog.DeletePengyouquanDialogFragment;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.content.dapter.LabelDetailContAdapter;

import com.bratetia.player.util.ContextUtils;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LabelDetailContFragment extends RecyclerFragment<ChannelContList, LabelDetailContAdapter, LabelDetailPresenter> implements LabelDetailContract.LabelDetailCallback {
    /**
     * Id and row of the card being deleted. The delete event handlers write them, and the dialog
     * callback and the delayed removal read them later.
     */
    private int deletePosition;
    private String deleteContId;

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected LabelDetailPresenter providePresenter() {
        return createPresenter();
    }

    public static LabelDetailContFragment newInstance(String contId, String contData) {
        LabelDetailContFragment fragment = new LabelDetailContFragment();

        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        bundle.putString("key_cont_data", contData);
        fragment.setArguments(bundle);

        return fragment;
    }

    protected LabelDetailPresenter createPresenter() {
        // Reads both keys written by newInstance, so the fragment must be created there;
        // getArguments is null otherwise.
        return new LabelDetailPresenter(this, getArguments().getString("key_cont_id"),getArguments().getString("key_cont_data"));
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        SlideInLeftAnimator itemAnimator = new SlideInLeftAnimator();
        itemAnimator.setRemoveDuration(300L);
        recyclerView.setItemAnimator(itemAnimator);
    }

    @Override
    protected LabelDetailContAdapter createAdapter(ChannelContList adapterInfo) {
        return new LabelDetailContAdapter(getContext(), adapterInfo);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Unregistering here pairs with the register in onSupportVisible, so only a visible page
        // receives events.
        EventBus.getDefault().unregister(this);
        ContextUtils.onPageHidden(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
        ContextUtils.onPageVisible(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        super.onSupportInvisible();
        return ContextUtils.onBackPressed(hostContext) || super.onBackPressedSupport();
    }

    @Subscribe(sticky = true)
    public void onVotedEvent(TypeRequest liked) {
        // The sticky event is removed first so it is not delivered again on the next register. The
        // list is then redrawn in full.
        EventBus.getDefault().removeStickyEvent(liked);
        if (adapter != null) {
            ((LabelDetailContAdapter) adapter).notifyDataSetChanged();
        }
    }

    @Subscribe
    public void deletePengyouquan(NameCountHolder nameCountHolder) {
        deleteContId = nameCountHolder.name;
        deletePosition = nameCountHolder.count;
        DeletePengyouquanDialogFragment deletePengyouquanDialogFragment = new DeletePengyouquanDialogFragment();
        deletePengyouquanDialogFragment.setLoadingCallback(new DeletePengyouquanDialogFragment.EmptyListener() {

            @Override
            public void onDelete() {
                ((LabelDetailPresenter) presenter).deleteContent(deleteContId);
            }
        });
        deletePengyouquanDialogFragment.show(getChildFragmentManager(), DeletePengyouquanDialogFragment.class.getSimpleName());
    }

    @Override
    public void refreshList() {
        removeDeletedItemDelayed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void deletePengyouquanStick(LabelCountHolder labelCountHolder) {
        // Removing the sticky event keeps it from being replayed each time the page becomes
        // visible.
        EventBus.getDefault().removeStickyEvent(labelCountHolder);
        deleteContId = labelCountHolder.label;
        deletePosition = labelCountHolder.count;
        removeDeletedItemDelayed();
    }

    @Subscribe
    public void handleAddVoteEvent(PairRequest voteRequest) {
        ((LabelDetailPresenter) presenter).addVote(voteRequest);
        // Posts the last stored delete row as a sticky IntEvent after queuing the vote.
        EventBus.getDefault().postSticky(new IntEvent(deletePosition));
    }

    private void removeDeletedItemDelayed() {
        // Copying the row now means a later delete event that overwrites deletePosition does not
        // change which row this call removes.
        int position = deletePosition;
        postDelayedIfAdded(() -> removeDeletedItem(position), 800L);
    }

    // Removes the deleted card, then refreshes the card above it
    private void removeDeletedItem(int position) {
        // Skips removal while no adapter has been created.
        if (adapter == null) {
            return;
        }
        ((LabelDetailContAdapter) adapter).removeItem(position);
        // Row 0 has no card above it, so the second step is skipped. For position 3, row 3
        // is removed and row 2 is refreshed 800 ms later.
        if (position != 0) {
            postDelayedIfAdded(() -> scrollToPrevious(position), 800L);
        }
    }

    private void scrollToPrevious(int position) {
        ((LabelDetailContAdapter) adapter).refreshItem(position - 1);
    }

}
