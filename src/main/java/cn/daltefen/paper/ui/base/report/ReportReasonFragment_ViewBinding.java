/*
 * Binds the report-reason fragment's title text, reason list, title bar frame and commit button to
 * its fields. It also gives the commit and back views click listeners that forward to
 * onCommitClick and onBackClick. unbind nulls the stored fields, detaches both listeners, and
 * makes any later unbind throw.
 */
package cn.daltefen.paper.ui.base.report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReportReasonFragment_ViewBinding implements Unbinder {
    private ReportReasonFragment target;
    /**
     * Kept so unbind can remove the listeners; the back view has no fragment field, so only this
     * reference reaches it.
     */
    private View commitView;
    private View backView;

    public ReportReasonFragment_ViewBinding(ReportReasonFragment target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.reasonList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onCommitClick'");
        target.commitButton = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
        commitView = view;
        // Clicks pass through the debouncing listener, which ignores repeats until the main thread
        // has posted back, and are wrapped in the instrumentation enter and exit calls.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCommitClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBar'", FrameLayout.class);
        // Back is bound for its click only, so its description names just the method.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onBackClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        ReportReasonFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.reasonList = null;
        target.commitButton = null;
        target.titleBarFrame = null;

        if (commitView != null) {
            commitView.setOnClickListener(null);
            commitView = null;
        }

        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
