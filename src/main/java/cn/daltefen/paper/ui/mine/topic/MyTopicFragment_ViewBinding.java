/*
 * Binding for MyTopicFragment that fills its seven view fields from the inflated layout when
 * constructed and nulls them again in unbind. Every lookup is required and type-checked, so a
 * layout lacking one of these ids, or holding another view class there, fails while binding.
 * unbind works once: target is cleared first, so a second call throws, and the superclass unbind
 * runs last.
 */
package cn.daltefen.paper.ui.mine.topic;

import androidx.annotation.UiThread;
import cn.daltefen.paper.widget.viewpager.BetterViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.bribetec.exttablayout.widget.TabLayout;

public class MyTopicFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private MyTopicFragment target;

    @UiThread
    public MyTopicFragment_ViewBinding(MyTopicFragment target, View source) {
        // The parent binding fills its own fields before this class looks up its views.
        super(target, source);

        this.target = target;

        target.mViewPager =
                Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", BetterViewPager.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTitleBar =
                Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBar'", ViewGroup.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mEditButton = Utils.findRequiredViewAsType(source, R.id.button_edit, "field 'mEditButton'", Button.class);
        target.mCreate = Utils.findRequiredViewAsType(source, R.id.create, "field 'mCreate'", ImageView.class);
        target.mCreateTopicRed =
                Utils.findRequiredViewAsType(source, R.id.create_topic_red, "field 'mCreateTopicRed'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyTopicFragment target = this.target;
        // A null target means unbind has already run, and that is reported as an error instead of
        // being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTitle = null;
        target.mTitleBar = null;
        target.mTabLayout = null;
        target.mEditButton = null;
        target.mCreate = null;
        target.mCreateTopicRed = null;

        // Parent bindings are released only after this class's fields have been nulled.
        super.unbind();
    }
}
