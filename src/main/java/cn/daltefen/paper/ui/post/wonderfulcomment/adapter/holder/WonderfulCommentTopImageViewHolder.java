/*
 * Holds the single image view of the header row and fills it with a fixed title drawable.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;

public class WonderfulCommentTopImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView cardImage;

    public WonderfulCommentTopImageViewHolder(View itemView) {
        super(itemView);

        bindViews(itemView);
    }

    public void bindViews(View itemView) {
        cardImage = itemView.findViewById(R.id.card_image);
    }

    /**
     * Both branches show the same drawable. The dialog path loads it as a Drawable through
     * ContextCompat with the item's context, and the other path sets it by resource id.
     */
    public void setTitleImage(boolean isFromDialog){
        if (isFromDialog){
            cardImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.wonderful_comment_title));
        } else {
            cardImage.setImageResource(R.drawable.wonderful_comment_title);
        }
    }

}
