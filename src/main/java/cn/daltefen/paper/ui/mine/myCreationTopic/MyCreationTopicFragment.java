/*
 * Lists the topics the user created, with a create button, a back button and confirm-then-delete
 * for each row. A deletion takes two CancelTargetEvents: the first is stored in delete and opens a
 * confirmation dialog. A later one with an empty id sends the stored id and position to the
 * presenter, whose reply comes back as onCancelSuccess or onRequestError. Both loaded callbacks
 * post a sticky EnabledEvent saying whether any topic reports new items. EventBus delivery only
 * runs between onResume and onPause, and a sticky PositionEvent triggers a refresh.
 */
package cn.daltefen.paper.ui.mine.myCreationTopic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.MyTopicCommon;
import cn.daltefen.paper.bean.TopicCategory;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.event.CancelTargetEvent;
import cn.daltefen.paper.event.EnabledEvent;
import cn.daltefen.paper.event.PositionEvent;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.dialog.mine.CancelTargetFragment;
import cn.daltefen.paper.ui.mine.myCreationTopic.adapter.MyCreationTopicAdapter;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.ToastUtils;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCreationTopicFragment extends RecyclerFragment<MyTopicCommon, MyCreationTopicAdapter, MyCreationTopicPresenter> implements MyCreationTopicContract.MyCreationTopicView {
    protected View backButton;
    public ImageView createButton;
    /**
     * The pending delete request; set by a CancelTargetEvent and cleared by deleteFinish after a
     * success or a flagged error.
     */
    private CancelTargetEvent delete;
    private CancelTargetFragment fragment;
    public ViewGroup titleBarFrame;
    public TextView titleView;

    public static MyCreationTopicFragment newInstance() {
        Bundle args = new Bundle();
        MyCreationTopicFragment fragment = new MyCreationTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    protected MyCreationTopicAdapter createAdapter(MyTopicCommon data) {
        return new MyCreationTopicAdapter(getContext(), data);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(context, R.layout.view_empty_topic);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.createButton = (ImageView) view.findViewById(R.id.create);
        this.titleBarFrame = (ViewGroup) view.findViewById(R.id.title_bar_frame);
        this.backButton = view.findViewById(R.id.back);
        this.backButton.setOnClickListener(view1 -> onActionClick(view1));
    }

    private void onActionClick(View unused) {
        goBack();
    }

    public void goBack() {
        // Keyed on R.id.back rather than the clicked view's id, so every caller of goBack shares
        // one guard.
        if (!CallGuard.isRepeatedCall(R.id.back)) {
            backPressed();
        }
    }

    @Override
    protected void initImmersionBar() {
        this.immersionBar.titleBar(this.titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_common_recycler;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        this.titleView.setText(R.string.my_topic);
        this.createButton.setVisibility(View.VISIBLE);
        this.createButton.setOnClickListener(view -> onErrorClick(view));
    }

    private void onErrorClick(View unused) {
        // Opens the ask-topic page with no topic and no category, and only when hasLogin returns
        // true; otherwise the tap does nothing here.
        if (hasLogin()) {
            PageRouter.openAskTopic((TopicInfo) null, false, (TopicCategory) null);
        }
    }

    public void onDataLoaded(MyTopicCommon data) {
        super.onDataLoaded(data);
        // Posted sticky, so a subscriber that registers later still receives the latest flag.
        EventBus.getDefault().postSticky(new EnabledEvent(hasNewTopics(data)));
    }

    private boolean hasNewTopics(MyTopicCommon data) {
        // A null response or an empty list reports no new topics.
        if (data == null || data.getTopicList().isEmpty()) {
            return false;
        }
        for (TopicInfo info : data.getTopicList()) {
            // Empty counts are skipped, and a non-empty count has to parse as an integer. Example:
            // counts "", "0", "3" return true at the third topic.
            if (!TextUtils.isEmpty(info.getNewNums()) && Integer.valueOf(info.getNewNums()).intValue() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onListDataLoaded(boolean first, Object data) {
        super.onListDataLoaded(first, data);
        // Only the first page posts; later pages leave the earlier flag in place.
        if (first) {
            EventBus.getDefault().postSticky(new EnabledEvent(hasNewTopics((MyTopicCommon) data)));
        }
    }

    @Override
    protected MyCreationTopicPresenter providePresenter() {
        return new MyCreationTopicPresenter(this);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        SlideInLeftAnimator close = new SlideInLeftAnimator();
        // A 300 ms remove animation, so rows dropped by removeTopic slide out.
        close.setRemoveDuration(300);
        this.recyclerView.setItemAnimator(close);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means non-sticky events posted
        // while paused are lost, while a sticky PositionEvent waits and arrives on the next
        // register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshData(PositionEvent event) {
        ((MyCreationTopicPresenter) this.presenter).refreshData();
        // Removed once handled, so the same sticky event does not refresh again on the next
        // onResume.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe
    public void deleteMyCollect(CancelTargetEvent event) {
        // An event with an id, or any event while nothing is pending, is stored and opens the
        // dialog. Example: id "42" at position 3 opens it, and a later event with an empty id
        // while that one is stored deletes topic 42 at position 3. An empty-id event with nothing
        // pending is itself stored and opens the dialog.
        if (!TextUtils.isEmpty(event.id) || this.delete == null) {
            this.delete = event;
            this.fragment = CancelTargetFragment.newInstance(getString(R.string.cancel_my_creation_topic));
            this.fragment.show(getChildFragmentManager(), CancelTargetFragment.class.getSimpleName());
            return;
        }
        ((MyCreationTopicPresenter) this.presenter).deleteTopic(this.delete.id, this.delete.position);
    }

    @Override
    public void onCancelSuccess(int position) {
        // Clears the pending request and closes the dialog before the row is removed.
        deleteFinish();
        ToastUtils.showShort(R.string.cancel_my_creation_topic_success);
        ((MyCreationTopicAdapter) this.adapter).removeTopic(position);
        // When the last row is gone but the presenter reports a next page, refreshData reloads the
        // list instead of leaving it empty.
        if (((MyCreationTopicAdapter) this.adapter).getItemCount() == 0 && ((MyCreationTopicPresenter) this.presenter).hasNextPage()) {
            ((MyCreationTopicPresenter) this.presenter).refreshData();
        }
    }

    @Override
    public void onRequestError(Throwable e, boolean delete2) {
        // The flag is the presenter's second onNetError argument. True ends the pending delete and
        // shows the error's own message. False shows the network error text and leaves the dialog
        // and pending request in place.
        if (delete2) {
            deleteFinish();
        }
        ToastUtils.showShort(delete2 ? e.getMessage() : getString(R.string.network_error));
    }

    private void deleteFinish() {
        this.delete = null;
        if (this.fragment != null) {
            // fragment stays null until a dialog has been shown.
            this.fragment.dismiss();
        }
    }

    /**
     * The presenter's dispose runs when the view is destroyed; deleteTopic adds its subscription
     * to compositeDisposable before this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((MyCreationTopicPresenter) this.presenter).dispose();
    }
}
