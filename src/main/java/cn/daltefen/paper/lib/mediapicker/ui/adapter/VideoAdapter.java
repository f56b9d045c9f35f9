/*
 * Drives a video picker grid with a record-video cell at position 0 followed by videos. It keeps a
 * selection capped at maxCount and a current item drawn with a shade. Videos passed to the
 * constructor start selected and are also kept as selectableItems, which changes how bindVideo
 * draws their badge and how toggleSelection treats them. setItems fills the grid and starts a
 * background pass that makes missing thumbnails, then redraws on the main thread. addVideo puts a
 * new recording at the front and selects it, and holder clicks post events on the default
 * EventBus.
 */
package cn.daltefen.paper.lib.mediapicker.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.lib.mediapicker.data.MediaDataSource;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.util.ContextUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VideoAdapter extends RecyclerView.Adapter {
    private final ArrayList<VideoItem> items = new ArrayList<>();
    /**
     * Selection order drives the badge number; getSelectedItems and removeCurrent work on this
     * same list.
     */
    private final ArrayList<VideoItem> selectedItems = new ArrayList<>();
    private final int maxCount;
    /**
     * The constructor's own list, held by reference; null when none was given.
     */
    private ArrayList<VideoItem> selectableItems;
    private VideoItem currentItem;

    public VideoAdapter(ArrayList<VideoItem> editors, int limit) {
        if (editors != null) {
            selectableItems = editors;
            selectedItems.addAll(editors);
        }
        this.maxCount = limit;
    }

    /**
     * The context is used only for generating thumbnails.
     */
    public void setItems(Context context, ArrayList<VideoItem> data) {
        if (data != null) {
            items.clear();
            items.add(null);
            items.addAll(data);
            // An empty list is accepted here; the current item then stays as it was.
            if (data.size() > 0) {
                currentItem = data.get(0);
            }
            // Thumbnail work runs asynchronously, so the notify below first draws with whatever
            // thumb paths already exist.
            loadVideoDetails(context, data);
            notifyDataSetChanged();
        }
    }

    public void addVideo(VideoItem item) {
        // Adds the placeholder if setItems has not run, so the new video can go at position 1,
        // right after the record cell.
        if (items.size() == 0) {
            items.add(null);
        }
        items.add(1, item);
        currentItem = item;
        // Selection goes through the cap. At maxCount the video is still listed and current but
        // not selected, and the limit toast shows.
        addToSelection(item);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_picker_take, parent, false);
            holder = new VideoTakeHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_picker, parent, false);
            holder = new VideoItemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoItemHolder) {
            bindVideo((VideoItemHolder) holder, position);
        }
    }

    private void bindVideo(VideoItemHolder holder, int position) {
        final VideoItem item = items.get(position);
        ImageLoader.getInstance().loadUrl(item.getThumbPath(), holder.thumbnail, new ImageOptions().setLoadImage(true));
        // A constructor-given video gets an enabled badge that is never drawn selected; other
        // videos are drawn selected when they are in selectedItems.
        holder.selectedBadge.setSelected(isSelected(item) && !isSelectable(item));
        holder.selectedBadge.setEnabled(isSelectable(item));
        holder.selectedBadge.setText(getSelectionIndex(item));
        holder.shade.setVisibility(isCurrent(item) ? View.VISIBLE : View.GONE);
        // The duration is cast to int before formatting.
        holder.duration.setText(ContextUtils.formatDuration((int) item.getDuration()));
        holder.itemView.setTag(item);
    }

    private boolean isSelected(VideoItem item) {
        return selectedItems.contains(item);
    }

    private String getSelectionIndex(VideoItem item) {
        int index = selectedItems.indexOf(item);
        return index >= 0 ? String.valueOf(index + 1) : "";
    }

    private boolean isCurrent(VideoItem item) {
        return currentItem != null && currentItem.equals(item);
    }

    private boolean isSelectable(VideoItem item) {
        return selectableItems != null && selectableItems.contains(item);
    }

    // A null entry stands for the record-video cell (type 4); videos are type 8.
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 4 : 8;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Generates missing thumbnails in the background and refreshes the list afterwards.
    private void loadVideoDetails(final Context context, ArrayList<VideoItem> data) {
        io.reactivex.Observable.fromIterable(data)
                .filter((Predicate<VideoItem>) item -> TextUtils.isEmpty(item.thumbPath) || !new File(item.thumbPath).exists())
                .doOnNext((Consumer<VideoItem>) item -> {
                    // Runs on the io side of ioToMain and writes the path into the shared item,
                    // which bindVideo reads on a later redraw.
                    String thumbPath = MediaDataSource.getVideoThumbnail(context, item);
                    item.setThumbPath(thumbPath);
                })
                .compose(RxCacheUtils.ioToMain())
                .toList()
                .subscribe(items -> {
                    // Redraws only when at least one thumbnail was made; errors go to onError,
                    // whose body is empty.
                    if (items.size() > 0) {
                        notifyDataSetChanged();
                    }
                }, VideoAdapter::onError);
    }

    private static void onError(Throwable e) throws Exception {
    }

    private void addToSelection(VideoItem item) {
        // E.g. with maxCount 1 and one video already selected, nothing is added and the limit
        // toast shows.
        if (selectedItems.size() < maxCount) {
            selectedItems.add(item);
        } else {
            ToastUtils.showShort(R.string.media_picker_video_limit_count, maxCount);
            AnalyticsHelper.trackEvent("");
        }
    }

    public ArrayList<VideoItem> getSelectedItems() {
        return selectedItems;
    }

    public VideoItem getCurrentItem() {
        return currentItem;
    }

    public void removeCurrent() {
        // Removes the video only from the selection; it stays in the grid and stays current.
        selectedItems.remove(currentItem);
        notifyDataSetChanged();
    }

    class VideoItemHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public View shade;
        public TextView duration;
        public TextView selectedBadge;
        protected View selectLayout;

        public VideoItemHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void toggleSelection() {
            VideoItem item = (VideoItem) itemView.getTag();
            // Given bindVideo, isDrop starts true for every constructor video and for every other
            // video in selectedItems.
            boolean isDrop = selectedBadge.isSelected() || selectedBadge.isEnabled();
            if (!isDrop) {
                // A video that is neither selected nor given to the constructor is added, subject
                // to the cap.
                addToSelection(item);
            } else if (!isSelectable(item)) {
                // A selected video not given to the constructor is removed.
                selectedItems.remove(item);
            } else {
                // A constructor video keeps its state, and clearing isDrop makes the tap post a
                // video event as an add does.
                isDrop = false;
            }
            currentItem = item;
            // A removal posts no video event; every tap posts the placeholder event and redraws.
            if (!isDrop) {
                EventBus.getDefault().post(new EventFactory().createVideoEvent(item));
            }
            EventBus.getDefault().post(new EventFactory().createPlaceholderEvent());
            notifyDataSetChanged();
        }

        public void previewItem() {
            VideoItem item = (VideoItem) itemView.getTag();
            // Moves the shade and posts a video event without changing the selection.
            currentItem = item;
            EventBus.getDefault().post(new EventFactory().createVideoEvent(item));
            notifyDataSetChanged();
        }

        public void bindViews(View itemView) {
            thumbnail = (ImageView) itemView.findViewById(R.id.iip_image);
            shade = itemView.findViewById(R.id.iip_image_shade);
            duration = (TextView) itemView.findViewById(R.id.ivp_duration);
            selectedBadge = (TextView) itemView.findViewById(R.id.iip_selected);
            selectLayout = itemView.findViewById(R.id.iip_selected_layout);
            selectLayout.setOnClickListener(this::onSelectClicked);
            thumbnail.setOnClickListener(this::onImageClicked);
        }

        private void onSelectClicked(View v) {
            toggleSelection();
        }

        private void onImageClicked(View v) {
            previewItem();
        }
    }

    class VideoTakeHolder extends RecyclerView.ViewHolder {
        protected View takeButton;

        public VideoTakeHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void onTakeClicked(View v) {
            openCamera();
        }

        public void openCamera() {
            // Recording is not checked against maxCount here; the limit applies only when addVideo
            // selects the result.
            EventBus.getDefault().post(new EventFactory().createTopicEvent());
        }

        public void bindViews(View itemView) {
            takeButton = itemView.findViewById(R.id.ipt_take);
            takeButton.setOnClickListener(this::onTakeClicked);
        }
    }
}
