/*
 * A subscribe button for one podcast that redraws itself from PodcastOrderManager state.
 * setOrderData stores the podcast and log data and posts a redraw. Attaching registers the view
 * with the manager and redraws at once if data is already set, and detaching unregisters it. A
 * click that passes the network, login and in-flight checks asks the manager to order. The result
 * comes back as onOrderStateChanged calls, which set the icons, texts, progress bar and background
 * and then fire the two optional listeners.
 */
package cn.daltefen.paper.ui.base.order.podcast;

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

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.bean.PodcastInfoBody;
import cn.daltefen.paper.bean.newlog.NewLogObject;

import com.calnolor.paper.R;

import cn.bratetia.android.util.NetworkUtil;

import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderUpdateListener;

import cn.daltefen.paper.lib.login.LoginManager;

import cn.daltefen.paper.ui.base.order.callback.OrderStateView;

import cn.daltefen.paper.lib.task.TimerScheduler;

/**
 * Subscribe button for one podcast. While attached it is registered with PodcastOrderManager and redraws
 * only for notifications about its own contId.
 */
public class PodcastOrderView extends FrameLayout implements View.OnClickListener, OrderStateView {

    /**
     * Passed to the manager both for ordering and for the isOrdered check; it stays null until
     * setOrderData is called.
     */
    protected PodcastInfoBody podcastInfo;

    protected NewLogObject newLogObject;

    /**
     * Key that filters onOrderStateChanged calls; while it is null, the attach-time redraw is
     * skipped.
     */
    protected String contId;

    protected int pageType;

    /**
     * Read from the povViewType attribute before initView, because the layout choice depends on
     * it; it defaults to 1. Values 1 and 5 also change how onOrderStateChanged styles the views.
     */
    protected int viewType = 1;

    /**
     * Hears the state only on redraws flagged isWhenObtainData.
     */
    protected OnCardOrderListener onCardOrderListener;

    /**
     * Hears every matching redraw. setOrderData clears it, and whether it is set is passed to the
     * manager's order call.
     */
    protected OnCardOrderUpdateListener onCardOrderOnlyForUpdateListener;

    public ViewGroup container;

    public ImageView unorderedIcon;

    public TextView unorderedText;

    public ImageView orderedIcon;

    public TextView orderedText;

    public ProgressBar progressBar;

    public PodcastOrderView(
            @NonNull Context context) {
        this(context, null);
    }

    public PodcastOrderView(
            @NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PodcastOrderView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before initView, since initView uses viewType to pick the
        // layout.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.a0);
        viewType = typedArray.getInteger(R.styleable.a0_povViewType, 1);
        typedArray.recycle();

        initView();
    }

    private void initView() {
        setOnClickListener(this);
        View view;
        // Type 0 and any unknown value fall back to the same layout as type 1; only type 5
        // inflates a different one.
        switch (viewType) {
            case 1:
                // Inflated with attachToRoot set to false so that the returned view is the layout
                // root; addView below then attaches it.
                view = LayoutInflater.from(getContext()).inflate(R.layout.F0, this, false);
                break;
            case 5:
                view = LayoutInflater.from(getContext()).inflate(R.layout.Ck, this, false);
                break;
            case 0:
            default:
                view = LayoutInflater.from(getContext()).inflate(R.layout.F0, this, false);
                break;
        }

        addView(view);
        // The lookups run on this frame, so both layouts are expected to contain all six ids used
        // here.
        bindViews(this);
    }

    private void refreshOrderState() {
        onOrderStateChanged(contId, false);
    }

    public void bindViews(View view) {
        container = view.findViewById(R.id.U4);
        unorderedIcon = view.findViewById(R.id.Tx);
        unorderedText = view.findViewById(R.id.Wx);
        orderedIcon = view.findViewById(R.id.Yx);
        orderedText = view.findViewById(R.id.Zx);
        progressBar = view.findViewById(R.id.VA);
    }

    public void notifyCardOrder(boolean isOrdered) {
        if (onCardOrderListener != null) {
            onCardOrderListener.onCardOrdered(isOrdered);
        }
    }

    public void notifyOrderUpdate(boolean isOrdered, boolean needRequest) {
        if (onCardOrderOnlyForUpdateListener != null) {
            onCardOrderOnlyForUpdateListener.onCardOrdered(isOrdered, needRequest);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            PodcastOrderManager.getInstance().register(this);
            // A re-attached view with data already set redraws right away, because it received no
            // notifications while it was unregistered.
            if (contId != null) {
                onOrderStateChanged(contId, false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The checks run in this order: network (with a toast), then login, then a visible
        // progress bar, which means an order for this contId is already running.
        if (!NetworkUtil.isConnected()) {
            ToastUtil.showToast(R.string.X5);
            return;
        }
        if (!LoginManager.getInstance().checkLogin()) {
            return;
        }
        if (progressBar.getVisibility() == VISIBLE) {
            return;
        }
        // The third argument is always true here, and the last one tells the manager whether an
        // update-only listener is attached. The stream is scheduled with TimerScheduler and
        // subscribed with no handlers, so the button shows the outcome through onOrderStateChanged
        // rather than here.
        PodcastOrderManager.getInstance().order(podcastInfo, newLogObject, true, pageType, onCardOrderOnlyForUpdateListener != null)
                .compose(TimerScheduler.applySchedulers())
                .subscribe();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without unregistering, the manager would keep a reference to this detached view and keep
        // calling it.
        PodcastOrderManager.getInstance().unregister(this);
    }

    /**
     * 处理登录回调
     */
    @Override
    public void onLoginChange(boolean isLogin) {
    }

    /**
     * 订阅状态变化
     */
    @Override
    public void onOrderStateChanged(String contId, boolean isWhenObtainData) {
        // Notifications for other contIds are ignored. On a match, every part is hidden and the
        // background cleared first, so each branch shows only its own set.
        if (TextUtils.equals(contId, this.contId)) {
            progressBar.setVisibility(View.GONE);
            unorderedIcon.setVisibility(View.GONE);
            unorderedText.setVisibility(View.GONE);
            orderedIcon.setVisibility(View.GONE);
            orderedText.setVisibility(View.GONE);
            container.setBackground(null);

            // An order in flight takes priority over the stored ordered state. For example, while
            // ordering only the progress bar shows, with drawable o behind it for type 1.
            if (PodcastOrderManager.getInstance().isOrdering(contId)) {
                progressBar.setVisibility(View.VISIBLE);

                if (viewType == 1) {
                    container.setBackgroundResource(R.drawable.o);
                }
            } else if (PodcastOrderManager.getInstance().isOrdered(podcastInfo)) {
                orderedIcon.setVisibility(View.VISIBLE);
                orderedText.setVisibility(View.VISIBLE);

                // Type 5 keeps only the icon, type 1 adds the o background, and any other type
                // shows icon and text with no background.
                switch (viewType) {
                    case 5:
                        orderedText.setVisibility(View.GONE);
                        break;
                    case 1:
                        container.setBackgroundResource(R.drawable.o);
                        break;
                }

                // Only redraws flagged isWhenObtainData reach onCardOrderListener. The update
                // listener gets every redraw, with the flag passed on as needRequest.
                if (isWhenObtainData) {
                    notifyCardOrder(true);
                }

                notifyOrderUpdate(true, isWhenObtainData);
            } else {
                unorderedIcon.setVisibility(View.VISIBLE);
                unorderedText.setVisibility(View.VISIBLE);

                switch (viewType) {
                    case 5:
                        unorderedText.setVisibility(View.GONE);
                        break;
                    case 1:
                        container.setBackgroundResource(R.drawable.n);
                        break;
                }

                if (isWhenObtainData) {
                    notifyCardOrder(false);
                }

                notifyOrderUpdate(false, isWhenObtainData);
            }
        }
    }

    /**
     * 外部传入订阅数据
     */
    public void setOrderData(PodcastInfoBody mPodcastInfo, NewLogObject logObject) {
        // mPodcastInfo must not be null. Because the update listener is cleared here, a caller has
        // to set it again after each setOrderData.
        this.contId = mPodcastInfo.getContId();
        this.podcastInfo = mPodcastInfo;
        this.newLogObject = logObject;

        this.onCardOrderOnlyForUpdateListener = null;

        // Posted so the redraw runs after the current message, which means listeners the caller
        // sets right after this call are already in place when it runs.
        post(this::refreshOrderState);
    }

    public void setOnCardOrderListener(OnCardOrderListener onCardOrderListener) {
        this.onCardOrderListener = onCardOrderListener;
    }

    public void setOnCardOrderOnlyForUpdateListener(
            OnCardOrderUpdateListener onCardOrderOnlyForUpdateListener) {
        this.onCardOrderOnlyForUpdateListener = onCardOrderOnlyForUpdateListener;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
