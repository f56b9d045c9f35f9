/*
 * Connects SubjectMoreFragment's top bar fields to views in the inflated layout and wires the back
 * button to topBackClick, on top of the binding done for RecyclerFragment. The constructor looks
 * up every id as a required view, so a missing view or a wrong type throws at once. unbind
 * reverses the setup: it clears the fields and the click listener, then calls the parent unbind. A
 * binding can be unbound only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.more;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class SubjectMoreFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private SubjectMoreFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View topBackView;

    @UiThread
    public SubjectMoreFragment_ViewBinding(final SubjectMoreFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        // A single lookup serves both the field and the click method, and castView then checks
        // that the view is an ImageView.
        View view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        topBackView = view;
        // Clicks pass through ButterKnife's debouncing before they reach topBackClick, which then
        // applies its own ClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topBackClick(p0);
            }
        });

        target.mTopMore = Utils.findRequiredViewAsType(source, R.id.top_other, "field 'mTopMore'", ImageView.class);

        target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SubjectMoreFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitle = null;
        target.mTopBack = null;
        target.mTopMore = null;
        target.mTopBarContainer = null;

        // Removing the listener ensures the view no longer holds a reference to the fragment
        // through the anonymous class.
        topBackView.setOnClickListener(null);
        topBackView = null;

        // The parent's bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
