/*
 * Pager adapter for a small-subject collection: it keeps a filtered copy of the children and
 * builds a freshly inflated page for each position the pager requests, binding it through a
 * SmallSubjectItemViewHolder. Each page view is also its own key, so isViewFromObject compares by
 * identity and destroyItem just removes the view.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectSmall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import java.util.ArrayList;

public class SmallSubjectListAdapter extends PagerAdapter {

    protected ArrayList<ListContObject> items = new ArrayList<>();
    private LayoutInflater inflater;
    protected NodeObject node;

    public SmallSubjectListAdapter(Context context, NodeObject node,
                                   ArrayList<ListContObject> listContObjects) {
        this.inflater = LayoutInflater.from(context);
        this.node = node;
        setItems(listContObjects);
    }

    public ArrayList<ListContObject> getItems() {
        return items;
    }

    /**
     * Ad cards without ad info are skipped; for example, an article, an ad card without ad info
     * and an ad card with it give two pages. A null or empty list leaves items as they were, which
     * is empty when called from the constructor.
     */
    protected void setItems(ArrayList<ListContObject> listContObjects) {
        if (listContObjects != null && listContObjects.size() > 0) {
            items.clear();
            for (ListContObject listContObject : listContObjects) {
                boolean emptyOrHolder = AdLabelHelper.isAdCard(listContObject.getCardMode())
                        && listContObject.getAdInfo() == null;
                if (!emptyOrHolder) {
                    items.add(listContObject);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated unattached so that it is added to the container only once, after
        // binding.
        final View view = inflateItemView(container);
        final SmallSubjectItemViewHolder holder = new SmallSubjectItemViewHolder(view);
        bindItem(holder, position);
        container.addView(view);
        return view;
    }

    private void bindItem(SmallSubjectItemViewHolder holder, int position) {
        // Each page gets the whole filtered list as its children, along with its own card.
        holder.bindData(node, items, items.get(position));
    }

    private View inflateItemView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_home_common_small_subject_item_view, parent, false);
    }
}
