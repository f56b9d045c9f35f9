/*
 * Pages banner items in a looping pager and recycles their page views. The constructor copies the
 * incoming list, dropping items whose card mode passes isFive but have no ad info. It then picks
 * the item with the longest displayed name. destroyItem keeps removed views, and instantiateItem
 * reuses the oldest one together with the BannerItemHolder stored in its tag, or inflates a new
 * view and holder. Each page is bound with its item, the longest item and its position.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonTopBanner.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonTopBanner.adapter.bannerItem.BannerItemHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class BannerTopPagerAdapter extends LoopPagerAdapter {

    public static final String TAG = BannerTopPagerAdapter.class.getSimpleName();

    protected NodeObject nodeInfo;

    private Context context;

    private LayoutInflater inflater;

    /**
     * Views removed by destroyItem, kept for reuse; each carries its BannerItemHolder as its tag.
     */
    private ArrayList<View> recycledViews = new ArrayList<>();

    /**
     * The adapter's own filtered copy; updateLongestItem may still overwrite names on the shared
     * item objects.
     */
    protected ArrayList<ListContObject> items = new ArrayList<>();

    private ListContObject longestItem;

    public BannerTopPagerAdapter(Context context, ArrayList<ListContObject> items, NodeObject nodeInfo) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        setItems(items);
        this.nodeInfo = nodeInfo;
    }

    /**
     * For ad items the name is first replaced by the ad title, so the comparison uses the text
     * shown. The first item seeds the result. An empty name never wins, an empty current result
     * loses to any named item, and ties keep the earlier item. For the names "", "abc", "ab": ""
     * seeds, "abc" replaces it, and "ab" is shorter, so the result is "abc".
     */
    private void updateLongestItem() {
        for (ListContObject listContObject : items) {

            AdInfo adInfo = listContObject.getAdInfo();
            boolean isShowAd = PaperCheckUtils.isFive(listContObject.getCardMode()) && adInfo != null;

            if (isShowAd) {
                listContObject.setName(adInfo.getAdtitle());
            }

            if (longestItem == null) {
                longestItem = listContObject;
                continue;
            }

            String s1 = listContObject.getName();
            String s2 = longestItem.getName();

            if (TextUtils.isEmpty(s1)) {
                continue;
            }

            if (TextUtils.isEmpty(s2)) {
                longestItem = listContObject;
                continue;
            }

            if (s1.length() > s2.length()) {
                longestItem = listContObject;
            }
        }
    }

    protected void setItems(ArrayList<ListContObject> items) {
        // A null or empty input leaves items unchanged, so after construction the list is empty
        // and longestItem stays null.
        if (items != null && items.size() > 0) {
            this.items.clear();
            for (ListContObject item : items) {
                // After this filter, getCount and page positions refer to the filtered list, not
                // the caller's.
                if (PaperCheckUtils.isFive(item.getCardMode()) && item.getAdInfo() == null) {
                    continue;
                }
                this.items.add(item);
            }
        }

        updateLongestItem();
    }

    public ListContObject getLongestItem() {
        return longestItem;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        recycledViews.add(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Recycled views are reused oldest first.
        View itemView = recycledViews.isEmpty() ? null : recycledViews.remove(0);
        BannerItemHolder itemHolder;

        if (itemView == null) {
            itemView = inflateItemView(container);
            // The holder tags the view with itself, which is how the else branch recovers it. It
            // keeps the whole filtered list for the audio playlist on click.
            itemHolder = new BannerItemHolder(itemView, items, nodeInfo);
        } else {
            itemHolder = (BannerItemHolder) itemView.getTag();
        }

        bindItem(itemHolder, position);
        container.addView(itemView);
        return itemView;
    }


    private View inflateItemView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_home_top_common_banner_item_view, parent, false);
    }

    private void bindItem(BannerItemHolder holder, int position) {
        // An out-of-range position leaves the page unbound, so a recycled view keeps its previous
        // content.
        if (position >= items.size()) {
            return;
        }

        holder.bind(
                context,
                items.get(position),
                longestItem,
                position);
    }


}
