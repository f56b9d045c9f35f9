/*
 * Binds the entry card inside a RecyclerView row. bind checks whether the node is special and logs
 * an analytics event if so, passes the object to the exposure layout, and passes the special flag
 * to the entry layout as its dislike flag, which selects layout and click tracking.
 * startAutoSwitch and stopAutoSwitch let the list control the ticker cycle.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.caiXun;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.lib.analytics.Analytics;

public class CaiXunEntranceViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVContainHLayout exposureLayout;
    public CaiXunEntranceLayout entranceLayout;
    private boolean isSpecial;

    public CaiXunEntranceViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bind(NodeObject nodeObject, ListContObject listContObject) {
        isSpecial = AdLabelHelper.isSpecialNode(nodeObject);
        if (isSpecial) {
            Analytics.trackEvent("581");
        }
        // The exposure layout is optional, so it is skipped when the row has none.
        if (exposureLayout != null) {
            exposureLayout.setListContObject(listContObject);
        }
        // The adapter position is passed along so that a more-icon click can report which row it
        // came from.
        entranceLayout.bind(itemView.getContext(), listContObject, isSpecial, getAbsoluteAdapterPosition());
    }

    public void initViews(View itemView) {
        exposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        entranceLayout = itemView.findViewById(R.id.entrance_layout);
    }

    public void startAutoSwitch() {
        entranceLayout.scheduleAutoSwitch();
    }

    public void stopAutoSwitch() {
        entranceLayout.pauseAutoSwitch();
    }
}
