package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention.adapter.holder.base;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonCard.CommonCardBinder;

// Serves AttentionCommonViewHolder and its subclasses: the views of the card (big or small) an
// attention row shows, bound to the item as the home cards bind theirs.
public class CardBinding extends CommonCardBinder {

    public ConstraintLayout cardLayout;
    public PraiseTopicCardContentView postPraise;

    @Override
    public void bind(ListContObject obj, boolean isBigImage, boolean removeImage) {
        layout = cardLayout;
        super.bind(obj, isBigImage, removeImage);
    }
}
