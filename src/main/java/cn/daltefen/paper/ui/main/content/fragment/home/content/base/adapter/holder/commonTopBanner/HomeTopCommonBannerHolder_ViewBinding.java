/*
 * Binds a HomeTopCommonBannerHolder to its view by storing the banner layout and three text views
 * in the holder's fields. No view here gets a listener, so unbind only has to clear the fields.
 * The constructor throws if any of the four ids is missing or has the wrong type, and unbind
 * throws on a second call.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonTopBanner;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopCommonLayout;

public class HomeTopCommonBannerHolder_ViewBinding implements Unbinder {
    /**
     * The only state this binding keeps; with no listeners attached, nothing else needs releasing.
     */
    private HomeTopCommonBannerHolder target;

    public HomeTopCommonBannerHolder_ViewBinding(HomeTopCommonBannerHolder homeTopCommonBannerHolder, View view) {
        this.target = homeTopCommonBannerHolder;
        homeTopCommonBannerHolder.mBannerLayout = Utils.findRequiredViewAsType(view, R.id.banner_layout, "field 'mBannerLayout'", BannerHomeTopCommonLayout.class);
        homeTopCommonBannerHolder.mFakeBannerTitle = Utils.findRequiredViewAsType(view, R.id.fake_banner_title, "field 'mFakeBannerTitle'", TextView.class);
        homeTopCommonBannerHolder.mFakeTime = Utils.findRequiredViewAsType(view, R.id.fake_time, "field 'mFakeTime'", TextView.class);
        homeTopCommonBannerHolder.mFakeLabel = Utils.findRequiredViewAsType(view, R.id.fake_label, "field 'mFakeLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTopCommonBannerHolder homeTopCommonBannerHolder = this.target;
        if (homeTopCommonBannerHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any repeat call is caught by the null check above.
        this.target = null;
        homeTopCommonBannerHolder.mBannerLayout = null;
        homeTopCommonBannerHolder.mFakeBannerTitle = null;
        homeTopCommonBannerHolder.mFakeTime = null;
        homeTopCommonBannerHolder.mFakeLabel = null;
    }
}
