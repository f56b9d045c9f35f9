/*
 * Binds the related-content row. The row is hidden when the page has no related items; otherwise
 * each item gets a copy of the page's cached log info and is marked as related. The items are
 * shown in a nested RecyclerView through a RelateContAdapter that is created once and updated
 * after that.
 */
package cn.daltefen.paper.ui.post.video.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.ui.post.video.nom.adapter.RelateContAdapter;
import cn.daltefen.paper.util.log.PageLogCache;

import java.util.ArrayList;

public class ContentRelateViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView gridView;
    public ViewGroup relateContainer;

    public ContentRelateViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
        // Runs after initViews, which assigns gridView.
        this.gridView.setFocusableInTouchMode(false);
    }

    public void bindRelate(ContDetailPage detail) {
        ArrayList<ListContObject> relateConts = detail.getRelateConts();
        if (relateConts == null || relateConts.size() <= 0) {
            this.relateContainer.setVisibility(View.GONE);
            return;
        }
        // PageLogCache must hold an entry for the current content id, because the loop
        // dereferences the result without a null check.
        LogObject cachedLog = PageLogCache.getCachedLog(detail.getContent().getContId());
        for (ListContObject listContObject : relateConts) {
            // Each item gets its own clone of the page info instead of a shared instance.
            listContObject.setPageInfo(cachedLog.getPageInfo().clone());
            listContObject.setIsRelated(true);
        }
        this.relateContainer.setVisibility(View.VISIBLE);
        // The adapter is created on the first bind only; later binds replace its items only when
        // the list differs by equals, so the same list is not loaded again.
        RecyclerView.Adapter adapter = this.gridView.getAdapter();
        if (adapter == null) {
            this.gridView.setAdapter(new RelateContAdapter(relateConts));
        } else if ((adapter instanceof RelateContAdapter) && !((RelateContAdapter) adapter).getItems().equals(relateConts)) {
            ((RelateContAdapter) adapter).setItems(relateConts);
        }
    }

    public void initViews(View itemView) {
        this.gridView = (RecyclerView) itemView.findViewById(R.id.grid_view);
        this.relateContainer = (ViewGroup) itemView.findViewById(R.id.relate_container);
    }
}
