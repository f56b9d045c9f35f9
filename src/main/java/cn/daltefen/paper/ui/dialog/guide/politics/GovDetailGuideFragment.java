/*
 * A guide dialog built from the guide_gov_unity layout with two images. After the attention
 * image's first layout, it is moved vertically to anchorY shifted by the dialog's top inset. The
 * quiz image is bound but stays where the layout puts it.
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

public class GovDetailGuideFragment extends NoviceGuideFragment {

    @BindView(R.id.guide_attention)
    ImageView mGuideAttention;
    @BindView(R.id.guide_quiz)
    ImageView mGuideQuiz;

	/**
	 * Target y for the attention image before the top-inset shift.
	 */
	private int anchorY;

	@Override

	public void initView(View rootView) {

	
	super.initView(rootView);

	
	// Binds both guide images from the inflated root view.
	ButterKnife.bind(this, rootView);

	}


	@Override
	protected int getLayoutId() {
		return R.layout.guide_gov_unity;
	}

    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        mGuideAttention.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the image is placed only once.
                mGuideAttention.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // For example, anchorY 500 with a top inset of 60 puts the image's top at 440.
                int offset = getTopInset();

                // anchorY is shifted by getTopInset() to give a position inside this dialog's own
                // coordinates.
                mGuideAttention.setY(anchorY - offset);
            }
        });
    }

}
