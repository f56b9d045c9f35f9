/*
 * A follow button for one tag, bound either to a NodeBody through setNodeData or to a ShareBody
 * through setOrderState. It takes its state from TagOrderManager, with which it registers as a
 * listener while attached to a window. On each tag event it redraws: a spinner while the tag is
 * pending, the "followed" views if the tag is ordered, and the "follow" views otherwise. Clicks
 * ask the manager to order the tag; the view changes only through these redraws. setNodeData and
 * setOrderState both clear the update-only listener, so setOnCardOrderOnlyForUpdateListener must
 * be called after them.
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

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.network.response.body.ShareBody;
import cn.daltefen.network.response.body.home.NodeBody;

import com.calnolor.paper.R;

import cn.daltefen.paper.util.NetworkUtils;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderUpdateListener;

import cn.daltefen.paper.lib.login.LoginManager;


import cn.daltefen.paper.lib.task.TimerScheduler;

/**
 * 标签关注按钮：加载中显示 ProgressBar，否则按关注状态切换图标与背景。
 */
public class NewTagOrderViewV2 extends FrameLayout implements View.OnClickListener, TagOrderListener {

    /**
     * Read from the orderType attribute, 1 by default; 6 selects the alternative layout and
     * backgrounds, 1 the normal backgrounds, and any other value leaves the background null after
     * a redraw.
     */
    protected int type;
    /**
     * Passed unchanged to TagOrderManager.order; it stays 0 unless setPageType is called.
     */
    protected int pageType;

    public ViewGroup container;
    public ImageView followIcon;
    public TextView followText;
    public ImageView followedIcon;
    public TextView followedText;
    public ProgressBar progressBar;

    protected String followType;
    /**
     * node and share are two alternative bindings; onClick uses node when both are set.
     */
    protected NodeBody node;
    protected OnCardOrderListener cardOrderListener;
    protected ShareBody share;
    /**
     * Besides being notified, a non-null value marks a click as user-triggered when the order
     * request is sent.
     */
    protected OnCardOrderUpdateListener cardOrderUpdateListener;

    public NewTagOrderViewV2(@NonNull Context context) {
        this(context, null);
    }

    public NewTagOrderViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTagOrderViewV2(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With null attrs, as from the one-argument constructor, no value is found and type falls
        // back to 1.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NewTagOrderViewV2);
        type = ta.getInteger(R.styleable.NewTagOrderViewV2_orderType, 1);
        ta.recycle();
        init();
    }

    private void init() {
        setOnClickListener(this);
        View view;
        if (type != 6) {
            // The layout is inflated without attaching and added explicitly, so it becomes the
            // only child of this frame.
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_tag_order_v2, this, false);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_tag_order_v2_alt, this, false);
        }
        addView(view);
        // Runs before any redraw can happen, because every redraw dereferences these fields
        // without a null check.
        findViews(this);
    }

    private void updateFromNode(@NonNull NodeBody n) {
        // callback false: a redraw caused by binding never fires cardOrderListener, though the
        // update-only listener still hears the state with action false.
        onTagOrderChanged(n.getTagId(), false);
    }

    private void updateFromShare(@NonNull ShareBody s) {
        updateShareState(s.getSubscribeTagIdToString(), false);
    }

    /**
     * Does nothing unless a share is bound and its subscribe tag id equals tagId, so events for
     * other tags pass through harmlessly.
     */
    public void updateShareState(String tagId, boolean notifyListener) {
        if (share == null || !TextUtils.equals(tagId, share.getSubscribeTagIdToString())) {
            return;
        }

        // All five views and the background are cleared first, so exactly one state shows after
        // the branch below, e.g. a pending tag with type 6 shows only the spinner on the
        // followed_alt background.
        progressBar.setVisibility(View.GONE);
        followIcon.setVisibility(View.GONE);
        followText.setVisibility(View.GONE);
        followedIcon.setVisibility(View.GONE);
        followedText.setVisibility(View.GONE);
        container.setBackground(null);

        // Pending is checked before ordered, so a tag mid-request shows only the spinner whatever
        // its flag, and no listener is notified in that branch.
        if (TagOrderManager.getInstance().isPending(tagNode(share))) {
            progressBar.setVisibility(View.VISIBLE);
            if (type == 6) {
                container.setBackgroundResource(R.drawable.bg_tag_followed_alt);
            }
            if (type == 1) {
                container.setBackgroundResource(R.drawable.bg_tag_followed);
            }
        } else if (TagOrderManager.getInstance().isOrdered(tagNode(share))) {
            followedIcon.setVisibility(View.VISIBLE);
            followedText.setVisibility(View.VISIBLE);
            if (type == 6) {
                container.setBackgroundResource(R.drawable.bg_tag_followed_alt);
            }
            if (type == 1) {
                container.setBackgroundResource(R.drawable.bg_tag_followed);
            }
            if (notifyListener) {
                notifyOrderListener(true);
            }
            // The update-only listener hears every settled state, whether or not it came from an
            // event; notifyListener is passed on so it can tell the two apart.
            notifyUpdateOnlyListener(true, notifyListener);
        } else {
            followIcon.setVisibility(View.VISIBLE);
            followText.setVisibility(View.VISIBLE);
            if (type == 6) {
                container.setBackgroundResource(R.drawable.bg_tag_follow_alt);
            }
            if (type == 1) {
                container.setBackgroundResource(R.drawable.bg_tag_follow);
            }
            if (notifyListener) {
                notifyOrderListener(false);
            }
            notifyUpdateOnlyListener(false, notifyListener);
        }
    }

    public void findViews(View view) {
        container = view.findViewById(R.id.order_container);
        followIcon = view.findViewById(R.id.tag_follow_icon);
        followText = view.findViewById(R.id.tag_follow_text);
        followedIcon = view.findViewById(R.id.tag_followed_icon);
        followedText = view.findViewById(R.id.tag_followed_text);
        progressBar = view.findViewById(R.id.order_progress);
    }

    public void notifyOrderListener(boolean added) {
        if (cardOrderListener != null) {
            cardOrderListener.onCardOrdered(added);
        }
    }

    public void notifyUpdateOnlyListener(boolean isFollowed, boolean action) {
        if (cardOrderUpdateListener != null) {
            cardOrderUpdateListener.onCardOrdered(isFollowed, action);
        }
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
    }

    @Override
    public void onTagOrderChanged(String tagId, boolean callback) {
        // Same redraw as updateShareState, applied when the event's tag matches the bound node.
        if (node != null && TextUtils.equals(tagId, node.getTagId())) {
            progressBar.setVisibility(View.GONE);
            followIcon.setVisibility(View.GONE);
            followText.setVisibility(View.GONE);
            followedIcon.setVisibility(View.GONE);
            followedText.setVisibility(View.GONE);
            container.setBackground(null);

            if (TagOrderManager.getInstance().isPending(tagNode(node))) {
                progressBar.setVisibility(View.VISIBLE);
                if (type == 6) {
                    container.setBackgroundResource(R.drawable.bg_tag_followed_alt);
                }
                if (type == 1) {
                    container.setBackgroundResource(R.drawable.bg_tag_followed);
                }
            } else if (TagOrderManager.getInstance().isOrdered(tagNode(node))) {
                followedIcon.setVisibility(View.VISIBLE);
                followedText.setVisibility(View.VISIBLE);
                if (type == 6) {
                    container.setBackgroundResource(R.drawable.bg_tag_followed_alt);
                }
                if (type == 1) {
                    container.setBackgroundResource(R.drawable.bg_tag_followed);
                }
                if (callback) {
                    notifyOrderListener(true);
                }
                notifyUpdateOnlyListener(true, callback);
            } else {
                followIcon.setVisibility(View.VISIBLE);
                followText.setVisibility(View.VISIBLE);
                if (type == 6) {
                    container.setBackgroundResource(R.drawable.bg_tag_follow_alt);
                }
                if (type == 1) {
                    container.setBackgroundResource(R.drawable.bg_tag_follow);
                }
                if (callback) {
                    notifyOrderListener(false);
                }
                notifyUpdateOnlyListener(false, callback);
            }
        }
        // Called for every event, so a share-bound view is redrawn by the same notification; that
        // method returns at once if no share matches.
        updateShareState(tagId, callback);
    }

    public void setNodeData(NodeBody nodeBody, String str) {
        node = nodeBody;
        // Rebinding drops any update-only listener, so a listener meant for this data must be set
        // after this call.
        cardOrderUpdateListener = null;
        followType = str;
        // The field is set at once, but the redraw is posted to run after the current message,
        // using the nodeBody captured here.
        post(() -> updateFromNode(nodeBody));
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setOrderState(ShareBody shareBody) {
        share = shareBody;
        cardOrderUpdateListener = null;
        post(() -> updateFromShare(shareBody));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in the layout editor. Otherwise the view redraws its node on attach, because
        // events sent while it was detached never reached it.
        if (!isInEditMode()) {
            TagOrderManager.getInstance().addListener(this);
            if (node != null) {
                onTagOrderChanged(node.getTagId(), false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtils.isConnected()) {
            ToastUtil.show(R.string.network_error);
            return;
        }
        boolean isLogin = LoginManager.getInstance().isLogin();
        // Only views given an update-only listener send their order requests as user-triggered.
        boolean triggerByUser = cardOrderUpdateListener != null;
        // A visible spinner doubles as the pending guard, so repeated taps during a request send
        // nothing; logged-out taps are silently ignored.
        if (isLogin && progressBar.getVisibility() != View.VISIBLE
                && node != null) {
            // The result is subscribed with no handlers and nothing on screen changes here; the
            // view changes only when onTagOrderChanged runs.
            TagOrderManager.getInstance()
                    .order(tagNode(node), pageType, triggerByUser)
                            .observeOn(TimerScheduler.mainThread())
                    .subscribe();
        } else if (isLogin && progressBar.getVisibility() != View.VISIBLE
                && share != null) {
            TagOrderManager.getInstance()
                    .order(tagNode(share), pageType, triggerByUser)
                            .observeOn(TimerScheduler.mainThread())
                    .subscribe();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering keeps the singleton manager from holding and calling this view after it
        // leaves the window.
        TagOrderManager.getInstance().removeListener(this);
    }

    /** The tag of a node or a share as TagOrderManager keeps it: its id and order flag. */
    private static NodeObject tagNode(NodeBody body) {
        // A fresh object carrying only the id and order flag that TagOrderManager looks up by.
        NodeObject tag = new NodeObject();
        tag.setTagId(body.getTagId());
        tag.setIsOrder(body.isOrder());
        return tag;
    }

    private static NodeObject tagNode(ShareBody body) {
        NodeObject tag = new NodeObject();
        tag.setTagId(body.getSubscribeTagIdToString());
        // The boolean subscribe flag is mapped to the "1"/"0" string form that setIsOrder takes.
        tag.setIsOrder(body.getSubscribeFlag() ? "1" : "0");
        return tag;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public void setOnCardOrderListener(OnCardOrderListener listener) {
        cardOrderListener = listener;
    }

    public void setOnCardOrderOnlyForUpdateListener(OnCardOrderUpdateListener listener) {
        cardOrderUpdateListener = listener;
    }

}
