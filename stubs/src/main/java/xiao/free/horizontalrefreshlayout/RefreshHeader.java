// Stand-in for xiao.free.horizontalrefreshlayout.RefreshHeader (HorizontalRefreshLayout-Android, not served):
// the header a HorizontalRefreshLayout shows beside its content while it is dragged past an edge.
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;

public interface RefreshHeader {

    /** A drag starts; side is HorizontalRefreshLayout.START or END. */
    void onStart(int side, View header);

    /** The content is dragged by distance px; percent is distance over the header width. */
    void onDragging(float distance, float percent, View header);

    /** The drag has passed the header width: releasing now refreshes. */
    void onReadyToRelease(View header);

    View getView(ViewGroup container);

    void onRefreshing(View header);
}
