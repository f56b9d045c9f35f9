/*
 * Lists camera sources in the given order and marks one through the row view's selected state. A
 * tap moves that mark, redraws every row, posts the chosen source on the default EventBus and then
 * calls the listener with its index. The first source starts out marked without any event being
 * posted.
 */
package cn.daltefen.paper.ui.post.live.multi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.VideoLivingRoomSrc;
import cn.daltefen.paper.event.LivingRoomHolder;
import cn.daltefen.paper.lib.image.ImageLoader;

import com.calnolor.paper.databinding.ItemMultiCameraBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The live's camera row (not in the tree; written from its caller, MultiCameraFragment): one card per camera
 * source (its picture and name), the chosen one selected. A tap selects the card, posts its source as the room to
 * play (as the live room list does) and tells the listener.
 */
public class MultiCameraAdapter extends RecyclerView.Adapter<MultiCameraAdapter.CameraViewHolder> {

    public interface OnCameraSelectedListener {
        void onCameraSelected(int index);
    }

    private final LayoutInflater inflater;
    private final ArrayList<VideoLivingRoomSrc> cameraSrcs;
    /**
     * Starts at 0, so the first camera is marked before any tap; with an empty list nothing is
     * marked.
     */
    private int selectedPosition = 0;
    private OnCameraSelectedListener listener;

    public MultiCameraAdapter(Context context, ArrayList<VideoLivingRoomSrc> cameraSrcs, String mallUrl) {
        this.inflater = LayoutInflater.from(context);
        // A null list becomes empty, so getItemCount and binding need no null checks.
        this.cameraSrcs = cameraSrcs != null ? cameraSrcs : new ArrayList<>();
    }

    public void setOnCameraSelectedListener(OnCameraSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CameraViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CameraViewHolder(ItemMultiCameraBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CameraViewHolder holder, int position) {
        VideoLivingRoomSrc src = cameraSrcs.get(position);
        holder.binding.captionText.setText(src.getVideoName());
        ImageLoader.getInstance().loadUrl(src.getCltImageUrl(), holder.binding.photoOne, ImageLoader.videoOptions());
        holder.itemView.setSelected(position == selectedPosition);
        // The click reads the holder's current adapter position rather than the bound one, so a
        // row that has moved selects the source it shows now.
        holder.itemView.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
    }

    private void select(int position) {
        // NO_POSITION (-1) comes when the row has left the adapter, and a tap on the card already
        // selected does nothing, so no duplicate event reaches EventBus or the listener.
        if (position < 0 || position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        // All rows are redrawn because both the old and the new card change their selected state.
        notifyDataSetChanged();
        EventBus.getDefault().post(new LivingRoomHolder(cameraSrcs.get(position)));
        if (listener != null) {
            listener.onCameraSelected(position);
        }
    }

    @Override
    public int getItemCount() {
        return cameraSrcs.size();
    }

    static class CameraViewHolder extends RecyclerView.ViewHolder {
        final ItemMultiCameraBinding binding;

        CameraViewHolder(ItemMultiCameraBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
