package cn.daltefen.paper.fold;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.daltefen.paper.util.DisplayUtils;

// DrawerFragment: the back icon is hidden where the drawer sits beside the content (tablet width).
public class FoldViewHelper {
    public static void adjustBackIcon(Fragment fragment, View backIcon) {
        if (backIcon == null || fragment.getContext() == null) {
            return;
        }
        backIcon.setVisibility(DisplayUtils.isTablet(fragment.getContext()) ? View.GONE : View.VISIBLE);
    }
}
