/*
 * Supplies the image pages of the regular top banner to a looping pager. The constructor copies
 * the given list without ad-mode cards that carry no ad info. instantiateItem reuses detached
 * views from a pool or inflates new ones, and destroyItem returns them to that pool.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.holder.BannerTopImageViewHolder;

import java.util.ArrayList;

public class BannerTopImagesPagerAdapter extends LoopPagerAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final ArrayList<View> recycledViews = new ArrayList();
    private final SparseArray<View> positionViews = new SparseArray();
    protected ArrayList<ListContObject> items = new ArrayList();

    public BannerTopImagesPagerAdapter(Context context, ArrayList<ListContObject> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setItems(items);
    }

    /**
     * A card is skipped when its card mode is an ad mode and getAdInfo() is null. For four cards
     * where only the second is such a card, items holds three and position 2 shows the original
     * fourth. A null or empty list leaves items empty, so getCount returns 0.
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
        // Reuses the oldest pooled view. Its tag must be the BannerTopImageViewHolder created with
        // it, or the cast fails.
        View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);
        BannerTopImageViewHolder holder;
        if (view == null) {
            view = inflateView(container);
            holder = new BannerTopImageViewHolder(view);
        } else {
            holder = (BannerTopImageViewHolder) view.getTag();
        }
        bindItem(holder, position);
        this.positionViews.append(position, view);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity matches a page to its object.
        return view == object;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        recycledViews.add((View) object);
        positionViews.remove(position);
        container.removeView((View) object);
    }

    @Override
    public void onPageSelected(int realPosition) {

    }

    private View inflateView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_home_yaow_top_banner_item_image_view, parent, false);
    }

    private void bindItem(BannerTopImageViewHolder holder, int position) {
        // Positions beyond the filtered list skip binding, and a reused view keeps its earlier
        // content.
        if (position >= items.size()) {
            return;
        }
        holder.bindData(context, items.get(position), position);
    }
}
