/*
 * Binds an item layout rooted in a FrameLayout that contains a single text view, exposed as
 * textView. Both inflate overloads inflate the layout and pass the root to bind. bind resolves the
 * view with id XK and throws a NullPointerException naming it if absent.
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

public final class ItemCardNeg1012Binding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final TextView textView;

   private ItemCardNeg1012Binding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
     this.rootView = rootView;
     this.textView = textView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemCardNeg1012Binding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemCardNeg1012Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing the parent without attaching gives the root LayoutParams from its layout_
     // attributes; the manual addView then requires a non-null parent when attachToParent is true.
     View root = inflater.inflate(R.layout.ba, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemCardNeg1012Binding bind(@NonNull View rootView) {
     // Breaks out of missingId with the id of the first view that is missing.
     int id;
     missingId: {
       id = R.id.XK;
       TextView textView = ViewBindings.findChildViewById(rootView, id);
       if (textView == null) {
         break missingId;
       }

       // The FrameLayout cast runs only after the text view was found, so a root of another class
       // throws ClassCastException at this point.
       return new ItemCardNeg1012Binding((FrameLayout) rootView, textView);
     }
     // Only XK can be missing here, so the message always names that resource.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
