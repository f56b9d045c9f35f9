/*
 * Binds the column card view holder. The card title container serves both as a field and as the
 * click target, sending taps to onViewClick through a debounced listener. The title, more
 * container, nested recycler view, bottom margin view and column layout are plain field lookups.
 * unbind nulls all six fields, detaches the listener, and throws if called again.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.SubjectDetailColumnLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectDetailColumnViewHolder_ViewBinding implements Unbinder {
    private SubjectDetailColumnViewHolder target;
    private View cardTitleContainerView;

    public SubjectDetailColumnViewHolder_ViewBinding(final SubjectDetailColumnViewHolder target, View source) {
        this.target = target;

        View view;
        // The container is fetched once, cast to ViewGroup for the field, and saved so its
        // listener can be removed later; a missing ID or a view that is not a ViewGroup throws
        // IllegalStateException.
        view = Utils.findRequiredView(source, R.id.card_title_container, "field 'mCardTitleContainer' and method 'onCardMoreClick'");
        target.titleContainer = Utils.castView(view, R.id.card_title_container, "field 'mCardTitleContainer'", ViewGroup.class);
        cardTitleContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                // Taps on the title container call onViewClick with the container as the argument,
                // wrapped in the instrumentation hooks.
                target.onViewClick(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        // The more container is bound as a LinearLayout, so a layout that declares another class
        // under this ID fails at bind time.
        target.moreContainer = Utils.findRequiredViewAsType(source, R.id.card_more, "field 'mCardMore'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", RecyclerView.class);
        target.bottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.columnLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", SubjectDetailColumnLayout.class);
    }

    @Override
    public void unbind() {
        SubjectDetailColumnViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContainer = null;
        target.titleView = null;
        target.moreContainer = null;
        target.recyclerView = null;
        target.bottomMargin = null;
        target.columnLayout = null;


        // Detaching goes through the saved reference because target.titleContainer was nulled
        // above.
        cardTitleContainerView.setOnClickListener(null);

        cardTitleContainerView = null;

    }
}
