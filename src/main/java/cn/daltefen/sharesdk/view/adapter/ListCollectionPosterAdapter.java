/*
 * Gives a ViewPager one page per cover in the ShareInfo's cover list. Each page loads its cover
 * picture and shows a spinner until ImageLoader reports the load complete. The page view itself
 * serves as the key object: instantiateItem adds and returns it, isViewFromObject matches it by
 * identity, and destroyItem removes it. A tap on any page goes to the PosterCallback if one is
 * set.
 */
package cn.daltefen.sharesdk.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShareCoverInfo;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The cover pages of the live collection share dialog (LiveCollectionQrShareDialogFragment): one page per
 * cover of the share info's cover list. A tap on a page closes the dialog.
 */
public class ListCollectionPosterAdapter extends PagerAdapter {
    private final LayoutInflater inflater;
    private final List<ShareCoverInfo> covers;
    private PosterCallback posterCallback;

    public ListCollectionPosterAdapter(Context context, DialogFragment dialog, ShareInfo shareInfo) {
        this.inflater = LayoutInflater.from(context);
        // A null cover list becomes an empty one, so getCount returns 0 and no page is built,
        // rather than failing later on a null list.
        this.covers = shareInfo.getShareCoverList() != null ? shareInfo.getShareCoverList() : new ArrayList<>();
    }

    public void setPosterCallback(PosterCallback callback) {
        this.posterCallback = callback;
    }

    /** The picture of the cover on the given page. */
    public String getCover(int position) {
        // The position must lie within 0 to getCount()-1; outside that range, List.get throws
        // IndexOutOfBoundsException.
        return covers.get(position).getCover();
    }

    @Override
    public int getCount() {
        return covers.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated with attachToRoot false and added by hand below, because
        // PagerAdapter expects instantiateItem to put the page into the container itself.
        View view = inflater.inflate(R.layout.special_poster_item_view, container, false);
        ImageView imageView = view.findViewById(R.id.image_view);
        ProgressBar loadingView = view.findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadUrl(getCover(position), imageView,
                new ImageOptions().setCompletedListener(() -> loadingView.setVisibility(View.GONE)));
        view.setOnClickListener(v -> {
            // The callback is read at tap time, so one set after the pages exist still applies;
            // with none set, the tap does nothing.
            if (posterCallback != null) {
                posterCallback.onClose();
            }
        });
        container.addView(view);
        return view;
    }

    public interface PosterCallback {
        void onClose();
    }
}
