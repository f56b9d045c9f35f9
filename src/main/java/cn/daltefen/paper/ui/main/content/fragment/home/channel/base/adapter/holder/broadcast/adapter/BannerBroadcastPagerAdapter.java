/*
 * Supplies pages for a looping banner of broadcast cards: each page is a card view inflated from
 * one layout and filled through a BannerCardHolder. destroyItem detaches a page and keeps its
 * view, and instantiateItem takes kept views back first, inflating only when none are left, so
 * scrolling reuses a small set of views. The page count is the item count, and the pager matches
 * pages to views by identity.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.broadcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;

import com.calnolor.paper.R;

import java.util.ArrayList;

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.broadcast.adapter.holder.BannerCardHolder;

public class BannerBroadcastPagerAdapter extends LoopPagerAdapter {

    private LayoutInflater inflater;
    protected ArrayList<ListContObject> items;
    protected NodeObject node;
    /**
     * Views detached by destroyItem wait here; instantiateItem takes from the front, so the view
     * released first is reused first.
     */
    private ArrayList<View> recycledViews = new ArrayList<>();

    public BannerBroadcastPagerAdapter(Context context, NodeObject nodeObject, ArrayList<ListContObject> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.node = nodeObject;
    }

    private View createItemView(ViewGroup viewGroup) {
        return inflater.inflate(R.layout.item_home_rec_broadcast_banner_item_view, viewGroup, false);
    }

    private void bindHolder(BannerCardHolder holder, int position) {
        // The holder gets the whole list plus the position, so it picks its own item; the node
        // goes along with every card.
        holder.bind(position, items, node);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem returned, which is why isViewFromObject can
        // compare by identity.
        View view = (View) object;
        container.removeView(view);
        recycledViews.add(view);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // For example, after the views of pages 0 and 1 are destroyed, the next instantiateItem
        // reuses page 0's view and rebinds it to the new position.
        View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);
        BannerCardHolder holder = null;
        if (view == null) {
            view = createItemView(container);
            holder = new BannerCardHolder(view);
        } else {
            // A reused view must carry its BannerCardHolder as its tag, since the cast here
            // depends on it.
            holder = (BannerCardHolder) view.getTag();
        }
        bindHolder(holder, position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }


    @Override
    public int getCount() {
        // The items list must be non-null, because its size is read directly.
        return items.size();
    }

}
