/*
 * Shows the bought-courses list and a push-notification hint on a recycler screen backed by
 * HaveBoughtPresenter. The presenter's first page or refresh arrives in showCourses, which keeps
 * the bought list and decides whether the hint shows. Further pages, bought or recommended, arrive
 * in onCoursesLoaded and are appended through the adapter's loadMoreRecommended. bindView looks up
 * the views and routes four clicks to handlers that each drop repeated taps via CallGuard.
 * onResume re-checks the notification setting so the hint hides once notifications are enabled,
 * and closing the hint turns it off app-wide.
 */
package cn.daltefen.paper.ui.post.haveBought;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.AllCoursesData;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;
import cn.daltefen.paper.ui.post.haveBought.adapter.HaveBoughtContentAdapter;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HaveBoughtContentFragment extends RecyclerFragment<AllCourses, HaveBoughtContentAdapter, HaveBoughtPresenter> implements
        HaveBoughtContract.View2 {

    public LinearLayout titleBarFrame;
    public LinearLayout openPushHintLayout;

    protected View backView;
    protected View commonProblemView;
    protected View closeHintView;
    protected View goToOpenView;


    /**
     * Bought courses from the latest first page or refresh; stays null until a payload with a data
     * object arrives, and its size decides whether the push hint may show.
     */
    private ArrayList<CourseInfo> courseList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_have_bought_cont;
    }

    @Override
    public void onDataLoaded(AllCourses info) {
        // showCourses calls the base onDataLoaded itself, so every first page or refresh also
        // re-evaluates the push hint.
        showCourses(info);
    }

    @Override
    protected HaveBoughtContentAdapter createAdapter(AllCourses info) {
        return buildAdapter(info);
    }

    @Override
    protected HaveBoughtPresenter providePresenter() {
        // Delegates to createPresenter, so overriding that factory changes the presenter the base
        // class receives; createAdapter relies on buildAdapter the same way.
        return createPresenter();
    }

    public static HaveBoughtContentFragment newInstance() {
        // The fragment is created with an empty arguments bundle.
        Bundle args = new Bundle();
        HaveBoughtContentFragment fragment = new HaveBoughtContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected HaveBoughtPresenter createPresenter() {
        return new HaveBoughtPresenter(this);
    }

    protected HaveBoughtContentAdapter buildAdapter(AllCourses info) {
        return new HaveBoughtContentAdapter(hostContext, info);
    }

    public void showCourses(AllCourses info) {
        AllCoursesData allCoursesData = info.getData();
        if(allCoursesData!=null){
            // When the payload has no data object, the list from the previous load is kept.
            courseList = allCoursesData.getList();
        }
        super.onDataLoaded(info);
        // The push hint is only offered while notifications are off and there are bought courses
        boolean showHint = false;
        // Example: with the hint flag on, two bought courses and notifications off, showHint
        // becomes true; zero courses keeps it false whatever the setting.
        if (PaperApp.isShowOpenPushHint() && courseList != null && courseList.size() > 0) {
            if (!PushSettings.isNotificationEnabled()) {
                showHint = true;
            }
        }
        if (showHint) {
            openPushHintLayout.setVisibility(View.VISIBLE);
        } else {
            openPushHintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCoursesLoaded(boolean refresh, AllCourses info) {
        // Null info means a next-page request failed; any non-null page, whether bought or
        // recommended, is appended through loadMoreRecommended.
        if (info != null) {
            if (adapter != null) {
                ((HaveBoughtContentAdapter) adapter).loadMoreRecommended(info);
            }
            // The boolean passed to finishLoadMore reports whether the load succeeded.
            refreshLayout.finishLoadMore(true);
        } else {
            ToastUtils.showShort(R.string.network_error);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected void initImmersionBar() {
        // Pads the title bar below the status bar and uses dark status-bar text only when the app
        // theme is not dark.
        immersionBar.titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the hint was showing and notifications are now enabled, as after returning from the
        // settings opened by handleGoToOpen, the hint hides and success is toasted; otherwise it
        // stays visible.
        if (openPushHintLayout.getVisibility() == View.VISIBLE) {
            if (!PushSettings.isNotificationEnabled()) {
                openPushHintLayout.setVisibility(View.VISIBLE);
            } else {
                openPushHintLayout.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.hint_open_success);
            }
        } else {
            // Applies the same rule as showCourses, but this branch only ever shows the hint and
            // never hides it.
            boolean showHint = false;
            if (PaperApp.isShowOpenPushHint() && courseList != null && courseList.size() > 0) {
                if (!PushSettings.isNotificationEnabled()) {
                    showHint = true;
                }
            }
            if (showHint) {
                openPushHintLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void refreshNow() {
        // Returns early when CallGuard flags a repeated click on this view id; otherwise leaves
        // through backPressed.
        if (CallGuard.checkRepeated(R.id.back)) {
            return;
        }
        backPressed();
    }

    public void handleCommonProblem() {
        if (CallGuard.checkRepeated(R.id.common_problem)) {
            return;
        }
        // Opens the help and feedback list, then records a click event.
        PageRouter.openHelpFeedbackList(0, true);
        Map<String, String> map = new HashMap<>();
        map.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", map);
    }

    public void handleCloseHint() {
        if (CallGuard.checkRepeated(R.id.close_hint)) {
            return;
        }
        // Hides the hint now and clears the app-wide flag, so later showCourses and onResume calls
        // keep it hidden.
        openPushHintLayout.setVisibility(View.GONE);
        PaperApp.setShowOpenPushHint(false);
    }

    public void handleGoToOpen() {
        if (CallGuard.checkRepeated(R.id.go_to_open)) {
            return;
        }
        // Opens the system notification settings; onResume checks the outcome when the user comes
        // back.
        ClipboardUtils.openNotificationSetting();
        Map<String, String> map = new HashMap<>();
        map.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", map);
    }


    @Override
    public void bindView(View mBaseView) {
        super.bindView(mBaseView);
        // showCourses and onResume use openPushHintLayout without a null check, so they depend on
        // this lookup having run.
        titleBarFrame = (LinearLayout) mBaseView.findViewById(R.id.title_bar_frame);
        openPushHintLayout = (LinearLayout) mBaseView.findViewById(R.id.open_push_hint_layout);
        backView = mBaseView.findViewById(R.id.back);
        commonProblemView = mBaseView.findViewById(R.id.common_problem);
        closeHintView = mBaseView.findViewById(R.id.close_hint);
        goToOpenView = mBaseView.findViewById(R.id.go_to_open);

        // Each listener forwards to a private relay that calls the matching handler.
        backView.setOnClickListener(view -> onBackClick(view));
        commonProblemView.setOnClickListener(view -> onEmptyClick(view));
        closeHintView.setOnClickListener(view -> onErrorClick(view));
        goToOpenView.setOnClickListener(view -> onActionClick(view));
    }

    private void onBackClick(View clickView){
        refreshNow();
    }

    private void onEmptyClick(View clickView){
        handleCommonProblem();
    }

    private void onErrorClick(View clickView){
        handleCloseHint();
    }

    private void onActionClick(View clickView){
        handleGoToOpen();
    }

}
