/*
 * A content praise view for portrait video with its own layout. After a praise result arrives, it
 * copies the praised flag and the current count into an optional ContentObject supplied through
 * setContentObject.
 */
package cn.daltefen.paper.ui.base.praise.video.portrait;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseContentView;

import com.calnolor.paper.R;

public class PostPraiseVideoPortraitView extends BasePostPraiseContentView {
    public PostPraiseVideoPortraitView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseVideoPortraitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseVideoPortraitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ek;
    }

    private ContentObject contentObject;

    public void setContentObject(ContentObject contentObject) {
        this.contentObject = contentObject;
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult praiseResult) {
        // The count written is praiseNum as it stands after super returns, not a value read from
        // praiseResult. Nothing is written when no content object was set.
        super.onPraiseResultExtra(praiseResult);
        if (contentObject != null) {
            contentObject.setPraised(Boolean.TRUE);
            contentObject.setPraiseTimes(praiseNum);
        }
    }
}
