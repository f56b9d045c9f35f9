/*
 * Follow button that shows one of three looks for a single course: in progress, followed or not
 * followed. It takes each look from CourseOrderManager whenever that manager reports a change for
 * its course. While attached to a window it is registered as a callback, and a click sends a
 * follow or unfollow request through the manager. Changes of look are passed on to two optional
 * card listeners.
 */
package cn.daltefen.paper.ui.base.order.course;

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
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderUpdateListener;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

public class NewCourseOrderView extends FrameLayout implements View.OnClickListener, CourseOrderCallback {
    public ImageView orderIcon;
    public TextView orderTxt;
    public ImageView orderedIcon;
    public TextView orderedTxt;
    public ProgressBar progressBar;
    public ViewGroup cardLayout;

    /**
     * Read from the first OrderView styleable attribute and defaults to 1. Only style 1 sets card
     * backgrounds; any other value leaves the background null after each refresh.
     */
    protected int orderStyle;

    public NewCourseOrderView(Context context) {
        this(context, null);
    }

    public NewCourseOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewCourseOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrderView);
        orderStyle = a.getInteger(0, 1);
        a.recycle();
        // init needs the child views inflated, and bindView must have filled the fields before
        // onCourseOrderChanged can run.
        init();
    }

    private void init() {
        this.setOnClickListener(this);
        addView(LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_subject_view, this, false));

        bindView(this);
    }

    /**
     * Clears the update-only listener, so callers that want it must set it again after this call.
     * The refresh is posted to run after the current work on the UI thread.
     */
    public void setOrderState(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
        this.cardOrderUpdateListener = null;
        this.post(() -> loadOrderState(courseInfo));
    }

    /**
     * Passes notify as false, so this local refresh does not trigger cardOrderListener, and the
     * update listener gets showToast false.
     */
    private void loadOrderState(CourseInfo info) {
        onCourseOrderChanged(info.getCourseId(), false);
    }

    protected CourseInfo courseInfo;

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    protected int pageType;

    @Override
    public void onUserStateChanged(boolean logged) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode()) {
            return;
        }

        // The callback is removed again in onDetachedFromWindow, so a detached view stops getting
        // manager changes.
        CourseOrderManager.getInstance().addCallback(this);

        // Refreshes on attach because changes made while the view was detached were not delivered
        // to it.
        if (courseInfo != null) {
            onCourseOrderChanged(courseInfo.getCourseId(), false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CourseOrderManager.getInstance().removeCallback(this);
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }

        // A visible progress bar means a request for this course is still pending, so repeated
        // taps send nothing. showToast is true only when an update-only listener is set.
        if (LoginGuard.checkLoginForContext(getContext(), true) && progressBar.getVisibility() != View.VISIBLE) {
            CourseOrderManager.getInstance()
                    .orderCourse(courseInfo, pageType, cardOrderUpdateListener != null)
                    .compose(RxCacheUtils.errorToEmpty())
                    .subscribe();
        }
    }

    @Override
    public void onCourseOrderChanged(String courseId, boolean notify) {
        if (courseInfo != null && TextUtils.equals(courseId, courseInfo.getCourseId())) {
            // Every indicator is hidden and the background cleared first, so exactly one state is
            // visible afterwards.
            progressBar.setVisibility(View.GONE);

            orderIcon.setVisibility(View.GONE);
            orderTxt.setVisibility(View.GONE);

            orderedIcon.setVisibility(View.GONE);
            orderedTxt.setVisibility(View.GONE);
            cardLayout.setBackground(null);

            if (CourseOrderManager.getInstance().isPending(courseInfo)) {
                progressBar.setVisibility(View.VISIBLE);
                if (orderStyle == 1) {
                    cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
                }
            } else if (CourseOrderManager.getInstance().isOrdered(courseInfo)) {
                orderedIcon.setVisibility(View.VISIBLE);
                orderedTxt.setVisibility(View.VISIBLE);
                if (orderStyle == 1) {
                    cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
                }

                // cardOrderListener hears only manager-driven changes; the update listener below
                // also hears local refreshes, with showToast equal to notify.
                if (notify) {
                    notifyCardOrdered(true);
                }

                notifyCardOrderUpdated(true, notify);
            } else {
                orderIcon.setVisibility(View.VISIBLE);
                orderTxt.setVisibility(View.VISIBLE);
                if (orderStyle == 1) {
                    cardLayout.setBackgroundResource(R.drawable.background_new_order_ff333333);
                }

                if (notify) {
                    notifyCardOrdered(false);
                }

                notifyCardOrderUpdated(false, notify);
            }
        }
    }

    protected OnCardOrderListener cardOrderListener;

    public void setOnCardOrderListener(OnCardOrderListener listener) {
        this.cardOrderListener = listener;
    }

    public void notifyCardOrdered(boolean ordered) {
        if (cardOrderListener != null) {
            cardOrderListener.onCardOrdered(ordered);
        }
    }

    protected OnCardOrderUpdateListener cardOrderUpdateListener;

    public void setOnCardOrderOnlyForUpdateListener(OnCardOrderUpdateListener listener) {
        this.cardOrderUpdateListener = listener;
    }

    public void notifyCardOrderUpdated(boolean ordered, boolean showToast) {
        if (cardOrderUpdateListener != null) {
            cardOrderUpdateListener.onCardOrdered(ordered, showToast);
        }
    }

    /**
     * Looks up the child views in the inflated layout; the fields stay null if an id is missing,
     * and onCourseOrderChanged uses them directly.
     */
    public void bindView(View view) {
        cardLayout = (ViewGroup) view.findViewById(R.id.card_layout);
        orderIcon = (ImageView) view.findViewById(R.id.order_icon);
        orderTxt = (TextView) view.findViewById(R.id.order_txt);
        orderedIcon = (ImageView) view.findViewById(R.id.ordered_icon);
        orderedTxt = (TextView) view.findViewById(R.id.ordered_txt);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
    }
}
