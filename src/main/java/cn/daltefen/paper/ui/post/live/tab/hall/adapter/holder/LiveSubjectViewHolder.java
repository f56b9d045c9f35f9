/*
 * Wraps a SubjectViewHolder built on the same item view so that a live-hall row can show a list of
 * subjects; bindSubjects passes the list straight through, and this wrapper keeps no state of its
 * own.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.ui.base.subject.holder.SubjectViewHolder;

import java.util.ArrayList;

public class LiveSubjectViewHolder extends RecyclerView.ViewHolder {
    private SubjectViewHolder subjectHolder;

    public LiveSubjectViewHolder(View itemView) {
        super(itemView);
        initSubject(itemView);
    }

    private void initSubject(View itemView) {
        subjectHolder = new SubjectViewHolder(itemView);
    }

    public void bindSubjects(ArrayList subjects) {
        subjectHolder.bindList(subjects);
    }
}
