/*
 * Shows the empty state of a topic list: it inflates a topic-specific layout and writes a
 * caller-supplied statistics line into it. The text is stored once by the constructor and applied
 * each time the empty holder is bound, after the base class has done its own binding.
 */
package cn.daltefen.paper.ui.post.topicqa.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

public class TopicQaEmptyAdapter extends EmptyAdapter {

  /**
   * A null or empty value leaves the layout's own text in the statistics view.
   */
  private String statisticsText;

  public TopicQaEmptyAdapter(Context context, String text) {
    super(context);
    statisticsText = text;
  }

  @Override
  protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it here.
    return new TopicQaEmptyViewHolder(this.inflater.inflate(R.layout.view_empty_wenba_topic, parent, false));
  }

  @Override
  protected void bindEmptyViewHolder(EmptyViewHolder holder) {
    super.bindEmptyViewHolder(holder);
    // Skips holders of the base type and holders whose statistics view was not found.
    if (holder instanceof TopicQaEmptyViewHolder && ((TopicQaEmptyViewHolder) holder).mStatisticsTv != null) {
      if (!TextUtils.isEmpty(statisticsText)) {
        ((TopicQaEmptyViewHolder) holder).mStatisticsTv.setText(statisticsText);
      }
    }
  }

  public class TopicQaEmptyViewHolder extends EmptyViewHolder {

    @BindView(R.id.statistics_tv)
      TextView mStatisticsTv;

    TopicQaEmptyViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bindViews(View rootView) {
      super.bindViews(rootView);
      // Sets the field by a plain lookup after the base views are bound. The lookup gives null if
      // the layout lacks the id, which bindEmptyViewHolder checks for.
      mStatisticsTv = rootView.findViewById(R.id.statistics_tv);
    }
  }
}
