/*
 * Feeds the banner pager: each page is a freshly inflated tile bound through a new
 * SmallSubjectItemViewHolder, and the view itself serves as the page key. The children are
 * filtered once at construction. getItems exposes that same list, so page positions index it
 * directly.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class SmallSubjectListAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    protected ArrayList<ListContObject> items = new ArrayList<>();
    protected NodeObject node;

    public SmallSubjectListAdapter(Context context, NodeObject node, ArrayList<ListContObject> children) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.node = node;
        setItems(children);
    }

    protected void setItems(ArrayList<ListContObject> items) {
        // Null or empty input leaves the current list unchanged, which after construction is the
        // empty initial list, so getCount returns 0.
        if (items == null || items.size() <= 0) {
            return;
        }
        this.items.clear();
        Iterator<ListContObject> it = items.iterator();
        while (it.hasNext()) {
            ListContObject item = it.next();
            // Drops entries where isFive holds for the card mode but AdInfo is absent, the same
            // test bindData uses, so every kept isFive entry is rendered as an ad.
            if (!PaperCheckUtils.isFive(item.getCardMode()) || item.getAdInfo() != null) {
                this.items.add(item);
            }
        }
    }

    public ArrayList<ListContObject> getItems() {
        return this.items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, then added by hand below. The holder is not stored; it stays
        // reachable through the click listener it sets on the view.
        View view = inflateItemView(container);
        SmallSubjectItemViewHolder holder = new SmallSubjectItemViewHolder(view);
        bindHolder(holder, position);
        container.addView(view);
        return view;
    }

    private View inflateItemView(ViewGroup container) {
        return this.inflater.inflate(R.layout.item_home_common_small_subject_item_view, container, false);
    }

    private void bindHolder(SmallSubjectItemViewHolder holder, int position) {
        // The full filtered list is passed as childList.
        holder.bindData(this.node, this.items, this.items.get(position));
    }
}
