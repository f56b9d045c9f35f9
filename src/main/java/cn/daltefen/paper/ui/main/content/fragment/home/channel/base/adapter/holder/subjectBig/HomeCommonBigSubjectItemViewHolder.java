/*
 * Extends the big-subject holder for feed cards with exposure tracking, analytics and a delete
 * button. bindWithChildren lets the base holder bind first. It then hands the card to the optional
 * exposure layout, installs an exposure callback, and logs a topic event for topic forward types.
 * Last, it shows the delete button only for a special card on one node. A delete tap posts a
 * ChildClickEvent on the default EventBus carrying the adapter position and the subject.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectBig;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectBig.base.BaseBigSubjectItemViewHolder;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.ChildClickEvent;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeCommonBigSubjectItemViewHolder extends BaseBigSubjectItemViewHolder {
    public CardExposureVerticalLayout cardExposureLayout;
    private ImageView deleteButton;
    public UmengCardExposureVerticalLayout umengCardExposureLayout;

    public HomeCommonBigSubjectItemViewHolder(@NonNull View itemView) {
        super(itemView);
        // cardExposureLayout may be missing from the layout, hence the null check in bind.
        // umengCardExposureLayout is used unchecked, so the layout must contain it.
        this.cardExposureLayout = (CardExposureVerticalLayout) itemView.findViewById(R.id.card_exposure_layout);
        this.umengCardExposureLayout = (UmengCardExposureVerticalLayout) itemView.findViewById(R.id.umeng_card_exposure_layout);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_delete);
        this.deleteButton = imageView;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeCommonBigSubjectItemViewHolder.this.onDeleteClick(view);
            }
        });
    }

    @Override
    public void bindWithChildren(NodeObject node, @Nullable ArrayList<ListContObject> childList, ListContObject data) {
        super.bindWithChildren(node, childList, data);
        CardExposureVerticalLayout cardExposureVerticalLayout = this.cardExposureLayout;
        if (cardExposureVerticalLayout != null) {
            cardExposureVerticalLayout.setListContObject(data);
        }
        // The callback reads subjectNode and subjectContObject from the inherited fields only when
        // exposure fires. It reports whatever card is bound at that moment, and only for home
        // channels.
        this.umengCardExposureLayout.setCallback(new UmengCardExposureVerticalLayout.ExposureCallback() {
            @Override
            public void onExposure() {
                if (!AdLabelHelper.isHomeChannel(HomeCommonBigSubjectItemViewHolder.this.subjectNode)) {
                    return;
                }
                Map<String, String> param = new HashMap<>();
                param.put("topicid", HomeCommonBigSubjectItemViewHolder.this.subjectContObject.getContId());
                param.put("style", "大卡片");
                Analytics.trackEvent("426", param);
            }
        });
        // Event "572" is logged on every bind of a topic-type card. The channel parameter is added
        // only for home or video channels, prefixed with the node name.
        if (AdLabelHelper.isTopicForwardType(this.subjectContObject.getForwordType())) {
            Map<String, String> param = new HashMap<>();
            if (AdLabelHelper.isHomeChannel(this.subjectNode)) {
                param.put("channel", "首页-" + this.subjectNode.getName());
            } else if (AdLabelHelper.isVideoChannel(this.subjectNode)) {
                param.put("channel", "视频-" + this.subjectNode.getName());
            }
            param.put("topicid", this.subjectContObject.getContId());
            Analytics.trackEvent("572", param);
        }
        boolean isSpecial = AdLabelHelper.isSpecialCard(this.subjectContObject);
        String nodeId = node.getNodeId();
        // 0 and 8 are View.VISIBLE and View.GONE. The button is visible only when the node id
        // equals "25949" and the card is special.
        this.deleteButton.setVisibility(TextUtils.equals(nodeId, "25949") && isSpecial ? 0 : 8);
    }

    public void onDeleteClick(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        // If the holder is no longer bound, getAbsoluteAdapterPosition returns
        // RecyclerView.NO_POSITION (-1), and subscribers receive that value.
        EventBus.getDefault().post(new ChildClickEvent(getAbsoluteAdapterPosition(), this.subjectContObject));
        Analytics.trackSimpleEvent("588");
    }
}
