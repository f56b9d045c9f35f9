/*
 * A praise button for vertical live video with three switchable styles: praise, candle and pray.
 * It uses its own layout, praise type 7 and a VideoVerticalPraiseAnimLayout for the animation.
 * readExtraAttributes registers all three styles and turns on long press.
 */
package cn.daltefen.paper.ui.base.praise.video.vertical;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.ui.base.praise.anim.VideoVerticalPraiseAnimLayout;
import cn.daltefen.paper.ui.base.praise.anim.PraiseAnimLayout;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseContentView;
import cn.daltefen.paper.ui.base.praise.base.PraiseAnimConfig;

import com.calnolor.paper.R;

public class PostPraiseLiveVerticalView extends BasePostPraiseContentView {

    public PostPraiseLiveVerticalView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseLiveVerticalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseLiveVerticalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.post_praise_view_for_video_vertical;
    }

    @Override
    protected int getPraiseType() {
        return 7;
    }

    @Override
    protected PraiseAnimLayout createAnimLayout() {
        // A new animation layout is created on each call, built with the view's own context.
        return new VideoVerticalPraiseAnimLayout(getContext());
    }

    @Override
    protected void readExtraAttributes(TypedArray a) {
        // Config 1 reuses the icons and the colours as they stand after
        // super.readExtraAttributes, so that call has to come first.
        super.readExtraAttributes(a);
        // 1: praise, 2: candle, 3: pray
        setStyle(1, new PraiseAnimConfig(
                praiseImageRes,
                praisedImageRes,
                praiseTextColor,
                praisedTextColor,
                null,
                R.style.SkinTextView_FF00A5EB));
        // Unlike style 1, which passes null where an animation would go, the candle style names
        // one animation file in both animation slots. It keeps the text white in both states and
        // uses the FFFAA014 text style.
        setStyle(2, new PraiseAnimConfig(
                R.drawable.ic_video_vertical_candle_default,
                R.drawable.ic_video_vertical_candle_selected,
                R.color.C_TEXT_FFFFFFFF_no_night,
                R.color.C_TEXT_FFFFFFFF_no_night,
                "candle_video_vertical.json",
                "candle_video_vertical.json",
                R.style.SkinTextView_FFFAA014));
        // The pray style also keeps the text white and names one animation file twice, but it
        // passes no text style resource, unlike the other two styles.
        setStyle(3, new PraiseAnimConfig(
                R.drawable.ic_video_vertical_pray_default,
                R.drawable.ic_video_vertical_pray_selected,
                R.color.C_TEXT_FFFFFFFF_no_night,
                R.color.C_TEXT_FFFFFFFF_no_night,
                "pray_video_vertical.json",
                "pray_video_vertical.json"));
        // Long press is enabled only after all three styles have been registered.
        setEnableLongPress(true);
    }

    /**
     * Left empty; kept from another version of the base, which nothing here calls.
     */
    protected void onPraiseClick() {
    }

    /**
     * Left empty; kept from another version of the base, which nothing here calls.
     */
    protected void onPraiseEnd() {

    }
}
