/*
 * Wires PaikeSearchFragment's views and click handlers to the layout after the base recycler
 * bindings are set up. Each required view is looked up by id and assigned to a target field or
 * given a debouncing click listener. That listener brackets the fragment's handler with
 * instrumentation enter and exit calls. unbind reverses every step, clearing the fields and
 * listeners before the base class unbinds.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PaikeSearchFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    /**
     * Cleared to null by unbind, which is how a second unbind is detected.
     */
    private PaikeSearchFragment target;

    private View cancelView;

    public PaikeSearchFragment_ViewBinding(PaikeSearchFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
        // search_delete is both a field and a click source, so one lookup serves both uses.
        View view = Utils.findRequiredView(source, R.id.search_delete, "field 'mSearchDelete' and method 'clickClear'");
        target.mSearchDelete = Utils.castView(view, R.id.search_delete, "field 'mSearchDelete'", ImageView.class);
        searchDeleteView = view;
        // The debouncing listener drops rapid repeat clicks. The instrumentation enter and exit
        // calls must stay paired around the handler call.
        searchDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickClear();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mLinear = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinear'", LinearLayout.class);
        // search_icon has no field in the fragment, only a click binding, so the view is kept here
        // just to detach its listener later.
        searchIconView = Utils.findRequiredView(source, R.id.search_icon, "method 'clickSearch'");
        searchIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickSearch(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickCancel();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        PaikeSearchFragment target = this.target;
        // Calling unbind twice throws because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFakeStatuesBar = null;
        target.mEdit = null;
        target.mSearchDelete = null;
        target.mLinear = null;

        // Listeners are removed so the views no longer call into the released fragment.
        searchDeleteView.setOnClickListener(null);
        searchDeleteView = null;
        searchIconView.setOnClickListener(null);
        searchIconView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        // The base bindings are cleared last, after this class's own, mirroring the constructor's
        // order.
        super.unbind();
    }

    /**
     * Held only so unbind can detach the listeners set in the constructor.
     */
    private View searchDeleteView;
    private View searchIconView;
}
