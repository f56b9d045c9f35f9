package cn.daltefen.sharesdk.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.sharesdk.presenter.ShareDialogPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of poster previews of the link-cover share dialog: one picture per poster kind (2 the
 * vertical cover, 3 the poster, 6 the card poster), in that order, each as soon as it has loaded.
 * A tap on a preview goes to the share panel as a tap on its cover.
 */
public class PreviewPosterAdapter extends RecyclerView.Adapter<PreviewPosterAdapter.PosterHolder> {
    private final ShareDialogPresenter presenter;
    private final List<int[]> kinds = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    private ShareInfo shareInfo;

    public PreviewPosterAdapter(ShareDialogPresenter presenter, ShareInfo shareInfo) {
        this.presenter = presenter;
        this.shareInfo = shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    /** Shows the picture of one poster kind, in place of an earlier one of the same kind. */
    public void setPoster(String url, int type) {
        int index = 0;
        while (index < kinds.size() && kinds.get(index)[0] < type) {
            index++;
        }
        if (index < kinds.size() && kinds.get(index)[0] == type) {
            urls.set(index, url);
            notifyItemChanged(index);
        } else {
            kinds.add(index, new int[] {type});
            urls.add(index, url);
            notifyItemInserted(index);
        }
    }

    @NonNull
    @Override
    public PosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.preview_poster_item, parent, false);
        return new PosterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PosterHolder holder, int position) {
        ImageLoader.getInstance().loadUrlDefault(urls.get(position), holder.imageView);
        holder.itemView.setOnClickListener(v -> presenter.onCoverClick());
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class PosterHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        PosterHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
