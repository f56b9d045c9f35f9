/*
 * Shows picked images as RecyclerView cells followed by an add slot. The slot is a shared sentinel
 * whose path is a marker string, and it is appended only while fewer than maxItems entries are
 * present. Binding shows the add icon for the slot and loads the image for every other cell.
 * Holder clicks post EventBus events tagged with type 1 and leave the list alone; changes arrive
 * through setItems and removeItem.
 */
package cn.daltefen.paper.ui.mine.leaknews.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakAddEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakItemEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakPreviewEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 爆料图片
 */

public class ImageLeakAdapter extends BaseLeakAdapter<ImageLeakAdapter.ImageViewHolder> {

    /**
     * One sentinel per adapter. isEmptyItem finds it by its path, not by reference.
     */
    private final MediaUploadItem emptyItem = new MediaUploadItem();
    /**
     * Static, so all instances share one cap, and the add slot counts as one of its cells.
     */
    protected static int maxItems = 10;

    public ImageLeakAdapter(ArrayList<MediaUploadItem> items) {
        super(items);
        // Marked before addEmptyItem appends it, so the slot is recognised from the first bind.
        emptyItem.path = "emptyAdd";
        addEmptyItem();
    }

    @Override
    public void setItems(ArrayList<MediaUploadItem> items) {
        super.setItems(items);
        // The base copy drops the slot, so it is re-added before the full redraw. The base class
        // sends no notification of its own.
        addEmptyItem();
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(MediaUploadItem item) {
        int count = items.size();
        // With maxItems 10, ten images leave no slot. Removing one leaves 9, so the slot is
        // appended and announced at position 9. Nine images plus the slot also count 10, but the
        // slot survives the removal and nothing is added.
        boolean needInsert = count == maxItems;
        super.removeItem(item);
        if (needInsert && !hasEmptyItem()) {
            addEmptyItem();
            notifyItemInserted(items.size() - 1);
        }
    }

    private void addEmptyItem() {
        // Appends at the end, behind the media items.
        if (items.size() < maxItems) {
            items.add(emptyItem);
        }
    }

    public ImageViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false);
        return new ImageViewHolder(view);
    }

    public void bindHolder(ImageViewHolder holder, int position) {
        MediaUploadItem item = items.get(position);

        // Holders are recycled, so the old thumbnail is cleared before the new one loads.
        holder.delete.setVisibility(View.VISIBLE);
        holder.thumb.setImageDrawable(null);

        if (isEmptyItem(item)) {
            holder.delete.setVisibility(View.GONE);

            holder.thumb.setImageResource(getAddIconRes());
            holder.thumb.setClickable(true);
        } else {
            holder.delete.setVisibility(View.VISIBLE);

            ImageOptions opt = (ImageOptions) new ImageOptions()
                    .setFitXY(true)
                    .setPlaceholder(R.drawable.image_default_small_pic)
                    .setLoadImage(true)
                    .build();
            ImageLoader.getInstance().loadUrl(item.path, holder.thumb, opt);
        }
    }

    protected int getItemLayout() {
        return R.layout.leak_news_item_image_layout;
    }

    protected int getAddIconRes() {
        return R.drawable.leak_choose_image;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private boolean isEmptyItem(MediaUploadItem item) {
        // TextUtils.equals is null-safe, so an item without a path counts as media.
        return TextUtils.equals(item.path, "emptyAdd");
    }

    private boolean hasEmptyItem() {
        for (MediaUploadItem item : items) {
            if (isEmptyItem(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumb, delete;

        ImageViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void onDeleteClick(View view) {
            // Skips the tap when CallGuard reports a repeated call under this view's string key.
            if (CallGuard.isRepeatedCall(view.toString())) {
                return;
            }
            // -1 is NO_POSITION: the holder is not bound to a row, as during a removal animation,
            // and items.get(-1) would throw.
            if (getAdapterPosition() == -1) {
                return;
            }
            // Type 1 marks the image grid. The item stays in the list until removeItem is called.
            EventBus.getDefault().post(new LeakItemEvent(items.get(getAdapterPosition()), 1));
        }

        public void onThumbClick(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }
            MediaUploadItem item = items.get(getAdapterPosition());
            // The add slot asks for more images; a real item asks for its preview.
            if (isEmptyItem(item)) {
                EventBus.getDefault().post(new LeakAddEvent(1));
            } else {
                EventBus.getDefault().post(new LeakPreviewEvent(item, 1));
            }
        }

        public void bindViews(View itemView) {
            thumb = itemView.findViewById(R.id.image_thumb);
            delete = itemView.findViewById(R.id.image_delete);

            delete.setOnClickListener(view -> ImageViewHolder.this.onDeleteClick(view));
            thumb.setOnClickListener(view -> ImageViewHolder.this.onThumbClick(view));
        }

    }

}
