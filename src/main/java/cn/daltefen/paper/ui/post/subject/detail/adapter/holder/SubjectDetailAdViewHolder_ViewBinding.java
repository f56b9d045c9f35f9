/*
 * Connects the ad row holder to its views. The constructor finds the container, banner image and
 * title text in the row and stores them on the holder. It also makes the container the click view,
 * which routes taps to onSubjectAdContainerClick. unbind clears the fields and detaches the
 * listener, and a second call throws.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectDetailAdViewHolder_ViewBinding implements Unbinder {
    private SubjectDetailAdViewHolder target;

    private View clickView;

    public SubjectDetailAdViewHolder_ViewBinding(SubjectDetailAdViewHolder target, View source) {
        this.target = target;

        View view;
        // The container is looked up once and used both as the mSubjectAdContainer field and as
        // the view that gets the listener.
        view = Utils.findRequiredView(source, R.id.subject_ad_container, "field 'mSubjectAdContainer' and method 'onSubjectAdContainerClick'");
        target.mSubjectAdContainer = Utils.castView(view, R.id.subject_ad_container,  "field 'mSubjectAdContainer'", ViewGroup.class);
        clickView = view;
        // The debounced click is wrapped in instrumentation enter/exit calls around the holder's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onSubjectAdContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mSubjectAdBanner = Utils.findRequiredViewAsType(source, R.id.subject_ad_banner,  "field 'mSubjectAdBanner'", ImageView.class);
        target.mSubjectAdText = Utils.findRequiredViewAsType(source, R.id.subject_ad_text,  "field 'mSubjectAdText'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectDetailAdViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubjectAdContainer = null;
        target.mSubjectAdBanner = null;
        target.mSubjectAdText = null;

        // Removing the listener drops its reference to the cleared holder.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
