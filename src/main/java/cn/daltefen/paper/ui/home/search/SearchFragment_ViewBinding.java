/*
 * Connects a SearchFragment to its inflated search screen. The constructor assigns the input box,
 * tabs, pager, result and suggestion containers and title bar to the fragment. It also hooks
 * debounced clicks on the clear icon, search icon and cancel button to clearInput, clickSearch and
 * closePage. unbind reverses this: it drops the fragment's view references and detaches the
 * listeners, so the views no longer point back at the fragment.
 */
package cn.daltefen.paper.ui.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    private View deleteClickView;
    private View searchClickView;
    private View cancelClickView;

    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        // The clear icon is both a field and a click target, so it is looked up once and then cast
        // to ImageView, and that one lookup serves both roles.
        View deleteView = Utils.findRequiredView(source, R.id.search_delete, "field 'mSearchDelete' and method 'clickClear'");
        target.deleteIcon = Utils.castView(deleteView, R.id.search_delete, "field 'mSearchDelete'", ImageView.class);
        // Kept separately so that unbind can still detach the listener after the fragment's
        // deleteIcon field has been nulled.
        deleteClickView = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clearInput();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.resultContainer = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mHistoryFrame'", FrameLayout.class);
        target.smartSearchRecycler = Utils.findRequiredViewAsType(source, R.id.smart_search_recycler, "field 'mSmartSearchRecycler'", RecyclerView.class);
        target.smartSearchLayout = Utils.findRequiredViewAsType(source, R.id.smart_search_layout, "field 'mSmartSearchLayout'", FrameLayout.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinear'", LinearLayout.class);
        searchClickView = Utils.findRequiredView(source, R.id.search_icon, "method 'clickSearch'");
        searchClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickSearch();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        cancelClickView = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
        cancelClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.closePage();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Repeat calls return early. The first call nulls this.target, so a second call finds null
        // and touches nothing, and the listener views are never dereferenced after they were
        // cleared.
        SearchFragment target = this.target;
        if (target == null) {
            return;
        }
        // The binding's link to the fragment is cut before the fields are cleared; the local copy
        // still reaches the fragment for the nulling below.
        this.target = null;

        target.editText = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.deleteIcon = null;
        target.resultContainer = null;
        target.smartSearchRecycler = null;
        target.smartSearchLayout = null;
        target.titleBarLayout = null;

        // Removing the listeners matters because each anonymous listener captures the fragment,
        // and a view that outlives the fragment would otherwise keep it reachable.
        deleteClickView.setOnClickListener(null);
        deleteClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
    }
}
