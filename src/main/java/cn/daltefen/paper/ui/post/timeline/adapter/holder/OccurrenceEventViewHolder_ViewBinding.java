/*
 * Binds an OccurrenceEventViewHolder to its item layout. The card layout serves both as a field
 * and as the click target that calls onItemClick, and the time text, event title, top line, top
 * space and content layout fill the other fields. unbind nulls all six fields, detaches the card's
 * listener and refuses a second call.
 */
package cn.daltefen.paper.ui.post.timeline.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class OccurrenceEventViewHolder_ViewBinding implements Unbinder {
    private OccurrenceEventViewHolder target;

    private View cardLayoutView;

    public OccurrenceEventViewHolder_ViewBinding(OccurrenceEventViewHolder target, View source) {
        this.target = target;

        // Found once as a View and stored for listener removal, then cast to ViewGroup for the
        // holder; a missing id or wrong type throws IllegalStateException.
        cardLayoutView = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'switchArticle'");
        target.cardLayout = Utils.castView(cardLayoutView, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        cardLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Any tap on the card reaches onItemClick with the card view as argument, between
                // the instrumentation enter and exit calls; a repeat tap that arrives before the
                // debouncing listener re-enables is dropped.
                target.onItemClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.occurrenceTime = Utils.findRequiredViewAsType(source, R.id.occurrence_time, "field 'mOccurrenceTime'", TextView.class);
        target.eventTitle = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'mEventTitle'", TextView.class);
        // The top line and top space are plain Views, so only their presence is checked.
        target.topLine = Utils.findRequiredView(source, R.id.timeline_top_line, "field 'mTopLine'");
        target.topSpace = Utils.findRequiredView(source, R.id.timeline_top_space, "field 'mTopSpace'");
        target.lhContent = Utils.findRequiredViewAsType(source, R.id.lh_content_layout, "field 'mLhContentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OccurrenceEventViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardLayout = null;
        target.occurrenceTime = null;
        target.eventTitle = null;
        target.topLine = null;
        target.topSpace = null;
        target.lhContent = null;

        // The listener holds the constructor's target, so clearing it stops taps on the card from
        // reaching this holder after unbind.
        cardLayoutView.setOnClickListener(null);
        cardLayoutView = null;
    }
}
