/*
 * Binds AskVoteViewHolder's card exposure layout, vote container, title, count and RecyclerView by
 * id. The card exposure layout serves both as a field and as the click source. Its debouncing
 * listener passes the clicked view to contLayoutClick between instrumentation enter and exit
 * calls. unbind nulls the five fields, detaches that listener, and throws if called a second time.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.askvote;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AskVoteViewHolder_ViewBinding implements Unbinder {
    private AskVoteViewHolder target;

    /**
     * The same view as cardExposureLayout, kept separately so unbind can clear its listener after
     * the field is nulled.
     */
    private View cardExposureView;

    public AskVoteViewHolder_ViewBinding(final AskVoteViewHolder target, View source) {
        this.target = target;

        View viewRef;
        // One required lookup serves both uses, so the error text names both the field and the
        // method.
        viewRef = Utils.findRequiredView(source, R.id.card_exposure_layout, "field 'cardExposureLayout' and method 'contLayoutClick'");
        // castView checks that the view found is a CardExposureHorizontalLayout before it is
        // assigned, and fails with the field name otherwise.
        target.cardExposureLayout = Utils.castView(viewRef,
                R.id.card_exposure_layout, "field 'cardExposureLayout'", CardExposureHorizontalLayout.class);
        cardExposureView = viewRef;
        viewRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Unlike the other holders' handlers, this one receives the clicked view.
                target.contLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The vote views get no listeners; each is required, so a missing id or wrong type fails
        // when the binding is constructed.
        target.mVoteGeneralContainer = Utils.findRequiredViewAsType(source, R.id.vote_general_container, "field 'mVoteGeneralContainer'", LinearLayout.class);
        target.mVoteGeneralTitle = Utils.findRequiredViewAsType(source, R.id.vote_general_title, "field 'mVoteGeneralTitle'", TextView.class);
        target.mVoteGeneralNum = Utils.findRequiredViewAsType(source, R.id.vote_general_num, "field 'mVoteGeneralNum'", TextView.class);
        target.mVoteGeneralRecyclerView = Utils.findRequiredViewAsType(source, R.id.vote_general_recycler_view, "field 'mVoteGeneralRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AskVoteViewHolder target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardExposureLayout = null;
        target.mVoteGeneralContainer = null;
        target.mVoteGeneralTitle = null;
        target.mVoteGeneralNum = null;
        target.mVoteGeneralRecyclerView = null;

        if (cardExposureView != null) {
            // Clearing the listener drops the anonymous listener's reference to the holder.
            cardExposureView.setOnClickListener(null);
            cardExposureView = null;
        }
    }
}
