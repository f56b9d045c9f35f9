/*
 * Binds the share poster dialog. inflate creates the layout and bind searches below a
 * GrayLevel4FrameLayout root for six views in a fixed order: an auto-share image and its layout, a
 * cancel text, a content frame, a share icon list and a ViewPager2. When all six are found they
 * are stored in final public fields for callers to use. Otherwise bind throws naming the first id
 * it could not find, so a binding never holds a missing view.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.daltefen.paper.gray.GrayLevel4FrameLayout;

import com.calnolor.paper.R;

public final class DialogSharePosterBinding implements ViewBinding {
  @NonNull
  private final GrayLevel4FrameLayout rootView;

  @NonNull
  public final ImageView autoShareImage;

  @NonNull
  public final LinearLayout autoShareLayout;

  /**
   * Found under the id cancel.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Found under the id rv_share_icon.
   */
  @NonNull
  public final RecyclerView shareIconList;

  /**
   * Found under the id view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private DialogSharePosterBinding(@NonNull GrayLevel4FrameLayout rootView,
      @NonNull ImageView autoShareImage, @NonNull LinearLayout autoShareLayout,
      @NonNull TextView cancelButton, @NonNull FrameLayout contentLayout,
      @NonNull RecyclerView shareIconList, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.autoShareImage = autoShareImage;
    this.autoShareLayout = autoShareLayout;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.shareIconList = shareIconList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public GrayLevel4FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params; the view is added to
    // parent separately when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each of the six lookups sets id first, and a failure breaks straight to the throw. The
    // message therefore names the first missing view in this order. For example, if
    // auto_share_image, auto_share_layout and cancel are found but content_layout is not, the
    // message ends in id/content_layout. In that case rv_share_icon and view_pager are never
    // looked up.
    missingId: {
      id = R.id.auto_share_image;
      ImageView autoShareImage = ViewBindings.findChildViewById(rootView, id);
      if (autoShareImage == null) {
        break missingId;
      }

      id = R.id.auto_share_layout;
      LinearLayout autoShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoShareLayout == null) {
        break missingId;
      }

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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a GrayLevel4FrameLayout.
      return new DialogSharePosterBinding((GrayLevel4FrameLayout) rootView, autoShareImage,
          autoShareLayout, cancelButton, contentLayout, shareIconList, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
