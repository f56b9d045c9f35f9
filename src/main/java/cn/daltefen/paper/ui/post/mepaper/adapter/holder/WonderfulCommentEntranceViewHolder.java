/*
 * bind keeps the entrance item and loads its picture into the logo with the default image options.
 * A tap on the entrance container opens that kept item through PageRouter.openListContent.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;

/**
 * The entrance to the wonderful comments of the day, shown in the morning/evening paper.
 */
public class WonderfulCommentEntranceViewHolder extends RecyclerView.ViewHolder {

    public ImageView mLogo;
    private ListContObject entrance;

    public WonderfulCommentEntranceViewHolder(View itemView) {
        super(itemView);
        mLogo = itemView.findViewById(R.id.logo);
        itemView.findViewById(R.id.wonderful_comment_entrance).setOnClickListener(this::containerClick);
    }

    public void bind(ListContObject entrance) {
        this.entrance = entrance;
        ImageLoader.getInstance().loadUrl(entrance.getPic(), mLogo, ImageLoader.getDefaultOptions());
    }

    public void containerClick(View view) {
        // Nothing opens for a tap that CallGuard counts as repeated on this view id, or for a tap
        // before bind has stored an item.
        if (CallGuard.isRepeatedCall(view.getId()) || entrance == null) {
            return;
        }
        PageRouter.openListContent(entrance);
    }
}
