/*
 * Wires a TopicNoReplyViewHolder to its item layout. The constructor finds each required view by
 * id, casts it to the field's type and assigns it. It attaches debouncing click listeners that
 * forward to the holder's ClickUserIcon and replayApplyClick. The three clickable views are kept
 * in fields so unbind can detach their listeners. unbind clears the holder's view fields and those
 * listeners, and a second call throws.
 */
package cn.daltefen.paper.ui.post.topicreply.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class TopicNoReplyViewHolder_ViewBinding implements Unbinder {
    private TopicNoReplyViewHolder target;

    private View userIconView;
    private View userNameView;
    private View replyApplyView;

    @UiThread
    public TopicNoReplyViewHolder_ViewBinding(final TopicNoReplyViewHolder target, View source) {
        this.target = target;

        View view;
        target.mAskContainer = Utils.findRequiredViewAsType(source, R.id.ask_container, "field 'mAskContainer'", ViewGroup.class);
        // findRequiredView throws with the description string if the id is absent from the layout,
        // so a layout change that drops a view fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.ask_user_icon, "field 'mAskUserIcon' and method 'ClickUserIcon'");
        target.mAskUserIcon = Utils.castView(view, R.id.ask_user_icon, "field 'mAskUserIcon'", ImageView.class);
        userIconView = view;
        // This listener filters repeated taps before doClick, and the holder's handler applies its
        // own ClickUtils check as well; both must pass for the handler's work to run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ClickUserIcon(v);
            }
        });
        target.mAskUserIconVip = Utils.findRequiredViewAsType(source, R.id.ask_user_icon_vip, "field 'mAskUserIconVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ask_user_name, "field 'mAskUserName' and method 'ClickUserIcon'");
        target.mAskUserName = Utils.castView(view, R.id.ask_user_name, "field 'mAskUserName'", TextView.class);
        userNameView = view;
        // The name view forwards to the same ClickUserIcon method as the avatar, matching the
        // holder's two-id @OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ClickUserIcon(v);
            }
        });
        target.mAskTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'mAskTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reply_apply, "field 'mReplyApply' and method 'replayApplyClick'");
        target.mReplyApply = Utils.castView(view, R.id.reply_apply, "field 'mReplyApply'", FancyButton.class);
        replyApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.replayApplyClick(v);
            }
        });
        target.mAskUserCorner = Utils.findRequiredViewAsType(source, R.id.ask_user_corner, "field 'mAskUserCorner'", FancyButton.class);
        target.mAskContent = Utils.findRequiredViewAsType(source, R.id.ask_content, "field 'mAskContent'", TextView.class);
        // The divider is kept as a plain View, so no cast is needed.
        target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    }

    @Override
    public void unbind() {
        TopicNoReplyViewHolder target = this.target;
        // target doubles as the bound flag: it is nulled right after this check, so a repeated
        // unbind reaches this exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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

        // Removing the listeners drops the views' references to the holder held by the anonymous
        // listener classes.
        userIconView.setOnClickListener(null);
        userIconView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        replyApplyView.setOnClickListener(null);
        replyApplyView = null;
    }
}
