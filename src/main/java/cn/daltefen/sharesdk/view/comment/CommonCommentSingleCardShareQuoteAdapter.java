/*
 * Lists the quoted comments shown above a shared comment, one row per entry; each row is labeled
 * with its floor number and user name and shows the comment content. The adapter keeps the list
 * that is passed in rather than a copy, so later changes to it need a notify call before they
 * show.
 */
package cn.daltefen.sharesdk.view.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;

import java.util.ArrayList;

public class CommonCommentSingleCardShareQuoteAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ArrayList<CommentObject> comments;

    public CommonCommentSingleCardShareQuoteAdapter(Context context, ArrayList<CommentObject> comments) {
        this.context = context;
        this.comments = comments;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists, so every holder created here is a QuoteViewHolder and the
        // cast in onBindViewHolder holds.
        return new QuoteViewHolder(LayoutInflater.from(context).inflate(R.layout.common_comment_single_card_share_item_quote, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((QuoteViewHolder) holder, position);
    }

    private void bindItem(QuoteViewHolder holder, int position) {
        CommentObject data = comments.get(position);
        // Floors start at 1: position 0 is labeled floor 1, and position 2 is labeled floor 3.
        holder.userNameText.setText(context.getResources().getString(R.string.comment_floor_with_name, position + 1, data.getUserName()));
        holder.commentText.setText(data.getContent());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    class QuoteViewHolder extends RecyclerView.ViewHolder {

        public TextView userNameText;
        public TextView commentText;

        public QuoteViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View view) {
            userNameText = view.findViewById(R.id.user_name);
            commentText = view.findViewById(R.id.user_comment);
        }
    }
}
