/*
 * Binds an ImgLoadAdapter view holder to its item view. mImage and mDelete are found by id, and
 * each gets a debouncing listener calling clickAddImage or clickDelete. unbind nulls both fields
 * and detaches both listeners.
 */
package cn.daltefen.paper.ui.mine.newsleak.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class ImgLoadAdapter$ViewHolderImgLoad_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and unbind.
     */
    private ImgLoadAdapter.ViewHolderImgLoad target;

    private View deleteView;
    private View imageView;

    @UiThread
    public ImgLoadAdapter$ViewHolderImgLoad_ViewBinding(final ImgLoadAdapter.ViewHolderImgLoad target, View source) {
        this.target = target;

        View view;

        // The tapped view is passed on to the handler, because the holder reads the item position
        // from that view's tag.
        view = Utils.findRequiredView(source, R.id.leak_imgItem, "field 'mImage' and method 'clickAddImage'");
        target.mImage = Utils.castView(view, R.id.leak_imgItem, "field 'mImage'", ImageView.class);
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAddImage(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.leak_imgDelete, "field 'mDelete' and method 'clickDelete'");
        target.mDelete = Utils.castView(view, R.id.leak_imgDelete, "field 'mDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDelete(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImgLoadAdapter.ViewHolderImgLoad target = this.target;
        // A second unbind throws, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mDelete = null;

        // Clearing the listeners drops the views' references to the holder.
        deleteView.setOnClickListener(null);
        deleteView = null;

        imageView.setOnClickListener(null);
        imageView = null;
    }
}
