package cn.daltefen.paper.snap;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapStartHelper;
import androidx.recyclerview.widget.RecyclerView;

// Snaps a horizontal card row so a card's start sits startOffset in from the row's start; a fling moves
// by whole cards of itemWidth (HomeTopicListViewHolder, HomeCommonListViewHolder, LiveWatchViewHolder).
public class CardSnapHelper extends LinearSnapStartHelper {

    private final int itemWidth;
    private final int startOffset;
    private RecyclerView recyclerView;

    public CardSnapHelper(int startOffset, int itemWidth) {
        super(startOffset);
        this.itemWidth = itemWidth;
        this.startOffset = startOffset;
    }

    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView.getOnFlingListener() == null) {
            attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View snapView = findSnapView(layoutManager);
        int count = layoutManager.getItemCount();
        if (snapView == null || count == 0 || itemWidth <= 0) {
            return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        }
        int position = layoutManager.getPosition(snapView);
        int[] distance = calculateScrollDistance(velocityX, velocityY);
        int scroll = layoutManager.canScrollHorizontally() ? distance[0] : distance[1];
        int cards = Math.round((float) scroll / itemWidth);
        if (cards == 0 && scroll != 0) {
            cards = scroll > 0 ? 1 : -1;
        }
        return Math.max(0, Math.min(count - 1, position + cards));
    }

    /** Moves the attached row so the card at the position sits at the snap start. */
    public void scrollTo(int position) {
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, startOffset);
        }
    }
}
