/*
 * Lays out a video detail page as one RecyclerView list whose first three rows are fixed headers:
 * the article content at position 0, the ad block at 1 and the related-content grid at 2, followed
 * by the comment rows of the base CommentAdapter. getItemViewType maps the header positions to
 * view types 250, 251 and 252, onCreateViewHolder builds the matching holder, and
 * bindItemViewHolder feeds each holder from the shared detailPage. The header rows are counted
 * even when there is no ad or related content, and those holders hide their own layouts in that
 * case. relatedObject is derived from detailPage's related list at construction and on every
 * setData.
 */
package cn.daltefen.paper.ui.post.video.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.ui.main.base.comment.CommentAdapter;
import cn.daltefen.paper.ui.post.video.base.adapter.holder.ContentAdViewHolder;
import cn.daltefen.paper.ui.post.video.base.adapter.holder.ContentRelateViewHolder;
import cn.daltefen.paper.ui.post.video.base.adapter.holder.ContentViewHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class BaseVideoAdapter extends CommentAdapter {
    /**
     * Passed unchanged to ContentViewHolder.bindContent on each bind; this class never assigns it,
     * so any value comes from a subclass.
     */
    protected String sourceTag2;
    public ContDetailPage detailPage;

    /**
     * The most recent holder created for view type 250; updateDetail dereferences it, so calling
     * that method before the article row has been created throws NullPointerException.
     */
    ContentViewHolder contentHolder;
    /**
     * First matching related item found by findRelatedObject, or null; read through
     * hasRelatedObject, getRelatedName and getRelatedWaterMarkSize.
     */
    ListContObject relatedObject;

    /**
     * detail.getContDetailPage() must not be null here, because findRelatedObject dereferences
     * detailPage straight away.
     */
    public BaseVideoAdapter(Context context, CommentList detail) {
        super(context, detail, 3, false);
        this.detailPage = detail.getContDetailPage();
        findRelatedObject();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 250:
                // Keeps a reference to the new holder so updateDetail can rebind its user section
                // later without refreshing the whole item.
                this.contentHolder = new ContentViewHolder(this.inflater.inflate(R.layout.video_norm_cont_article, viewGroup, false));
                return this.contentHolder;
            case 251:
                return new ContentAdViewHolder(this.inflater.inflate(R.layout.video_norm_item_ad_view, viewGroup, false));
            case 252:
                return new ContentRelateViewHolder(this.inflater.inflate(R.layout.video_norm_item_relate_view, viewGroup, false));
            // Any other view type belongs to the comment rows and is created by the base adapter.
            default:
                return super.onCreateViewHolder(viewGroup, viewType);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by position; all three header holders read the current
        // detailPage, and the ad holder is also told whether related items exist.
        if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).bindContent(this.detailPage, this.sourceTag2);
        } else if (holder instanceof ContentAdViewHolder) {
            ((ContentAdViewHolder) holder).bindAdInfo(this.detailPage, hasRelateConts());
        } else if (holder instanceof ContentRelateViewHolder) {
            ((ContentRelateViewHolder) holder).bindRelate(this.detailPage);
        } else {
            super.bindItemViewHolder(holder, position);
        }
    }

    /**
     * Number of fixed header rows; getItemViewType subtracts it before delegating, so the base
     * adapter sees comment indices starting at 0.
     */
    public int getHeaderCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getArticlePosition()) {
            return 250;
        }

        if (position == getAdPosition()) {
            return 251;
        }

        if (position == getRelatePosition()) {
            return 252;
        }

        // Positions past the headers are shifted down by the header count before the base class
        // resolves them; for example, position 5 is looked up as base position 2.
        return super.getItemViewType(position - getHeaderCount());
    }

    @Override
    public int getItemCount() {
        // Adds the three header rows to the base count, matching getHeaderCount, whether or not an
        // ad or related content exists.
        return super.getItemCount() + 3;
    }

    /**
     * True when either the main ad or the secondary ad is present; notifyAdChanged skips the
     * refresh otherwise.
     */
    protected boolean hasAd() {
        return detailPage.getAdInfo() != null || detailPage.getAdInfo2() != null;
    }

    /**
     * An empty list counts the same as a null one.
     */
    protected boolean hasRelateConts() {
        ArrayList<ListContObject> relateConts = detailPage.getRelateConts();
        return relateConts != null && relateConts.size() > 0;
    }

    @Override
    public void setData(CommentList data) {
        // A null detail page in the new data leaves the previous detailPage in place, so the
        // header rows keep their content.
        ContDetailPage detailPage = data.getContDetailPage();
        if (detailPage != null) {
            this.detailPage = detailPage;
        }
        // Recomputed before the base class takes the data, so relatedObject already matches
        // detailPage when the rows are bound again.
        findRelatedObject();
        super.setData(data);
    }

    @Override
    public void appendData(CommentList data) {
        super.appendData(data);
    }

    /**
     * Rebinds only the ad row and leaves the article and comment rows untouched; does nothing when
     * neither ad is set.
     */
    public void notifyAdChanged() {
        if (hasAd()) {
            notifyItemChanged(getAdPosition());
        }
    }

    /**
     * Picks the first related item whose forward type passes isSpecialForwardType and whose
     * content id differs from the current article's, so the page never points at itself;
     * detailPage.getContent() must be non-null once the loop runs.
     */
    private void findRelatedObject() {
        ArrayList<ListContObject> relateConts = detailPage.getRelateConts();
        if (relateConts == null) {
            return;
        }
        for (ListContObject listContObject : relateConts) {
            if (PaperCheckUtils.isSpecialForwardType(listContObject.getForwordType()) && !TextUtils.equals(detailPage.getContent().getContId(), listContObject.getContId())) {
                this.relatedObject = listContObject;
                return;
            }
        }
    }

    public boolean hasRelatedObject() {
        return getRelatedObject() != null;
    }

    public String getRelatedName() {
        return hasRelatedObject() ? getRelatedObject().getName() : "";
    }

    /**
     * Returns an empty string rather than null when there is no related item or it has no
     * watermark.
     */
    public String getRelatedWaterMarkSize() {
        if (hasRelatedObject()) {
            WaterMark waterMark = getRelatedObject().getWaterMark();
            if (waterMark != null) {
                return waterMark.getVideoSize();
            }
        }
        return "";
    }

    public ListContObject getRelatedObject() {
        return this.relatedObject;
    }

    /**
     * Rebinds only the user block of the article row; it requires contentHolder to exist (see that
     * field).
     */
    public void updateDetail(ContDetailPage detailPage) {
        this.contentHolder.bindUserInfo(detailPage);
    }

    /**
     * Header positions 0, 1 and 2 are read through these methods by getItemViewType and
     * notifyAdChanged, and subclasses may override them.
     */
    protected int getAdPosition() {
        return 1;
    }

    protected int getRelatePosition() {
        return 2;
    }

    public int getArticlePosition() {
        return 0;
    }
}
