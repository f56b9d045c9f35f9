package cn.daltefen.paper.lib.refresh;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

// Serves AttentionContFragment: the refresh layout's callbacks, with the header's moves reduced
// to whether the user is dragging it.
public class SimpleRefreshListener extends SimpleMultiListener {

    public void onHeaderChanged(RefreshHeader header, boolean isDragging) {
    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
            int headerHeight, int maxDragHeight) {
        super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
        onHeaderChanged(header, isDragging);
    }
}
