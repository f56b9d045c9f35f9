/*
 * Connects a round-table comment card holder to its layout. Four typed views are found and stored,
 * and taps on the card's exposure layout are routed to contLayoutClick. The binding keeps its own
 * reference to that clickable view, so unbind can detach the listener after nulling the holder's
 * fields. unbind may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserAnimationView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RoundTableCommentViewHolder_ViewBinding implements Unbinder {
    private RoundTableCommentViewHolder target;

    /**
     * Duplicates target.cardExposureLayout so the listener can still be removed after the holder
     * field is cleared in unbind.
     */
    private View cardExposureLayoutView;

    public RoundTableCommentViewHolder_ViewBinding(final RoundTableCommentViewHolder target,
        View source) {
        this.target = target;

        View view;
        // title, multiUserAnimationLayout and textContainer are only stored as fields; no click
        // handling is attached to them.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.multiUserAnimationLayout = Utils.findRequiredViewAsType(source,
            R.id.multi_user_animation_layout, "field 'multiUserAnimationLayout'", HomeTopicMultiUserAnimationView.class);
        target.textContainer = Utils.findRequiredViewAsType(source, R.id.text_container,
            "field 'textContainer'", ViewGroup.class);
        // The whole exposure layout is the clickable card. It is fetched as a View first so the
        // same instance serves both as the typed field and as the listener's host.
        view = Utils.findRequiredView(source, R.id.card_exposure_layout,
            "field 'cardExposureLayout' and method 'contLayoutClick'");
        target.cardExposureLayout = Utils.castView(view, R.id.card_exposure_layout,
            "field 'cardExposureLayout'", CardExposureVContainHLayout.class);
        cardExposureLayoutView = view;
        // Debounced, so a second tap that arrives before the listener re-enables itself is
        // ignored. The instrumentation enter and exit calls wrap the handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.contLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before this.target is reset, so the clearing below still has a holder
        // to work on; a second call finds null and throws.
        RoundTableCommentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.multiUserAnimationLayout = null;
        target.textContainer = null;
        target.cardExposureLayout = null;

        // The anonymous listener captures the holder, so detaching it breaks the view's path back
        // to the holder.
        cardExposureLayoutView.setOnClickListener(null);
        cardExposureLayoutView = null;
    }
}
