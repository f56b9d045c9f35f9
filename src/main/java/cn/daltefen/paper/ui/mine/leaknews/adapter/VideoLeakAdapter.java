/*
 * Shows picked videos as RecyclerView cells with a trailing add slot, capped at 10 cells. Each
 * bind resets every overlay and the progress drawable, then turns on only the parts that match the
 * item's upload state, so recycled holders carry nothing over. Clicks post EventBus events tagged
 * with type 2: delete, add for the slot, retry for a failed upload, and preview with the clicked
 * view otherwise. List changes come only through setItems and removeItem.
 */
package cn.daltefen.paper.ui.mine.leaknews.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;
import cn.daltefen.paper.ui.mine.leaknews.upload.UploadStatus;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakAddEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakItemEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakPreviewEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakRetryEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

/**
 * 爆料视频
 */

public class VideoLeakAdapter extends BaseLeakAdapter<VideoLeakAdapter.ViewHolder> {

    /**
     * Shared add-slot sentinel, recognised by its path in isEmptyItem.
     */
    private final MediaUploadItem emptyItem = new MediaUploadItem();

    public VideoLeakAdapter(ArrayList<MediaUploadItem> items) {
        super(items);
        // Marked before addEmptyItem appends it, so the first bind already sees an add slot.
        emptyItem.path = "emptyAdd";
        addEmptyItem();
    }

    @Override
    public void setItems(ArrayList<MediaUploadItem> items) {
        super.setItems(items);
        // The base copy drops the slot, so it is re-added before the full redraw. The base class
        // itself sends no notification.
        addEmptyItem();
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(MediaUploadItem item) {
        int count = items.size();
        // The cap is written as 10 here and in addEmptyItem. Ten videos leave no slot, so removing
        // one appends the slot at position 9. Nine videos plus the slot already keep it.
        boolean needInsert = count == 10;
        super.removeItem(item);
        if (needInsert && !hasEmptyItem()) {
            addEmptyItem();
            notifyItemInserted(items.size() - 1);
        }
    }

    private void addEmptyItem() {
        if (items.size() < 10) {
            items.add(emptyItem);
        }
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.leak_news_item_video, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindHolder(ViewHolder holder, int position) {
        MediaUploadItem item = items.get(position);

        // A recycled holder may still show the last item's overlays or the fail drawable. All of
        // them are hidden and the normal drawable is restored before the state switch.
        holder.delete.setVisibility(View.GONE);
        holder.shadow.setVisibility(View.GONE);
        holder.progress.setVisibility(View.GONE);
        holder.failView.setVisibility(View.GONE);
        holder.stateText.setVisibility(View.GONE);
        holder.startView.setVisibility(View.GONE);
        holder.progress.setProgressDrawable(holder.loadDrawable(R.drawable.progress_bg_news_leak));

        holder.thumb.setImageDrawable(null);

        if (isEmptyItem(item)) {
            // Reads through SkinCompatResources so the add icon follows the active skin.
            holder.thumb.setImageDrawable(SkinCompatResources.getDrawable(holder.thumb.getContext(), R.drawable.leak_choose_video));
            holder.thumb.setClickable(true);
        } else {
            holder.delete.setVisibility(View.VISIBLE);

            ImageOptions opt = (ImageOptions) new ImageOptions()
                    .setFitXY(true)
                    .setPlaceholder(R.drawable.image_default_small_pic)
                    .setLoadImage(true)
                    .build();
            // Only real items reach item.videoItem; the add slot never reads it.
            ImageLoader.getInstance().loadUrl(item.videoItem.thumbPath, holder.thumb, opt);
            // Progress is rounded for the bar, so 42.6 becomes 43. The same rounding feeds the
            // percentage text.
            holder.progress.setProgress(Math.round(item.progress));

            // WAIT shows text over the shadow. UPLOADING adds the bar and a percentage such as
            // 43%. COMPLETED shows the bar and startView without the shadow. FAIL swaps in the
            // fail drawable and shows the retry prompt. Any other state keeps only the thumbnail
            // and the delete button.
            switch (item.state) {
                case WAIT:
                    holder.stateText.setText(R.string.upload_wait);
                    holder.stateText.setVisibility(View.VISIBLE);
                    holder.shadow.setVisibility(View.VISIBLE);
                    break;
                case UPLOADING:
                    holder.stateText.setText(Math.round(item.progress) + "%");
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.stateText.setVisibility(View.VISIBLE);
                    holder.shadow.setVisibility(View.VISIBLE);
                    break;
                case COMPLETED:
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.startView.setVisibility(View.VISIBLE);
                    break;
                case FAIL:
                    holder.stateText.setText(R.string.click_try_again);
                    holder.progress.setProgressDrawable(holder.loadDrawable(R.drawable.progress_bg_news_leak_fail));
                    holder.stateText.setVisibility(View.VISIBLE);
                    holder.failView.setVisibility(View.VISIBLE);
                    holder.shadow.setVisibility(View.VISIBLE);
                    holder.progress.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private boolean isEmptyItem(MediaUploadItem item) {
        // Null-safe compare, so an item without a path is treated as media.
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumb, delete;
        public View shadow;
        public TextView stateText;
        public ProgressBar progress;
        public View failView;
        public View startView;

        ViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void onDeleteClick(View view) {
            // The guard key is the resource id, which is the same for every row, unlike the image
            // grid's per-view key.
            if (CallGuard.isRepeatedCall(R.id.video_delete)) {
                return;
            }
            // -1 is NO_POSITION: the holder is detached from a row, as during a removal animation.
            if (getAdapterPosition() == -1) {
                return;
            }
            // Type 2 marks the video grid. The list is not changed here.
            EventBus.getDefault().post(new LeakItemEvent(items.get(getAdapterPosition()), 2));
        }

        public void onThumbClick(View view) {
            if (CallGuard.isRepeatedCall(R.id.video_thumb)) {
                return;
            }
            if (getAdapterPosition() == -1) {
                return;
            }
            MediaUploadItem item = items.get(getAdapterPosition());
            if (isEmptyItem(item)) {
                EventBus.getDefault().post(new LeakAddEvent(2));
            } else if (item.state == UploadStatus.FAIL) {
                EventBus.getDefault().post(new LeakRetryEvent(item, 2));
            } else {
                // Passes the clicked view along with the item for the preview.
                EventBus.getDefault().post(new LeakPreviewEvent(item, 2, view));
            }
        }

        Drawable loadDrawable(int resId) {
            // Loads straight from resources, unlike the skin-aware add icon.
            return itemView.getContext().getResources().getDrawable(resId);
        }

        public void bindViews(View itemView) {
            thumb = itemView.findViewById(R.id.video_thumb);
            delete = itemView.findViewById(R.id.video_delete);
            shadow = itemView.findViewById(R.id.video_shadow);
            progress = itemView.findViewById(R.id.video_progress);
            failView = itemView.findViewById(R.id.video_fail);
            stateText = itemView.findViewById(R.id.video_state);
            startView = itemView.findViewById(R.id.video_start);

            delete.setOnClickListener(view -> ViewHolder.this.onDeleteClick(view));
            thumb.setOnClickListener(view -> ViewHolder.this.onThumbClick(view));
        }

    }

}
