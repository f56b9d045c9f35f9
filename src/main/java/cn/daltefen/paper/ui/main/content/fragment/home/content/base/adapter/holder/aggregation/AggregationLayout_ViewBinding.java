/*
 * Finds the tab strip and the view pager inside an aggregation layout and stores them on that
 * layout. unbind() clears both fields once and throws if it is called again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;

public class AggregationLayout_ViewBinding implements Unbinder {
    private AggregationLayout target;

    public AggregationLayout_ViewBinding(AggregationLayout target, View source) {
        this.target = target;
        // Both lookups throw IllegalStateException if source lacks the id or the view has a
        // different class.
        target.mAggregationTab = Utils.findRequiredViewAsType(source, R.id.aggregation_tab, "field 'mAggregationTab'",
                TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AggregationLayout target = this.target;
        // The null target doubles as the "already unbound" marker, so a repeated call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAggregationTab = null;
        target.mViewPager = null;
    }
}
