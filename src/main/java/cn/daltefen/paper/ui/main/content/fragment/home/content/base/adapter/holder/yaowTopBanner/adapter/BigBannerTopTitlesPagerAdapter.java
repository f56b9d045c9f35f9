/*
 * Supplies the title pages for the big banner, filtering the child list the same way as the big
 * image adapter so pages at the same position refer to the same item. Pages use the big titles
 * layout, bound through TopBannerRecommendHolder with the node, the item, its position, the full
 * filtered list and the showDetail flag. Views removed by destroyItem are kept in a pool and
 * rebound on the next instantiateItem.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.bannerItem.TopBannerRecommendHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class BigBannerTopTitlesPagerAdapter extends LoopPagerAdapter {

    /**
     * Detached page views waiting for reuse, taken from the front of the list.
     */
    private ArrayList<View> recycledViews;
    public static final String TAG = BigBannerTopTitlesPagerAdapter.class.getSimpleName();
    /**
     * Value computed by HomeTopYaowBannerHolder through isHiddenTimeComments, forwarded unchanged
     * to each page.
     */
    private boolean showDetail;
    private Context context;
    private NodeObject node;
    private LayoutInflater inflater;
    protected ArrayList<ListContObject> items;

    public BigBannerTopTitlesPagerAdapter(Context context,
            ArrayList<ListContObject> items, NodeObject node, boolean showDetail) {
        recycledViews = new ArrayList<>();
        this.items = new ArrayList<>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.node = node;
        this.showDetail = showDetail;
        setData(items);
    }

    /**
     * Null or empty input leaves the list empty and getCount() at 0. Otherwise items flagged by
     * isFive that lack ad info are skipped; for example, three items with one such item give two
     * pages.
     */
    private void setData(ArrayList<ListContObject> data) {
        if (data != null && data.size() > 0) {
            this.items.clear();
            // 若没广告，过滤广告数据
            for (ListContObject item : data) {
                if (PaperCheckUtils.isFive(item.getCardMode()) && item
                        .getAdInfo() == null) {
                    continue;
                }
                this.items.add(item);
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        // Detaching before pooling means the view has no parent when it is added back on reuse.
        container.removeView(view);
        recycledViews.add(view);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);
        TopBannerRecommendHolder holder;
        if (view == null) {
            view = createItemView(container);
            holder = new TopBannerRecommendHolder(view);
        } else {
            // The cast expects the tag of a pooled view to be the TopBannerRecommendHolder paired
            // with views inflated here.
            holder = (TopBannerRecommendHolder) view.getTag();
        }

        bindItem(holder, position);

        container.addView(view);

        return view;
    }

    private View createItemView(ViewGroup container) {
        return inflater
                .inflate(R.layout.item_home_yaow_top_banner_item_titles_big_view, container, false);
    }

    private void bindItem(TopBannerRecommendHolder holder, int position) {
        // Positions past the filtered list are left unbound, so a reused view keeps its previous
        // title.
        if (position >= items.size()) {
            return;
        }
        holder.bindData(context, this.node, items.get(position), position, items, showDetail);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem hands back the view as the key, so identity comparison matches each
        // page.
        return view == object;
    }

}
