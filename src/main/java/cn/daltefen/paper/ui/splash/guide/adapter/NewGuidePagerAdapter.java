/*
 * Supplies a ViewPager with three plain pages, each a View whose background is the color resource
 * at the same index of the given array.
 */
package cn.daltefen.paper.ui.splash.guide.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

public class NewGuidePagerAdapter extends PagerAdapter {
    private int[] colors;

    public NewGuidePagerAdapter(int[] colors) {
        this.colors = colors;
    }

    @Override
    public int getCount() {
        // Fixed at three whatever the array length, so colors must hold at least three entries or
        // instantiateItem indexes past its end.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View view = new View(context);
        // Entries are color resource ids resolved through the context, not raw ARGB values.
        view.setBackgroundColor(ContextCompat.getColor(context, colors[position]));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
