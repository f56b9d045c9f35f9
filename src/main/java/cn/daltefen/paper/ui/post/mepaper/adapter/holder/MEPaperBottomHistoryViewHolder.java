/*
 * Bottom row of a list that shows a history title on a gradient background and reacts to taps. The
 * constructor calls bindViews, which looks up both views and routes taps on the title layout to
 * onHistoryClick. bindGradation restyles the title from a GradationColor each time the row is
 * bound. A tap is debounced, logged to analytics and then posted as a ListContPlaceholder event on
 * the default EventBus, so whatever subscribes to that event decides what happens next.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.GradationColor;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.post.mepaper.item.ListContPlaceholder;
import cn.daltefen.paper.util.number.NumberParser;

import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.xmlpull.v1.XmlPullParserException;

public class MEPaperBottomHistoryViewHolder extends RecyclerView.ViewHolder {

    public TextView history_title;

    protected View history_title_layout;

    public MEPaperBottomHistoryViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    /**
     * A null gradation leaves the current background untouched. Missing or unparsable colors fall
     * back to the two resource colors passed to NumberParser.parseColor as defaults.
     */
    public void bindGradation(GradationColor gradation) {
        Context context = itemView.getContext();
        if (gradation != null) {
            gradation.getFontColor();
            String startColor = gradation.getStartColor();
            String endColor = gradation.getEndColor();
            int start =
                    NumberParser.parseColor(
                            startColor, ContextCompat.getColor(context, R.color.COLOR_FF3385DB));
            int end =
                    NumberParser.parseColor(
                            endColor, ContextCompat.getColor(context, R.color.COLOR_FF9889CE));
            GradientDrawable dra;
            try {
                // A new drawable is inflated from XML on every call, so setColors changes only
                // this title's background and not a drawable shared with other rows.
                XmlResourceParser xml =
                        context.getResources().getXml(R.xml.background_morning_evening_bottom_xml);
                dra = (GradientDrawable) Drawable.createFromXml(context.getResources(), xml);
                dra.setColors(new int[]{start, end});
            } catch (IOException | XmlPullParserException e) {
                e.printStackTrace();
                dra = null;
            }
            if (dra != null) {
                history_title.setBackground(dra);
            }
        }
    }

    public void onHistoryClick(View v) {
        // Returns early when CallGuard reports a repeated call for the key built from this view's
        // toString.
        if (CallGuard.isRepeatedCall(v.toString())) {
            return;
        }
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("click_item", "浏览往日历史");
        AnalyticsHelper.trackEventWithMap("", mapData);
        EventBus.getDefault().post(new ListContPlaceholder());
    }

    public void bindViews(View itemView) {
        history_title = itemView.findViewById(R.id.history_title);
        history_title_layout = itemView.findViewById(R.id.history_title_layout);
        history_title_layout.setOnClickListener(this::onHistoryClick);
    }
}
