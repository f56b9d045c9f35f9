/*
 * Binds the clear_history text view of a SearchHistoryAdapter.ViewHolderClear and sends its clicks
 * to the holder's clearClick through a debouncing listener. unbind nulls the field, removes the
 * listener and throws if it is called again.
 */
package cn.daltefen.paper.ui.politics.search.searchhistory;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SearchHistoryAdapter$ViewHolderClear_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.ViewHolderClear target;

  /**
   * Held apart from mClear so unbind can detach the listener after the holder's field is cleared.
   */
  private View clearHistoryView;

  @UiThread
  public SearchHistoryAdapter$ViewHolderClear_ViewBinding(
      final SearchHistoryAdapter.ViewHolderClear target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the typed field and the click wiring.
    view = Utils.findRequiredView(source, R.id.clear_history, "field 'mClear' and method 'clearClick'");
    target.mClear = Utils.castView(view, R.id.clear_history, "field 'mClear'", TextView.class);
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHistoryAdapter.ViewHolderClear target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClear = null;

    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
