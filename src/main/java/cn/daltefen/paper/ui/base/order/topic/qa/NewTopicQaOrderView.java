/*
 * A clickable card that subscribes to or unsubscribes from one comment's topic Q&A. It shows one
 * of three looks: a pending spinner, subscribed, or not subscribed. The shown state is not held
 * here; onOrderStateChanged reads it from the TopicQaOrderManager singleton on each redraw. The
 * view registers with the manager while attached, so manager changes for the bound comment redraw
 * it, and it unregisters on detach. Clicks made before setOrderState send nothing, because the
 * manager returns an empty Observable for a null comment.
 */
package cn.daltefen.paper.ui.base.order.topic.qa;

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
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

public class NewTopicQaOrderView extends FrameLayout implements View.OnClickListener, TopicQaOrderListener {
    /**
     * Layout variant read from the OrderView styleable at index 0, or 1 when unset. The value 8
     * picks the detail layout and the matching backgrounds in onOrderStateChanged; any other value
     * picks the big subject layout.
     */
    protected int style;

    public NewTopicQaOrderView(Context context) {
        this(context, null);
    }

    public NewTopicQaOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTopicQaOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrderView);

        style = a.getInteger(0, 1);

        a.recycle();
        initViews();
    }

    private void initViews() {
        setOnClickListener(this);
        View root;
        // Both layouts must provide the card_layout, order_icon, order_txt, ordered_icon,
        // ordered_txt and progressbar ids, because onOrderStateChanged dereferences every view
        // that findViews looks up.
        switch (style) {
            case 8:
                root = LayoutInflater.from(getContext()).inflate(R.layout.topic_qa_order_detail_item_view, this, false);
                break;
            default:
               root = LayoutInflater.from(getContext()).inflate(R.layout.big_order_item_subject_view, this, false);
               break;
        }
        // The layout is inflated with attachToRoot false and then added explicitly, so findViews
        // can search this frame right after.
        addView(root);
        findViews(this);
    }

    /**
     * Null until setOrderState is called; while it is null, onOrderStateChanged returns early.
     */
    private CommentObject comment;

    /**
     * Redraws at once with notifyCard false, so binding alone never fires the card listener. The
     * comment must not be null, because its id is read immediately.
     */
    public void setOrderState(CommentObject comment) {
        this.comment = comment;
        onOrderStateChanged(comment.getCommentId(), false);
    }

    /**
     * Each attach adds a weak reference for this view, and removeListener on detach drops every
     * entry for it. The redraw catches up on changes the manager made while the view was detached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        TopicQaOrderManager.getInstance().addListener(this);
        if(comment!=null) {
            onOrderStateChanged(comment.getCommentId(), false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TopicQaOrderManager.getInstance().removeListener(this);

    }

    @Override
    public void onClick(View v) {
        // The checks run in order: with no network a toast is shown and the click stops, then
        // LoginGuard must pass, then a visible progress bar means a request for this comment is
        // already pending and the click is ignored. The manager chooses add or cancel from
        // isAttended, and its listener callbacks, not this method, redraw the view.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        if (LoginGuard.checkLoginForContext(getContext(), true)) {
            if (progressBar.getVisibility() != View.VISIBLE) {
                TopicQaOrderManager.getInstance().requestAttention(this.comment, true).compose(RxCacheUtils.errorToEmpty()).subscribe();
            }
        }
    }

    /**
     * Left empty: this view redraws only through onOrderStateChanged.
     */
    @Override
    public void onLoginStateChanged(boolean isLog) {
    }

    /**
     * 请求通知订阅状态修改
     *
     * @param objectId 记录对象
     */
    @Override
    public void onOrderStateChanged(String objectId, boolean notifyCard) {
        // Events carry only an id and go to every registered listener, so events for other
        // comments are dropped.
        if (comment == null || !TextUtils.equals(objectId, comment.getCommentId())) {
            return;
        }
        // Everything is hidden first, so exactly one of the three states is visible afterwards.
        progressBar.setVisibility(GONE);
        orderIcon.setVisibility(GONE);
        orderTxt.setVisibility(GONE);

        orderedIcon.setVisibility(GONE);
        orderedTxt.setVisibility(GONE);
        cardLayout.setBackground(null);

        // Pending wins over attended. During a cancel request the comment is still attended, but
        // only the spinner shows.
        if (TopicQaOrderManager.getInstance().isPending(this.comment)) {
            progressBar.setVisibility(VISIBLE);
            if (style == 8) {
                cardLayout.setBackgroundResource(0);
            } else {
                cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
            }
        } else {
            if (TopicQaOrderManager.getInstance().isAttended(this.comment)) {
                orderedIcon.setVisibility(VISIBLE);
                 orderedTxt.setVisibility(VISIBLE);
                if (style == 8) {
                    cardLayout.setBackgroundResource(R.drawable.background_topic_qa_ordered_bg);
                } else {
                    cardLayout.setBackgroundResource(R.drawable.background_new_order_ff999999);
                }
                // notifyCard is true only for updates driven by the manager, so the card listener
                // hears about real changes, not about binding or reattaching.
                if (notifyCard) {
                    notifyCardOrdered(true);
                }
            } else {
                orderIcon.setVisibility(VISIBLE);
                orderTxt.setVisibility(VISIBLE);
                if (style == 8) {
                    cardLayout.setBackgroundResource(R.drawable.background_topic_qa_order_bg);
                } else {
                    cardLayout.setBackgroundResource(R.drawable.background_new_order_ff333333);
                }

                if (notifyCard) {
                    notifyCardOrdered(false);
                }
            }
        }
    }

    /**
     * These are filled by findViews during construction and toggled by onOrderStateChanged.
     */
    public ViewGroup cardLayout;
    public ImageView orderIcon;
    public TextView orderTxt;
    public ImageView orderedIcon;
    public TextView orderedTxt;
    public ProgressBar progressBar;


    private OnCardOrderListener cardOrderListener;

    public void setOnCardOrderListener(OnCardOrderListener listener) {
        cardOrderListener = listener;
    }

    /**
     * Forwards to the optional card listener and does nothing when none is set.
     */
    public void notifyCardOrdered(boolean isOrdered) {
        if (cardOrderListener != null) cardOrderListener.onCardOrdered(isOrdered);
    }


    public void findViews(View root) {
        cardLayout=root.findViewById(R.id.card_layout);
        orderIcon=root.findViewById(R.id.order_icon);
        orderTxt =  root.findViewById(R.id.order_txt);
        orderedIcon=root.findViewById(R.id.ordered_icon);
        orderedTxt =  root.findViewById(R.id.ordered_txt);
        progressBar=root.findViewById(R.id.progressbar);
    }
}
