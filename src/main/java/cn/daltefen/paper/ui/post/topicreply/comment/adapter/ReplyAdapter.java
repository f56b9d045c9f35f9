/*
 * Quick-reply rows: each row shows one answer's content, with flags telling its holder whether it
 * is the selected row and whether it is the last. Selection is a public index the caller sets; the
 * adapter never changes it itself.
 */
package cn.daltefen.paper.ui.post.topicreply.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShortCutAnswerList;
import cn.daltefen.paper.ui.post.topicreply.comment.adapter.holder.QuickReplyViewHolder;

/** Quick-reply rows; the row at selectedPosition is drawn selected and the last row hides its divider. */
public class ReplyAdapter extends RecyclerView.Adapter<QuickReplyViewHolder> {

    private final ShortCutAnswerList answers;
    /**
     * -1 matches no position, so no row is drawn selected; changing it does not redraw any rows by
     * itself.
     */
    public int selectedPosition = -1;

    public ReplyAdapter(Context context, ShortCutAnswerList answers) {
        this.answers = answers;
    }

    @Override
    public QuickReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuickReplyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_quick_reply_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(QuickReplyViewHolder holder, int position) {
        // The last-row flag compares with size - 1, so with 3 answers only position 2 gets it.
        holder.bindData(answers.getAnswers().get(position).getCont(), position == selectedPosition,
                position, position == answers.getAnswers().size() - 1);
    }

    @Override
    public int getItemCount() {
        return answers.getAnswers().size();
    }
}
