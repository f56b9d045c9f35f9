/*
 * Binds a banner card that initializes its layout and click listener only on the first bind or
 * when the item changes. On every bind it refreshes the exposure layout and the loop data. The
 * entry animation is prepared at most once per item, because a flag on the item records it.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.MorningEveningLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ScrollConf;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.SizeUtils;

public class MorningEveningViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.banner_layout)
    public MorningEveningLayout mMorningEveningLayout;
    @BindView(R.id.card_exposure_layout)
    public CardExposureVerticalLayout mCardExposureLayout;
    /**
     * hasBound separates the first bind from a rebind, and contObject is the item last used to
     * initialize.
     */
    private boolean hasBound;
    private ListContObject contObject;

    public MorningEveningViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindData(ScrollConf scrollConf,
                                       ListContObject listContObject,
                                       boolean isFirst) {
        if (mCardExposureLayout != null) {
            mCardExposureLayout.setListContObject(listContObject);
        }
        // Rebinding an item equal to the last one skips initializeData and the new listener. A
        // different item initializes again at a height of 160 dp, converted to pixels.
        if (!hasBound || !listContObject.equals(contObject)) {
            hasBound = true;
            contObject = listContObject;
            float height =
                SizeUtils.dp2px(160);
            mMorningEveningLayout.initializeData(itemView.getContext(), (int) height, listContObject, isFirst);
            // The lambda captures this item, so the listener is replaced whenever the item
            // changes.
            mMorningEveningLayout.setOnClickListener(
                v -> onItemClick(listContObject, v));
        }
        // The flag lives on the item, not the holder, so a recycled holder does not replay the
        // animation for an item that already showed it.
        if (!listContObject.isHasShowAnimation()) {
            listContObject.setHasShowAnimation(true);
            mMorningEveningLayout.prepareAnimation();
        }
        mMorningEveningLayout.setLoopData(listContObject);
    }

    private static void onItemClick(ListContObject contObject, View view) {
        // A fast repeat click on the same view is ignored before any event is recorded.
        if (ClickGuard.isFastClick(view)) {
            return;
        }
        EventTracker.trackEvent("");
        PageJumper.open(contObject);
    }
}
