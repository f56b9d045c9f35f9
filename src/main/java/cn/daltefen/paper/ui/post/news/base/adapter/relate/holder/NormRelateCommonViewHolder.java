/*
 * Binds one related-content item into a card and routes taps on the card, its node label and its
 * tag row to navigation and analytics. bind lets a CommonCardBinder built from the holder's views
 * fill most fields, then lays out the tag row itself. It also stores the item and source that the
 * click handlers read later. initViews, run from the constructor, looks up the views and attaches
 * the three click listeners, so bind must run before any click for item and source to be set.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.relate.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.lib.display.LineCountListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonCard.CommonCardBinder;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.log.PageLogCache;

import java.util.HashMap;
import java.util.Map;

public class NormRelateCommonViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout cardLayout;
    public ImageView cardImage;
    public ImageView adMark;
    public TextView titleView;
    public BaseWaterMarkView waterMark;
    public TextView timeView;
    public CornerLabelTextView labelView;
    public TextView commentNumView;
    public LinearLayout cardContainer;
    public TextView nodeView;
    public View oneLine;
    public TextView mountTitle;
    public LinearLayout oneMount;
    public View mountRightLine;
    public ViewGroup infoLayout;
    public PostPraiseView praiseView;

    /**
     * Set by bind and read by the click handlers; null until the first bind.
     */
    protected ListContObject item;
    protected String source;

    public NormRelateCommonViewHolder(View view) {
        super(view);
        initViews(view);
    }

    public void onCardClick(View view) {
        // CallGuard drops repeated taps on the same view id.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        AnalyticsHelper.trackChannelDetail(item);
        // Navigation uses the item read from the clicked view's tag; this class never sets that
        // tag itself.
        ListContObject item = (ListContObject) view.getTag();
        // Page info comes from the log cached under the bound source.
        item.setPageInfo(PageLogCache.getCachedLog(source).getPageInfo());
        item.setFlowShow(waterMark.shouldRefreshOnNet());
        PageRouter.openListContent(item);
        // Marking the content read and restyling the title here lets the title show the read state
        // without waiting for a rebind.
        ReadMarkHistory.markRead(item.getContId());
        ReadMarkHistory.applyTitleStyle(titleView, item.getContId());

        NodeObject tag = item.getContTag();
        // nullTag is true when there is no tag or its name is empty; bind uses the same test.
        boolean nullTag = !(tag != null && !TextUtils.isEmpty(tag.getName()));
        Map<String, String> map = new HashMap<>();
        map.put("type", nullTag ? "" : "");
        AnalyticsHelper.trackEventWithMap("", map);
    }
    public void onNodeClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        AnalyticsHelper.trackChannelDetail(item);
        AnalyticsHelper.trackEvent("");

        // Opens the node for the item stored in the node view's tag.
        PageRouter.openNodeOfList((ListContObject) view.getTag());
    }
    public void onMountClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        AnalyticsHelper.trackEventWithDesc("", "");
        // Uses the bound item's tag; bind shows this row only when that tag has a non-empty name.
        PageRouter.openPostTag(item.getContTag());
    }

    /**
     * Returns the configured binder for further use by the caller; the adapter in this package
     * ignores it.
     */
    public CommonCardBinder bind(ListContObject item, String source) {
        this.source = source;
        boolean imgCardModeFive = PaperCheckUtils.isImgCardModeFive(item);
        // The card area is collapsed (GONE, height 0) when the item is image card mode five or
        // PaperCheckUtils.shouldShowImage returns true; otherwise it wraps its content.
        boolean hideCard = imgCardModeFive
                || PaperCheckUtils.shouldShowImage(item);
        this.item = item;
        cardLayout.setVisibility(!hideCard ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams layoutParams = cardLayout.getLayoutParams();
        // Height is set on every bind because holders are recycled: a holder that collapsed for
        // one item must expand again for the next.
        layoutParams.height = !hideCard ?
                ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        cardLayout.setLayoutParams(layoutParams);

        CommonCardBinder binder = new CommonCardBinder();
        binder.image = cardImage;
        binder.waterMark = waterMark;
        binder.adMark = adMark;
        binder.title = titleView;
        binder.node = nodeView;
        binder.time = timeView;
        binder.commentNum = commentNumView;
        binder.label = labelView;
        binder.layout = cardLayout;
        binder.praise = praiseView;
        binder.info = infoLayout;
        binder.bind(item, hideCard, imgCardModeFive);
        // Runs after binder.bind and overrides the image visibility the binder set. Mode five
        // always hides the image; otherwise it shows only if PaperCheckUtils.isVisible reports it
        // visible.
        binder.image.setVisibility(!imgCardModeFive
                && PaperCheckUtils.isVisible(binder.image) ? View.VISIBLE : View.GONE);

        NodeObject tag = item.getContTag();
        boolean nullTag = !(tag != null && !TextUtils.isEmpty(tag.getName()));
        // With no tag name a plain divider line shows; with one, the tag row replaces it.
        oneLine.setVisibility(nullTag ? View.VISIBLE : View.GONE);
        oneMount.setVisibility(nullTag ? View.GONE : View.VISIBLE);
        if (!nullTag) {
            mountTitle.setText(tag.getName());
            // Starts with the title stretched across the row (width 0, weight 1) and the right
            // line hidden, which clears any width left on this recycled holder by an earlier item.
            LinearLayout.LayoutParams mountLayoutParam = (LinearLayout.LayoutParams) mountTitle.getLayoutParams();
            mountLayoutParam.width = 0;
            mountLayoutParam.weight = 1f;
            mountTitle.setLayoutParams(mountLayoutParam);
            mountRightLine.setVisibility(View.GONE);
            String name = tag.getName();
            // When the whole title fits, shrink it to its text width and let the right line take the rest
            mountTitle.getViewTreeObserver().addOnPreDrawListener(new LineCountListener(mountTitle, () -> {
                // Skips the work if the holder was rebound to a different tag name before this
                // pre-draw ran.
                if (!TextUtils.equals(mountTitle.getText(), name)) {
                    return true;
                }
                // Without a layout the text has not been measured yet, so nothing can be compared.
                if (mountTitle.getLayout() == null) {
                    return true;
                }
                if (TextUtils.equals(String.valueOf(mountTitle.getText()),
                        String.valueOf(mountTitle.getLayout().getText()))) {
                    ViewGroup.LayoutParams layoutParams2 = mountTitle.getLayoutParams();
                    if (layoutParams2 instanceof LinearLayout.LayoutParams) {
                        // Example: a name measuring 80 px with 8 px padding on each side gives a
                        // width of 96 and weight 0, and the right line, now weight 1, takes the
                        // rest of the row.
                        layoutParams2.width = (int) (mountTitle.getPaint().measureText(name)
                                + mountTitle.getPaddingLeft() + mountTitle.getPaddingRight());
                        ((LinearLayout.LayoutParams) layoutParams2).weight = 0;
                        mountTitle.setLayoutParams(layoutParams2);
                    }
                    ViewGroup.LayoutParams layoutParams3 = mountRightLine.getLayoutParams();
                    if (layoutParams3 instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) layoutParams3).weight = 1f;
                        mountRightLine.setLayoutParams(layoutParams3);
                        mountRightLine.setVisibility(View.VISIBLE);
                    }
                }
                // Always returns true so the drawing pass is never cancelled.
                return true;
            }));
        }

        return binder;
    }

    public void initViews(View view) {
        cardImage = view.findViewById(R.id.small_card_image);
        adMark = view.findViewById(R.id.small_card_ad_mark);
        waterMark = view.findViewById(R.id.small_card_water_mark);
        titleView = view.findViewById(R.id.small_card_title);
        infoLayout = view.findViewById(R.id.small_card_info);
        nodeView = view.findViewById(R.id.small_card_node);
        praiseView = view.findViewById(R.id.small_card_post_praise);
        timeView = view.findViewById(R.id.small_card_time);
        commentNumView = view.findViewById(R.id.small_card_comment_num);
        labelView = view.findViewById(R.id.small_card_label);
        cardLayout = view.findViewById(R.id.small_card_layout);
        oneLine = view.findViewById(R.id.one_line);
        mountTitle = view.findViewById(R.id.mount_title);
        oneMount = view.findViewById(R.id.one_mount);
        mountRightLine = view.findViewById(R.id.mount_right_line);
        cardContainer = view.findViewById(R.id.card_layout);
        // The listeners are method references on this holder, so they read whatever item and
        // source the latest bind stored.
        cardLayout.setOnClickListener(this::onCardClick);
        nodeView.setOnClickListener(this::onNodeClick);
        oneMount.setOnClickListener(this::onMountClick);
    }

}
