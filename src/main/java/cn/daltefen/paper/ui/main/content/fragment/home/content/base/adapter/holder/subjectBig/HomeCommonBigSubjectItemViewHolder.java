/*
 * A home feed big subject card that adds exposure tracking, an external link report and a delete
 * button on top of the base card. Binding first lays out the card through the base class, then
 * wires the exposure callback, reports external links and decides whether the delete button shows.
 * Tapping delete posts a DeleteItemEvent carrying the row position and the bound item, then
 * reports event 588.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectBig;

import android.view.View;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.text.StringUtil;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectBig.base.BaseBigSubjectItemViewHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.event.DeleteItemEvent;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.click.ClickUtils;

/**
 * @operation 首页通用专题大卡片布局
 */
public class HomeCommonBigSubjectItemViewHolder extends BaseBigSubjectItemViewHolder {

    public CardExposureVerticalLayout cardExposureLayout;
    public UmengCardExposureVerticalLayout umengCardExposureLayout;
    private ImageView deleteButton;

    public HomeCommonBigSubjectItemViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    @Override
    public void bindData(NodeObject nodeObject, @Nullable ArrayList<ListContObject> childList, ListContObject listContObject) {
        super.bindData(nodeObject, childList, listContObject);
        // Only this exposure layout is null-checked; the Umeng one below is used directly and must
        // be present in the layout.
        if (cardExposureLayout != null)
            cardExposureLayout.setListContObject(listContObject);
        umengCardExposureLayout.setCallback(() -> {
            // The callback reads the holder's fields when it fires, so it reports the item bound
            // at that time, not the one passed to this call.
            if (AdLabelHelper.isHomeNode(this.nodeObject)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("topicid", this.listContObject.getContId());
                map.put("style", "大卡片");
                EventTracker.onEventMap("426", map);
            }
        });
        if (AdLabelHelper.isExternalLink(listContObject.getForwordType())) {
            HashMap<String, String> map = new HashMap<>();
            // Outside home and video nodes the map carries only topicid.
            if (AdLabelHelper.isHomeNode(nodeObject)) {
                map.put("channel", "首页-" + nodeObject.getName());
            } else if (AdLabelHelper.isVideoNode(nodeObject)) {
                map.put("channel", "视频-" + nodeObject.getName());
            }
            map.put("topicid", listContObject.getContId());
            EventTracker.onEventMap("572", map);
        }
        boolean delete = AdLabelHelper.isSpecialCard(listContObject);
        String nodeId = nodeObject.getNodeId();
        // Shown only when the node id is exactly 25949 and the item is a special card; otherwise
        // GONE, which also clears it on a recycled holder.
        deleteButton.setVisibility(
                TextUtils.equals(nodeId, "25949") && delete
                        ? View.VISIBLE
                        : View.GONE
        );
    }

    @Override
    public void initViews(View itemView) {
        // The base constructor already dispatches to this override, so the lookups and the delete
        // listener run twice per holder; the fields keep the first values because they have no
        // initializers.
        super.initViews(itemView);
        cardExposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        umengCardExposureLayout = itemView.findViewById(R.id.umeng_card_exposure_layout);
        deleteButton = itemView.findViewById(R.id.iv_delete);
        deleteButton.setOnClickListener(this::onDeleteClick);
    }

    public void onDeleteClick(View v) {
        // Taps that ClickUtils treats as too fast for this view id are dropped.
        if (ClickUtils.isFastClick(v.getId())) return;
        EventBus.getDefault().post(new DeleteItemEvent(getAbsoluteAdapterPosition(), listContObject));
        EventTracker.onEvent("588");
    }
}
