/*
 * Connects GovSelectFragment's view fields and click handlers to its inflated layout, and undoes
 * that in unbind. The constructor looks up each view by id and attaches debounced listeners that
 * call clickClear, performGovNotFound, performEditCancel and performBack. Those four clicked views
 * are also kept here so unbind can detach their listeners. unbind may be called only once.
 */
package cn.daltefen.paper.ui.politics.ask.select;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GovSelectFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private GovSelectFragment target;

  /**
   * This field and the next three keep each clicked view so unbind can remove its listener.
   */
  private View viewSearchDelete;

  private View viewBottomTip;

  private View viewEditCancel;

  private View viewTopBack;

  @UiThread
  public GovSelectFragment_ViewBinding(final GovSelectFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws an exception that names the quoted field.
    target.mGovSelectRoot = Utils.findRequiredViewAsType(source, R.id.gov_select_root, "field 'mGovSelectRoot'", ViewGroup.class);
    target.topView = Utils.findRequiredView(source, R.id.top_layout, "field 'topView'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.autoCompleteTextView, "field 'mAutoCompleteTextView'", AutoCompleteTextView.class);
    target.mRecyclerLeft = Utils.findRequiredViewAsType(source, R.id.fp_tr, "field 'mRecyclerLeft'", RecyclerView.class);
    target.mRecyclerRight = Utils.findRequiredViewAsType(source, R.id.fp_recyclerView, "field 'mRecyclerRight'", RecyclerView.class);
    target.mRecyclerSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'mRecyclerSearch'", RecyclerView.class);
    target.refreshSearch = Utils.findRequiredViewAsType(source, R.id.refresh_layout_search, "field 'refreshSearch'", SmartRefreshLayout.class);
    target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    // search_delete is both a field and a click target, so it is found as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.search_delete, "field 'mSearchDelete' and method 'clickClear'");
    target.mSearchDelete = Utils.castView(view, R.id.search_delete, "field 'mSearchDelete'", ImageView.class);
    viewSearchDelete = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, before clickClear
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClear();
      }
    });
    target.mBottomTipContainer = Utils.findRequiredViewAsType(source, R.id.bottom_tip_container, "field 'mBottomTipContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.bottom_tip, "field 'mBottomTip' and method 'performGovNotFound'");
    target.mBottomTip = Utils.castView(view, R.id.bottom_tip, "field 'mBottomTip'", TextView.class);
    viewBottomTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.performGovNotFound();
      }
    });
    // mEditCancel is a plain View, so no cast is needed. The clicked view is passed on so
    // performEditCancel can hide the keyboard from it.
    view = Utils.findRequiredView(source, R.id.editCancel, "field 'mEditCancel' and method 'performEditCancel'");
    target.mEditCancel = view;
    viewEditCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.performEditCancel(v);
      }
    });
    target.mRefreshLayoutAccount = Utils.findRequiredViewAsType(source, R.id.fp_tr2, "field 'mRefreshLayoutAccount'", SmartRefreshLayout.class);
    // top_back has no field; it is looked up only to attach performBack.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'performBack'");
    viewTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.performBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GovSelectFragment target = this.target;
    // A second call fails here instead of setting already-cleared fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping its views after unbinding.
    target.mGovSelectRoot = null;
    target.topView = null;
    target.mTitle = null;
    target.mAutoCompleteTextView = null;
    target.mRecyclerLeft = null;
    target.mRecyclerRight = null;
    target.mRecyclerSearch = null;
    target.refreshSearch = null;
    target.mStateSwitchLayout = null;
    target.mSearchDelete = null;
    target.mBottomTipContainer = null;
    target.mBottomTip = null;
    target.mEditCancel = null;
    target.mRefreshLayoutAccount = null;

    // The anonymous listeners reference the fragment, so each one is removed from its view.
    viewSearchDelete.setOnClickListener(null);
    viewSearchDelete = null;
    viewBottomTip.setOnClickListener(null);
    viewBottomTip = null;
    viewEditCancel.setOnClickListener(null);
    viewEditCancel = null;
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
  }
}
