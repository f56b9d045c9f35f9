/*
 * Gives typed, non-null access to layout R.layout.o: a LinearLayout root with a FancyButton, an
 * EditText, a text view and a nested view wrapped as UserInfoTitleBinding. inflate creates the
 * tree and passes its root to bind. bind resolves the four ids in order and constructs the object
 * only when all are present. The first missing id is reported by name in a NullPointerException.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityChangeNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final FancyButton saveButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final UserInfoTitleBinding titleBinding;

  private ActivityChangeNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton saveButton, @NonNull UserInfoTitleBinding titleBinding,
      @NonNull EditText nicknameInput, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.titleBinding = titleBinding;
    this.nicknameInput = nicknameInput;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root and uses the parent, when
    // given, only for layout params. Attachment is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNicknameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.r;
      FancyButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.Rj;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // If the nested bind throws, its exception passes through unchanged; the missingId handling
      // below covers only lookups made in this method.
      UserInfoTitleBinding binding_titleBinding = UserInfoTitleBinding.bind(titleBinding);

      // Ids are resolved within this tree only, so R.id.bx is looked up inside R.layout.o,
      // separately from any other layout that uses the same id.
      id = R.id.bx;
      EditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.FT;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new ActivityChangeNicknameBinding((LinearLayout) rootView, saveButton,
          binding_titleBinding, nicknameInput, hintText);
    }
    // Reached only through a break, so id is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
