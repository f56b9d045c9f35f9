/*
 * Feeds the image pages of the big top banner to a looping pager. The holder builds it when big
 * banner mode is on. The item list is fixed at construction after filtering. instantiateItem takes
 * a pooled view or inflates one, then binds and attaches it, and destroyItem detaches it, pools it
 * and drops it from the position map.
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

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.holder.BigBannerTopImageViewHolder;

import java.util.ArrayList;

/**
 * Image pages of the big top banner. They use BigBannerTopImageViewHolder and a larger layout, and
 * recycle detached views for rebinding.
 */
public class BigBannerTopImagesPagerAdapter extends LoopPagerAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final ArrayList<View> recycledViews = new ArrayList();
    /**
     * Maps each instantiated position to its attached view. instantiateItem adds entries and
     * destroyItem removes them.
     */
    private final SparseArray<View> positionViews = new SparseArray();
    protected ArrayList<ListContObject> items = new ArrayList();

    public BigBannerTopImagesPagerAdapter(Context context, ArrayList<ListContObject> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setItems(items);
    }

    /**
     * A card is dropped when its card mode is an ad mode and getAdInfo() is null. For three cards
     * where the first is such a card, two items remain and position 0 binds the original second
     * card. Null or empty input leaves items empty.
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
        // A recycled view is expected to carry its BigBannerTopImageViewHolder as tag, otherwise the cast
        // fails.
        View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);
        BigBannerTopImageViewHolder holder;
        if (view == null) {
            view = inflateView(container);
            holder = new BigBannerTopImageViewHolder(view);
        } else {
            holder = (BigBannerTopImageViewHolder) view.getTag();
        }
        bindItem(holder, position);
        this.positionViews.append(position, view);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view as the object.
        return view == object;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is pooled before it leaves the container, but it is reused only by a later
        // instantiateItem, after the removal.
        recycledViews.add((View) object);
        positionViews.remove(position);
        container.removeView((View) object);
    }

    @Override
    public void onPageSelected(int realPosition) {

    }

    private View inflateView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_home_yaow_top_banner_item_image_big_view, parent, false);
    }

    private void bindItem(BigBannerTopImageViewHolder holder, int position) {
        // A position past the filtered list is not bound, so a reused view keeps the content it
        // last showed.
        if (position >= items.size()) {
            return;
        }
        holder.bind(context, items.get(position), position);
    }
}
