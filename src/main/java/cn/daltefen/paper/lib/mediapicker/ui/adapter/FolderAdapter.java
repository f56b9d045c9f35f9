/*
 * Shows media folders in a RecyclerView and tracks which one is selected. updateFolders replaces
 * the list from a scan. addImage puts a newly captured image into the first folder, or creates an
 * all-images folder when the list is empty. onBindViewHolder draws each row with its first image
 * as cover and a mark on the selected folder. A tap reads the folder from the row's tag, posts a
 * folder event on the default EventBus and then selects it, with selectedFolder matched by equals
 * across refreshes.
 */
package cn.daltefen.paper.lib.mediapicker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.mediapicker.bean.ImageFolder;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FolderAdapter extends RecyclerView.Adapter {
    /**
     * The adapter keeps its own list: callers' folders are added into it, so positions index this
     * list and not the caller's.
     */
    private final ArrayList<ImageFolder> folders = new ArrayList<>();
    /**
     * Compared with equals everywhere, so an equal folder from a fresh scan counts as the same
     * selection; null until the first update or image arrives.
     */
    private ImageFolder selectedFolder;

    public void updateFolders(ArrayList<ImageFolder> models) {
        if (models != null) {
            int oldCount = folders.size();
            int newCount = models.size();
            folders.clear();
            folders.addAll(models);
            // Swaps the old selection for the equal instance in the new list, so later reads of
            // its images use the fresh object; if several are equal, the last match wins.
            if (selectedFolder != null) {
                for (ImageFolder item : models) {
                    if (item.equals(selectedFolder)) {
                        selectedFolder = item;
                    }
                }
            }
            // With no earlier selection the first folder is chosen; an empty non-null list makes
            // get(0) throw IndexOutOfBoundsException.
            if (selectedFolder == null) {
                selectedFolder = models.get(0);
            }
            // When the list grows, e.g. from 3 to 5 folders, rows 0-2 are reported changed and
            // rows 3-4 inserted; a shrink or equal size falls back to a full refresh.
            if (newCount > oldCount) {
                notifyItemRangeChanged(0, oldCount);
                notifyItemRangeInserted(oldCount, newCount - oldCount);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public void addImage(final ImageItem item) {
        // With no folders yet, this builds a first folder holding just this image, named from the
        // app's all-images string with path "/", and selects it.
        if (folders.size() == 0) {
            ImageFolder folder = new ImageFolder();
            folder.name = PaperApp.appContext.getString(R.string.media_picker_all_image);
            folder.path = "/";
            folder.cover = item;
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            folder.images = items;
            selectedFolder = folder;
            folders.add(folder);
        } else {
            // Otherwise the image goes to the front of folder 0, so it becomes that folder's cover
            // in onBindViewHolder, and folder 0 becomes selected.
            ImageFolder folder = folders.get(0);
            folder.getImages().add(0, item);
            selectedFolder = folder;
        }
        notifyDataSetChanged();
    }

    public void setSelectedFolder(ImageFolder folder) {
        // An equal folder skips the redraw; a null argument throws NullPointerException on equals.
        if (!folder.equals(selectedFolder)) {
            selectedFolder = folder;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_folder, parent, false);
        return new FolderItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderItemHolder folderHolder = (FolderItemHolder) holder;
        ImageFolder folder = folders.get(position);
        folderHolder.selectedMark.setVisibility(folder.equals(selectedFolder) ? View.VISIBLE : View.GONE);
        // The cover is the first image, so every listed folder needs at least one image or get(0)
        // throws.
        ImageLoader.getInstance().loadUrl(((ImageItem) folder.getImages().get(0)).path, folderHolder.cover,
                new ImageOptions().setLoadImage(true));
        folderHolder.name.setText(folder.getName());
        folderHolder.count.setText(String.valueOf(folder.getImages().size()));
        // The tag carries the bound folder to onClick, since the holder keeps no position of its
        // own.
        folderHolder.itemView.setTag(folder);
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public ImageFolder getSelectedFolder() {
        return selectedFolder;
    }

    class FolderItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView cover;
        public TextView name;
        public TextView count;
        public View selectedMark;

        public FolderItemHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The instrumentation enter and exit calls bracket the handler, which is why the early
            // return also calls exit.
            NBSActionInstrumentation.onClickEventEnter(v, this);
            // Clicks that CallGuard reports as repeated for this view id are dropped.
            if (CallGuard.isRepeatedCall(v.getId())) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            ImageFolder folder = (ImageFolder) v.getTag();
            EventBus.getDefault().post(new EventFactory().createFolderEvent(folder));
            // Listeners learn of the folder through the event; setSelectedFolder then moves the
            // mark, or does nothing if this folder is already selected.
            setSelectedFolder(folder);
            NBSActionInstrumentation.onClickEventExit();
        }

        public void bindViews(View itemView) {
            cover = (ImageView) itemView.findViewById(R.id.iif_image);
            name = (TextView) itemView.findViewById(R.id.iif_name);
            count = (TextView) itemView.findViewById(R.id.iif_count);
            selectedMark = itemView.findViewById(R.id.iif_selected);
        }
    }
}
