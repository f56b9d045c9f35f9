/*
 * Holds two child lists for one government body, an answer list and an affair question list, in a
 * single container and shows one at a time. initViews creates both on first creation or finds the
 * existing ones after a restore. showListFragment and showAffairFragment let an outer page swap
 * the two, and refreshBothFragments reloads both. An app bar listener turns off the app bar's
 * controllable behaviour once the bar has fully collapsed.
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

/**
 * 政府问答-更多问点他
 */
public class GovMoreQuestionFragment extends BaseFragment {

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    /**
     * Public so the parent can switch and refresh them. Both are assigned in initViews before any
     * of the methods below can use them.
     */
    public GovAnswerTabFragment listFragment;
    public GovAffairQuestionFragment affairFragment;
    /**
     * Index 0 is the answer list and index 1 the affair list; loadMultipleRootFragment is told to
     * show index 0.
     */
    private BaseFragment[] childFragments = new BaseFragment[2];

    /**
     * Returns false to opt this page out of the base class's immersion bar switch.
     */
    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    /**
     * The arguments key matches the intent extra key that initViews reads.
     */
    public static GovMoreQuestionFragment newInstance(@NonNull String govId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_gov_more_other_question_id", govId);
        GovMoreQuestionFragment newInstance = new GovMoreQuestionFragment();
        newInstance.setArguments(bundle);
        return newInstance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_other_question_tab_container;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Children are added only on first creation; after a restore the fragment manager already
        // holds them, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            String govId = getActivity().getIntent()
                    .getStringExtra("key_gov_more_other_question_id");
            listFragment = GovAnswerTabFragment.newInstance(govId);
            affairFragment = GovAffairQuestionFragment.newInstance(govId);
            childFragments[0] = listFragment;
            childFragments[1] = affairFragment;
            // Shows position 0, the answer list, first, which matches a toggle that starts on
            // newest since showListFragment is what the newest branch uses.
            loadMultipleRootFragment(R.id.fl_container, 0, childFragments[0],
                    childFragments[1]);
        } else {
            // On restore, the existing children are looked up by class, and their shown or hidden
            // state is left as restored.
            listFragment = (GovAnswerTabFragment) findChildFragment(GovAnswerTabFragment.class);
            affairFragment = (GovAffairQuestionFragment) findChildFragment(GovAffairQuestionFragment.class);
            childFragments[0] = listFragment;
            childFragments[1] = affairFragment;
        }

        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(
                appBarLayout, verticalOffset));
    }

    /**
     * verticalOffset goes from 0 down to minus totalScrollRange; with a range of 200, -200 locks
     * and -50 does not. The != 0 test stops a zero range from locking right away.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // lock the app bar once it is fully collapsed
        if (verticalOffset != 0 && Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            lockAppBar();
        }
    }

    /**
     * Only a ControllableAppBarLayoutBehavior is switched off, and nothing in this file turns it
     * back on.
     */
    public void lockAppBar() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout
                .getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof ControllableAppBarLayoutBehavior) {
            ControllableAppBarLayoutBehavior controllableAppBarLayoutBehavior = (ControllableAppBarLayoutBehavior) behavior;
            controllableAppBarLayoutBehavior.setEnabled(false);
        }
    }

    /**
     * Shows the answer list in the shared container through showHideFragment.
     */
    public void showListFragment() {
        showHideFragment(listFragment);
    }

    /**
     * Shows the affair list in the shared container through showHideFragment.
     */
    public void showAffairFragment() {
        showHideFragment(affairFragment);
    }

    /**
     * Calls refresh on both children whether or not they are visible, so both fields must be set
     * before this is called.
     */
    public void refreshBothFragments() {
        listFragment.refresh();
        affairFragment.refresh();
    }
}
