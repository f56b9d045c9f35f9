/*
 * Holds the reply-count header row and shows the text computed by the adapter in its single
 * TextView.
 */
package cn.daltefen.paper.ui.post.topic.reply.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;

/**
 * 回答数
 */
public class ReplyNumViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    public TextView replyNum;

    public ReplyNumViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        findViews(itemView);
    }


    /**
     * 设置回答数
     *
     * @param num 数量
     */
    public void setReplyNum(String num) {
        // Null or empty text hides the view with GONE, so the header takes no space; any other
        // text is shown as given.
        boolean visibility = !TextUtils.isEmpty(num);
        replyNum.setVisibility(visibility ? View.VISIBLE : View.GONE);
        replyNum.setText(num);
    }

    public void findViews(View view) {
        replyNum = view.findViewById(R.id.reply_num);
    }
}
