/*
 * Wires a MyDynamicVideoAdapter.ViewHolder to the views of its item layout and later detaches it.
 * The constructor looks up each required view in source and assigns it to the holder's fields. It
 * also attaches debouncing click listeners that forward to clickItem and clickCheckBox. The two
 * clicked views are kept in fields so that unbind can clear their listeners, and unbind may be
 * called only once per binding.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MyDynamicVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private MyDynamicVideoAdapter.ViewHolder target;
    private View itemLinearLayoutView;
    private View liveArrowView;

    @UiThread
    public MyDynamicVideoAdapter$ViewHolder_ViewBinding(final MyDynamicVideoAdapter.ViewHolder viewHolder, View source) {
        this.target = viewHolder;
        viewHolder.dynamicLivePic = Utils.findRequiredViewAsType(source, R.id.dynamic_live_pic, "field 'dynamicLivePic'", ImageView.class);
        viewHolder.dynamicLiveTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_live_title, "field 'dynamicLiveTitle'", TextView.class);
        viewHolder.dynamicMyLiveArrow = Utils.findRequiredViewAsType(source, R.id.dynamic_my_live_arrow, "field 'dynamicMyLiveArrow'", ImageView.class);
        viewHolder.dynamicMyLiveTime = Utils.findRequiredViewAsType(source, R.id.dynamic_my_live_time, "field 'dynamicMyLiveTime'", TextView.class);
        // This view serves both a field and a click method, so it is looked up once as a plain
        // View, cast for the field, and then reused for the listener.
        View burstyClick = Utils.findRequiredView(source, R.id.item_linearlayout, "field 'mItemLinearLayout' and method 'clickItem'");
        viewHolder.mItemLinearLayout = Utils.castView(burstyClick, R.id.item_linearlayout, "field 'mItemLinearLayout'", LinearLayout.class);
        this.itemLinearLayoutView = burstyClick;
        // Passes the clicked view itself, because clickItem reads the LiveNodeInfo stored in that
        // view's tag.
        burstyClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                viewHolder.clickItem(clickedView);
            }
        });
        // Only a click method is bound to this id, so no cast or holder field is needed; the arrow
        // image that clickCheckBox changes is a separate view.
        View burstyClick2 = Utils.findRequiredView(source, R.id.dynamic_live_arrow, "method 'clickCheckBox'");
        this.liveArrowView = burstyClick2;
        burstyClick2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                viewHolder.clickCheckBox();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDynamicVideoAdapter.ViewHolder viewHolder = this.target;
        // A non-null target means the bindings are still live; after clearing, target is null, so
        // any later call falls through to the exception.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.dynamicLivePic = null;
            viewHolder.dynamicLiveTitle = null;
            viewHolder.dynamicMyLiveArrow = null;
            viewHolder.dynamicMyLiveTime = null;
            viewHolder.mItemLinearLayout = null;
            // Listeners are removed before the references are dropped, so the views stop calling
            // back into the holder.
            this.itemLinearLayoutView.setOnClickListener(null);
            this.itemLinearLayoutView = null;
            this.liveArrowView.setOnClickListener(null);
            this.liveArrowView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
