package cn.daltefen.paper.widget.horizontalrefreshlayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.lib.display.DensityUtils;

import xiao.free.horizontalrefreshlayout.RefreshHeader;

/**
 * The header at the end of a card's horizontal list: the pull past the list's end is told to the
 * callback (pulling, far enough to release, released); the card shows the hint itself.
 */
public class HorizontalRefreshHeader implements RefreshHeader {

    public interface Callback {
        void onPullMore();

        void onReleaseMore();

        void onRelease();

        void onReset();
    }

    private final Context context;
    private final Callback callback;

    public HorizontalRefreshHeader(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onStart(int side, View header) {
        callback.onReset();
    }

    @Override
    public void onDragging(float distance, float percent, View header) {
        if (percent < 1) {
            callback.onPullMore();
        }
    }

    @Override
    public void onReadyToRelease(View header) {
        callback.onReleaseMore();
    }

    @Override
    public View getView(ViewGroup container) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dpToPx(60F, context), ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onRefreshing(View header) {
    }
}
