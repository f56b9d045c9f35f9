/*
 * Wraps one inflated view tree, whose root is a LinearLayout, in an object that holds a direct
 * reference to each required child, so callers can reach those children without searching again.
 * Either inflate overload inflates R.layout.l0 and passes the root to bind. bind finds each child
 * by ID, casts it to the field's type, and calls the private constructor only when every lookup
 * succeeds; if any child is absent, it throws an exception naming that ID. Every field is final
 * and set once, so an instance never changes after construction. One child is kept as its own
 * UserInfoTitleBinding rather than as a plain view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.calnolor.paper.R;

/**
 * Instances can only be made through bind, so a caller holding one can rely on every field below
 * being a non-null view found under that root.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Same object as contentRoot: bind passes the cast root view for both constructor arguments, so
   * either reference reaches the top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item1Layout;

  @NonNull
  public final LinearLayout item2Layout;

  @NonNull
  public final LinearLayout item3Layout;

  @NonNull
  public final SwitchButton item1Switch;

  @NonNull
  public final TextView item1Title;

  @NonNull
  public final TextView item2Title;

  @NonNull
  public final LinearLayout item4Layout;

  @NonNull
  public final LinearLayout item5Layout;

  @NonNull
  public final TextView item3Title;

  @NonNull
  public final TextView item4Title;

  @NonNull
  public final LinearLayout item6Layout;

  @NonNull
  public final LinearLayout item7Layout;

  @NonNull
  public final LinearLayout item8Layout;

  @NonNull
  public final TextView item5Title;

  @NonNull
  public final TextView item6Title;

  /**
   * Unlike the other fields, this holds a nested binding built from the child found under R.id.Rj,
   * so that child's own children are reached through it rather than through this class.
   */
  @NonNull
  public final UserInfoTitleBinding userInfoTitle;

  @NonNull
  public final LinearLayout item9Layout;

  @NonNull
  public final SwitchButton item2Switch;

  @NonNull
  public final LinearLayout item10Layout;

  @NonNull
  public final LinearLayout item11Layout;

  @NonNull
  public final LinearLayout item12Layout;

  @NonNull
  public final LinearLayout item13Layout;

  @NonNull
  public final LinearLayout item14Layout;

  @NonNull
  public final LinearLayout item15Layout;

  @NonNull
  public final LinearLayout item16Layout;

  @NonNull
  public final LinearLayout item17Layout;

  @NonNull
  public final SwitchButton item3Switch;

  @NonNull
  public final TextView item7Title;

  @NonNull
  public final TextView item8Title;

  @NonNull
  public final LinearLayout item18Layout;

  @NonNull
  public final TextView item9Title;

  /**
   * Not a child: bind sets this to the root view itself, so it can never be reported missing and
   * always refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout contentRoot;

  /**
   * Declared as plain View, so whatever widget type sits under R.id.gH is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView item10Title;

  @NonNull
  public final LinearLayout item19Layout;

  @NonNull
  public final LinearLayout item20Layout;

  @NonNull
  public final LinearLayout item21Layout;

  @NonNull
  public final LinearLayout item22Layout;

  @NonNull
  public final LinearLayout item23Layout;

  @NonNull
  public final LinearLayout item24Layout;

  @NonNull
  public final LinearLayout item25Layout;

  /**
   * Private and reached only from bind, after all lookups have returned non-null views; parameters
   * run in the order bind finds them, so adding a view means changing this signature, the field
   * list and the call in bind together.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item1Layout,
      @NonNull LinearLayout item2Layout, @NonNull LinearLayout item3Layout,
      @NonNull SwitchButton item1Switch, @NonNull TextView item1Title,
      @NonNull TextView item2Title, @NonNull LinearLayout item4Layout,
      @NonNull LinearLayout item5Layout, @NonNull TextView item3Title,
      @NonNull TextView item4Title, @NonNull LinearLayout item6Layout,
      @NonNull LinearLayout item7Layout, @NonNull LinearLayout item8Layout,
      @NonNull TextView item5Title, @NonNull TextView item6Title,
      @NonNull UserInfoTitleBinding userInfoTitle, @NonNull LinearLayout item9Layout,
      @NonNull SwitchButton item2Switch, @NonNull LinearLayout item10Layout,
      @NonNull LinearLayout item11Layout, @NonNull LinearLayout item12Layout,
      @NonNull LinearLayout item13Layout, @NonNull LinearLayout item14Layout,
      @NonNull LinearLayout item15Layout, @NonNull LinearLayout item16Layout,
      @NonNull LinearLayout item17Layout, @NonNull SwitchButton item3Switch,
      @NonNull TextView item7Title, @NonNull TextView item8Title,
      @NonNull LinearLayout item18Layout, @NonNull TextView item9Title,
      @NonNull LinearLayout contentRoot, @NonNull View divider, @NonNull TextView item10Title,
      @NonNull LinearLayout item19Layout, @NonNull LinearLayout item20Layout,
      @NonNull LinearLayout item21Layout, @NonNull LinearLayout item22Layout,
      @NonNull LinearLayout item23Layout, @NonNull LinearLayout item24Layout,
      @NonNull LinearLayout item25Layout) {
    this.rootView = rootView;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.item1Switch = item1Switch;
    this.item1Title = item1Title;
    this.item2Title = item2Title;
    this.item4Layout = item4Layout;
    this.item5Layout = item5Layout;
    this.item3Title = item3Title;
    this.item4Title = item4Title;
    this.item6Layout = item6Layout;
    this.item7Layout = item7Layout;
    this.item8Layout = item8Layout;
    this.item5Title = item5Title;
    this.item6Title = item6Title;
    // Stores the nested binding that bind built, not the raw child View found under that ID.
    this.userInfoTitle = userInfoTitle;
    this.item9Layout = item9Layout;
    this.item2Switch = item2Switch;
    this.item10Layout = item10Layout;
    this.item11Layout = item11Layout;
    this.item12Layout = item12Layout;
    this.item13Layout = item13Layout;
    this.item14Layout = item14Layout;
    this.item15Layout = item15Layout;
    this.item16Layout = item16Layout;
    this.item17Layout = item17Layout;
    this.item3Switch = item3Switch;
    this.item7Title = item7Title;
    this.item8Title = item8Title;
    this.item18Layout = item18Layout;
    this.item9Title = item9Title;
    this.contentRoot = contentRoot;
    this.divider = divider;
    this.item10Title = item10Title;
    this.item19Layout = item19Layout;
    this.item20Layout = item20Layout;
    this.item21Layout = item21Layout;
    this.item22Layout = item22Layout;
    this.item23Layout = item23Layout;
    this.item24Layout = item24Layout;
    this.item25Layout = item25Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because the inflater would otherwise
    // return the parent and bind needs the layout's own root; a non-null parent here only supplies
    // the layout parameters generated for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      // Runs after inflation but before bind, so if bind then throws, the view has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported.
    int id;
    // id always holds the ID of the lookup in progress, and a break jumps past the return to the
    // lines after this block. Example: if the child under R.id.d is found but the one under R.id.g
    // is not, id is still R.id.g when the break runs, so the exception names R.id.g's resource and
    // no later lookup is attempted.
    missingId: {
      id = R.id.d;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a child with this ID but of another class throws ClassCastException instead of
      // taking the missing-view path.
      LinearLayout item1Layout = ViewBindings.findChildViewById(rootView, id);
      if (item1Layout == null) {
        break missingId;
      }

      id = R.id.g;
      LinearLayout item2Layout = ViewBindings.findChildViewById(rootView, id);
      if (item2Layout == null) {
        break missingId;
      }

      id = R.id.A1;
      LinearLayout item3Layout = ViewBindings.findChildViewById(rootView, id);
      if (item3Layout == null) {
        break missingId;
      }

      id = R.id.B1;
      SwitchButton item1Switch = ViewBindings.findChildViewById(rootView, id);
      if (item1Switch == null) {
        break missingId;
      }

      id = R.id.h4;
      TextView item1Title = ViewBindings.findChildViewById(rootView, id);
      if (item1Title == null) {
        break missingId;
      }

      id = R.id.x4;
      TextView item2Title = ViewBindings.findChildViewById(rootView, id);
      if (item2Title == null) {
        break missingId;
      }

      id = R.id.y4;
      LinearLayout item4Layout = ViewBindings.findChildViewById(rootView, id);
      if (item4Layout == null) {
        break missingId;
      }

      id = R.id.H5;
      LinearLayout item5Layout = ViewBindings.findChildViewById(rootView, id);
      if (item5Layout == null) {
        break missingId;
      }

      id = R.id.M5;
      TextView item3Title = ViewBindings.findChildViewById(rootView, id);
      if (item3Title == null) {
        break missingId;
      }

      id = R.id.P5;
      TextView item4Title = ViewBindings.findChildViewById(rootView, id);
      if (item4Title == null) {
        break missingId;
      }

      id = R.id.J6;
      LinearLayout item6Layout = ViewBindings.findChildViewById(rootView, id);
      if (item6Layout == null) {
        break missingId;
      }

      id = R.id.B9;
      LinearLayout item7Layout = ViewBindings.findChildViewById(rootView, id);
      if (item7Layout == null) {
        break missingId;
      }

      id = R.id.be;
      LinearLayout item8Layout = ViewBindings.findChildViewById(rootView, id);
      if (item8Layout == null) {
        break missingId;
      }

      id = R.id.de;
      TextView item5Title = ViewBindings.findChildViewById(rootView, id);
      if (item5Title == null) {
        break missingId;
      }

      id = R.id.he;
      TextView item6Title = ViewBindings.findChildViewById(rootView, id);
      if (item6Title == null) {
        break missingId;
      }

      id = R.id.Rj;
      // Looked up as plain View because the typed wrapper is built next; a null result still takes
      // the missing-view path before the nested bind is called.
      View userInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitle == null) {
        break missingId;
      }
      // Passes the child's own lookups to UserInfoTitleBinding.bind; any exception thrown there
      // leaves this method unchanged, since nothing here catches it.
      UserInfoTitleBinding binding_userInfoTitle = UserInfoTitleBinding.bind(userInfoTitle);

      id = R.id.Lk;
      LinearLayout item9Layout = ViewBindings.findChildViewById(rootView, id);
      if (item9Layout == null) {
        break missingId;
      }

      id = R.id.Mk;
      SwitchButton item2Switch = ViewBindings.findChildViewById(rootView, id);
      if (item2Switch == null) {
        break missingId;
      }

      id = R.id.us;
      LinearLayout item10Layout = ViewBindings.findChildViewById(rootView, id);
      if (item10Layout == null) {
        break missingId;
      }

      id = R.id.Lt;
      LinearLayout item11Layout = ViewBindings.findChildViewById(rootView, id);
      if (item11Layout == null) {
        break missingId;
      }

      id = R.id.Bx;
      LinearLayout item12Layout = ViewBindings.findChildViewById(rootView, id);
      if (item12Layout == null) {
        break missingId;
      }

      id = R.id.Qx;
      LinearLayout item13Layout = ViewBindings.findChildViewById(rootView, id);
      if (item13Layout == null) {
        break missingId;
      }

      id = R.id.QA;
      LinearLayout item14Layout = ViewBindings.findChildViewById(rootView, id);
      if (item14Layout == null) {
        break missingId;
      }

      id = R.id.iB;
      LinearLayout item15Layout = ViewBindings.findChildViewById(rootView, id);
      if (item15Layout == null) {
        break missingId;
      }

      id = R.id.jB;
      LinearLayout item16Layout = ViewBindings.findChildViewById(rootView, id);
      if (item16Layout == null) {
        break missingId;
      }

      id = R.id.mB;
      LinearLayout item17Layout = ViewBindings.findChildViewById(rootView, id);
      if (item17Layout == null) {
        break missingId;
      }

      id = R.id.oB;
      SwitchButton item3Switch = ViewBindings.findChildViewById(rootView, id);
      if (item3Switch == null) {
        break missingId;
      }

      id = R.id.rB;
      TextView item7Title = ViewBindings.findChildViewById(rootView, id);
      if (item7Title == null) {
        break missingId;
      }

      id = R.id.sB;
      TextView item8Title = ViewBindings.findChildViewById(rootView, id);
      if (item8Title == null) {
        break missingId;
      }

      id = R.id.sC;
      LinearLayout item18Layout = ViewBindings.findChildViewById(rootView, id);
      if (item18Layout == null) {
        break missingId;
      }

      id = R.id.tC;
      TextView item9Title = ViewBindings.findChildViewById(rootView, id);
      if (item9Title == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it needs no null check; a root that is not a
      // LinearLayout fails here with ClassCastException, after all earlier lookups have already
      // succeeded.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.gH;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.jJ;
      TextView item10Title = ViewBindings.findChildViewById(rootView, id);
      if (item10Title == null) {
        break missingId;
      }

      id = R.id.uK;
      LinearLayout item19Layout = ViewBindings.findChildViewById(rootView, id);
      if (item19Layout == null) {
        break missingId;
      }

      id = R.id.zK;
      LinearLayout item20Layout = ViewBindings.findChildViewById(rootView, id);
      if (item20Layout == null) {
        break missingId;
      }

      id = R.id.xL;
      LinearLayout item21Layout = ViewBindings.findChildViewById(rootView, id);
      if (item21Layout == null) {
        break missingId;
      }

      id = R.id.eT;
      LinearLayout item22Layout = ViewBindings.findChildViewById(rootView, id);
      if (item22Layout == null) {
        break missingId;
      }

      id = R.id.gT;
      LinearLayout item23Layout = ViewBindings.findChildViewById(rootView, id);
      if (item23Layout == null) {
        break missingId;
      }

      id = R.id.LU;
      LinearLayout item24Layout = ViewBindings.findChildViewById(rootView, id);
      if (item24Layout == null) {
        break missingId;
      }

      id = R.id.RU;
      LinearLayout item25Layout = ViewBindings.findChildViewById(rootView, id);
      if (item25Layout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null; contentRoot is
      // passed twice, once as rootView and once for its own field.
      return new ActivitySettingBinding(contentRoot, item1Layout, item2Layout, item3Layout,
          item1Switch, item1Title, item2Title, item4Layout, item5Layout, item3Title, item4Title,
          item6Layout, item7Layout, item8Layout, item5Title, item6Title, binding_userInfoTitle,
          item9Layout, item2Switch, item10Layout, item11Layout, item12Layout, item13Layout,
          item14Layout, item15Layout, item16Layout, item17Layout, item3Switch, item7Title,
          item8Title, item18Layout, item9Title, contentRoot, divider, item10Title, item19Layout,
          item20Layout, item21Layout, item22Layout, item23Layout, item24Layout, item25Layout);
    }
    // Turns the failing numeric ID into its full resource name in package:type/entry form, so the
    // message identifies the view by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning a partly filled binding, so callers get no
    // instance at all when any required child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
