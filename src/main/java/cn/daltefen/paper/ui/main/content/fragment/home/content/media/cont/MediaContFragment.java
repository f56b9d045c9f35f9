/*
 * Embeds a MediaFloorFragment under a pull-to-refresh content list and uses the refresh header's
 * pull callbacks to reveal and animate that floor. The floor is added in initSwipeBack, which must
 * run before any header callback reaches floorFragment. While the header is pulled, the list
 * background turns transparent. The pull percent is normalized against the layout's maximum drag
 * rate and passed to the floor's scale animation, which also keeps the previous rate. The event
 * bus registration made in initSwipeBack is undone in onDestroyView, and a login state change
 * reloads the presenter.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.cont;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.helper.EventBusHelper;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.media.adapter.MediaContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.media.floor.MediaFloorFragment;

import com.scwang.smart.refresh.layout.FloorSmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.header.MediaClassicsHeader;

public class MediaContFragment extends HomeBaseContFragment<MediaContAdapter, MediaContPresenter> implements
        EventBusHelper.AttentionUpdateCallback, HeaderDragListenerHolder.AttentionStateListener, MediaClassicsHeader.HeaderHeightListener {

    @BindView(R.id.media_cont)
    FrameLayout mMediaCont;

    private MediaFloorFragment floorFragment;

    /**
     * Last normalized rate sent to the floor animation. It starts at 0.025, the floor's lower
     * clamp, so the first pull animates from the floor's smallest and most faded state.
     */
    private float lastDragRate = 0.025f;

    @Override
    protected MediaContPresenter providePresenter() {
        return createPresenter();
    }


    @Override
    public void onDataLoaded(ChannelContList baseInfo) {
        handleChannelData(baseInfo);
    }

    @Override
    protected MediaContAdapter createAdapter(ChannelContList baseInfo) {
        return createMediaAdapter(baseInfo);
    }

    public static MediaContFragment newInstance(NodeObject nodeObject) {
        Bundle args = new Bundle();
        // The key matches the one MediaFloorFragment reads back, and the same node is handed to
        // the floor in initSwipeBack.
        args.putParcelable("key_node_object", nodeObject);
        MediaContFragment fragment = new MediaContFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initSwipeBack(@Nullable Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        EventBusHelper.register(this);
        // Added through the child fragment manager, so the floor lives inside this fragment; every
        // header callback below dereferences floorFragment without a null check.
        floorFragment = MediaFloorFragment.newInstance(nodeObject);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.media_floor, floorFragment);
        fragmentTransaction.show(floorFragment);
        fragmentTransaction.commit();
        // Pull callbacks are only wired when the layout's header is a MediaClassicsHeader; with
        // any other header the floor never animates.
        RefreshHeader header = refreshLayout.getRefreshHeader();
        if (header instanceof MediaClassicsHeader) {
            ((MediaClassicsHeader) header).setHeaderHeightChangeListener(this);
        }
        updateBackground(false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventTracker.trackEvent("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    @Override
    public void handleChannelData(ChannelContList channelCont) {
        super.handleChannelData(channelCont);
    }

    protected MediaContPresenter createPresenter() {
        return new MediaContPresenter(this, nodeObject, true);
    }

    protected MediaContAdapter createMediaAdapter(ChannelContList channelContList) {
        return new MediaContAdapter(getContext(), channelContList, nodeObject);
    }

    @Override
    public void onPulling(float percent, int offset, int headerHeight, int extendHeight) {
        // Any positive pull makes the list transparent so the floor shows through, and a pull back
        // to exactly 0 restores the opaque background.
        updateBackground(percent > 0f);
        updateHeaderRate(percent);
    }

    @Override
    public void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {
        // While releasing, the background stays transparent until the header has fully returned to
        // 0.
        if (percent == 0f) {
            updateBackground(false);
        }
        updateHeaderRate(percent);
    }

    @Override
    public void onStateChanged(int category) {
    }

    @Override
    public void onReleaseTrigger() {
        floorFragment.onScrollStart();
    }

    @Override
    public void onResetState() {
        floorFragment.hide();
    }

    /**
     * Maps the pull percent onto the range 0 to 1 relative to the maximum drag rate. With a max of
     * 2.0, percent 0.5 gives 0.25 and percent 3 is capped to 1. Changes of 0.001 or less start no
     * animation, but lastDragRate is still updated.
     */
    public void updateHeaderRate(float rate) {
        if (refreshLayout instanceof FloorSmartRefreshLayout) {
            float maxDragRate = ((FloorSmartRefreshLayout) refreshLayout).getHeaderMaxDragRate();
            rate = Math.min(rate, maxDragRate) / maxDragRate;
            if (Math.abs(rate - lastDragRate) > 0.001f) {
                floorFragment.animateScale(rate, lastDragRate);
            }
            lastDragRate = rate;
        }
    }


    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    public void userStateChange(boolean login) {
        ((MediaContPresenter) presenter).reload();
    }

    @Override
    protected void scrollTo(int position, boolean offset, boolean animate) {
        if (adapter != null) {
            recyclerView.stopScroll();
            layoutManager.scrollToPositionWithOffset(position, 0);
            if (offset) {
                // Jumps to the item without animation, then starts a refresh after 50 ms with a
                // 300 ms pull to drag rate 1.
                refreshLayout.autoRefresh(50, 300, 1f, false);
            }
        }
    }

    private void updateBackground(boolean isTransparent) {
        // When opaque, the container is clickable and consumes touches itself; when transparent,
        // it stops doing so.
        mMediaCont.setClickable(!isTransparent);
        mMediaCont.setBackgroundResource(isTransparent ? R.color.transparent : R.color.FFF6F6F6);
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_media_cont;
    }
}
