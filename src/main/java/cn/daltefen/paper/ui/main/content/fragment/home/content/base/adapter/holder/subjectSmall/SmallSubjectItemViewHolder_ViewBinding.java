/*
 * Looks up the views of a small-subject item by id, assigns them to the holder, and routes taps on
 * the subject container to the holder's contLayoutClick. The container is also kept in this
 * binding so unbind can detach its listener. unbind nulls every holder field it set and must be
 * called only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SmallSubjectItemViewHolder_ViewBinding implements Unbinder {
    private SmallSubjectItemViewHolder target;
    /**
     * Held here as well as in the holder, so the listener can still be removed after the holder's
     * field has been nulled.
     */
    private View subjectContainerView;

    public SmallSubjectItemViewHolder_ViewBinding(final SmallSubjectItemViewHolder target, View source) {
        this.target = target;
        // Optional lookup: a layout without card_exposure_layout leaves mCardExposureLayout null
        // instead of throwing, so holder code must check it before use.
        target.mCardExposureLayout = Utils.findOptionalViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.subjectImg = Utils.findRequiredViewAsType(source, R.id.subject_img, "field 'subjectImg'", ImageView.class);
        // Bound as a plain View, so no type check applies to shadow_img.
        target.shadowImg = Utils.findRequiredView(source, R.id.shadow_img, "field 'shadowImg'");
        target.coverTitle = Utils.findRequiredViewAsType(source, R.id.cover_title, "field 'coverTitle'", TextView.class);
        target.entryButton = Utils.findRequiredViewAsType(source, R.id.entry_button, "field 'entryButton'", TextView.class);
        // The container supplies both the field and the click target, so it is fetched once as a
        // View and then cast. A view that is not a FrameLayout makes castView throw
        // IllegalStateException.
        View view = Utils.findRequiredView(source, R.id.subject_container, "field 'subjectContainer' and method 'contLayoutClick'");
        target.subjectContainer = Utils.castView(view, R.id.subject_container, "field 'subjectContainer'", FrameLayout.class);
        this.subjectContainerView = view;
        // The debouncing listener drops a repeat tap that arrives before its shared enable flag is
        // reset, so a quick double tap calls contLayoutClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingClickListener
            public void doClick(View v) {
                // The enter and exit calls bracket the holder callback. If contLayoutClick throws,
                // the exit call is skipped.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.contLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SmallSubjectItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCardExposureLayout = null;
        target.subjectImg = null;
        target.shadowImg = null;
        target.coverTitle = null;
        target.entryButton = null;
        target.subjectContainer = null;
        // Detaching the listener drops the anonymous listener's reference to the holder, which it
        // captured as the final target.
        this.subjectContainerView.setOnClickListener(null);
        this.subjectContainerView = null;
    }
}
