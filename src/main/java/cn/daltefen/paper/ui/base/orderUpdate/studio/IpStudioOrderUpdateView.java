/*
 * Shows a subscribe button for one studio item whose state lives in the StudioOrderUpdateManager
 * singleton. bind stores the item and a source tag, then redraws through refreshStatus, which
 * calls onOrderUpdateChanged. That method hides every child, shows one group (progress bar,
 * ordered check, or unordered icon and text) and lets refreshStyle paint colors and background.
 * The view registers with the manager when attached to a window and unregisters when detached, so
 * redraws arrive only while it is attached. A click checks network and login and starts the
 * manager's order observable, and the new state comes back through the same callback.
 */
package cn.daltefen.paper.ui.base.orderUpdate.studio;

import android.content.Context;
import android.content.res.TypedArray;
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

import cn.daltefen.paper.ui.base.orderUpdate.studio.StudioOrderUpdateManager;
import cn.daltefen.paper.ui.base.orderUpdate.column.OrderUpdateObserver;

import cn.daltefen.paper.util.NetworkUtils;

import cn.daltefen.paper.lib.login.LoginManager;

import cn.daltefen.paper.ui.base.order.callback.OnCardOrderUpdateListener;

import cn.daltefen.paper.lib.task.TimerScheduler;

import cn.daltefen.paper.config.AppConfig;


import cn.daltefen.paper.lib.settings.SettingsNavigator;

/**
 * Order button for one studio item. It draws the state StudioOrderUpdateManager reports and redraws on every
 * observer callback that names the bound contId.
 */
public class IpStudioOrderUpdateView extends FrameLayout
        implements View.OnClickListener, OrderUpdateObserver {

    /**
     * Read from the buttonStyleIsHollowRect attribute, defaulting to STYLE_TYPE_SOLID_RECT;
     * refreshStyle looks at it only while styleMode is STYLE_MODE_NORMAL.
     */
    protected int styleType;
    /**
     * Starts as STYLE_MODE_NORMAL; setCoverStyle switches it to STYLE_MODE_RECT, and no code here
     * switches it back.
     */
    private int styleMode = STYLE_MODE_NORMAL;
    /**
     * In rect mode, true picks the white palette and icons, and false picks the black and
     * theme-color palette.
     */
    private boolean coverStyle;

    /**
     * Null until bind; callbacks and reset do nothing before then.
     */
    private IpStudioInfoBody ipStudioInfo;
    /**
     * Passed to the manager with each order request.
     */
    private String source = "";
    public ViewGroup container;
    public ImageView iconView;
    public TextView textView;
    public ImageView checkIconView;
    public TextView checkTextView;
    public ProgressBar progressBar;

    public IpStudioOrderUpdateView(@NonNull Context context) {
        this(context, null);
    }

    public IpStudioOrderUpdateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IpStudioOrderUpdateView(@NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute is read and the TypedArray recycled before initView, so styleType is set
        // before any drawing.
        final TypedArray ta =
                context.obtainStyledAttributes(attrs, R.styleable.IpStudioOrderUpdateView);
        styleType = ta.getInteger(R.styleable.IpStudioOrderUpdateView_buttonStyleIsHollowRect,
                STYLE_TYPE_SOLID_RECT);
        ta.recycle();
        initView();
    }

    private void initView() {
        setOnClickListener(this);
        // Inflated with attachToRoot false and added by hand, so the layout root becomes the only
        // direct child and bindViews can find its views from this.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.subject_living_order_up_date_view_layout, this, false);
        addView(contentView);

        bindViews(this);
    }

    /**
     * Ignores callbacks for other contIds, so one manager broadcast redraws only the matching
     * button. An empty defaultUpdateNotify keeps the stored value, and any other string replaces
     * it.
     */
    @Override
    public void onOrderUpdateChanged(String contId, String defaultUpdateNotify, boolean showAnimation) {
        if (ipStudioInfo == null) {
            return;
        }
        if (!TextUtils.equals(contId, ipStudioInfo.getContId())) return;

        if (!TextUtils.isEmpty(defaultUpdateNotify)) {
            ipStudioInfo.setUpdateNotify(defaultUpdateNotify);
        }

        // Everything is hidden and the background dropped first, so exactly one state group ends
        // up visible and a stale background does not survive a state change.
        progressBar.setVisibility(GONE);
        iconView.setVisibility(GONE);
        textView.setVisibility(GONE);
        checkIconView.setVisibility(GONE);
        checkTextView.setVisibility(GONE);
        container.setBackground(null);

        // Loading wins over ordered, so a request in flight shows the progress bar.
        if (StudioOrderUpdateManager.getInstance().isLoading(ipStudioInfo)) {
            progressBar.setVisibility(VISIBLE);
        }
        else if (StudioOrderUpdateManager.getInstance().isOrdered(ipStudioInfo) && NetworkUtils.isConnected()) {
            checkIconView.setVisibility(VISIBLE);
            checkTextView.setVisibility(VISIBLE);
            if (showAnimation) {
                onOrderStateChanged(true);
            }
        } else {
            iconView.setVisibility(VISIBLE);
            textView.setVisibility(VISIBLE);
            if (showAnimation) {
                onOrderStateChanged(false);
            }
        }

        refreshStyle();
    }

    /**
     * Fills the public fields by id lookup under the given root; an id missing from the layout
     * leaves its field null.
     */
    public void bindViews(View v) {
        container = v.findViewById(R.id.subjectLivingOrderUpdateContainer);
        iconView = v.findViewById(R.id.subjectLivingOrderUpdateIconView);
        textView = v.findViewById(R.id.subjectLivingOrderUpdateTextView);
        checkIconView = v.findViewById(R.id.subjectLivingOrderUpdateCheckIconView);
        checkTextView = v.findViewById(R.id.subjectLivingOrderUpdateCheckTextView);
        progressBar = v.findViewById(R.id.subjectLivingOrderUpdateProgressBar);
    }

    /**
     * Skips silently when logged out or when a request is already loading; unlike onClick, it does
     * not check the network.
     */
    public void requestOrder() {
        if (LoginManager.getInstance().isLogin() && !StudioOrderUpdateManager.getInstance().isLoading(ipStudioInfo)) {
            StudioOrderUpdateManager.getInstance().order(ipStudioInfo, source);
        }
    }

    /**
     * Called only when showAnimation is true, after the new state group is visible: true for
     * ordered, false otherwise. It is empty here, so overriding it is the way to add a transition.
     */
    public void onOrderStateChanged(boolean ordered) {

    }

    /**
     * After the studio is unsubscribed: its update reminder is off too, and the view is redrawn so.
     */
    public void reset() {
        if (ipStudioInfo != null) {
            ipStudioInfo.setUpdateNotify("0");
            // refreshStatus passes an empty notify string, so the "0" written just before is kept.
            refreshStatus(ipStudioInfo.getContId(), false);
        }
    }

    /**
     * The empty string tells onOrderUpdateChanged to leave updateNotify as it is.
     */
    public void refreshStatus(String contId, boolean showAnimation) {
        onOrderUpdateChanged(contId, "", showAnimation);
    }

    /**
     * bean must not be null, since its contId is read at once to draw the first state.
     */
    public void bind(IpStudioInfoBody bean, String source) {
        this.ipStudioInfo = bean;
        this.source = source;
        refreshStatus(ipStudioInfo.getContId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in edit mode, so layout previews never touch the manager.
        if (!isInEditMode()) {
            StudioOrderUpdateManager.getInstance().register(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Offline clicks show a toast and stop here.
        if (!NetworkUtils.isConnected()) {
            ToastUtil.show((R.string.ic_connect_error));
            return;
        }
        if (!NetworkUtils.isConnected()) {
            SettingsNavigator.openNetworkSettings(getContext());
            return;
        }
        boolean isLogin = LoginManager.getInstance().isLogin();
        // Clicks while logged out or during loading do nothing.
        if (isLogin && !StudioOrderUpdateManager.getInstance().isLoading(ipStudioInfo)) {
            // Nothing is handled in subscribe. The visible state changes only through the
            // onOrderUpdateChanged callbacks.
            StudioOrderUpdateManager.getInstance().createOrderObservable(ipStudioInfo, source)
                    .observeOn(TimerScheduler.mainThread())
                    .subscribe();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register call on attach, so a detached view gets no further callbacks.
        StudioOrderUpdateManager.getInstance().unregister(this);
    }

    @Override
    public void onUserStateChanged(boolean isLogin) {
    }

    @Override
    public void onPushSettingChanged() {
    }

    public void setOnCardOrderUpdateListener(OnCardOrderUpdateListener listener) {
    }

    //0原始样式，1矩形（默认原始样式）
    public static final int STYLE_MODE_NORMAL = 0;
    /**
     * Selected by setCoverStyle; mode 0 is the default.
     */
    public static final int STYLE_MODE_RECT = 1;

    /**
     * Default for styleType; when it matches in normal mode, the container uses drawable
     * backgrounds.
     */
    public static final int STYLE_TYPE_SOLID_RECT = 1;

    /**
     * Any call, with cover true or false, switches to rect mode; a bound view is redrawn at once
     * without animation.
     */
    public void setCoverStyle(boolean cover) {
        this.styleMode = STYLE_MODE_RECT;

        this.coverStyle = cover;
        if (ipStudioInfo != null) {
            onOrderUpdateChanged(ipStudioInfo.getContId(), "", false);
        }
    }

    /**
     * Uses the same ordered test as onOrderUpdateChanged, so colors match the visible group. For
     * example, in rect mode with coverStyle false and the item not ordered, the text gets
     * button_border_color4_black, the red order icon is set, and the border uses that same color.
     * In normal mode with a styleType other than STYLE_TYPE_SOLID_RECT, no background is set, so
     * the container stays bare.
     */
    private void refreshStyle() {
        boolean isOrdered = StudioOrderUpdateManager.getInstance().isOrdered(ipStudioInfo) && NetworkUtils.isConnected();
        if (styleMode == STYLE_MODE_RECT) {
            if (coverStyle) {
                int textColor = getContext().getColor(R.color.button_border_color4_white);
                if (isOrdered) {
                    textColor = getContext().getColor(R.color.white);
                    checkTextView.setTextColor(textColor);
                    checkIconView.setImageResource(R.drawable.ordered_icon);
                } else {
                    textView.setTextColor(textColor);
                    iconView.setImageResource(R.drawable.order_icon);
                }
                applyBorder(textColor);
            } else {
                int textColor = getContext().getColor(R.color.button_border_color4_black);
                if (isOrdered) {
                    textColor = getContext().getColor(R.color.theme_color);
                    checkTextView.setTextColor(textColor);
                    checkIconView.setImageResource(R.drawable.ordered_icon_red);
                } else {
                    textView.setTextColor(textColor);
                    iconView.setImageResource(R.drawable.order_icon_red);
                }
                applyBorder(textColor);
            }
        } else if (styleType == STYLE_TYPE_SOLID_RECT) {
            // 使用背景图
            if (isOrdered) {
                container.setBackgroundResource(R.drawable.order_complete);
            } else {
                container.setBackgroundResource(R.drawable.un_order_bg);
            }
        }
    }

    /**
     * Builds a transparent rounded rectangle whose stroke takes the text color, with radius and
     * stroke width from AppConfig, and makes it the container background.
     */
    private void applyBorder(int textColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(AppConfig.getInstance().getCornerRadius());
        gradientDrawable.setStroke(AppConfig.getInstance().getStrokeWidth(), textColor);
        gradientDrawable.setColor(Color.TRANSPARENT);
        container.setBackground(gradientDrawable);
    }
}
