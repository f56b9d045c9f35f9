/*
 * Runs a three-page onboarding pager illustrated by frame-by-frame animations on two stacked image
 * views, then opens the main screen. The hover view loops the settled page's animation. When
 * onPageSelected reports a new page, the switch view plays a one-shot transition and, when that
 * ends, starts the next page's loop. stopAnimation turns pager swiping off while a transition
 * plays and back on once a loop starts. The button opens the main screen directly, and
 * onPageScrollStateChanged opens it when the user drags again on the last page without the pager
 * settling. The lifecycle and key overrides wrap the base calls in tracing instrumentation.
 */
package cn.daltefen.paper.ui.splash.guide;

import cn.daltefen.paper.lib.image.FrameAnimation;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.GuideViewPager;

import butterknife.BindView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.main.DoubleBackActivity;
import cn.daltefen.paper.ui.splash.guide.adapter.NewGuidePagerAdapter;
import cn.daltefen.paper.ui.splash.guide.indicator.NewViewPagerIndicator;

import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.Postcard;
import com.gyf.immersionbar.BarHide;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class NewGuideActivity extends DoubleBackActivity implements GuideViewPager.OnPageChangeListener {
    /**
     * 引导页背景色，设置为透明
     */
    private static final int[] guidePageColors = new int[]{R.color.transparent, R.color.transparent, R.color.transparent};
    /**
     * 当前页下标
     */
    private int currentPage;

    /**
     * Set when the pager settles or goes idle, and cleared when a drag begins; a drag that returns
     * to idle without settling leaves it false.
     */
    private boolean swipePending;

    /**
     * These fields are filled by NewGuideActivity_ViewBinding and cleared by its unbind.
     */
    @BindView(R.id.guide_view_pager)
    GuideViewPager mGuideViewPager;
    @BindView(R.id.guide_click)
    TextView mGuideClick;
    @BindView(R.id.guide_linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.animation_hover)
    ImageView mAnimationHover;
    @BindView(R.id.animation_switch)
    ImageView mAnimationSwitch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_guide;
    }

    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    /**
     * Setup from the base class: it builds the pager, records the guide version, wires the button
     * and starts page one's loop, which also enables swiping by stopping the switch view.
     */
    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        initPager();
        PaperApp.setGuideVersion(3);

        mGuideClick.setOnClickListener(this::onGuideClick);
        playPageOne();
        currentPage = 0;
    }

    private void onGuideClick(View view) {
        openMainActivity();
    }

    /**
     * 初始化
     */
    private void initPager() {
        // The indicator gets the pager, the container and the page count, and is registered as a
        // page listener ahead of this activity.
        NewViewPagerIndicator indicator = new NewViewPagerIndicator(mGuideViewPager.getContext(), mGuideViewPager, mLinearLayout, guidePageColors.length);

        mGuideViewPager.addOnPageChangeListener(indicator);

        NewGuidePagerAdapter adapter = new NewGuidePagerAdapter(guidePageColors);
        mGuideViewPager.setAdapter(adapter);
        mGuideViewPager.setOffscreenPageLimit(3);
        mGuideViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        // 动效
        switch (position) {
            case 0:
                playPageTwoToOne();
                break;
            case 1:
                if (currentPage == 2) {
                    playPageThreeToTwo();
                } else if (currentPage == 0) {
                    playPageOneToTwo();
                }
                break;
            case 2:
                playPageTwoToThree();
                break;
            default:
                break;
        }
        currentPage = position;
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // On the last page, dragging toward a next page that does not exist gives dragging then
        // idle with no settling, so swipePending stays false and the main screen opens. Arriving
        // at the last page passes through settling, so that idle does not open it. The visibility
        // check blocks this while a transition clip is showing.
        switch (state) {
            case 2: // settling
                swipePending = true;
                break;
            case 1: // dragging
                swipePending = false;
                break;
            case 0: // idle
                boolean toLastPage = mGuideViewPager.getCurrentItem() == guidePageColors.length - 1;
                if (toLastPage && !swipePending && mAnimationSwitch.getVisibility() != View.VISIBLE) {

                    openMainActivity();
                }
                // Resetting after idle means only a fresh drag can arm the next check.
                swipePending = true;
            default:
                break;
        }
    }

    /**
     * 打开主界面
     */
    private void openMainActivity() {
        // Navigates by route path and finishes the guide only on arrival, so the guide stays open
        // if navigation never arrives.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/MainActivity").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // Sets a fixed navigation bar colour and hides the status bar.
        immersionBar.navigationBarColor(R.color.COLOR_FFFFFFFF_no_night)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    /**
     * Starting this loop stops the switch view, which hides it and re-enables swiping.
     */
    private void playPageOne() {
        trackPlay("Alex.Chen", "playPageOne");
        startAnimation(mAnimationHover, R.array.guide_page_one, true, new FrameAnimation.SimpleAnimationListener() {
            @Override
            public void onAnimationStart() {
                stopAnimation(mAnimationSwitch);
            }
        });
    }

    /**
     * The one-shot clip hides the hover view and disables swiping when it starts, and starts the
     * page-one loop when it ends. The other transition methods follow the same pattern for their
     * own target page.
     */
    private void playPageTwoToOne() {
        trackPlay("Alex.Chen", "playPageTwoToOne");
        startAnimation(mAnimationSwitch, R.array.guide_page_two_to_one, false, new FrameAnimation.SimpleAnimationListener() {
            @Override
            public void onAnimationStart() {
                stopAnimation(mAnimationHover);
            }

            @Override
            public void onAnimationEnd() {
                playPageOne();
            }
        });
    }

    private void playPageTwo() {
        trackPlay("Alex.Chen", "playPageTwo");
        startAnimation(mAnimationHover, R.array.guide_page_two, true, new FrameAnimation.SimpleAnimationListener() {
            @Override
            public void onAnimationStart() {
                stopAnimation(mAnimationSwitch);
            }
        });
    }

    private void playPageOneToTwo() {
        trackPlay("Alex.Chen", "playPageOneToTwo");
        startAnimation(mAnimationSwitch, R.array.guide_page_one_to_two, false, new FrameAnimation.SimpleAnimationListener() {
            @Override
            public void onAnimationStart() {
                stopAnimation(mAnimationHover);
            }

            @Override
            public void onAnimationEnd() {
                playPageTwo();
            }
        });
    }

    private void playPageThreeToTwo() {
        trackPlay("Alex.Chen", "playPageThreeToTwo");
        startAnimation(mAnimationSwitch, R.array.guide_page_three_to_two, false, new FrameAnimation.SimpleAnimationListener() {
            @Override
            public void onAnimationStart() {
                stopAnimation(mAnimationHover);
            }

            @Override
            public void onAnimationEnd() {
                playPageTwo();
            }
        });
    }

    private void playPageThree() {
        trackPlay("Alex.Chen", "playPageThree");
        startAnimation(mAnimationHover, R.array.guide_page_three, true, new FrameAnimation.SimpleAnimationListener() {
            @Override
            public void onAnimationStart() {
                stopAnimation(mAnimationSwitch);
            }
        });
    }

    private void playPageTwoToThree() {
        trackPlay("Alex.Chen", "playPageTwoToThree");
        startAnimation(mAnimationSwitch, R.array.guide_page_two_to_three, false, new FrameAnimation.SimpleAnimationListener() {
            @Override
            public void onAnimationStart() {
                stopAnimation(mAnimationHover);
            }

            @Override
            public void onAnimationEnd() {
                playPageThree();
            }
        });
    }

    /**
     * Empty, so calls to it have no effect.
     */
    private void trackPlay(String user, String pageName) {
    }

    /**
     * Releases any frame animation kept in the view's tag and hides the view. Stopping the switch
     * view enables swiping and stopping the hover view disables it, so swiping is off exactly
     * while a transition plays.
     */
    private void stopAnimation(ImageView view) {
        Object object = view.getTag();
        if (object instanceof FrameAnimation) {
            FrameAnimation drawable = (FrameAnimation) object;
            drawable.release();
        }
        view.setVisibility(View.GONE);
        mGuideViewPager.setSwipeEnabled(view == mAnimationSwitch);
    }

    /**
     * Turns each item of an array resource into a drawable resource id, or -1 where an item has
     * none; a three-item array gives three ids. The TypedArray is recycled before returning.
     */
    private int[] loadFrameIds(int arrayId) {
        TypedArray typedArray = getResources().obtainTypedArray(arrayId);
        int length = typedArray.length();
        int[] frameIds = new int[length];

        for (int i = 0; i < length; i++) {
            frameIds[i] = typedArray.getResourceId(i, -1);
        }

        typedArray.recycle();

        return frameIds;
    }

    /**
     * The view's tag holds its current FrameAnimation, which is released before a new one replaces
     * it. The frame ids, the fixed value 30 and the loop flag go to the constructor, and the
     * listener is attached afterwards.
     */
    private void startAnimation(ImageView view, int arrayId, boolean loop, FrameAnimation.AnimationListener anim) {
        Object object = view.getTag();
        if (object instanceof FrameAnimation) {
            FrameAnimation drawable = (FrameAnimation) object;
            drawable.release();
        }

        view.setVisibility(View.VISIBLE);
        FrameAnimation drawable = new FrameAnimation(view, loadFrameIds(arrayId), 30, loop);
        drawable.setAnimationListener(anim);

        view.setTag(drawable);
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
}
