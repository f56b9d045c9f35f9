/*
 * Pages a card's children in the top banner. It drops ad cards that have no ad info and gives the
 * remaining ad cards their ad title as name. It also tracks the item with the longest name, which
 * the owning holder and every page bind read. Pages come from a small pool: destroyItem detaches a
 * view and parks it in recycledViews, and instantiateItem takes from that pool before inflating a
 * new one. Each page's BannerItemHolder is given the whole filtered list and the node, along with
 * its own item.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonTopBanner.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonTopBanner.adapter.bannerItem.BannerItemHolder;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class BannerTopPagerAdapter extends LoopPagerAdapter {
    private final Context context;
    protected ArrayList<ListContObject> dataList = new ArrayList<>();
    private final LayoutInflater inflater;
    /**
     * Starts as the first item and is replaced only by a strictly longer non-empty name, so ties
     * keep the earlier item. It stays null when dataList is empty.
     */
    private ListContObject longestNameItem;
    protected NodeObject node;
    /**
     * Views detached by destroyItem, reused first-in-first-out by instantiateItem.
     */
    private final ArrayList<View> recycledViews;

    public BannerTopPagerAdapter(Context mContext, ArrayList<ListContObject> dataList, NodeObject nodeObject) {
        ArrayList<View> arrayList = new ArrayList<>();
        this.recycledViews = arrayList;
        this.context = mContext;
        this.inflater = LayoutInflater.from(mContext);
        setData(dataList);
        this.node = nodeObject;
    }

    /**
     * A null or empty input leaves dataList as it was, which is empty for a fresh adapter.
     * updateLongestName still runs either way.
     */
    protected void setData(ArrayList<ListContObject> dataList) {
        if (dataList != null && dataList.size() > 0) {
            this.dataList.clear();
            Iterator<ListContObject> it = dataList.iterator();
            while (it.hasNext()) {
                ListContObject next = it.next();
                // Ad cards without ad info are skipped
                if (AdLabelHelper.isAdCardMode(next.getCardMode()) && next.getAdInfo() == null) {
                    continue;
                }
                this.dataList.add(next);
            }
        }
        updateLongestName();
    }

    public ListContObject getLongestNameItem() {
        return this.longestNameItem;
    }

    // Ad cards take their ad title as name; remembers the item with the longest name
    private void updateLongestName() {
        Iterator<ListContObject> it = this.dataList.iterator();
        while (it.hasNext()) {
            ListContObject next = it.next();
            AdInfo adInfo = next.getAdInfo();
            boolean isAd = AdLabelHelper.isAdCardMode(next.getCardMode()) && adInfo != null;
            if (isAd) {
                // This writes into the caller's own ListContObject, since dataList holds the same
                // references.
                next.setName(adInfo.getAdtitle());
            }
            // longestNameItem is never reset here, so a later setData compares against the
            // previous winner. Example with names "ab", "", "abc", "xyz": "ab" is taken first, ""
            // is ignored, "abc" is longer and wins, and "xyz" only ties, so "abc" stays.
            if (this.longestNameItem == null) {
                this.longestNameItem = next;
            } else {
                String name = next.getName();
                String longestName = this.longestNameItem.getName();
                if (!TextUtils.isEmpty(name)) {
                    if (TextUtils.isEmpty(longestName)) {
                        this.longestNameItem = next;
                    } else if (name.length() > longestName.length()) {
                        this.longestNameItem = next;
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A reused view is expected to carry its BannerItemHolder as its tag.
        View convertView = this.recycledViews.isEmpty() ? null : this.recycledViews.remove(0);
        BannerItemHolder holder;
        // Only a freshly inflated view gets a new holder. A pooled view relies on the holder
        // already stored in its tag.
        if (convertView == null) {
            convertView = createItemView(container);
            holder = new BannerItemHolder(convertView, this.dataList, this.node);
        } else {
            holder = (BannerItemHolder) convertView.getTag();
        }
        bindItem(holder, position);
        container.addView(convertView);
        return convertView;
    }

    private View createItemView(ViewGroup collection) {
        return this.inflater.inflate(R.layout.item_home_top_common_banner_item_view, collection, false);
    }

    private void bindItem(BannerItemHolder holder, int position) {
        // Out-of-range positions leave the holder showing its previous item.
        if (position >= this.dataList.size()) {
            return;
        }
        holder.bind(this.context, this.dataList.get(position), this.longestNameItem, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // Parking the view here lets the next instantiateItem reuse it instead of inflating.
        this.recycledViews.add(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity comparison is enough.
        return view == object;
    }
}
