/*
 * Supplies a ViewPager with one full-page ImageView per drawable resource id. Each image is loaded
 * through Glide as a center-cropped bitmap when its page is created, and the view is detached when
 * the pager discards the page.
 */
package cn.daltefen.paper.ui.splash.guide.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.lib.image.glide.GlideHelper;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.RequestOptions;

public class GuidePagerAdapter extends PagerAdapter {
    protected int[] imageResIds;

    public GuidePagerAdapter(int[] drawableIds) {
        imageResIds = drawableIds;
    }

    @Override
    public int getCount() {
        // A null array yields zero pages instead of a crash, so an adapter built with null simply
        // shows nothing.
        return imageResIds != null ? imageResIds.length : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough here.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        GlideHelper.getPaperRequests(view)
                .asBitmap()
                .load(Integer.valueOf(imageResIds[position]))
                .apply(new RequestOptions().centerCrop())
                .into(new ImageViewTarget<Bitmap>(view) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The bitmap is set directly on the ImageView that was captured for this
                        // page.
                        view.setImageBitmap(resource);
                    }
                });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
