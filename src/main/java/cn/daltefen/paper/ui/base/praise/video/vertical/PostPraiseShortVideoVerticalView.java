/*
 * An animated praise view for short vertical video that builds its own praise requests around a
 * fixed praise type and enables long press. Three styles are registered while attributes are read,
 * and styles 2 and 3 use one JSON file for both states. Callers pass the detail body through a
 * setListContObject overload, which clears firstPraiseNum when the body's praise style is not
 * valid. Only the VideoDetailBody overload keeps the body, so later praise results are written
 * back into that one alone.
 */
package cn.daltefen.paper.ui.base.praise.video.vertical;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.network.response.body.ShortVideoDetailContentBody;
import cn.daltefen.network.response.body.VideoDetailBody;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.ui.base.praise.anim.PraiseAnimLayout;
import cn.daltefen.paper.ui.base.praise.anim.VideoVerticalPraiseAnimLayout;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseAnimationView;
import cn.daltefen.paper.ui.base.praise.base.PraiseAnimConfig;
import cn.daltefen.paper.ui.base.praise.base.PraiseRequest;

import com.calnolor.paper.R;


import cn.daltefen.paper.lib.user.UserUtils;

import io.reactivex.Observable;

/**
 * @className: PostPraiseShortVideoVerticalView
 */
public class PostPraiseShortVideoVerticalView extends BasePostPraiseAnimationView {
    public PostPraiseShortVideoVerticalView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseShortVideoVerticalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseShortVideoVerticalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getPraiseType() {
        return 1009;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fk;
    }

    @Override
    protected Observable requestPraise(String videoId, String cancelLike) {
        // Both request methods pass getPraiseType() and the constant 2. This one fixes the last
        // argument to 1, while requestPraiseWithType passes the caller's praiseType through.
        return PraiseRequest.requestPraiseWithType(getPraiseType(), videoId, cancelLike, 2, 1);
    }

    @Override
    protected Observable requestPraiseWithType(String videoId, String cancelLike, int praiseType) {
        return PraiseRequest.requestPraiseWithType(getPraiseType(), videoId, cancelLike, 2, praiseType);
    }

    @Override
    protected void readExtraAttributes(TypedArray typedArray) {
        super.readExtraAttributes(typedArray);
        // Style 1 has no animation file and uses the image and color values super has just read,
        // so super must run first.
        setStyle(1, new PraiseAnimConfig(praiseImageRes, praisedImageRes,
                praiseTextColor, praisedTextColor, null, R.color.v0));
        // Styles 2 and 3 give the same JSON file for both states. Style 3 omits the trailing color
        // argument that styles 1 and 2 pass.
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

    public void setListContObject(ShortVideoDetailContentBody listContObject) {
        // This overload reads the body only for the style check. The style int is checked in its
        // string form, and an invalid style clears firstPraiseNum to the empty string.
        if (!UserUtils.isPraiseStyleValid(String.valueOf(listContObject.getPraiseStyle()))) {
            firstPraiseNum = "";
        }
    }

    public void setListContObject(VideoDetailBody listContObject) {
        this.videoBody = listContObject;
        // The body is stored before the same check runs. The argument must not be null, since
        // getPraiseStyle is called on it.
        if (!UserUtils.isPraiseStyleValid(String.valueOf(videoBody.getPraiseStyle()))) {
            firstPraiseNum = "";
        }
    }


    @Override
    protected PraiseAnimLayout createAnimLayout() {
        // Supplies the vertical-video animation layout for the base to use.
        return new VideoVerticalPraiseAnimLayout(getContext());
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult praiseResult) {
        super.onPraiseResultExtra(praiseResult);
        // Writes praiseNum as it stands after super returns, and only when a VideoDetailBody was
        // set.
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
