/*
 * Binds the item_live_message_title layout: inflate builds the tree without attaching it, and bind
 * looks up ten child views by ID and passes them, with the ConstraintLayout root, to the private
 * constructor. The resulting object exposes the views as final public fields, so callers reach
 * them without repeated findViewById calls. bind either returns a binding with all ten found or
 * throws, naming the first ID that is absent.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemLiveMessageTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so a view with this ID of another class fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionExpand;

  @NonNull
  public final TextView tvCollectionTag;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIntroductionTag;

  /**
   * The three fields from here down are plain View, so the layout may use any view class under
   * these IDs without the lookup's cast failing.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vSpace;

  private ItemLiveMessageTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollection, @NonNull TextView tvAuthor,
      @NonNull TextView tvCollection, @NonNull TextView tvCollectionExpand,
      @NonNull TextView tvCollectionTag, @NonNull TextView tvIntroduction,
      @NonNull TextView tvIntroductionTag, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.clCollection = clCollection;
    this.tvAuthor = tvAuthor;
    this.tvCollection = tvCollection;
    this.tvCollectionExpand = tvCollectionExpand;
    this.tvCollectionTag = tvCollectionTag;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionTag = tvIntroductionTag;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMessageTitleBinding bind(@NonNull View rootView) {
    int id;
    // Searches in a fixed order and stops at the first miss. For example, if both tv_author and
    // v_space are absent, id still holds tv_author's value after the break, so the exception names
    // tv_author and v_space is never looked up.
    missingId: {
      id = R.id.cl_collection;
      ConstraintLayout clCollection = ViewBindings.findChildViewById(rootView, id);
      if (clCollection == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection_expand;
      TextView tvCollectionExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionExpand == null) {
        break missingId;
      }

      id = R.id.tv_collection_tag;
      TextView tvCollectionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTag == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_introduction_tag;
      TextView tvIntroductionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionTag == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast requires bind's argument to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemLiveMessageTitleBinding((ConstraintLayout) rootView, clCollection, tvAuthor,
          tvCollection, tvCollectionExpand, tvCollectionTag, tvIntroduction, tvIntroductionTag,
          vLine, vLine2, vSpace);
    }
    // Resolves the ID captured at the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLiveMessageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root rather than the parent; the manual addView
    // then attaches it only on request. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_live_message_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
