/*
 * Shows a tag's subscribe button in one of three states (request running, subscribed, not
 * subscribed) and, when tapped, sends a subscribe or unsubscribe request through the shared
 * TagOrderManager. While attached to a window, the view is registered as a manager listener and is
 * removed on detach, so the start and end of each request come back through onTagOrderChanged and
 * redraw it. setOrderState stores the NodeObject whose tag id filters those callbacks; until it is
 * set, callbacks are ignored. After each redraw, the subscribed state is forwarded to two optional
 * card listeners.
 */
package cn.daltefen.paper.ui.base.order.tag;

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
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderUpdateListener;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

public class NewTagOrderView extends FrameLayout implements View.OnClickListener, TagOrderListener {

    /**
     * Comes from the first OrderView styleable attribute and defaults to 1. Value 6 selects the
     * wonderful-comment layout and its drawables, 1 selects the new-order card backgrounds, and
     * any other value leaves the card background empty.
     */
    protected int style;
    protected NodeObject nodeObject;
    public ImageView orderIcon;
    public TextView orderText;

    public ImageView orderedIcon;
    public TextView orderedText;
    public ProgressBar progressBar;
    public ViewGroup cardLayout;
    protected OnCardOrderListener cardOrderListener;
    /**
     * setOrderState clears this, so a listener attached for an earlier node does not hear about
     * the new node. Whether it is non-null also decides the needPopUp flag that onClick passes to
     * order().
     */
    protected OnCardOrderUpdateListener cardOrderOnlyForUpdateListener;

    public NewTagOrderView(Context context) {
        this(context, null);
    }

    public NewTagOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTagOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OrderView);
        style = array.getInteger(0, 1);
        array.recycle();
        // init must run after style is read, because it picks the layout from style.
        init();
    }

    private void init() {
        setOnClickListener(this);

        // style 6 uses the wonderful comment layout, any other style the subject layout
        addView(style != 6 ? LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_subject_view, this, false)
                : LayoutInflater.from(getContext()).inflate(R.layout.tag_order_wonderful_comment_detail_item_view, this, false));
        // Runs after the child layout is added, since bindViews looks up the child ids under this
        // view.
        bindViews(this);
    }

    protected int pageType;

    public void setOrderState(NodeObject nodeObject) {
        this.nodeObject = nodeObject;
        cardOrderOnlyForUpdateListener = null;
        // post queues the redraw on the view's message queue, so it runs after this call returns
        // rather than inside it.
        post(() -> {
            refreshTag(nodeObject);
        });
    }

    private void refreshTag(NodeObject nodeObject) {
        // Passing fromUser false redraws the view and informs the update listener, but skips
        // notifyCardOrdered.
        onTagOrderChanged(nodeObject.getTagId(), false);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }

        // The manager holds only a weak reference, so registration lasts until
        // onDetachedFromWindow or garbage collection.
        TagOrderManager.getInstance().addListener(this);
        if (nodeObject != null) {
            // The tag state may have changed while the view was detached, so it is redrawn on
            // every attach.
            onTagOrderChanged(nodeObject.getTagId(), false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // removeListener also prunes any cleared weak references it passes.
        TagOrderManager.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View v) {

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }

        // 检查登录
        if (LoginGuard.checkLoginForContext(getContext(), true) && progressBar.getVisibility() != View.VISIBLE) {
            // The returned item is not used here; the view redraws through the pending
            // notifications the manager sends to listeners.
            TagOrderManager.getInstance().order(nodeObject, pageType, !(cardOrderOnlyForUpdateListener == null)).compose(RxCacheUtils.errorToEmpty()).subscribe();
        }
    }


    @Override
    public void onTagOrderChanged(String tagId, boolean fromUser) {
        // Every registered listener hears about every tag, so this id check keeps other tags from
        // redrawing this view.
        if (nodeObject != null && TextUtils.equals(tagId, nodeObject.getTagId())) {
            // All parts are hidden and the background is cleared first, so each branch below only
            // has to turn on its own parts.
            progressBar.setVisibility(GONE);
            orderIcon.setVisibility(GONE);
            orderText.setVisibility(GONE);

            orderedIcon.setVisibility(GONE);
            orderedText.setVisibility(GONE);

            cardLayout.setBackground(null);
            // Pending is checked before ordered, so while a request runs only the spinner shows,
            // whatever the cached state is.
            if (TagOrderManager.getInstance().isPending(nodeObject)) {
                progressBar.setVisibility(VISIBLE);
                if (style == 6) {
                    cardLayout.setBackgroundResource(R.drawable.wonderful_comment_ordered);
                }

                if (style == 1) {
                    cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
                }

            } else if (TagOrderManager.getInstance().isOrdered(nodeObject)) {
                orderedIcon.setVisibility(VISIBLE);
                orderedText.setVisibility(VISIBLE);

                if (style == 6) {
                    // Style 6 shows the subscribed text without the icon.
                    orderedIcon.setVisibility(GONE);
                    cardLayout.setBackgroundResource(R.drawable.wonderful_comment_ordered);
                }

                if (style == 1) {
                    cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
                }

                // Manager notifications always pass fromUser true, while refreshes from
                // setOrderState and attach pass false, so only request-driven changes reach
                // cardOrderListener.
                if (fromUser) {
                    // 是否告诉列表更新
                    notifyCardOrdered(true);
                }

                notifyCardOrderedForUpdate(true, fromUser);
            } else {
                orderIcon.setVisibility(VISIBLE);
                orderText.setVisibility(VISIBLE);

                if (style == 6) {
                    cardLayout.setBackgroundResource(R.drawable.wonderful_comment_order);
                }

                if (style == 1) {
                    cardLayout.setBackgroundResource(R.drawable.background_new_order_ff333333);
                }

                if (fromUser) {
                    // 是否告诉列表更新
                    notifyCardOrdered(false);
                }
                notifyCardOrderedForUpdate(false, fromUser);
            }
        }
    }

    public void setOnCardOrderListener(OnCardOrderListener cardOrderListener) {
        this.cardOrderListener = cardOrderListener;
    }

    public void notifyCardOrdered(boolean ordered) {
        if (cardOrderListener != null) {
            cardOrderListener.onCardOrdered(ordered);
        }
    }

    public void setOnCardOrderOnlyForUpdateListener(OnCardOrderUpdateListener cardOrderListener) {
        this.cardOrderOnlyForUpdateListener = cardOrderListener;
    }

    public void notifyCardOrderedForUpdate(boolean ordered, boolean fromUser) {
        if (cardOrderOnlyForUpdateListener != null) {
            cardOrderOnlyForUpdateListener.onCardOrdered(ordered, fromUser);
        }
    }

    /**
     * Left empty. On logout the manager clears its cached ids, but this view keeps its look until
     * its next tag callback or reattach.
     */
    @Override
    public void onLoginStateChanged(boolean loginIn) {

    }

    /**
     * onTagOrderChanged uses every field bound here without null checks, so both layouts chosen in
     * init need all six ids.
     */
    public void bindViews(View view) {
        cardLayout = view.findViewById(R.id.card_layout);
        orderIcon = view.findViewById(R.id.order_icon);
        orderText = view.findViewById(R.id.order_txt);

        orderedIcon = view.findViewById(R.id.ordered_icon);
        orderedText = view.findViewById(R.id.ordered_txt);
        progressBar = view.findViewById(R.id.progressbar);
    }
}
