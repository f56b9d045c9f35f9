/*
 * Renders the header row of a course topic list: cover picture, optional badge, title and an
 * expandable description. Title size and description truncation both run from pre-draw listeners
 * wrapped in LineCountListener, because they depend on measured line counts. The full description
 * is kept as the text view's tag so toggleExpand can restore it, while fullDesc holds the
 * four-line cut version. isExpanded and the expand button's visibility together decide what a tap
 * does.
 */
package cn.daltefen.paper.ui.post.coursesubject.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickUtil;

import cn.daltefen.paper.bean.SpecialInfo;

import com.calnolor.paper.R;

import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.lib.font.FontUtils;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.image.options.ImageOptions;

import cn.daltefen.paper.lib.display.LineCountListener;

import cn.daltefen.paper.lib.text.TextLinkUtil;

public class CourseSubjectTopViewHolder extends RecyclerView.ViewHolder {
    private ImageView picView;

    private ImageView vipBadge;

    private TextView titleView;

    private View expandLayout;

    private View descContainer;

    private TextView descView;

    private ImageView expandButton;

    /**
     * Starts true, so a description of four lines or fewer, which is never cut, counts as already
     * expanded and ignores taps.
     */
    private boolean isExpanded = true;

    /**
     * Holds the truncated four-line text built by ellipsizeDesc; the full text lives in descView's
     * tag.
     */
    private String fullDesc;

    public CourseSubjectTopViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private void onExpandLayoutClick(View view) {
        toggleExpand(view);
    }

    private void toggleExpand(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        // Collapsed: lift the line limit and put back the full text from the tag set in bindData.
        if (!this.isExpanded) {
            this.descView.setMaxLines(2147483647);
            this.descView.setText(this.descView.getTag().toString());
            this.expandButton.setBackgroundResource(R.drawable.d);
            this.isExpanded = true;
        } else if (this.descView.getMaxLines() == Integer.MAX_VALUE && this.expandButton.getVisibility() == View.VISIBLE) {
            this.descView.setMaxLines(4);
            this.descView.setText(this.fullDesc);
            this.expandButton.setBackgroundResource(R.drawable.c);
            this.isExpanded = false;
        }
    }

    private void initViews(View itemView) {
        this.picView = itemView.findViewById(R.id.LH);
        this.vipBadge = itemView.findViewById(R.id.KH);
        this.titleView = itemView.findViewById(R.id.E9);
        this.expandLayout = itemView.findViewById(R.id.eI);
        this.descContainer = itemView.findViewById(R.id.fI);
        this.descView = itemView.findViewById(R.id.dI);
        this.expandButton = itemView.findViewById(R.id.Mb);
        this.expandLayout.setOnClickListener(this::onExpandLayoutClick);
    }

    // Cuts the description to four lines with a trailing "..." when it is longer
    private boolean ellipsizeDesc() {
        if (this.descView.getLineCount() > 4) {
            // trimToLines fits the text into four lines at the view's current width. The last
            // three characters are then replaced by "...", so a trimmed "abcdefgh" becomes
            // "abcde...".
            this.fullDesc = TextLinkUtil.trimToLines(this.descView.getText().toString(), this.descView.getPaint(), 4, this.descView.getWidth());
            this.fullDesc = this.fullDesc.substring(0, this.fullDesc.length() - 3) + "...";
            this.descView.setText(this.fullDesc);
            this.expandButton.setVisibility(View.VISIBLE);
            this.isExpanded = false;
        } else {
            this.expandButton.setVisibility(View.GONE);
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }

    public void bindData(SpecialInfo specialInfo) {
        String desc = specialInfo.getDesc();
        // The title starts as GONE and is then set to VISIBLE or INVISIBLE, so a bound holder
        // never leaves it GONE. INVISIBLE keeps its space when there is no name.
        this.titleView.setVisibility(View.GONE);
        this.titleView.setTypeface(FontUtils.getTitleTypeface());
        if (!TextUtils.isEmpty(specialInfo.getName())) {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(specialInfo.getName());
            // Size unit 2 is scaled pixels. The title starts at 21sp, and the pre-draw check keeps
            // 21sp for one line or drops to 17sp when the title wraps.
            this.titleView.setTextSize(2, 21.0F);
            this.titleView.getViewTreeObserver().addOnPreDrawListener(new LineCountListener(this.titleView, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (CourseSubjectTopViewHolder.this.titleView.getLineCount() == 1) {
                        CourseSubjectTopViewHolder.this.titleView.setTextSize(2, 21.0F);
                    } else {
                        CourseSubjectTopViewHolder.this.titleView.setTextSize(2, 17.0F);
                    }
                    CourseSubjectTopViewHolder.this.titleView.refreshDrawableState();
                    return true;
                }
            }));
        } else {
            this.titleView.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(desc)) {
            this.descContainer.setVisibility(View.VISIBLE);
            this.descView.setVisibility(View.VISIBLE);
            this.descView.setText(desc);
            // The tag keeps the untruncated text, which toggleExpand restores after ellipsizeDesc
            // has replaced the displayed text.
            this.descView.setTag(this.descView.getText().toString());
            this.descView.getViewTreeObserver().addOnPreDrawListener(new LineCountListener(this.descView, this::ellipsizeDesc));
        } else {
            // With no description, its container, text and expand button are hidden together.
            this.descContainer.setVisibility(View.GONE);
            this.descView.setVisibility(View.GONE);
            this.expandButton.setVisibility(View.GONE);
        }
        ImageOptions options = ImageLoader.picOptions();
        ImageLoader.getInstance().load(specialInfo.getPic(), this.picView, options);
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        if (!AppConfig.isBadgeVisible()) {
            this.vipBadge.setVisibility(View.INVISIBLE);
        } else {
            this.vipBadge.setVisibility(View.VISIBLE);
        }
    }
}
