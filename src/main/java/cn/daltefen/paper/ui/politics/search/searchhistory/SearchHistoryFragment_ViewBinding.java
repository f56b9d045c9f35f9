/*
 * Fills SearchHistoryFragment's recycler view, scroll view and divider fields from the inflated
 * layout, and nulls them again in unbind, which throws if it is called twice. No click listeners
 * are set here.
 */
package cn.daltefen.paper.ui.politics.search.searchhistory;

import androidx.annotation.UiThread;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  @UiThread
  public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", FeedRootRecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    // mCuttingLine is bound as a plain View, since the fragment only hides it.
    target.mCuttingLine = Utils.findRequiredView(source, R.id.view, "field 'mCuttingLine'");
  }

  @Override
  public void unbind() {
    SearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mScrollView = null;
    target.mCuttingLine = null;
  }
}
