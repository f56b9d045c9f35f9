/*
 * Guide dialog that moves the paike_floor image vertically to floorOffset minus getTopInset() once
 * the layout has been laid out.
 */
package cn.daltefen.paper.ui.dialog.guide.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;

public class PaikeFloorGuideFragment extends NoviceGuideFragment {
    private int floorOffset;
    public ImageView paikeFloor;

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // A one-shot global layout listener waits until the view has been laid out before moving
        // it. It removes itself on the first call, so later layout passes do not apply the move
        // again.
        paikeFloor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                paikeFloor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                paikeFloor.setY(floorOffset - getTopInset());
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        paikeFloor = view.findViewById(R.id.paike_floor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_paike_floor;
    }
}
