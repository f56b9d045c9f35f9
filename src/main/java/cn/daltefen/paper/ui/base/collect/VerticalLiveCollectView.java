/*
 * A collect button for a live detail page, built on BasePostCollectView. The content id and
 * collect state come from the page's live info: state 1 when its flag is "1", 2 otherwise, and 0
 * when there is no page or live info, which makes clicks do nothing. The icon switches between two
 * live drawables, the flag is written back after a successful request, and only a successful
 * collect is reported to ChannelTracker.
 */
package cn.daltefen.paper.ui.base.collect;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.base.collect.base.BasePostCollectView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class VerticalLiveCollectView extends BasePostCollectView {
    /**
     * Must stay without an initializer: bindViews sets it during the base constructor, and an
     * initializer would run afterwards and reset it to null.
     */
    private ImageView collectIcon;
    private LiveDetailPage liveDetail;

    public VerticalLiveCollectView(@NonNull Context context) {
        super(context);
    }

    public VerticalLiveCollectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalLiveCollectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vertical_live_collect_view;
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        collectIcon = rootView.findViewById(R.id.live_collect_icon);
    }

    @Override
    protected void updateCollectState(int collectState) {
        super.updateCollectState(collectState);
        // Any state other than 1, including 0, shows the uncollected icon.
        boolean collected = collectState == 1;
        collectIcon.setImageResource(collected ? R.drawable.ic_live_collected : R.drawable.ic_live_uncollected);
        // Skipped while liveDetail or its live info is missing. Writing the flag back lets
        // getCollectState report the new state after a request succeeds.
        if (liveDetail != null && liveDetail.getLiveInfo() != null) {
            liveDetail.getLiveInfo().setIsFavorited(collected ? "1" : "0");
        }
    }

    @Override
    protected int getCollectState() {
        if (liveDetail == null || liveDetail.getLiveInfo() == null) {
            return 0;
        }
        // A null or any non-"1" flag counts as state 2, so the next click collects.
        return TextUtils.equals(liveDetail.getLiveInfo().getIsFavorited(), "1") ? 1 : 2;
    }

    @Override
    public String getContId() {
        if (liveDetail == null || liveDetail.getLiveInfo() == null) {
            return null;
        }
        return liveDetail.getLiveInfo().getContId();
    }

    @Override
    protected void onCollectDone() {
        super.onCollectDone();
        // onCollectDone follows both collect and uncollect success; since the flag is already
        // written, state 1 here means a collect just succeeded.
        if (1 == getCollectState() && liveDetail != null && liveDetail.getLiveInfo() != null) {
            ChannelTracker.reportCollect(liveDetail.getLiveInfo().getNewLogObject());
        }
    }

    public void setLiveObject(LiveDetailPage liveDetail) {
        this.liveDetail = liveDetail;
        // A null page is accepted; it yields state 0 and the uncollected icon.
        updateCollectState(getCollectState());
    }
}
