/*
 * Binds an item layout whose ConstraintLayout root holds a CardView, three image views, a
 * LinearLayout, a LottieAnimationView, a SongYaTextView and a LiveVideoView. Callers either
 * inflate the layout through one of the two inflate overloads or hand an existing root to bind. In
 * both cases bind resolves all eight children once, in declaration order, and the resulting fields
 * stay fixed for the binding's life. A missing child aborts binding with an exception naming it,
 * so no partly bound object is returned.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.LiveVideoView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemCardNeg1004Binding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final CardView cardView;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final ImageView imageView2;

   @NonNull
   public final LinearLayout linearLayout;

   @NonNull
   public final LottieAnimationView animationView;

   @NonNull
   public final ImageView imageView3;

   @NonNull
   public final SongYaTextView textView;

   @NonNull
   public final LiveVideoView videoView;

   /**
    * Stores references only; it creates no views and runs no checks, relying on bind to pass
    * non-null children.
    */
   private ItemCardNeg1004Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView animationView,
      @NonNull ImageView imageView3, @NonNull SongYaTextView textView,
      @NonNull LiveVideoView videoView) {
     this.rootView = rootView;
     this.cardView = cardView;
     this.imageView = imageView;
     this.imageView2 = imageView2;
     this.linearLayout = linearLayout;
     this.animationView = animationView;
     this.imageView3 = imageView3;
     this.textView = textView;
     this.videoView = videoView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemCardNeg1004Binding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the root's layout_ attributes produce no LayoutParams, so whoever adds the
     // root later must supply them.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemCardNeg1004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent lets the inflater derive the root's LayoutParams without attaching; when
     // attachToParent is true the parent must be non-null, or addView throws a
     // NullPointerException.
     View root = inflater.inflate(R.layout.W9, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemCardNeg1004Binding bind(@NonNull View rootView) {
     // Breaks out of missingId with the id of the first view that is missing.
     int id;
     // Lookups run in the order na, Oe, Cf, wr, St, yv, XK, PU, and the first that returns null
     // decides the reported id. Reordering them changes which name appears when several views are
     // absent.
     missingId: {
       id = R.id.na;
       CardView cardView = ViewBindings.findChildViewById(rootView, id);
       if (cardView == null) {
         break missingId;
       }

       id = R.id.Oe;
       ImageView imageView = ViewBindings.findChildViewById(rootView, id);
       if (imageView == null) {
         break missingId;
       }

       id = R.id.Cf;
       ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
       if (imageView2 == null) {
         break missingId;
       }

       id = R.id.wr;
       LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
       if (linearLayout == null) {
         break missingId;
       }

       id = R.id.St;
       // The declared local type fixes the cast applied to findChildViewById's generic result. If
       // the view with this id is not a LottieAnimationView, the assignment throws
       // ClassCastException instead of taking the missing-view path.
       LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
       if (animationView == null) {
         break missingId;
       }

       id = R.id.yv;
       ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
       if (imageView3 == null) {
         break missingId;
       }

       id = R.id.XK;
       SongYaTextView textView = ViewBindings.findChildViewById(rootView, id);
       if (textView == null) {
         break missingId;
       }

       id = R.id.PU;
       LiveVideoView videoView = ViewBindings.findChildViewById(rootView, id);
       if (videoView == null) {
         break missingId;
       }

       // Reached only when all eight lookups succeeded; the cast then requires the root to be a
       // ConstraintLayout.
       return new ItemCardNeg1004Binding((ConstraintLayout) rootView, cardView, imageView, imageView2, linearLayout, animationView, imageView3, textView, videoView);
     }
     // For example, with na through XK present and PU absent, id still holds R.id.PU here and the
     // message ends with that resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
