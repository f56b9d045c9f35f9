/*
 * Binds PaikeProductionFragment's views by id into its fields and connects the submit and back
 * views to the fragment's submit() and back() through debounced click listeners; unbind reverses
 * this by clearing the fields and removing both listeners.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.edit;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

/**
 * @describe 拍客--申请--填写介绍
 */
public class PaikeProductionFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, which nulls it before clearing the fragment's fields.
     */
    private PaikeProductionFragment target;

    private View submitView;
    private View backView;

    @UiThread
    public PaikeProductionFragment_ViewBinding(final PaikeProductionFragment target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw if the id is not in the inflated layout, and the
        // quoted text names the field in that error.
        target.top_name = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'top_name'", TextView.class);
        target.fakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
        target.editText = Utils.findRequiredViewAsType(source, R.id.fpm_edit, "field 'editText'", EditText.class);

        View view;
        // The submit view is both a field and a click target, so it is looked up once, cast for
        // the field and kept as a plain View for the listener.
        view = Utils.findRequiredView(source, R.id.fpm_submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, R.id.fpm_submit, "field 'submit'", TextView.class);
        submitView = view;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit();
            }
        });

        target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.fpm_statistics, "field 'tvStatistics'", TextView.class);

        // top_back is bound only for its click, so no field of the fragment receives it.
        view = Utils.findRequiredView(source, R.id.top_back, "method 'back'");
        backView = view;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        PaikeProductionFragment target = this.target;
        this.target = null;

        target.top_name = null;
        target.fakeStatuesBar = null;
        target.editText = null;
        target.submit = null;
        target.tvStatistics = null;

        // The listeners are removed so the views no longer call into a fragment whose fields were
        // just cleared.
        submitView.setOnClickListener(null);
        submitView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
