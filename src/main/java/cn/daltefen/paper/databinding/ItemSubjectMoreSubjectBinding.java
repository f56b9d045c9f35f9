/*
 * Wraps the item_subject_more_subject layout, whose root is a SubjectDetailMoreSubjectLayout
 * holding one TextView. inflate builds the tree and then defers to bind, which resolves that
 * single child and throws if it is missing.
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

public final class ItemSubjectMoreSubjectBinding implements ViewBinding {
  @NonNull
  private final SubjectDetailMoreSubjectLayout rootView;

  @NonNull
  public final TextView moreSubject;

  private ItemSubjectMoreSubjectBinding(@NonNull SubjectDetailMoreSubjectLayout rootView,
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
  public static ItemSubjectMoreSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent and attached only when asked; parent must then be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.item_subject_more_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectMoreSubjectBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.more_subject;
      TextView moreSubject = ViewBindings.findChildViewById(rootView, id);
      if (moreSubject == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SubjectDetailMoreSubjectLayout; a root of any
      // other type throws ClassCastException here.
      return new ItemSubjectMoreSubjectBinding((SubjectDetailMoreSubjectLayout) rootView,
          moreSubject);
    }
    // Reached only when more_subject is absent, and that id's resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
