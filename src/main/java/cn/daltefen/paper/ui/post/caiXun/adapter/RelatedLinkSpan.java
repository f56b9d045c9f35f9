/*
 * Clickable span over the icon and name of a related-article line. A tap writes a non-empty
 * forward type back onto the body, opens it through ContentJumper and logs event 469 with a fixed
 * click_item value.
 */
package cn.daltefen.paper.ui.post.caiXun.adapter;

import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.daltefen.network.response.body.home.StreamBody;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.util.ContentJumper;

class RelatedLinkSpan extends ClickableSpan {

    final CaiXunLimitContentAdapter.LimitTextHolder holder;
    final StreamBody body;

    RelatedLinkSpan(CaiXunLimitContentAdapter.LimitTextHolder holder, StreamBody body) {
        this.holder = holder;
        this.body = body;
    }

    @Override
    public void onClick(@NonNull View v) {
        // body is used without a null check; the adapter attaches this span only when its stream
        // body is non-null.
        String type = body.getForwardType();
        if (!TextUtils.isEmpty(type)) {
            body.setForwardType(type);
        }
        ContentJumper.openStreamBody(body);
        Map<String, String> fields = new HashMap<>(2);
        fields.put("click_item", "\u76f8\u5173\u7a3f\u4ef6");
        Analytics.onEvent("469", fields);
    }
}
