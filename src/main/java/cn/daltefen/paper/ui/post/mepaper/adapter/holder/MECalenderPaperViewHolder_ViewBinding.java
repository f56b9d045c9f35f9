/*
 * Binds a calendar paper list item. It stores the title text in the holder and routes clicks on
 * the card layout to onCardLayoutClick through a debounced, instrumented listener. The card view
 * is kept only in this binding so that unbind can remove the listener.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MECalenderPaperViewHolder_ViewBinding implements Unbinder {
    private MECalenderPaperViewHolder target;
    private View cardLayoutView;

    public MECalenderPaperViewHolder_ViewBinding(final MECalenderPaperViewHolder holder, View view) {
        this.target = holder;
        holder.itemTitle = Utils.findRequiredViewAsType(view, R.id.calendar_item_title, "field 'itemTitle'", TextView.class);
        // The card has no holder field. This binding's reference is the only one kept, and unbind
        // dereferences it without a null check.
        View cardLayout = Utils.findRequiredView(view, R.id.card_layout, "method 'onCardLayoutClick'");
        this.cardLayoutView = cardLayout;
        cardLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                holder.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        MECalenderPaperViewHolder holder = this.target;
        // The first call clears the target, the title and the card listener, then returns; any
        // later call reaches the throw below.
        if (holder != null) {
            this.target = null;
            holder.itemTitle = null;
            this.cardLayoutView.setOnClickListener(null);
            this.cardLayoutView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
