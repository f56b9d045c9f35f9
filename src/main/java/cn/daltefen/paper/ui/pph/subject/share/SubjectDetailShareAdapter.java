/*
 * A RecyclerView adapter that lists the picture choices for sharing a subject, built from
 * ShareInfo in setInfo. Each row decodes its local file and widens the cover to keep the picture's
 * shape at a fixed height. A row shows a placeholder while its path is empty, still a remote URL,
 * or cannot be decoded. updateLocalPath swaps in a downloaded path and rebinds. Tapping a shown
 * cover stores its URL as the checked URL, marks the info as single and notifies
 * PosterSelectCallback. PosterItem is also used by the card adapter, which reads its cachedPath.
 */
package cn.daltefen.paper.ui.pph.subject.share;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ShareInfo;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.click.ClickUtils;

import com.blankj.utilcode.util.ImageUtils;


import java.io.File;

public class SubjectDetailShareAdapter extends RecyclerView.Adapter<SubjectDetailShareAdapter.PosterViewHolder> {
    /**
     * Keys run from 0 to size-1. setInfo puts at most two entries, because its second and third
     * conditions need different defaultPic values.
     */
    private final SparseArray<PosterItem> items = new SparseArray<>();

    private final PosterSelectCallback callback;
    private ShareInfo info;

    /**
     * url identifies the item. localPath starts equal to url until updateLocalPath replaces it.
     * cachedPath is filled only by the card adapter.
     */
    public static final class PosterItem {
        public String url;
        public String localPath;
        public String cachedPath;

        public PosterItem(String url, String localPath) {
            this.url = url;
            this.localPath = localPath;
        }
    }

    public SubjectDetailShareAdapter(PosterSelectCallback callback, ShareInfo shareInfo) {
        // setInfo runs before callback is assigned. Its notifyDataSetChanged happens before any
        // observer is registered.
        setInfo(shareInfo);
        this.callback = callback;
    }

    /**
     * Updates only the first item whose url matches, yet still rebinds every row even when nothing
     * matched.
     */
    public void updateLocalPath(String url, String localPath){
        for(int i= 0; i<items.size(); i++){
            // Looking up by i works because the keys are exactly 0 to size-1.
            PosterItem item = items.get(i);
            if(TextUtils.equals(url, item.url)){
                item.localPath = localPath;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PosterViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public PosterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_detail_preview_poster, parent, false);
        return new PosterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setInfo(ShareInfo info) {
        this.info = info;
        if (info == null) return;
        // Clearing first keeps a repeated call from leaving stale rows.
        if (items.size() > 0) items.clear();
        int index = 0;
        if (!TextUtils.isEmpty(info.getBigPic())) {
            items.put(index++, new PosterItem(info.getBigPic(), info.getBigPic()));
        }
        // Example: bigPic "b", posterPic "p", defaultPic "false" gives rows b and p. With
        // defaultPic "true" instead, only b is listed.
        if (!TextUtils.isEmpty(info.getPosterPic()) && ("false".equals(info.getDefaultPic()) || TextUtils.isEmpty(info.getDefaultPic()))) {
            items.put(index++, new PosterItem(info.getPosterPic(), info.getPosterPic()));
        }
        // Example: bigPic empty, posterPic "p", defaultPic "true". The previous condition fails
        // and this one holds, so p becomes the single row at 0.
        if (TextUtils.isEmpty(info.getBigPic()) && !TextUtils.isEmpty(info.getPosterPic()) && "true".equals(info.getDefaultPic())) {
            items.put(index, new PosterItem(info.getPosterPic(), info.getPosterPic()));
        }
        notifyDataSetChanged();
    }

    class PosterViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private ImageView placeholderView;

        public PosterViewHolder(@NonNull View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View itemView) {
            LinearLayout containerView = itemView.findViewById(R.id.container);
            coverView = itemView.findViewById(R.id.iv_cover);
            placeholderView = itemView.findViewById(R.id.iv_placeholder);
        }

        public void bind(PosterItem posterItem) {
            String localPath = posterItem.localPath;
            coverView.setBackgroundResource(R.drawable.bg_share_cover_shadow);
            // A path starting with "http" is still the remote URL and not a downloaded file, so
            // the row shows the placeholder.
            if (!TextUtils.isEmpty(localPath) && !localPath.startsWith("http")) {
                // Decodes the whole file only to read its width and height.
                Bitmap bitmap = ImageUtils.getBitmap(localPath);
                // If decoding fails, the placeholder is shown as for a file not downloaded yet.
                if (bitmap == null) {
                    placeholderView.setVisibility(View.VISIBLE);
                    coverView.setVisibility(View.GONE);
                    return;
                }
                int pictureWidth = bitmap.getWidth();
                int pictureHeight = bitmap.getHeight();
                // Scales the width to keep the aspect ratio at the dp219 height. For example, a
                // 1080x1920 picture at a 657 px height gives 1080*657/1920 = 369 px, truncated.
                int imageWidth = pictureWidth * itemView.getResources().getDimensionPixelOffset(R.dimen.dp219) / pictureHeight;
                ViewGroup.LayoutParams coverLayoutParams = coverView.getLayoutParams();
                coverLayoutParams.width = imageWidth;
                coverView.setLayoutParams(coverLayoutParams);
                ViewGroup.LayoutParams placeholderLayoutParams = placeholderView.getLayoutParams();
                placeholderLayoutParams.width = imageWidth;
                // The placeholder takes the same width, so switching between it and the cover
                // keeps the row size.
                placeholderView.setLayoutParams(placeholderLayoutParams);
                coverView.setImageURI(Uri.fromFile(new File(localPath)));
                placeholderView.setVisibility(View.GONE);
                coverView.setVisibility(View.VISIBLE);
                // The listener is attached only when a decoded cover is visible.
                coverView.setOnClickListener(view -> onCoverClick(posterItem, view));
            } else {
                placeholderView.setVisibility(View.VISIBLE);
                coverView.setVisibility(View.GONE);
            }
        }

        private void onCoverClick(PosterItem posterItem, View view) {
            // Set before the fast-click check, so even a tap that is then ignored updates the
            // checked URL. The card adapter compares this URL with the big picture to pick what it
            // shows.
            info.setCheckedUrl(posterItem.url);
            onItemClick(view);
        }

        public void onItemClick(View view) {
            // Taps that ClickUtils.isFastClick flags for this view id stop here.
            if (ClickUtils.isFastClick(view.getId())) return;
            // Selection happens only while the cover is showing, never from the placeholder state.
            if (coverView.getVisibility() == View.VISIBLE) {
                info.setSingle(true);
                callback.onPosterSelected();
            }
        }
    }
}
