/*
 * Extends the topic card holder with a second exposure layout. On each bind, its callback is set
 * to send an analytics event with this card's content id when the node passes isNodeIdOf25949.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectBig;

import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeCommonBigSubjectViewHolder extends BigSubjectItemViewHolder {

    public UmengCardExposureVerticalLayout umengExposureLayout;

    public HomeCommonBigSubjectViewHolder(View itemView) {
        super(itemView);
        // The superclass constructor already calls this overridden bindViews, so views are looked
        // up a second time here.
        bindViews(itemView);
    }

    @Override
    public void bindData(NodeObject node, ArrayList<ListContObject> childList, ListContObject contObject) {
        // The super call runs first so that node, content, image and headlines are set before the
        // callback is attached.
        super.bindData(node, childList, contObject);
        umengExposureLayout.setCallback(new UmengCardExposureVerticalLayout.VerticalExposureCallback() {
            @Override
            public void exposure() {
                if (PaperCheckUtils.isNodeIdOf25949(node)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("topicid", contObject.getContId());
                    map.put("style", "");
                    AnalyticsHelper.trackEventWithMap("", map);
                }

            }
        });

    }

    @Override
    public void bindViews(View itemView) {
        super.bindViews(itemView);
        umengExposureLayout = itemView.findViewById(R.id.umeng_card_exposure_layout);
    }

}
