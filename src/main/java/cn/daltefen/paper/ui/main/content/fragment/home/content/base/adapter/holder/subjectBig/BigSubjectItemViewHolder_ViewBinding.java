/*
 * Binds the subject card views of a BigSubjectItemViewHolder and wires one click handler, and
 * unbind reverses both. Only card_exposure_layout, full_line and subject_container must exist in
 * the inflated view. Every other id is optional, so a layout may carry the full text slots, the
 * half text slots or both, and any missing field is left null. Clicks on subject_container pass
 * through a debouncing listener to contLayoutClick. Subclasses call this constructor first and
 * inherit unbind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectBig;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BigSubjectItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind. A null here means the binding is
     * spent, and unbind then throws.
     */
    private BigSubjectItemViewHolder target;

    /**
     * The only reference to the clickable subject_container: the holder gets no field for it, so
     * unbind needs this one to remove the listener.
     */
    private View viewSubjectContainer;

    /**
     * Runs the lookups in order. A missing required id, or a view of the wrong type, throws with
     * the quoted field or method name, and fields assigned before that point stay set.
     */
    public BigSubjectItemViewHolder_ViewBinding(final BigSubjectItemViewHolder target, View source) {
        this.target = target;

        View view;
        target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.subjectImg = Utils.findOptionalViewAsType(source, R.id.subject_img, "field 'subjectImg'", ImageView.class);
        // When present, fullTitle must be a SongYaTextView. A view of another type under this id
        // fails the cast even though the lookup itself is optional.
        target.fullTitle = Utils.findOptionalViewAsType(source, R.id.full_title, "field 'fullTitle'", SongYaTextView.class);
        target.fullLine = Utils.findRequiredView(source, R.id.full_line, "field 'fullLine'");
        // Each text slot is bound as three optional views: a fake TextView, the real TextView and
        // the FrameLayout that holds them.
        target.fullText1Fake = Utils.findOptionalViewAsType(source, R.id.full_text1_fake, "field 'fullText1Fake'", TextView.class);
        target.fullText1 = Utils.findOptionalViewAsType(source, R.id.full_text1, "field 'fullText1'", TextView.class);
        target.fullText1Container = Utils.findOptionalViewAsType(source, R.id.full_text1_container, "field 'fullText1Container'", FrameLayout.class);
        target.fullText2Fake = Utils.findOptionalViewAsType(source, R.id.full_text2_fake, "field 'fullText2Fake'", TextView.class);
        target.fullText2 = Utils.findOptionalViewAsType(source, R.id.full_text2, "field 'fullText2'", TextView.class);
        target.fullText2Container = Utils.findOptionalViewAsType(source, R.id.full_text2_container, "field 'fullText2Container'", FrameLayout.class);
        target.fullText3Fake = Utils.findOptionalViewAsType(source, R.id.full_text3_fake, "field 'fullText3Fake'", TextView.class);
        target.fullText3 = Utils.findOptionalViewAsType(source, R.id.full_text3, "field 'fullText3'", TextView.class);
        target.fullText3Container = Utils.findOptionalViewAsType(source, R.id.full_text3_container, "field 'fullText3Container'", FrameLayout.class);
        target.subjectFullContainer = Utils.findOptionalViewAsType(source, R.id.subject_full_container, "field 'subjectFullContainer'", FrameLayout.class);
        target.halfText1Fake = Utils.findOptionalViewAsType(source, R.id.half_text1_fake, "field 'halfText1Fake'", TextView.class);
        target.halfText1 = Utils.findOptionalViewAsType(source, R.id.half_text1, "field 'halfText1'", TextView.class);
        target.halfText1Container = Utils.findOptionalViewAsType(source, R.id.half_text1_container, "field 'halfText1Container'", FrameLayout.class);
        target.halfText2Fake = Utils.findOptionalViewAsType(source, R.id.half_text2_fake, "field 'halfText2Fake'", TextView.class);
        target.halfText2 = Utils.findOptionalViewAsType(source, R.id.half_text2, "field 'halfText2'", TextView.class);
        target.halfText2Container = Utils.findOptionalViewAsType(source, R.id.half_text2_container, "field 'halfText2Container'", FrameLayout.class);
        target.subjectHalfContainer = Utils.findOptionalViewAsType(source, R.id.subject_half_container, "field 'subjectHalfContainer'", FrameLayout.class);
        // Click-only binding: debounced taps on subject_container reach contLayoutClick with the
        // tapped view.
        view = Utils.findRequiredView(source, R.id.subject_container, "method 'contLayoutClick'");
        viewSubjectContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.contLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Clears the target, then its 21 fields, then the listener.
     * HomeCommonBigSubjectViewHolder_ViewBinding inherits this method unchanged.
     */
    @Override
    public void unbind() {
        BigSubjectItemViewHolder target = this.target;
        // A second call throws, so each binding can be unbound only once.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mCardExposureLayout = null;
        target.subjectImg = null;
        target.fullTitle = null;
        target.fullLine = null;
        target.fullText1Fake = null;
        target.fullText1 = null;
        target.fullText1Container = null;
        target.fullText2Fake = null;
        target.fullText2 = null;
        target.fullText2Container = null;
        target.fullText3Fake = null;
        target.fullText3 = null;
        target.fullText3Container = null;
        target.subjectFullContainer = null;
        target.halfText1Fake = null;
        target.halfText1 = null;
        target.halfText1Container = null;
        target.halfText2Fake = null;
        target.halfText2 = null;
        target.halfText2Container = null;
        target.subjectHalfContainer = null;

        // The listener is removed through viewSubjectContainer because the holder never stored
        // this view.
        viewSubjectContainer.setOnClickListener(null);
        viewSubjectContainer = null;
    }
}
