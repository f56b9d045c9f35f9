/*
 * Binds the help-and-feedback list screen on top of the shared recycler binding, whose constructor
 * runs first. This class then fills the title, the title bar, the reply entrance and its red-dot
 * image. It also attaches debounced listeners for the reply entrance, back and feedback buttons,
 * and each listener calls a handler that takes no arguments. unbind clears this class's fields and
 * listeners before handing off to the base unbind.
 */
package cn.daltefen.paper.ui.mine.helpandfeedback.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HelpAndFeedbackListFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private HelpAndFeedbackListFragment target;
    /**
     * These views carry listeners; back and feedback are kept only here, because the fragment has
     * no field for them.
     */
    private View replyEntranceView;
    private View backView;
    private View feedbackView;

    public HelpAndFeedbackListFragment_ViewBinding(HelpAndFeedbackListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mFrameLayout'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.reply_entrance, "field 'mReplyEntrance' and method 'onReplyEntranceClick'");
        // The reply entrance is both a field and a click target, so one lookup serves both: the
        // view is cast to FrameLayout for the field and reused for the listener.
        target.mReplyEntrance = Utils.castView(view, R.id.reply_entrance, "field 'mReplyEntrance'", FrameLayout.class);
        replyEntranceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onReplyEntranceClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This lookup sits between two listener setups; the order of lookups only decides which
        // missing view is reported first.
        target.mReplyRedPoint = Utils.findRequiredViewAsType(source, R.id.reply_red_point, "field 'mReplyRedPoint'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onBackClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_opinion_problem, "method 'onFeedbackClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onFeedbackClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        HelpAndFeedbackListFragment target = this.target;
        // Guards against a second call: the target is cleared right after this check, so any later
        // unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mFrameLayout = null;
        target.mReplyEntrance = null;
        target.mReplyRedPoint = null;

        replyEntranceView.setOnClickListener(null);
        replyEntranceView = null;
        backView.setOnClickListener(null);
        backView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;

        // The base unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
