/*
 * Feeds ViewPager pages of topic cards from a filtered copy of a child list. Each page is a newly
 * inflated view with a new BigSubjectItemViewHolder bound to its item. The view itself serves as
 * the page key, which isViewFromObject and destroyItem rely on.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectBig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class BigSubjectListAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private Context context;

    /**
     * Filtered items: their count is the page count, positions index into them, and
     * HomeCommonBigSubjectListViewHolder reads this list directly.
     */
    protected ArrayList<ListContObject> items = new ArrayList<>();

    protected NodeObject node;

    public BigSubjectListAdapter(Context ct, NodeObject node, ArrayList<ListContObject> source) {
        this.context = ct;
        this.inflater = LayoutInflater.from(ct);
        this.node = node;
        filterItems(source);
    }

    protected void filterItems(ArrayList<ListContObject> source) {
        // A null or empty source leaves items unchanged, so the pager shows no pages when nothing
        // came before.
        if (source != null && source.size() > 0) {
            items.clear();
            for (ListContObject item : source) {
                // An item is dropped only when isFive holds for its card mode and it has no ad
                // info.
                if (PaperCheckUtils.isFive(item.getCardMode()) && item.getAdInfo() == null) {
                    continue;
                }
                items.add(item);
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflateItemView(container);
        BigSubjectItemViewHolder holder = new BigSubjectItemViewHolder(view);
        bindItem(holder, position);
        container.addView(view);
        return view;
    }

    private View inflateItemView(ViewGroup container) {
        return inflater.inflate(R.layout.item_home_common_big_subject_item_view, container, false);
    }

    private void bindItem(BigSubjectItemViewHolder holder, int position) {
        // The whole filtered list goes in as childList, so these pages' onItemClick always sees a
        // non-null childList.
        holder.bindData(node, items, items.get(position));

    }

}
