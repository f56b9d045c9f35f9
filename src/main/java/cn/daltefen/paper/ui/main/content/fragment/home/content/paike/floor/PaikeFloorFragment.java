/*
 * Shows a floor list for one node object: a header row, an optional topic row and node rows
 * holding two nodes each, with banner loops inside the node rows. The node object travels through
 * the fragment arguments into the presenter, and loaded data passes through onNodesLoaded to the
 * base class, which builds a PaikeFloorAdapter from it. Banner loops are started and stopped
 * through the adapter from three sources: scroll state, show and hide, and the resumeBanners and
 * pauseBanners pair. animateSlide fades and scales the refresh layout by a slide offset, and
 * pauseBanners hides the root view until animateSlide shows it again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.PaikeFloorAdapter;

public class PaikeFloorFragment extends RecyclerFragment<AllNodes, PaikeFloorAdapter, PaikeFloorPresenter> implements
        UserManager.UserStateListener, PaikeFloorContract.View {

    /**
     * The node object is stored under "key_node_object", the same key initData reads back.
     */
    public static PaikeFloorFragment newInstance(NodeObject nodeObject) {
        Bundle arg = new Bundle();
        arg.putParcelable("key_node_object", nodeObject);
        PaikeFloorFragment paikeFloorFragment = new PaikeFloorFragment();
        paikeFloorFragment.setArguments(arg);
        return paikeFloorFragment;
    }

    NodeObject nodeObject;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // providePresenter hands this field to the presenter, so this must have run before the
        // presenter is created or the presenter receives null.
        nodeObject = getArguments().getParcelable("key_node_object");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paike_floor;
    }

    @Override
    protected boolean isRefreshEnabled() {
        // Refresh is turned off, but refreshLayout is still the view that animateSlide fades and
        // scales.
        return false;
    }

    @Override
    protected PaikeFloorPresenter providePresenter() {
        return createFloorPresenter();
    }

    /**
     * Overridable hook so a subclass can supply its own presenter; the default passes the node
     * object read in initData.
     */
    protected PaikeFloorPresenter createFloorPresenter() {
        return new PaikeFloorPresenter(this, nodeObject);
    }

    @Override
    protected PaikeFloorAdapter createAdapter(AllNodes baseInfo) {
        return newAdapter(baseInfo);
    }

    /**
     * Overridable hook for the adapter; the fragment casts adapter to PaikeFloorAdapter elsewhere,
     * so a replacement must still be that type.
     */
    protected PaikeFloorAdapter newAdapter(AllNodes nodes) {
        return new PaikeFloorAdapter(getContext(), nodes);
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        // The listener stays registered until onDestroyView removes it.
        UserManager.addStateListener(this);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Banners loop only while the list rests: idle restarts them, a user drag stops
                // them, and settling after a fling changes nothing, so they stay stopped from the
                // drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 列表滚动停止
                    if (adapter != null) {
                        ((PaikeFloorAdapter) adapter).startAllBanners();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 列表开始被用户滚动
                    if (adapter != null) {
                        ((PaikeFloorAdapter) adapter).stopAllBanners();
                    }
                }
            }
        });
    }

    @Override
    public void onDataLoaded(AllNodes baseInfo) {
        // Routed through onNodesLoaded so the sparker flag is also copied into the user info.
        onNodesLoaded(baseInfo);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        animationSet = new AnimationSet(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the addStateListener call from registerEvents.
        UserManager.removeStateListener(this);
    }

    /**
     * super.onDataLoaded must run first so the base fragment handles the data. After that, the
     * sparker flag is copied into a clone of the stored user info. This happens only when logged
     * in and the flag is non-empty.
     */
    public void onNodesLoaded(AllNodes ret) {
        super.onDataLoaded(ret);

        // A null or empty flag, or no logged-in user, leaves the stored user unchanged.
        if (UserManager.isLoggedIn() && !TextUtils.isEmpty(ret.getIsSparker())) {
            UserInfo userInfo = UserManager.getUser().clone();
            userInfo.setIsSparker(ret.getIsSparker());
            UserManager.updateUser(userInfo);
        }
    }

    @Override
    public void userStateChange(boolean logined) {
        // Position 0 is always the header row in PaikeFloorAdapter, so only that row is rebound
        // when the login state changes.
        if (adapter != null) {
            ((PaikeFloorAdapter) adapter).notifyItemChanged(0);
        }
    }

    /**
     * Set only by resumeBanners and pauseBanners. onShow restarts banners only while this is true,
     * but onHide stops them regardless.
     */
    private boolean bannersActive;

    public void resumeBanners() {
        bannersActive = true;
        if (adapter != null) {
            ((PaikeFloorAdapter) adapter).startAllBanners();
        }
    }

    public void pauseBanners() {
        bannersActive = false;
        if (getView() != null) {
            // The view stays gone until animateSlide sets it visible again; onShow and onHide
            // never change visibility.
            getView().setVisibility(View.GONE);
        }
        if (adapter != null) {
            ((PaikeFloorAdapter) adapter).stopAllBanners();
        }
    }

    /**
     * Scale bounds for the refresh layout: 0.9 at the low end of the slide range, full size at the
     * high end.
     */
    private static final float TO_MIN = 0.900f;
    private static final float TO_MAX = 1.000f;
    private AnimationSet animationSet;

    /**
     * 改变透明度（0.5-1.0）和view 本身大小（0.9-1.0）
     *
     * @param moved     到这里结束滑动
     * @param slideOffset 从这里开始滑动
     */
    public void animateSlide(float moved, float slideOffset) {
        if (getView() != null) {
            // Visibility is restored before the state check, so the view is shown even when no
            // animation follows.
            getView().setVisibility(View.VISIBLE);
        }
        // Animates only when the state switch layout reports state 4; any other state leaves the
        // layout as it is.
        if (stateSwitchLayout.getState() != 4) {
            return;
        }

        final float mYRangeMin = 0.025f;
        final float mYRangeMax = 0.450f;

        // Both values are clamped to 0.025..0.45 and then mapped to 0..1. Example: slideOffset
        // 0.2375 gives (0.2375 - 0.025) / 0.425 = 0.5, and moved 0.6 clamps to 0.45, giving 1, so
        // alpha runs 0.75 to 1.0 and scale 0.95 to 1.0.
        float from = Math.min(Math.max(slideOffset, mYRangeMin), mYRangeMax);
        float to = Math.max(Math.min(moved, mYRangeMax), mYRangeMin);

        // restore to standard pattern
        from = (from - mYRangeMin) / (mYRangeMax - mYRangeMin);
        to = (to - mYRangeMin) / (mYRangeMax - mYRangeMin);

        // Offsets that clamp to the same value, such as two values both below 0.025, produce no
        // animation.
        if (from == to) {
            // all views are in position
            return;
        }


        // Each call lasts 100 ms and fills after, so the layout holds the end alpha and scale
        // until the next call starts from its own from value.
        Animation rootAlphaAnimation = new AlphaAnimation(0.5f + from * 0.5f, 0.5f + to * 0.5f);
        rootAlphaAnimation.setDuration(100L);
        rootAlphaAnimation.setStartOffset(0L);
        rootAlphaAnimation.setFillEnabled(true);
        rootAlphaAnimation.setFillAfter(true);
        // The pivot is the layout's centre, so it shrinks evenly toward the middle.
        Animation rootScaleAnimation = new ScaleAnimation(TO_MIN + from * (TO_MAX - TO_MIN), TO_MIN + to * (TO_MAX - TO_MIN),
                TO_MIN + from * (TO_MAX - TO_MIN), TO_MIN + to * (TO_MAX - TO_MIN),
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rootScaleAnimation.setDuration(100L);
        rootScaleAnimation.setStartOffset(0L);
        rootScaleAnimation.setFillEnabled(true);
        rootScaleAnimation.setFillAfter(true);

        // A new set per call replaces the one from initViews or the previous call, and
        // startAnimation replaces any animation still running on refreshLayout.
        animationSet = new AnimationSet(true);
        animationSet.addAnimation(rootAlphaAnimation);
        animationSet.addAnimation(rootScaleAnimation);
        animationSet.setFillEnabled(true);
        animationSet.setFillAfter(true);

        refreshLayout.startAnimation(animationSet);
    }

    @Override
    public void onShow() {
        super.onShow();
        if (bannersActive && adapter != null) {
            ((PaikeFloorAdapter) adapter).startAllBanners();
        }
    }

    @Override
    public void onHide() {
        super.onHide();
         // Stops banners without clearing bannersActive, so a later onShow can resume them.
         if (adapter != null) {
            ((PaikeFloorAdapter) adapter).stopAllBanners();
        }
    }
}
