/*
 * Runs a three-page onboarding guide that plays frame-by-frame image animations on two stacked
 * ImageViews, then opens the main screen through ARouter and finishes. initSwipeBack sets up the
 * pager, its indicator, its adapter and both click handlers, then starts page one. onPageSelected
 * chooses what to play from the previous page (currentPage), the new page and any pending skip
 * request. A transition plays once on mAnimationSwitch, and its end listener starts the page's own
 * animation on mAnimationHover. Each FrameAnimation is stored in its view's tag so the next start
 * can release it; a delayed switchAnimation then hides the other view and sets whether the pager
 * may be swiped.
 */
package cn.daltefen.paper.ui.splash.guide;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.GuideViewPager;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.main.DoubleBackActivity;
import cn.daltefen.paper.ui.splash.guide.adapter.NewGuidePagerAdapter;
import cn.daltefen.paper.ui.splash.guide.indicator.NewViewPagerIndicator;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import cn.daltefen.paper.lib.image.FrameAnimation;
import com.gyf.immersionbar.BarHide;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class GuideAnimatorActivity extends DoubleBackActivity implements GuideViewPager.OnPageChangeListener {
    public NBSTraceUnit _nbs_trace;
    public ImageView mAnimationHover;
    public ImageView mAnimationSwitch;
    /**
     * Its length of three sets the number of pages for the indicator and the adapter, and length -
     * 1 is the last-page index checked in onPageScrollStateChanged.
     */
    private static final int[] pageBackgrounds = new int[]{R.color.transparent, R.color.transparent, R.color.transparent};
    public View mGuideSkip;
    public View mGuideClick;
    /**
     * Holds whether the last scroll state was IDLE or SETTLING (true) or DRAGGING (false). An IDLE
     * on the last page navigates only when this is false.
     */
    private boolean pageSettling;
    private int currentPage;
    public GuideViewPager mGuideViewPager;
    public LinearLayout mLinearLayout;
    /**
     * Set by the skip button so that reaching page 2 plays its final animation directly, without
     * the page-three transition. It is cleared once that animation starts.
     */
    private boolean skipRequested;

    @Override
    protected boolean isDoubleBackEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_animator;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        mAnimationHover = view.findViewById(R.id.animation_hover);
        mAnimationSwitch = view.findViewById(R.id.animation_switch);
        mGuideSkip = view.findViewById(R.id.guide_skip);
        mGuideClick = view.findViewById(R.id.guide_click);
        mGuideViewPager = view.findViewById(R.id.guide_view_pager);
        mLinearLayout = view.findViewById(R.id.guide_linear_layout);
    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        resetFontScale();
        PaperApp.setGuideVersion(8);
        mGuideClick.setOnClickListener(v -> onGuideClick(v));
        mGuideSkip.setOnClickListener(this::onSkipClick);
        playPageOne();
        // onPageSelected is not called for the initial page, so currentPage has to be set here for
        // the first transition to know it came from page 0.
        currentPage = 0;
    }

    private void onGuideClick(View v) {
        trackPage();
    }

    /**
     * On page 2 the final animation starts at once. Otherwise the pager jumps to page 2, and
     * onPageSelected sees the flag, plays the same animation and clears the flag.
     */
    private void onSkipClick(View v) {
        skipRequested = true;
        if (mGuideViewPager.getCurrentItem() == 2) {
            playPageThree();
            skipRequested = false;
        } else {
            mGuideViewPager.setCurrentItem(2);
        }
    }

    /**
     * Adds the indicator as a page listener before this activity, so the indicator updates first
     * on each page change.
     */
    private void resetFontScale() {
        NewViewPagerIndicator indicator = new NewViewPagerIndicator(mGuideViewPager.getContext(), mGuideViewPager, mLinearLayout, pageBackgrounds.length);
        mGuideViewPager.addOnPageChangeListener(indicator);
        NewGuidePagerAdapter adapter = new NewGuidePagerAdapter(pageBackgrounds);
        mGuideViewPager.setAdapter(adapter);
        // A limit of 3 covers all three pages, so none of them is ever detached while swiping.
        mGuideViewPager.setOffscreenPageLimit(3);
        mGuideViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        // A selection plays only the animation for the page just reached. Index 0 replays the
        // page-one intro, and indices outside 0 to 2 play nothing.
        switch (position) {
            case 0:
                playPageOne();
                break;
            case 1:
                // Arriving from page 0 or page 2 plays the same transition. If currentPage is
                // already 1, no animation starts.
                if (currentPage == 0) {
                    playPageTwoToOne();
                } else if (currentPage == 2) {
                    playPageTwoToOne();
                }
                mGuideSkip.setVisibility(View.VISIBLE);
                mGuideClick.setVisibility(View.INVISIBLE);
                break;
            case 2:
                if (skipRequested) {
                    playPageThree();
                    skipRequested = false;
                } else {
                    playPageThreeToTwo();
                }
                break;
            default:
                break;
        }
        currentPage = position;
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            // On the last page, navigation happens only when IDLE comes straight after DRAGGING
            // with no SETTLING between, as in a swipe past the end. It also needs mAnimationSwitch
            // to be hidden, which resetAnimation does once the page-three animation has started.
            case ViewPager.SCROLL_STATE_IDLE:
                // 停在最后一页且未拖动、底部动画已隐藏时进入首页
                if (mGuideViewPager.getCurrentItem() == pageBackgrounds.length - 1) {
                    if (!pageSettling && mAnimationSwitch.getVisibility() != View.VISIBLE) {
                        trackPage();
                    }
                }
                // Setting the flag to true means a later IDLE with no new drag in between cannot
                // trigger navigation a second time.
                pageSettling = true;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                pageSettling = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                pageSettling = true;
                break;
            default:
                break;
        }
    }

    /**
     * 跳转
     */
    private void trackPage() {
        // finish runs only in onArrival, so if the route is never reached the guide stays open.
        ARouter.getInstance().build("/main/MainActivity").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });

    }

    @Override
    protected void initImmersionBar() {
        immersionBar.navigationBarColor(R.color.COLOR_FFFFFFFF_no_night)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    private void playPageOne() {
        String logSource = "Ming.Li";
        logPageEvent(logSource, "playPageOne");
        // The intro plays once on the switch view, and its end starts the looping page-one
        // animation on the hover view.
        startFrameAnimation(mAnimationSwitch, R.array.guide_page_one_pre, 3000, false, new FrameAnimation.SimpleAnimationListener() {
            @Override
            public void onAnimationEnd() {
                playPageOneLoop();
            }
        });
    }

    private void playPageOneLoop() {
        String logSource = "Ming.Li";
        logPageEvent(logSource, "playPageOne");
        startFrameAnimation(mAnimationHover, R.array.guide_page_one, 1500, true, new FrameAnimation.SimpleAnimationListener() {
        });
    }

    private void playPageTwoToOne() {
        String logSource = "Ming.Li";
        logPageEvent(logSource, "playPageTwoToOne");
        startFrameAnimation(mAnimationSwitch, R.array.guide_page_two_pre, 4000, false, new FrameAnimation.SimpleAnimationListener() {
            @Override
            public void onAnimationEnd() {
                playPageTwo();
            }
        });
    }

    private void playPageTwo() {
        String logSource = "Ming.Li";
        logPageEvent(logSource, "playPageTwo");
        startFrameAnimation(mAnimationHover, R.array.guide_page_two, 1800, true, new FrameAnimation.SimpleAnimationListener() {
        });
    }

    private void playPageThreeToTwo() {
        String logSource = "Ming.Li";
        logPageEvent(logSource, "playPageThreeToTwo");
        startFrameAnimation(mAnimationSwitch, R.array.guide_page_three_pre, 2000, false, new FrameAnimation.SimpleAnimationListener() {
            @Override
            public void onAnimationEnd() {
                playPageThree();
            }
        });
    }

    /**
     * Shows the fading click area and hides the skip button, then plays the final frames once over
     * a 30 ms total, which is split across the frames like every other duration.
     */
    private void playPageThree() {
        String logSource = "Ming.Li";
        logPageEvent(logSource, "playPageThree");
        showGuideClick();
        mGuideSkip.setVisibility(View.INVISIBLE);
        startFrameAnimation(mAnimationHover, R.array.guide_page_three, 30, false, new FrameAnimation.SimpleAnimationListener() {
        });
    }

    /**
     * 重置动画
     *
     * @param iv 要重置的ImageView
     */
    private void resetAnimation(ImageView iv) {
        Object o = iv.getTag();
        if (o instanceof FrameAnimation) {
            ((FrameAnimation) o).release();
        }
        // Besides releasing the animation, the view is hidden and its drawable cleared so the
        // layered view beneath can show.
        iv.setVisibility(View.GONE);
        iv.setImageDrawable(null);
        // Swiping is disabled when the hover view is reset, which happens while a transition runs
        // on the switch view. It is enabled again when the switch view is reset after a page
        // animation starts on the hover view.
        mGuideViewPager.setSwipeEnabled(iv == mAnimationSwitch);
    }

    private int[] loadFrameIds(int id) {
        TypedArray ta = getResources().obtainTypedArray(id);
        int count = ta.length();
        int[] ids = new int[count];
        for (int i = 0; i < ids.length; i++) {
            // Entries that are not resource references become -1. The TypedArray has to be
            // recycled after reading.
            ids[i] = ta.getResourceId(i, -1);
        }
        ta.recycle();
        return ids;
    }


    /**
     * 帧动画
     *
     * @param iv          容器
     * @param id          帧id
     * @param duration    总时长
     * @param isCycle     是否循环
     * @param onAnimation 回调
     */
    private void startFrameAnimation(final ImageView iv, int id, int duration, boolean isCycle, FrameAnimation.AnimationListener onAnimation) {
        // Releasing any animation left on this view stops two animations from drawing into the
        // same ImageView.
        Object o = iv.getTag();
        if (o instanceof FrameAnimation) {
            ((FrameAnimation) o).release();
        }
        iv.setVisibility(View.VISIBLE);
        int[] frameIds = loadFrameIds(id);
        if (frameIds.length != 0) {
            // The total duration becomes a per-frame time. For example, 3000 ms over 60 frames
            // gives 50 ms per frame. An empty array keeps the total unchanged.
            duration = (int) (duration / (double) frameIds.length * 1);
        }
        FrameAnimation dfa = new FrameAnimation(iv, frameIds, duration, isCycle);
        dfa.setAnimationListener(onAnimation);
        iv.setTag(dfa);
        // This delay uses the per-frame value, so the other view is reset about one frame plus 10
        // ms after this animation starts.
        postDelayedIfAlive(() -> switchAnimation(iv), duration + 10);
    }

    /**
     * 切换动画
     */
    private void switchAnimation(final ImageView iv) {
        // Resets the opposite view, so only the view that just started stays visible.
        if (iv == mAnimationSwitch) {
            resetAnimation(mAnimationHover);
        } else {
            resetAnimation(mAnimationSwitch);
        }
    }

    /**
     * 渐显点击区域
     */
    private void showGuideClick() {
        mGuideClick.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setDuration(500);
        mGuideClick.startAnimation(alphaAnimation);
    }

    private void logPageEvent(String logSource, String pageMessage) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        // Places super.onCreate between the NetworkBench agent's tracing start and its create-end
        // mark. The other lifecycle overrides bracket their super calls in the same way.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
