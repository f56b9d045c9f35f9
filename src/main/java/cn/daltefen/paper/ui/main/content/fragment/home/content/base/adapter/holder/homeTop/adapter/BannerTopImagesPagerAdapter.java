/*
 * Pager adapter for the banner's image pages. The constructor filters the incoming items once.
 * destroyItem parks removed page views in a scrap list, and instantiateItem reuses them, finding
 * each page's ViewHolder through the view tag. bindItem stores the bound item, with its position,
 * as the tag of the ad mark view. refreshItems reads that tag back to rebind the pages already
 * attached to the pager in place. Ad cards choose the image URL, scale type, ad mark and target
 * image view from their AdInfo and report an exposure on each bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.homeTop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.util.CommonUtils;

import com.blankj.utilcode.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class BannerTopImagesPagerAdapter extends LoopPagerAdapter {

    public static final String TAG = BannerTopImagesPagerAdapter.class.getSimpleName();

    /**
     * Pages removed by destroyItem wait here and are reused oldest first by instantiateItem.
     */
    private ArrayList<View> scrapViews = new ArrayList<>();

    /**
     * Maps each attached position to its page view. It is kept in step by instantiateItem and
     * destroyItem.
     */
    private SparseArray<View> activeViews = new SparseArray<>();

    /**
     * Filtered copy of the input. It stays empty, giving a count of 0, when the input is null or
     * empty.
     */
    protected ArrayList<ListContObject> items = new ArrayList<>();

    private LayoutInflater inflater;

    private Context context;

    public BannerTopImagesPagerAdapter(Context context, ArrayList<ListContObject> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setItems(items);
    }

    private void setItems(ArrayList<ListContObject> items) {
        // Skips ad cards that have no ad data. Every other item is kept in its original order.
        if (items == null || items.size() <= 0) return;
        this.items.clear();
        for (ListContObject item : items) {
            // 若是广告卡片且无广告数据, 则不显示
            if (CommonUtils.isAdCard(item.getCardMode()) && item.getAdInfo() == null)
                continue;
            this.items.add(item);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned, so it can go straight into
        // the scrap list.
        scrapViews.add((View) object);
        activeViews.remove(position);
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A reused view already carries its ViewHolder as its tag, set in the ViewHolder
        // constructor, so only new views are inflated and bound.
        View convertView = scrapViews.isEmpty() ? null : scrapViews.remove(0);
        ViewHolder holder;
        if (convertView == null) {
            convertView = createItemView(container);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindItem(holder, position);
        activeViews.append(position, convertView);
        container.addView(convertView);

        return convertView;
    }


    private View createItemView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_home_rec_top_banner_item_image_view, parent, false);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void onPageSelected(final int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void refreshItems(HorizontallyBannerViewPager pager) {
        // With no items there is nothing to rebind.
        if (getCount() == 0) {
            return;
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            View view = pager.getChildAt(i);
            Object object = view.getTag();

            // Only children created by this adapter carry a ViewHolder tag. Any other child is
            // left alone.
            if (!(object instanceof ViewHolder)) {
                continue;
            }

            ViewHolder holder = (ViewHolder) object;
            // The position comes back from the item that bindItem stored, so each attached page is
            // rebound to the slot it was last shown for.
            object = holder.mAdMark.getTag();
            if (object instanceof ListContObject) {
                ListContObject newsContent = (ListContObject) object;
                int position = newsContent.getTabPosition();
                bindItem(holder, position);
            }
        }
    }

    private void bindItem(ViewHolder holder, int position) {
        // An out-of-range position leaves the page showing whatever it was bound to before.
        if (position >= items.size()) {
            return;
        }
        ListContObject listContObject = items.get(position);
        // Recording the position on the item lets refreshItems find it later from the tag.
        listContObject.setTabPosition(position);
        holder.mAdMark.setTag(listContObject);

        // Crop is the default. Ad cards switch both views to FIT_XY below.
        holder.mBannerImageAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.mBannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AdInfo adInfo = listContObject.getAdInfo();
        boolean isTagAd = CommonUtils.isAdCard(listContObject.getCardMode());
        boolean isAdExist = isTagAd && adInfo != null;
        if (isAdExist) {
            String newPic = adInfo.getNewImgURL();
            // A blank or whitespace-only new image URL falls back to the creative URL.
            String pic = StringUtils.isTrimEmpty(newPic) ? adInfo.getCreative() : newPic;
            listContObject.setNewPic(pic);
            holder.mAdMark.setVisibility(CommonUtils.showAdMark(adInfo) ? View.VISIBLE : View.GONE);
            holder.mBannerImageAd.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.mBannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // Called on every bind of an ad page, including rebinds from refreshItems and reused
            // pages.
            AdTracker.trackExposure(adInfo);
        } else {
            String cornerLabelDesc = listContObject.getCornerLabelDesc();
            // For non-ad pages the ad mark view shows the corner label instead.
            if (CommonUtils.hasCornerLabel(cornerLabelDesc)) {
                holder.mAdMark.setVisibility(View.VISIBLE);
            } else {
                holder.mAdMark.setVisibility(View.GONE);
            }
        }
        // The dedicated ad image view is used only for ad cards that have AdInfo and whose adtype
        // passes isBannerImageAdType. Other ad cards load into the normal image view with FIT_XY.
        boolean loadAd = isAdExist && CommonUtils.isBannerImageAdType(adInfo.getAdtype());
        holder.mBannerImage.setVisibility(!loadAd ? View.VISIBLE : View.GONE);
        holder.mBannerImageAd.setVisibility(!loadAd ? View.GONE : View.VISIBLE);
        // The head picture is used only when newPic is empty. Because it is written onto the item,
        // later binds of the same item reuse it.
        if (TextUtils.isEmpty(listContObject.getNewPic()) && !TextUtils.isEmpty(listContObject.getHeadPic())) {
            listContObject.setNewPic(listContObject.getHeadPic());
        }
        ImageOptions audioOptionsBuilder = new ImageOptions()
                .cacheInMemory(true).cacheOnDisk(true).placeholder(R.drawable.image_default_pic)
                .build();

        // Non-ad items also get centerCrop. Ad items keep the plain options so their FIT_XY
        // scaling applies.
        ImageOptions syFormOptionsBuilder = isAdExist ? audioOptionsBuilder : audioOptionsBuilder.centerCrop();

        // For example, an ad card with a banner-image adtype loads its URL into mBannerImageAd,
        // which is visible while mBannerImage is hidden.
        ImageLoader.getInstance().load(listContObject.getNewPic(), loadAd ? holder.mBannerImageAd : holder.mBannerImage, syFormOptionsBuilder);
    }

    static class ViewHolder {
        @BindView(R.id.banner_image)
        ImageView mBannerImage;
        @BindView(R.id.banner_image_ad)
        ImageView mBannerImageAd;
        @BindView(R.id.ad_mark)
        ImageView mAdMark;

        ViewHolder(View view) {
            // The tag is set first so that instantiateItem and refreshItems can recover this
            // holder from the page view.
            view.setTag(this);
            ButterKnife.bind(this, view);
        }
    }
}
