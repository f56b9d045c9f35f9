/*
 * Builds the ButterKnife binding for GovAllQuestionAskViewHolder. The constructor looks up each
 * required view by id, casts it into the holder's public field and, for seven clickable views,
 * attaches a listener that calls the matching holder method. The clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind nulls every view field on the holder
 * and may run only once.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.adapter.holder;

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

public class GovAllQuestionAskViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private GovAllQuestionAskViewHolder target;

    /**
     * Kept only so unbind can remove this view's listener; the six view fields below serve the
     * same purpose.
     */
    private View askUserIconView;

    private View askUserNameView;

    private View askContentView;

    private View expandMoreView;

    private View askApplyView;

    private View askAlreadyApplyView;

    private View govAffairContainerView;

    /**
     * Must run on the main thread. Each lookup throws if its id is missing from the layout and
     * puts the description string in the message, so every id here must exist in the item layout.
     */
    @UiThread
    public GovAllQuestionAskViewHolder_ViewBinding(final GovAllQuestionAskViewHolder target,
                                                   View source) {
        this.target = target;

        View view;
        // Found as a plain View first because it also needs a listener; castView then checks that
        // it is an ImageView.
        view = Utils.findRequiredView(source, R.id.ask_user_icon, "field 'mAskUserIcon' "
                        + "and method 'askUserIconClick'");
        target.mAskUserIcon = Utils.castView(view, R.id.ask_user_icon, "field 'mAskUserIcon'",
                ImageView.class);
        askUserIconView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // and the holder adds its own ClickGuard check on top. The anonymous listener captures
        // target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.askUserIconClick(p0);
            }
        });
        // Views without a handler use findRequiredViewAsType, which finds and casts in one step.
        target.mAskUserIconVip = Utils.findRequiredViewAsType(source, R.id.ask_user_icon_vip, "field 'mAskUserIconVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ask_user_name, "field 'mAskUserName' and method 'askUserNameClick'");
        target.mAskUserName = Utils.castView(view, R.id.ask_user_name, "field 'mAskUserName'", TextView.class);
        askUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.askUserNameClick(p0);
            }
        });

        target.mAskTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'mAskTime'", TextView.class);

        target.mAskUserCorner = Utils.findRequiredViewAsType(source, R.id.ask_user_corner, "field 'mAskUserCorner'",
                FancyButton.class);

        // Tapping the body lifts its line cap through setAskContentClick.
        view = Utils.findRequiredView(source, R.id.ask_content, "field 'mAskContent' "
                + "and method 'setAskContentClick'");
        target.mAskContent = Utils.castView(view, R.id.ask_content, "field 'mAskContent'",
                TextView.class);
        askContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAskContentClick(p0);
            }
        });
        // Tapping the expand control restores the full body through setExpandMoreClick.
        view = Utils.findRequiredView(source, R.id.expand_more, "field 'mExpandMore' and method " + "'setExpandMoreClick'");
        target.mExpandMore = Utils.castView(view, R.id.expand_more, "field 'mExpandMore'", TextView.class);
        expandMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setExpandMoreClick(p0);
            }
        });
        // The join label is bound but gets no listener.
        target.mAskJoin = Utils.findRequiredViewAsType(source, R.id.ask_join, "field 'mAskJoin'", TextView.class);
        target.mAskJoinNum = Utils.findRequiredViewAsType(source, R.id.ask_join_num, "field 'mAskJoinNum'", TextView.class);
        target.mAskSort = Utils.findRequiredViewAsType(source, R.id.ask_sort, "field 'mAskSort'", TextView.class);
        target.mAskSortNum = Utils.findRequiredViewAsType(source, R.id.ask_sort_num, "field 'mAskSortNum'", TextView.class);

        // Wired to askApplyClick, which checks login before posting the apply request event.
        view = Utils.findRequiredView(source, R.id.ask_apply, "field 'mAskApply'");
        target.mAskApply = Utils.castView(
                view,
                R.id.ask_apply,
                "field 'mAskApply'",
                FancyButton.class);
        askApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.askApplyClick(p0);
            }
        });

        // The already-applied button only triggers the login check in the holder.
        view = Utils.findRequiredView(source, R.id.ask_already_apply, "field 'mAskAlreadyApply' and "
                + "method 'setAskAlreadyApplyClick'");
        target.mAskAlreadyApply = Utils.castView(view, R.id.ask_already_apply, "field 'mAskAlreadyApply'", FancyButton.class);
        askAlreadyApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAskAlreadyApplyClick(p0);
            }
        });

        // A container click opens the node that bind stored as its tag.
        view = Utils.findRequiredView(source, R.id.gov_affair_container, "field 'mGovAffairContainer' " +
                "and method 'setGovAffairContainerClick'");
        target.mGovAffairContainer = Utils.castView(
                view,
                R.id.gov_affair_container,
                "field 'mGovAffairContainer'",
                ViewGroup.class);
        govAffairContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setGovAffairContainerClick(p0);
            }
        });

        target.mGovAffairIcon = Utils.findRequiredViewAsType(source, R.id.gov_affair_icon, "field 'mGovAffairIcon'",
                ImageView.class);
        target.mGovAffairName = Utils.findRequiredViewAsType(source, R.id.gov_affair_name, "field 'mGovAffairName'",
                TextView.class);
        // The separator is bound as a plain View, so no cast is needed.
        target.mGovAffairSeparateLine = Utils.findRequiredView(source, R.id.gov_affair_separate_line, "field " +
                "'mGovAffairSeparateLine'");
        target.mGovAffairPower = Utils.findRequiredViewAsType(source, R.id.gov_affair_power, "field 'mGovAffairPower'",
                TextView.class);
        target.mGovAffairPowerNum = Utils.findRequiredViewAsType(source, R.id.gov_affair_power_num, "field " +
                "'mGovAffairPowerNum'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException. The target reference is cleared before the
     * holder's fields are nulled.
     */
    @Override
    public void unbind() {
        GovAllQuestionAskViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every view field stops the holder from keeping the views reachable.
        target.mAskUserIcon = null;
        target.mAskUserIconVip = null;
        target.mAskUserName = null;
        target.mAskTime = null;
        target.mAskUserCorner = null;
        target.mAskContent = null;
        target.mExpandMore = null;
        target.mAskJoin = null;
        target.mAskJoinNum = null;
        target.mAskSort = null;
        target.mAskSortNum = null;
        target.mAskApply = null;
        target.mAskAlreadyApply = null;
        target.mGovAffairContainer = null;
        target.mGovAffairIcon = null;
        target.mGovAffairName = null;
        target.mGovAffairSeparateLine = null;
        target.mGovAffairPower = null;
        target.mGovAffairPowerNum = null;

        // Each listener is removed before its field is dropped. The anonymous listeners capture
        // the holder, so leaving them attached would keep it reachable from the views.
        askUserIconView.setOnClickListener(null);
        askUserIconView = null;
        askUserNameView.setOnClickListener(null);
        askUserNameView = null;
        askContentView.setOnClickListener(null);
        askContentView = null;
        expandMoreView.setOnClickListener(null);
        expandMoreView = null;
        askApplyView.setOnClickListener(null);
        askApplyView = null;
        askAlreadyApplyView.setOnClickListener(null);
        askAlreadyApplyView = null;
        govAffairContainerView.setOnClickListener(null);
        govAffairContainerView = null;
    }
}
