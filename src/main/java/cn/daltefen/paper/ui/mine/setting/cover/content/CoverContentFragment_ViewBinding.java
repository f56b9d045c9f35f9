/*
 * Binds the cover-content screen. It gives the fragment its fake status bar, advertise view, back
 * layout, back shadow, advertise image and bottom container, then sends debounced clicks on the
 * back view to onBackClicked. Lookups run in order inside the constructor, and the first missing
 * or mistyped id throws, leaving the later fields unset.
 */
package cn.daltefen.paper.ui.mine.setting.cover.content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.advertise.view.WelcomeAdvertiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * @Package cn.daltefen.paper.ui.mine.setting.cover.content
 */
public class CoverContentFragment_ViewBinding implements Unbinder {
    private CoverContentFragment fragment;
    private View backView;

    public CoverContentFragment_ViewBinding(CoverContentFragment fragment, View view) {
        this.fragment = fragment;
        fragment.fakeStatusBar = Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        fragment.advertiseView = Utils.findRequiredViewAsType(view, R.id.advertise_view, "field 'mAdvertiseView'", WelcomeAdvertiseView.class);
        fragment.backLayout = Utils.findRequiredViewAsType(view, R.id.back_layout, "field 'mBackLayout'", FrameLayout.class);
        // Like the fake status bar, the shadow is taken as an untyped View, so no cast can fail
        // here.
        fragment.backShadow = Utils.findRequiredView(view, R.id.back_shadow, "field 'mBackShadow'");
        fragment.advertiseImage = Utils.findRequiredViewAsType(view, R.id.advertise_image, "field 'mAdvertiseImage'", ImageView.class);
        fragment.bottomLayout = Utils.findRequiredViewAsType(view, R.id.bottom_layout, "field 'mBottomLayout'", ViewGroup.class);

        // Only the binding holds the back view; the fragment sees it solely through the click
        // forwarded below.
        backView = Utils.findRequiredView(view, R.id.back, "method 'backClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                fragment.onBackClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
