/*
 * Connects a QuestionJoinAskSimpleViewHolder to the views of its item layout and routes clicks
 * into the holder's handler methods. The constructor looks up each view by id and assigns it to
 * the holder's public field. For the six tappable views, it also installs a
 * DebouncingOnClickListener that calls the matching holder method and keeps the view in its own
 * field. unbind reverses this exactly once, clearing the holder's fields and each stored view's
 * listener. ButterKnife.bind in the holder's constructor is what creates this object.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.question.adapter.holder;

import androidx.annotation.CallSuper;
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

public class QuestionJoinAskSimpleViewHolder_ViewBinding implements Unbinder {

    /**
     * This is the holder being filled. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private QuestionJoinAskSimpleViewHolder target;

    /**
     * Views that received click listeners are kept here so unbind can remove those listeners after
     * the holder's own fields have been cleared.
     */
    private View ask_user_icon;
    private View ask_user_name;
    private View gov_affair;
    private View ask_content;
    private View expand_more;
    private View ask_apply;

    @UiThread
    public QuestionJoinAskSimpleViewHolder_ViewBinding(QuestionJoinAskSimpleViewHolder target, View source) {
        this.target = target;

        View view;
        // A view that has both a field and a click method is found once, cast, stored and given a
        // listener. A view with only a field goes through findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.ask_user_icon, "field 'mAskUserIcon' and method 'askUserIconClick'");
        target.mAskUserIcon = Utils.castView(view, R.id.ask_user_icon, "field 'mAskUserIcon'", ImageView.class);
        ask_user_icon = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before its re-enable
        // from the previous click has run; the holder's ClickGuard check applies after this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.askUserIconClick(clickedView);
            }
        });
        target.mAskUserIconVip = Utils.findRequiredViewAsType(source, R.id.ask_user_icon_vip, "field 'mAskUserIconVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ask_user_name, "field 'mAskUserName' and method 'askUserNameClick'");
        target.mAskUserName = Utils.castView(view, R.id.ask_user_name, "field 'mAskUserName'", TextView.class);
        ask_user_name = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.askUserNameClick(clickedView);
            }
        });
        // The container is bound only as a field; it gets no listener and is not kept for unbind.
        target.mAskGovContainer = Utils.findRequiredViewAsType(source, R.id.ask_gov_container, "field 'mAskGovContainer'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.gov_affair, "field 'mGovAffair' and method 'setGovAffairClick'");
        target.mGovAffair = Utils.castView(view, R.id.gov_affair, "field 'mGovAffair'", TextView.class);
        gov_affair = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setGovAffairClick(clickedView);
            }
        });
        target.mAskTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'mAskTime'", TextView.class);
        target.mAskJoinNum = Utils.findRequiredViewAsType(source, R.id.ask_join_num, "field 'mAskJoinNum'", TextView.class);
        target.mTopCorner = Utils.findRequiredViewAsType(source, R.id.top_corner, "field 'mTopCorner'", FancyButton.class);
        view = Utils.findRequiredView(source, R.id.ask_content, "field 'mAskContent' and method 'askContentClick'");
        target.mAskContent = Utils.castView(view, R.id.ask_content, "field 'mAskContent'", TextView.class);
        ask_content = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.askContentClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.expand_more, "field 'mExpandMore' and method 'setExpandMoreClick'");
        target.mExpandMore = Utils.castView(view, R.id.expand_more, "field 'mExpandMore'", TextView.class);
        expand_more = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setExpandMoreClick(clickedView);
            }
        });
        // The join button is looked up as required, so the layout must contain ask_apply for
        // binding to succeed.
        view = Utils.findRequiredView(source, R.id.ask_apply, "field 'mAskApply'");
        target.mAskApply = Utils.castView(view, R.id.ask_apply, "field 'mAskApply'", FancyButton.class);
        ask_apply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.askApplyClick(clickedView);
            }
        });
        target.mAskAlreadyApply = Utils.findRequiredViewAsType(source, R.id.ask_already_apply, "field 'mAskAlreadyApply'", FancyButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws IllegalStateException, because target was cleared by the first
        // call.
        QuestionJoinAskSimpleViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The holder's fields are nulled so the holder stops referencing these views after unbind.
        target.mAskUserIcon = null;
        target.mAskUserIconVip = null;
        target.mAskUserName = null;
        target.mAskGovContainer = null;
        target.mGovAffair = null;
        target.mAskTime = null;
        target.mAskJoinNum = null;
        target.mTopCorner = null;
        target.mAskContent = null;
        target.mExpandMore = null;
        target.mAskApply = null;
        target.mAskAlreadyApply = null;

        // Listeners are cleared through the views stored here, because the holder fields that
        // pointed at them were nulled above.
        ask_user_icon.setOnClickListener(null);
        ask_user_icon = null;
        ask_user_name.setOnClickListener(null);
        ask_user_name = null;
        gov_affair.setOnClickListener(null);
        gov_affair = null;
        ask_content.setOnClickListener(null);
        ask_content = null;
        expand_more.setOnClickListener(null);
        expand_more = null;
        ask_apply.setOnClickListener(null);
        ask_apply = null;
    }
}
