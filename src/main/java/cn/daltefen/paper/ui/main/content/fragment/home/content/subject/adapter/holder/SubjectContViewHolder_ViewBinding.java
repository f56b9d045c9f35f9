/*
 * Binds views found under a source view to the fields of a SubjectContViewHolder, and routes
 * clicks on the subject container to the holder's subjectContainerClick. The constructor does
 * every lookup and attaches the listener. unbind reverses that once: it clears the holder's fields
 * and removes the listener, and a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.subject.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class SubjectContViewHolder_ViewBinding implements Unbinder {
    private SubjectContViewHolder target;
    private View subjectContainerView;

    /**
     * Each lookup throws, with a message naming the field or method, if the id is absent under
     * source or the view has the wrong type. So source must contain every id listed here.
     */
    public SubjectContViewHolder_ViewBinding(final SubjectContViewHolder target, View source) {
        this.target = target;
        target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        // The view is looked up once and used for both the cast field and the click source, so
        // both always refer to the same view.
        View view = Utils.findRequiredView(source, R.id.subject_container, "field 'mSubjectContainer' and method 'subjectContainerClick'");
        target.mSubjectContainer = Utils.castView(view, R.id.subject_container, "field 'mSubjectContainer'", ViewGroup.class);
        // Saved in this binding so unbind can detach the listener without relying on the holder's
        // field, which unbind nulls first.
        this.subjectContainerView = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread runs the
        // re-enable posted by the previous click. A fast double tap therefore calls
        // subjectContainerClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The instrumentation enter and exit calls bracket the handler. Nothing wraps
                // them, so an exception from the handler skips the exit call.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.subjectContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mSubjectImg = Utils.findRequiredViewAsType(source, R.id.subject_img, "field 'mSubjectImg'", ImageView.class);
        target.mSubjectImgShadow = Utils.findRequiredViewAsType(source, R.id.subject_image_shadow, "field 'mSubjectImgShadow'", ImageView.class);
        target.mCoverTitle = Utils.findRequiredViewAsType(source, R.id.cover_title, "field 'mCoverTitle'", TextView.class);
        target.mSubjectPubtime = Utils.findRequiredViewAsType(source, R.id.subject_pubtime, "field 'mSubjectPubtime'", TextView.class);
        target.mSubjectCorner = Utils.findRequiredViewAsType(source, R.id.subject_corner, "field 'mSubjectCorner'", FancyButton.class);
    }

    @Override
    public void unbind() {
        // Copied to a local because this.target is set to null before the holder's fields are
        // cleared through it.
        SubjectContViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before any other step makes a second unbind hit the guard above.
        this.target = null;
        target.mCardExposureLayout = null;
        target.mSubjectContainer = null;
        target.mSubjectImg = null;
        target.mSubjectImgShadow = null;
        target.mCoverTitle = null;
        target.mSubjectPubtime = null;
        target.mSubjectCorner = null;
        // The anonymous listener captures the holder, so it is removed here; otherwise the view
        // would keep the holder reachable after unbind.
        this.subjectContainerView.setOnClickListener(null);
        this.subjectContainerView = null;
    }
}
