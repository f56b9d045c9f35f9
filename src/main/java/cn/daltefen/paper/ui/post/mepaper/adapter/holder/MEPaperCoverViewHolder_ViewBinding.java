/*
 * Binds the paper's cover card into MEPaperCoverViewHolder. The constructor stores seven views in
 * holder fields: the image, title, summary, read-more text, editor layout, responsibility editor
 * text and the diver_bottom view. It makes three views clickable, cover_summary, cover_read_more
 * and cover_layout, and all of them call onCoverClick. The clickable views are also held here so
 * unbind, which may run once, can detach their listeners after nulling the holder's fields.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MEPaperCoverViewHolder_ViewBinding implements Unbinder {
    private MEPaperCoverViewHolder target;

    /**
     * These references are kept for unbind. cover_layout is only clickable and has no holder
     * field.
     */
    private View summaryView;
    private View readMoreView;
    private View coverLayout;

    public MEPaperCoverViewHolder_ViewBinding(final MEPaperCoverViewHolder target, View source) {
        this.target = target;

        View view;
        target.cover_img = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", ImageView.class);
        target.cover_title = Utils.findRequiredViewAsType(source, R.id.cover_title, "field 'coverTitle'", TextView.class);
        // The summary is both a bound field and a click target. Because cover_layout also calls
        // onCoverClick, tapping the summary or the whole card reaches the same method, with only
        // the View argument differing.
        view = Utils.findRequiredView(source, R.id.cover_summary, "field 'coverSummary' and method 'onCardLayoutClick'");
        target.cover_summary = Utils.castView(view, R.id.cover_summary, "field 'coverSummary'", TextView.class);
        summaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCoverClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.cover_read_more, "field 'coverReadMore' and method 'onCardLayoutClick'");
        target.cover_read_more = Utils.castView(view, R.id.cover_read_more, "field 'coverReadMore'", TextView.class);
        readMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCoverClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // ViewGroup is requested here, so a cover_editor_layout that is not a container fails the
        // cast at bind time.
        target.cover_editor_layout = Utils.findRequiredViewAsType(source, R.id.cover_editor_layout, "field 'coverEditorLayout'", ViewGroup.class);
        target.cover_responsibility_editor = Utils.findRequiredViewAsType(source, R.id.cover_responsibility_editor, "field 'coverResponsibilityEditor'", TextView.class);
        // Plain findRequiredView performs no cast, so any View type is accepted for diver_bottom.
        target.diver_bottom = Utils.findRequiredView(source, R.id.diver_bottom, "field 'diverBottom'");
        view = Utils.findRequiredView(source, R.id.cover_layout, "method 'onCardLayoutClick'");
        coverLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCoverClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        MEPaperCoverViewHolder target = this.target;
        // A repeat call throws because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover_img = null;
        target.cover_title = null;
        target.cover_summary = null;
        target.cover_read_more = null;
        target.cover_editor_layout = null;
        target.cover_responsibility_editor = null;
        target.diver_bottom = null;

        // Detaching the listeners removes each one's hold on the captured holder.
        if (summaryView != null) {
            summaryView.setOnClickListener(null);
            summaryView = null;
        }

        if (readMoreView != null) {
            readMoreView.setOnClickListener(null);
            readMoreView = null;
        }

        if (coverLayout != null) {
            coverLayout.setOnClickListener(null);
            coverLayout = null;
        }
    }
}
