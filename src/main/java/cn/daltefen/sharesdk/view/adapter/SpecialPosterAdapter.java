/*
 * Shows one poster in a two-page pager. Page 0 loads it from a remote URL through ImageLoader and
 * shows a progress spinner until loading finishes. Page 1 shows a local Uri directly.
 * instantiateItem inflates and binds a fresh page each time and adds it to the container, and
 * destroyItem removes it. Taps on either the image or the page frame go to a single ClickListener.
 */
package cn.daltefen.sharesdk.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;

public class SpecialPosterAdapter extends PagerAdapter {
    private final String posterUrl;
    private final Uri posterUri;
    private final LayoutInflater inflater;
    /**
     * Null until setListener is called, and both click handlers call it directly, so it must be
     * set before any page can be tapped.
     */
    private ClickListener listener;

    public SpecialPosterAdapter(Context context, String posterUrl, Uri posterUri) {
        this.inflater = LayoutInflater.from(context);
        this.posterUrl = posterUrl;
        this.posterUri = posterUri;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Fixed at two pages: position 0 is the URL poster and any other position is the local
        // Uri.
        return 2;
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
        // The view is inflated with attachToRoot false and then added explicitly below, because a
        // ViewPager page has to be added by the adapter itself.
        View view = inflater.inflate(R.layout.special_poster_item_view, container, false);
        SpecialPosterItemViewHolder holder = new SpecialPosterItemViewHolder(view);
        holder.bind(position);
        holder.imageView.setOnClickListener(this::onImageClicked);
        holder.pageLayout.setOnClickListener(this::onPageClicked);
        container.addView(view);
        // The page view doubles as the key object, which is why isViewFromObject compares by
        // identity and destroyItem casts it back to View.
        return view;
    }

    private void onImageClicked(View view) {
        listener.onClick();
    }

    private void onPageClicked(View view) {
        listener.onClick();
    }

    public interface ClickListener {
        void onClick();
    }

    /**
     * The adapter does not keep this holder; it only holds view references for one page, and a new
     * one is created for every instantiateItem call.
     */
    protected class SpecialPosterItemViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout pageLayout;
        public ImageView imageView;
        public ProgressBar loadingView;
        /**
         * Because each page gets a new holder, this starts false on every bind and is set only by
         * the load callback.
         */
        private boolean loaded;

        private SpecialPosterItemViewHolder(@NonNull View itemView) {
            super(itemView);
            findViews(itemView);
        }

        public void bind(int position) {
            // Local pages skip the spinner entirely, since setImageURI loads synchronously here
            // rather than through ImageLoader.
            if (position > 0) {
                loadingView.setVisibility(View.GONE);
                imageView.setImageURI(posterUri);
            } else {
                if (loaded) {
                    loadingView.setVisibility(View.GONE);
                } else {
                    loadingView.setVisibility(View.VISIBLE);
                }
                // The completion listener hides the spinner; until it fires, the spinner stays
                // visible over the image.
                ImageLoader.getInstance()
                        .loadUrl(posterUrl, imageView, new ImageOptions().setCompletedListener(this::onImageLoaded));
            }
        }

        private void onImageLoaded() {
            loaded = true;
            loadingView.setVisibility(View.GONE);
        }

        public void findViews(View view) {
            pageLayout = view.findViewById(R.id.poster_page_layout);
            imageView = view.findViewById(R.id.image_view);
            loadingView = view.findViewById(R.id.loading_view);
        }
    }
}
