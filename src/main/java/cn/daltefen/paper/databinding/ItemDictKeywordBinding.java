/*
 * Implements ViewBinding for a layout whose root is a single SongYaTextView; getRoot returns that
 * stored field unchanged.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.widget.text.SongYaTextView;

public final class ItemDictKeywordBinding implements ViewBinding {
  @NonNull
  private SongYaTextView rootView;

  @Override
  @NonNull
  public SongYaTextView getRoot() {
    return rootView;
  }
}
