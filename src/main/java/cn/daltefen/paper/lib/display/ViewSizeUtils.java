package cn.daltefen.paper.lib.display;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views given in design units: the design is {@value #DESIGN_WIDTH} units wide and is scaled to the
 * screen width.
 */
public final class ViewSizeUtils {

    public static final int DESIGN_WIDTH = 375;

    private ViewSizeUtils() {
    }

    public static int toPx(View view, int designUnits) {
        return designUnits * DensityUtils.getScreenWidth(view.getContext()) / DESIGN_WIDTH;
    }

    public static void setSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(0, 0);
        }
        params.width = toPx(view, width);
        params.height = toPx(view, height);
        view.setLayoutParams(params);
    }
}
