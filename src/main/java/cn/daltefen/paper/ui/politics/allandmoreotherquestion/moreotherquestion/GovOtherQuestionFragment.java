/*
 * Hosts two tab fragments for one affairs id inside fl_container and lets its owner switch between
 * them or refresh them. On a first start, initViews builds both tabs from the id in the activity's
 * intent and loads them as roots, with the first one shown. After a restore, it finds the existing
 * child fragments instead of creating new ones. An offset listener on the bound app bar locks the
 * bar once it has fully collapsed, so the header cannot be pulled open again. showFirstTab,
 * showSecondTab and refreshTabs depend on initViews having filled firstTab and secondTab.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.ControllableAppBarLayoutBehavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;

public class GovOtherQuestionFragment extends BaseFragment {

    /**
     * Holds the same two fragments as firstTab and secondTab, in that order, and index 0 is the
     * tab shown first.
     */
    private BaseFragment[] tabFragments = new BaseFragment[2];
    public GovQuestionTabFragment firstTab;
    public GovOtherTabFragment secondTab;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout mAppBarLayout;

    /**
     * initViews reads the id from the hosting activity's intent under this same key, not from these
     * arguments.
     */
    public static GovOtherQuestionFragment newInstance(@NonNull String affairsId) {
        Bundle args = new Bundle();
        args.putString("key_gov_more_other_question_id", affairsId);
        GovOtherQuestionFragment fragment = new GovOtherQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_other_question_tab_container;
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // With saved state the child fragments come back from the fragment manager, so new tab
        // instances are built only when there is none.
        if (savedInstanceState == null) {
            String affairsId = getActivity().getIntent().getStringExtra("key_gov_more_other_question_id");

            firstTab = GovQuestionTabFragment.newInstance(affairsId);
            secondTab = GovOtherTabFragment.newInstance(affairsId);

            tabFragments[0] = firstTab;
            tabFragments[1] = secondTab;
            loadMultipleRootFragment(R.id.fl_container, 0, tabFragments[0], tabFragments[1]);
        } else {
            firstTab = findChildFragment(GovQuestionTabFragment.class);
            secondTab = findChildFragment(GovOtherTabFragment.class);
            tabFragments[0] = firstTab;
            tabFragments[1] = secondTab;
        }

        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, i) -> this.handleOffsetChanged(appBarLayout, i));
    }


    /**
     * 处理AppBar的偏移量的变化
     */
    private void handleOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The offset is 0 when the bar is fully expanded and reaches minus the total scroll range
        // when it is collapsed. For example, with a range of 300 an offset of -300 locks the bar.
        // The offset != 0 test keeps a bar whose range is 0 from locking while at rest.
        if (offset != 0 && Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            lockAppBarLayout();
        }
    }

    /**
     * 锁住AppBarLayout，使之不能展开
     */
    public void lockAppBarLayout() {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mAppBarLayout
                .getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        // Only a ControllableAppBarLayoutBehavior can be disabled here, and any other behavior
        // leaves the bar free to expand.
        if (behavior instanceof ControllableAppBarLayoutBehavior) {
            // 禁止滑动
            ((ControllableAppBarLayoutBehavior) behavior).setEnabled(false);
        }
    }

    /**
     * 展示第二个tab
     */
    public void showSecondTab() {
        showHideFragment(secondTab);
    }


    /**
     * 展示第一个tab
     */
    public void showFirstTab() {
        showHideFragment(firstTab);
    }

    /**
     * 刷新两个tab
     */
    public void refreshTabs() {
        firstTab.refreshData();
        secondTab.refreshData();
    }
}
