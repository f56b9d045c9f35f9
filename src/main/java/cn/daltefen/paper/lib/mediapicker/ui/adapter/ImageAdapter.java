/*
 * Drives an image picker grid with a take-photo cell at position 0 followed by images. It keeps a
 * selection capped at maxCount and a current item drawn with a shade. setItems loads the grid, and
 * bindItem draws each image with its 1-based selection order. The holders change the selection or
 * current item and report it over the default EventBus. Image load callbacks record success or
 * failure in each ImageItem's own selected flag, and toggleSelection adds only images whose load
 * completed.
 */
package cn.daltefen.paper.lib.mediapicker.ui.adapter;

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
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ImageAdapter extends RecyclerView.Adapter {
    /**
     * After setItems, position 0 holds null for the take-photo cell, so image positions are offset
     * by one.
     */
    private final ArrayList<ImageItem> items = new ArrayList<>();
    /**
     * List order is selection order and drives the badge number. It is seeded from the
     * constructor, and getSelectedItems hands out this same list.
     */
    private final ArrayList<ImageItem> selectedItems = new ArrayList<>();
    private final int maxCount;
    /**
     * The item drawn with the shade, matched by equals.
     */
    private ImageItem currentItem;

    public ImageAdapter(ArrayList<ImageItem> items, int limit) {
        if (items != null) {
            this.selectedItems.addAll(items);
        }
        this.maxCount = limit;
    }

    public void setItems(ArrayList<ImageItem> data) {
        if (data != null) {
            items.clear();
            // The null placeholder keeps the take-photo cell at position 0.
            items.add(null);
            items.addAll(data);
            // The first image becomes current; an empty non-null list makes get(0) throw.
            currentItem = data.get(0);
            notifyDataSetChanged();
        }
    }

    public void appendItems(ArrayList<ImageItem> data) {
        if (data != null) {
            // Counts are taken before the rebuild. With 21 rows shown and 30 new images, newCount
            // is 31, so rows 21-30 are reported inserted.
            int oldCount = items.size();
            int newCount = data.size() + 1;
            // The whole list is rebuilt from data, so the insert notice matches the rows only when
            // data begins with the images already shown.
            items.clear();
            items.add(null);
            items.addAll(data);
            currentItem = data.get(0);
            notifyItemRangeInserted(oldCount, newCount - oldCount);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View type 4 is the null take-photo entry; any other type gets the image layout.
        if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_picker_take, parent, false);
            holder = new ImageTakeHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_picker, parent, false);
            holder = new ImageItemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The take-photo holder needs no binding, because its click handler is set once in its
        // constructor.
        if (holder instanceof ImageItemHolder) {
            bindItem((ImageItemHolder) holder, position);
        }
    }

    private void bindItem(ImageItemHolder holder, int position) {
        final ImageItem item = items.get(position);
        // The loader callbacks write the load result into the item's own selected flag, separate
        // from selectedItems: completion sets it true and failure sets it false.
        ImageLoader.getInstance().loadUrl(item.getPath(), holder.thumbnail,
                ImageLoader.cacheAllOptions()
                        .setFailureListener(() -> unshade(item))
                        .setCompletedListener(() -> shade(item)));
        holder.selectedBadge.setSelected(isSelected(item));
        // The badge shows 1-based order, e.g. the third selected image reads "3"; unselected
        // images get an empty text.
        holder.selectedBadge.setText(getSelectionIndex(item));
        holder.shade.setVisibility(getShadeVisibility(item));
        holder.itemView.setTag(item);
    }

    private static void unshade(ImageItem item) {
        item.setSelected(false);
    }

    private static void shade(ImageItem item) {
        item.setSelected(true);
    }

    private boolean isSelected(ImageItem item) {
        return selectedItems.contains(item);
    }

    private String getSelectionIndex(ImageItem item) {
        int index = selectedItems.indexOf(item);
        return index >= 0 ? String.valueOf(index + 1) : "";
    }

    private boolean isCurrent(ImageItem item) {
        return currentItem != null && currentItem.equals(item);
    }

    private int getShadeVisibility(ImageItem item) {
        return isCurrent(item) ? View.VISIBLE : View.GONE;
    }

    // A null entry stands for the take-photo cell (type 4); images are type 8.
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 4 : 8;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<ImageItem> getSelectedItems() {
        return selectedItems;
    }

    public void selectFirst() {
        // Position 1 is the first image after the take-photo cell; this throws if fewer than two
        // rows exist.
        ImageItem item = items.get(1);
        // An already selected image changes nothing, not even the current item.
        if (!selectedItems.contains(item)) {
            selectedItems.add(item);
            currentItem = item;
            notifyDataSetChanged();
        }
    }

    class ImageItemHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public View shade;
        public TextView selectedBadge;
        protected View selectLayout;

        public ImageItemHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void onSelectClicked(View v) {
            toggleSelection();
        }

        private void onImageClicked(View v) {
            previewItem();
        }

        public void toggleSelection() {
            ImageItem item = (ImageItem) itemView.getTag();
            // The badge state, drawn from selectedItems in bindItem, decides whether this tap adds
            // or removes.
            if (!selectedBadge.isSelected()) {
                if (selectedItems.size() < maxCount) {
                    // Only an image whose thumbnail load completed may be added; any other shows
                    // the parse-failure toast.
                    if (item.isSelected()) {
                        selectedItems.add(item);
                        selectedBadge.setSelected(true);
                    } else {
                        ToastUtils.showShort(R.string.picture_parse_failure);
                    }
                } else {
                    // At the cap the limit toast shows maxCount, e.g. with maxCount 9 and 9
                    // selected, a tenth tap is refused.
                    ToastUtils.showShort(R.string.media_picker_image_limit, maxCount);
                    AnalyticsHelper.trackEvent("");
                }
            } else {
                selectedItems.remove(item);
                selectedBadge.setSelected(false);
            }
            // The tapped image becomes current whether or not the selection changed.
            currentItem = item;
            EventBus.getDefault().post(new EventFactory().createEmptyEvent());
            // The image event carries false here, while previewItem posts it with true.
            EventBus.getDefault().post(new EventFactory().createImageEvent(currentItem, false));
            notifyDataSetChanged();
        }

        public void previewItem() {
            // Previewing moves the shade without touching the selection.
            currentItem = (ImageItem) itemView.getTag();
            EventBus.getDefault().post(new EventFactory().createImageEvent(currentItem, true));
            notifyDataSetChanged();
        }

        public void bindViews(View itemView) {
            thumbnail = (ImageView) itemView.findViewById(R.id.iip_image);
            selectedBadge = (TextView) itemView.findViewById(R.id.iip_selected);
            shade = itemView.findViewById(R.id.iip_image_shade);
            selectLayout = itemView.findViewById(R.id.iip_selected_layout);
            selectLayout.setOnClickListener(this::onSelectClicked);
            thumbnail.setOnClickListener(this::onImageClicked);
        }
    }

    class ImageTakeHolder extends RecyclerView.ViewHolder {
        protected View takeButton;

        public ImageTakeHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void onTakeClicked(View v) {
            openCamera();
        }

        public void openCamera() {
            // The take-photo event is posted only while there is room for one more selection.
            if (selectedItems.size() < maxCount) {
                EventBus.getDefault().post(new EventFactory().createSelectEvent());
            } else {
                ToastUtils.showShort(R.string.media_picker_image_limit, maxCount);
                AnalyticsHelper.trackEvent("");
            }
        }

        public void bindViews(View itemView) {
            takeButton = itemView.findViewById(R.id.ipt_take);
            takeButton.setOnClickListener(this::onTakeClicked);
        }
    }
}
