/*
 * Extends the base small-subject holder for home-feed cards, adding exposure reporting and a
 * delete icon. initViews, called from the constructor, finds the two exposure layouts and the icon
 * after the base views. bindData runs the base binding first, then passes the card to the exposure
 * layouts and decides whether the icon shows.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectSmall;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectSmall.base.BaseSmallSubjectItemViewHolder;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.event.ChildClickEvent;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeCommonSmallSubjectItemViewHolder extends BaseSmallSubjectItemViewHolder {

    /**
     * 删除icon
     */
    private ImageView deleteIcon;
    public UmengCardExposureVerticalLayout umengExposureLayout;
    public CardExposureVerticalLayout cardExposureLayout;

    public HomeCommonSmallSubjectItemViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    @Override
    public void bindData(NodeObject node, @Nullable ArrayList<ListContObject> children, ListContObject listContObject) {
        // The base binding runs before the inherited node and listCont fields are read below.
        super.bindData(node, children, listContObject);

        // Only the card exposure layout gets a null check; the Umeng layout's callback is set
        // without one.
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(listContObject);
        }
        umengExposureLayout.setCallback(() -> reportExposure());

        boolean hasSpecialLabel = AdLabelHelper.hasSpecialLabel(listCont);
        String channelId = node.getNodeId();
        // The icon shows only for node id 25949, and only when the card also has a special label.
        deleteIcon.setVisibility(TextUtils.equals(channelId, "25949") && hasSpecialLabel ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initViews(View itemView) {
        super.initViews(itemView);
        cardExposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        umengExposureLayout = itemView.findViewById(R.id.umeng_card_exposure_layout);
        deleteIcon = itemView.findViewById(R.id.iv_delete);
        deleteIcon.setOnClickListener(this::onDeleteClick);
    }


    /**
     * Called by the Umeng exposure callback; event 426 goes out only for home nodes, with the card
     * id and the single small-card style.
     */
    private void reportExposure() {
        if (AdLabelHelper.isHomeNode(node)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("topicid", listCont.getContId());
            params.put("style", "小卡片");
            Analytics.reportEventWithParams("426", params);
        }
    }

    /**
     * 点击删除icon
     */
    public void onDeleteClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // Posts the holder's absolute adapter position and the card on the default EventBus, then
        // logs event 588.
        EventBus.getDefault().post(new ChildClickEvent(getAbsoluteAdapterPosition(), listCont));
        Analytics.reportEvent("588");
    }
}
