/*
 * Binds a child item layout rooted in a ConstraintLayout that holds a ShapeableImageView, a
 * WaterMarkSmallView and two text views. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the four children in order, then either returns a binding with every
 * field set or throws a NullPointerException naming the first absent id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCardNeg1005ChildBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ShapeableImageView imageView;

   @NonNull
   public final WaterMarkSmallView waterMarkView;

   @NonNull
   public final TextView textView;

   @NonNull
   public final TextView textView2;

   /**
    * Private and reached only from bind after all four lookups return non-null views, so the
    * fields are never null.
    */
   private ItemCardNeg1005ChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull WaterMarkSmallView waterMarkView,
      @NonNull TextView textView, @NonNull TextView textView2) {
     this.rootView = rootView;
     this.imageView = imageView;
     this.waterMarkView = waterMarkView;
     this.textView = textView;
     this.textView2 = textView2;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemCardNeg1005ChildBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemCardNeg1005ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing the parent without attaching lets the root's layout_ attributes become
     // LayoutParams; the manual addView that follows needs a non-null parent whenever
     // attachToParent is true.
     View root = inflater.inflate(R.layout.Y9, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemCardNeg1005ChildBinding bind(@NonNull View rootView) {
     // Breaks out of missingId with the id of the first view that is missing.
     int id;
     // Lookups run bi, wr, cv, XK. If bi and wr are found but cv is absent, the break leaves id
     // equal to R.id.cv and the message names that resource, even if XK is also missing.
     missingId: {
       id = R.id.bi;
       ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
       if (imageView == null) {
         break missingId;
       }

       id = R.id.wr;
       // If the view with id wr is not a WaterMarkSmallView, the assignment throws
       // ClassCastException rather than taking the missing-view path.
       WaterMarkSmallView waterMarkView = ViewBindings.findChildViewById(rootView, id);
       if (waterMarkView == null) {
         break missingId;
       }

       id = R.id.cv;
       TextView textView = ViewBindings.findChildViewById(rootView, id);
       if (textView == null) {
         break missingId;
       }

       id = R.id.XK;
       TextView textView2 = ViewBindings.findChildViewById(rootView, id);
       if (textView2 == null) {
         break missingId;
       }

       return new ItemCardNeg1005ChildBinding((ConstraintLayout) rootView, imageView, waterMarkView,
           textView, textView2);
     }
     // getResourceName converts the int id into its full resource name so the exception message is
     // readable.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
