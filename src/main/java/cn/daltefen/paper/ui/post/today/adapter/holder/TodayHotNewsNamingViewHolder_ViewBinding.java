/*
 * Looks up the image view by id and stores it in the holder; the lookup throws if the layout lacks
 * that id. unbind clears the field and the holder reference, and it throws if called a second
 * time.
 */
package cn.daltefen.paper.ui.post.today.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class TodayHotNewsNamingViewHolder_ViewBinding implements Unbinder {
    private TodayHotNewsNamingViewHolder target;

    public TodayHotNewsNamingViewHolder_ViewBinding(TodayHotNewsNamingViewHolder target, View source) {
        this.target = target;

        target.mNamingImg = Utils.findRequiredViewAsType(source, R.id.today_hot_new_naming_img, "field 'mNamingImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        TodayHotNewsNamingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        this.target = null;

        target.mNamingImg = null;
    }
}
