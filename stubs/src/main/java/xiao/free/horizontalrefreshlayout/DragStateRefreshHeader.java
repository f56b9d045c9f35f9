// Stand-in for the blank refresh header of HorizontalRefreshLayout-Android's card lists (not served): it draws
// nothing itself and tells a listener whether the pull is short of the threshold or past it, so the list's own
// last card can show the matching prompt.
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DragStateRefreshHeader implements RefreshHeader {

    public interface DragStateListener {

        /** The pull is short of the threshold: "drag for more". */
        void showDragPrompt();

        /** The pull is past the threshold: "release for more". */
        void showReleasePrompt();
    }

    private final Context context;
    private final DragStateListener listener;

    public DragStateRefreshHeader(Context context, DragStateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onStart(int side, View header) {
        listener.showDragPrompt();
    }

    @Override
    public void onDragging(float distance, float percent, View header) {
        if (percent >= 1) {
            listener.showReleasePrompt();
        } else {
            listener.showDragPrompt();
        }
    }

    @Override
    public void onReadyToRelease(View header) {
        listener.showReleasePrompt();
    }

    @Override
    public View getView(ViewGroup container) {
        View view = new View(context);
        int width = (int) (60 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setMinimumWidth(width);
        return view;
    }

    @Override
    public void onRefreshing(View header) {
        listener.showReleasePrompt();
    }
}
