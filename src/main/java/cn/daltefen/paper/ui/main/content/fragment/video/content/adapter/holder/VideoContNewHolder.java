/*
 * Bare RecyclerView view holder whose protected constructor limits creation to subclasses and
 * same-package code.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

public class VideoContNewHolder extends RecyclerView.ViewHolder {

    protected VideoContNewHolder() {
        super(null);
    }

}
