/*
 * Swaps two views by network: the first argument shows off mobile data and the second shows on it.
 */
package cn.daltefen.paper.netview;

import android.view.View;

import cn.daltefen.paper.lib.network.ConnectivityUtils;

/**
 * Network visibility proxy class
 */
public class NetVisibilityProxy implements NetChangeHelper.NetChangeCallback {
    private View v4gView;
    private View vOtherView;

    NetVisibilityProxy(Object... objects) {
        v4gView = (View) objects[0];
        vOtherView = (View) objects[1];
    }

    @Override
    public void update() {
        // Acts only when one of the two is visible. The second branch tests for Wi-Fi, so with no
        // network either view stays as it is. INVISIBLE keeps each view's layout space.
        if (v4gView.getVisibility() == View.VISIBLE) {
            boolean isMobile = ConnectivityUtils.isMobile();
            vOtherView.setVisibility(isMobile ? View.VISIBLE : View.INVISIBLE);
            v4gView.setVisibility(isMobile ? View.INVISIBLE : View.VISIBLE);
        } else if (vOtherView.getVisibility() == View.VISIBLE) {
            boolean isNotMobile = ConnectivityUtils.isWifi();
            v4gView.setVisibility(isNotMobile ? View.VISIBLE : View.INVISIBLE);
            vOtherView.setVisibility(isNotMobile ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
