/*
 * Keeps the paike common holder's behaviour unchanged and passes null as the item view to its
 * constructor.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder.PaikeCommonViewHolder;

/**
 * 专题详情-更多拍客内容列表
 */
public class SubjectMorePaikeContListViewHolder extends PaikeCommonViewHolder {

    protected SubjectMorePaikeContListViewHolder() {
        super(null);
    }
}
