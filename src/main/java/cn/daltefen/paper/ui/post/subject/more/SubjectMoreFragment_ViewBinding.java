/*
 * Connects a SubjectMoreFragment to its inflated layout. The constructor lets the RecyclerFragment
 * binding run first, then fills the title text, back button and top bar container fields and
 * routes clicks on the back view to onErrorClick. unbind reverses these steps, clearing fields and
 * the listener before the superclass unbind runs.
 */
package cn.daltefen.paper.ui.post.subject.more;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectMoreFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private SubjectMoreFragment target;

    private View topBackView;

    public SubjectMoreFragment_ViewBinding(SubjectMoreFragment target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        // Looked up once as a View and kept in a field so unbind can detach its listener, then
        // cast to ImageView for the fragment; a missing id or wrong type throws
        // IllegalStateException quoting this description.
        topBackView = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        target.backButton = Utils.castView(topBackView, R.id.top_back, "field 'mTopBack'", ImageView.class);
        topBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.onErrorClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SubjectMoreFragment target = this.target;
        // Nulling the field first makes a second unbind call throw here instead of clearing views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.backButton = null;
        target.topBarContainer = null;

        // The listener captured the constructor's target parameter, not this field, so clicks
        // would still reach the fragment if it stayed attached.
        topBackView.setOnClickListener(null);
        topBackView = null;

        super.unbind();
    }
}
