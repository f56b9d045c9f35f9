/*
 * Wires an inform screen's four counter text views and four clickable entries to the fragment. The
 * constructor finds each view in the inflated layout, writes the counters into the fragment's
 * fields, and attaches a click listener that forwards to a matching fragment method. The entry
 * views are kept in this object's own fields so unbind can detach their listeners later. Call
 * unbind at most once after construction: it nulls the stored references, so a second call would
 * find them already null.
 */
package cn.daltefen.paper.ui.mine.message.inform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InformFragment_ViewBinding implements Unbinder {
    private InformFragment target;

    /**
     * Each of these views is kept only so unbind can remove its listener; the fragment never
     * receives them.
     */
    private View myQuestionsView;
    private View questionsAskedView;
    private View replyMeView;
    private View pushMessageView;

    public InformFragment_ViewBinding(final InformFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // the quoted text names the field in that error.
        target.mAttendQuestionsRedNum = Utils.findRequiredViewAsType(source, R.id.questions_red_num,
                "field 'mAttendQuestionsRedNum'", TextView.class);
        target.mMyQuestionsRedNum = Utils.findRequiredViewAsType(source, R.id.my_questions_red_num,
                "field 'mMyQuestionsRedNum'", TextView.class);
        target.mReplyMeRedNum = Utils.findRequiredViewAsType(source, R.id.reply_me_red_num,
                "field 'mReplyMeRedNum'", TextView.class);
        target.mPushMesaageRedNum = Utils.findRequiredViewAsType(source, R.id.push_message_red_num,
                "field 'mPushMesaageRedNum'", TextView.class);
        // One local is reused for every clickable view, so each is saved to its field before the
        // next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.my_questions, "method 'myQuestionsClick'");
        myQuestionsView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a fast double tap calls myQuestionsClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // The enter and exit calls bracket the fragment callback, so the instrumentation
                // records this click around it.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.myQuestionsClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.questions_asked, "method 'questionsAskedClick'");
        questionsAskedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.questionsAskedClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.reply_me, "method 'replyMeClick'");
        replyMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.replyMeClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.push_message, "method 'pushMessageClick'");
        pushMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.pushMessageClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    public void unbind() {
        InformFragment informFragment = this.target;
        // The target field is cleared first, then the fragment's counter fields, so the fragment
        // holds no bound views once this returns.
        target = null;

        informFragment.mAttendQuestionsRedNum = null;
        informFragment.mMyQuestionsRedNum = null;
        informFragment.mReplyMeRedNum = null;
        informFragment.mPushMesaageRedNum = null;

        this.myQuestionsView.setOnClickListener(null);
        this.myQuestionsView = null;

        this.questionsAskedView.setOnClickListener(null);
        this.questionsAskedView = null;

        this.replyMeView.setOnClickListener(null);
        this.replyMeView = null;

        this.pushMessageView.setOnClickListener(null);
        this.pushMessageView = null;
    }
}
