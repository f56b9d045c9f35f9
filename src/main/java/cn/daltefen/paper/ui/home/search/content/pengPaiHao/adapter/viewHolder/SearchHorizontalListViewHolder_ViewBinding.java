/*
 * Fills a SearchHorizontalListViewHolder's fields from its item view. The recommendation layout,
 * the horizontal refresh layout, the card recycler and a bottom-margin view are each found by id,
 * and every one except the margin view is cast to its declared type.
 */
package cn.daltefen.paper.ui.home.search.content.pengPaiHao.adapter.viewHolder;

import android.view.View;
import android.widget.LinearLayout;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import xiao.free.horizontalrefreshlayout.SearchPengpaihaoRecHorizontalRefreshLayout;

public class SearchHorizontalListViewHolder_ViewBinding implements Unbinder {
    private SearchHorizontalListViewHolder target;

    public SearchHorizontalListViewHolder_ViewBinding(SearchHorizontalListViewHolder target, View source) {
        this.target = target;

        target.mPphRecommendLayout = Utils.findRequiredViewAsType(source, R.id.pph_recommend_layout, "field 'mPphRecommendLayout'", LinearLayout.class);
        target.mHorizontalRefreshLayout = Utils.findRequiredViewAsType(source, R.id.horizontal_refresh_layout, "field 'mHorizontalRefreshLayout'", SearchPengpaihaoRecHorizontalRefreshLayout.class);
        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", HorizontalRecyclerView.class);
        // The margin view is taken as a plain View with no cast, so any view type under that id is
        // accepted; a missing id still throws.
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
    }

    @Override
    public void unbind() {
    }
}
