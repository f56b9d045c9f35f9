package cn.daltefen.paper.ui.dialog.guide.politics;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.guide.GuideFragment;

public class GovDetailGuideFragment extends GuideFragment {

    @BindView(R.id.guide_attention)
    ImageView mGuideAttention;
    @BindView(R.id.guide_quiz)
    ImageView mGuideQuiz;

	private int anchorY;

	@Override
	protected int getLayoutRes() {
		return R.layout.guide_gov_unity;
	}

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // This waits for the first layout, then removes itself so the position is set once.
        mGuideAttention.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mGuideAttention.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int offset = getTopOffset();

                // anchorY is shifted by getTopOffset() to give a position inside this dialog's own
                // coordinates.
                mGuideAttention.setY(anchorY - offset);
            }
        });
    }

}
