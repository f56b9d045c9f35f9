/*
 * Lists the topics the user follows, on top of RecyclerFragment, which gets its presenter and
 * adapter from the factory overrides here. Cancelling a follow takes two CancelTargetEvents on
 * EventBus. An event with an id opens a confirmation dialog and is remembered, and a later event
 * without an id makes the presenter cancel the remembered one. The presenter replies through
 * onTrackCancelled or onError; the first always closes the dialog and clears the remembered event,
 * and the second does so for cancel failures. The fragment listens on EventBus only while visible,
 * so events posted while it is hidden are not handled.
 */
package cn.daltefen.paper.ui.mine.track;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CancelTargetEvent;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.TrackList;
import cn.daltefen.paper.bean.TrackerInfo;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.dialog.mine.CancelTargetFragment;
import cn.daltefen.paper.ui.mine.track.adapter.MyTrackListAdapter;
import cn.daltefen.paper.ui.mine.track.tracklist.TrackListContentFragment;

import com.blankj.utilcode.util.ToastUtils;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyTrackListFragment extends RecyclerFragment<TrackList, MyTrackListAdapter, MyTrackListPresenter>
        implements MyTrackListContract.View {
    /**
     * The last dialog shown, which hideCancelDialog dismisses.
     */
    private CancelTargetFragment cancelDialog;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.title_bar_frame)
    FrameLayout mTitleBar;

    /**
     * The event awaiting confirmation, or null when nothing is pending; its id and position are
     * what the presenter receives.
     */
    private CancelTargetEvent pendingEvent;

    /**
     * providePresenter and createAdapter delegate to the protected factories below, so a subclass
     * can supply a different presenter or adapter.
     */
    @Override
    protected MyTrackListPresenter providePresenter() {
        return newPresenter();
    }

    @Override
    protected MyTrackListAdapter createAdapter(TrackList trackList) {
        return newAdapter(trackList);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    public static MyTrackListFragment newInstance() {
        Bundle args = new Bundle();
        MyTrackListFragment fragment = new MyTrackListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.onEvent("");
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitle.setText(R.string.my_following);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Removals slide out over 300 ms, which animates the removeItem call in onTrackCancelled.
        SlideInLeftAnimator animator = new SlideInLeftAnimator();
        animator.setRemoveDuration(300);
        recyclerView.setItemAnimator(animator);
    }

    @Override
    public void onTrackCancelled(int p) {
        // The dialog is closed and the pending event cleared before the row at p is removed and
        // the success toast is shown.
        hideCancelDialog();
        adapter.removeItem(p);
        ToastUtils.showShort(R.string.cancel_track_list_success);
    }

    @Override
    public void onError(Throwable _e, boolean isCancelTarget) {
        if (isCancelTarget) {
            hideCancelDialog();
        }
        // A failed cancel shows the exception's own message; any other failure shows the generic
        // network error string.
        ToastUtils.showShort(isCancelTarget ? _e.getMessage() : getString(R.string.network_error));
    }

    protected MyTrackListPresenter newPresenter() {
        return new MyTrackListPresenter(this);
    }

    protected MyTrackListAdapter newAdapter(TrackList trackList) {
        return new MyTrackListAdapter(hostContext, trackList);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(mTitleBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_common_recycler;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registration follows visibility. EventBus rejects registering the same subscriber twice,
        // so each register here needs the matching unregister in onSupportInvisible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void deleteMyCollect(CancelTargetEvent event) {
        // An event without an id confirms the cancellation that is waiting in the dialog
        if (!TextUtils.isEmpty(event.id) || pendingEvent == null) {
            pendingEvent = event;
            cancelDialog = CancelTargetFragment.newInstance(getString(R.string.cancel_track_list, event.name));
            cancelDialog.show(getChildFragmentManager(), CancelTargetFragment.class.getSimpleName());
        } else {
            presenter.cancelTrack(pendingEvent.id, pendingEvent.position);
        }
    }

    @OnClick(R.id.back)
    void onBackClick() {
        // Fast repeated taps on back are dropped.
        if (ClickGuard.isFastClick(R.id.back)) {
            return;
        }
        backPressed();
    }

    private void hideCancelDialog() {
        // Cleared first, so a later event without an id opens a new dialog instead of cancelling
        // the same topic again.
        pendingEvent = null;
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(context, R.layout.view_empty_track);
    }

    @Subscribe
    public void clickItem(TrackerInfo trackerInfo) {
        start(TrackListContentFragment.newInstance(trackerInfo));
    }
}
