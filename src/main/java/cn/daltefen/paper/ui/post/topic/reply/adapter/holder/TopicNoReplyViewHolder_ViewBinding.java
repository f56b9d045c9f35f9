/*
 * Wires a list item for a question that has no answer yet: it looks up each view by id and stores
 * it in the holder. The ask container, the asker's icon and name, and the reply button get click
 * listeners that call the holder's handlers. The clickable views are also kept in private fields
 * so unbind can remove their listeners after clearing the holder's fields.
 */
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

public class TopicNoReplyViewHolder_ViewBinding implements Unbinder {

    private TopicNoReplyViewHolder target;

    /**
     * Kept apart from the holder's fields so the listeners can still be detached after those
     * fields are nulled.
     */
    private View askContainerView;
    private View askUserIconView;
    private View askUserNameView;
    private View replyApplyView;

    public TopicNoReplyViewHolder_ViewBinding(TopicNoReplyViewHolder target, View source) {
        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.ask_container, "field 'mAskContainer' and method 'askContainerClick'");
        target.askContainer = Utils.castView(view, R.id.ask_container, "field 'mAskContainer'", ViewGroup.class);
        askContainerView = view;
        // The debounced listener skips repeat taps until the main thread re-enables clicks, and
        // the instrumentation enter and exit pair wraps the handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onContainerClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Icon and name share onIconClick, so tapping either runs the same handler, differing only
        // in the view argument.
        view = Utils.findRequiredView(source, R.id.ask_user_icon, "field 'mAskUserIcon' and method 'ClickUserIcon'");
        target.askUserIcon = Utils.castView(view, R.id.ask_user_icon, "field 'mAskUserIcon'", ImageView.class);
        askUserIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onIconClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.askUserIconVip = Utils.findRequiredViewAsType(source, R.id.ask_user_icon_vip, "field 'mAskUserIconVip'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ask_user_name, "field 'mAskUserName' and method 'ClickUserIcon'");
        target.askUserName = Utils.castView(view, R.id.ask_user_name, "field 'mAskUserName'", TextView.class);
        askUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onIconClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.askTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'mAskTime'", TextView.class);

        // The reply button calls onContainerClick, the same handler as the whole ask container, so
        // tapping the button or the item area runs the same code.
        view = Utils.findRequiredView(source, R.id.reply_apply, "field 'mReplyApply' and method 'askContainerClick'");
        target.replyApply = Utils.castView(view, R.id.reply_apply, "field 'mReplyApply'", FancyButton.class);
        replyApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onContainerClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.askUserCorner = Utils.findRequiredViewAsType(source, R.id.ask_user_corner, "field 'mAskUserCorner'", FancyButton.class);
        target.askContent = Utils.findRequiredViewAsType(source, R.id.ask_content, "field 'mAskContent'", TextView.class);
        // The bottom line is stored as a plain View with no type check.
        target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    }

    /**
     * Nulls every bound field, then detaches the four listeners, which captured the holder and
     * would otherwise keep calling it; a second call throws since target is null by then.
     */
    @Override
    public void unbind() {
        TopicNoReplyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.askContainer = null;
        target.askUserIcon = null;
        target.askUserIconVip = null;
        target.askUserName = null;
        target.askTime = null;
        target.replyApply = null;
        target.askUserCorner = null;
        target.askContent = null;
        target.bottomLine = null;

        // Each private view field must still be set at this point; it is nulled only after its
        // listener has been removed.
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
