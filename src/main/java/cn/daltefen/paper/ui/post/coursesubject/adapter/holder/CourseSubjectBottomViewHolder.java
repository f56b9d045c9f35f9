/*
 * Shows the bottom guide image of a course topic list. On tap it records an analytics event and a
 * channel click, then opens the guide page.
 */
package cn.daltefen.paper.ui.post.coursesubject.adapter.holder;

import cn.daltefen.paper.lib.analytics.Analytics;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.ui.post.coursesubject.adapter.CourseSubjectAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.image.options.ImageOptions;

import java.util.HashMap;

import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class CourseSubjectBottomViewHolder extends RecyclerView.ViewHolder {
    private ImageView guideButton;

    private CourseSubjectAdapter.CourseSubjectBottom bottomItem;

    public CourseSubjectBottomViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private void initViews(View itemView) {
        this.guideButton = itemView.findViewById(R.id.c3);
        this.guideButton.setOnClickListener(this::onGuideClick);
    }

    /**
     * Relies on bindData having run, since the click log reads bottomItem's log object. The event
     * id and the click_item value are fixed.
     */
    private void onGuideClick(View view) {
        HashMap<String, String> contObject = new HashMap<>(4);
        contObject.put("click_item", "底部引导");
        Analytics.onEvent("578", contObject);
        ChannelTracker.logClick(this.bottomItem.getNewLogObject());
        ContentJumper.openGuidePage();
    }

    /**
     * Remembers the row for the click handler and loads its bottom picture into the guide button
     * using the bottom image options.
     */
    public void bindData(CourseSubjectAdapter.CourseSubjectBottom bottom) {
        this.bottomItem = bottom;
        ImageOptions options = ImageLoader.bottomOptions();
        ImageLoader.getInstance().load(bottom.getBottomPic(), this.guideButton, options);
    }
}
