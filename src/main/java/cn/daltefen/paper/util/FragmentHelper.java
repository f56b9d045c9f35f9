package cn.daltefen.paper.util;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

// Card21VH: the fragment manager to show a share dialog in, found from a view's context.
public class FragmentHelper {
    public static final FragmentHelper helper = new FragmentHelper();

    public FragmentManager getFragmentManager(Context context) {
        return FragmentManagerHolder.findFragmentManager(context);
    }
}
