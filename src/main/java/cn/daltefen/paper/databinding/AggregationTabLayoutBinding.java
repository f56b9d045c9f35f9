/*
 * ViewBinding wrapper whose root is typed as AggregationTabItem, a view class from the app's own
 * adapter widget package; getRoot returns the stored root field.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.aggregation.widget.AggregationTabItem;

public final class AggregationTabLayoutBinding implements ViewBinding {

    @NonNull
    private  AggregationTabItem root;

    @NonNull
    @Override
    public  AggregationTabItem getRoot() {
        return root;
    }

}
