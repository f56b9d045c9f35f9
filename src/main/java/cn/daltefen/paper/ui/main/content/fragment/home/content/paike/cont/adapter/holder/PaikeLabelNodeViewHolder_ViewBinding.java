package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.internal.DebouncingOnClickListener;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Wires PaikeLabelNodeViewHolder: one clickable container and three views without listeners.
 */
public class PaikeLabelNodeViewHolder_ViewBinding implements Unbinder {
    private PaikeLabelNodeViewHolder target;

    private View cardContainerView;

    public PaikeLabelNodeViewHolder_ViewBinding(
            final PaikeLabelNodeViewHolder target, View source) {
        this.target = target;

        // The container is looked up once, and that same view gets both the field and the
        // listener. onCardContainerClick thus receives the view whose tag bindNodeData sets.
        cardContainerView = b_2.a(source, R.id.card_container, "field 'mCardContainer' and method 'onCardContainerClick'");
        target.mCardContainer = b_2.c(cardContainerView, R.id.card_container, "field 'mCardContainer'", ViewGroup.class);
        // The click is debounced here, and the holder then applies ClickGuard as well, so a fast
        // repeat tap is filtered twice.
        cardContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Keep the handler call between enter and exit so the instrumentation covers all
                // of it.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCardContainerClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mLabelTitle = b_2.b(source, R.id.label_title, "field 'mLabelTitle'", TextView.class);
        target.mLabelArrow = b_2.b(source, R.id.label_arrow, "field 'mLabelArrow'", ImageView.class);
        target.mContRecyclerView = b_2.b(source, R.id.cont_recycler_view, "field 'mContRecyclerView'", RecyclerView.class);
    }
}
