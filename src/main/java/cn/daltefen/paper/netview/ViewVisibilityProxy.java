/*
 * Shows a view only on mobile data, and only if it was visible when the proxy was built; otherwise
 * update always sets it GONE.
 */
package cn.daltefen.paper.netview;

import android.view.View;

import cn.daltefen.paper.lib.network.ConnectivityUtils;

/**
 * View visibility proxy class
 */
public class ViewVisibilityProxy implements NetChangeHelper.NetChangeCallback {
    private View view;
    private boolean stateHidden;

    ViewVisibilityProxy(Object... objects) {
        view = (View) objects[0];
        stateHidden = view.getVisibility() != View.VISIBLE;
    }

    @Override
    public void update() {
        view.setVisibility(!stateHidden && ConnectivityUtils.isMobile() ? View.VISIBLE : View.GONE);
    }
}
