/*
 * Shows a follow/order button for a tag and keeps it in step with the shared TagOrderManager. A
 * styled attribute picks one of four layouts, and ButterKnife then binds the shared child views
 * from it. When the view is attached it registers as a manager listener and redraws; when detached
 * it unregisters. A click starts an order request through the manager, which later calls
 * onTagOrderChanged. refreshOrderState then shows one of three states (pending, ordered, not
 * ordered) with style-specific backgrounds and can notify an outside card listener.
 */
package cn.daltefen.paper.ui.base.order;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.tag.TagOrderListener;
import cn.daltefen.paper.ui.base.order.tag.TagOrderManager;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NewTagOrderView extends FrameLayout implements View.OnClickListener, TagOrderListener {
    @BindView(R.id.card_layout)
    protected ViewGroup mCardLayout;
    @BindView(R.id.order_icon)
    protected ImageView mOrderIcon;
    @BindView(R.id.order_txt)
    protected TextView mOrderTxt;
    @BindView(R.id.ordered_icon)
    protected ImageView mOrderedIcon;
    @BindView(R.id.ordered_txt)
    protected TextView mOrderedTxt;
    @BindView(R.id.progressbar)
    protected ProgressBar mProgressBar;

    /**
     * Set by setOrderState. While it is null, every refresh is ignored, so views created before
     * data arrives stay in their inflated look.
     */
    protected NodeObject nodeObject;
    /**
     * Chooses both the inflated layout and the per-state styling. The values handled are 1 to 4,
     * and any other value falls back to the layout of style 1.
     */
    protected int orderStyle;
    protected OnCardOrderListener cardOrderListener;

    public NewTagOrderView(Context context) {
        this(context, null);
    }

    public NewTagOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTagOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute index 0 of the NewTagOrderView styleable is read with a default of 1, so a
        // view declared without the attribute, or built in code with null attrs, uses style 1.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewTagOrderView);
        orderStyle = typedArray.getInteger(0, 1);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        setOnClickListener(this);
        View root;
        switch (orderStyle) {
            case 1:
                // Inflated without attaching (false) and then added explicitly, so the root
                // becomes the single child of this FrameLayout.
                root = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_view, this, false);
                break;
            case 2:
                root = LayoutInflater.from(getContext()).inflate(R.layout.tag_order_item_view, this, false);
                break;
            case 3:
                root = LayoutInflater.from(getContext()).inflate(R.layout.tag_order_wonderful_comment_item_view, this, false);
                break;
            case 4:
                root = LayoutInflater.from(getContext()).inflate(R.layout.tag_order_wonderful_comment_detail_item_view, this, false);
                break;
            default:
                root = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_view, this, false);
                break;
        }
        addView(root);
        // Binding must come after addView, because the child ids are looked up inside this view's
        // own hierarchy.
        ButterKnife.bind(this);
    }

    /**
     * nodeObject must be non-null here, since its tag id is read at once to draw the current
     * state.
     */
    public void setOrderState(NodeObject nodeObject) {
        this.nodeObject = nodeObject;
        refreshOrderState(nodeObject.getTagId(), false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Edit mode is skipped so that layout previews don't touch the manager singleton.
        if (!isInEditMode()) {
            TagOrderManager.getInstance().addListener(this);
            if (nodeObject != null) {
                // Redraws on attach because order changes broadcast while the view was detached
                // never reached this listener.
                refreshOrderState(nodeObject.getTagId(), false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TagOrderManager.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        if (LoginGuard.checkLoginForContext(getContext(), true)) {
            // A visible progress bar marks a pending request, so taps during that time start no
            // second order.
            if (mProgressBar.getVisibility() != View.VISIBLE) {
                // The request is composed with RxCacheUtils.errorToEmpty() and subscribed without
                // handlers. The UI is updated only through the manager's listener callback, not
                // through this stream.
                TagOrderManager.getInstance().order(nodeObject, orderStyle, false).compose(RxCacheUtils.errorToEmpty()).subscribe();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onLoginStateChanged(boolean isOrdered) {

    }

    @Override
    public void onTagOrderChanged(String tagId, boolean isAlert) {
        refreshOrderState(tagId, isAlert);
    }

    public void refreshOrderState(String tagId, boolean isAlert) {
        // Broadcasts carry a tag id, so each view filters out changes for other tags. Pending is
        // checked before ordered, so the spinner wins while a request is in flight.
        if (nodeObject != null && TextUtils.equals(tagId, nodeObject.getTagId())) {
            if (TagOrderManager.getInstance().isPending(nodeObject)) {
                mProgressBar.setVisibility(VISIBLE);
                // Style 2 keeps the order icon next to the spinner and leaves the background as
                // the layout set it. The other styles hide the icon.
                if(orderStyle == 2){
                    mOrderIcon.setVisibility(VISIBLE);
                }else {
                    mOrderIcon.setVisibility(GONE);
                }
                if(orderStyle == 3){
                    mOrderIcon.setVisibility(GONE);
                    mOrderTxt.setVisibility(GONE);
                    mOrderedIcon.setVisibility(GONE);
                    mOrderedTxt.setVisibility(GONE);
                    mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading_ffdfdfdf);
                }
                if (orderStyle==4) {
                    mOrderIcon.setVisibility(GONE);
                }
                if (orderStyle == 1) {
                    mCardLayout.setBackgroundResource(R.drawable.background_new_order_loading);
                }
                // These hides run for every style after the style-specific tweaks, so in the
                // pending state only the progress bar and, for style 2, the order icon stay
                // visible.
                mOrderTxt.setVisibility(GONE);
                mOrderedIcon.setVisibility(GONE);
                mOrderedTxt.setVisibility(GONE);
            } else if (TagOrderManager.getInstance().isOrdered(nodeObject)) {
                mProgressBar.setVisibility(GONE);
                mOrderIcon.setVisibility(GONE);
                mOrderTxt.setVisibility(GONE);
                mOrderedIcon.setVisibility(VISIBLE);
                mOrderedTxt.setVisibility(VISIBLE);
                if(orderStyle == 3) {
                    mCardLayout.setBackgroundResource(R.drawable.background_new_ordered_fff0f0f0);
                }
                if(orderStyle==4) {
                    mCardLayout.setBackgroundResource(R.drawable.wonderful_comment_ordered);
                    // Style 4 hides the ordered icon again after the shared branch showed it, so
                    // only the ordered text remains with its own background.
                    mOrderedIcon.setVisibility(GONE);
                }
                if (orderStyle == 1) {
                    mCardLayout.setBackgroundResource(R.drawable.background_new_ordered);
                }
                // The card listener is told only when isAlert is set, which the attach and
                // setOrderState refreshes never do. Manager broadcasts decide through their
                // isAlert value.
                if (isAlert) {
                    notifyCardOrdered(true);
                }
            } else {
                mProgressBar.setVisibility(GONE);
                mOrderIcon.setVisibility(VISIBLE);
                mOrderTxt.setVisibility(VISIBLE);
                mOrderedIcon.setVisibility(GONE);
                mOrderedTxt.setVisibility(GONE);
                if(orderStyle == 3) {
                    mCardLayout.setBackgroundResource(R.drawable.background_new_order_ff000000);
                }
                if (orderStyle == 1) {
                    mCardLayout.setBackgroundResource(R.drawable.background_new_order);
                }
                if(orderStyle==4) {
                    mCardLayout.setBackgroundResource(R.drawable.wonderful_comment_order);
                }
                if (isAlert) {
                    notifyCardOrdered(false);
                }
            }
        }
    }

    public void setOnCardOrderListener(OnCardOrderListener listener) {
        this.cardOrderListener = listener;
    }

    /**
     * Does nothing when no listener has been set through setOnCardOrderListener.
     */
    public void notifyCardOrdered(boolean ordered) {
        if (cardOrderListener != null) {
            cardOrderListener.onCardOrdered(ordered);
        }
    }
}
