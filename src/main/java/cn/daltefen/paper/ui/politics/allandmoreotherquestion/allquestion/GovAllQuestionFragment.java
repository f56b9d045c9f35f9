/*
 * Shows one government body's question lists as two stacked child fragments, newest and hottest,
 * in one container with a two-button toggle above them. initViews creates both children on first
 * creation, or finds the existing ones after a restore, then styles the toggle to match whichever
 * child is visible. switchQuestionTab is the one place that swaps the visible child and the button
 * styling together. The title bar scrolls the visible list back to the top and the back button
 * defers to the activity. An app bar listener turns off the app bar's controllable behaviour once
 * the bar has fully collapsed.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.allquestion;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.ControllableAppBarLayoutBehavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.constants.CornerRadius;
import cn.daltefen.paper.lib.click.ClickGuard;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovAllQuestionFragment extends BaseFragment {

    @BindView(R.id.app_bar_layout)
    public AppBarLayout mAppBarLayout;

    @BindView(R.id.question_title_hot)
    public FancyButton mQuestionTitleHot;
    @BindView(R.id.question_title_new)
    public FancyButton mQuestionTitleNew;

    @BindView(R.id.top_bar_container)
    public ViewGroup mTopBarContainer;

    /**
     * Held so switchQuestionTab and topTitleClick can reach the children. After a restore these
     * come from findChildFragment rather than from new instances.
     */
    private GovNewQuestionFragment newFragment;
    private GovHotQuestionFragment hotFragment;
    /**
     * Index 0 is the newest list and index 1 the hottest; loadMultipleRootFragment is told to show
     * index 0.
     */
    private BaseFragment[] childFragments = new BaseFragment[2];

    public static GovAllQuestionFragment newInstance(@NonNull String govId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_gov_all_question_id", govId);
        GovAllQuestionFragment govAllQuestionFragment = new GovAllQuestionFragment();
        govAllQuestionFragment.setArguments(bundle);
        return govAllQuestionFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_question_container;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The newest button takes the leading corner radius and the hot button the trailing one,
        // so the pair reads as a single segmented control.
        mQuestionTitleNew.setRadius(CornerRadius.TAB_START);
        mQuestionTitleHot.setRadius(CornerRadius.TAB_END);
        // A null bundle means first creation, so the children are added only then; after a restore
        // the fragment manager already holds them, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            // 默认选择最新的
            mQuestionTitleNew.setClickable(false);
            mQuestionTitleNew.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tab_select));
            mQuestionTitleNew.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            mQuestionTitleHot.setClickable(true);
            mQuestionTitleHot.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            mQuestionTitleHot.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_select));
            // The id is read from the hosting activity's intent extra, under the same key that
            // newInstance uses for the arguments.
            String govId = getActivity().getIntent()
                    .getStringExtra("key_gov_all_question_id");
            newFragment = GovNewQuestionFragment.newInstance(govId);
            hotFragment = GovHotQuestionFragment.newInstance(govId);
            childFragments[0] = newFragment;
            childFragments[1] = hotFragment;
            // Adds both children to fl_container and shows position 0 (newest), which matches the
            // button styling set just above.
            loadMultipleRootFragment(R.id.fl_container, 0, childFragments[0],
                    childFragments[1]);
        } else {
            newFragment = (GovNewQuestionFragment) findChildFragment(GovNewQuestionFragment.class);
            hotFragment = (GovHotQuestionFragment) findChildFragment(GovHotQuestionFragment.class);
            childFragments[0] = newFragment;
            childFragments[1] = hotFragment;
            // Re-applies the styling from whichever child survived as visible. If hot is still
            // showing, "1" is passed; otherwise "2" selects newest, which also happens when
            // hotFragment was not found.
            switchQuestionTab(hotFragment != null && !hotFragment.isHidden() ? "1" : "2");
        }

        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(
                appBarLayout, verticalOffset));
    }

    /**
     * verticalOffset runs from 0 when expanded down to minus totalScrollRange when collapsed. With
     * a range of 300, an offset of -300 locks and -120 does not. The != 0 test stops a zero range
     * (0 >= 0) from locking right away.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // lock the app bar once it is fully collapsed
        if (verticalOffset != 0 && Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            lockAppBar();
        }
    }

    /**
     * Only a ControllableAppBarLayoutBehavior is switched off; any other behaviour is left as it
     * is. Nothing in this file turns it back on, so the lock lasts as long as this view.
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

    @Override
    protected void initImmersionBar() {
        // The status bar font is dark only when the app theme is not dark.
        immersionBar.titleBar(mTopBarContainer)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @OnClick
    void topTitleClick(View view) {
        // Skips the tap when ClickGuard reports a fast repeat for this view id; the other handlers
        // below use the same guard.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // Scrolls whichever child is currently visible; if neither is visible, nothing happens.
        if (newFragment.isVisible()) {
            newFragment.scrollToTop();
        } else if (hotFragment.isVisible()) {
            hotFragment.scrollToTop();
        }
    }

    @OnClick
    void topBackClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    @OnClick
    void questionTitleHotClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // "1" selects the hot branch of switchQuestionTab.
        switchQuestionTab("1");
    }

    @OnClick
    void questionTitleNewClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // "2" has no case of its own and falls to the default branch, which selects newest.
        switchQuestionTab("2");
    }

    /**
     * Any value other than "1" selects newest. The selected button becomes unclickable and filled
     * with tab_select, while the other turns white with tab_select text, so tapping the active tab
     * does nothing.
     */
    private void switchQuestionTab(String title) {
        switch (title) {
            case "1":
                showHideFragment(hotFragment);
                mQuestionTitleNew.setClickable(true);
                mQuestionTitleNew.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                mQuestionTitleNew.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_select));
                mQuestionTitleHot.setClickable(false);
                mQuestionTitleHot.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tab_select));
                mQuestionTitleHot.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            default:
                showHideFragment(newFragment);
                mQuestionTitleNew.setClickable(false);
                mQuestionTitleNew.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tab_select));
                mQuestionTitleNew.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mQuestionTitleHot.setClickable(true);
                mQuestionTitleHot.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                mQuestionTitleHot.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_select));
                break;
        }
    }
}
