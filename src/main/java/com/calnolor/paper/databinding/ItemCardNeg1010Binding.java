/*
 * Binds an item layout rooted in a FrameLayout with two text views and exposes them as fields.
 * Both inflate overloads inflate the layout and end in bind. bind looks up jb and then XC, and
 * throws a NullPointerException naming the first one absent, so an instance always has both fields
 * set.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCardNeg1010Binding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final TextView textView;

   @NonNull
   public final TextView textView2;

   private ItemCardNeg1010Binding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull TextView textView2) {
     this.rootView = rootView;
     this.textView = textView;
     this.textView2 = textView2;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemCardNeg1010Binding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemCardNeg1010Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is used only to derive the root's LayoutParams; attaching is done below and
     // needs a non-null parent when attachToParent is true.
     View root = inflater.inflate(R.layout.aa, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemCardNeg1010Binding bind(@NonNull View rootView) {
     // Breaks out of missingId with the id of the first view that is missing.
     int id;
     // id is overwritten before each lookup. If jb is found and XC is not, the break leaves id
     // equal to R.id.XC and the message names that resource.
     missingId: {
       id = R.id.jb;
       TextView textView = ViewBindings.findChildViewById(rootView, id);
       if (textView == null) {
         break missingId;
       }

       id = R.id.XC;
       TextView textView2 = ViewBindings.findChildViewById(rootView, id);
       if (textView2 == null) {
         break missingId;
       }

       // Reached only when both text views were found; a root that is not a FrameLayout then
       // throws ClassCastException.
       return new ItemCardNeg1010Binding((FrameLayout) rootView, textView, textView2);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
