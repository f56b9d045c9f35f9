/*
 * Binds a FrameLayout root with four plain text views and two custom text views, all required.
 * bind resolves them in a fixed order and gives up at the first missing id, throwing with its
 * resource name, so a returned binding never holds a null view. Inflation and attachment follow
 * the same steps as the other bindings in this package.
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

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemTradingRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView recordText1;

  @NonNull
  public final TextView recordText2;

  @NonNull
  public final TextView recordText3;

  @NonNull
  public final TextView recordText4;

  @NonNull
  public final SongYaTextView recordTimesSongYaText;

  @NonNull
  public final SongYaTextView recordTitleSongYaText;

  private ItemTradingRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView recordText1,
      @NonNull TextView recordText2, @NonNull TextView recordText3, @NonNull TextView recordText4,
      @NonNull SongYaTextView recordTimesSongYaText,
      @NonNull SongYaTextView recordTitleSongYaText) {
    this.rootView = rootView;
    this.recordText1 = recordText1;
    this.recordText2 = recordText2;
    this.recordText3 = recordText3;
    this.recordText4 = recordText4;
    this.recordTimesSongYaText = recordTimesSongYaText;
    this.recordTitleSongYaText = recordTitleSongYaText;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradingRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run through the four plain text views, then the title view, then the times view.
    // That order decides which id is named when several are absent.
    missingId: {
      id = R.id.C8;
      TextView recordText1 = ViewBindings.findChildViewById(rootView, id);
      if (recordText1 == null) {
        break missingId;
      }

      id = R.id.I8;
      TextView recordText2 = ViewBindings.findChildViewById(rootView, id);
      if (recordText2 == null) {
        break missingId;
      }

      id = R.id.L8;
      TextView recordText3 = ViewBindings.findChildViewById(rootView, id);
      if (recordText3 == null) {
        break missingId;
      }

      id = R.id.P8;
      TextView recordText4 = ViewBindings.findChildViewById(rootView, id);
      if (recordText4 == null) {
        break missingId;
      }

      id = R.id.MN;
      SongYaTextView recordTitleSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (recordTitleSongYaText == null) {
        break missingId;
      }

      id = R.id.NN;
      SongYaTextView recordTimesSongYaText = ViewBindings.findChildViewById(rootView, id);
      if (recordTimesSongYaText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which puts the times view before the title view,
      // the opposite of lookup order. Swapping them would still compile, since both have the same
      // type, but would bind the wrong views.
      return new ItemTradingRecordBinding((FrameLayout) rootView, recordText1, recordText2,
          recordText3, recordText4, recordTimesSongYaText, recordTitleSongYaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
