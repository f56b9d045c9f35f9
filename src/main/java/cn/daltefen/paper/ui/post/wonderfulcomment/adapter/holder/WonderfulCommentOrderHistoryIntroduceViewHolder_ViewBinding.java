/*
 * Binds the order/history/introduce header row to its holder. It stores an order view, a history
 * TextView and an introduce LinearLayout on the holder. The history and introduce views also get
 * debounced click listeners, which forward to onHistoryClick and onIntroduceClick. unbind clears
 * the three holder fields and detaches both listeners, and it throws if it is called again.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.tag.NewTagOrderView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WonderfulCommentOrderHistoryIntroduceViewHolder_ViewBinding implements Unbinder {
    private WonderfulCommentOrderHistoryIntroduceViewHolder target;
    /**
     * The introduceView and historyView fields hold the clickable views so that unbind can remove
     * their listeners.
     */
    private View introduceView;
    private View historyView;

    public WonderfulCommentOrderHistoryIntroduceViewHolder_ViewBinding(final WonderfulCommentOrderHistoryIntroduceViewHolder target, View source) {
        this.target = target;
        target.orderView = Utils.findRequiredViewAsType(source, R.id.wonderful_comment_order, "field 'wonderfulCommentOrder'", NewTagOrderView.class);
        // One lookup serves both the field and the click handler: findRequiredView fails if the id
        // is missing, and castView then fails with IllegalStateException if the view is not a
        // TextView.
        View view = Utils.findRequiredView(source, R.id.wonderful_comment_history, "field 'wonderfulCommentHistory' and method 'onHistoryClick'");
        target.historyText = Utils.castView(view, R.id.wonderful_comment_history, "field 'wonderfulCommentHistory'", TextView.class);
        this.historyView = view;
        // The listener captures the final target parameter rather than this.target, so it still
        // calls the holder after unbind nulls the field, unless the listener has been removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onHistoryClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.wonderful_comment_introduce, "field 'wonderfulCommentIntroduce' and method 'onIntroduceClick'");
        // The introduce view is handled the same way: a missing id or a view that is not a
        // LinearLayout stops the constructor before any listener is attached to it.
        target.introduceLayout = Utils.castView(view2, R.id.wonderful_comment_introduce, "field 'wonderfulCommentIntroduce'", LinearLayout.class);
        this.introduceView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onIntroduceClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void unbind() {
        WonderfulCommentOrderHistoryIntroduceViewHolder target = this.target;
        // On the first call, target is non-null, so the fields and listeners are cleared; any
        // later call finds it null and throws.
        if (target != null) {
            this.target = null;
            target.orderView = null;
            target.historyText = null;
            target.introduceLayout = null;
            // The listeners are removed before the view references are dropped, because afterwards
            // there would be no handle left to detach them.
            this.historyView.setOnClickListener(null);
            this.historyView = null;
            this.introduceView.setOnClickListener(null);
            this.introduceView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
