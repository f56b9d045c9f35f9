/*
 * Shows the purchase success screen: a list whose first row describes the bought course and whose
 * later rows are courses recommended with it, under a title bar that changes style as the app bar
 * collapses. The bought course comes in the fragment arguments and is read when the presenter is
 * created, and the presenter uses its id to request recommendations. Loaded pages come back
 * through onDataLoaded into the base RecyclerFragment, which builds a PurchaseSucceedAdapter
 * holding the same course. The complete button either returns to the previous screen, when that
 * screen shows the same course, or opens the course and closes this activity.
 */
package cn.daltefen.paper.ui.post.purchaseSucceed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.course.util.CourseHelper;
import cn.daltefen.paper.ui.post.purchaseSucceed.adapter.PurchaseSucceedAdapter;
import cn.daltefen.paper.util.PageRouter;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseSucceedFragment extends RecyclerFragment<AllCourses, RecyclerAdapter<AllCourses>, RecyclerPresenter> implements PurchaseSucceedListView {
    /**
     * Views are looked up in bindView and are null before it runs.
     */
    public View titleBarView;
    public StateSwitchLayout stateSwitchLayout;
    public AppBarLayout appBarLayout;
    public LinearLayout titleBarFrame;
    public LinearLayout blueTitleBar;
    public TextView completePay;
    public TextView topTitle;

    /**
     * Set in createPresenter from the arguments; null when there are no arguments or no course
     * under the key. The adapter and the complete button both read it.
     */
    private CourseInfo courseInfo;

    @Override
    public void onDataLoaded(AllCourses info) {
        // Goes through showCourses, which hands the data to the base class and then hooks the
        // title bar to the app bar's scrolling.
        showCourses(info);
    }

    @Override
    protected RecyclerAdapter createAdapter(AllCourses info) {
        return newAdapter(info);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_succeed;
    }

    /**
     * The whole extras bundle becomes the arguments, so the caller must put the bought course
     * under "key_bought_course_data" for the header and navigation to work.
     */
    public static PurchaseSucceedFragment newInstance(Intent intent) {
        PurchaseSucceedFragment fragment = new PurchaseSucceedFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    /**
     * The presenter asks for the courses recommended with the bought one as soon as it is made (in onCreate), so it
     * takes the bought course's id here, before the lazy view setup.
     */
    protected PurchaseSucceedPresenter createPresenter() {
        this.courseInfo = getArguments() != null ? (CourseInfo) getArguments().getParcelable("key_bought_course_data") : null;
        PurchaseSucceedPresenter presenter = new PurchaseSucceedPresenter(this);
        presenter.updateCourseId(this.courseInfo);
        return presenter;
    }

    protected PurchaseSucceedAdapter newAdapter(AllCourses allCourses) {
        // hostContext comes from the base fragment; courseInfo may be null, in which case the
        // header row keeps its layout defaults.
        return new PurchaseSucceedAdapter(this.hostContext, this.courseInfo, allCourses);
    }

    public void showCourses(AllCourses allCourses) {
        super.onDataLoaded(allCourses);
        // From here on, each change in the app bar's offset restyles the title bar.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            updateTitleBarStyle(appBarLayout, verticalOffset);
        });
    }

    /**
     * verticalOffset runs from 0 when fully expanded down to minus the total scroll range when
     * fully collapsed. With a range of 300, an offset of -300 sums to 0 and picks the plain bar,
     * while -120 sums to 180 and keeps the blue bar.
     */
    private void updateTitleBarStyle(AppBarLayout appBarLayout, int verticalOffset) {
        // Fully collapsed: switch to the plain title bar
        if (this.appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
            blueTitleBar.setVisibility(View.GONE);
            // Every colour here is picked from the day or night resource by the current theme.
            titleBarView.setBackgroundColor(getResources().getColor(PaperApp.getThemeDark() ? R.color.C_BG_FFFFFFFF_night : R.color.C_BG_FFFFFFFF));
            titleBarFrame.setBackgroundColor(getResources().getColor(!PaperApp.getThemeDark() ? R.color.C_BG_FFFFFFFF : R.color.C_BG_FFFFFFFF_night));
            completePay.setTextColor(getResources().getColor(PaperApp.getThemeDark() ? R.color.C_TEXT_FF000000_night : R.color.C_TEXT_FF000000));
            topTitle.setVisibility(View.VISIBLE);
        } else {
            blueTitleBar.setVisibility(View.VISIBLE);
            titleBarView.setBackgroundResource(PaperApp.getThemeDark() ? R.drawable.bg_purchase_success_night : R.drawable.bg_purchase_success);
            titleBarFrame.setBackgroundColor(getResources().getColor(R.color.transparent));
            completePay.setTextColor(getResources().getColor(PaperApp.getThemeDark() ? R.color.C_TEXT_WITH_BLUE_FFFFFFFF_night : R.color.C_TEXT_WITH_BLUE_FFFFFFFF));
            // INVISIBLE rather than GONE keeps the title's space in the layout, so the bar does
            // not shift when it reappears.
            topTitle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initImmersionBar() {
        // The status bar area is padded with titleBarView, and its font is dark only in the light
        // theme.
        immersionBar
                .statusBarView(titleBarView)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    public void onActionClick(View view) {
        // A click that the guard reports as repeated for this view id is ignored.
        if (CallGuard.checkRepeatedCall(view.getId())) return;

        Map<String, String> params = new HashMap<>();
        params.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", params);

        // Go back if the previous page shows this course, otherwise open the course
        List<Activity> activityStack = ActivityStackManager.getActivities();
        // With fewer than two activities on the stack, the click does nothing.
        if (activityStack != null && activityStack.size() >= 2) {
            boolean isFromCourseActivity = false;
            // Index size - 2 is the activity just under the top; for a stack of [Main, Course,
            // Purchase] that is Course.
            Activity activity = activityStack.get(activityStack.size() - 2);
            if (activity instanceof CourseHelper.CourseIdProvider) {
                String courseId = ((CourseHelper.CourseIdProvider) activity).getCourseId();
                isFromCourseActivity = courseInfo != null && TextUtils.equals(courseId, courseInfo.getCourseId());
                if (isFromCourseActivity) {
                    // The previous page already shows the bought course, so going back returns to
                    // it.
                    backPressed();
                }
            }

            // Otherwise the previous page is not a course page or shows another course: the bought
            // course is opened and this activity finishes, unless there is no course or its id is
            // empty.
            if (!isFromCourseActivity && null != courseInfo && !TextUtils.isEmpty(courseInfo.getCourseId())) {
                PageRouter.openCourse(courseInfo, false, "购买成功页_已购课程", "");
                finishActivity();
            }
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleBarView = view.findViewById(R.id.title_bar);
        stateSwitchLayout = (StateSwitchLayout) view.findViewById(R.id.state_switch_layout);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
        titleBarFrame = (LinearLayout) view.findViewById(R.id.title_bar_frame);
        blueTitleBar = (LinearLayout) view.findViewById(R.id.blue_title_bar);
        completePay = (TextView) view.findViewById(R.id.complete);
        topTitle = (TextView) view.findViewById(R.id.top_success);
        // The complete button goes through onCompleteClick to onActionClick.
        completePay.setOnClickListener(clicked -> onCompleteClick(clicked));
    }

    void onCompleteClick(View view) {
        onActionClick(view);
    }
}
