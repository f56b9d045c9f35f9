/*
 * Feeds the title pages of the big top banner to a looping pager. Cards are filtered once in the
 * constructor, views are pooled on destroyItem and reused on instantiateItem, and each page is
 * bound with the card's node, its position, the whole filtered list and the auto scroll flag.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.holder.BigBannerTopTitleViewHolder;

import java.util.ArrayList;

public class BigBannerTopTitlesPagerAdapter extends LoopPagerAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final ArrayList<View> recycledViews = new ArrayList();
    protected ArrayList<ListContObject> items = new ArrayList();
    private final NodeObject nodeObject;
    /**
     * Taken from the constructor's bh argument and handed unchanged to every bound holder.
     */
    private final boolean autoScroll;

    public BigBannerTopTitlesPagerAdapter(Context context, ArrayList<ListContObject> items, NodeObject nodeObject, boolean bh) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.nodeObject = nodeObject;
        this.autoScroll = bh;
        setItems(items);
    }

    /**
     * Ad-mode cards without ad info are left out, so positions count only the kept cards: for
     * cards A, an ad card without info, and C, position 1 shows C. A null or empty list keeps
     * items empty and getCount at 0.
     */
    private void setItems(ArrayList<ListContObject> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            items.clear();
            for (ListContObject listObject : arrayList) {
                if (AdLabelHelper.isAdCardMode(listObject.getCardMode()) && listObject.getAdInfo() == null) continue;
                items.add(listObject);
            }
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Reuses the oldest pooled view. The cast needs its tag to be the BigBannerTopTitleViewHolder
        // created with it.
        View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);
        BigBannerTopTitleViewHolder holder;
        if (view == null) {
            view = inflateView(container);
            holder = new BigBannerTopTitleViewHolder(view);
        } else {
            holder = (BigBannerTopTitleViewHolder) view.getTag();
        }
        bindItem(holder, position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity match, since instantiateItem returns the view as the page object.
        return view == object;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view before pooling it means a reused view has no parent when
        // instantiateItem adds it again.
        container.removeView((View) object);
        recycledViews.add((View) object);
    }

    private View inflateView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_home_yaow_top_banner_item_titles_big_view, parent, false);
    }

    private void bindItem(BigBannerTopTitleViewHolder holder, int position) {
        // Positions out of range skip the bind and leave a reused view with its last content.
        if (position >= items.size()) {
            return;
        }
        holder.bind(context, nodeObject, items.get(position), position, items, autoScroll);
    }
}
