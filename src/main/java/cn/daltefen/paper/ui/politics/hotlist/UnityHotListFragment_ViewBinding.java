/*
 * Binds UnityHotListFragment's top layout, title and back button on top of the bindings made by
 * RecyclerFragment_ViewBinding. The constructor binds the base first and then this class's fields.
 * unbind clears this class's fields and listener and then the base's.
 */
package cn.daltefen.paper.ui.politics.hotlist;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class UnityHotListFragment_ViewBinding extends RecyclerFragment_ViewBinding {

    private UnityHotListFragment target;

    private View topBackView;

    @UiThread
    public UnityHotListFragment_ViewBinding(final UnityHotListFragment target, View source) {
        // The base views must be bound before the fragment's own fields.
        super(target, source);

        this.target = target;

        View view;

        target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", ViewGroup.class);
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);

        // The back button is needed only for its listener, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.top_back, "method 'topBackClick'");
        topBackView = view;
        topBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topBackClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnityHotListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopLayout = null;
        target.mTopTitle = null;

        topBackView.setOnClickListener(null);
        topBackView = null;

        // The base is unbound last, after this class has released its own references.
        super.unbind();
    }

}
