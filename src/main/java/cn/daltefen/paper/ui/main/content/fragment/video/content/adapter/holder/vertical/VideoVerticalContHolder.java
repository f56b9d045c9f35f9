/*
 * Bare RecyclerView view holder whose protected constructor lets only subclasses and same-package
 * code create it.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.holder.vertical;

import androidx.recyclerview.widget.RecyclerView;

public class VideoVerticalContHolder extends RecyclerView.ViewHolder {

    protected VideoVerticalContHolder() {
        super(null);
    }
}
