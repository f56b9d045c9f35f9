/*
 * Builds the ordered row list for the header of a subject detail page from a SpecialObject and
 * renders each row with a matching view holder. buildItems turns the special into NodeObject rows
 * keyed by a data-type string: an info row, one row per banner node, an optional heading plus
 * related-subject list, and an optional timeline. getItemViewType maps that string to an int view
 * type, onCreateViewHolder maps the int to a holder class, and bindItemViewHolder dispatches on
 * the holder class. The banner holder's loop is tracked in bannerLayout so the host can pause or
 * resume it.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NewsTimeline;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.custom.view.loop.banner.BannerSubjectLayout;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder.OtherSubjectListViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder.SubjectBannerViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder.SubjectDetailAdViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder.SubjectDetailViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder.SubjectOtherSubjectTitleViewHolder;
import cn.daltefen.paper.ui.post.timeline.adapter.holder.TimelineViewHolder;

import java.util.ArrayList;

public class SubjectDetailHeaderAdapter extends RecyclerAdapter<SpecialObject> {
    /**
     * Compared with "0" and "3" when binding the info row; either value turns on the subscription
     * controls.
     */
    private final String type;
    /**
     * Passed unchanged to the timeline row as its source label.
     */
    private final String source;
    /**
     * Current data; items, relateSubjects and timeline are all derived from it in buildItems and
     * must be rebuilt whenever it is replaced.
     */
    SpecialObject special;
    NewsTimeline timeline;
    ArrayList<NodeObject> items = new ArrayList<>();
    ArrayList<ListContObject> relateSubjects = new ArrayList<>();

    public SubjectDetailHeaderAdapter(Context context, SpecialObject special, String type, String source) {
        super(context);
        this.special = special;
        this.type = type;
        this.source = source;

        // Rows are built here so getItemCount is correct before the first setData call.
        buildItems();
    }

    @Override
    public void setData(SpecialObject special) {
        // Cleared so the banner row built from the new special gets fresh loop data on its next
        // bind instead of being skipped.
        bannerBound = false;
        this.special = special;
        buildItems();

        notifyDataSetChanged();
    }

    /**
     * Needs special, its child node list and its special info to be non-null, or this throws. The
     * timeline row is appended last on purpose, because addOtherSubjectItem inserts before the
     * final row when a timeline exists.
     */
    protected void buildItems() {
        items.clear();

        // 详情
        final NodeObject infoItem = new NodeObject();
        infoItem.setDataType("-1");
        items.add(infoItem);

        // banner
        final SpecialObject specialObject = special;
        // Each non-null child node of type "5" becomes its own banner row, in list order; nodes of
        // other types are dropped.
        for (final NodeObject tmpItem : specialObject.getChildNodeList()) {
            if (tmpItem != null && TextUtils.equals(tmpItem.getDataType(), "5")) {
                items.add(tmpItem);
            }
        }

        // 相关专题
        relateSubjects = special.getRelateSpecial();

        // The heading and the list are added as a pair, so the list row never appears without its
        // heading.
        if (relateSubjects != null && !relateSubjects.isEmpty()) {
            NodeObject subjectTitleItem = new NodeObject();
            subjectTitleItem.setDataType("-4");
            items.add(subjectTitleItem);

            NodeObject nodeObjectSub = new NodeObject();
            nodeObjectSub.setDataType("-5");
            items.add(nodeObjectSub);
        }

        // 时间线
        timeline = special.getSpecialInfo().getNewsTimeline();
        // Skipped when there is no timeline or it has no dates, so the timeline holder is only
        // created for something to show.
        if (!(timeline == null || timeline.getDateList() == null || timeline.getDateList().isEmpty())) {
            final NodeObject timelineItem = new NodeObject();
            timelineItem.setDataType("-6");
            items.add(timelineItem);
        }
    }

    /**
     * True once the current bannerLayout has received its loop data; later binds of the same
     * holder, for example after scrolling, skip rebinding so the carousel is not reset.
     */
    private boolean bannerBound;
    BannerSubjectLayout bannerLayout;

    /**
     * Both start and stop do nothing until a banner row has been bound, since bannerLayout is only
     * set then.
     */
    public void startBanner() {
        if (bannerLayout != null) bannerLayout.resumeLoop();
    }

    public void stopBanner() {
        if (bannerLayout != null) bannerLayout.pauseLoop();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown view types fall through to the info row holder, the same as type 0.
        switch (viewType) {
            case 0:
            default:
                return new SubjectDetailViewHolder(inflater.inflate(R.layout.item_subject_info, parent, false));
            case 1:
                return new SubjectBannerViewHolder(inflater.inflate(R.layout.item_subject_banner, parent, false));
            case 6:
                return new SubjectDetailAdViewHolder(inflater.inflate(R.layout.item_subject_ad, parent, false));
            case 8:
                return new SubjectOtherSubjectTitleViewHolder(inflater.inflate(R.layout.item_subject_other_subject_title, parent, false));
            case 9:
                return new OtherSubjectListViewHolder(inflater.inflate(R.layout.item_other_subject_list, parent, false));
            case 10:
                return new TimelineViewHolder(inflater.inflate(R.layout.item_time_line, parent, false));
        }
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SubjectDetailViewHolder) {
            SubjectDetailViewHolder subjectDetailViewHolder = (SubjectDetailViewHolder) holder;
            boolean isOrder = TextUtils.equals(type, "0") || TextUtils.equals(type, "3");
            subjectDetailViewHolder.bind(special.getSpecialInfo(), isOrder);

        } else if (holder instanceof SubjectDetailAdViewHolder) {
            final SubjectDetailAdViewHolder adViewHolder = (SubjectDetailAdViewHolder) holder;
            adViewHolder.bind(special);

        } else if (holder instanceof SubjectBannerViewHolder) {
            final SubjectBannerViewHolder bannerViewHolder = (SubjectBannerViewHolder) holder;
            // A different holder means a different carousel: the old one is paused so two loops
            // never run, and the flag is cleared so the new one gets data.
            if (bannerLayout == null || bannerLayout != bannerViewHolder.bannerLayout) {
                if (bannerLayout != null) bannerLayout.pauseLoop();
                bannerLayout = bannerViewHolder.bannerLayout;
                bannerBound = false;
            }
            if (!bannerBound) {
                bannerBound = true;
                // hasItemAt is true for any position actually being bound, so the holder always
                // receives true here.
                bannerViewHolder.bindData(items.get(position), hasItemAt(position));
            }

        } else if (holder instanceof SubjectOtherSubjectTitleViewHolder) {
            final SubjectOtherSubjectTitleViewHolder subjectOtherSubjectTitleViewHolder = (SubjectOtherSubjectTitleViewHolder) holder;
            subjectOtherSubjectTitleViewHolder.bind();

        } else if (holder instanceof OtherSubjectListViewHolder) {
            final OtherSubjectListViewHolder otherSubjectListViewHolder = (OtherSubjectListViewHolder) holder;
            // No owning node is passed; the holder builds its pager from relateSubjects alone.
            otherSubjectListViewHolder.bindData(null, relateSubjects, false, false);

        } else if (holder instanceof TimelineViewHolder) {
            TimelineViewHolder timelineViewHolder = (TimelineViewHolder) holder;
            timelineViewHolder.bind(context, timeline, "专题详情页", source);
        }
    }

    @Override
    public int getItemViewType(int position) {
        NodeObject bean = items.get(position);
        // Every row has a non-null type, since buildItems and addOtherSubjectItem set one on each
        // synthetic row and banner rows were matched on "5". The info row's "-1" has no case and
        // maps to 0 through default.
        switch (bean.getDataType()) {
            case "5":
                return 1;
            case "-4":
                return 8;
            case "-5":
                return 9;
            case "-6":
                return 10;
            case "-2":
                return 6;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void addData(SpecialObject object) {
    }

    /**
     * Adds a synthetic ad row ("-2") when the special's own child nodes contain none. The check
     * looks at special.getChildNodeList(), not at rows already in items.
     */
    public void addOtherSubjectItem() {
        bannerBound = false;

        boolean isExist = false;
        for (NodeObject tmpItem : special.getChildNodeList()) {
            if (tmpItem != null && TextUtils.equals(tmpItem.getDataType(), "-2")) {
                isExist = true;
                break;
            }
        }

        boolean hasTimeline = false;
        for (final NodeObject item: items) {
            if (TextUtils.equals(item.getDataType(), "-6")) {
                hasTimeline = true;
                break;
            }
        }
        if (!isExist) {
            final NodeObject detailAdItem = new NodeObject();
            detailAdItem.setDataType("-2");
            if (hasTimeline) {
                // With a timeline the ad goes just before it, which works because the timeline row
                // is always last: for [info, banner, heading, list, timeline] the size is 5, so
                // the ad is inserted at index 4 and the timeline moves to 5.
                items.add(items.size() - 1, detailAdItem);
            } else {
                items.add(detailAdItem);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * True for any index below the current row count, including negative ones.
     */
    public boolean hasItemAt(int position) {
        int itemCount = getItemCount();
        return position < itemCount;
    }
}
