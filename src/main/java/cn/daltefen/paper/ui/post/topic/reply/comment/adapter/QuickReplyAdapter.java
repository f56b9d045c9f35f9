/*
 * Lists the answers of a ShortCutAnswerList, one row per answer, inflating each row from a layout
 * and handing the binding to QuickReplyViewHolder. The row at selectedPosition is drawn as
 * selected. Its starting value of -1 matches no row, so nothing is highlighted until a caller sets
 * it.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShortCutAnswerList;
import cn.daltefen.paper.ui.post.topic.reply.comment.adapter.holder.QuickReplyViewHolder;

public class QuickReplyAdapter extends RecyclerView.Adapter {

    private Context context;
    private ShortCutAnswerList answers;
    /**
     * Callers set this directly. Rows read it only when they are bound, so a new value shows only
     * on rows that are bound again.
     */
    public int selectedPosition = -1;

    public QuickReplyAdapter(Context context, ShortCutAnswerList answers) {
        this.context = context;
        this.answers = answers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createQuickReplyViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindQuickReply((QuickReplyViewHolder) holder, position);
    }

    public QuickReplyViewHolder createQuickReplyViewHolder(ViewGroup parent, int viewType) {
        return new QuickReplyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_quick_reply_item_view, parent, false));
    }

    public void bindQuickReply(QuickReplyViewHolder holder, int position) {
        // Each row gets its text, whether it is the selected row, its position as the order, and a
        // flag for the last row, whose divider the holder hides.
        holder.bindAnswer(answers.getAnswers().get(position).getCont(),
                position == selectedPosition,
                position,
                position == answers.getAnswers().size() - 1
        );
    }

    @Override
    public int getItemCount() {
        return answers.getAnswers().size();
    }
}
