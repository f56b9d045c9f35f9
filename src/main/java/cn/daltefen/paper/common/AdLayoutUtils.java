package cn.daltefen.paper.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

// Layout and follow-up helpers of home cards: the ad card's image ratio (AdHolder), the dialog after a
// live booking (LiveMoreViewHolder, LiveUnSubscribeItemView) and the login page (HaveBoughtColumnFragment).
public final class AdLayoutUtils {

    private AdLayoutUtils() {
    }

    /** A changed ratio is laid out again, so a recycled card does not keep the old image height. */
    public static void applyDimensionRatio(String oldRatio, ConstraintLayout.LayoutParams params, View layout, View image) {
        if (TextUtils.equals(oldRatio, params.dimensionRatio)) {
            return;
        }
        image.setLayoutParams(params);
        image.requestLayout();
        if (layout != null) {
            layout.requestLayout();
        }
    }

    /** After a booking was made: the subscribe-success dialog on the top activity. */
    public static void afterSubscribe(Object user) {
        ViewDialogUtils.showSubscribeSuccessDialog(ActivityStackManager.getTopActivity());
    }

    public static void handleBooked(android.app.Activity activity) {
        ViewDialogUtils.showSubscribeSuccessDialog(
                activity != null ? activity : ActivityStackManager.getTopActivity());
    }

    public static void showLogin(Context context) {
        PageJumper.openLogin(null);
    }
}
