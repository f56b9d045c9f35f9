/*
 * Subject-detail subclass of the paike holder with no members of its own; its protected
 * constructor passes null as the item view.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder.PaikeCommonViewHolder;

public class SubjectPaikeContListViewHolder extends PaikeCommonViewHolder {

    protected SubjectPaikeContListViewHolder() {
        super(null);
    }

}
