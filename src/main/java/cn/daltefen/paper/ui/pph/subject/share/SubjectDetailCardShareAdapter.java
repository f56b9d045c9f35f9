/*
 * Shows one share poster page inside a ViewPager and produces that page's image on demand.
 * updateItems fills the page list from ShareInfo: if the checked URL equals the big picture, the
 * single page is the big picture; otherwise it is the poster picture. When a page is built, its
 * holder asks the fragment's presenter for the image and adds the subscription to the fragment's
 * shareCallback, so closing the dialog disposes it. The holder then shows the returned cached
 * file. A tap on the image or on empty page space calls the dismiss listener, which must be set
 * before any page is tapped.
 */
package cn.daltefen.paper.ui.pph.subject.share;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.bean.ShareInfo;

import com.calnolor.paper.R;

import java.io.File;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

public class SubjectDetailCardShareAdapter extends PagerAdapter {

    private final LayoutInflater inflater;
    private final SubjectDetailCardShareFragment fragment;
    private final ShareInfo shareInfo;

    private final String subjectId;
    /**
     * Keyed by page position. updateItems only ever puts key 0, so there is one page when
     * ShareInfo is non-null and none otherwise.
     */
    private final SparseArray<SubjectDetailShareAdapter.PosterItem> items = new SparseArray<>();


    /**
     * Derived in updateItems and passed to every bind, so the presenter renders the same picture
     * the page was chosen for.
     */
    private boolean bigPicMode = false;

    private DismissListener dismissListener;

    public SubjectDetailCardShareAdapter(Context context, SubjectDetailCardShareFragment fragment, ShareInfo shareInfo, String subjectId) {
        this.inflater = LayoutInflater.from(context);
        this.fragment = fragment;
        this.shareInfo = shareInfo;
        this.subjectId = subjectId;
        // With a null shareInfo this returns early, and the pager shows zero pages.
        updateItems(shareInfo);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The number of entries equals the number of positions because the keys start at 0 and
        // have no gaps.
        return items.size();
    }

    public SubjectDetailCardShareAdapter setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Forwarding to posterLayout makes a tap on the image run the same dismiss path as a tap on
     * empty space.
     */
    private static void onPosterClick(SubjectDetailCardViewHolder holder, View view) {
        // 点击事件穿透
        holder.posterLayout.callOnClick();
    }

    /**
     * The fragment sets this listener in the same expression that creates the adapter, so it is
     * present before any page exists.
     */
    private void onPageClick(View view) {
        // 关闭弹窗
        dismissListener.onDismiss();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = inflater.inflate(R.layout.layout_new_special_poster_item_view, container, false);
        SubjectDetailCardViewHolder holder = new SubjectDetailCardViewHolder(view);
        // items.get returns the same PosterItem on every rebuild, so a cachedPath stored by an
        // earlier bind is reused instead of being requested again.
        holder.bind(items.get(position), bigPicMode);
        // 图片
        holder.imageView.setOnClickListener(v -> onPosterClick(holder, v));
        // 空白处 点击后，关闭弹窗
        holder.posterLayout.setOnClickListener(v -> onPageClick(v));

        // PagerAdapter requires instantiateItem to attach the view itself; the returned view
        // becomes the key that isViewFromObject compares.
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is rebuilt on notifyDataSetChanged, so bind runs again. A page whose image is
        // still missing requests it again when rebuilt.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the page view as its own
        // key.
        return view == object;
    }

    private void updateItems(ShareInfo shareInfo) {
        if (shareInfo == null) return;
        // Clearing first keeps a repeated call from leaving pages built from older data.
        if (items.size() > 0) items.clear();
        // 检测选中的海报模式
        bigPicMode = TextUtils.equals(shareInfo.getBigPic(), shareInfo.getCheckedUrl());
        // 大图模式时展示大图，否则展示海报
        if (bigPicMode){
            // url and localPath both hold the big picture URL. Pages here read only cachedPath,
            // which starts out null.
            items.put(0, new SubjectDetailShareAdapter.PosterItem(shareInfo.getBigPic(), shareInfo.getBigPic()));
        }else {
            items.put(0, new SubjectDetailShareAdapter.PosterItem(shareInfo.getPosterPic(), shareInfo.getPosterPic()));
        }
        // Because getItemPosition returns POSITION_NONE, this rebuilds any page that already
        // exists.
        notifyDataSetChanged();
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Used only to hold the page's three views; it is never attached to a RecyclerView.
     */
    protected class SubjectDetailCardViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout posterLayout;
        public ImageView imageView;
        public ProgressBar loadingView;

        public void bindViews(View itemView) {
            posterLayout = itemView.findViewById(R.id.poster_page_layout);
            imageView = itemView.findViewById(R.id.image_view);
            loadingView = itemView.findViewById(R.id.loading_view);
        }

        public void bind(SubjectDetailShareAdapter.PosterItem posterItem, boolean bigPicMode) {
            // On the first bind cachedPath is null, so a request starts. After onSuccess stores
            // the path, a rebind takes the else branch and loads the file directly.
            if (TextUtils.isEmpty(posterItem.cachedPath)) {
                loadingView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                // Passes the same bigPicMode that chose the item, so the generated image matches
                // the page.
                fragment.presenter.createPosterImage(shareInfo, bigPicMode, subjectId).subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // showPoster creates shareCallback before it builds this adapter, so it is
                        // non-null here. Registering the request lets onDismiss and onCancel
                        // dispose it.
                        fragment.shareCallback.add(disposable);
                    }

                    @Override
                    public void onSuccess(String cachedPath) {
                        loadingView.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        // Stored on the shared PosterItem so that later rebuilds skip the request.
                        posterItem.cachedPath = cachedPath;
                        imageView.setImageURI(Uri.fromFile(new File(cachedPath)));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // cachedPath stays empty, so a later rebuild of the page starts a new
                        // request; the loader ends here.
                        loadingView.setVisibility(View.GONE);
                    }
                });
            } else {
                loadingView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageURI(Uri.fromFile(new File(posterItem.cachedPath)));
            }
        }

        /**
         * Only instantiateItem creates holders. bindViews runs here so the view fields are set
         * before bind.
         */
        private SubjectDetailCardViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }
    }
}
