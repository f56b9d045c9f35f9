/*
 * Wraps an inflated item layout in an object with direct references to its children. The root is a
 * LinearLayout holding two image views, two text views and a nested LinearLayout. Both inflate
 * overloads end in bind, which looks up each child by id once and throws if any is absent, so
 * callers can read the public fields without null checks. The root itself is also exposed as
 * container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCardNeg1002Binding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final TextView textView;

   @NonNull
   public final LinearLayout container;

   @NonNull
   public final ImageView imageView2;

   @NonNull
   public final LinearLayout linearLayout;

   @NonNull
   public final TextView textView2;

   /**
    * Only bind calls this private constructor, and only after every lookup has succeeded, so no
    * field of an existing instance is null.
    */
   private ItemCardNeg1002Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull LinearLayout container, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView2) {
     this.rootView = rootView;
     this.imageView = imageView;
     this.textView = textView;
     this.container = container;
     this.imageView2 = imageView2;
     this.linearLayout = linearLayout;
     this.textView2 = textView2;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemCardNeg1002Binding inflate(@NonNull LayoutInflater inflater) {
     // Passing a null parent leaves the root's layout_ attributes with nothing to resolve against,
     // so the root carries no LayoutParams from them until it is added to a container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemCardNeg1002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed even when not attaching so the inflater can build LayoutParams for the
     // root from its layout_ attributes, while attaching is done by hand below. With
     // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
     View root = inflater.inflate(R.layout.U9, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemCardNeg1002Binding bind(@NonNull View rootView) {
     // Breaks out of missingId with the id of the first view that is missing.
     int id;
     missingId: {
       id = R.id.D0;
       ImageView imageView = ViewBindings.findChildViewById(rootView, id);
       if (imageView == null) {
         break missingId;
       }

       id = R.id.h1;
       TextView textView = ViewBindings.findChildViewById(rootView, id);
       if (textView == null) {
         break missingId;
       }

       // container is the root itself, not a child, so the root must be a LinearLayout; any other
       // root class throws ClassCastException here, before the remaining lookups run.
       LinearLayout container = (LinearLayout) rootView;

       id = R.id.bh;
       ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
       if (imageView2 == null) {
         break missingId;
       }

       id = R.id.Vp;
       LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
       if (linearLayout == null) {
         break missingId;
       }

       id = R.id.xw;
       TextView textView2 = ViewBindings.findChildViewById(rootView, id);
       if (textView2 == null) {
         break missingId;
       }

       return new ItemCardNeg1002Binding((LinearLayout) rootView, imageView, textView, container,
           imageView2, linearLayout, textView2);
     }
     // Reached only through a break, with id holding the first absent view in lookup order. For
     // example, if D0 is found but h1 is not, the message names the h1 resource.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
