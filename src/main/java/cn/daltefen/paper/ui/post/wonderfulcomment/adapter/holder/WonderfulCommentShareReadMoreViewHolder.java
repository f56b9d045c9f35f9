/*
 * Shows the read-more row in share mode, with the count filled into a string resource and rendered
 * as HTML.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;

/**
 * 分享展示时，显示「查看更多条精彩跟帖」
 */
public class WonderfulCommentShareReadMoreViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup layout;
    public TextView readMoreText;

    public WonderfulCommentShareReadMoreViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * The background is set on every bind. moreWonderfulCount is inserted into the format string
     * before Html.fromHtml parses it, so any markup in it is parsed as well.
     */
    public void bind(String moreWonderfulCount) {
        Context context = itemView.getContext();
        layout.setBackground(ContextCompat.getDrawable(context, R.drawable.wonderful_comment_read_more_bg));
        readMoreText.setText(Html.fromHtml(context.getString(R.string.wonderful_comment_share_read_more, moreWonderfulCount)));
    }

    public void initViews(View view) {
        layout = view.findViewById(R.id.layout);
        readMoreText = view.findViewById(R.id.read_more_count);
    }

}
