/*
 * Extends the small subject card holder with exposure tracking and a delete button. Binding first
 * lets the base class fill the image and title. It then hands the item to the card exposure layout
 * and registers reportExposure as the exposure callback. The delete button shows only for one node
 * id combined with a special card, and tapping it posts a DeleteItemEvent for the adapter to
 * handle.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall;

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
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall.base.BaseSmallSubjectItemViewHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.event.DeleteItemEvent;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.click.ClickUtils;

/**
 * 首页通用小专题话题
 *
 */
public class HomeCommonSmallSubjectItemViewHolder extends BaseSmallSubjectItemViewHolder {

    public CardExposureVerticalLayout cardExposureLayout;
    public UmengCardExposureVerticalLayout umengCardExposureLayout;
    private ImageView deleteButton;

    public HomeCommonSmallSubjectItemViewHolder(@NonNull View itemView) {
        super(itemView);
        // The base constructor already dispatches to this override, so the view lookups and the
        // delete listener are set once from there and once more here.
        initViews(itemView);
    }

    @Override
    public void bind(NodeObject node, @Nullable ArrayList<ListContObject> contList, ListContObject contObject) {
        // Must run first: the base bind stores node and contObject, which reportExposure and the
        // delete click read later.
        super.bind(node, contList, contObject);
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(contObject);
        }
        // The callback is replaced on every bind, so exposure reported later uses whatever node
        // and contObject this holder holds at that moment.
        umengCardExposureLayout.setCallback(this::reportExposure);

        boolean subjectCard = AdLabelHelper.isSpecialCard(contObject);
        // The button shows only when the node id equals this exact string and the card is special;
        // any other id, including a null one, hides it.
        boolean devHome = TextUtils.equals(node.getNodeId(), "25949") && subjectCard;
        deleteButton.setVisibility(devHome ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initViews(View itemView) {
        super.initViews(itemView);
        cardExposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        umengCardExposureLayout = itemView.findViewById(R.id.umeng_card_exposure_layout);

        deleteButton = itemView.findViewById(R.id.iv_delete);
        deleteButton.setOnClickListener(this::onDeleteClick);
    }

    /**
     * 删除按钮点击事件
     */
    public void onDeleteClick(View view) {
        // Repeated taps inside the ClickUtils debounce window are dropped, so one tap posts one
        // event.
        if (ClickUtils.isFastClick(view.getId())) return;

        // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION when the holder no longer
        // has a position, and that value is posted as is.
        EventBus.getDefault().post(new DeleteItemEvent(getAbsoluteAdapterPosition(), contObject));
        EventTracker.onEvent("588");
    }

    private void reportExposure() {
        // Nothing is reported when the node is not valid; the style here is always the single
        // small-card label.
        if (AdLabelHelper.isNodeValid(node)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("topicid", contObject.getContId());
            map.put("style", "小卡片");
            EventTracker.onEvent("426", map);
        }
    }
}
