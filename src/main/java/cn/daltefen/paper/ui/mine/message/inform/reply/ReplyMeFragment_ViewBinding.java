/*
 * Binds a recycler-based reply screen. It fills the fragment's title bar frame and title after the
 * superclass binding and forwards debounced back clicks to onBackClick. unbind clears those
 * fields, detaches the back listener and then runs the inherited unbind.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReplyMeFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private ReplyMeFragment target;

    private View backView;

    public ReplyMeFragment_ViewBinding(final ReplyMeFragment target, View source) {
        super(target, source);
        this.target = target;

        // Here the title bar must be a FrameLayout; a different container type at this id makes
        // the lookup throw.
        target.titleBarFrame =
                Utils.findRequiredViewAsType(source, R.id.title_bar_frame,
                        "field 'mToolBarContainer'",
                FrameLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'",
                TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before clearing, so the fragment's
        // fields are still reachable for this one pass.
        ReplyMeFragment target = this.target;
        this.target = null;
        target.titleBarFrame = null;
        target.titleView = null;
        backView.setOnClickListener(null);
        backView = null;
        super.unbind();
    }
}
