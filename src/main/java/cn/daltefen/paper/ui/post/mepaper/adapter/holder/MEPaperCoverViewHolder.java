/*
 * Cover card at the top of a list. bind fills the image, title, summary, a read-more link and an
 * editor credit line from a SpecialInfo, and keeps the top content item in topContInfo. Taps on
 * the summary, the read-more link or the whole card go to onCoverClick, which debounces, logs
 * analytics and opens topContInfo through PageRouter when bind supplied one. The read-more link is
 * placed after layout by a pre-draw listener. That listener either lifts the link onto the
 * summary's last line or leaves it on its own line below.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.PageRouter;

import java.util.HashMap;

public class MEPaperCoverViewHolder extends RecyclerView.ViewHolder {
    public ImageView cover_img;
    public TextView cover_title;
    public TextView cover_summary;
    public TextView cover_read_more;
    public ViewGroup cover_editor_layout;
    public TextView cover_responsibility_editor;
    public View diver_bottom;
    /**
     * Set on every bind and read by onCoverClick; null means a tap is only logged.
     */
    ListContObject topContInfo;
    protected View cover_layout;

    public MEPaperCoverViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bind(SpecialInfo specialInfo, String banner, boolean meStyle, boolean isCampus) {
        Context context = itemView.getContext();

        // The campus variant uses its own fallback picture, the same one for the placeholder,
        // default and error states.
        int res;
        if (isCampus) {
            res = R.drawable.city_me_image_default_pic;
        } else {
            res = R.drawable.me_image_default_pic;
        }
        ImageOptions options =
                (ImageOptions) new ImageOptions()
                        .setPlaceholder(res)
                        .setDefaultImage(res)
                        .setError(res)
                        .setLoadImage(true)
                        .setFitXY(true)
                        .build();
        ImageLoader.getInstance().loadUrl(specialInfo.getPic(), cover_img, options);

        cover_title.setText(specialInfo.getTitle());
        boolean noSummary = TextUtils.isEmpty(specialInfo.getNodeSummary());
        cover_summary.setVisibility(noSummary ? View.GONE : View.VISIBLE);
        if (!noSummary) {
            cover_summary.setText(specialInfo.getNodeSummary());
        }
        ListContObject contInfo = specialInfo.getTopContInfo();
        boolean noContInfo = contInfo == null;
        // Three cases. With no top item and no summary the link is hidden entirely. With no top
        // item but a summary it is INVISIBLE, so it still takes space in the layout. With a top
        // item it is shown.
        cover_read_more.setVisibility(noContInfo ? (noSummary ? View.GONE : View.INVISIBLE) : View.VISIBLE);

        topContInfo = contInfo;

        if (!noSummary) {
            // The measurement needs the summary's Layout, which exists only after layout, so it
            // runs just before drawing rather than inline in bind.
            cover_summary.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(cover_summary, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //摘要最后一行放得下“阅读更多”时把它上移到该行，否则另起一行
                    TextView summaryTv = cover_summary;
                    // Without a top item, the invisible link is always pulled up by its own
                    // height, so its reserved space overlaps the summary instead of adding a blank
                    // line.
                    if (noContInfo) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cover_read_more.getLayoutParams();
                        marginLayoutParams.topMargin = -cover_read_more.getHeight();
                        cover_read_more.setLayoutParams(marginLayoutParams);
                        return true;
                    } else {
                        // Measures only while the view still shows this bind's summary, so a pass
                        // that sees other text changes nothing.
                        if (TextUtils.equals(summaryTv.getText(), specialInfo.getNodeSummary())) {
                            Layout layout = summaryTv.getLayout();
                            if (layout != null) {
                                TextPaint paint = summaryTv.getPaint();
                                Rect rect = new Rect();
                                String text = context.getString(R.string.me_read_more);
                                paint.getTextBounds(text, 0, text.length(), rect);
                                // The link's width is taken as its text bounds plus 20% slack.
                                int readMoreWidth = (int) (rect.width() * 1.2f);
                                // The link fits when the layout width exceeds last-line width + 1
                                // + link width. With width 600, a last line of 300 and a link of
                                // 100×1.2=120, 600 > 421, so the link moves up by a negative top
                                // margin equal to its height. With a last line of 500, 600 > 621
                                // fails and the link stays below.
                                if (layout.getWidth() > (int) layout.getLineWidth(layout.getLineCount() - 1) + 1 + readMoreWidth) {
                                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cover_read_more.getLayoutParams();
                                    marginLayoutParams.topMargin = -cover_read_more.getHeight();
                                    cover_read_more.setLayoutParams(marginLayoutParams);
                                    return true;
                                } else {
                                    ViewGroup.MarginLayoutParams marginLayoutParams =
                                            (ViewGroup.MarginLayoutParams) cover_read_more.getLayoutParams();
                                    // The margin is reset to 0 because a recycled holder may still
                                    // carry the negative margin from an earlier bind.
                                    marginLayoutParams.topMargin = 0;
                                    cover_read_more.setLayoutParams(marginLayoutParams);
                                }
                            }
                        }
                    }
                    // Returning false skips drawing this frame. That happens after a margin reset,
                    // while the layout is still null, or when the text differs, so drawing waits
                    // for a later pass.
                    return false;
                }
            }));
        }

        boolean majorEditorEmpty = TextUtils.isEmpty(specialInfo.getMajorEditor());
        boolean respondEditorEmpty = TextUtils.isEmpty(specialInfo.getResponEditor());
        // The credit line picks one of three strings depending on which names are present. When
        // both are empty no text is set here, and the whole editor layout is hidden below.
        if (!majorEditorEmpty && !respondEditorEmpty) {
            cover_responsibility_editor.setText(context.getString(R.string.editor, specialInfo.getMajorEditor(), specialInfo.getResponEditor()));
        } else if (!majorEditorEmpty) {
            cover_responsibility_editor.setText(context.getString(R.string.share_me_no_naming_qr_code_scan_new, specialInfo.getMajorEditor())
            );
        } else if (!respondEditorEmpty) {
            cover_responsibility_editor.setText(context.getString(R.string.share_me_editor_in_charge, specialInfo.getResponEditor()));
        }
        cover_editor_layout.setVisibility((majorEditorEmpty && respondEditorEmpty) ? View.GONE : View.VISIBLE);
        // meStyle hides the bottom divider; otherwise it is shown.
        diver_bottom.setVisibility(meStyle ? View.GONE : View.VISIBLE);
    }

    public void onCoverClick(View v) {
        if (CallGuard.isRepeatedCall(v.toString())) {
            return;
        }
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", mapData);
        // When bind left no top item, the tap is only logged.
        if (topContInfo != null) {
            PageRouter.openListContent(topContInfo);
        }
    }

    public void bindViews(View itemView) {
        cover_img = itemView.findViewById(R.id.cover_img);
        cover_title = itemView.findViewById(R.id.cover_title);
        cover_summary = itemView.findViewById(R.id.cover_summary);
        cover_read_more = itemView.findViewById(R.id.cover_read_more);
        cover_editor_layout = itemView.findViewById(R.id.cover_editor_layout);
        cover_responsibility_editor = itemView.findViewById(R.id.cover_responsibility_editor);
        diver_bottom = itemView.findViewById(R.id.diver_bottom);
        cover_layout = itemView.findViewById(R.id.cover_layout);

        cover_summary.setOnClickListener(this::onCoverClick);
        cover_read_more.setOnClickListener(this::onCoverClick);
        cover_layout.setOnClickListener(this::onCoverClick);
    }
}
