/*
 * Binds the T4 layout: a LinearLayout root containing a StateSwitchLayout, an AiH5VoiceView and a
 * FrameLayout, each required. The inflate overloads inflate, optionally attach, and then call
 * bind. bind checks nI, PV and QX in that order and throws at the first one without a view. A
 * successful bind returns an object holding only these references, with getRoot returning the
 * root.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.ai.AiH5VoiceView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentSmartMediaAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final AiH5VoiceView voiceView;

  @NonNull
  public final FrameLayout frameLayout;

  private FragmentSmartMediaAiBinding(@NonNull LinearLayout rootView,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull AiH5VoiceView voiceView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.stateSwitchLayout = stateSwitchLayout;
    this.voiceView = voiceView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartMediaAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartMediaAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attachment is decided below; attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.T4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartMediaAiBinding bind(@NonNull View rootView) {
    // Breaks out at the first required child view that is missing.
    int id;
    // The order nI, PV, QX decides the reported id; if nI is found but PV is not, the exception
    // names PV even when QX is also absent.
    missingId: {
      id = R.id.nI;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.PV;
      AiH5VoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      id = R.id.QX;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after every child lookup has succeeded.
      return new FragmentSmartMediaAiBinding((LinearLayout) rootView, stateSwitchLayout, voiceView,
          frameLayout);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
