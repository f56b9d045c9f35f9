/*
 * A praise button for image collections that reports its own praise type and layout. It replaces
 * the praise and praised text colors once attributes are read. Before a request, when
 * submitBigData is on and a content body has been set, it tracks the praise with a destination
 * label derived from praiseStyle. After a praise result arrives it logs an analytics event on top
 * of the base handling.
 */
package cn.daltefen.paper.ui.base.praise.collection;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.network.response.body.ContentBody;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseContentView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class PostPraiseImageCollectionView extends BasePostPraiseContentView {

    private ContentBody contentBody;

    /**
     * Unlike some sibling views, each constructor calls the matching super constructor directly
     * rather than chaining through this().
     */
    public PostPraiseImageCollectionView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseImageCollectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseImageCollectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_post_praise_image_collection;
    }

    @Override
    protected int getPraiseType() {
        return 1009;
    }

    @Override
    protected void readExtraAttributes(TypedArray ta) {
        super.readExtraAttributes(ta);
        // These run after super.readExtraAttributes, so they replace any praise colors that call
        // may have set.
        setPraiseTextColor(R.color.image_collection_praise_text);
        setPraisedTextColor(R.color.image_collection_praised_text);
    }

    @Override
    protected void onPreRequest() {
        super.onPreRequest();

        // Both conditions are needed; without a content body there is nothing to attach to the
        // tracking call.
        if (submitBigData && contentBody != null) {
            String destination = "default";
            // praiseStyle 2 gives "light", 3 gives "hand", and any other value, such as 1 or 0,
            // keeps "default".
            if (praiseStyle == 2) {
                destination = "light";
            } else if (praiseStyle == 3) {
                destination = "hand";
            }
            ChannelTracker.trackPraiseImage(contentBody, destination);
        }
    }

    public void setContentBody(ContentBody contentBody) {
        this.contentBody = contentBody;
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult praiseResult) {
        super.onPraiseResultExtra(praiseResult);
        // Logged after the base result handling has run.
        Analytics.trackEvent("537");
    }
}
