/*
 * Supplies the title pages of the regular top banner to a looping pager, with the same filtering
 * and view pooling as the image adapter. Each page is bound with the card's node, the full
 * filtered list and the auto scroll flag, so a title holder can see every banner item, not only
 * its own.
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

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.holder.BannerTopTitleViewHolder;

import java.util.ArrayList;

public class BannerTopTitlesPagerAdapter extends LoopPagerAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final ArrayList<View> recycledViews = new ArrayList();
    protected ArrayList<ListContObject> items = new ArrayList();
    private final NodeObject nodeObject;
    /**
     * Taken from the constructor's bh argument and passed unchanged to each bound holder.
     */
    private final boolean autoScroll;

    public BannerTopTitlesPagerAdapter(Context context, ArrayList<ListContObject> items, NodeObject nodeObject, boolean bh) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.nodeObject = nodeObject;
        this.autoScroll = bh;
        this.setItems(items);
    }

    /**
     * Keeps each card unless its card mode is an ad mode and it has no ad info. A null or empty
     * input leaves items empty, so the pager sees a count of 0.
     */
    private void setItems(ArrayList<ListContObject> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            this.items.clear();
            for (ListContObject listObject : arrayList) {
                if (AdLabelHelper.isAdCardMode(listObject.getCardMode()) && listObject.getAdInfo() == null) continue;
                this.items.add(listObject);
            }
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Takes the oldest detached view if there is one. Its tag is cast to BannerTopTitleViewHolder, so
        // it must be the holder built with that view.
        View view = this.recycledViews.isEmpty() ? null : this.recycledViews.remove(0);
        BannerTopTitleViewHolder holder;
        if (view == null) {
            view = this.inflateView(container);
            holder = new BannerTopTitleViewHolder(view);
        } else {
            holder = (BannerTopTitleViewHolder) view.getTag();
        }
        this.bindItem(holder, position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are matched by identity because instantiateItem returns the view itself as the
        // page object.
        return view == object;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is detached before it joins the pool, so a reused view has no parent when
        // instantiateItem adds it again.
        container.removeView((View) object);
        this.recycledViews.add((View) object);
    }

    private View inflateView(ViewGroup parent) {
        return this.inflater.inflate(R.layout.item_home_yaow_top_banner_item_titles_view, parent, false);
    }

    /**
     * Skips binding for a position past the filtered list. Otherwise the holder gets its item
     * together with the same list this adapter counts.
     */
    private void bindItem(BannerTopTitleViewHolder holder, int position) {
        if (position >= items.size()) {
            return;
        }
        ListContObject listContObject = this.items.get(position);
        holder.bindData(context, nodeObject, listContObject, position, this.items, this.autoScroll);
    }
}
