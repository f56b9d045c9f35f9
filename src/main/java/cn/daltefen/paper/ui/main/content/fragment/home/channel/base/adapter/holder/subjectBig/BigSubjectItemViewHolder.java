/*
 * Concrete big-subject item holder that adds nothing to the base holder, used by
 * BigSubjectListAdapter.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectBig;

import android.view.View;

import androidx.annotation.NonNull;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectBig.base.BaseBigSubjectItemViewHolder;

public class BigSubjectItemViewHolder extends BaseBigSubjectItemViewHolder {
    public BigSubjectItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
