/*
 * Wraps the view tree inflated from R.layout.m3 and exposes its root plus four required
 * descendants as typed final fields. Both inflate overloads build the tree and pass it to bind,
 * and callers holding an already inflated tree can call bind directly. bind looks up each view by
 * id and throws if any is absent, so a returned binding never has a null field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.custom.view.media.CourseVoiceViewCard;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class FragmentCourseVoiceContBinding implements ViewBinding {
  @NonNull
  private final StateFrameLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final SongYaTextView songYaText;

  @NonNull
  public final TextView label;

  @NonNull
  public final CourseVoiceViewCard voiceCard;

  private FragmentCourseVoiceContBinding(@NonNull StateFrameLayout rootView,
      @NonNull RelativeLayout container, @NonNull StateFrameLayout stateLayout,
      @NonNull SongYaTextView songYaText, @NonNull TextView label,
      @NonNull CourseVoiceViewCard voiceCard) {
    this.rootView = rootView;
    this.container = container;
    // This is the same object as rootView, because bind passes the cast root for both arguments.
    this.stateLayout = stateLayout;
    this.songYaText = songYaText;
    this.label = label;
    this.voiceCard = voiceCard;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseVoiceContBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseVoiceContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the addView
    // below does the attaching. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.m3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseVoiceContBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The code after the block therefore names the first missing view in lookup order.
    missingId: {
      id = R.id.ID;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a StateFrameLayout. Because it runs after the
      // container lookup, a missing R.id.ID is reported before a wrong root type.
      StateFrameLayout stateLayout = (StateFrameLayout) rootView;

      id = R.id.fO;
      SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
      if (songYaText == null) {
        break missingId;
      }

      id = R.id.hO;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.qW;
      CourseVoiceViewCard voiceCard = ViewBindings.findChildViewById(rootView, id);
      if (voiceCard == null) {
        break missingId;
      }

      return new FragmentCourseVoiceContBinding((StateFrameLayout) rootView, container, stateLayout,
          songYaText, label, voiceCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
