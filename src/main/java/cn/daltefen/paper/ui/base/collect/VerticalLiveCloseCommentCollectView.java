/*
 * Collect button shown on a vertical live page. It reads and writes the favorite flag on the bound
 * page's live info. setLiveObject binds the page and redraws the icon. getCollectState maps that
 * flag to the 0/1/2 states the base view works with. updateCollectState redraws the icon, stores
 * the new flag back on the live info and sets the sibling label. onCollectDone reports a collect
 * only when the resulting state is 1.
 */
package cn.daltefen.paper.ui.base.collect;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.base.collect.base.BasePostCollectView;

import com.calnolor.paper.R;

public class VerticalLiveCloseCommentCollectView extends BasePostCollectView {
    private ImageView collectIcon;
    private LiveDetailPage liveDetailPage;

    public VerticalLiveCloseCommentCollectView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_vertical_live_close_comment_collect;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        this.collectIcon = (ImageView) view.findViewById(R.id.iv_collect);
    }

    /**
     * State 1 means collected and any other value means not collected. Writing "1" or "0" back to
     * the live info keeps getCollectState consistent with what is shown. For example, state 2
     * shows the uncollect icon and stores "0".
     */
    @Override
    protected void updateCollectState(int state) {
        super.updateCollectState(state);
        boolean collected = 1 == state;
        this.collectIcon.setImageResource(collected ? R.drawable.icon_video_vertical_collect : R.drawable.icon_video_vertical_uncollect);
        if (this.liveDetailPage != null && this.liveDetailPage.getLiveInfo() != null) {
            this.liveDetailPage.getLiveInfo().setIsFavorited(collected ? "1" : "0");
        }
        // The label is looked up in the parent, not in this view, so the parent must be a
        // ViewGroup that contains an R.id.collectText view.
        TextView textView = (TextView) ((ViewGroup) getParent()).findViewById(R.id.collectText);
        if (collected) {
            textView.setText("");
        } else {
            textView.setText("");
        }
    }

    /**
     * Returns null when no page or live info is bound, so the base view has no content id to act
     * on.
     */
    @Override
    public String getContId() {
        LiveDetailPage page = this.liveDetailPage;
        if (page == null || page.getLiveInfo() == null) {
            return null;
        }
        return this.liveDetailPage.getLiveInfo().getContId();
    }

    /**
     * The icon is refreshed at once. With a null page the state is 0, which shows the uncollect
     * icon.
     */
    public void setLiveObject(LiveDetailPage page) {
        this.liveDetailPage = page;
        updateCollectState(getCollectState());
    }

    /**
     * Returns 0 when no page or live info is bound, 1 when isFavorited equals "1", and 2
     * otherwise, including null. For example, "0" gives 2.
     */
    @Override
    protected int getCollectState() {
        LiveDetailPage page = this.liveDetailPage;
        if (page == null || page.getLiveInfo() == null) {
            return 0;
        }
        if (TextUtils.equals(this.liveDetailPage.getLiveInfo().getIsFavorited(), "1")) {
            return 1;
        }
        return 2;
    }

    /**
     * The base handling runs first. The report is sent only when the flag now reads as collected,
     * so an uncollect does not report.
     */
    @Override
    protected void onCollectDone() {
        super.onCollectDone();
        if (1 == getCollectState()) {
            LiveDetailPage page = this.liveDetailPage;
            if (page != null && page.getLiveInfo() != null) {
                ChannelTracker.reportCollect(this.liveDetailPage.getLiveInfo().getNewLogObject());
            }
        }
    }

    public VerticalLiveCloseCommentCollectView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VerticalLiveCloseCommentCollectView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
