/*
 * A follow button for one IP studio, kept in step with StudioOrderManager. It registers with the
 * manager while attached, asks the manager to order on click, and redraws from the manager's
 * isOrdering and isOrdered answers. setOrderState stores the studio and posts a redraw.
 * onOrderStateChanged handles the progress bar and listeners for matching notifications and then
 * always calls updateStyle, which sets colors, background, text and icon. setCoverStyle moves the
 * button from style 0, which uses background drawables and skin colors, to style 1, which draws a
 * rounded border in the text color.
 */
package cn.daltefen.paper.ui.base.order.studio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import cn.daltefen.paper.bean.IpStudioInfoBody;

import com.calnolor.paper.R;

import cn.bratetia.android.util.NetworkUtil;

import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderUpdateListener;

import cn.daltefen.paper.lib.login.LoginManager;

import skin.support.content.res.SkinCompatResources;

import cn.daltefen.paper.ui.base.order.studio.StudioOrderManager;
import cn.daltefen.paper.ui.base.order.callback.OrderStateView;

import cn.daltefen.paper.lib.task.TimerScheduler;

import cn.daltefen.paper.config.AppConfig;

public class IpStudioOrderView extends FrameLayout implements View.OnClickListener, OrderStateView {

    /**
     * Starts at 0. setCoverStyle sets it to 1 whatever its argument is, and updateStyle branches
     * on it.
     */
    private int style = 0;
    /**
     * Read only when style is 1, to choose between the two color pairs and the two icons.
     */
    private boolean coverStyle;

    protected IpStudioInfoBody studioInfo;

    protected String contId;

    protected OnCardOrderListener onCardOrderListener;

    protected OnCardOrderUpdateListener onCardOrderOnlyForUpdateListener;

    public ViewGroup container;

    public ImageView icon;

    public TextView text;

    public ProgressBar progressBar;

    public IpStudioOrderView(
            @NonNull Context context) {
        this(context, null);
    }

    public IpStudioOrderView(
            @NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IpStudioOrderView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No styled attributes are read, and the same layout is always inflated.
        initView();
    }

    private void initView() {
        setOnClickListener(this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.E0, this, false);

        addView(view);
        bindViews(this);
    }

    private void refreshOrderState() {
        onOrderStateChanged(contId, false);
    }

    /**
     * The E0 layout is expected to hold all four of these ids.
     */
    public void bindViews(View view) {
        container = view.findViewById(R.id.U4);
        icon = view.findViewById(R.id.Tx);
        text = view.findViewById(R.id.Wx);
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
            StudioOrderManager.getInstance().register(this);
            // A re-attached view with data already set redraws at once, because it was
            // unregistered while detached.
            if (contId != null) {
                onOrderStateChanged(contId, false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtil.isConnected()) {
            ToastUtil.showToast(R.string.X5);
            return;
        }
        if (!LoginManager.getInstance().checkLogin()) {
            return;
        }
        // A visible progress bar means an order for this contId is already running, so a repeat
        // tap does nothing.
        if (progressBar.getVisibility() == VISIBLE) {
            return;
        }
        // The second argument is always true, and the third tells the manager whether an
        // update-only listener is set. The outcome shows up later through onOrderStateChanged.
        StudioOrderManager.getInstance().order(studioInfo, true, onCardOrderOnlyForUpdateListener != null)
                .compose(TimerScheduler.applySchedulers())
                .subscribe();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StudioOrderManager.getInstance().unregister(this);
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
        // Only matching notifications reset the views and fire the listeners, but updateStyle
        // below runs on every notification, using this view's own contId and studio.
        if (TextUtils.equals(contId, this.contId)) {
            progressBar.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            // The background is cleared here, and updateStyle sets it again in both styles.
            container.setBackground(null);

            // While an order is in flight only the progress bar is turned on here. If the studio
            // is not yet ordered, updateStyle then keeps the icon hidden and shows the text.
            if (StudioOrderManager.getInstance().isOrdering(contId)) {
                progressBar.setVisibility(View.VISIBLE);
            } else if (StudioOrderManager.getInstance().isOrdered(studioInfo)) {
                if (isWhenObtainData) {
                    notifyCardOrder(true);
                }

                notifyOrderUpdate(true, isWhenObtainData);
            } else {
                if (isWhenObtainData) {
                    notifyCardOrder(false);
                }

                notifyOrderUpdate(false, isWhenObtainData);
            }
        }
        // Called with this.contId instead of the parameter, so the isOrdering check inside reads
        // this view's own state.
        updateStyle(this.contId);
    }

    public void setCoverStyle(boolean coverStyle) {
        this.style = 1;
        this.coverStyle = coverStyle;
        // Redraws at once when data is already set; otherwise the next setOrderState applies the
        // new style.
        if (contId != null) {
            onOrderStateChanged(contId, false);
        }
    }

    /**
     * 外部传入订阅数据
     */
    public void setOrderState(IpStudioInfoBody mStudioInfo) {
        this.contId = mStudioInfo.getContId();
        this.studioInfo = mStudioInfo;
        // The update listener is cleared here, so a caller has to set it again after each
        // setOrderState.
        this.onCardOrderOnlyForUpdateListener = null;

        post(this::refreshOrderState);
    }

    public void setOnCardOrderListener(OnCardOrderListener onCardOrderListener) {
        this.onCardOrderListener = onCardOrderListener;
    }

    public void setOnCardOrderOnlyForUpdateListener(
            OnCardOrderUpdateListener onCardOrderOnlyForUpdateListener) {
        this.onCardOrderOnlyForUpdateListener = onCardOrderOnlyForUpdateListener;
    }

    private void updateStyle(String contId) {
        // The ordered flag picks both the colors and the text. For example, style 1 with
        // coverStyle true uses color k0 for border and text when ordered and V0 when not, always
        // with icon J7.
        boolean ordered = StudioOrderManager.getInstance().isOrdered(studioInfo);
        if (this.style == 1) {
            if (coverStyle) {
                int textColor = getContext().getColor(R.color.V0);
                if (ordered) {
                    textColor = getContext().getColor(R.color.k0);
                }
                applyBorder(textColor);
                text.setTextColor(textColor);
                icon.setImageResource(R.drawable.J7);
            } else {
                int textColor = getContext().getColor(R.color.b1);
                if (ordered) {
                    textColor = getContext().getColor(R.color.i);
                }
                applyBorder(textColor);
                text.setTextColor(textColor);
                icon.setImageResource(R.drawable.K7);
            }
        } else {
            // Style 0 looks up colors through the skin-support library so they follow the current
            // skin, while style 1 reads its colors straight from the context.
            icon.setImageResource(R.drawable.I7);
            if (ordered) {
                container.setBackgroundResource(R.drawable.o);
                text.setTextColor(SkinCompatResources.getColor(getContext(), R.color.K0));
            } else {
                container.setBackgroundResource(R.drawable.n);
                text.setTextColor(SkinCompatResources.getColor(getContext(), R.color.p0));
            }
        }
        // The text always ends up visible. The icon shows only when the studio is neither ordered
        // nor being ordered.
        text.setVisibility(View.VISIBLE);
        if (ordered) {
            text.setText(R.string.P6);
            icon.setVisibility(View.GONE);
        } else {
            text.setText(R.string.I6);
            if (StudioOrderManager.getInstance().isOrdering(contId)) {
                icon.setVisibility(View.GONE);
            } else {
                icon.setVisibility(View.VISIBLE);
            }
        }
    }

    private void applyBorder(int color) {
        // A fresh drawable is built on each call, so each redraw's border color takes effect on
        // its own. The transparent fill leaves only the stroke visible, with radius and width
        // taken from AppConfig.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(AppConfig.getInstance().getCornerRadius());
        background.setStroke(AppConfig.getInstance().getStrokeWidth(), color);
        background.setColor(Color.TRANSPARENT);
        container.setBackground(background);
    }
}
