/*
 * Binds the more-ask container into QuestionMoreAskViewHolder and forwards its debounced clicks to
 * questionMorePoliticsClick, keeping the view so unbind can detach the listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.question.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class QuestionMoreAskViewHolder_ViewBinding implements Unbinder {
  private QuestionMoreAskViewHolder target;

  private View viewQuestionMorePoliticsContainer;

  @UiThread
  public QuestionMoreAskViewHolder_ViewBinding(final QuestionMoreAskViewHolder target,
                                               View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.question_more_politics_container, "field 'mQuestionMorePoliticsContainer'");
    target.mQuestionMorePoliticsContainer = Utils.castView(view, R.id.question_more_politics_container, "field 'mQuestionMorePoliticsContainer'", ViewGroup.class);
    // Kept only so unbind can reach the view that carries the listener.
    viewQuestionMorePoliticsContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.questionMorePoliticsClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the holder reference, then removes the listener, whose anonymous class still captures
    // the holder through the constructor parameter.
    target = null;
    viewQuestionMorePoliticsContainer.setOnClickListener(null);
  }
}
