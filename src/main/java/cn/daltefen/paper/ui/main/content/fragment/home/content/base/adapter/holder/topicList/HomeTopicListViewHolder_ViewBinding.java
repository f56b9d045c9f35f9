/*
 * Connects a topic-list card holder to the views of its inflated layout, and routes taps on the
 * title and on the "more" view to a single handler. The constructor looks up each required id
 * under the source view and stores typed references on the holder. It also keeps its own
 * references to the two clickable views. unbind undoes this exactly once: it nulls the holder's
 * fields and detaches both listeners, so a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import xiao.free.horizontalrefreshlayout.CommonHorizontalRefreshLayout;

public class HomeTopicListViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; a null value means the bindings
     * are already gone.
     */
    private HomeTopicListViewHolder target;

    /**
     * Held here as well as in target.mCardTitle, so unbind can still reach the view to detach its
     * listener after the holder field is nulled.
     */
    private View cardTitleView;

    /**
     * The holder has no field for this view, so this reference is the only way unbind can reach it
     * to remove the listener.
     */
    private View cardMoreView;

    public HomeTopicListViewHolder_ViewBinding(final HomeTopicListViewHolder target, View source) {
        this.target = target;

        View view;
        target.cardExposureVerticalLayout = Utils.findRequiredViewAsType(source, R.id.umeng_card_exposure_layout,
            "field 'cardExposureVerticalLayout'", UmengCardExposureVerticalLayout.class);
        // Looked up once as a plain View and then cast, so the field and the click target are the
        // same view. If the id is missing, the description string names the field and method in
        // the thrown error.
        view = Utils.findRequiredView(source, R.id.card_title, "field 'mCardTitle' and method 'onCardMoreClick'");
        target.mCardTitle = Utils.castView(view, R.id.card_title, "field 'mCardTitle'", TextView.class);
        cardTitleView = view;
        // The debouncing listener drops a click that arrives before its posted re-enable has run.
        // The instrumentation enter and exit calls bracket the call into the holder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardMoreClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mHorizontalRefreshLayout = Utils.findRequiredViewAsType(source, R.id.horizontal_refresh_layout,
            "field 'mHorizontalRefreshLayout'", CommonHorizontalRefreshLayout.class);
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view,
            "field 'mCardRecyclerView'", RecyclerView.class);
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
        // Bound to the same onCardMoreClick as the title, so a tap on either view has the same
        // effect.
        view = Utils.findRequiredView(source, R.id.card_more, "method 'onCardMoreClick'");
        cardMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardMoreClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the holder's fields can still be cleared after this.target is
        // reset.
        HomeTopicListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardExposureVerticalLayout = null;
        target.mCardTitle = null;
        target.mHorizontalRefreshLayout = null;
        target.mCardRecyclerView = null;
        target.mCardLayout = null;

        // Each listener captures the holder, so detaching it stops the view from keeping the
        // holder reachable.
        cardTitleView.setOnClickListener(null);
        cardTitleView = null;
        cardMoreView.setOnClickListener(null);
        cardMoreView = null;
    }
}
