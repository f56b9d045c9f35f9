/*
 * Looks up the fragment's view pager, tab layout and title text view in the inflated source view
 * and writes each into the fragment's own fields, after the superclass binding has done its own
 * lookups.
 */
package cn.daltefen.paper.ui.mine.message;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.bribetec.exttablayout.widget.TabLayout;

public class MessageNotificationFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private MessageNotificationFragment target;

    public MessageNotificationFragment_ViewBinding(MessageNotificationFragment target, View source) {
        // The superclass constructor runs first, so its bindings are in place before these three
        // lookups.
        super(target, source);
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'",
            ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'",
            TabLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }
}
