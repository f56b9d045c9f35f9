/*
 * Binds the share-link poster dialog. inflate builds the view tree and bind looks up five children
 * below a GrayLevel4FrameLayout root: a cancel text, two further text views, a poster list and a
 * share icon list. The views are fixed into final fields that callers read directly. Binding
 * either returns a holder with every view present or throws an exception naming the first missing
 * id.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.gray.GrayLevel4FrameLayout;

import com.calnolor.paper.R;

public final class DialogShareLinkPosterBinding implements ViewBinding {
  @NonNull
  private final GrayLevel4FrameLayout rootView;

  /**
   * Found under the id cancel.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView firstTextView;

  /**
   * Found under the id rv_poster.
   */
  @NonNull
  public final RecyclerView posterList;

  @NonNull
  public final TextView secondTextView;

  /**
   * Found under the id rv_share_icon; this list is separate from posterList.
   */
  @NonNull
  public final RecyclerView shareIconList;

  private DialogShareLinkPosterBinding(@NonNull GrayLevel4FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView firstTextView,
      @NonNull RecyclerView posterList, @NonNull TextView secondTextView,
      @NonNull RecyclerView shareIconList) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.firstTextView = firstTextView;
    this.posterList = posterList;
    this.secondTextView = secondTextView;
    this.shareIconList = shareIconList;
  }

  @Override
  @NonNull
  public GrayLevel4FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLinkPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only contributes layout params, then adds the view itself when
    // attachToParent is true. Passing a null parent with true makes addView throw.
    View root = inflater.inflate(R.layout.dialog_share_link_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLinkPosterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The five lookups run in order and stop at the first failure, leaving id on that view for the
    // error message. Example: if cancel and first_text_view are found but rv_poster is missing,
    // the message ends in id/rv_poster, and the last two ids are not searched.
    missingId: {
      id = R.id.cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.rv_poster;
      RecyclerView posterList = ViewBindings.findChildViewById(rootView, id);
      if (posterList == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.rv_share_icon;
      RecyclerView shareIconList = ViewBindings.findChildViewById(rootView, id);
      if (shareIconList == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a GrayLevel4FrameLayout.
      return new DialogShareLinkPosterBinding((GrayLevel4FrameLayout) rootView, cancelButton,
          firstTextView, posterList, secondTextView, shareIconList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
