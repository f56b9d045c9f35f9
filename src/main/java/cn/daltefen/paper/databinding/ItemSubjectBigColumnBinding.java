/*
 * Binds the item_subject_big_column layout to typed fields: a LinearLayout root with a horizontal
 * refresh layout, a RecyclerView and a title text view. inflate creates the view and delegates to
 * bind. bind resolves the three children by id and builds the binding, or throws an exception
 * naming the first id it cannot find.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xiao.free.horizontalrefreshlayout.SubjectHorizontalRefreshLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemSubjectBigColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubjectHorizontalRefreshLayout horizontalRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SongYaTextView titleText;

  private ItemSubjectBigColumnBinding(@NonNull LinearLayout rootView,
      @NonNull SubjectHorizontalRefreshLayout horizontalRefreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull SongYaTextView titleText) {
    this.rootView = rootView;
    this.horizontalRefreshLayout = horizontalRefreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBigColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_big_column, parent, false);
    // A true attachToParent needs a non-null parent. The view is inflated detached and added here,
    // so bind always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBigColumnBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Children are checked in the order horizontal_refresh_layout, recycler_view, tv_title. If
      // recycler_view and tv_title are both missing, id is left at recycler_view when the break
      // fires, so that name appears in the message.
      id = R.id.horizontal_refresh_layout;
      SubjectHorizontalRefreshLayout horizontalRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException after all
      // three children were found.
      return new ItemSubjectBigColumnBinding((LinearLayout) rootView, horizontalRefreshLayout,
          recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
