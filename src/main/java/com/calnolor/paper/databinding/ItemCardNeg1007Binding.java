/*
 * Wraps a layout whose LinearLayout root has no id-bound children, so the binding holds only the
 * root. bind skips all id lookups and only checks and casts the view it is given.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemCardNeg1007Binding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   private ItemCardNeg1007Binding(@NonNull LinearLayout rootView) {
     this.rootView = rootView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemCardNeg1007Binding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemCardNeg1007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // addView is called by hand after inflating unattached, so attachToParent true requires a
     // non-null parent.
     View root = inflater.inflate(R.layout.Z9, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemCardNeg1007Binding bind(@NonNull View rootView) {
     // The NonNull annotation does not stop a null at runtime, so this check makes a null argument
     // fail at once with the message rootView.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // A root of any other class throws ClassCastException here.
     return new ItemCardNeg1007Binding((LinearLayout) rootView);
   }
 }
