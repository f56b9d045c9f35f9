/*
 * Wires LeakNewsFragment's annotated fields and click handlers to views found under the given
 * root. The constructor fills each field by id and sets debouncing listeners that call clickPhone,
 * clickNext and clickBack. It keeps those clicked views so unbind can detach their listeners and
 * then null every bound field.
 */
package cn.daltefen.paper.ui.mine.newsleak;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class LeakNewsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private LeakNewsFragment target;

    private View backView;
    private View phoneView;
    private View nextButtonView;

    @UiThread
    public LeakNewsFragment_ViewBinding(final LeakNewsFragment target, View source) {
        this.target = target;

        View view;

        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // of another type, so the layout must contain every bound view.
        target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopBarContainer'", ViewGroup.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);

        // The phone view is both a field and a click target, so it is fetched once, cast, stored
        // in phoneView and given a listener.
        view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'clickPhone'");
        target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", ImageView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPhone();
            }
        });

        target.mLeakContent = Utils.findRequiredViewAsType(source, R.id.leak_content, "field 'mLeakContent'", EditText.class);
        target.mLeakCount = Utils.findRequiredViewAsType(source, R.id.leak_count, "field 'mLeakCount'", TextView.class);

        view = Utils.findRequiredView(source, R.id.affirm_button, "field 'mLeakNextButton' and method 'clickNext'");
        target.mLeakNextButton = Utils.castView(view, R.id.affirm_button, "field 'mLeakNextButton'", FancyButton.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNext();
            }
        });

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.leak_recycler, "field 'mRecyclerView'", RecyclerView.class);

        // top_back has no field, only the clickBack handler, which receives the clicked view.
        view = Utils.findRequiredView(source, R.id.top_back, "method 'clickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LeakNewsFragment target = this.target;
        // Nulling target before clearing the fields makes a second unbind call throw instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBarContainer = null;
        target.mTitle = null;
        target.mPhone = null;

        target.mLeakContent = null;
        target.mLeakCount = null;

        target.mLeakNextButton = null;
        target.mRecyclerView = null;

        // Removing the listeners stops these views from holding references back to the fragment.
        phoneView.setOnClickListener(null);
        phoneView = null;

        nextButtonView.setOnClickListener(null);
        nextButtonView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
