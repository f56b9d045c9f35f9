/*
 * Static helpers that put a pop-up ad layer over a BaseActivity's window, take it off again, and
 * check whether one is present. Adding gets the activity from the WebView's context and refuses
 * while a RecyclerView found for that WebView is scrolling. It then appends an
 * OnPopAdvertiseFrameLayout as the last child of the decor view and loads the bean's URL into it.
 * Removal and the presence check scan only the decor view's direct children for that layout type,
 * so they see exactly the layers that adding put there.
 */
package cn.daltefen.paper.ui.advertise.view.onPop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.tencent.smtt.sdk.WebView;

public class OnPopAdUtils {

    /**
     * 添加弹屏广告
     */
    public static boolean addOnPopAdLayout(WebView target, WebOnPopBean webOnPopBean, boolean showClose) {
        // Only a BaseActivity context gives a window to draw on here; any other context makes the
        // method return false with nothing added.
        Context context = target.getContext();
        if (context instanceof BaseActivity) {
            View contentView = ((BaseActivity) context).getWindow().getDecorView();

            // When no RecyclerView is returned for the target, the scroll check below is skipped
            // and the ad may be added right away.
            RecyclerView recyclerView = ViewDialogUtils.findRecyclerView(target);
            System.out.println("recyclerView check");
            if (null != recyclerView) {
                System.out.println("recyclerView.getScrollState() = " + recyclerView.getScrollState());
            }
            // 如果页面正在滚动，不添加
            if (null != recyclerView && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return false;
            }
            if (contentView instanceof ViewGroup) {
                OnPopAdvertiseFrameLayout onPopAdvertiseFrameLayout = new OnPopAdvertiseFrameLayout(context);
                if (showClose) {
                    onPopAdvertiseFrameLayout.showCloseIcon();
                }
                ((ViewGroup) contentView).addView(onPopAdvertiseFrameLayout, -1);

                // Only the click URL is filled in, and the layer's web view loads that address as
                // the ad page.
                AdInfo adInfo = new AdInfo();
                adInfo.setClick(webOnPopBean.getUrl());
                onPopAdvertiseFrameLayout.load(adInfo);
                return true;
            }
        }
        return false;
    }

    /**
     * 移除弹屏广告
     */
    public static boolean removeOnPopAdLayout(Context context) {
        if (context instanceof BaseActivity) {
            View contentView = ((BaseActivity) context).getWindow().getDecorView();
            if (contentView instanceof ViewGroup) {
                ViewGroup contentViewGroup = (ViewGroup) contentView;
                int childCount = contentViewGroup.getChildCount();
                // Stops at the first match, so if two layers were added, each call closes only the
                // earlier one. Closing removes the child from this group, which is why the loop
                // returns at once instead of going on with shifted indices.
                for (int i = 0; i < childCount; i++) {
                    View view = contentViewGroup.getChildAt(i);
                    if (view instanceof OnPopAdvertiseFrameLayout) {
                        ((OnPopAdvertiseFrameLayout) view).closeView();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 是否有浮层广告
     */
    public static boolean hasOnPopAdLayout(Context context) {
        if (context instanceof BaseActivity) {
            View contentView = ((BaseActivity) context).getWindow().getDecorView();
            if (contentView instanceof ViewGroup) {
                ViewGroup contentViewGroup = (ViewGroup) contentView;
                int childCount = contentViewGroup.getChildCount();
                // Looks only at direct children of the decor view, the place where
                // addOnPopAdLayout puts the layer.
                for (int i = 0; i < childCount; i++) {
                    View view = contentViewGroup.getChildAt(i);
                    if (view instanceof OnPopAdvertiseFrameLayout) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
