/*
 * Binds a morning/evening entrance item view to its holder. The constructor looks up two
 * ImageViews and a TextView by id and stores them on the holder. It then attaches a debounced
 * click listener to the container, which forwards clicks to the holder's onContainerClick. unbind
 * reverses all of this, and a binding can be cleared only once.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WonderfulCommentMorningEveningEntranceViewHolder_ViewBinding implements Unbinder {
    private WonderfulCommentMorningEveningEntranceViewHolder target;
    /**
     * Kept only so unbind can detach the listener, because the container view has no field on the
     * holder.
     */
    private View containerView;

    public WonderfulCommentMorningEveningEntranceViewHolder_ViewBinding(final WonderfulCommentMorningEveningEntranceViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view has another type; the quoted text is used only in that error message.
        target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ImageView.class);
        target.logoImage = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.morning_evening_news_container, "method 'containerClick'");
        this.containerView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself,
        // so quick double taps reach the holder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the holder callback for click instrumentation;
                // no try/finally is used, so exit runs only when onContainerClick returns
                // normally.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void unbind() {
        WonderfulCommentMorningEveningEntranceViewHolder target = this.target;
        if (target != null) {
            // Nulling target before the other fields means a second unbind call sees null and
            // reaches the throw below.
            this.target = null;
            target.layoutImage = null;
            target.logoImage = null;
            target.contentText = null;
            this.containerView.setOnClickListener(null);
            this.containerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
