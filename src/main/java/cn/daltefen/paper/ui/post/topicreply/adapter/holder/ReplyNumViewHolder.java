/*
 * Row holder that shows a reply count string, bound by ButterKnife in the constructor.
 */
package cn.daltefen.paper.ui.post.topicreply.adapter.holder;

import cn.daltefen.paper.R;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 回复数量 ViewHolder
 */
public class ReplyNumViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.reply_num)
    TextView mReplyNum;

    private Context context;

    public ReplyNumViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void bindReplyNum(String contNum) {
        // A null or empty value hides the label; the value is still set as its text, so a hidden
        // label holds it too.
        boolean hasReply = !TextUtils.isEmpty(contNum);
        mReplyNum.setVisibility(hasReply ? View.VISIBLE : View.GONE);
        mReplyNum.setText(contNum);
    }
}
