/*
 * Binds an entrance card for morning and evening news. Its container view doubles as the card's
 * exposure layout and as the click target for containerClick. It also fills the logo and content
 * fields. unbind() clears the fields and the container's listener, and a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MorningEveningEntranceViewHolder_ViewBinding implements Unbinder {
    private MorningEveningEntranceViewHolder target;

    /**
     * Stored separately so that unbind() can detach the listener after morningEveningContainer is
     * nulled.
     */
    private View containerView;

    public MorningEveningEntranceViewHolder_ViewBinding(final MorningEveningEntranceViewHolder target, View source) {
        this.target = target;

        View view;
        // The description names only the method. A missing container id is therefore reported
        // against the click handler, even though the same view also fills morningEveningContainer.
        view = Utils.findRequiredView(source, R.id.morning_evening_news_container, "method 'containerClick'");
        // The cast requires a CardExposureVerticalLayout. A view of another class under this id
        // fails here, after the lookup has succeeded.
        target.morningEveningContainer = Utils.castView(view, R.id.morning_evening_news_container, "field 'morningEveningContainer'", CardExposureVerticalLayout.class);
        containerView = view;
        // The listener forwards the clicked view to containerClick, wrapped by the
        // instrumentation's enter and exit calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.containerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // These lookups run after the listener is attached, so a missing logo or content id throws
        // with the container's listener already set.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        MorningEveningEntranceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.morningEveningContainer = null;
        target.logo = null;
        target.content = null;

        // containerView was set in the constructor on every path that did not throw, so it is
        // non-null here.
        containerView.setOnClickListener(null);
        containerView = null;
    }
}
