/*
 * Lists quoted comments for sharing, one row per CommentObject, each showing a floor number, the
 * commenter's name and the comment text. Rows are inflated from the quote layout, ButterKnife
 * finds their views in the holder's constructor, and binding reads the list by position.
 */
package cn.daltefen.sharesdk.view.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;

import java.util.ArrayList;

public class ShareCommentAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Kept by reference; getItemCount and binding read it directly, so a null list fails on first
     * use.
     */
    private ArrayList<CommentObject> comments;

    public ShareCommentAdapter(Context context, ArrayList<CommentObject> list) {
        this.context = context;
        this.comments = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself. The view
        // type is ignored because all rows share one layout.
        return new ViewHolderItem(LayoutInflater.from(this.context).inflate(R.layout.item_share_comment_quote, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolderItem((ViewHolderItem) viewHolder, i);
    }

    private void bindViewHolderItem(ViewHolderItem viewHolderItem, int i) {
        CommentObject commentObject = this.comments.get(i);
        // Floor numbers count from 1 by position, so position 0 shows floor 1, formatted through
        // the comment_floor string resource.
        viewHolderItem.mFloorNum.setText(viewHolderItem.itemView.getResources().getString(R.string.comment_floor, Integer.valueOf(i + 1)));
        viewHolderItem.mUserName.setText(commentObject.getUserName());
        viewHolderItem.mUserComment.setText(commentObject.getContent());
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.floor_num)
        TextView mFloorNum;
        @BindView(R.id.user_comment)
        TextView mUserComment;
        @BindView(R.id.user_name)
        TextView mUserName;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
