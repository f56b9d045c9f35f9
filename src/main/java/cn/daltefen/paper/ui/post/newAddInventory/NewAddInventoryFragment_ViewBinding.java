/*
 * Looks up the views of the new-inventory fragment in the given source view and stores them in the
 * fragment's fields. It wires four clickable views (save, commit, add contribution, back) to the
 * fragment's handlers through debounced, instrumented listeners. The constructor must run before
 * the fragment touches those fields. unbind reverses everything once: it nulls the fragment's
 * fields, detaches the four listeners, and forgets the target.
 */
package cn.daltefen.paper.ui.post.newAddInventory;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Implements Unbinder directly rather than extending a shared binding, so unbind here is the only
 * cleanup for this fragment's views.
 */
public class NewAddInventoryFragment_ViewBinding implements Unbinder {
    private NewAddInventoryFragment target;

    /**
     * These hold the clickable views only so that unbind can clear their listeners; add
     * contribution and back have no matching field on the fragment.
     */
    private View commitView;
    private View saveView;
    private View addContributionView;
    private View backView;

    /**
     * Every lookup uses a required-view call, which throws if the id is missing from the source
     * layout; the quoted description appears in that error message.
     */
    public NewAddInventoryFragment_ViewBinding(final NewAddInventoryFragment target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.big_title, "field 'mBigTitle'", TextView.class);
        View view;
        // The save view is a field and a click target at once, so it is found once as a plain
        // View, then cast to TextView for the fragment's field. The uncast reference is kept for
        // the listener.
        view = Utils.findRequiredView(source, R.id.inventory_save, "field 'mInventorySave' and method 'onSaveClick'");
        target.saveView = Utils.castView(view, R.id.inventory_save, "field 'mInventorySave'", TextView.class);
        saveView = view;
        // Each click goes through the debouncing listener and is wrapped by the instrumentation
        // enter and exit calls before reaching the fragment's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onSaveClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.inventoryNumView = Utils.findRequiredViewAsType(source, R.id.inventory_num, "field 'mInventoryNum'", TextView.class);
        target.titleEdit = Utils.findRequiredViewAsType(source, R.id.inventory_title, "field 'mInventoryTitle'", EditText.class);
        target.summaryEdit = Utils.findRequiredViewAsType(source, R.id.inventory_summary, "field 'mInventorySummary'", EditText.class);
        target.contributionNumView = Utils.findRequiredViewAsType(source, R.id.contribution_num, "field 'mContributionNum'", TextView.class);
        target.haveAddedLayout = Utils.findRequiredViewAsType(source, R.id.have_added_contribution_layout, "field 'mHaveAddedContributionLayout'", LinearLayout.class);
        target.haveAddedList = Utils.findRequiredViewAsType(source, R.id.have_added_contribution_list, "field 'mHaveAddedContributionList'", RecyclerView.class);
        target.addCommitLayout = Utils.findRequiredViewAsType(source, R.id.add_commit_layout, "field 'mAddCommitLayout'", LinearLayout.class);
        // Same find, cast and listen pattern as the save view, reusing the local variable for the
        // commit view.
        view = Utils.findRequiredView(source, R.id.inventory_commit, "field 'mInventoryCommit' and method 'onCommitClick'");
        target.commitView = Utils.castView(view, R.id.inventory_commit, "field 'mInventoryCommit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCommitClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.countView = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        target.inputAssistLayout = Utils.findRequiredViewAsType(source, R.id.input_assist, "field 'mInputAssist'", LinearLayout.class);
        target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollLayout'", NestedScrollView.class);
        // This view only gets a click handler and is never stored on the fragment, so nothing
        // about it is cleared in the fragment's fields during unbind.
        view = Utils.findRequiredView(source, R.id.add_contribution, "method 'onAddContributionClick'");
        addContributionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onAddContributionClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NewAddInventoryFragment target = this.target;
        // A second call finds target already null and throws, so bindings can be cleared only once
        // per binding instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.titleView = null;
        target.saveView = null;
        target.inventoryNumView = null;
        target.titleEdit = null;
        target.summaryEdit = null;
        target.contributionNumView = null;
        target.haveAddedLayout = null;
        target.haveAddedList = null;
        target.addCommitLayout = null;
        target.commitView = null;
        target.countView = null;
        target.inputAssistLayout = null;
        target.scrollLayout = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // handlers that point back at the fragment.
        saveView.setOnClickListener(null);
        saveView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        addContributionView.setOnClickListener(null);
        addContributionView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
