/*
 * Sums the negated vertical scroll offsets into totalDy. The sum starts at 0 and goes negative as
 * content scrolls down, and isAtTop is true only when it returns to exactly 0.
 */
package cn.daltefen.paper.ui.base.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DistanceScrollListener extends RecyclerView.OnScrollListener{

    protected int totalDy = 0;

    public boolean isAtTop(){
        return totalDy == 0;
    }

    public int getTotalDy(){
        return totalDy;
    }

    @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        totalDy -= dy;
        System.out.println("recyclerView = [" + recyclerView + "" + dx + ""+dy+"]");
        System.out.println("recyclerView = [" + recyclerView + "], totalDy = [" + totalDy + "]");
    }
}
