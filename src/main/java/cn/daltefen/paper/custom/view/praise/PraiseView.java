/*
 * Shows a short text in a transparent popup that takes no focus or touches, makes the text rise
 * and fade above an anchor view, then dismisses itself. The constructor builds and sizes the
 * content. setText re-measures and resizes the popup. showAsDropDownWithAnimation places the popup
 * and starts the animation on the text view. The popup is verticalOffset pixels taller than the
 * text, which leaves room for the text to climb.
 */
package cn.daltefen.paper.custom.view.praise;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.BetterTextViewCompat;

import cn.daltefen.paper.R;

/**
 * 点赞动画
 */
public class PraiseView extends PopupWindow {
    private String text = "";
    private int textStyle = R.style.SkinTextView_FF00A5EB;
    private int textSize = 14;

    private int animationFromY = 0;
    /**
     * Pixels the text climbs. It equals the default verticalOffset, so the text ends flush with
     * the popup's top edge.
     */
    private int animationDistanceY = 60;
    private float alphaFrom = 1.0f;
    private float alphaTo = 0.0f;

    private int animationDuration = 800;

    private int verticalOffset = 60;

    private AnimationSet animationSet;

    /**
     * When true, the next show rebuilds animationSet instead of reusing the cached one, so it
     * picks up the current animation fields.
     */
    private boolean animationDirty = false;
    private Context context = null;
    private TextView textView = null;

    public PraiseView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // 设置透明背景
        ColorDrawable ddw = new ColorDrawable(0);
        // The text sits at the bottom centre of this layout, so it starts at the popup's bottom
        // edge with verticalOffset pixels above it to move through.
        RelativeLayout textViewLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textView = (TextView)LayoutInflater.from(context).inflate(R.layout.view_simple_text, null);
        textView.setIncludeFontPadding(false);
        textView.setTextSize(textSize);
        BetterTextViewCompat.setTextAppearance(textView, textStyle);
        textView.setText(text);
        textView.setLayoutParams(layoutParams);
        textViewLayout.addView(textView);
        setContentView(textViewLayout);

        // 测量文字视图，按其宽高确定弹窗的宽高
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        setWidth(textView.getMeasuredWidth());
        setHeight(verticalOffset + textView.getMeasuredHeight());
        setBackgroundDrawable(ddw);

        // 弹窗不获取焦点，也不拦截触摸事件
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);

        // 创建动画对象
        animationSet = createAnimation();
    }

    /**
     * 设置文字
     * @param text 文字
     */
    public void setText(String text) {
        // Null text throws IllegalArgumentException; the praise views start with empty text.
        if (text == null) {
            throw new IllegalArgumentException("text cannot be null.");
        }
        this.text = text;
        textView.setText(text);
        textView.setBackgroundDrawable(new ColorDrawable(0));
        // Width is the single-line text width, rounded up, plus horizontal padding. Height is then
        // measured with wrapping capped at that width.
        int measureWidth = (int)Math.ceil(textView.getPaint().measureText(text))
                + textView.getPaddingLeft() + textView.getPaddingRight();
        setWidth(measureWidth);
        setHeight(verticalOffset + measureHeight(textView, measureWidth));
    }

    /**
     * Caps the width at maxWidth and leaves the height unbounded, so text wider than maxWidth
     * wraps and the returned height counts every line.
     */
    private static int measureHeight(TextView tv, int maxWidth) {
        tv.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return tv.getMeasuredHeight();
    }

    /**
     * 设置文字样式
     * @param styleResId 文字样式ID.
     */
    public void setTextStyle(int styleResId) {
        // Only restyles the view. The popup keeps its size until setText measures again.
        this.textStyle = styleResId;
        BetterTextViewCompat.setTextAppearance(textView, styleResId);
    }

    /** Colours the rising text, for example red for an oppose. */
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextAndStyle(String text, int styleResId) {
        // The style goes first because setText measures with the view's paint. In the other order
        // the popup would be sized for the old text size.
        setTextStyle(styleResId);
        setText(text);
    }

    public void showAsDropDownWithAnimation(View anchor) {
        if (!isShowing()) {
            // Centres the popup over the anchor. With an anchor 100 px wide and a popup 40 px
            // wide, xOffset is 50 - 20 = 30.
            int xOffset = anchor.getWidth() / 2 - getWidth() / 2;
            int titleHeight = anchor.getHeight();
            // showAsDropDown starts at the anchor's bottom edge. Moving up by both heights puts
            // the popup's bottom on the anchor's top: an anchor 48 px high and a popup 60 + 20 =
            // 80 px high give -128.
            int yOffset = -titleHeight - getHeight();
            showAsDropDown(anchor, xOffset, yOffset);
            // 启动动画
            if (animationSet == null || animationDirty) {
                animationSet = createAnimation();
                animationDirty = false;
            }
            textView.startAnimation(animationSet);
        }
    }

    /**
     * 创建上移并淡出的动画，结束后关闭弹窗。
     */
    private AnimationSet createAnimation() {
        animationSet = new AnimationSet(true);
        // Moves on the y axis only, from animationFromY to -animationDistanceY, by default 0 to
        // -60 pixels. The set runs both children together over animationDuration.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, animationFromY,
                Animation.ABSOLUTE, -animationDistanceY);

        AlphaAnimation alphaAnimation = new AlphaAnimation(alphaFrom, alphaTo);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(animationDuration);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // do nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isShowing()) {
                    // Dismissal is posted to the current thread's looper instead of running inside
                    // the animation callback. this::dismissPopup is the listener's own method,
                    // which calls the popup's dismiss.
                    new Handler().post(this::dismissPopup);
                }
            }

            private void dismissPopup() {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // do nothing
            }
        });

        return animationSet;
    }
}
