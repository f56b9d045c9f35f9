/*
 * Shows a tab bar and a view pager of order lists whose titles come from the media_order_list
 * string array. The parent content fragment drives this floor through animateScale and hide.
 * animateScale makes the floor visible and animates its container between a faded, shrunk state
 * and full size. hide removes the floor from view again. The node passed to newInstance is read
 * back from the fragment arguments in initData.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.floor;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.BetterTabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.media.orderList.MediaOrderListAdapter;

import com.bribetec.exttablayout.widget.TabLayout;

public class MediaFloorFragment extends BaseFragment implements BetterTabLayout.OnTabSelectedListener {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.container_layout)
    ViewGroup mContainerLayout;

    private MediaOrderListAdapter orderAdapter;
    /**
     * Each animateScale call replaces this field with a new set.
     */
    private AnimationSet animationSet;
    NodeObject nodeObject;

    public static MediaFloorFragment newInstance(NodeObject nodeObject) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_node_object", nodeObject);
        MediaFloorFragment mediaFloor = new MediaFloorFragment();
        mediaFloor.setArguments(bundle);
        return mediaFloor;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Assumes newInstance was used; with no arguments, getArguments returns null and this line
        // throws.
        nodeObject = this.getArguments().getParcelable("key_node_object");
    }

    @Override
    protected void initSwipeBack(@Nullable Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        String[] orders = hostContext.getResources().getStringArray(R.array.media_order_list);
        orderAdapter = new MediaOrderListAdapter(getChildFragmentManager(), orders);
        // The offscreen limit equals the number of orders, so every order page stays alive while
        // the user switches tabs.
        mViewPager.setOffscreenPageLimit(orders.length);
        mViewPager.setAdapter(orderAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        animationSet = new AnimationSet(true);
    }

    protected boolean isPreloadEnabled() {
        return false;
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {

    }

    public void onScrollStart() {
    }

    public void hide() {
        if (getView() != null) {
            // GONE also removes the floor from layout; the next animateScale call makes it visible
            // again.
            getView().setVisibility(View.GONE);
        }
    }

    /**
     * Clamps both rates to 0.025..0.45 and rescales them to 0..1. Alpha then runs over 0.5..1 and
     * scale over 0.9..about 1.0, each time from the last rate to the new one. For example,
     * lastRate 0.025 and rate 0.2375 give relative rates 0 and 0.5. The container then fades from
     * 0.5 to 0.75 and grows from 0.9 to 0.95 in 100 ms.
     */
    public void animateScale(float rate, float lastRate) {
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }
        final float minRate = 0.025f;
        final float maxRate = 0.45f;
        final float factor = maxRate - minRate;
        lastRate = Math.min(Math.max(lastRate, minRate), maxRate);
        rate = Math.max(Math.min(rate, maxRate), minRate);
        float relativeLastRate = (lastRate - minRate) / factor;
        float relativeRate = (rate - minRate) / factor;
        // Both rates clamp to the same end when, for example, each is above 0.45; no animation is
        // started, but the view is still made visible.
        if (relativeLastRate == relativeRate) return;
        Animation alpha = new AlphaAnimation(relativeLastRate * 0.5f + 0.5f, relativeRate * 0.5f + 0.5f);
        alpha.setDuration(100);
        alpha.setStartOffset(0);
        alpha.setFillEnabled(true);
        alpha.setFillAfter(true);

        // The pivot is the view's centre, so the container shrinks and grows around its middle.
        ScaleAnimation scale = new ScaleAnimation(relativeLastRate * 0.100000024f + 0.9f, relativeRate * 0.100000024f + 0.9f,
                relativeLastRate * 0.100000024f + 0.9f, relativeRate * 0.100000024f + 0.9f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(100);
        scale.setStartOffset(0);
        scale.setFillEnabled(true);
        scale.setFillAfter(true);

        // startAnimation replaces any animation still running, and fill-after keeps the end state
        // once it finishes.
        animationSet = new AnimationSet(true);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(scale);
        animationSet.setFillEnabled(true);
        animationSet.setFillAfter(true);
        mContainerLayout.startAnimation(animationSet);
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_media_order_list;
    }

}
