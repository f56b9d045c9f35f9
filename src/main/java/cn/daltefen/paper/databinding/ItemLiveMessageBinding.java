/*
 * Binds the item_live_message layout: inflate builds the view tree, and bind finds the iv_more
 * ImageView and tv_content TextView and stores them beside the FrameLayout root. A missing child
 * makes bind throw rather than return a partly filled binding, so every public field is non-null
 * once construction succeeds.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemLiveMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvContent;

  private ItemLiveMessageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this labelled block leaves id
    // holding the first view not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new ItemLiveMessageBinding((FrameLayout) rootView, ivMore, tvContent);
    }
    // Converts the numeric ID back to its resource name, so the exception names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the layout root itself is returned and parent only
    // supplies layout params; attaching happens below. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
