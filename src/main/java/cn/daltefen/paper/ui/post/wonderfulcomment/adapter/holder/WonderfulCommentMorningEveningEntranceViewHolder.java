/*
 * Shows one entry as a tappable row and opens that entry's list content through PageRouter when
 * the container is clicked. bind must run before a click, because the click handler reads the item
 * that bind stores.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

/**
 * 早晚报入口 ViewHolder
 */
public class WonderfulCommentMorningEveningEntranceViewHolder extends RecyclerView.ViewHolder {

    /**
     * 早晚报入口
     */
    public ImageView layoutImage;
    public ImageView logoImage;
    public TextView contentText;

    /**
     * Stored by bind and read by onEntranceClick, and replaced each time a recycled holder is
     * bound again.
     */
    ListContObject item;

    public WonderfulCommentMorningEveningEntranceViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * If the name is empty the text is cleared, so a recycled holder does not keep its earlier
     * title. A name "Evening" shows as "Evening >>".
     */
    public void bind(ListContObject item) {
        this.item = item;
        if (!TextUtils.isEmpty(item.getName())) {
            String title = item.getName() + " >>";
            contentText.setText(title);
        } else {
            contentText.setText("");
        }
    }

    public void onEntranceClick(View view) {
        // Clicks that CallGuard reports as repeated for this view's id are dropped before
        // navigation.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        PageRouter.openListContent(item);
    }

    protected View containerView;

    public void initViews(View view) {
        layoutImage = view.findViewById(R.id.layout);
        logoImage = view.findViewById(R.id.logo);
        contentText = view.findViewById(R.id.content);
        // Only the container gets a click listener. The two image views are looked up but not set
        // in this holder.
        containerView = view.findViewById(R.id.morning_evening_news_container);
        containerView.setOnClickListener(this::onContainerClick);
    }

    void onContainerClick(View view) {
        onEntranceClick(view);
    }
}
