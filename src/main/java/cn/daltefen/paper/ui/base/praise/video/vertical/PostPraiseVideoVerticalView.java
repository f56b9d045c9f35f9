/*
 * An animated praise view for vertical video, with long press enabled and the same three styles as
 * the short-video variant. Callers hand the detail body to setListContObject. That call clears
 * firstPraiseNum when the body's praise style is not valid, and it keeps the body so a praise
 * result can mark it praised with the current count. Requests go through the inherited methods,
 * and no tracking runs before them.
 */
package cn.daltefen.paper.ui.base.praise.video.vertical;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.network.response.body.VideoDetailBody;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.ui.base.praise.anim.PraiseAnimLayout;
import cn.daltefen.paper.ui.base.praise.anim.VideoVerticalPraiseAnimLayout;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseAnimationView;
import cn.daltefen.paper.ui.base.praise.base.PraiseAnimConfig;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.user.UserUtils;

/**
 * @className: PostPraiseVideoVerticalView
 */
public class PostPraiseVideoVerticalView extends BasePostPraiseAnimationView {
    public PostPraiseVideoVerticalView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseVideoVerticalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseVideoVerticalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getPraiseType() {
        // The same fixed value as the short-video view. Here it feeds the inherited request
        // methods rather than overridden ones.
        return 1009;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fk;
    }

    @Override
    protected void readExtraAttributes(TypedArray typedArray) {
        super.readExtraAttributes(typedArray);
        // Style 1 reuses the images and colors super read from attributes, so super must run
        // first. Styles 2 and 3 use fixed resources and one JSON file for both states.
        setStyle(1, new PraiseAnimConfig(praiseImageRes, praisedImageRes,
                praiseTextColor, praisedTextColor, null, R.color.v0));
        setStyle(2, new PraiseAnimConfig(R.drawable.w2,
                R.drawable.x2,
                R.color.V0,
                R.color.V0,
                "candle_video_vertical.json",
                "candle_video_vertical.json",
                R.color.Q0));
        setStyle(3, new PraiseAnimConfig(R.drawable.y2,
                R.drawable.z2,
                R.color.V0,
                R.color.V0,
                "pray_video_vertical.json",
                "pray_video_vertical.json"));
        setEnableLongPress(true);
    }

    @Override
    protected void onPreRequest() {
    }

    private VideoDetailBody videoBody;

    public void setListContObject(VideoDetailBody listContObject) {
        this.videoBody = listContObject;
        // An invalid style, checked in its string form, clears firstPraiseNum to the empty string.
        // The argument must not be null.
        if (!UserUtils.isPraiseStyleValid(String.valueOf(videoBody.getPraiseStyle()))) {
            firstPraiseNum = "";
        }
    }

    @Override
    protected PraiseAnimLayout createAnimLayout() {
        // Gives the base the vertical-video animation layout.
        return new VideoVerticalPraiseAnimLayout(getContext());
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult praiseResult) {
        super.onPraiseResultExtra(praiseResult);
        // praiseNum is read after super returns. The write is skipped when no body was set.
        if (videoBody != null) {
            videoBody.setPraised(true);
            videoBody.setPraiseTimes(praiseNum);
        }
    }

    @Override
    protected void onPraiseCancel() {
        // Passes the constant 1 instead of the current praiseStyle.
        updatePraiseView(1, false);
    }

    @Override
    protected void showDefaultTip() {

    }
}
