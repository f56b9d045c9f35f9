/*
 * Wires a video card row's views into its MEColumnVideoViewHolder and later undoes that wiring.
 * The constructor looks up each required view under source, stores it in a holder field, and
 * attaches debounced click listeners. Three clickable views are also kept in this binding's own
 * fields so that unbind can detach their listeners. unbind may run at most once, after the
 * constructor, and clears both the holder's view fields and those listeners.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.video.PaperVideoViewCardMep;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MEColumnVideoViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder that receives the views. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private MEColumnVideoViewHolder target;

    /**
     * These clickable views are kept only so unbind can remove their listeners, and each is null
     * once unbound.
     */
    private View titleView;
    private View cardLayout;
    private View shareView;

    public MEColumnVideoViewHolder_ViewBinding(final MEColumnVideoViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the given description when
        // R.id.mev_title is absent from source. A layout missing any bound id therefore fails at
        // bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.mev_title, "field 'title' and method 'onCardLayoutClick'");
        target.title = Utils.castView(view, R.id.mev_title, "field 'title'", TextView.class);
        titleView = view;
        // The title here and card_layout below both call onTitleClick, so a click on either
        // reaches the same holder method. Each call sits between the instrumentation enter and
        // exit calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onTitleClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // findRequiredViewAsType also fails when the view it finds is not of the requested class.
        target.summary = Utils.findRequiredViewAsType(source, R.id.mev_summary, "field 'summary'", TextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.mev_video, "field 'player'", PaperVideoViewCardMep.class);
        target.dataFlowView = Utils.findRequiredView(source, R.id.layout_data_flow, "field 'layoutFlow'");
        target.startLayout = Utils.findRequiredView(source, R.id.mev_start_layout, "field 'layoutStart'");
        target.startImage = Utils.findRequiredViewAsType(source, R.id.mev_start, "field 'start'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.card_layout, "method 'onCardLayoutClick'");
        cardLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onTitleClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.mev_share, "method 'onShareClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling this.target first makes a repeat call throw
        // instead of clearing twice.
        MEColumnVideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.summary = null;
        target.videoView = null;
        target.dataFlowView = null;
        target.startLayout = null;
        target.startImage = null;

        // Removing the listeners drops the anonymous listeners' captured reference to the holder,
        // so these views no longer keep it reachable.
        if (titleView != null) {
            titleView.setOnClickListener(null);
            titleView = null;
        }

        if (cardLayout != null) {
            cardLayout.setOnClickListener(null);
            cardLayout = null;
        }

        if (shareView != null) {
            shareView.setOnClickListener(null);
            shareView = null;
        }
    }
}
