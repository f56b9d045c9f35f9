/*
 * A guide dialog with two images, placed after the first layout: the top of the
 * timely-subscription image goes to timelyY and the bottom of the apply image goes to applyY, both
 * shifted up by the top inset. It also acts as a PlaceFragment destroy callback, closing itself
 * when that host goes away. parentFragment must be a PlaceFragment for that callback to work.
 */
package cn.daltefen.paper.ui.dialog.guide.politics;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.place.PlaceFragment;

public class SubscribeGuideFragment extends NoviceGuideFragment implements PlaceFragment.DestroyCallback {

    @BindView(R.id.timely_subscription)
    ImageView mTimelySubscription;
    @BindView(R.id.apply)
    ImageView mApply;

    /**
     * timelyY is where the timely image's top goes and applyY is where the apply image's bottom
     * goes, both before the inset shift.
     */
    private int timelyY;
    private int applyY;

    private boolean subscribed;

    @Override

    public void initView(View rootView) {

    
    super.initView(rootView);

    
    ButterKnife.bind(this, rootView);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.guide_politics_subscribe;
    }

    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);

        mTimelySubscription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so both images are placed only once.
                mTimelySubscription.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int offset = getTopInset();

                mTimelySubscription.setY(timelyY - offset);
                // Subtracting the height aligns the bottom edge: applyY 900, height 120 and inset
                // 60 give y 720, so the bottom sits at 840.
                mApply.setY(applyY - mApply.getHeight() - offset);
            }
        });
    }

    @Override
    public void onHostDestroyed() {
        // Dismisses, marks subscribed, then unregisters from the host so it is not called again.
        dismiss();
        subscribed = true;
        ((PlaceFragment) parentFragment).clearDestroyCallback(this);
    }
}
