/*
 * Fills a single-comment share card, either for a top-level comment or for one reply in its child
 * list, with the earlier thread shown as quotes. bind chooses the comment to feature from floor
 * and sets the title, user name, avatar, badge, time and text from it. For a reply, it also builds
 * a quote list that starts with the top-level comment and runs through the replies before the
 * featured one.
 */
package cn.daltefen.sharesdk.view.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.ImageViewUtils;

import java.util.ArrayList;

public class CommonCommentSingleCardShareViewHolder extends RecyclerView.ViewHolder {

    public ImageView cardImage;

    public TextView titleText;
    public ImageView userIcon;
    public ImageView vipIcon;
    public TextView userNameText;
    public TextView commentText;
    public TextView timeText;
    public RecyclerView recyclerView;

    protected Context context;

    public CommonCommentSingleCardShareViewHolder(View itemView) {

        super(itemView);

        context = itemView.getContext();

        bindViews(itemView);
    }

    public void bind(int floor, CommentObject data, boolean supportV2) {

        if (supportV2) {
            cardImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.wonderful_comment_title));

        } else {
            cardImage.setImageResource(R.drawable.wonderful_comment_title);
        }

        ArrayList<CommentObject> quotes = data.getChildList();
        // A floor of -1 means the top-level comment itself; any other value must be a valid index
        // into the child list. A null or empty child list also falls back to the top-level
        // comment.
        boolean isQuote = quotes != null && quotes.size() != 0 && floor != -1;

        CommentObject commentObject = isQuote ? quotes.get(floor) : data;

        // The title always comes from the top-level comment, even when a reply is featured.
        titleText.setText(data.getContName());

        UserInfo commentInfo = commentObject.getUserInfo();
        if (isQuote) {
            // The label is floor + 2 because the top-level comment is floor 1 and child index 0 is
            // floor 2; for example, floor 1 features child 1 as floor 3.
            userNameText.setText(context.getResources().getString(R.string.comment_floor_with_name, floor + 2, commentInfo.getSname()));

        } else {
            userNameText.setText(commentInfo.getSname());
        }

        if (supportV2) {
            ImageViewUtils.loadImage(userIcon, commentInfo.getPic(), true);

        } else {
            ImageLoader.getInstance().loadUrl(commentInfo.getPic(), userIcon, ImageLoader.headOptions().setHidden(false));
        }

        // Reset before the check because the holder may be reused for another comment.
        vipIcon.setVisibility(View.INVISIBLE);
        if (PaperCheckUtils.isAuthenticated(commentInfo)) {
            vipIcon.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(commentObject.getPubTime())) {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(commentObject.getPubTime());
        } else {
            timeText.setVisibility(View.GONE);
        }

        commentText.setText(commentObject.getContent());

        if (isQuote) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            // The quotes are the top-level comment followed by children 0 to floor - 1, and the
            // adapter labels them from 1. For floor 1, the list [top, child 0] shows floors 1 and
            // 2 just above the featured floor 3.
            ArrayList<CommentObject> displayQuotes = new ArrayList<>(quotes.subList(0, floor));
            displayQuotes.add(0, data);

            recyclerView.setAdapter(new CommonCommentSingleCardShareQuoteAdapter(context, displayQuotes));
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void bindViews(View view) {
        cardImage = view.findViewById(R.id.card_image);

        titleText = view.findViewById(R.id.comment_detail_title);
        userIcon = view.findViewById(R.id.comment_user_icon);
        vipIcon = view.findViewById(R.id.comment_user_icon_vip);
        userNameText = view.findViewById(R.id.comment_user_name);
        commentText = view.findViewById(R.id.comment_comment);
        timeText = view.findViewById(R.id.comment_time);
        recyclerView = view.findViewById(R.id.recycler_view);
    }
}
