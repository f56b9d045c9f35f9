/*
 * Runs the first-launch guide, a ViewPager of three images. The user leaves either by tapping the
 * guide view or by releasing a drag on the last page that does not settle. Either way the main
 * screen opens through ARouter and the guide finishes once it arrives. initSwipeBack sets up the
 * pager and a pre-draw listener. Once the first page's image has a drawable, that listener sizes
 * the dot container from the image and attaches the page indicator. initSwipeBack reads the fields
 * that bindView fills, so those must be set first.
 */
package cn.daltefen.paper.ui.splash.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import cn.daltefen.paper.lib.display.LineCountListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.main.DoubleBackActivity;
import cn.daltefen.paper.ui.splash.guide.adapter.GuidePagerAdapter;
import cn.daltefen.paper.ui.splash.guide.indicator.ViewPagerIndicator;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;

public class GuideActivity extends DoubleBackActivity implements ViewPager.OnPageChangeListener {
    /**
     * The order of this array sets the page order. Its length sets the number of indicator dots
     * and the index of the last page.
     */
    private static final int[] GUIDE_IMAGES = new int[]{R.drawable.guid_one, R.drawable.guid_two, R.drawable.guid_three};
    public TextView mGuideClick;
    public ViewPager mGuideViewPager;
    public LinearLayout mLinearLayout;
    /**
     * Records whether the pager has passed through SETTLING since the last drag began.
     */
    private boolean isSettling;

    protected boolean supportsNightMode() {
        return false;
    }

    @Override
    protected void initSwipeBack(Bundle bundle) {
        super.initSwipeBack(bundle);
        // Sets the adapter and the page listener before the pre-draw listener, which reads the
        // pager's first child.
        trackPage();
        PaperApp.setGuideVersion(8);
        mGuideClick.setOnClickListener(this::onGuideClick);
        // Runs before a draw pass, when sizes are known. It returns true once the layout and the
        // indicator are set up, and false while the first child is not an ImageView with a
        // drawable.
        mGuideViewPager.getViewTreeObserver()
                .addOnPreDrawListener(
                        new LineCountListener(mGuideViewPager, new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                View childView = mGuideViewPager.getChildAt(0);
                                if (childView != null && childView instanceof ImageView) {
                                    Drawable currentDrawable = ((ImageView) childView).getDrawable();
                                    if (currentDrawable != null) {
                                        // Uses the height of the page view, which is the space the
                                        // image sits in.
                                        int viewPagerHeight = childView.getHeight();
                                        int currentDrawableHeight = currentDrawable.getIntrinsicHeight();
                                        //根据第一张图片的位置计算圆点容器的高度
                                        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
                                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        // Example: a page 2000 px high and a drawable 1960 px high
                                        // give (2000 − 1960) / 2 = 20 in integer division, plus
                                        // 1960 × 140 / 1960 = 140, so the height is 160.
                                        layoutParams.height = (int) ((viewPagerHeight - currentDrawableHeight) / 2
                                                + currentDrawableHeight * (140f / 1960));
                                        mLinearLayout.setLayoutParams(layoutParams);

                                        //添加圆点指示器
                                        ViewPagerIndicator pagerIndicator = new ViewPagerIndicator(mGuideViewPager.getContext(),
                                                mGuideViewPager, mLinearLayout, GUIDE_IMAGES.length);
                                        // The indicator gets the pager, the resized container and
                                        // the page count.
                                        mGuideViewPager.addOnPageChangeListener(pagerIndicator);
                                        return true;
                                    }
                                }
                                return false;
                            }
                        }));
    }

    private void onGuideClick(View view) {
        gotoMainActivity();
    }

    private void trackPage() {
        mGuideViewPager.setAdapter(new GuidePagerAdapter(GUIDE_IMAGES));
        mGuideViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (i) {
            // A drag on the last page that returns straight to IDLE, without passing through
            // SETTLING, opens the main screen. A drag that settles onto a page does not.
            case ViewPager.SCROLL_STATE_IDLE:
                // 空闲状态
                // 停在最后一页且未经过 SETTLING 状态时进入主页
                if (mGuideViewPager.getCurrentItem() == GUIDE_IMAGES.length - 1) {
                    if (!isSettling) {
                        gotoMainActivity();
                    }
                }
                // Set to true after every idle, so a further IDLE event without a new drag cannot
                // open the main screen again.
                isSettling = true;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                // 拖拽中
                isSettling = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                // 拖拽结束
                isSettling = true;
                break;
        }
    }

    /**
     * finish runs only in onArrival, so the guide stays open if the navigation never arrives.
     */
    private void gotoMainActivity() {
        ARouter.getInstance().build("/main/MainActivity").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // Uses a white navigation bar and hides the status bar.
        immersionBar
                .navigationBarColor(R.color.COLOR_FFFFFFFF_no_night)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)//隐藏状态栏
                .init();
    }

    @Override
    public void bindView(View view) {
        // The base class binds first, then this class finds its own views in the guide layout.
        super.bindView(view);
        mGuideClick = view.findViewById(R.id.guide_click);
        mGuideViewPager = view.findViewById(R.id.guide_view_pager);
        mLinearLayout = view.findViewById(R.id.guide_linear_layout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

}
