/*
 * View binding whose getRoot returns the ConstraintLayout held in its private rootView field,
 * typed as ConstraintLayout rather than View.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MorningEveningSuspendAudioBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
