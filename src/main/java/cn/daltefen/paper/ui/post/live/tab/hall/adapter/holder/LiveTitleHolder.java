/*
 * Holds the title and divider views of a live-hall title row, looked up once when the holder is
 * created; the holder has no binding method, so nothing here sets their content.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public class LiveTitleHolder extends RecyclerView.ViewHolder {
    private SongYaTextView titleView;
    private View dividerView;

    public LiveTitleHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private void initViews(View itemView) {
        titleView = (SongYaTextView) itemView.findViewById(R.id.LP);
        dividerView = itemView.findViewById(R.id.gL);
    }
}
