/*
 * Binds the compact question card's views into QuestionSimpleTopViewHolder by id and wires the
 * question and affairs containers to the holder's two click handlers through debouncing listeners.
 * Calling unbind a second time throws, and unbind drops its own view references.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.question.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import mehdi.sakout.fancybuttons.FancyButton;

public class QuestionSimpleTopViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which uses it to tell whether the bindings are
     * still live.
     */
    private QuestionSimpleTopViewHolder target;

    /**
     * The two clickable containers, held so that unbind can remove their listeners and then
     * release them.
     */
    private View viewQuestionContainer;
    private View viewGovAffairContainer;

    @UiThread
    public QuestionSimpleTopViewHolder_ViewBinding(final QuestionSimpleTopViewHolder target, View source) {
        this.target = target;

        // One local variable is reused for both clickable lookups. Each result is copied into its
        // own field before the variable is overwritten.
        View view;
        view = Utils.findRequiredView(source, R.id.question_container, "field 'mQuestionContainer' and method 'setQuestionContainerClick'");
        target.mQuestionContainer = Utils.castView(view, R.id.question_container, "field 'mQuestionContainer'", ViewGroup.class);
        viewQuestionContainer = view;
        // Debounced: a click is dropped if it comes before the listener has re-enabled itself
        // after an earlier click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setQuestionContainerClick(v);
            }
        });
        // Each lookup checks both presence and type. A missing id or a wrong class throws with the
        // quoted field name.
        target.mQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.question_answer, "field 'mQuestionAnswer'", TextView.class);
        target.mQuestionAsk = Utils.findRequiredViewAsType(source, R.id.question_ask, "field 'mQuestionAsk'", TextView.class);
        target.mSpecAffair = Utils.findRequiredViewAsType(source, R.id.spec_affair, "field 'mSpecAffair'", FancyButton.class);
        target.mGciTimeTxt = Utils.findRequiredViewAsType(source, R.id.gci_time_txt, "field 'mGciTimeTxt'", TextView.class);
        target.mGciCommentIcon = Utils.findRequiredViewAsType(source, R.id.gci_comment_icon, "field 'mGciCommentIcon'", ImageView.class);
        target.mGciCommentNum = Utils.findRequiredViewAsType(source, R.id.gci_comment_num, "field 'mGciCommentNum'", TextView.class);
        target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
        target.mCornerLabel = Utils.findRequiredViewAsType(source, R.id.corner_label, "field 'mCornerLabel'", FancyButton.class);
        view = Utils.findRequiredView(source, R.id.gov_affair_container, "field 'mGovAffairContainer' and method 'setGovAffairContainerClick'");
        target.mGovAffairContainer = Utils.castView(view, R.id.gov_affair_container, "field 'mGovAffairContainer'", ViewGroup.class);
        viewGovAffairContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setGovAffairContainerClick(v);
            }
        });
        target.mGovAffairIcon = Utils.findRequiredViewAsType(source, R.id.gov_affair_icon, "field 'mGovAffairIcon'", ImageView.class);
        target.mGovAffairName = Utils.findRequiredViewAsType(source, R.id.gov_affair_name, "field 'mGovAffairName'", TextView.class);
        // The separator is typed as View in the holder, so no class argument is passed.
        target.mGovAffairSeparateLine = Utils.findRequiredView(source, R.id.gov_affair_separate_line, "field 'mGovAffairSeparateLine'");
        target.mGovAffairPower = Utils.findRequiredViewAsType(source, R.id.gov_affair_power, "field 'mGovAffairPower'", TextView.class);
        target.mGovAffairPowerNum = Utils.findRequiredViewAsType(source, R.id.gov_affair_power_num, "field 'mGovAffairPowerNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the field to a local and checking it makes a repeated unbind throw
        // IllegalStateException instead of running again.
        QuestionSimpleTopViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is removed before its field is nulled, because the field is the only way
        // to reach that view here.
        viewQuestionContainer.setOnClickListener(null);
        viewQuestionContainer = null;

        viewGovAffairContainer.setOnClickListener(null);
        viewGovAffairContainer = null;
    }
}
