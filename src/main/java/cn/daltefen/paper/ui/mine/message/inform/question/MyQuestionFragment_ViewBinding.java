/*
 * Binds a recycler-based question list screen. After the superclass binding, it stores the title
 * bar container and title on the fragment and forwards debounced back clicks, with the clicked
 * view, to onActionClick.
 */
package cn.daltefen.paper.ui.mine.message.inform.question;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyQuestionFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private MyQuestionFragment target;

    private View backView;

    public MyQuestionFragment_ViewBinding(final MyQuestionFragment target, View source) {
        super(target, source);
        this.target = target;

        // The title bar is requested only as a ViewGroup, so any container layout at this id
        // passes the type check.
        target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame,
                "field 'mToolBarContainer'", ViewGroup.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'",
                TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onActionClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }
}
