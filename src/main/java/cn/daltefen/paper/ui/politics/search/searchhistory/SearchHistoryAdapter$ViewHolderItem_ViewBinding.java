/*
 * Connects a SearchHistoryAdapter.ViewHolderItem to its keyword row. The keyword text is bound as
 * a field, while the delete icon is wired to deleteKeyword and the row container to itemClick,
 * both through debouncing listeners. unbind nulls the three fields, detaches both listeners and
 * throws if it is called a second time.
 */
package cn.daltefen.paper.ui.politics.search.searchhistory;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SearchHistoryAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.ViewHolderItem target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners even after the
   * holder's own fields are cleared.
   */
  private View deleteIvView;

  private View itemKeywordView;

  @UiThread
  public SearchHistoryAdapter$ViewHolderItem_ViewBinding(
      final SearchHistoryAdapter.ViewHolderItem target, View source) {
    this.target = target;

    View view;
    target.keywordTv = Utils.findRequiredViewAsType(source, R.id.keyword_tv, "field 'keywordTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'deleteIv' and method 'deleteKeyword'");
    target.deleteIv = Utils.castView(view, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    deleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteKeyword(p0);
      }
    });
    // The local view is reused for the second clickable view, because deleteIvView already holds
    // the first one.
    view = Utils.findRequiredView(source, R.id.item_keyword, "field 'item' and method 'itemClick'");
    target.item = Utils.castView(view, R.id.item_keyword, "field 'item'", LinearLayout.class);
    itemKeywordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHistoryAdapter.ViewHolderItem target = this.target;
    // The null check makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywordTv = null;
    target.deleteIv = null;
    target.item = null;

    deleteIvView.setOnClickListener(null);
    deleteIvView = null;
    itemKeywordView.setOnClickListener(null);
    itemKeywordView = null;
  }
}
