/*
 * A content praise view for video with three selectable styles. Style 1 reuses the images and
 * colors the base read from attributes, while styles 2 and 3 use fixed drawables, colors and a
 * pair of JSON animation files. Before each request it sends the tracker a tag for the active
 * style. After a praise result arrives, it marks both the stream item and an optional article item
 * as praised with the returned vote count. Default tips are suppressed.
 */
package cn.daltefen.paper.ui.base.praise.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseContentView;
import cn.daltefen.paper.ui.base.praise.base.PraiseAnimConfig;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class PostPraiseVideoView extends BasePostPraiseContentView {
    public PostPraiseVideoView(@NonNull Context context) {
        this(context, null);
    }

    public PostPraiseVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostPraiseVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dk;
    }

    @Override
    protected int getPraiseType() {
        // Returns the praiseType field rather than a constant. readExtraAttributes assigns it
        // after registering the styles.
        return praiseType;
    }

    @Override
    protected void readExtraAttributes(TypedArray typedArray) {
        super.readExtraAttributes(typedArray);
        // Style 1 has no animation file (null) and uses the image and color values super has just
        // read, so super must run first.
        setStyle(1, new PraiseAnimConfig(praiseImageRes, praisedImageRes,
                praiseTextColor, praisedTextColor, null, R.color.v0));

        setStyle(2, new PraiseAnimConfig(R.drawable.J1,
                R.drawable.K1,
                R.color.H0,
                R.color.Q0,
                "candle.json", "candle_n.json", R.color.Q0));
        setStyle(3, new PraiseAnimConfig(R.drawable.n2, R.drawable.o2,
                R.color.H0, R.color.v0, "pray.json", "pray_n.json", R.color.v0));

        // Assigned after super, so it replaces any praiseType set while the base read attributes.
        praiseType = 1009;
    }

    /**
     * Optional second item kept in step with streamBody on praise. It is set through
     * setArticleBody.
     */
    private StreamBody articleBody;

    @Override
    protected void onPreRequest() {
        super.onPreRequest();
        // Maps praiseStyle to a tag: 2 gives light, 3 gives hand, and any other value, including
        // 1, gives default.
        String styleTag = "default";
        if (praiseStyle == 2) {
            styleTag = "light";
        } else if (praiseStyle == 3) {
            styleTag = "hand";
        }
        ChannelTracker.trackPraiseStyle(streamBody, styleTag);
    }

    @Override
    protected void showDefaultTip() {

    }

    public void setArticleBody(StreamBody articleBody) {
        this.articleBody = articleBody;
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult praiseResult) {
        super.onPraiseResultExtra(praiseResult);
        // Both targets receive the same vote count from the result, so list and article agree. A
        // target that was never set is skipped.
        if (streamBody != null) {
            streamBody.setPraised(true);
            streamBody.setPraiseTimes(praiseResult.getVoteTimes());
        }
        if (articleBody != null) {
            articleBody.setPraised(true);
            articleBody.setPraiseTimes(praiseResult.getVoteTimes());
        }
    }
}
