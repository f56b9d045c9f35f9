/*
 * Binds the bottom history row. The history_title text view is stored in the holder, and a
 * debounced click on history_title_layout calls onHistoryClick. unbind may run only once; it
 * clears that field and detaches the listener.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MEPaperBottomHistoryViewHolder_ViewBinding implements Unbinder {
    private MEPaperBottomHistoryViewHolder target;

    private View historyLayout;

    public MEPaperBottomHistoryViewHolder_ViewBinding(final MEPaperBottomHistoryViewHolder target, View source) {
        this.target = target;

        target.history_title = Utils.findRequiredViewAsType(source, R.id.history_title, "field 'bottomTitle'", TextView.class);
        // Only the layout is clickable. Its reference is kept in historyLayout solely so unbind
        // can remove the listener, which would otherwise keep the holder reachable through the
        // view.
        View view = Utils.findRequiredView(source, R.id.history_title_layout, "method 'onCardLayoutClick'");
        historyLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onHistoryClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        MEPaperBottomHistoryViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.history_title = null;

        if (historyLayout != null) {
            historyLayout.setOnClickListener(null);
            historyLayout = null;
        }
    }
}
