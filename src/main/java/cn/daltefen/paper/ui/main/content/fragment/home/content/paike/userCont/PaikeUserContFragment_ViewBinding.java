/*
 * Binds PaikeUserContFragment's header views by id into its fields and connects the user area,
 * back button and share button to the fragment's click methods through debounced listeners. The
 * base RecyclerFragment_ViewBinding binds the inherited views first in the constructor and is
 * released last in unbind, after this class has nulled its own fields and removed its three
 * listeners.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.userCont;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.PaikeOrderView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class PaikeUserContFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind, which uses the null to detect a second unbind.
     */
    private PaikeUserContFragment target;

    private View topBackView;
    private View topOtherView;
    private View userContainerView;

    @UiThread
    public PaikeUserContFragment_ViewBinding(final PaikeUserContFragment target, View source) {
        // As the first statement, this binds the inherited views before any of the header views
        // here.
        super(target, source);

        this.target = target;

        target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");

        View view;
        // The user container is both a field and a click target, so one lookup serves both the
        // cast and the listener.
        view = Utils.findRequiredView(source, R.id.user_container, "field 'mUserContainer' and method 'userContainerClick'");
        target.mUserContainer = Utils.castView(view, R.id.user_container, "field 'mUserContainer'", ViewGroup.class);
        userContainerView = view;
        userContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on because the fragment's handlers use its id with
                // ClickGuard.
                target.userContainerClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        topBackView = view;
        topBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.topBackClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.top_other, "field 'mTopOther' and method 'topOtherClick'");
        target.mTopOther = Utils.castView(view, R.id.top_other, "field 'mTopOther'", ImageView.class);
        topOtherView = view;
        topOtherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.topOtherClick(clickedView);
            }
        });

        // These views are bound only as fields and get no listeners.
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        target.mUserIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", PaikeOrderView.class);
    }

    @Override
    public void unbind() {
        PaikeUserContFragment target = this.target;
        // A second unbind fails here at once instead of working on an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFakeStatuesBar = null;
        target.mUserContainer = null;
        target.mTopBack = null;
        target.mTopOther = null;
        target.mUserIcon = null;
        target.mUserIconVip = null;
        target.mUserName = null;
        target.mUserOrder = null;

        userContainerView.setOnClickListener(null);
        userContainerView = null;
        topBackView.setOnClickListener(null);
        topBackView = null;
        topOtherView.setOnClickListener(null);
        topOtherView = null;

        // The parent's bindings are released last, after this class's fields and listeners.
        super.unbind();
    }
}
