/*
 * Binds a layout made of a single TextView, which is exposed both as the root and as spell.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemDictDefinitionSpellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spell;

  private ItemDictDefinitionSpellBinding(@NonNull TextView rootView, @NonNull TextView spell) {
    this.rootView = rootView;
    this.spell = spell;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictDefinitionSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictDefinitionSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching happens only through the addView below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictDefinitionSpellBinding bind(@NonNull View rootView) {
    // There is no child to look up, so the only check is for null, which keeps a null root out of
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // spell and rootView are the same TextView, so text set on spell shows in the view returned by
    // getRoot. A root of another type throws ClassCastException here.
    TextView spell = (TextView) rootView;
    return new ItemDictDefinitionSpellBinding((TextView) rootView, spell);
  }
}
