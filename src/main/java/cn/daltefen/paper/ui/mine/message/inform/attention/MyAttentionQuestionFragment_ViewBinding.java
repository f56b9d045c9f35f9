/*
 * Binds a recycler-based attention-question screen. After the superclass binding, it fills the
 * fragment's title bar frame and title view and routes back clicks to the fragment's action
 * handler. unbind clears these in turn and hands off to the superclass last.
 */
package cn.daltefen.paper.ui.mine.message.inform.attention;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionQuestionFragment_ViewBinding extends RecyclerFragment_ViewBinding {

    private MyAttentionQuestionFragment target;

    private View backView;


    public MyAttentionQuestionFragment_ViewBinding(final MyAttentionQuestionFragment target, View source) {
        super(target, source);
        this.target = target;

        // The quoted description is used only in the exception thrown when the view is missing or
        // is not a FrameLayout.
        target.titleBarFrame = Utils.findRequiredViewAsType(source,
                R.id.title_bar_frame, "field 'mToolBarContainer'", FrameLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title,
                "field 'mTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onActionClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        MyAttentionQuestionFragment target = this.target;
        this.target = null;
        target.titleBarFrame = null;
        target.titleView = null;
        backView.setOnClickListener(null);
        backView = null;
        // super.unbind runs last, so this class's own fields are cleared before the base binding
        // clears its own.
        super.unbind();
    }
}
