/*
 * Holds one page of the small-subject pager and adds nothing to the base holder.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectSmall;

import android.view.View;

import androidx.annotation.NonNull;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectSmall.base.BaseSmallSubjectItemViewHolder;

/**
 * 专题的每一页
 */
public class SmallSubjectItemViewHolder extends BaseSmallSubjectItemViewHolder {

    /**
     * SmallSubjectListAdapter creates a new one for each page it builds.
     */
    public SmallSubjectItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
