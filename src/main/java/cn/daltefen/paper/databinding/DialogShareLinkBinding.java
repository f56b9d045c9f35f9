/*
 * Binds the share-link dialog: inflate creates the view tree and passes it to bind. bind finds the
 * cancel text, the content frame and the share icon list below a GrayLevel4FrameLayout root, then
 * wraps them. A missing view stops binding with an exception naming its resource id, so no
 * half-filled binding is ever returned.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.gray.GrayLevel4FrameLayout;

import com.calnolor.paper.R;

public final class DialogShareLinkBinding implements ViewBinding {
  @NonNull
  private final GrayLevel4FrameLayout rootView;

  /**
   * Looked up under the id cancel, not a name matching the field.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Looked up under the id rv_share_icon.
   */
  @NonNull
  public final RecyclerView shareIconList;

  private DialogShareLinkBinding(@NonNull GrayLevel4FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull FrameLayout contentLayout,
      @NonNull RecyclerView shareIconList) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.shareIconList = shareIconList;
  }

  @Override
  @NonNull
  public GrayLevel4FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; the view is added
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLinkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in field order, and the first one that fails breaks out to the throw with id
    // left on that view. For example, a missing content_layout ends the message in
    // id/content_layout, and rv_share_icon is never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_share_icon;
      RecyclerView shareIconList = ViewBindings.findChildViewById(rootView, id);
      if (shareIconList == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a GrayLevel4FrameLayout.
      return new DialogShareLinkBinding((GrayLevel4FrameLayout) rootView, cancelButton,
          contentLayout, shareIconList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
