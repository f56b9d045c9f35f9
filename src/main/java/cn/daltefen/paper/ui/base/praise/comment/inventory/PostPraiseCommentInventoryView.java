/*
 * A praise view for comments in an inventory list that reports praise type 5. When a praise result
 * arrives, it marks the attached ListContObject as praised and copies the view's praiseNum into
 * it. After each click the base handles, it reports the item's log object to ChannelTracker. Both
 * steps are skipped while no ListContObject is set.
 */
package cn.daltefen.paper.ui.base.praise.comment.inventory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.ui.base.praise.comment.BasePostPraiseCommentInfoView;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class PostPraiseCommentInventoryView extends BasePostPraiseCommentInfoView {

    private ListContObject listContObject;

    public PostPraiseCommentInventoryView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseCommentInventoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseCommentInventoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getPraiseType() {
        return 5;
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult result) {
        // The base handles the result first, so praiseNum is read only after that handling.
        super.onPraiseResultExtra(result);
        if (this.listContObject != null) {
            this.listContObject.setPraised(true);
            this.listContObject.setPraiseTimes(praiseNum);
        }
    }

    public ListContObject getListContObject() {
        return listContObject;
    }

    public void setListContObject(ListContObject listContObject) {
        this.listContObject = listContObject;
    }

    @Override
    public void onClick(View v) {
        // The report follows the base click handling and is sent on every click while an item is
        // set, whatever the praise outcome.
        super.onClick(v);
        if (listContObject != null) {
            ChannelTracker.reportPraise(listContObject.getNewLogObject());
        }
    }
}
