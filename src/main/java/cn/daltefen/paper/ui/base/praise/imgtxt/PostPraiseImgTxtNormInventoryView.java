/*
 * A content praise view for image-and-text inventory items, with its own bottom layout and praise
 * type 5. It takes the praise count straight from a praise result's praise times. After the base
 * handles a click, it reports the attached InventoryContent's log object to ChannelTracker.
 */
package cn.daltefen.paper.ui.base.praise.imgtxt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.InventoryContent;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseContentView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class PostPraiseImgTxtNormInventoryView extends BasePostPraiseContentView {

    /**
     * Set through setInventoryContent; while it is null, the click report is skipped.
     */
    private InventoryContent inventoryContent;

    public PostPraiseImgTxtNormInventoryView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseImgTxtNormInventoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseImgTxtNormInventoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getPraiseType() {
        return 5;
    }

    public void setInventoryContent(InventoryContent inventoryContent) {
        this.inventoryContent = inventoryContent;
    }

    @Override
    protected void setNewPraiseNum(PraiseResult obj) {
        // A null result leaves praiseNum unchanged: a count of 12 stays 12.
        if (obj != null) {
            praiseNum = obj.getPraiseTimes();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.post_praise_view_for_bottom_imgtxt_norm;
    }

    @Override
    public void onClick(View v) {
        // Reporting comes after the base click handling, not before it.
        super.onClick(v);
        if (inventoryContent != null) {
            ChannelTracker.reportPraise(inventoryContent.getNewLogObject());
        }
    }
}
