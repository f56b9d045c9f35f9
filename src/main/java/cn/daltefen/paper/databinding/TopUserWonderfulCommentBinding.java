/*
 * Binds a RelativeLayout root to its back ImageView and title TextView. The bind method looks up
 * each child by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class TopUserWonderfulCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  private TopUserWonderfulCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUserWonderfulCommentBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first missing view.
    int id;
    // Back is looked up before title, so when both are absent the error names back, because its id
    // was the last one stored before the break.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = cn.daltefen.paper.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a RelativeLayout; any other type throws
      // ClassCastException here, only after both lookups have succeeded.
      return new TopUserWonderfulCommentBinding((RelativeLayout) rootView, back, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
