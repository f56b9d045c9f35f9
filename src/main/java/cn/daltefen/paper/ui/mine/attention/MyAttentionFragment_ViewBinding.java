package cn.daltefen.paper.ui.mine.attention;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the top bar, tabs and pager, plus two click targets: the back button and the alert count
 * area.
 */
public class MyAttentionFragment_ViewBinding implements Unbinder {
    private MyAttentionFragment target;
    private View topBackView;
    private View alterCountView;

    public MyAttentionFragment_ViewBinding(MyAttentionFragment target, View source) {
        this.target = target;
        // Stored as a plain View, so the layout may use any view type for this id.
        target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
        View view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        topBackView = view;
        topBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.topBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mAlterPoint = Utils.findRequiredView(source, R.id.alter_point, "field 'mAlterPoint'");
        // This view has no field on the fragment; it is kept here only so unbind can remove its
        // click listener.
        alterCountView = Utils.findRequiredView(source, R.id.layout_alter_count, "method 'clickAlterCount'");
        // The debounce state is shared by all debouncing listeners, so a tap here soon after a
        // back click is dropped too.
        alterCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickAlterCount(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        MyAttentionFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.mFakeStatuesBar = null;
        target.mTopContainer = null;
        target.mTopBack = null;
        target.mTopTitle = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mAlterPoint = null;
        // Both listeners captured the fragment, so each is removed to stop the views keeping it
        // reachable.
        topBackView.setOnClickListener(null);
        topBackView = null;
        alterCountView.setOnClickListener(null);
        alterCountView = null;
    }
}
