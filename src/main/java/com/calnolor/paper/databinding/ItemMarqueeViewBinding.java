/*
 * Wraps a view tree the caller already owns, exposing two TextView children found by id. Unlike
 * the other holders here it offers no inflate, only bind, and keeps the root as a plain View
 * without casting.
 */
package com.calnolor.paper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemMarqueeViewBinding implements ViewBinding {
  /**
   * Any View is accepted since no cast is applied. A root that is not a ViewGroup makes both
   * lookups return null, so bind throws.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private ItemMarqueeViewBinding(@NonNull View rootView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarqueeViewBinding bind(@NonNull View rootView) {
    int id;
    // R.id.jK is checked before R.id.kK, so when both are missing the exception names jK.
    missingId: {
      id = R.id.jK;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.kK;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ItemMarqueeViewBinding(rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
