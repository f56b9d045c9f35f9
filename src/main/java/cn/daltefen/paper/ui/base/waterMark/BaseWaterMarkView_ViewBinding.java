/*
 * Binds the watermark view's content container and its badges, each a text view plus the linear
 * layout that wraps it. The badges cover text, videos, video, pictures, subject, and gray, red and
 * blue circles, plus a live icon. All eighteen lookups are required, so a layout lacking any of
 * these ids, or using another widget class, throws during construction. There are no listeners, so
 * unbind only nulls the fields and clears target, and a repeat unbind throws.
 */
package cn.daltefen.paper.ui.base.waterMark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BaseWaterMarkView_ViewBinding implements Unbinder {
    /**
     * The target view; unbind nulls it, and that null marks the bindings as already cleared.
     */
    private BaseWaterMarkView target;

    public BaseWaterMarkView_ViewBinding(BaseWaterMarkView target, View source) {
        this.target = target;
        // Each text view is paired with its mark, and the marks are typed as LinearLayout, so any
        // other container class in the layout fails the cast.
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
        target.textTxt = Utils.findRequiredViewAsType(source, R.id.text_txt, "field 'textTxt'", TextView.class);
        target.textMark = Utils.findRequiredViewAsType(source, R.id.text_mark, "field 'textMark'", LinearLayout.class);
        target.videosTxt = Utils.findRequiredViewAsType(source, R.id.videos_txt, "field 'videosTxt'", TextView.class);
        target.videosMark = Utils.findRequiredViewAsType(source, R.id.videos_mark, "field 'videosMark'", LinearLayout.class);
        target.videoTxt = Utils.findRequiredViewAsType(source, R.id.video_txt, "field 'videoTxt'", TextView.class);
        target.videoMark = Utils.findRequiredViewAsType(source, R.id.video_mark, "field 'videoMark'", LinearLayout.class);
        target.picsTxt = Utils.findRequiredViewAsType(source, R.id.pics_txt, "field 'picsTxt'", TextView.class);
        target.picsMark = Utils.findRequiredViewAsType(source, R.id.pics_mark, "field 'picsMark'", LinearLayout.class);
        target.subjectTxt = Utils.findRequiredViewAsType(source, R.id.subject_txt, "field 'subjectTxt'", TextView.class);
        target.subjectMark = Utils.findRequiredViewAsType(source, R.id.subject_mark, "field 'subjectMark'", LinearLayout.class);
        target.grayCircleTxt = Utils.findRequiredViewAsType(source, R.id.gray_circle_txt, "field 'grayCircleTxt'", TextView.class);
        target.grayCircleMark = Utils.findRequiredViewAsType(source, R.id.gray_circle_mark, "field 'grayCircleMark'", LinearLayout.class);
        target.readCircleTxt = Utils.findRequiredViewAsType(source, R.id.read_circle_txt, "field 'readCircleTxt'", TextView.class);
        target.redCircleMark = Utils.findRequiredViewAsType(source, R.id.red_circle_mark, "field 'redCircleMark'", LinearLayout.class);
        // iconLiving is the only ImageView among the bound views.
        target.iconLiving = Utils.findRequiredViewAsType(source, R.id.icon_living, "field 'iconLiving'", ImageView.class);
        target.blueCircleTxt = Utils.findRequiredViewAsType(source, R.id.blue_circle_txt, "field 'blueCircleTxt'", TextView.class);
        target.blueCircleMark = Utils.findRequiredViewAsType(source, R.id.blue_circle_mark, "field 'blueCircleMark'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseWaterMarkView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the order they were bound, releasing every view reference the
        // target held from this layout.
        target.contentContainer = null;
        target.textTxt = null;
        target.textMark = null;
        target.videosTxt = null;
        target.videosMark = null;
        target.videoTxt = null;
        target.videoMark = null;
        target.picsTxt = null;
        target.picsMark = null;
        target.subjectTxt = null;
        target.subjectMark = null;
        target.grayCircleTxt = null;
        target.grayCircleMark = null;
        target.readCircleTxt = null;
        target.redCircleMark = null;
        target.iconLiving = null;
        target.blueCircleTxt = null;
        target.blueCircleMark = null;
    }
}
