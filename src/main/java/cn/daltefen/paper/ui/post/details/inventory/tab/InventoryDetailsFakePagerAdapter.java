/*
 * Gives a ViewPager one blank View per list item, so the page count and swipe positions follow the
 * list while the pages show nothing; each page is added to the container at full size and removed
 * again when the pager discards it.
 */
package cn.daltefen.paper.ui.post.details.inventory.tab;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.bean.ListContObject;

import java.util.ArrayList;

public class InventoryDetailsFakePagerAdapter extends PagerAdapter {
    ArrayList<ListContObject>items;
    public InventoryDetailsFakePagerAdapter(ArrayList<ListContObject>items){
        this.items=items;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = new View(container.getContext());
        // -1 is MATCH_PARENT for both width and height.
        container.addView(view,-1,-1);
        return view;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }
}
