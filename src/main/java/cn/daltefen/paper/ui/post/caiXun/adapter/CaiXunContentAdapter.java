/*
 * Feeds a RecyclerView with a mixed list of text items, image items and video bodies, choosing a
 * holder class for each element type. getItemViewType maps each element to a code, and
 * onCreateViewHolder turns that code into a share-mode or normal holder. onBindViewHolder then
 * casts the element back according to which holder it received. Normal text and image holders also
 * get the state callback and the page type, and text holders get the lite flag; the last row's
 * footer depends on footerEnabled.
 */
package cn.daltefen.paper.ui.post.caiXun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.home.VideoBody;
import cn.daltefen.paper.ui.post.caiXun.adapter.holder.ContImageHolder;
import cn.daltefen.paper.ui.post.caiXun.adapter.holder.ContTextHolder;
import cn.daltefen.paper.ui.post.caiXun.adapter.holder.ContVideoHolder;
import cn.daltefen.paper.ui.post.caiXun.adapter.holder.ShareContImageHolder;
import cn.daltefen.paper.ui.post.caiXun.adapter.holder.ShareContTextHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

import cn.daltefen.paper.ui.post.caiXun.data.ContImageItem;
import cn.daltefen.paper.ui.post.caiXun.data.ContTextItem;

public class CaiXunContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Holds the caller's list by reference rather than a copy, so the size and positions always
     * follow that list.
     */
    private ArrayList items;
    private boolean shareMode = false;
    private boolean footerEnabled = false;
    /**
     * Set true the first time an image-branch holder is created and never cleared, so it tells
     * whether any image row has ever been built, not whether one is in the list now.
     */
    private boolean hasImageItem = false;
    private boolean loadingMore = false;
    private boolean lite;
    private int index = 0;
    /**
     * Passed to normal text and image holders when they are created, so changing it affects only
     * holders built afterwards.
     */
    private String pageType = "1";
    private OnStateChangeListener callback;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getFooterEnabled() {
        return index;
    }

    public boolean getHasImageItem() {
        return hasImageItem;
    }

    public CaiXunContentAdapter(Context context, ArrayList dataSet, boolean forShare, boolean isLite) {
        inflater = LayoutInflater.from(context);
        items = dataSet;
        shareMode = forShare;
        lite = isLite;
    }

    public CaiXunContentAdapter(Context context, ArrayList dataSet, boolean forShare, boolean isLite, boolean footerEnabled) {
        inflater = LayoutInflater.from(context);
        items = dataSet;
        shareMode = forShare;
        lite = isLite;
        this.footerEnabled = footerEnabled;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);

        if (item instanceof ContTextItem) {
            return 1;
        } else if (item instanceof ContImageItem) {
            return 2;
        } else if (item instanceof VideoBody) {
            return 3;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Share mode swaps in the share holders, which get only the item and no page type, lite
        // flag or callback.
        if (viewType == 1) {
            if (shareMode) {
                return new ShareContTextHolder(inflater.inflate(R.layout.bn, parent, false));
            } else {
                return new ContTextHolder(inflater.inflate(R.layout.Om, parent, false), pageType);
            }
        } else if (viewType == 3) {
            return new ContVideoHolder(R.layout.F6, parent);
        } else {
            hasImageItem = true;
            if (shareMode) {
                return new ShareContImageHolder(inflater.inflate(R.layout.an, parent, false));
            } else {
                return new ContImageHolder(inflater.inflate(R.layout.Mm, parent, false), pageType);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's class decides the cast, so the holder must have been created from the code
        // of the element now at this position.
        Object obj = items.get(position);
        if (holder instanceof ContTextHolder) {
            ContTextHolder cth = (ContTextHolder) holder;
            cth.bindData((ContTextItem) obj, lite, callback);
            // Only the last row sets its footer: it shows when footerEnabled is false and hides
            // when it is true, so with 5 items only position 4 is touched.
            if (getItemCount() == position + 1) {
                cth.setFooterVisible(footerEnabled == false);
            }
        } else if (holder instanceof ShareContTextHolder) {
            ShareContTextHolder cth = (ShareContTextHolder) holder;
            cth.bindData((ContTextItem) obj);
        } else if (holder instanceof ContImageHolder) {
            ContImageHolder cih = (ContImageHolder) holder;
            cih.bindData((ContImageItem) obj, callback);
            if (getItemCount() == position + 1) {
                cih.setFooterVisible(footerEnabled == false);
            }
        } else if (holder instanceof ShareContImageHolder) {
            ShareContImageHolder cih = (ShareContImageHolder) holder;
            cih.bindData((ContImageItem) obj);
        } else if (holder instanceof ContVideoHolder) {
            ContVideoHolder cih = (ContVideoHolder) holder;
            cih.bindData((VideoBody) obj);
        }
    }

    public boolean getLoadingMore() {
        return footerEnabled;
    }

    public void setLoadingMore(boolean enable) {
        this.loadingMore = enable;
    }

    public void setCallback(OnStateChangeListener callback) {
        this.callback = callback;
    }

    public interface OnStateChangeListener {
        void onStateChanged(boolean onStarted);
    }
}
