/*
 * Hosts five bottom tabs (home, video, pengpaihao, pengyouquan, mine) as child fragments in one
 * container and swaps them as BottomBar selection changes. On first creation it builds and loads
 * all five, then shows home once the host allows it; after a restore it finds the existing ones by
 * class. Tab selection logs analytics and a user-action log, posts a sticky IndexHolder and clears
 * "new" badges. The red points on tabs 3 and 4 follow RedMark events, ClearEvent and login state.
 * selectTab stores a requested switch that applyPendingTabSwitch carries out while the fragment is
 * visible. EventBus registration lasts from onSupportVisible to onSupportInvisible.
 */
package cn.daltefen.paper.ui.main.content;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.RedMark;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.custom.view.BottomBar;
import cn.daltefen.paper.custom.view.BottomBarTab;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.ClearEvent;
import cn.daltefen.paper.event.CountHolder;
import cn.daltefen.paper.event.ExitEvent;
import cn.daltefen.paper.event.IndexHolder;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.listener.TouchEventListener;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.mine.MineFragment;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.PengPaiHaoFragment;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.PengYouQuanFragment;
import cn.daltefen.paper.ui.main.content.fragment.video.VideoFragment;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.OaidHelper;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.GuideTipHelper;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainContFragment extends BaseFragment implements UserManager.UserStateListener {

    private static final String KEY_IS_START_FROM_PUSH = "key_is_start_from_push";

    /**
     * The push flag travels in the arguments and reaches HomeFragment only on a fresh creation.
     */
    public static MainContFragment newInstance(boolean isStartFromPush) {

        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_START_FROM_PUSH, isStartFromPush);
        MainContFragment fragment = new MainContFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public FrameLayout tabContainer;

    public BottomBar bottomBar;
    public TextView tipToast;

    /**
     * Indexed by bottom-bar position, so the order must match the addItem order in initBottomBar:
     * 0 home, 1 video, 2 pengpaihao, 3 pengyouquan, 4 mine.
     */
    private final BaseFragment[] fragments = new BaseFragment[5];

    @Override
    protected TouchEventListener getTouchListener() {
        return touchListener;
    }

    /**
     * A finger-down anywhere hides the sign tip if it is showing. The listener returns true for
     * every event.
     */
    final TouchEventListener touchListener = new TouchEventListener() {
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN
                && tipToast.getVisibility() == View.VISIBLE) {
                tipToast.setVisibility(View.GONE);
            }
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // These views are used by the touch listener, tab callbacks and red-mark code, so they
        // must be bound before any of those run.
        bottomBar = (BottomBar) view.findViewById(R.id.bottomBar);
        tipToast = (TextView) view.findViewById(R.id.tip_toast);
        tabContainer = (FrameLayout) view.findViewById(R.id.fl_tab_container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and removed in onDestroyView, so login changes only reach this fragment
        // while its view exists.
        UserManager.addStateListener(this);
        OaidHelper.getInstance().init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Retries showing home on every start until addHomeFragment has succeeded once, since that
        // call skips itself when detached or after state is saved.
        if (!initialized) {
            postAddHomeFragment();
        }
    }

    private boolean initialized;

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Relies on the arguments set by newInstance; a fragment built without them would fail
        // here.
        boolean isStartFromPush = getArguments().getBoolean(KEY_IS_START_FROM_PUSH);
        if (savedInstanceState == null) {
            fragments[0] = HomeFragment.newInstance(isStartFromPush);
            fragments[1] = VideoFragment.newInstance();
            fragments[2] = PengPaiHaoFragment.newInstance();
            fragments[3] = PengYouQuanFragment.newInstance();
            fragments[4] = MineFragment.newInstance();
            // All five children are added to the container together; showing home is left to
            // postAddHomeFragment.
            loadMultipleRootFragment(R.id.fl_tab_container, fragments.length, fragments[0], fragments[1], fragments[2], fragments[3], fragments[4]);
            postAddHomeFragment();
        } else {
            // On restore the children already exist in the fragment manager, so they are looked up
            // by class and home is not shown again.
            initialized = true;
            fragments[0] = findFragment(HomeFragment.class);
            fragments[1] = findFragment(VideoFragment.class);
            fragments[2] = findFragment(PengPaiHaoFragment.class);
            fragments[3] = findFragment(PengYouQuanFragment.class);
            fragments[4] = findFragment(MineFragment.class);
        }

        // Runs on both paths, so the bar is rebuilt after a restore as well.
        initBottomBar();
    }

    private void postAddHomeFragment() {
        postIfAdded(this::addHomeFragment);
    }

    private void addHomeFragment() {
        // Fragment transactions are not allowed after state is saved, so this skips rather than
        // show. initialized stays false, and onStart tries again later.
        if (getHost() != null && !isStateSaved()) {
            showHideFragment(fragments[0]);
            initialized = true;
        }
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The container background is dropped only after the enter animation finishes.
        postIfAdded(this::clearBackground);
    }

    private void clearBackground() {
        tabContainer.setBackground(null);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // @Subscribe handlers receive events only between here and onSupportInvisible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a selectTab request that arrived while the fragment was not visible.
        applyPendingTabSwitch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.removeStateListener(this);
        // delayedTask is set only when the sign tip was shown, hence the null check.
        if (delayedTask != null) {
            delayedTask.dispose();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    private void initBottomBar() {

        bottomBar.addItem(R.layout.view_bottombar_home)
                .addItem(R.layout.view_bottombar_video)
                .addItem(R.layout.view_bottombar_pengpaihao)
                .addItem(R.layout.view_bottombar_pengyouquan)
                .addItem(R.layout.view_bottombar_mine);

        bottomBar.setOnTabSelectedListener(new BottomBar.TabSelectListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Once state is saved the switch is refused and the bar is put back on the
                // previous tab, so bar and shown fragment stay in step.
                if (isStateSaved()) {
                    bottomBar.setCurrentItem(prePosition);
                    initialized = true;
                    return;
                }
                showHideFragment(fragments[position], fragments[prePosition]);
                // Sticky, so subscribers that register later still get the current tab index.
                EventBus.getDefault().postSticky(new IndexHolder(position));
                // Set only for tabs 0, 1 and 4; tabs 2 and 3 forward the log with this initial
                // value.
                String actId = "";
                switch (position) {
                    case 0: {
                        AnalyticsHelper.trackEvent("");
                        actId = "news";
                    }
                    break;
                    case 1: {
                        AnalyticsHelper.trackEvent("");
                        actId = "video";
                    }
                    break;
                    case 2: {
                        AnalyticsHelper.trackEvent("");
                        // Opening tab 2 or 3 clears its "new" flag for good and redraws both
                        // badges.
                        PaperApp.setShowPengpaihaoRedNew(false);
                        refreshRedNew();
                    }
                    break;
                    case 3: {
                        AnalyticsHelper.trackEvent("");
                        PaperApp.setShowPengyouquanRedNew(false);
                        refreshRedNew();
                    }
                    break;
                    case 4: {
                        AnalyticsHelper.trackEvent("");
                        actId = "mine";
                        break;
                    }
                    default:
                        break;
                }
                LogObject logObject = LogEvents.newUserActionLog();
                logObject.getActionInfo().setAct_type("click");
                logObject.getActionInfo().setAct_semantic("click_bottom");
                logObject.getActionInfo().setAct_id(actId);
                LogEvents.forwardLog(logObject);
            }

            @Override
            public void onTabReselected(int position) {
                // Reselecting the current tab posts a plain, non-sticky CountHolder carrying its
                // position.
                EventBus.getDefault().post(new CountHolder(position));
            }

            @Override
            public void onTabUnselected(int position) {

            }
        });
        // showSignTip reports whether it showed the tip; only then is hiding scheduled, three
        // seconds later.
        if (GuideTipHelper.showSignTip(tipToast)) {
            delayedTask = RxCacheUtils.postDelayedSeconds(3L, () -> hideTipToast());
        }
        // Only this startup call passes true, so the pengyouquan red point is set from the stored
        // mark here and not from later RedMark events.
        updateRedMarks(PaperApp.getRedMark(), true);
        refreshRedNew();
    }

    private Disposable delayedTask;

    private void hideTipToast() {
        tipToast.setVisibility(View.GONE);
    }


    @Override
    public void onFragmentResult(int fragmentId, int backStackId, Bundle bundle) {
        super.onFragmentResult(fragmentId, backStackId, bundle);
    }

    /**
     * Pending switch state: written by selectTab and consumed once by applyPendingTabSwitch.
     */
    protected boolean needsTabSwitch;
    protected int tabIndex;
    protected String channelId;
    protected String channelName;
    protected boolean highlight;
    protected String targetId;

    /**
     * The index must be 0 to 4. The switch is attempted on the bottom bar's message queue; if the
     * fragment is not visible then, onResume retries it.
     */
    public void selectTab(int index, String chnId, String chnName, boolean highlight, String targetId) {
        needsTabSwitch = true;
        tabIndex = index;
        this.channelId = chnId;
        channelName = chnName;
        this.targetId = targetId;
        this.highlight = highlight;
        bottomBar.post(this::applyPendingTabSwitch);
    }

    protected void applyPendingTabSwitch() {
        if (isVisible() && needsTabSwitch) {
            // The flag is cleared before acting, so each request is applied at most once.
            needsTabSwitch = false;
            // Only a child implementing TabJumpTarget receives the target and channel; other tabs
            // are just selected.
            if (fragments[tabIndex] instanceof TabJumpTarget) {
                ((TabJumpTarget) fragments[tabIndex]).jumpTo(targetId, channelId, channelName);
            }
            // Selects the tab only when it is not already current.
            if (tabIndex != bottomBar.getCurrentItemPosition()) {
                bottomBar.setCurrentItem(tabIndex);
            }
        }
    }

    @Subscribe
    public void handleRedMark(RedMark redMark) {
        // Passes false, so RedMark events never touch the pengyouquan red point.
        updateRedMarks(redMark, false);
    }

    private void updateRedMarks(RedMark redMark, boolean updatePyq) {
        BottomBarTab mineTab = bottomBar.getTab(4);
        BottomBarTab pyqTab = bottomBar.getTab(3);
        // When logged out, both red points are hidden whatever the marks say.
        if (!hasLogin(false)) {
            mineTab.setRedPointVisibility(View.GONE);
            pyqTab.setRedPointVisibility(View.GONE);
            return;
        }
        // A null mark leaves both badges as they were.
        if (redMark != null) {
            // Every counter must be zero for the mine point to hide. Course and first-pay counts
            // are ignored while MineFragment.courseMarkVisible is false, and the push count is
            // ignored while PaperApp's yaowen push red-point flag is off. For example, with only
            // getCourseMark() at 2 and courseMarkVisible false, noRedMark is true and the point
            // hides.
            boolean noRedMark = redMark.getCreatedTopicMark() == 0
                                && redMark.getFeedBackMark() == 0
                                && redMark.getAttendTopicMark() == 0
                                && redMark.getTrackMark() == 0
                                && redMark.getNewLetterMark() == 0
                                && redMark.getAttendMark() == 0
                                && redMark.getQuestionMark() == 0
                                && redMark.getReplyedMark() == 0
                                && (redMark.getFirstPay() == 0 || !MineFragment.courseMarkVisible)
                                && (redMark.getCourseMark() == 0 || !MineFragment.courseMarkVisible)//购课红点
                                && (redMark.getNewPushMark() == 0 || !PaperApp.getShowYaoWenPushRedPoint());//要闻红点单独控制
            mineTab.setRedPointVisibility(noRedMark ? View.GONE : View.VISIBLE);
            if (updatePyq) {
                boolean noPyqRedMark = redMark.getPyqAttendMark() == 0;
                pyqTab.setRedPointVisibility(noPyqRedMark ? View.GONE : View.VISIBLE);
                if (!noPyqRedMark) {
                    // A non-zero pengyouquan mark also posts a sticky ExitEvent.
                    EventBus.getDefault().postSticky(new ExitEvent());
                }
            }
        }
    }

    private void refreshRedNew() {
        // On a first install the badges are left untouched and both "new" flags are switched off,
        // so they stay off afterwards.
        if (!PaperCheckUtils.isFirstInstall()) {
            bottomBar.getTab(2).setRedNewVisibility(PaperApp.getShowPengpaihaoRedNew() ? View.VISIBLE : View.GONE);
            bottomBar.getTab(3).setRedNewVisibility(PaperApp.getShowPengyouquanRedNew() ? View.VISIBLE : View.GONE);
        } else {
            PaperApp.setShowPengpaihaoRedNew(false);
            PaperApp.setShowPengyouquanRedNew(false);
        }
    }

    @Override
    public void userStateChange(boolean isLogin) {
        if (!isLogin) {
            // Only logout acts, hiding the mine point on the Android main thread because it
            // changes a view; login shows nothing here.
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(this::hideMineRedPoint);
        }
    }

    private void hideMineRedPoint() {
        bottomBar.getTab(4).setRedPointVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the hint to the child of the selected tab. This relies on the bar being bound
        // and the array being filled by onLazyInitView first.
        fragments[bottomBar.getCurrentItemPosition()].setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is used when the app theme is not dark.
        immersionBar.statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Subscribe
    public void handleDisappearPyqRedMark(ClearEvent event) {
        // A ClearEvent hides the pengyouquan red point whatever the current marks are.
        bottomBar.getTab(3).setRedPointVisibility(View.GONE);
    }
}
