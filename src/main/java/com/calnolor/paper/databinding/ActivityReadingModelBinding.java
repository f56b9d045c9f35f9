/*
 * Binds the views of layout R.layout.h0, rooted at a LinearLayout, into final public fields. Both
 * inflate methods end in bind, which looks up the children in a fixed order and throws on the
 * first one missing, so a returned instance never holds a null field. One field is itself a
 * binding: the included view found under R.id.Rj is handed to UserInfoTitleBinding.bind. That
 * binding's own lookups run before the remaining children here are checked.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ActivityReadingModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserInfoTitleBinding titleBinding;

  @NonNull
  public final RadioButton firstButton;

  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final RadioButton secondButton;

  private ActivityReadingModelBinding(@NonNull LinearLayout rootView,
      @NonNull UserInfoTitleBinding titleBinding, @NonNull RadioButton firstButton,
      @NonNull RadioGroup modeGroup, @NonNull RadioButton secondButton) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.firstButton = firstButton;
    this.modeGroup = modeGroup;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.h0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being looked up at each step, so after a break it names the first missing
    // child in the order Rj, uC, vC, wC.
    missingId: {
      id = R.id.Rj;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // Nothing here catches an exception from UserInfoTitleBinding.bind, so one raised there
      // leaves this method directly instead of reaching the missingId path.
      UserInfoTitleBinding binding_titleBinding = UserInfoTitleBinding.bind(titleBinding);

      id = R.id.uC;
      RadioButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.vC;
      RadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      id = R.id.wC;
      RadioButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      return new ActivityReadingModelBinding((LinearLayout) rootView, binding_titleBinding,
          firstButton, modeGroup, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
