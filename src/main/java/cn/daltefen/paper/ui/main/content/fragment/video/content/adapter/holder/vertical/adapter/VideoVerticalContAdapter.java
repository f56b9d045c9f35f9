/*
 * Adapts a list of stream items to vertical video cards in a RecyclerView. Each row inflates one
 * card layout, and its holder receives that row's item together with the shared node and the
 * autoPlay and fromHome flags.
 */
package cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.holder.vertical.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.holder.vertical.adapter.holder.VideoVerticalItemHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class VideoVerticalContAdapter extends RecyclerView.Adapter<VideoVerticalItemHolder> {
    private ArrayList items;
    private NodeBody node;
    private boolean autoPlay;
    private boolean fromHome;

    @Override
    public void onBindViewHolder(VideoVerticalItemHolder holder, int position) {
        // Each element of the raw list must be a StreamBody, because any other type fails this
        // cast when the row is bound.
        holder.bind((StreamBody) items.get(position), node, autoPlay, fromHome);
    }

    @NonNull
    @Override
    public VideoVerticalItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoVerticalItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gc, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
