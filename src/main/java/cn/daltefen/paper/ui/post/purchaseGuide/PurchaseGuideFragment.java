/*
 * Shows a floating prompt about a course's paid content and routes the user to the course page or
 * to the payment order. bindView finds the views and wires four click handlers. initViews then
 * reads the course and mode from the fragment arguments and fills the card, so it relies on the
 * views that bindView assigned. The listening-test flag decides the title, the analytics label and
 * which taps close the prompt or navigate. startTime and delayTime together give the wait that is
 * passed to the payment order.
 */
package cn.daltefen.paper.ui.post.purchaseGuide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;

public class PurchaseGuideFragment extends BaseFragment implements PurchaseGuideView {

    public View fakeStatusBar;
    public ImageView cancelView;
    public ImageView contentImage;
    public TextView contentPrice;
    public TextView courseTitle;
    public TextView courseContent;
    public ImageView updateIcon;
    public TextView updateCount;
    public TextView dialogTitle;

    protected View courseCard;
    protected View contentLayout;
    protected View purchaseNow;
    private CourseInfo courseInfo;
    private boolean isListeningTest;
    private String openFrom;
    private long startTime;
    private long delayTime;

    public PurchaseGuideFragment() {
    }

    /**
     * The Intent's extras become the arguments. With no extras, getExtras returns null and
     * initViews skips reading them, leaving every field at its default.
     */
    public static PurchaseGuideFragment newInstance(Intent data) {
        PurchaseGuideFragment fragment = new PurchaseGuideFragment();
        fragment.setArguments(data.getExtras());
        return fragment;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys yield null, false, 0 and null. startTime records when the prompt
            // opened, for the wait computed in showDefaultLoading.
            courseInfo = getArguments().getParcelable("key_course_data");
            isListeningTest = getArguments().getBoolean("key_listening_test");
            delayTime = getArguments().getLong("KEY_DELAY_TIME");
            openFrom = getArguments().getString("open_from");
            startTime = System.currentTimeMillis();
        }
        if (isListeningTest) {
            dialogTitle.setText(R.string.end_of_trail);
        } else {
            dialogTitle.setText(R.string.this_is_paid_content);
        }
        if (courseInfo != null) {
            ImageOptions options = ImageLoader.pictureFadeOptions();
            ImageLoader.getInstance().loadUrl(courseInfo.getPic(), contentImage, options);
            String price = courseInfo.getPrice();
            if (!StringUtils.isEmpty(price)) {
                // A price that RegexUtils.isZh accepts is shown as it is; any other price is
                // formatted into the price_unit_tag string.
                if (RegexUtils.isZh(price)) {
                    contentPrice.setText(price);
                } else {
                    contentPrice.setText(hostContext.getString(R.string.price_unit_tag, price));
                }
            }

            String courseId = courseInfo.getCourseId() != null ? courseInfo.getCourseId() : "";
            // Title, summary and update count are set only when non-empty, so an empty value
            // leaves the layout's text in place.
            if (!StringUtils.isEmpty(courseInfo.getTitle())) {
                courseTitle.setText(courseInfo.getTitle());
            }

            if (!StringUtils.isEmpty(courseInfo.getSummary())) {
                courseContent.setText(courseInfo.getSummary());
            }
            // The icon is shown only for the two content types checked below and hidden otherwise.
            // When courseInfo is null, this whole block is skipped.
            updateIcon.setVisibility(View.VISIBLE);
            if (PaperCheckUtils.isContTypeOne(courseInfo)) {
                //音频
                updateIcon.setImageResource(R.drawable.ic_course_audio);
            } else if (PaperCheckUtils.isContTypeTwo(courseInfo)) {
                //视频
                updateIcon.setImageResource(R.drawable.ic_course_video);
            } else {
                updateIcon.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(courseInfo.getUpdateCountDesc())) {
                updateCount.setText(courseInfo.getUpdateCountDesc());
            }
        }
    }


    @Override
    protected void initImmersionBar() {
        // The fake status bar view is given to the bar as its title bar. Dark status-bar font is
        // requested unless the app theme is dark.
        immersionBar.titleBar(fakeStatusBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).keyboardEnable(true).init();
    }


    @Override
    public void bindView(View view) {
        super.bindView(view);
        fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        cancelView = view.findViewById(R.id.cancel);
        contentImage = view.findViewById(R.id.content_image);
        contentPrice = view.findViewById(R.id.content_price);
        courseTitle = view.findViewById(R.id.course_title);
        courseContent = view.findViewById(R.id.course_content);
        updateIcon = view.findViewById(R.id.update_icon);
        updateCount = view.findViewById(R.id.update_count);
        dialogTitle = view.findViewById(R.id.dialog_title);


        courseCard = view.findViewById(R.id.course_card);
        contentLayout = view.findViewById(R.id.content_layout);
        purchaseNow = view.findViewById(R.id.purchase_now);

        // Each handler first checks CallGuard with the view id, so a call it reports as repeated
        // is dropped.
        cancelView.setOnClickListener(this::onCancelClick);
        courseCard.setOnClickListener(this::onCourseCardClick);
        contentLayout.setOnClickListener(this::onContentClick);
        purchaseNow.setOnClickListener(this::onPurchaseClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_guide_floating;
    }

    /**
     * 关闭按钮
     *
     * @param view view
     */
    public void onCancelClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // The analytics page label follows the listening-test mode, and the second argument names
        // the tapped element.
        AnalyticsHelper.trackClickItem(isListeningTest ? "试听结束":"这一讲是付费内容" ,"关闭");
        backPressed();
    }

    /**
     * 课程卡片
     *
     * @param view view
     */
    public void onCourseCardClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        AnalyticsHelper.trackClickItem(isListeningTest ? "试听结束":"这一讲是付费内容" ,"课程卡片");
        // The tap is tracked in both modes, but only a listening-test prompt opens the course
        // page.
        if (isListeningTest) {
            PageRouter.openCourse(courseInfo, false, "试听结束浮层", "");
        }
    }

    /**
     * 非试听状态点击全屏
     *
     * @param view view
     */
    public void onContentClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // Outside a listening test, a tap on the content area closes the prompt; in a listening
        // test it does nothing.
        if (!isListeningTest) {
            backPressed();
        }
    }

    /**
     * 立即购买
     *
     * @param view view
     */
    public void onPurchaseClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // Tracking and routing happen in showDefaultLoading, which is handed to BaseFragment's
        // loginRun instead of being called directly.
        loginRun(this::showDefaultLoading);
    }

    private void showDefaultLoading() {
        // wait is what remains of delayTime since the prompt opened. A delay of 5000 ms with 2000
        // ms elapsed gives 3000, and the value turns negative once the delay has passed.
        long wait = delayTime - (System.currentTimeMillis() - startTime);
        AnalyticsHelper.trackClickItem(isListeningTest ? "试听结束":"这一讲是付费内容" ,"立即购买");
        // An empty or null openFrom falls back to a fixed source label for the payment order.
        PageRouter.openPaymentOrder(courseInfo, wait, TextUtils.isEmpty(openFrom) ? "试听结束浮层_立即购买" :openFrom );
    }

}
