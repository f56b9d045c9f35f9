/*
 * Connects a SubjectDetailAdViewHolder to its item view. The constructor finds the ad container,
 * banner and text views under the source view and stores them in the holder's fields. It also
 * sends container clicks to onSubjectAdContainerClick through a debouncing listener. unbind undoes
 * this by clearing those fields and the click listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectDetailAdViewHolder_ViewBinding implements Unbinder {
    private SubjectDetailAdViewHolder target;

    private View containerView;

    @UiThread
    public SubjectDetailAdViewHolder_ViewBinding(final SubjectDetailAdViewHolder target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.subject_ad_container, "field 'mSubjectAdContainer' and method 'onSubjectAdContainerClick'");
        target.mSubjectAdContainer = Utils.castView(view, R.id.subject_ad_container, "field 'mSubjectAdContainer'", ViewGroup.class);
        // Kept here so unbind can still remove the click listener after the holder's own field has
        // been cleared.
        containerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubjectAdContainerClick(p0);
            }
        });
        target.mSubjectAdBanner = Utils.findRequiredViewAsType(source, R.id.subject_ad_banner, "field 'mSubjectAdBanner'", ImageView.class);
        target.mSubjectAdText = Utils.findRequiredViewAsType(source, R.id.subject_ad_text, "field 'mSubjectAdText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectDetailAdViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubjectAdContainer = null;
        target.mSubjectAdBanner = null;
        target.mSubjectAdText = null;


        containerView.setOnClickListener(null);
        containerView = null;
    }
}
