/*
 * Draws a two-sided vote share bar. Left and right child layouts are sized by weight, labels show
 * both percentages, and a VS badge sits on the boundary between them. Child views are looked up in
 * onFinishInflate, so setting the share works only after inflation. setPkPercent and
 * animatePkPercent turn vote counts into a whole-number left share, with the animation starting
 * from the even 50 that resetPkView uses. setPkView clamps the drawn split near either end and
 * positions the badge from a width derived from the screen.
 */
package cn.daltefen.paper.custom.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class VotePkFrameLayout extends FrameLayout {

    public VotePkFrameLayout(Context context) {
        this(context, null);
    }

    public VotePkFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VotePkFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews(this);
    }

    public void resetPkView() {
        setPkView(50);
    }

    /**
     * 2 of 3 votes gives 66.67, truncated to 66; 1 of 200 gives 0.5, shown as 1; 199 of 200 gives
     * 99.5, shown as 99.
     */
    public void setPkPercent(int votedCount, int voteCount) {
        float percent = (1.0f * votedCount / voteCount) * 100;
        // shares just above 0 or just below 100 are shown as 1 and 99
        int pkPercent = 0;
        if (percent > 0 && percent < 1) {
            pkPercent = 1;
        } else if (percent > 99 && percent < 100) {
            pkPercent = 99;
        } else {
            pkPercent = (int) percent;
        }
        setPkView(pkPercent);
    }

    public void animatePkPercent(int votedCount, int voteCount) {
        float percent = (1.0f * votedCount / voteCount) * 100;
        int pkPercent = 0;
        if (percent > 0 && percent < 1) {
            pkPercent = 1;
        } else if (percent > 99 && percent < 100) {
            pkPercent = 99;
        } else {
            pkPercent = (int) percent;
        }
        // Animates from the even split of 50 to the target over 300ms, redrawing through setPkView
        // on each frame.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(50, pkPercent);
        valueAnimator.addUpdateListener(animation -> applyAnimatedPk(animation));
        valueAnimator.setDuration(300L);
        valueAnimator.start();
    }

    private void applyAnimatedPk(ValueAnimator animation) {
        int pkPercent = (int) animation.getAnimatedValue();
        setPkView(pkPercent);
    }

    /**
     * leftPercent is the left side's share from 0 to 100; the right side gets the rest. The labels
     * always show the exact values, while the drawn weights and badge position are clamped.
     */
    protected void setPkView(int leftPercent) {
        int pkWidth = getLayoutWidth();
        int votevsLeftMargin = SizeUtils.dp2px(24);
        // Pixel x of the boundary; at a 930px width and 40%, it is 372.
        int leftPercentWidth = (int) (1.0f * leftPercent / 100 * pkWidth);
        int rightPercent = 100 - leftPercent;
        this.leftPercent.setText(leftPercent + "%");
        this.rightPercent.setText(rightPercent + "%");
        leftPadding.setVisibility(View.VISIBLE);
        rightPadding.setVisibility(View.VISIBLE);
        if (leftPercent == 0) {
            leftLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, leftPercent));
            rightLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, rightPercent));
        } else if (leftPercent >= 1 && leftPercent <= 9) {
            leftPercentWidth = (int) (pkWidth * 0.09f);
            leftPadding.setVisibility(View.GONE);
            leftLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 9f));
            rightLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 91f));
        } else if (leftPercent >= 10 && leftPercent <= 14) {
            leftLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, leftPercent));
            rightLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, rightPercent));
        } else if (leftPercent >= 15 && leftPercent <= 85) {
            leftLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, leftPercent));
            rightLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, rightPercent));
        } else if (leftPercent >= 86 && leftPercent <= 90) {
            leftLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, leftPercent));
            rightLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, rightPercent));
        } else if (leftPercent >= 91 && leftPercent <= 99) {
            leftPercentWidth = (int) (pkWidth * 0.91f);
            rightPadding.setVisibility(View.GONE);
            leftLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 91f));
            rightLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 9f));
        } else {
            leftLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 100));
            rightLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0));
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) voteVs.getLayoutParams();
        // The badge is taken as 24dp wide. Near the left end, the badge is pinned flush with the
        // left edge.
        if (votevsLeftMargin > leftPercentWidth) {
            layoutParams.leftMargin = 0;
        } else if (votevsLeftMargin > pkWidth - leftPercentWidth) {
            layoutParams.leftMargin = pkWidth - votevsLeftMargin;
        } else {
            // Otherwise the badge is centered on the boundary: 372 - 36 = 336 at 3x density.
            layoutParams.leftMargin = leftPercentWidth - votevsLeftMargin / 2;
        }
        // START gravity makes leftMargin count from the start edge of the frame.
        layoutParams.gravity = Gravity.START;
        voteVs.setLayoutParams(layoutParams);
    }

    /**
     * Screen width minus 50dp, not the view's measured width, so the value exists before layout;
     * subclasses can override it.
     */
    protected int getLayoutWidth(){
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50);
    }

    public FrameLayout leftLayout;
    public FrameLayout rightLayout;
    public TextView leftPercent;
    public TextView rightPercent;
    public View leftPadding;
    public View rightPadding;
    public ImageView voteVs;
    public LinearLayout optionLayout;

    /**
     * Public and takes any root, but it is called here with this layout after inflation; the IDs
     * must exist among its descendants.
     */
    public void bindViews(View view) {
        leftLayout = (FrameLayout) view.findViewById(R.id.vote_pk_option_left_layout);
        rightLayout = (FrameLayout) view.findViewById(R.id.vote_pk_option_right_layout);
        leftPercent = (TextView) view.findViewById(R.id.vote_pk_option_left_percent);
        rightPercent = (TextView) view.findViewById(R.id.vote_pk_option_right_percent);
        leftPadding = view.findViewById(R.id.vote_pk_option_left_padding);
        rightPadding = view.findViewById(R.id.vote_pk_option_right_padding);
        voteVs = (ImageView) view.findViewById(R.id.vote_vs);
        optionLayout = (LinearLayout) view.findViewById(R.id.vote_pk_option);
    }
}
