/*
 * Fills the banner holder's two view fields by looking up their ids in the item view, failing if
 * either view is missing or of the wrong type. unbind clears both fields and drops the holder
 * reference, so the holder no longer keeps the views.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.homeTop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopLayoutYaow;
import cn.daltefen.paper.skin.banner.rec.BannerRecFrameLayout;

public class HomeTopBannerHolderYaow_ViewBinding implements Unbinder {
    private HomeTopBannerHolderYaow target;

    public HomeTopBannerHolderYaow_ViewBinding(HomeTopBannerHolderYaow target, View source) {
        this.target = target;

        target.mBannerSkinLayout = Utils.findRequiredViewAsType(source, R.id.container_banner, "field 'mBannerSkinLayout'", BannerRecFrameLayout.class);
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", BannerHomeTopLayoutYaow.class);
    }

    @Override
    public void unbind() {
        HomeTopBannerHolderYaow target = this.target;
        // A second unbind finds the reference already cleared and returns without doing anything.
        if (target == null) {
            return;
        }
        this.target = null;

        target.mBannerSkinLayout = null;
        target.mBannerLayout = null;
    }
}
