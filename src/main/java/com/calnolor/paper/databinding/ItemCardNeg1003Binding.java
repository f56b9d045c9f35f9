/*
 * Binds an item layout to an object with one public final field per child. The root is a
 * ConstraintLayout holding two image views, a LinearLayout, a plain View and three text views.
 * Either inflate overload ends in bind, which resolves each id in a fixed order and fails with a
 * NullPointerException naming the first absent one, so a constructed binding never holds a null
 * field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCardNeg1003Binding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final ImageView imageView2;

   @NonNull
   public final LinearLayout linearLayout;

   @NonNull
   public final View view;

   @NonNull
   public final TextView textView;

   @NonNull
   public final TextView textView2;

   @NonNull
   public final TextView textView3;

   /**
    * Private, so instances come only from bind, which reaches this call right after the seventh
    * lookup succeeds.
    */
   private ItemCardNeg1003Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull View view,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
     this.rootView = rootView;
     this.imageView = imageView;
     this.imageView2 = imageView2;
     this.linearLayout = linearLayout;
     this.view = view;
     this.textView = textView;
     this.textView2 = textView2;
     this.textView3 = textView3;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemCardNeg1003Binding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemCardNeg1003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is given only so the root's layout_ attributes become LayoutParams; attaching is
     // done by addView below, which needs a non-null parent when attachToParent is true.
     View root = inflater.inflate(R.layout.V9, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemCardNeg1003Binding bind(@NonNull View rootView) {
     // Breaks out of missingId with the id of the first view that is missing.
     int id;
     // Each lookup writes id before searching, which lets the code after the block report the
     // right view. A found view whose class differs from the declared local type throws
     // ClassCastException at the assignment rather than breaking out.
     missingId: {
       id = R.id.uh;
       ImageView imageView = ViewBindings.findChildViewById(rootView, id);
       if (imageView == null) {
         break missingId;
       }

       id = R.id.vh;
       ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
       if (imageView2 == null) {
         break missingId;
       }

       id = R.id.Sq;
       LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
       if (linearLayout == null) {
         break missingId;
       }

       id = R.id.zv;
       // Declared as a bare View, so a view of any class with this id is accepted.
       View view = ViewBindings.findChildViewById(rootView, id);
       if (view == null) {
         break missingId;
       }

       id = R.id.dJ;
       TextView textView = ViewBindings.findChildViewById(rootView, id);
       if (textView == null) {
         break missingId;
       }

       id = R.id.eJ;
       TextView textView2 = ViewBindings.findChildViewById(rootView, id);
       if (textView2 == null) {
         break missingId;
       }

       id = R.id.fJ;
       TextView textView3 = ViewBindings.findChildViewById(rootView, id);
       if (textView3 == null) {
         break missingId;
       }

       // The root cast comes last, so a root that is not a ConstraintLayout fails only after all
       // seven children were found.
       return new ItemCardNeg1003Binding((ConstraintLayout) rootView, imageView, imageView2, linearLayout, view, textView, textView2, textView3);
     }
     // getResourceName turns the int id into its full package:type/name form for the message; for
     // example, an absent zv yields a name ending in id/zv.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
