/*
 * Wraps the item_health_subject_list_more_subject layout: inflate builds the view tree and hands
 * its root to bind, which finds the more_subject TextView and stores it with the root, or throws
 * an exception naming the missing ID.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.SubjectDetailMoreSubjectLayout;

import com.calnolor.paper.R;

public final class ItemHealthSubjectListMoreSubjectBinding implements ViewBinding {
  @NonNull
  private final SubjectDetailMoreSubjectLayout rootView;

  @NonNull
  public final TextView moreSubject;

  private ItemHealthSubjectListMoreSubjectBinding(@NonNull SubjectDetailMoreSubjectLayout rootView,
      @NonNull TextView moreSubject) {
    this.rootView = rootView;
    this.moreSubject = moreSubject;
  }

  @Override
  @NonNull
  public SubjectDetailMoreSubjectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthSubjectListMoreSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind gets the layout's own root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_health_subject_list_more_subject, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthSubjectListMoreSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the only path to the throw below; a successful lookup
    // returns from inside it.
    missingId: {
      id = R.id.more_subject;
      TextView moreSubject = ViewBindings.findChildViewById(rootView, id);
      if (moreSubject == null) {
        break missingId;
      }

      // The inflated root must be a SubjectDetailMoreSubjectLayout, or this cast throws a
      // ClassCastException.
      return new ItemHealthSubjectListMoreSubjectBinding((SubjectDetailMoreSubjectLayout) rootView,
          moreSubject);
    }
    // Turns the int ID into its resource name, so the message names the missing view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
