/*
 * Lists share comments in a RecyclerView, one row per CommentObject, each showing a floor label
 * taken from its position, the user name and the comment content. Rows are inflated from
 * item_share_comment_quote, and each holder's views are bound by Butter Knife when the holder is
 * built.
 */
package cn.daltefen.sharesdk.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;

import java.util.ArrayList;

public class ShareCommentAdapter extends RecyclerView.Adapter {

  private Context context;
  /**
   * Held by reference, not copied; the item count and every bound row read this list directly.
   */
  private ArrayList<CommentObject> comments;

  public ShareCommentAdapter(Context context, ArrayList<CommentObject> comments) {
    this.context = context;
    this.comments = comments;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolderItem(
        LayoutInflater.from(context)
            .inflate(R.layout.item_share_comment_quote, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever builds ViewHolderItem.
    bindItem((ViewHolderItem) holder, position);
  }

  private void bindItem(ViewHolderItem holder, int position) {
    CommentObject commentObject = comments.get(position);
    // The floor is position + 1 put into comment_floor, so the first row shows floor 1.
    holder.mFloorNum
        .setText(holder.itemView.getResources().getString(R.string.comment_floor, position + 1));
    holder.mUserName.setText(commentObject.getUserName());
    holder.mUserComment.setText(commentObject.getContent());
  }

  @Override
  public int getItemCount() {
    return comments.size();
  }

  class ViewHolderItem extends RecyclerView.ViewHolder {

    @BindView(R.id.floor_num)
    TextView mFloorNum;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_comment)
    TextView mUserComment;

    public ViewHolderItem(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
