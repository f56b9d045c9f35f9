/*
 * Supplies the image pages for the slim banner, built from the child list minus items that
 * PaperCheckUtils.isFive flags by card mode and that carry no ad info. Each page is an inflated
 * view wrapped by TopBannerImageHolder. destroyItem puts views into a pool, and instantiateItem
 * rebinds pooled views instead of inflating new ones. The view itself is returned as the page key.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.bannerItem.TopBannerImageHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

/**
 * banner 循环适配器
 */

public class BannerTopImagesPagerAdapter extends LoopPagerAdapter {

    /**
     * Views freed by destroyItem, reused first-in first-out. The pool grows only when pages are
     * destroyed and shrinks when they are reused.
     */
    private ArrayList<View> recycledViews;
    /**
     * Live page views keyed by position: added in instantiateItem and removed in destroyItem.
     */
    private SparseArray<View> viewsByPosition;
    public static final String TAG = BannerTopImagesPagerAdapter.class.getSimpleName();
    private Context context;
    private LayoutInflater inflater;
    protected ArrayList<ListContObject> items;

    public BannerTopImagesPagerAdapter(Context context,
            ArrayList<ListContObject> items) {
        recycledViews = new ArrayList<>();
        viewsByPosition = new SparseArray<>();
        this.items = new ArrayList<>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        setData(items);
    }

    /**
     * Null or empty input leaves items empty and getCount() at 0. Example: of four items, if one
     * passes isFive with a null ad info, three pages remain and every later item moves up one
     * position.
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
        recycledViews.add(view);
        viewsByPosition.remove(position);
        container.removeView(view);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A pooled view carries its holder as its tag, and the cast expects the
        // TopBannerImageHolder type created alongside views inflated here.
        View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);
        TopBannerImageHolder holder;
        if (view == null) {
            view = createItemView(container);
            holder = new TopBannerImageHolder(view);
        } else {
            holder = (TopBannerImageHolder) view.getTag();
        }

        bindItem(holder, position);

        viewsByPosition.append(position, view);
        container.addView(view);

        return view;
    }

    private View createItemView(ViewGroup container) {
        return inflater
                .inflate(R.layout.item_home_yaow_top_banner_item_image_view, container, false);
    }

    @Override
    public void onPageSelected(int position) {
        // Only the instrumentation enter and exit hooks run; the adapter does no page-selection
        // work of its own.
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        NBSActionInstrumentation.onPageSelectedExit();
    }

    private void bindItem(TopBannerImageHolder holder,
            int position) {
        // A position at or past the filtered size binds nothing, so a reused view keeps the item
        // it showed before.
        if (position >= items.size()) {
            return;
        }
        holder.bindData(context, items.get(position), position);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough to match
        // it.
        return view == object;
    }

}
