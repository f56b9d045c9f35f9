package cn.daltefen.paper.ui.post.topic.reply.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binds the unanswered-question row and four click handlers. Each clickable view is kept so
 * unbind() can detach its listener.
 */
public class TopicNoReplyViewHolder_ViewBinding implements Unbinder {

    private TopicNoReplyViewHolder target;

    private View askContainerView;
    private View askUserIconView;
    private View askUserNameView;
    private View replyApplyView;

    public TopicNoReplyViewHolder_ViewBinding(TopicNoReplyViewHolder target, View source) {
        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.ask_container, "field 'mAskContainer' and method 'askContainerClick'");
        target.mAskContainer = Utils.castView(view, R.id.ask_container, "field 'mAskContainer'", ViewGroup.class);
        askContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.askContainerClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.ask_user_icon, "field 'mAskUserIcon' and method 'ClickUserIcon'");
        target.mAskUserIcon = Utils.castView(view, R.id.ask_user_icon, "field 'mAskUserIcon'", ImageView.class);
        askUserIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.ClickUserIcon(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.mAskUserIconVip = Utils.findRequiredViewAsType(source, R.id.ask_user_icon_vip, "field 'mAskUserIconVip'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ask_user_name, "field 'mAskUserName' and method 'ClickUserIcon'");
        target.mAskUserName = Utils.castView(view, R.id.ask_user_name, "field 'mAskUserName'", TextView.class);
        askUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.ClickUserIcon(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.mAskTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'mAskTime'", TextView.class);

        // The reply button reuses askContainerClick, so tapping it acts like tapping the question.
        // The view passed in is the only way the handler can tell the two apart.
        view = Utils.findRequiredView(source, R.id.reply_apply, "field 'mReplyApply' and method 'askContainerClick'");
        target.mReplyApply = Utils.castView(view, R.id.reply_apply, "field 'mReplyApply'", FancyButton.class);
        replyApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.askContainerClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.mAskUserCorner = Utils.findRequiredViewAsType(source, R.id.ask_user_corner, "field 'mAskUserCorner'", FancyButton.class);
        target.mAskContent = Utils.findRequiredViewAsType(source, R.id.ask_content, "field 'mAskContent'", TextView.class);
        // mBottomLine is bound as a plain View, so no type cast is checked for it.
        target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    }

    @Override
    public void unbind() {
        TopicNoReplyViewHolder target = this.target;
        // Calling unbind() twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAskContainer = null;
        target.mAskUserIcon = null;
        target.mAskUserIconVip = null;
        target.mAskUserName = null;
        target.mAskTime = null;
        target.mReplyApply = null;
        target.mAskUserCorner = null;
        target.mAskContent = null;
        target.mBottomLine = null;

        // Detaching the listeners releases the holder, because each listener captures target. This
        // goes through the kept views, since target's fields were nulled above.
        askContainerView.setOnClickListener(null);
        askContainerView = null;
        askUserIconView.setOnClickListener(null);
        askUserIconView = null;
        askUserNameView.setOnClickListener(null);
        askUserNameView = null;
        replyApplyView.setOnClickListener(null);
        replyApplyView = null;
    }
}
