/*
 * View holder that adds dislike controls to the common mixture card and reports exposure and
 * clicks to analytics. The constructor first injects the dislike views into the item view through
 * DislikeViewInflater, and only then does DislikeViewHelper find and wire them, so this order is
 * required. bind runs the base binder first and then the helper. When the item has recommendation
 * tags, the base label is hidden and bindAttentionTitle runs. Both tracking hooks return early
 * unless PaperCheckUtils.isNodeIdOf25949 accepts the holder's node.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.recommend.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.daltefen.paper.event.ListContHolder;
import cn.daltefen.paper.bean.EventTracking;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.RecTag;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonCard.CommonCardBinder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonCard.CommonViewHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DislikeCommonViewHolder extends CommonViewHolder {

    private final DislikeViewHelper dislikeHelper;

    public DislikeCommonViewHolder(View itemView) {
        // The base constructor receives the same itemView with the extra children already added,
        // so its own lookups see the injected views.
        super(DislikeViewInflater.inflateDislikeViews(itemView));
        // The helper is built after super, so its findViewById calls can reach the injected
        // dislike views.
        dislikeHelper = new DislikeViewHelper(itemView);
    }

    @Override
    public void onCardClick(View v) {
        super.onCardClick(v);
        dislikeHelper.checkRecType(v);
        ArrayList<RecTag> recTags = contObject.getRecTags();
        if (recTags != null && recTags.size() > 0) {
            // The ListContHolder event is posted only for items with at least one recommendation
            // tag.
            EventBus.getDefault().post(new ListContHolder(contObject));
        }
    }


    @Override
    public CommonCardBinder bind(Context context, NodeObject nodeObject, ArrayList<ListContObject> items, ListContObject item, boolean paddingBottom, boolean isFirstItemInGroup) {
        CommonCardBinder binder = super.bind(context, nodeObject, items, item, paddingBottom, isFirstItemInGroup);
        // bindDislike also stores the item in the helper. It has to run on every bind because
        // recycled holders switch items.
        if (dislikeHelper.bindDislike(item, this)) {
            binder.label.setVisibility(View.GONE);
            bindAttentionTitle();
        }
        return binder;
    }

    /**
     * 埋点-曝光
     */

    @Override
    protected void onExposed() {
        // Holders of any other node report nothing.
        if (!PaperCheckUtils.isNodeIdOf25949(nodeObject)) {
            return;
        }
        ArrayList<RecTag> recTags = contObject.getRecTags();
        // A tagged item reports its tracking position under "type". A tagged item without
        // EventTracking sends no event.
        if (recTags != null && recTags.size() > 0) {
            EventTracking eventTracking = contObject.getEventTracking();
            if (eventTracking != null) {
                HashMap<String, String> map = new HashMap();
                map.put("type", eventTracking.getPosition());
                AnalyticsHelper.trackEventWithMap("", map);
            }
        } else {
            if (TextUtils.equals(contObject.getCornerLabelDesc(), ""))
                AnalyticsHelper.trackEvent("");
        }
    }


    /**
     * 埋点-点击
     */

    @Override
    protected void onCardClicked() {
        if (!PaperCheckUtils.isNodeIdOf25949(nodeObject)) {
            return;
        }
        ArrayList<RecTag> recTags = contObject.getRecTags();
        if (recTags != null && recTags.size() > 0) {
            EventTracking eventTracking = contObject.getEventTracking();
            if (eventTracking != null) {
                HashMap<String, String> map = new HashMap();
                map.put("type", eventTracking.getPosition());
                AnalyticsHelper.trackEventWithMap("", map);
            }
        } else if (TextUtils.equals(contObject.getCornerLabelDesc(), "")) {
            HashMap<String, String> map = new HashMap<>();
            // The tab position is zero-based and reported one-based, so tab 0 is sent as "1".
            map.put("position", String.valueOf(contObject.getTabPosition() + 1));
            AnalyticsHelper.trackEventWithMap("", map);
        }
    }

}
