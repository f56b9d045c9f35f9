package cn.daltefen.paper.ui.main.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.BottomBar;

/**
 * Attaches the bottom bar, tip toast and tab container views, found by id under source, to the
 * fragment's fields.
 */
public class MainContFragment_ViewBinding implements Unbinder {
    private MainContFragment target;

    public MainContFragment_ViewBinding(MainContFragment target, View source) {
        this.target = target;

        target.mBottomBar = b_2.b(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
        target.mTipToast = b_2.b(source, R.id.tip_toast, "field 'mTipToast'", TextView.class);
        target.mFContainer = b_2.b(source, R.id.fl_tab_container, "field 'mFContainer'", FrameLayout.class);
    }
}
