/*
 * Connects the read-history screen's views to its fragment, extending the shared recycler binding
 * whose constructor runs first. It stores the toolbar container, title, title-bar frame and
 * delete-all view on the fragment. Delete-all and back clicks go through debounced listeners to
 * handlers that take no arguments. unbind reverses this in the same order and then calls the base
 * unbind.
 */
package cn.daltefen.paper.ui.mine.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReadHistoryFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private ReadHistoryFragment target;
    private View deleteAllView;
    private View backView;

    public ReadHistoryFragment_ViewBinding(ReadHistoryFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mToolBarContainer = Utils.findRequiredViewAsType(source, R.id.tool_bar_container, "field 'mToolBarContainer'", RelativeLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mFrameLayout'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.delete_all, "field 'mDeleteAll' and method 'onDeleteAllClick'");
        // Stored as a plain View with no cast, so any widget type under this id is accepted.
        target.mDeleteAll = view;
        deleteAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onDeleteAllClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        // The back view has no fragment field; this binding's own reference is what lets unbind
        // detach its listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onBackClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        ReadHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBarContainer = null;
        target.mTitle = null;
        target.mFrameLayout = null;
        target.mDeleteAll = null;

        // Listeners are detached before the base unbind, so the views no longer reference the
        // anonymous listeners, which hold the fragment.
        deleteAllView.setOnClickListener(null);
        deleteAllView = null;
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
