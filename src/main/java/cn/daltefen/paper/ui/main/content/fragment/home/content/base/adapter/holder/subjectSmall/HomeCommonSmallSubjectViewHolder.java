/*
 * Extends the small-subject item holder with a second exposure layout. After the base binding, it
 * installs a callback that reports the bound item's own id when the node check passes, reading
 * node and contObject from the base fields at the moment exposure fires.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall;

import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeCommonSmallSubjectViewHolder extends SmallSubjectItemViewHolder {
    public UmengCardExposureVerticalLayout exposureLayout;

    public HomeCommonSmallSubjectViewHolder(View itemView) {
        super(itemView);
        // The base constructor already ran findViews through this override, so this second call
        // repeats the lookups and sets the container's click listener again.
        findViews(itemView);
    }

    @Override
    public void findViews(View view) {
        super.findViews(view);
        this.exposureLayout = (UmengCardExposureVerticalLayout) view.findViewById(R.id.umeng_card_exposure_layout);
    }

    @Override
    public void bindData(NodeObject node, ArrayList<ListContObject> childList, ListContObject contObject) {
        super.bindData(node, childList, contObject);
        this.exposureLayout.setCallback(new UmengCardExposureVerticalLayout.VerticalExposureCallback() {
            @Override
            public void exposure() {
                if (PaperCheckUtils.isNodeIdOf25949(HomeCommonSmallSubjectViewHolder.this.node)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("topicid", HomeCommonSmallSubjectViewHolder.this.contObject.getContId());
                    map.put("style", "");
                    AnalyticsHelper.trackEventWithMap("", map);
                }
            }
        });
    }
}
