// Stand-in for UMVerify one-key login (com.umeng.umsdk:uverify, not served): a plain stand-in; one-key login is never available.
package com.umeng.umverify.view;

import android.view.View;

/** Fills a custom area of the login page once its layout is inflated. */
public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
