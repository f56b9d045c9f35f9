/*
 * Wires the close and login views found under a source view to LogoutFragment's click handlers,
 * and undoes that wiring on unbind. The constructor looks up each required view, keeps it in a
 * field and installs a debounced listener that forwards the click to the fragment between
 * instrumentation enter and exit calls. unbind may run only once and detaches both listeners.
 */
package cn.daltefen.paper.ui.dialog.logout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LogoutFragment_ViewBinding implements Unbinder {
    private LogoutFragment target;
    private View closeView;
    private View loginView;

    public LogoutFragment_ViewBinding(final LogoutFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the 'onCloseClick' binding when the
        // layout has no view with this id, so the fragment's layout must contain both ids.
        view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onCloseClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "method 'onLoginClick'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onLoginClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call fails here instead of calling setOnClickListener on view fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
