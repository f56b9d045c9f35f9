/*
 * A clickable button that shows a course's update-notification state in one of three looks:
 * progress while a request is pending, opened when notifications are on and push is enabled, and
 * open otherwise. It registers with the manager while attached to a window, takes a course through
 * bindCourse, starts requests on click, and redraws whenever the manager reports a change for the
 * bound course id. An optional card listener is told the resulting on or off state.
 */
package cn.daltefen.paper.ui.base.orderUpdate.course;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.base.orderUpdate.listener.OrderUpdateListener;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

public class CourseOrderUpdateView extends FrameLayout implements View.OnClickListener, CourseOrderUpdateListener {

    public ViewGroup cardLayout;
    public ImageView openIcon;
    public TextView openText;
    public ImageView openedIcon;
    public TextView openedText;
    public ProgressBar progressBar;

    private CourseInfo courseInfo;
    private OrderUpdateListener cardOrderUpdateListener;
    private String updateSource = "";
    /**
     * Read from the OrderUpdateView styleable, defaulting to 1; only style 1 changes the card
     * background.
     */
    protected int layoutStyle;

    public CourseOrderUpdateView(Context context) {
        this(context, null);
    }

    public CourseOrderUpdateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseOrderUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderUpdateView);
        layoutStyle = typedArray.getInteger(0, 1);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        setOnClickListener(this);
        // The layout is inflated without attaching and then added as a child, and bindViews must
        // run after this so the lookups find its views.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.order_update_normal_layout_view, this, false));

        bindViews(this);
    }

    /**
     * 初始化订阅更新服务按钮状态
     */
    public void bindCourse(CourseInfo courseInfo, String updateSource) {
        this.courseInfo = courseInfo;
        this.updateSource = updateSource;

        // Redraws without notifying the card listener, so binding a course does not report a
        // change.
        refreshState(courseInfo.getCourseId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in layout editor previews, so a preview does not touch the manager singleton.
        if (!isInEditMode()) {
            CourseOrderUpdateManager.getInstance().addListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removal also prunes collected entries; a detached view gets no updates until it is
        // attached again.
        CourseOrderUpdateManager.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checks run in this order: network, push permission (which shows a dialog instead of
        // ordering), login, then pending, so a second tap during a request sends nothing.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        if (!PushSettings.isPushEnabled()) {
            ViewDialogUtils.showOrderUpdateNotificationPermissionDialog(getContext());
        } else if (LoginGuard.checkLoginForContext(getContext(), true)) {

            if (CourseOrderUpdateManager.getInstance().isPending(courseInfo)) return;

            // subscribe() is what starts the request; results reach this view through the
            // manager's listener callbacks, not through this subscription.
            CourseOrderUpdateManager.getInstance().order(courseInfo, updateSource)
                    .compose(RxCacheUtils.errorToEmpty()).subscribe();

        }
    }


    public void closeOrder() {

        // Closing happens locally through closeUpdate, with no server request, and only when the
        // user is logged in and no request is pending.
        if (LoginGuard.checkLoginForContext(getContext(), true)) {
            //请求未返回时不更新状态
            if (CourseOrderUpdateManager.getInstance().isPending(courseInfo)) return;

            CourseOrderUpdateManager.getInstance().closeUpdate(courseInfo, updateSource);
        }
    }


    public void refreshState(String courseId, boolean notifyCardList) {
        onOrderStateChanged(courseId, "", notifyCardList);
    }


    @Override
    public void onOrderStateChanged(String courseId, String state, boolean notifyCardList) {

        // Events for other courses are ignored, because every attached view hears about every
        // course.
        if (courseInfo == null || !TextUtils.equals(courseId, courseInfo.getCourseId())) {
            return;
        }
        // A non-empty state is the server's isOpen from a finished request and becomes the
        // course's own flag; an empty state means redraw only.
        if (!TextUtils.isEmpty(state)) {
            courseInfo.setIsUpdateNotify(state);
        }

        // Everything is hidden first, so exactly one of the three looks is visible afterwards.
        progressBar.setVisibility(GONE);

        openIcon.setVisibility(GONE);
        openText.setVisibility(GONE);
        openedIcon.setVisibility(GONE);
        openedText.setVisibility(GONE);
        cardLayout.setBackground(null);

        // Pending wins over any on or off state. Notifications count as on only when push is also
        // enabled, so with push off a course whose flag is on still shows the open prompt.
        if (CourseOrderUpdateManager.getInstance().isPending(courseInfo)) {
            progressBar.setVisibility(View.VISIBLE);

            if (layoutStyle == 1) {
                cardLayout.setBackgroundResource(R.drawable.background_order_update_normal_opened_layout);
            }
        } else if (CourseOrderUpdateManager.getInstance().isNotifyOn(courseInfo) && PushSettings.isPushEnabled()) {
            openedIcon.setVisibility(View.VISIBLE);
            openedText.setVisibility(View.VISIBLE);

            if (layoutStyle == 1) {
                cardLayout.setBackgroundResource(R.drawable.background_order_update_normal_opened_layout);
            }
            if (notifyCardList) {
                notifyCardListener(true);
            }
        } else {
            openIcon.setVisibility(View.VISIBLE);
            openText.setVisibility(View.VISIBLE);

            if (layoutStyle == 1) {
                cardLayout.setBackgroundResource(R.drawable.background_order_update_normal_layout);
            }
            if (notifyCardList) {
                notifyCardListener(false);
            }
        }

    }

    @Override
    public void onUserStateChanged(boolean isLogin) {
    }

    @Override
    public void onPushSettingChanged() {
        // Redraws without notifying the card listener.
        if (courseInfo != null) {
            onOrderStateChanged(courseInfo.getCourseId(), "", false);
        }
    }

    public void setOnCardOrderUpdateListener(OrderUpdateListener cardOrderUpdateListener) {
        this.cardOrderUpdateListener = cardOrderUpdateListener;
    }

    public void notifyCardListener(boolean isUpdate) {
        if (cardOrderUpdateListener != null) {
            cardOrderUpdateListener.onOrderStateChanged(isUpdate);
        }
    }

    public void bindViews(View view) {
        cardLayout = view.findViewById(R.id.card_layout);
        openIcon = view.findViewById(R.id.open_icon);
        openText = view.findViewById(R.id.open_txt);
        openedIcon = view.findViewById(R.id.opened_icon);
        openedText = view.findViewById(R.id.opened_txt);
        progressBar = view.findViewById(R.id.progressbar);
    }
}
